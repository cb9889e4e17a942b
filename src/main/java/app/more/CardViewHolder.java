/*
 * Recycler-view holder that keeps a list-item binding; the binding's root must be a CardView
 * because the constructor casts it.
 */
package app.more;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ListItemHistoryBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final ListItemHistoryBinding binding;

    public CardViewHolder(ListItemHistoryBinding binding) {
        super((CardView) binding.getRoot());
        this.binding = binding;
    }
}
