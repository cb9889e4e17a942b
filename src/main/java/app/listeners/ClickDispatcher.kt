/*
 * Routes every click in this code through one listener class. The integer id picks a branch, and
 * extraData is cast to the fragment, dialog, view or value that branch expects. Most branches do
 * one of four things: validate form inputs and launch a repository request through the view
 * model's scope and a state holder; toggle whether a password or CVV field is masked; navigate or
 * go back; or confirm and dismiss a dialog. An id must be paired with the matching extraData type,
 * or the cast throws ClassCastException at click time. Any id with no case, including negatives
 * and values above 26, reaches the else branch, which expects a TransactionsDialog.
 */
package app.listeners

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.addcard.AddCardDialog
import app.addcard.CloseListener
import app.addcard.DismissAfterInvoke
import app.addcard.ObmemexTermDialog
import app.addcard.PasswordInputDialog
import app.addcard.TransactionDetailsDialog
import app.bill.fragment.BillAmountValidator
import app.bill.fragment.BillTypeFilter
import app.bill.fragment.BillTypeMatcher
import app.http2.ReceiptHandler
import app.obmemex.nfc.ObmemexNfcFragment
import app.network.call.addCardLambda
import app.network.call.BaseActivity
import app.network.call.BimeIranEstelamCall
import app.network.call.BlcInquiryCall
import app.network.call.BlgInquiryCall
import app.pin.request.PinRequestFragment
import app.renlavan.dialog.RenlaVanResultDialog
import app.selectcard.support.ActionSelectCardToAddCardFragment
import app.state.CardsManagementAction
import app.transactions2.TransactionsDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import android.widget.AutoCompleteTextView
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.CvvInput
import com.evdaza.refahplus.component.TextInput
import com.evdaza.refahplus.component.TryAgainView
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.model.request.BimeIranEstelam
import com.evdaza.refahplus.model.request.BlcInquiryBody
import com.evdaza.refahplus.model.request.BlgInquiryBody
import com.evdaza.refahplus.model.response.BillResponse
import com.evdaza.refahplus.ui.addCard.AddCardFragment
import com.evdaza.refahplus.ui.bill.BillEnterIDFragment
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.ui.inquiries.InquiriesDocumentCreditFragment
import com.evdaza.refahplus.ui.inquiries.InquiriesRialGuaranteeFragment
import com.evdaza.refahplus.ui.zalreVia.ZalreViaInquiryFragment
import com.evdaza.refahplus.ui.renlaVanWallet.autoIncrease.AutoIncreaseRenlaVanWalletFragment
import com.evdaza.refahplus.ui.renlaVanWallet.decreaseWallet.DecreaseRenlaVanWalletFragment
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import com.evdaza.refahplus.utils.BillType
import com.evdaza.refahplus.utils.BillUtils
import com.evdaza.refahplus.utils.UpdateHelper
import com.evdaza.refahplus.utils.hideKeyboard
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import s0.q_2

