/*
 * Shows a list of cards in a RecyclerView, with each row giving the card's alias, its masked
 * number and a bank logo picked from the number's first six digits. onCreateViewHolder inflates a
 * row and keeps its three views on the holder, onBindViewHolder fills them from items[position],
 * and tapping a row passes that row's Card to the optional callback.
 */
package app.cards2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di2.BankCardLogos
import app.evdaza.callbacks.SwitchCallback
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.toCardFormatWithStar

class CardAdapter(val items: List<Card>, val clickListener: SwitchCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each child view is looked up once per holder, so every later bind reuses the stored
     * references instead of searching the layout again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rrp_item_card_editable, parent, false)
        val viewHolder = Chunk(view)
        viewHolder.numberText = view.findViewById(R.id.text_number)
        viewHolder.titleText = view.findViewById(R.id.text_title)
        viewHolder.logoImage = view.findViewById(R.id.bank_logo)

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as Chunk)
        val card = items[position]

        viewHolder.titleText.apply {
            typeface = this.context.mediumFont()
        }

        viewHolder.numberText.apply {
            typeface = this.context.mediumFont()
        }

        viewHolder.titleText.text = card.aliasName
        viewHolder.numberText.text = card.cardNumber.toCardFormatWithStar()
        // cardNumber needs at least six characters here, or substring throws before any logo
        // lookup.
        val bin = card.cardNumber.substring(0, 6)
        viewHolder.logoImage.apply {
            if (bin.isNotEmpty()) {
                // A logo entry matches when its first value contains the six-digit prefix, and the
                // first match's second value is used as the drawable. With no match, resource 0
                // clears the image and the view is hidden.
                val item = BankCardLogos.bankCards.filter { it.first.contains(bin) }
                if (item.isEmpty()) {
                    setImageResource(0)
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    val logoRes = item.first().second
                    setImageResource(logoRes)
                }
            } else {
                setImageResource(0)
                visibility = View.GONE
            }
        }

        viewHolder.itemView.setOnClickListener {
            // The lambda captures this position's card, and a null listener makes the tap do
            // nothing.
            clickListener?.invoke(card)
        }


    }

    override fun getItemCount(): Int {
        return items.size
    }

}
