/*
 * Shows login history entries as cards, each with the entry's additionalData, a locale-formatted
 * login time and an IP line. Holders are bound by hand. onCreateViewHolder inflates the card
 * layout and looks up its three text views, and onBindViewHolder fills them from items by
 * position.
 */
package app.more

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.viewbinding.ListItemHistoryBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.ResponseLoginHistory
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.utcToFormat
import com.evdaza.refahplus.utils.utcToPersianFormat
import io.sentry.Sentry
import java.util.Locale

class HistoryAdapter : RecyclerView.Adapter<CardViewHolder>() {
    /**
     * The list is filled from outside, and the adapter reads it directly. It sends no change
     * notifications itself, so any code that edits it must notify the adapter.
     */
    val items: MutableList<ResponseLoginHistory.History> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_history, parent, false)
        // missingId always names the view currently being looked up, so the exception reports the
        // first one that is absent. For example, if ip is found but name is missing, it ends as
        // R.id.name.
        var missingId = R.id.ip
        val ip = ViewBindings.findChildViewById<TextView>(view, R.id.ip)
        if (ip != null) {
            missingId = R.id.name
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
            if (name != null) {
                missingId = androidx.media.R.id.time
                val time = ViewBindings.findChildViewById<TextView>(view, androidx.media.R.id.time)
                if (time != null) {
                    // The layout root must be a CardView, or this cast fails.
                    return CardViewHolder(ListItemHistoryBinding(view as CardView, ip, name, time))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val history = items[position]
        val binding = holder.binding

        // Any failure while binding is printed and reported to Sentry instead of crashing, which
        // can leave that row partly filled.
        try {

            val view = binding.root as CardView
            val name = binding.name as TextView
            val time = binding.time as TextView
            val ip = binding.ip as TextView
                val dateTime =
                    view.context.getString(R.string.date_and_time)
                val ipAddress =
                    (binding.root as CardView).context.getString(R.string.address)

            name.typeface = name.context.mediumFont()
            time.typeface = time.context.mediumFont()
            ip.typeface = ip.context.mediumFont()

            name.text = history.additionalData
            // The Persian format is used only when the default locale's language is "fa". Every
            // other language uses utcToFormat.
            if (Locale.getDefault().language == "fa") {
                time.text = "$dateTime: ${history.loginDateTime?.utcToPersianFormat()}"
            } else {
                time.text = "$dateTime: ${history.loginDateTime?.utcToFormat()}"
            }

            ip.text = "$ipAddress: ${history.ip}"
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
