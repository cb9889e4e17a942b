/*
 * Prepares the card list screen once the fragment's view binding exists. It creates the progress
 * dialog and gives the RecyclerView a vertical linear layout and a fresh CardListAdapter. It then
 * shows the host MainActivity's toolbar action button, wired to the deactivation popup, and hooks
 * up pull-to-refresh and the add-card button.
 */
package app.obmemex

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.fasting.callbacks.CallbackDispatcher
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.ProgressDialog

fun setupCardList(fragment: ObmemexCardListFragment) =
    with(fragment) {progressDialog = ProgressDialog(requireContext(), false)
        val binding = ObmemexCardListFragment.getBinding(fragment)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =LinearLayoutManager(requireContext())

        cardListAdapter =

            CardListAdapter(fragment)

        if (prefSecureHelper.getString("K_I_ID")!=null)cardListAdapter

        binding.recyclerView.adapter = cardListAdapter

        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        with(requireActivity() as MainActivity) {

            this.binding.toolbarBinding.actionButton.visibility = View.VISIBLE
            this.binding.toolbarBinding.actionButton.setOnClickListener(CardListClickListener(fragment, 1))

        }

        binding.refreshLayout.setOnRefreshListener(

            CallbackDispatcher(2, fragment)

        )

        binding.addCardButton.setOnClickListener(CardListClickListener(fragment, 2))

    }