class ClickDispatcher(val id : Int , val extraData: Any?) : View.OnClickListener
{
    // Only cases 7 and 9 use the clicked view v. All other branches work from extraData alone.
    override fun onClick(v: View)
    {
        when (id)
        {
            0 ->
            {
                val dialog = extraData as PasswordBottomSheet
                val value = dialog.binding.passwordInput.value
                // The callback receives the value before dismiss runs, so it still sees the dialog
                // open.
                dialog.callback(value)
                dialog.dismiss()
            }

            1 ->
            {
                //from fragment : com.evdaza.refahplus.ui.inquiries.InquiriesDocumentCreditFragment
                val fragment = extraData as InquiriesDocumentCreditFragment
                // The && short-circuits: when the national code fails, validate() is never called
                // on the document input.
                if (fragment.binding.inputNationalCode.validate() && fragment.binding.inputInquiryDocument.validate())
                {
                    val viewModel = fragment.viewModel
                    val nationalCode = fragment.binding.inputNationalCode.value
                    val lc = fragment.binding.inputInquiryDocument.value
                    val baseRepository = viewModel.baseRepository
                    val body = BlcInquiryBody(nationalCode, lc)
                    // Results go to documentCreditStateHolder, while the guarantee inquiry in case
                    // 2 uses stateHolder.
                    baseRepository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.documentCreditStateHolder,
                        { BlcInquiryCall(baseRepository, body)() }
                    )
                }
            }

            2 ->
            {
                //from fragment : com.evdaza.refahplus.ui.inquiries.InquiriesRialGuaranteeFragment
                val fragment = extraData as InquiriesRialGuaranteeFragment
                // The && short-circuits: the guarantee code is validated only after the national
                // code passes.
                if (fragment.binding.nationalCodeInput.validate() && fragment.binding.guaranteeCodeInput.validate())
                {
                    val viewModel = fragment.viewModel
                    val nationalCode = fragment.binding.nationalCodeInput.value
                    val lg = fragment.binding.guaranteeCodeInput.value
                    val baseRepository = viewModel.baseRepository
                    val body = BlgInquiryBody(nationalCode, lg)
                    baseRepository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.stateHolder,
                        { BlgInquiryCall(baseRepository, body)() }
                    )
                }
            }

