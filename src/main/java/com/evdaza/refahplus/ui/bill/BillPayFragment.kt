package com.evdaza.refahplus.ui.bill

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
import androidx.navigation.navArgs
import app.network.call.BaseFragment
import bill.ActionToDpin3dsFragment
import app.bill.fragment.BillPayFragmentArgs
import app.bill.fragment.BillViewModel
import com.google.gson.Gson
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.R
import com.evdaza.refahplus.customview.CardNumberWithLogoEdittext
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
import app.binding.BillPaymentBinding
import io.sentry.Sentry
import kotlinx.coroutines.launch
import app.network.Resource
import app.network.ResultStatus
import app.addcard.TransferReceiptDialog
import app.selectcard.support.CardListViewModel

/**
 * Shows the inquired bill and pays it from the selected card using CVV2, expiry date and a 3DS
 * OTP. It then either opens the 3DS page or shows a receipt.
 */
@AndroidEntryPoint
class BillPayFragment : BaseFragment<BillPaymentBinding>(BillPaymentBinding::inflate) {
    val viewModel: BillViewModel by viewModels()
    /**
     * Activity-scoped so the selected card and OTP state are shared with other screens in the same
     * activity. onDestroyView clears this state so later screens start fresh.
     */
    private val otpViewModel: CardListViewModel by activityViewModels()
    private val navArgs by navArgs<BillPayFragmentArgs>()
    /**
     * Registered when an OTP is requested and unregistered in onDestroyView.
     */
    private val otpReceiver = OTPReceiver()

    override fun createViewModel(): BillViewModel {
        return viewModel
    }

    override fun setupViews() {
        binding.payButton.setOnClickListener {
            // Dispatch uses navArgs.type, not viewModel.billType. billInfo is cast to the response
            // class for that type, so a mismatched pair throws ClassCastException. BimeIran goes
            // through payZalreViaBill with a BimeIranEstelamDto.
            when (navArgs.type) {
                BillType.BillWithId -> {
                    viewModel.payBillWithId(
                        sourceCard = otpViewModel.selectedCard.value,
                        destinationCard = binding.dpinInput.getDPin(),
                        info = navArgs.billTitle,
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate(),
                    )
                }

                BillType.Water -> {
                    viewModel.payWaterBill(
                        sourceCard = otpViewModel.selectedCard.value,
                        bill = navArgs.billInfo as BillWaterResponse,
                        destinationCard = binding.dpinInput.getDPin(),
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate()
                    )
                }

                BillType.Gas -> {
                    viewModel.payGasBill(
                        sourceCard = otpViewModel.selectedCard.value,
                        bill = navArgs.billInfo as BillGasResponse,
                        destinationCard = binding.dpinInput.getDPin(),
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate()
                    )
                }

                BillType.Mobile -> {
                    viewModel.payMobileBill(
                        sourceCard = otpViewModel.selectedCard.value,
                        bill = navArgs.billInfo as BillMobileResponse,
                        destinationCard = binding.dpinInput.getDPin(),
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate()
                    )
                }

                BillType.Telephone -> {
                    viewModel.payTelephoneBill(
                        sourceCard = otpViewModel.selectedCard.value,
                        bill = navArgs.billInfo as BillTelephoneResponse,
                        destinationCard = binding.dpinInput.getDPin(),
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate()
                    )
                }

                BillType.Electricity -> {
                    viewModel.payElectricBill(
                        sourceCard = otpViewModel.selectedCard.value,
                        bill = navArgs.billInfo as BillElectricResponse,
                        destinationCard = binding.dpinInput.getDPin(),
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate()
                    )
                }

                BillType.Tamin -> {
                    viewModel.payTaminBill(
                        sourceCard = otpViewModel.selectedCard.value,
                        bill = navArgs.billInfo as BillTaminResponse,
                        destinationCard = binding.dpinInput.getDPin(),
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate(),
                    )
                }

                BillType.ZalreVia -> {
                    viewModel.payZalreViaBill(
                        sourceCard = otpViewModel.selectedCard.value,
                        bill = navArgs.billInfo as BillZalreViaResponse,
                        destinationCard = binding.dpinInput.getDPin(),
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate()
                    )
                }

                BillType.BimeIran -> {
                    viewModel.payZalreViaBill(
                        sourceCard = otpViewModel.selectedCard.value,
                        bill = navArgs.billInfo as BimeIranEstelamDto,
                        destinationCard = binding.dpinInput.getDPin(),
                        cvv2 = binding.cardInfoView.getCVV2(),
                        expDate = binding.cardInfoView.getExpiryDate()
                    )

                }

                else -> {}
            }

            // Puts the submit button into an active, neutral state after the payment request. Any
            // exception here is swallowed, so the click handler always completes.
            try {
                viewModel.activateState.value = true
                binding.submitButton.activateState(true)
                binding.submitButton.setResultState(InstructionType.NEUTRAL)
            } catch (_: Exception) {
            }

        }

        // Requests the 3DS OTP. The receiver is registered first, and MainActivity is told to send
        // OTP SMS messages straight into dpinInput.
        binding.submitButton.setOnClickListener {
            otpReceiver.register(requireContext())
            binding.dpinInput.showSheets(childFragmentManager)


            (requireActivity() as MainActivity).isSmsReceiving =
                SmsReceivingType.OtpPasswordFrom3DS
            (requireActivity() as MainActivity).smsReceiveCallback = {
                binding.dpinInput.setOTPPassword(it)
            }
        }


        binding.dpinInput.setDPinInteraction(object :
            CardNumberWithLogoEdittext.CardNumberWithLogoEdittextInteraction {
            // Clears any earlier OTP before requesting a new one, so a stale code is not
            // submitted.
            override fun onEndIconClick() {
                otpReceiver.register(requireContext())
                binding.dpinInput.setOTPPassword("")
                otpViewModel.requestOTP3DSecond(otpViewModel.selectedCard.value)
            }
        })

    }

