/*
 * Shows a list of Card items as selectable RecyclerView rows with alias, masked number and issuer
 * logo. Views are looked up once in onCreateViewHolder and stored in the holder. Each bind then
 * sets fonts, divider, texts and logo for the card at that position. Clicks go to a
 * ClickDispatcher built with code 7, the adapter and the card.
 */
package app.ui.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.evdaza.callbacks.SwitchCallback
import app.cardselect.ClickDispatcher
import app.di2.BankCardLogos
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.toCardFormatWithStar

class SelectableCardAdapter(
    @JvmField val items: List<Card>,
    @JvmField val listener: SwitchCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rrp_item_card_selectable, parent, false)

        return SelectableCardViewHolder(view).apply {
            numberText = view.findViewById(R.id.text_number)
            titleText = view.findViewById(R.id.text_title)
            logo = view.findViewById(R.id.bank_logo)
            divider = view.findViewById(R.id.divider)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = (holder as SelectableCardViewHolder)

        val card = items[position]

        view.let {
            // Both texts use the medium font here, and fonts are reapplied on every bind.
            it.titleText.typeface = it.titleText.context.mediumFont()
            it.numberText.typeface = it.numberText.context.mediumFont()

            // Only the final row, at position itemCount - 1, gets an INVISIBLE divider, which
            // still takes layout space, unlike GONE.
            val last = itemCount - 1
            if(position == last)
                it.divider.visibility = View.INVISIBLE
            else
                it.divider.visibility = View.VISIBLE

            it.titleText.text = card.aliasName
            it.numberText.text = card.cardNumber.toCardFormatWithStar()

            // The first six digits choose the issuer logo. A cardNumber with fewer than six
            // characters gives an empty prefix.
            val prefix = if (card.cardNumber.length >= 6) card.cardNumber.substring(0, 6) else ""

            if (prefix.isNotEmpty()) {
                // Example: number 1234567890123456 gives prefix 123456, and the first bankCards
                // pair whose key starts with it supplies the drawable id.
                val issuers = BankCardLogos.bankCards.filter { (it.first as CharSequence).startsWith(prefix, false) }

                if (issuers.isEmpty()) {
                    it.logo.setImageResource(0)
                    it.logo.visibility = View.GONE
                } else {
                    val issuer = issuers.first()
                    it.logo.visibility = View.VISIBLE
                    it.logo.setImageResource((issuer.second as Number).toInt())
                }
            } else {
                // No prefix means no lookup; the logo is cleared and hidden so recycled rows drop
                // stale images.
                it.logo.setImageResource(0)
                it.logo.visibility = View.GONE
            }

            it.itemView.setOnClickListener(ClickDispatcher(7, this, card))
        }
    }

    override fun getItemCount(): Int = items.size
}
