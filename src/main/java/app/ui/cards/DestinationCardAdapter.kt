/*
 * Binds a list of destination cards to RecyclerView rows, each showing the alias, a star-masked
 * number and an issuer logo. onCreateViewHolder inflates the row layout and caches its views in
 * the holder. onBindViewHolder then fills those views from items by position and attaches a
 * ClickDispatcher carrying the card. The logo comes from BankCardLogos.bankCards, matched by the
 * card number's first six characters.
 */
package app.ui.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardselect.ClickDispatcher
import app.di2.BankCardLogos
import app.selectcard.support.SelectDestinationCardCallback
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.toCardFormatWithStar

class DestinationCardAdapter(
    @JvmField val items: List<DestinationCard>,
    @JvmField val listener: ((DestinationCard) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rrp_item_select_card_destination, parent, false)

        return DestinationCardViewHolder(view).apply {
            numberText = view.findViewById(R.id.text_number)
            titleText = view.findViewById(R.id.text_title)
            logo = view.findViewById(R.id.bank_logo)
            divider = view.findViewById(R.id.divider)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = (holder as DestinationCardViewHolder)

        view.let {
            it.titleText.typeface = it.titleText.context.regularFont()
            it.numberText.typeface = it.numberText.context.mediumFont()

            val card = items[position]

            // The last row hides its divider but keeps its space; with 3 items, only the row at
            // position 2 is INVISIBLE.
            val last = itemCount - 1
            if(position == last)
                it.divider.visibility = View.INVISIBLE
            else
                it.divider.visibility = View.VISIBLE

            it.titleText.text = card.aliasName
            it.numberText.text = card.cardNumber.toCardFormatWithStar()

            // The issuer lookup uses the first six characters. A number shorter than that gets an
            // empty prefix.
            val prefix = if (card.cardNumber.length >= 6) card.cardNumber.substring(0, 6) else ""

            if (prefix.isNotEmpty()) {
                // Keeps entries whose first element starts with the prefix, case-sensitively; only
                // the first match is shown, so list order decides between several matches.
                val issuers = BankCardLogos.bankCards.filter { (it.first as CharSequence).startsWith(prefix, false) }

                if (issuers.isEmpty()) {
                    // Resource 0 clears any image left by the recycled row before the logo is
                    // hidden.
                    it.logo.setImageResource(0)
                    it.logo.visibility = View.GONE
                } else {
                    val issuer = issuers.first()
                    it.logo.visibility = View.VISIBLE
                    it.logo.setImageResource((issuer.second as Number).toInt())
                }
            } else {
                it.logo.setImageResource(0)
                it.logo.visibility = View.GONE
            }

            // A fresh dispatcher is set on every bind, so a recycled row never clicks through to
            // the card it showed before.
            it.itemView.setOnClickListener(ClickDispatcher(8, this, card))
        }
    }

    override fun getItemCount(): Int = items.size
}
