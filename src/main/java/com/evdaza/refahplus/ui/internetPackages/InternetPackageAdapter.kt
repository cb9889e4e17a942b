package com.evdaza.refahplus.ui.internetPackages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.InternetPackage

/**
 * Lists the internet packages of one operator ([operatorId], as the page's "operator" argument);
 * a tap on a package hands it to [listener].
 */
class InternetPackageAdapter(
    private val packages: List<InternetPackage>,
    val operatorId: Int,
    var listener: ((InternetPackage) -> Unit)?
) : RecyclerView.Adapter<InternetPackageAdapter.PackageViewHolder>() {

    class PackageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.package_title)
        val description: TextView = view.findViewById(R.id.package_description)
        val period: TextView = view.findViewById(R.id.package_period)
        val amount: TextView = view.findViewById(R.id.package_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder =
        PackageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rrp_item_internet_package, parent, false)
        )

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val item = packages[position]
        holder.title.text = item.title
        holder.description.text = item.description
        holder.period.text = item.getDateTypeTitle(holder.itemView.context)
        holder.amount.text = item.amount
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }

    override fun getItemCount(): Int = packages.size
}
