/*
 * A card picker that shows the cards from the activity-scoped CardListViewModel. On open, and on
 * "try again", it asks for cards of the type given in its navigation arguments. Every list the
 * cards flow emits gets a new adapter. Search text goes to setSearch, and a tapped card is handled
 * by SwitchCallback 13. onStop hides the keyboard, and onDestroyView detaches the list before the
 * view goes away.
 */
package com.evdaza.refahplus.ui.selectCard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.call.BaseFragment
import app.ui.cards.SelectableCardAdapter
import app.ui.input.ChangeListener
import app.ui.input.ClickListener
import app.selectcard.support.CardListViewModel
import app.selectcard.support.SelectCardFragmentArgs
import app.selectcard.support.cards
import app.selectcard.support.loadCards
import app.evdaza.callbacks.SwitchCallback
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.utils.hideKeyboard
import app.binding.SearchListBinding
import io.sentry.Sentry
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectCardFragment : BaseFragment<SearchListBinding>(SearchListBinding::inflate) {

    /**
     * Activity-scoped, so the screen that opened the picker sees the same instance and the choice
     * left in it.
     */
    val viewModel: CardListViewModel by activityViewModels()
    private val navArgs: SelectCardFragmentArgs by navArgs()

    override fun setupViews() {
        // A failure while wiring the listeners is printed and sent to Sentry, and the screen still
        // opens.
        try {
            binding!!.button.setOnClickListener { findNavController().popBackStack() }
            // tryAgainView may be absent from the layout; then no retry is wired.
            binding!!.tryAgainView?.onActionListener = ClickListener { viewModel.loadCards(navArgs.type, true) }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Sentry.captureException(ex)
        }
    }

    override fun createViewModel() = viewModel

    /**
     * Each call builds a new adapter and layout manager for the whole list.
     */
    fun bindCards(list: List<Card>) {
        // A picked card goes to the activity's card list view model (SwitchCallback 13), which
        // the screen that opened the picker observes, and the picker closes.
        binding!!.recyclerView.adapter = SelectableCardAdapter(list, SwitchCallback(13, this))
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView while binding is still set, so the RecyclerView no
        // longer holds the adapter and the callback that references this fragment.
        binding!!.recyclerView.layoutManager = null
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Focus is cleared and the keyboard hidden when the picker stops, so the keyboard does not
        // stay open over the next screen.
        val searchInput = binding!!.searchInput!!
        searchInput.binding.input.clearFocus()
        searchInput.context.hideKeyboard(searchInput.binding.input)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection runs in the view lifecycle scope, so it ends when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cards.collectLatest { bindCards(it) }
        }

        // createViewModel returns the same shared view model; both wallet screens open the picker
        // with type 1.
        createViewModel().loadCards(navArgs.type, true)
        binding!!.searchInput?.textChanged = ChangeListener { viewModel.setSearch(it) }

    }
}
