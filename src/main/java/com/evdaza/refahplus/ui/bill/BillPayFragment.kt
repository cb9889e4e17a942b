/*
 * Pays a bill whose inquiry result arrives in the navigation arguments. onViewCreated shows the
 * bill fields and sets the view model's type and bill, and the source card is read from a card
 * list view model shared with the activity. An OTP is requested for the PIN field, and the submit
 * button sends the payment through BillViewModel. OTP request states from dPinState appear as
 * toasts, while payment states go to a StateCollector bound to this fragment. onDestroyView
 * unregisters the SMS receiver and clears the shared card state.
 */
package com.evdaza.refahplus.ui.bill

import app.bill.fragment.HiltBillPayFragmentBase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.call.BaseFragment
import android.net.Uri
import app.bill.fragment.BillPayBindingInflater
import app.bill.fragment.OtpSmsForwarder
import app.otp.ChooseOtpDialog
import ui.base.fragment.ToWebViewDirections
import ui.pin.ConfirmCallback
import kotlinx.coroutines.flow.filterIsInstance
import app.bill.fragment.BillPayFragmentArgs
import app.bill.fragment.BillPayClickListener
import app.bill.fragment.BillViewModel
import com.google.gson.Gson
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.model.response.BillElectricResponse
import com.evdaza.refahplus.model.response.BillGasResponse
import com.evdaza.refahplus.model.response.BillZalreViaResponse
import com.evdaza.refahplus.model.response.BillMobileResponse
import com.evdaza.refahplus.model.response.BillTaminResponse
import com.evdaza.refahplus.model.response.BillTelephoneResponse
import com.evdaza.refahplus.model.response.BillWaterResponse
import com.evdaza.refahplus.model.response.BimeIranEstelamDto
import com.evdaza.refahplus.model.response.PayBillResponse
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.utils.BillType
import com.evdaza.refahplus.utils.InstructionType
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.SmsReceivingType
import com.evdaza.refahplus.utils.customToast
import com.evdaza.refahplus.utils.decodeBase64ToHtml
import dagger.hilt.android.AndroidEntryPoint
import com.evdaza.refahplus.databinding.RrpFragmentBillPayBinding
import io.sentry.Sentry
import kotlinx.coroutines.launch
import app.network.Resource
import app.network.ResultStatus
import app.addcard.TransferReceiptDialog
import app.selectcard.support.CardListViewModel
import app.iban.ui.StateCollector

@AndroidEntryPoint
class BillPayFragment : HiltBillPayFragmentBase() {
    val viewModel: BillViewModel by viewModels()
    /**
     * Scoped to the activity, so it outlives this view and carries the card chosen on another
     * screen; onDestroyView calls clearState on it.
     */
    private val otpViewModel: CardListViewModel by activityViewModels()
    /** The card the picker handed back through the shared card list model (SwitchCallback 13). */
    private val selectedCard get() = otpViewModel.loadingLiveData.value as Card?
    private val navArgs by navArgs<BillPayFragmentArgs>()
    /**
     * One receiver per fragment: each OTP request calls register on it, and onDestroyView calls
     * unRegister.
     */
    private val otpReceiver = OTPReceiver()

    override fun createViewModel(): BillViewModel {
        return viewModel
    }

