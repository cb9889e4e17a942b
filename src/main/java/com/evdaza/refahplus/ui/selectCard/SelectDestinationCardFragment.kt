/*
 * A picker for destination cards. It shows the activity-scoped CardListViewModel's
 * destinationCards flow, and search text goes to setSearch. A tapped card is passed to
 * SelectDestinationCardCallback with this fragment and 1. Unlike SelectCardFragment, it starts no
 * load of its own, so the list is whatever the shared flow already holds or emits.
 */
package com.evdaza.refahplus.ui.selectCard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.call.BaseFragment
import app.ui.cards.DestinationCardAdapter
import app.ui.input.ChangeListener
import com.evdaza.refahplus.model.DestinationCard
import app.selectcard.support.CardListViewModel
import app.selectcard.support.SelectDestinationCardCallback
import app.selectcard.support.destinationCards
import com.evdaza.refahplus.utils.hideKeyboard
import app.binding.SearchListBaseBinding
import io.sentry.Sentry
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectDestinationCardFragment : BaseFragment<SearchListBaseBinding>(SearchListBaseBinding::inflate) {

    /**
     * Shared with the activity, so results and search state are the same instance other screens
     * use.
     */
    val viewModel: CardListViewModel by activityViewModels()

    override fun setupViews() {
    }

    override fun createViewModel() = viewModel

    fun bindCards(list: List<DestinationCard>) {
        // The lambda gets the tapped DestinationCard.
        binding!!.recyclerView.adapter = DestinationCardAdapter(list) {
            try {
                // The picked card goes back to the screen that opened the picker.
                SelectDestinationCardCallback(this, 1)(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Sentry.captureException(ex)
            }
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView so the RecyclerView drops the adapter and its
        // lambda, which holds this fragment.
        binding!!.recyclerView.layoutManager = null
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Focus is cleared and the keyboard hidden on stop, so the keyboard does not stay open
        // over the next screen.
        val searchInput = binding!!.searchInput
        searchInput.binding.input.clearFocus()
        searchInput.context.hideKeyboard(searchInput.binding.input)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope, so it stops with the view; each emitted list is
        // rebound in full.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.destinationCards.collectLatest { bindCards(it) }
        }

        binding!!.searchInput.textChanged = ChangeListener { viewModel.setSearch(it) }
    }
}
