/*
 * Handles a pick in a card's popup menu. Position 0 opens an AlertDialog whose yes button hands
 * the token to DeleteConfirmClickListener, and position 1 launches SetDefaultTokenJob in the
 * fragment's lifecycleScope. Any other position does nothing. The popup is dismissed after every
 * pick, ignored ones included.
 */
package app.obmemex

import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import kotlinx.coroutines.launch

class PopupMenuItemClickListener(

    private val fragment: ObmemexCardListFragment,
    private val popupWindow: PopupWindow,
    private val token: ObmemexToken,

    ) : AdapterView.OnItemClickListener {

    override fun onItemClick(

        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,

        ) {

        with(fragment) {

            when (position) {

                0 -> AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.delete_card))
                    .setMessage(getString(R.string.are_you_sure))
                    .setPositiveButton(R.string.yes, DeleteConfirmClickListener(this, token))
                    .setNegativeButton(R.string.no, null)
                    .create()
                    .show()

                // this@with is the fragment; a plain this inside launch would be the
                // CoroutineScope.
                1 -> lifecycleScope.launch { SetDefaultTokenJob(this@with, token).execute() }

            }

        }

        popupWindow.dismiss()

    }

}
