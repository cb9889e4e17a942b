/*
 * RecyclerView view holder exposing four text views and two image views as public fields; the
 * constructor assigns none of them, so they stay null until set elsewhere.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView amountText;
    public TextView dateText;
    public ImageView iconImage;
    public ImageView logoImage;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
