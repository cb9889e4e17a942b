/*
 * RecyclerView adapter that shows each Service in items as one IconTitleBinding row.
 * onCreateViewHolder inflates a row and wraps it, together with the owning ServicesFragment, in a
 * ServiceViewHolder. onBindViewHolder then fills the font, title and icon, and sets a
 * ClickDispatcher that carries the holder and the service. Nothing here calls a notify method, so
 * whoever changes items must notify the adapter.
 */
package ui.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardselect.ClickDispatcher
import app.binding.IconTitleBinding
import com.evdaza.refahplus.model.Service
import com.evdaza.refahplus.ui.services.ServicesFragment
import com.evdaza.refahplus.utils.GlideApp
import com.evdaza.refahplus.utils.mediumFont
import io.sentry.Sentry

class ServiceAdapter(
    val fragment: ServicesFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<Service>()
    override fun getItemCount(): Int {return items.size}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ServiceViewHolder instances.
        val viewHolder = holder as ServiceViewHolder
        val service = items[position]
        try {
            val binding = viewHolder.binding
            val title = binding.title
            title.typeface = title.context.mediumFont()
            // service.title is passed to getString as a string resource id and resolved against
            // the row's context.
            title.text = binding.root.context.getString(service.title)
            val icon = binding.icon

            GlideApp.with(icon.context).load(service.icon).into(icon)
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // service.
            binding.root.setOnClickListener(ClickDispatcher(9, viewHolder, service))
        } catch (e: Exception) {
            // Any failure while binding is logged and reported to Sentry instead of crashing, and
            // the row may stay partly filled.
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = IconTitleBinding.inflate(inflater, parent, false)
        return ServiceViewHolder(binding,fragment)
    }
}
