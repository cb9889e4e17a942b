/*
 * Click listener whose type, fixed at construction, picks one of three actions on the card list
 * fragment. Type 0 opens AddCardDialog with a DispatchAdapter, and type 1 shows a one-item
 * deactivation popup under the clicked view. Any other value opens AddCardDialog with a
 * TaggedHolder. setupCardList wires type 1 to the toolbar action button and type 2 to the add-card
 * button, and TokensLoadedCallback wires type 0 to the empty-state image.
 */
package app.obmemex

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import app.addcard.AddCardDialog
import app.adapter.DispatchAdapter
import app.wrapper.TaggedHolder
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.CustomMenuAdapter

class CardListClickListener(

    private val fragment: ObmemexCardListFragment,
    private val type: Int,

    ) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            0 -> AddCardDialog(DispatchAdapter(8, fragment)).show(fragment.childFragmentManager, null)

            1 -> {

                // The layout is inflated with a null parent because the PopupWindow hosts it, not
                // a view hierarchy.
                val popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.custom_popup_menu, null)
                val popupWindow = PopupWindow(

                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true,

                )
                val listView = popupView.findViewById<ListView>(R.id.popup_menu_list)
                val items = listOf(fragment.resources.getString(R.string.obmemex_deactivation))
                listView.adapter = CustomMenuAdapter(fragment.requireContext(), R.layout.rrp_item_menu, items)
                listView.onItemClickListener = DeactivateItemClickListener(fragment, popupWindow)
                popupWindow.showAsDropDown(view, 0, 0, Gravity.START)

            }

            else -> AddCardDialog(TaggedHolder(6, fragment)).show(fragment.childFragmentManager, null)

        }

    }

}