            3 ->
            {
                //from fragment : com.evdaza.refahplus.ui.zalreVia.ZalreViaInquiryFragment
                val fragment = extraData as ZalreViaInquiryFragment
                if (fragment.binding.numberInput.validate())
                {
                    // The keyboard is hidden before the token read. A missing token then throws at
                    // the !! below, and no request starts.
                    fragment.requireActivity().hideKeyboard(fragment.view)
                    val viewModel = fragment.viewModel
                    val value = fragment.binding.numberInput.value
                    val body = BimeIranEstelam(value)
                    val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken!!
                    val baseRepository = viewModel.baseRepository
                    baseRepository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.stateHolder,
                        { BimeIranEstelamCall(
                            baseRepository,
                            evdazaPluseToken,
                            body
                        )() }
                    )
                }
            }

            4 ->
            {
                val fragment = extraData as ObmemexNfcFragment
                val intent = Intent(android.provider.Settings.ACTION_NFC_SETTINGS)
                // The NFC settings intent is wrapped in a chooser whose title is empty.
                fragment.startActivity(Intent.createChooser(intent, ""))
            }

            5 ->
            {
                //from fragment : com.evdaza.refahplus.ui.renlaVanWallet.autoIncrease.AutoIncreaseRenlaVanWalletFragment
                val fragment = extraData as AutoIncreaseRenlaVanWalletFragment
                // Shows success and goes back with no input check and no request.
                fragment.message(R.string.msg_successful_activate, type = 0)
                fragment.requireActivity().onBackPressed()
            }

            6 ->
            {
                //from fragment : com.evdaza.refahplus.ui.renlaVanWallet.decreaseWallet.DecreaseRenlaVanWalletFragment
                val fragment = extraData as DecreaseRenlaVanWalletFragment
                if (fragment.binding.amountInput.validate())
                {
                    // Balance only changes in the local LiveData: for example, a balance of 50000
                    // and a fee of 20000 posts 30000. If the balance has no value yet, current is
                    // null and null is posted. postValue applies later on the main thread, so the
                    // value is not updated yet when the message shows.
                    val discountPrice = fragment.binding.amountInput.fee.toLong()
                    val balance = fragment.walletViewModel.balance
                    val current = fragment.walletViewModel.balance.value
                    balance.postValue(current?.minus(discountPrice))
                    fragment.message(R.string.msg_successful_decrease_wallet, type = 0)
                    fragment.requireActivity().onBackPressed()
                }
            }

            7 ->
            {
                // The nav controller is found from the clicked view, so v must sit inside a
                // navigation host.
                Navigation.findNavController(v).navigate(extraData as NavDirections)
            }

            8 ->
            {
                // getSelection() reads the picker's date selector, which throws where none is set.
                (extraData as MaterialDatePicker<*>).selection
                throw NullPointerException()
            }

            9 ->
            {
                // Hands both the Init instance and the clicked view to Init's cancel handler.
                UpdateHelper.Init.onCancelClicked(extraData as UpdateHelper.Init, v)
            }

            10 ->
            {
                val activity = extraData as BaseActivity<*, *>
                activity.onBackPressed()
            }

            11 ->
            {
                //from fragment : com.evdaza.refahplus.ui.selectCard.SelectCardFragment
                val fragment = extraData as SelectCardFragment
                // Goes from card selection to the add-card screen.
                fragment.findNavController().navigate(ActionSelectCardToAddCardFragment())
            }

            12 ->
            {
                //from view : com.evdaza.refahplus.component.CvvInput
                val view = extraData as CvvInput
                try
                {
                    // Compares against the shared singleton instance. Any other transformation
                    // method is treated as unmasked, so the click masks the field.
                    if (view.binding.editText.transformationMethod == PasswordTransformationMethod.getInstance())
                    {
                        view.binding.editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        view.binding.layout.endIconDrawable = ContextCompat.getDrawable(view.context, R.drawable.visibility)
                    } else
                    {
                        view.binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                        view.binding.layout.endIconDrawable = ContextCompat.getDrawable(view.context, R.drawable.visibility_off)
                    }
                    val text = view.binding.editText.text
                    // Puts the cursor at the end after the toggle. Null text gives position 0.
                    view.binding.editText.setSelection(text?.length ?: 0)
                } catch (e: java.lang.Exception)
                {
                    // Errors are printed and swallowed, so a failure partway through can leave the
                    // masking and the icon out of step.
                    e.printStackTrace()
                }
            }

            13 ->
            {
                //from view : com.evdaza.refahplus.component.TextInput
                val view = extraData as TextInput
                // isValid serves as the shown/hidden flag here: true means the text is visible, so
                // this click masks it. Any value other than true takes the else branch and reveals
                // the text.
                if (view.isValid == true)
                {
                    view.binding.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
                    view.binding.actionButton.setBackgroundResource(R.drawable.ic_eye)
                    view.isValid = false
                } else
                {
                    view.binding.inputField.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    view.binding.actionButton.setBackgroundResource(R.drawable.ic_eye_off)
                    view.isValid = true
                }
            }

            14 ->
            {
                //from view : com.evdaza.refahplus.component.TryAgainView
                val view = extraData as TryAgainView

                // Nothing happens when no action listener is set.
                view.onActionListener?.onClick()
            }

            15 ->
            {
                val delegate = extraData as TextInputLayout
                val editText = delegate.editText
                // Nothing happens when the layout has no edit text.
                if (editText != null)
                {
                    editText.text?.clear()
                    // The end icon state is refreshed after clearing, so the icon reflects the
                    // now-empty field.
                    delegate.refreshEndIconDrawableState()
                }
            }

            16 ->
            {
                // Opens the dropdown when closed and closes it when open.
                val dropdown = (extraData as TextInputLayout).editText as? AutoCompleteTextView
                // The safe cast makes the click do nothing when the layout's edit text is not an
                // AutoCompleteTextView.
                if (dropdown != null)
                {
                    if (dropdown.isPopupShowing) dropdown.dismissDropDown() else dropdown.showDropDown()
                }
            }

            17 ->
            {
                val delegate = extraData as TextInputLayout
                val textView = delegate.editText
                if (textView != null)
                {
                    // The selection end is saved before the transformation method changes and
                    // restored afterwards. A value of -1 means there is no selection, and the
                    // check below skips it.
                    val selectionEnd = textView.selectionEnd
                    val current = delegate.editText
                    if (current != null && current.transformationMethod is PasswordTransformationMethod)
                    {
                        // A null transformation method shows the text plainly. Any other method,
                        // or none, leads to masking on this click.
                        textView.transformationMethod = null
                    } else
                    {
                        textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0)
                    {
                        textView.setSelection(selectionEnd)
                    }
                    delegate.refreshEndIconDrawableState()
                }
            }

            18 ->
            {
                //from fragment : com.evdaza.refahplus.ui.addCard.AddCardFragment
                val fragment = extraData as AddCardFragment
                val aliasName = fragment.binding.aliasNameInput
                // Any earlier alias message and field error are cleared first, so only the current
                // check's result is shown.
                aliasName.binding.messageView.text = ""
                aliasName.binding.inputField.error = null

                // A default message is filled in when none is set, so the error view never shows
                // empty text.
                if (aliasName.errorMsg.isEmpty())
                {
                    aliasName.errorMsg = aliasName.resources.getString(R.string.enter_valid_value)
                }

                // Too short means fewer characters than minimumLength: with minimumLength 3, "ab"
                // fails. The separate isEmpty check also rejects empty text when minimumLength is
                // 0.
                if ((aliasName.minimumLength > aliasName.binding.inputField.text.toString().length || aliasName.binding.inputField.text.toString().isEmpty()))
                {
                    aliasName.binding.messageView.text = aliasName.errorMsg
                    aliasName.binding.messageView.requestFocus()
                    aliasName.binding.messageView.error = aliasName.errorMsg
                    aliasName.binding.messageView.visibility = View.VISIBLE
                } else
                {
                    aliasName.binding.messageView.visibility = View.GONE

                    // Runs only after the alias passes. The card number, year and month are
                    // checked in that order, and the first failure stops the rest.
                    if (fragment.binding.cardView.validateCardNumber() && fragment.binding.yearPicker.validate() && fragment.binding.monthPicker.validate())
                    {
                        val viewModel = fragment.viewModel
                        val cardNumber = fragment.binding.cardView.getCardNumber()
                        val alias = fragment.binding.aliasNameInput.value
                        val expYear = fragment.binding.yearPicker.selectedTitle
                        val expMonth = fragment.binding.monthPicker.selectedTitle
                        // Year and month titles are joined as year/month, then passed through
                        // toEnglishNumbers before going into the request body.
                        val expDate = "${expYear}/${expMonth}".toEnglishNumbers()
                        val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken!!
                        val baseRepository = viewModel.baseRepository
                        // The !! on the token above throws when none is stored, so neither the
                        // request nor the keyboard hiding below runs.
                        val body = AddCardBody(cardNumber, alias, expDate)
                        baseRepository.launchRequest(
                            viewModel.viewModelScope,
                            viewModel.stateHolder,
                            { addCardLambda(baseRepository, evdazaPluseToken, body) }
                        )
                        // The keyboard is hidden only after the request is launched, and only when
                        // all checks passed.
                        fragment.requireActivity().hideKeyboard(fragment.view)
                    }
                }
            }

            19 ->
            {
                //from fragment : com.evdaza.refahplus.ui.bill.BillEnterIDFragment
                val fragment = extraData as BillEnterIDFragment
                // Each comparison calls createViewModel() again. A null billType matches no
                // branch, so the click does nothing.
                if (fragment.createViewModel().billType == BillType.General)
                {
                    if (fragment.binding.billIdInput.validate() && fragment.binding.paymentIdInput.validate())
                    {
                        // General bills need no request: the amount is derived from the trimmed
                        // payment id, and the result is shown at once.
                        val fee = BillUtils.getBillAmount(fragment.binding.paymentIdInput.value.trim())
                        fragment.showBillResult(
                            BillResponse(
                                fee,
                                fragment.binding.billIdInput.value,
                                fragment.binding.paymentIdInput.value
                            )
                        )
                    }
                } else if (fragment.createViewModel().billType == BillType.Tamin)
                {
                    // The bill id is validated twice, first plainly and then with
                    // BillAmountValidator. The typed amount becomes the fee, and the payment id is
                    // sent as empty.
                    if (fragment.binding.billIdInput.validate() && fragment.binding.amountInput.validate() && fragment.binding.billIdInput.validate(
                            BillAmountValidator(fragment)
                        )
                    )
                    {
                        val fee = fragment.binding.amountInput.fee.toLong()
                        fragment.showBillResult(
                            BillResponse(
                                fee,
                                fragment.binding.billIdInput.value,
                                ""
                            )
                        )
                    }
                } else if (fragment.createViewModel().billType == BillType.Telephone || fragment.createViewModel().billType == BillType.Mobile)
                {
                    if (fragment.binding.billIdInput.validate())
                    {
                        // Telephone and mobile inquiries also pass the spinner's selected phone
                        // type id.
                        fragment.createViewModel().inquireBill(
                            fragment.createViewModel().createInquiryBody(
                                fragment.binding.billIdInput.value, fragment.binding.phoneTypeSpinner.selectedId
                            )
                        )
                    }
                } else if (fragment.createViewModel().billType == BillType.Gas)
                {
                    // Gas bills validate the bill id through BillTypeFilter and send the
                    // participate code as extra.
                    if (fragment.binding.billIdInput.validate(BillTypeFilter(fragment)) && fragment.binding.participateCodeInput.validate())
                    {
                        fragment.createViewModel().inquireBill(
                            fragment.createViewModel().createInquiryBody(
                                fragment.binding.billIdInput.value, extra = fragment.binding.participateCodeInput.value
                            )
                        )
                    }
                } else if (fragment.createViewModel().billType != null)
                {
                    // Every other non-null type sends only the bill id, after BillTypeMatcher
                    // validation.
                    if (fragment.binding.billIdInput.validate(BillTypeMatcher(fragment)))
                    {
                        fragment.createViewModel().inquireBill(
                            fragment.createViewModel().createInquiryBody(
                                fragment.binding.billIdInput.value
                            )
                        )
                    }
                }
            }

            20 ->
            {
                //from fragment : com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
                val fragment = extraData as CardsManagementFragment
                // Navigates with a null argument to the action.
                fragment.findNavController().navigate(CardsManagementAction(null))
            }

            21 ->
            {
                val dialog = extraData as RenlaVanResultDialog
                // The dialog is dismissed before the listener is cast. A listener that is null or
                // not a CloseListener throws after the dialog has already closed.
                dialog.dismiss()
                (dialog.listener as CloseListener).onClose()
            }

            22 ->
            {
                val dialog = extraData as AddCardDialog
                // The add-card dialog is not dismissed by this branch.
                q_2.t(dialog.requireActivity())
            }

            23 ->
            {
                val dialog = extraData as PasswordInputDialog
                dialog.authenticateWithFingerprint(false, DismissAfterInvoke(dialog, 0))
            }

            24 ->
            {
                val dialog = extraData as ObmemexTermDialog
                // With the box unchecked the dialog stays open. Otherwise the callback runs before the
                // dialog closes.
                if (!dialog.binding.checkBox.isChecked)
                {
                    dialog.message(R.string.first_read_roles, type = 3)
                } else
                {
                    // The callback runs while the dialog is still showing, and the dismiss follows
                    // it.
                    dialog.callback()
                    dialog.dismiss()
                }
            }

            25 ->
            {
                val detailDialog = extraData as TransactionDetailsDialog
                val context = detailDialog.requireContext()
                // The ReceiptHandler wraps the detail dialog and goes to the new result dialog's
                // constructor. The detail dialog is not dismissed here.
                val closeListener = ReceiptHandler(detailDialog)
                RenlaVanResultDialog(context , closeListener, 4).show()
            }

            26 ->
            {
                val fragment = extraData as PinRequestFragment
                val cvv2 = fragment.binding.cvvInput.cvv2
                val pin = fragment.binding.dPinInput.pin
                // Both values must be non-empty. Otherwise the dialog stays open and no message is
                // shown.
                if (cvv2.isNotEmpty() && pin.isNotEmpty())
                {
                    // The service receives CVV2 and PIN before the dialog is dismissed.
                    fragment.service(cvv2, pin)
                    fragment.dismiss()
                }
            }

            else ->
            {
                // The fallback for every unlisted id. It submits the dialog's item, title and code
                // to its view model, in that order.
                val dialog = extraData as TransactionsDialog
                val viewModel = dialog.viewModel
                val code = dialog.code
                val title = dialog.title
                viewModel.submit(dialog.item, title, code)
            }
        }
    }
}