    /**
     * Unregisters the SMS receiver and clears the shared OTP state before the view goes away.
     */
    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        otpViewModel.clearState()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otpViewModel.selectedCard.observe(viewLifecycleOwner) {
            binding.dpinInput.setDPin(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            otpViewModel.otpState
                .collect(::onOTPStateReceived)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.payState
                .collect(::onStateReceived)
        }

        // billType starts from the nav args. It is overridden to BimeIran when the bill is a
        // BimeIranEstelamDto, so the when below picks that branch.
        viewModel.billType = navArgs.type
        viewModel.bill = navArgs.billInfo
        viewModel.bill?.let { bill ->
            binding.billIdView.setValue(bill.billId.toString())
            binding.payIdView.setValue(bill.payId.toString())
            binding.cardInfoView.setFee(bill.amount.toString())
            when (bill) {
                is BimeIranEstelamDto -> {
                    viewModel.billType = BillType.BimeIran

                }

            }
            // Only Water, Electricity and BimeIran fill in owner name, and only the first two fill
            // in address. Other types leave those views unchanged.
            when (viewModel.billType) {

                BillType.Water -> {
                    bill as BillWaterResponse
                    binding.ownerNameView.setValue(bill.ownerName.toString())
                    binding.addressView.setValue(bill.address.toString())
                }

                BillType.Electricity -> {
                    bill as BillElectricResponse
                    binding.ownerNameView.setValue(bill.customerName.toString())
                    binding.addressView.setValue(bill.address.toString())
                }

                BillType.BimeIran -> {
                    bill as BimeIranEstelamDto

                    binding.ownerNameView.setValue(bill.insuredName.toString())
                }

                else -> {}
            }
        }
    }

    /**
     * Success and error messages are both shown as toasts. Errors are also sent to Sentry with the
     * message.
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

    /**
     * For a PayBillResponse, a non-null billId is read as Base64 HTML for the 3DS page. A non-null
     * paymentId means the payment is done. Neither is shown as an error. Data of any other type is
     * ignored.
     */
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
                                    ActionToDpin3dsFragment(htmlString)
                                // Uses the activity's NavController found by
                                // R.id.navigation_controller. If navigation fails, the exception
                                // goes to Sentry and the user stays on this screen.
                                requireActivity().findNavController(R.id.navigation_controller)
                                    .navigate(dpin3DS)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Sentry.captureException(e)

                            }

                        } else if (result.paymentId != null) {

                            try {
                                binding.submitButton.setResultState(
                                    InstructionType.SUCCESS, message = state.message
                                )
                                showReceipt(result)
                                viewModel.activateState.value = false
                                otpViewModel.clearOtpState()
                                // Leaves the screen 2000 ms after success. The receipt dialog
                                // lives in childFragmentManager, so it closes along with this
                                // fragment.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    findNavController().navigateUp()
                                }, 2000)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.submitButton.setResultState(
                                    InstructionType.ERROR, message = state.message
                                )
                                viewModel.activateState.value = false
                                Sentry.captureException(e)
                            }
                        } else {
                            binding.submitButton.setResultState(
                                InstructionType.ERROR, message = state.message
                            )
                        }

                    }
                }
            }

            // Turns off the button spinner and the shared activateState so the user can retry,
            // then shows the error or a generic fallback.
            ResultStatus.ERROR -> {
                binding.submitButton.activateState(false)
                viewModel.activateState.value = false
                binding.submitButton.setResultState(
                    type = InstructionType.ERROR,
                    message = state.message?.toString() ?: getString(R.string.problem_try_again)
                )
            }

            else -> {}
        }
    }

    /**
     * Builds a TransferResponse from the payment result with an empty description. billId and
     * paymentId are copied only when non-null. The fee comes from cardInfoView. The dialog is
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
                sourceCard = response.cardNumber,
                description = ""
            )
            response.billId?.let { id ->
                tr.setBillId(id)
            }
            response.paymentId?.let { id ->
                tr.setPaymentId(id)
            }

            transferDialog.setDetails(
                transferResponse = tr, fee = binding.cardInfoView.getFee(),
                type = Transaction.TransactionType.PayBill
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
