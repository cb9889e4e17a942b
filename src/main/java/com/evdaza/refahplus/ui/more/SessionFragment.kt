package com.evdaza.refahplus.ui.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.more.HistoryAdapter
import app.more.SessionStateCollector
import app.network.call.DeleteRequest
import app.more.SessionFragmentBase
import app.more.StateFlowViewModel

@AndroidEntryPoint
class SessionFragment :
    SessionFragmentBase<ListProgressBinding, StateFlowViewModel>(ListProgressBinding::inflate) {
    override val viewModel: StateFlowViewModel by viewModels()

    /**
     * The adapter lives as long as the fragment, longer than any one view.
     */
    val sessionAdapter = HistoryAdapter()

    override fun setupViews() {
    }

    override fun onDestroyView() {
        // Detaching here keeps the long-lived adapter from referring to a RecyclerView that is
        // being destroyed.
        binding.recyclerView.layoutManager = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Lists items through a HistoryAdapter in a RecyclerView. Each time the view is created, it
     * starts a SessionStateCollector in the view's lifecycle scope and sends a DeleteRequest with
     * the stored token through the view model's repository. The layout manager and adapter are
     * detached in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = sessionAdapter

        // This collector is cancelled at onDestroyView, and each new view starts a fresh one.
        viewLifecycleOwner.lifecycleScope.launch {
            SessionStateCollector(this@SessionFragment).execute()
        }
        val sessionViewModel = viewModel
        // The !! throws NullPointerException if no token is stored, so a token must be present
        // before this screen opens.
        val evdazaPluseToken = sessionViewModel.prefSecureHelper.evdazaPluseToken!!
        val repository = sessionViewModel.baseRepository
        // The repository runs the request in the view model's scope and publishes it to the result flow
        repository.launchRequest(sessionViewModel.viewModelScope, sessionViewModel.state) {
            DeleteRequest(repository, evdazaPluseToken)()
        }
    }
}
