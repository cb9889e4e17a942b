/*
 * Lets the user enter or edit a card. The inputs are prefilled from an optional card in the
 * navigation arguments, and the view model's state flow is collected while the view is STARTED.
 * Both the confirm button and the card view's confirm callback lead to one dispatch call. The view
 * model comes from viewModels() and reaches the base class through createViewModel. onViewCreated
 * sets up collection and hides card selection, and the prefill happens later, in onResume.
 */
package com.evdaza.refahplus.ui.addCard

import addcard.AddCardFragmentArgs
import app.state.StateViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.iban.ui.StateCollector
import app.listeners.ClickDispatcher
import app.ui.input.ConfirmListener
import addcard.AddCardBaseFragment
import com.evdaza.refahplus.utils.EventBus
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AddCardBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddCardFragment : AddCardBaseFragment<AddCardBinding>(AddCardBinding::inflate) {
    val viewModel: StateViewModel by viewModels()
    private val navArgs by navArgs<AddCardFragmentArgs>()

    @Inject
    lateinit var eventBus: EventBus

    override fun createViewModel(): ViewModel {
        return viewModel
    }

    override fun setupViews() {
        binding.confirmButton.setOnClickListener {
            initListeners()
        }
        binding.cardView.onButtonsClickListener = ConfirmListener {
            initListeners()
        }
    }

    private fun initListeners() {
        // A new ClickDispatcher is built on each click with the constant 18 and this fragment, and
        // it gets the confirm button as the clicked view.
        ClickDispatcher(18, this).onClick(binding.confirmButton)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the inputs are reset to the passed card's values each time the
        // screen comes back to the front.
        navArgs.card?.let { card ->
            binding.aliasNameInput.value = card.aliasName
            binding.cardView.setCardNumber(card.cardNumber)
            // expireDate is split on "/" and read year first: "A/B" puts B in the month picker and
            // A in the year picker. Without a "/", dates[1] throws IndexOutOfBoundsException.
            val dates = card.expireDate.split("/")
            binding.monthPicker.setDefaultItem(dates[1])
            binding.yearPicker.setDefaultItem(dates[0])
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it
            // when the view returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect(StateCollector(this@AddCardFragment, this, 9))
            }
        }
        binding.cardView.setSelectCardVisibility(false)
        eventBus.subscribe(lifecycleScope) {

        }
    }
}
