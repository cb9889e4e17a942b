/*
 * Shows transactions as RecyclerView rows and passes a tapped row's transaction to the click
 * callback. Holders find their views once when created; each bind then fills them from the item at
 * its position, with the date format chosen by the default locale language.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.utils.decimalFormattedStringWithRial
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.utcToFormat
import com.evdaza.refahplus.utils.utcToPersianFormat
import java.util.Locale

class TransactionAdapter constructor(
    val items: ArrayList<Transaction>,
    val onItemClick :(Transaction)->Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Fields are lateinit and filled in onCreateViewHolder; reading one on a holder made any other
     * way throws.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var iconImage: ImageView
        lateinit var logoImage: ImageView
        lateinit var titleText: TextView
        lateinit var subtitleText: TextView
        lateinit var amountText: TextView
        lateinit var dateText: TextView
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rrp_item_transaction, parent, false)
        ).apply {
            // Ids differ from field names: subtitleText holds text_amount and shows the amount,
            // amountText holds text_date and shows the date, and dateText holds text_status and
            // only gets a typeface.
            this.titleText = itemView.findViewById(R.id.text_type)
            this.subtitleText = itemView.findViewById(R.id.text_amount)
            this.amountText = itemView.findViewById(R.id.text_date)
            this.dateText = itemView.findViewById(R.id.text_status)
            this.iconImage = itemView.findViewById(androidx.media.R.id.icon)
            this.logoImage = itemView.findViewById(R.id.arrow_details)
        }
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        with(h as ItemViewHolder) {
            val twoLineListItem = items[position]
            with(titleText) { typeface = context.mediumFont() }
            with(subtitleText) { typeface = context.mediumFont() }
            with(amountText) { typeface = context.regularFont() }
            with(dateText) { typeface = context.regularFont() }
            // A null amount sets null text, so the view shows nothing.
            subtitleText.text = twoLineListItem.amount?.toString()?.decimalFormattedStringWithRial
            // Under a "fa" default language the date goes through utcToPersianFormat, otherwise
            // utcToFormat, both applied to regDateTime's string form.
            amountText.text =
                if (Locale.getDefault().language == "fa") twoLineListItem.regDateTime.toString().utcToPersianFormat() else twoLineListItem.regDateTime.toString().utcToFormat()

            iconImage.setImageResource(twoLineListItem.getIconByType())
            // A null transaction type leaves the title empty instead of looking up a title
            // resource.
            titleText.text = if (twoLineListItem.transactionType != null)
                titleText.context.getText(twoLineListItem.getTitleByType()) else ""
            // The details arrow points the other way in left-to-right languages
            if(Locale.getDefault().language != "fa") logoImage.apply { rotation = 180F }

            // The listener captures this position's item and is replaced on each bind, so a
            // recycled holder reports its new item.
            itemView.setOnClickListener {
                onItemClick(twoLineListItem)
            }

        }

    }


}
