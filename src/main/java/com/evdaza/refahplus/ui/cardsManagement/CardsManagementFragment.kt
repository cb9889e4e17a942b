/*
 * Runs a card-management screen. Each time the view is created it wires the submit and try-again
 * listeners and starts three coroutines in the view lifecycle scope for cards state, USSD PIN and
 * events. It then calls ViewModelLoader.load on the fragment-scoped view model. onDestroyView
 * detaches the recycler view's layout manager and adapter before the base teardown.
 */
package com.evdaza.refahplus.ui.cardsManagement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.listeners.ClickDispatcher
import app.state.CardsEventLifecycleLauncher
import app.state.CardsManagementLazyProvider
import app.state.CardsStateLifecycleLauncher
import app.state.UssdPinLifecycleLauncher
import cardsmanagement.CardsManagementActionListener
import app.state.InjectableFragment
import cardsmanagement.CardsManagementViewModel
import com.evdaza.refahplus.utils.ProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCardsManagementBinding
import kotlinx.coroutines.launch
import viewmodel.ViewModelLoader

@AndroidEntryPoint
class CardsManagementFragment :
    InjectableFragment() {
    val viewModel: CardsManagementViewModel by viewModels()
    /**
     * The ProgressDialog is built on the first read of adapter.value and reused afterwards; if the
     * provider returns another type, the cast throws.
     */
    val adapter = lazy { CardsManagementLazyProvider(this, 0)() as ProgressDialog }

    override fun setupListeners() {
        binding.submitButton.setOnClickListener(ClickDispatcher(20, this))
        binding.tryAgainView.onActionListener = CardsManagementActionListener(this)
    }

    override fun createViewModel(): CardsManagementViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        viewLifecycleOwner.lifecycleScope.launch { CardsStateLifecycleLauncher(this@CardsManagementFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { UssdPinLifecycleLauncher(this@CardsManagementFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { CardsEventLifecycleLauncher(this@CardsManagementFragment).run() }
        // This runs once per view creation, after the three coroutines have been launched.
        ViewModelLoader.load(createViewModel(), 3)
    }

    override fun onDestroyView() {
        // Clearing both drops the RecyclerView's references to them so they do not stay attached
        // after the view is gone.
        binding.recyclerView.layoutManager = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
