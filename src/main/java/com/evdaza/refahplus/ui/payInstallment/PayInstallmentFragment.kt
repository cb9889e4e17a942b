/*
 * Runs the installment payment form, a card field, a dynamic PIN input and a submit button, on a
 * CardToCardViewModel scoped to this fragment and a CardListViewModel shared across the activity.
 * onViewCreated starts coroutines and observers bound to the view's lifecycle that copy pin
 * status, loading state, the selected card and card list errors onto the inputs. setupViews
 * attaches the handlers for card picking, submitting, PIN confirmation and card scanning. An OTP
 * activity result is passed to the view model only when it returns RESULT_OK. onDestroyView
 * unregisters the OTP receiver and clears the shared card list state before the view goes.
 */
package com.evdaza.refahplus.ui.payInstallment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import databinding.FragmentPayInstallmentBinding as TransferFormBinding
import app.cardtocard.CardToCardViewModel
import com.google.gson.Gson
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.EventBus
import com.evdaza.refahplus.utils.OTPReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payinstallment.HiltFragmentBase
import app.payinstallment.handleScanCardEvent
import app.payinstallment.CardSelectionHandler
import app.payinstallment.FunctionObserver
import app.payinstallment.PayInstallmentClickListener
import app.payinstallment.PaymentSubmitListener
import app.payinstallment.RepeatCollectPinStatusLambda
import app.payinstallment.RepeatCollectResultsLambda
import app.payinstallment.startCardCollection
import app.ui.input.ConfirmListener
import ui.pin.ConfirmCallback
import app.selectcard.support.CardListViewModel

@AndroidEntryPoint
class PayInstallmentFragment : HiltFragmentBase<TransferFormBinding, CardToCardViewModel>(
  TransferFormBinding::inflate
) {

  /**
   * Scoped to this fragment, so the form's state lives and dies with the fragment rather than the
   * activity.
   */
  val viewModel: CardToCardViewModel by viewModels()
  /**
   * Scoped to the activity, so any other fragment of the same activity sees this same instance and
   * its state.
   */
  private val cardListViewModel: CardListViewModel by activityViewModels()

  @Inject
  lateinit var gson: Gson

  @Inject
  lateinit var eventBus: EventBus

  /**
   * One receiver per fragment instance; it is unregistered with the view's context in
   * onDestroyView.
   */
  val otpReceiver = OTPReceiver()

  /**
   * Registered as a property initializer so it exists before the fragment is created, as the
   * Activity Result API requires; any result other than RESULT_OK, such as a cancel, is dropped.
   */
  val launcher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result -> if (result.resultCode == RESULT_OK) viewModel.onOtpResult(result.data) }

  /**
   * Hands the base type the same delegated instance the fragment's own code uses, so both work on
   * one view model.
   */
  override fun createViewModel(): CardToCardViewModel {
    return viewModel
  }

  override fun onDestroyView() {
    // The fragment is still attached during onDestroyView, so requireContext does not throw here.
    otpReceiver.unRegister(requireContext())
    // The card list model is activity-scoped and would otherwise keep this form's state for the
    // next view that uses it.
    cardListViewModel.clearState()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Every coroutine below runs in the view lifecycle scope, so all of them are cancelled when
    // the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      // The transfer's result opens its receipt (PayInstallmentResultCollector).
      startCardCollection()
    }
    viewLifecycleOwner.lifecycleScope.launch(block = RepeatCollectResultsLambda(this))
    viewLifecycleOwner.lifecycleScope.launch(block = RepeatCollectPinStatusLambda(this))

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.pinStatus.collect {
        // The PIN input follows each emitted value: true enables it and false disables it.
        binding.dpinInput.isEnabled = it
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.loading.asFlow().collect {
        // Submit is disabled while loading is true, which stops a second submit during a pending
        // request.
        binding.submit.isEnabled = !it
      }
    }

    cardListViewModel.loadingLiveData.observe(viewLifecycleOwner) {
      // Comparing with true turns a null value into false, so the card input stays disabled until
      // the model posts true.
      binding.cardInput.setInputEnabled(it == true)
    }
    // The card picker hands the picked card back through the activity's card list model.
    cardListViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserver(0, CardSelectionHandler(this, 0)))

    // A null card or a null card number leaves the field showing empty text.
    viewModel.cardRepository().selectedCard().observe(viewLifecycleOwner) { card ->
      binding.cardSelect.text = card?.cardNumber.orEmpty()
    }

    // Null errors are skipped by the let, so only non-null errors change the error text.
    cardListViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
      error?.let { binding.cardInput.binding.errorText.apply { text = it.toString(); visibility = View.VISIBLE } }
    }

    // Tied to the view's lifecycle scope, so each subscription ends with its view.
    eventBus.subscribe(viewLifecycleOwner.lifecycleScope) { event ->
      handleScanCardEvent(event)
    }
  }

  override fun setupViews() {
    binding.run {
      // Opens the card picker (PayInstallmentToSelectCardDirections).
      cardSelect.setOnClickListener(PayInstallmentClickListener(this@PayInstallmentFragment, 0))

      // Checks the form and inquires the loan's card before the payment is confirmed.
      submit.setOnClickListener(PayInstallmentClickListener(this@PayInstallmentFragment, 1))
      // The PIN is refreshed first, then the same submit path as the confirm button runs.
      dpinInput.dPinInteraction = ConfirmCallback {
        viewModel.refreshPin()
        PaymentSubmitListener(this@PayInstallmentFragment).onConfirm()
      }

      cardInput.onButtonsClickListener = ConfirmListener {
        // The navigation controller is found from the card input view itself.
        cardInput.findNavController().navigate(R.id.action_payInstallmentFragment_to_scanCardFragment)
      }
    }
  }
}
