package app.simcard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cardselect.ClickDispatcher
import app.internet.SimCardTypeLambda
import com.evdaza.refahplus.model.response.SimCardTypeResponse

/**
 * Lists the SIM card types of an operator by title; a tap hands the type to [listener]
 * (ClickDispatcher kind 2).
 */
class SimcardTypesAdapter(
    private val items: ArrayList<Any>,
    val listener: (Any?) -> Any?
) : RecyclerView.Adapter<SimcardTypesAdapter.TypeViewHolder>() {

    class TypeViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder =
        TypeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val item = items[position] as SimCardTypeResponse
        holder.title.text = item.title
        holder.itemView.setOnClickListener(
            ClickDispatcher(2, SimCardTypeLambda { listener(it) }, item)
        )
    }

    override fun getItemCount(): Int = items.size
}
