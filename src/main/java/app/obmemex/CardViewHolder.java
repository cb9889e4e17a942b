package app.obmemex;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CardListAdapter adapter;

    public final com.google.crypto.tink.internal.v_2 binding;

    public CardViewHolder(CardListAdapter cardListAdapter, com.google.crypto.tink.internal.v_2 cardItemBinding) {
        // The binding's c field must hold a CardView, because it is cast and used as the item
        // view. Any other type throws ClassCastException.
        super((CardView) cardItemBinding.c);
        this.adapter = cardListAdapter;
        this.binding = cardItemBinding;
    }
}
