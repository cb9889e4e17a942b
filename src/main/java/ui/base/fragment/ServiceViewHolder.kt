/*
 * Row holder that keeps the inflated IconTitleBinding and the ServicesFragment passed in as
 * callback.
 */
package ui.base.fragment

import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTitleBinding
import com.evdaza.refahplus.ui.services.ServicesFragment

class ServiceViewHolder(val binding: IconTitleBinding, val callback: ServicesFragment) :
    RecyclerView.ViewHolder(binding.root)
