package com.evdaza.refahplus.ui.cardsManagement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cardsmanagement.CardsActionCollector
import cardsmanagement.CardsAdapterFactory
import cardsmanagement.CardsListCollector
import cardsmanagement.CardsLoadingCollector
import cardsmanagement.CardsManagementActionListener
import cardsmanagement.CardsManagementBaseFragment
import cardsmanagement.CardsManagementViewModel
import clickhandlers.FragmentClickHandler
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCardsManagementBinding
import kotlinx.coroutines.launch
import viewmodel.ViewModelLoader

@AndroidEntryPoint
class CardsManagementFragment :
    CardsManagementBaseFragment<FragmentCardsManagementBinding>(FragmentCardsManagementBinding::inflate) {
    val viewModel: CardsManagementViewModel by viewModels()
    /**
     * Created on first access and kept for the fragment's lifetime, so it outlives each view.
     */
    val cardsAdapter by lazy(CardsAdapterFactory(this, 0))

    override fun setupListeners() {
        binding.addCardButton.setOnClickListener(FragmentClickHandler(20, this))
        binding.header.setOnActionListener(CardsManagementActionListener(this))
    }

    override fun provideViewModel(): CardsManagementViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        viewLifecycleOwner.lifecycleScope.launch(block = CardsListCollector(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = CardsLoadingCollector(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = CardsActionCollector(this, null))
        // lifecycleScope dispatches on Main.immediate, so the collectors above are already
        // collecting when the load starts. It runs again each time the view is recreated.
        ViewModelLoader.load(provideViewModel(), 3)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here drops the RecyclerView's
        // registration with it.
        binding.cardsRecyclerView.layoutManager = null
        binding.cardsRecyclerView.adapter = null
        super.onDestroyView()
    }
}
