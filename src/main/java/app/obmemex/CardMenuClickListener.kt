/*
 * Opens a card's overflow menu, a popup listing remove card and select as default that is anchored
 * below the row's more button. Each pick goes to PopupMenuItemClickListener along with the popup
 * and this row's token. The adapter's fragment is cast before the try, so a different fragment
 * type throws out of onClick, while errors inside the try are only printed.
 */
package app.obmemex

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.PopupWindow
import app.viewbinding.ListItemDenaCardBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.CustomMenuAdapter

class CardMenuClickListener(

    private val adapter: CardListAdapter,
    private val binding: ListItemDenaCardBinding,
    private val token: ObmemexToken,

    ) : View.OnClickListener {

    override fun onClick(view: View) {

        val more = binding.more as ImageButton
        val fragment = adapter.fragment as ObmemexCardListFragment

        try {

            val popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.custom_popup_menu, null)
            val popupWindow = PopupWindow(

                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true,

            )
            val listView = popupView.findViewById<ListView>(R.id.popup_menu_list)
            // Order matters: PopupMenuItemClickListener treats position 0 as delete and position 1
            // as set default.
            val items = listOf(

                fragment.resources.getString(R.string.remove_card),
                fragment.resources.getString(R.string.select_as_default),

            )
            listView.adapter = CustomMenuAdapter(fragment.requireContext(), R.layout.rrp_item_menu, items)
            listView.onItemClickListener = PopupMenuItemClickListener(fragment, popupWindow, token)
            popupWindow.showAsDropDown(more, 0, 0, Gravity.START)

        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

}
