/*
 * RecyclerView holder for one card list row, keeping the generated binding for the row's views and
 * the adapter that created it.
 */
package app.obmemex;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ListItemDenaCardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CardListAdapter adapter;

    /**
     * The views reached through this binding belong to the item view passed to the superclass.
     */
    public final ListItemDenaCardBinding binding;

    public CardViewHolder(CardListAdapter cardListAdapter, ListItemDenaCardBinding cardItemBinding) {
        // The binding's root is the CardView used as the item view.
        super(cardItemBinding.getRoot());
        this.adapter = cardListAdapter;
        this.binding = cardItemBinding;
    }
}
