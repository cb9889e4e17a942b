/*
 * Shows a list of card entities as rows of masked card numbers and sends a tap on a row to the
 * card-select callback. onCreateViewHolder builds each row binding by hand and wraps it in a
 * CardViewHolder. onBindViewHolder attaches a kind 0 ClickDispatcher that hands the row's card to
 * the holder's CardSelectLambda.
 */
package app.cardselect

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.ListItemManaCardBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.ResponseObmemexCards
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.toCardFormatMask
import io.sentry.Sentry

class CardListAdapter(
    val items: List<ResponseObmemexCards.OutData.CardEntity>,
    val onCardClick: CardSelectLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns CardViewHolder instances, so this cast holds.
        val binding = holder as CardViewHolder
        val item = items[position]
        with(binding.binding) {
            // Bind errors are logged and sent to Sentry instead of crashing the list. The
            // listener is installed and the old text cleared first, so a failure never leaves
            // the previous card's text or listener on the row.
            try {
                (root as LinearLayout).setOnClickListener(ClickDispatcher(0, binding, item))
                val cardNumberView = cardNumber as TextView
                cardNumberView.text = null
                // The medium font is set again on every bind. When cardNumber is null, the safe
                // call yields null and the row text stays cleared.
                cardNumberView.typeface = cardNumberView.context.mediumFont()
                (cardNumber as TextView).text = item.cardNumber?.toCardFormatMask()
            } catch (ex: Exception) {
                ex.printStackTrace()
                Sentry.captureException(ex)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_mana_card, parent, false)
        // Throws NullPointerException naming the id when the row layout lacks card_number, so a
        // layout mismatch fails when the row is created rather than when it is bound.
        val cardNumber = ViewBindings.findChildViewById<TextView>(view, R.id.card_number)
        if (cardNumber == null) {
            val resourceName = view.resources.getResourceName(R.id.card_number)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val binding = ListItemManaCardBinding(view as LinearLayout, cardNumber)
        return CardViewHolder(binding, onCardClick)
    }
}