    override fun setupViews() {
        binding.selectCardInput.setOnClickListener(BillPayClickListener(this, 0))
        // Every branch sends the selected card (null when none is chosen), the PIN in dpinInput as
        // destinationCard, the CVV2, and the card's expiry, or an empty string when there is no
        // card.
        binding.submitButton.setOnClickListener {
            // Dispatch uses navArgs.type, not viewModel.billType. billInfo is cast to the response
            // class for that type, so a mismatched pair throws ClassCastException. BimeIran goes
            // through payZalreViaBill with a BimeIranEstelamDto.
            when (navArgs.type) {
                BillType.General -> {
                    // General has no bill object and sends navArgs.billTitle as info.
                    viewModel.payBillWithId(
                        sourceCard = selectedCard,
                        destinationCard = binding.dpinInput.pin,
                        info = navArgs.billTitle,
                        cvv2 = binding.cvvInput.cvv2,
                        expDate = selectedCard?.expireDate.orEmpty(),
                    )
                }

                BillType.Water -> {
                    viewModel.payWaterBill(
                        sourceCard = selectedCard,
                        bill = navArgs.billInfo as BillWaterResponse,
                        destinationCard = binding.dpinInput.pin,
                        cvv2 = binding.cvvInput.cvv2,
                        expDate = selectedCard?.expireDate.orEmpty()
                    )
                }

                BillType.Gas -> {
                    viewModel.payGasBill(
                        sourceCard = selectedCard,
                        bill = navArgs.billInfo as BillGasResponse,
                        destinationCard = binding.dpinInput.pin,
                        cvv2 = binding.cvvInput.cvv2,
                        expDate = selectedCard?.expireDate.orEmpty()
                    )
                }

                BillType.Mobile -> {
                    viewModel.payMobileBill(
                        sourceCard = selectedCard,
                        bill = navArgs.billInfo as BillMobileResponse,
                        destinationCard = binding.dpinInput.pin,
                        cvv2 = binding.cvvInput.cvv2,
                        expDate = selectedCard?.expireDate.orEmpty()
                    )
                }

                BillType.Telephone -> {
                    viewModel.payTelephoneBill(
                        sourceCard = selectedCard,
                        bill = navArgs.billInfo as BillTelephoneResponse,
                        destinationCard = binding.dpinInput.pin,
                        cvv2 = binding.cvvInput.cvv2,
                        expDate = selectedCard?.expireDate.orEmpty()
                    )
                }

                BillType.Electricity -> {
                    viewModel.payElectricBill(
                        sourceCard = selectedCard,
                        bill = navArgs.billInfo as BillElectricResponse,
                        destinationCard = binding.dpinInput.pin,
                        cvv2 = binding.cvvInput.cvv2,
                        expDate = selectedCard?.expireDate.orEmpty()
                    )
                }

                BillType.Tamin -> {
                    viewModel.payTaminBill(
                        sourceCard = selectedCard,
                        bill = navArgs.billInfo as BillTaminResponse,
                        destinationCard = binding.dpinInput.pin,
                        cvv2 = binding.cvvInput.cvv2,
                        expDate = selectedCard?.expireDate.orEmpty(),
                    )
                }

                BillType.BimeIran -> {
                    viewModel.payZalreViaBill(
                        sourceCard = selectedCard,
                        bill = navArgs.billInfo as BimeIranEstelamDto,
                        destinationCard = binding.dpinInput.pin,
                        cvv2 = binding.cvvInput.cvv2,
                        expDate = selectedCard?.expireDate.orEmpty()
                    )

                }

                else -> {}
            }

            // The spinner starts after the pay call is issued. It also starts when no branch
            // matched and nothing was sent. Any exception from these view calls is ignored.
            try {
                viewModel.isLoading.value = true
                binding.submitButton.setLoading(true)
                binding.submitButton.clearError()
            } catch (_: Exception) {
            }

        }

        // Requests the 3DS OTP. The receiver is registered first, the OTP choice sheet opens for the
        // selected card, and MainActivity is told to send OTP SMS messages straight into dpinInput.
        binding.dpinInput.dPinInteraction = ConfirmCallback {
            otpReceiver.register(requireContext(), OtpSmsForwarder(this))
            // The OTP amount is currencyInput.fee parsed as a Long, or 0 when the text is empty or
            // not a whole number, such as "12.5". No sheet opens without a selected card, and a
            // null pin from the sheet leaves dpinInput unchanged.
            selectedCard?.let { card -> ChooseOtpDialog(card.id.toString(), card.expireDate, binding.cvvInput.cvv2, DPinBody.PinRequestType.BillPayment.get(), binding.currencyInput.fee.toLongOrNull() ?: 0) { pin -> pin?.let { binding.dpinInput.pin = it } }.show(childFragmentManager, null) }


            (requireActivity() as MainActivity).isSmsReceiving =
                SmsReceivingType.OtpPasswordFrom3DS
            (requireActivity() as MainActivity).smsReceiveCallback = {
                if (view != null) binding.dpinInput.pin = it
            }
        }


        // The PIN field's end icon asks for a new OTP without the choice sheet. It registers the
        // receiver, clears the current pin, and sends a DPinBody for the selected card, with the
        // amount parsed as in the sheet path. Nothing is sent without a selected card, and
        // MainActivity's SMS routing is not set here.
        binding.dpinInput.binding.pinInputLayout.setEndIconOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                otpReceiver.register(requireContext(), OtpSmsForwarder(this@BillPayFragment))
                binding.dpinInput.pin = ""
                selectedCard?.let { viewModel.submitDPin(DPinBody(it.id.toString(), it.expireDate, binding.cvvInput.cvv2, binding.currencyInput.fee.toLongOrNull() ?: 0, DPinBody.PinRequestType.BillPayment.get())) }
            }
        })

    }

    /**
     * Unregisters the receiver that the OTP requests registered and clears the activity-scoped
     * card model, which outlives this view.
     */
    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        otpViewModel.clearState()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the chosen card's number, or an empty field when the value is null. A non-null
        // value that is not a Card throws ClassCastException.
        otpViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.selectCardInput.text = (it as Card?)?.cardNumber.orEmpty()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // filterIsInstance keeps only Resource values, so any other emission on dPinState is
            // dropped before onOTPStateReceived.
            viewModel.dPinState.filterIsInstance<Resource<*>>()
                .collect(::onOTPStateReceived)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // payState collection is not wrapped in repeatOnLifecycle, so it keeps running while
            // the view is stopped and ends when the view is destroyed.
            viewModel.payState
                .collect(StateCollector(this@BillPayFragment, this, 10))
        }

        // A BimeIranEstelamDto bill overrides the type to BimeIran whatever type was passed, but
        // the submit handler still dispatches on navArgs.type.
        viewModel.billType = navArgs.type
        viewModel.bill = navArgs.billInfo
        viewModel.bill?.let { bill ->
            binding.billIdInput.value = bill.billId.toString()
            binding.paymentIdInput.value = bill.payId.toString()
            binding.currencyInput.fee = bill.amount.toString()
            when (bill) {
                is BimeIranEstelamDto -> {
                    viewModel.billType = BillType.BimeIran

                }

            }
            // Owner and address are filled only for Water and Electricity, and only the owner for
            // BimeIran. The casts throw ClassCastException if the bill's class does not match the
            // type.
            when (viewModel.billType) {

                BillType.Water -> {
                    bill as BillWaterResponse
                    binding.ownerInput.value = bill.ownerName.toString()
                    binding.addressInput.value = bill.address.toString()
                }

                BillType.Electricity -> {
                    bill as BillElectricResponse
                    binding.ownerInput.value = bill.customerName.toString()
                    binding.addressInput.value = bill.address.toString()
                }

                BillType.BimeIran -> {
                    bill as BimeIranEstelamDto

                    binding.ownerInput.value = bill.insuredName.toString()
                }

                else -> {}
            }
        }
    }

    /**
     * Shows OTP request results: success as a toast, and error as an error toast that is also sent
     * to Sentry. message is read with toString(), so a null message shows as the text "null".
     */
    private fun onOTPStateReceived(state: Resource<*>) {
        when (state.status) {
            ResultStatus.LOADING -> {

            }

            ResultStatus.SUCCESS -> {
                customToast(state.message.toString(), context)
            }

            ResultStatus.ERROR -> {

                customToast(
                    state.message.toString(),
                    context,
                    true
                )
                Sentry.captureMessage("onOTPStateReceived ${state.message}")
            }

            else -> {}
        }
    }

    private fun onStateReceived(state: Resource<*>) {
        when (state.status) {
            ResultStatus.LOADING -> {
            }

            ResultStatus.SUCCESS -> {
                when (val result = state.data) {
                    is PayBillResponse -> {
                        if (result.billId != null) {
                            val htmlString = decodeBase64ToHtml(result.billId.toString())
                            try {
                                val dpin3DS =
                                    ToWebViewDirections("data:text/html;charset=utf-8," + Uri.encode(htmlString), navArgs.billTitle.orEmpty())
                                // The 3DS page opens in the web view through the activity's
                                // NavController found by R.id.navHost. If navigation fails, the
                                // exception goes to Sentry and the user stays on this screen.
                                requireActivity().findNavController(R.id.navHost)
                                    .navigate(dpin3DS)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Sentry.captureException(e)

                            }

                        } else if (result.paymentId != null) {

                            try {
                                binding.submitButton.clearError()
                                showReceipt(result)
                                viewModel.isLoading.value = false
                                otpViewModel.clearState()
                                Handler(Looper.getMainLooper()).postDelayed({
                                    findNavController().navigateUp()
                                }, 2000)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.submitButton.showError(state.message.toString())
                                viewModel.isLoading.value = false
                                Sentry.captureException(e)
                            }
                        } else {
                            binding.submitButton.showError(state.message.toString())
                        }

                    }
                }
            }

            // Turns off the button spinner and the view model's isLoading so the user can retry,
            // then shows the error or a generic fallback.
            ResultStatus.ERROR -> {
                binding.submitButton.setLoading(false)
                viewModel.isLoading.value = false
                binding.submitButton.showError(
                    state.message?.toString() ?: getString(R.string.problem_try_again)
                )
            }

            else -> {}
        }
    }

    /**
     * Builds a TransferResponse from the payment result with an empty description. billId and
     * paymentId are copied only when non-null. The fee comes from currencyInput. The dialog is
     * shown before its details are set, and any exception is logged to Sentry.
     */
    fun showReceipt(response: PayBillResponse) {
        try {
            val transferDialog = TransferReceiptDialog {

            }
            transferDialog.show(childFragmentManager, "ReceiptDialogBottomSheet")
            var tr = TransferResponse(
                availableBalance = response.availableBalance,
                cmUUID = response.cmUUID,
                doTime = response.doTime,
                fromCardNumber = response.cardNumber,
                description = ""
            )
            response.billId?.let { id ->
                tr.billId = id
            }
            response.paymentId?.let { id ->
                tr.paymentId = id
            }

            transferDialog.setDetails(
                receipt = tr, amount = binding.currencyInput.fee,
                transactionType = Transaction.TransactionType.PayBill
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

    }
    var gson: Gson? = null
}
