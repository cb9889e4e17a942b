package app.cards2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the user's card list: the alias, the masked number and the issuer's logo. The adapter
 * sets the views right after creating the holder.
 */
class Chunk(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var numberText: TextView
    lateinit var titleText: TextView
    lateinit var logoImage: ImageView
}
