package app.more;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.Dispatcher;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final Dispatcher binding;

    /**
     * binding.root must be a CardView, or this constructor throws ClassCastException.
     */
    public CardViewHolder(Dispatcher binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
