package app.ui.cards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the destination card list: the owner's name, the masked number, the bank's logo and the
 * divider under it. The adapter sets the views right after creating the holder.
 */
class DestinationCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var numberText: TextView
    lateinit var titleText: TextView
    lateinit var logo: ImageView
    lateinit var divider: View
}
