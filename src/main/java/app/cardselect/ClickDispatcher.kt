/*
 * Handles clicks for many unrelated views through one listener class. The integer kind chosen at
 * construction picks a branch, and each branch casts target and payload to the types it expects
 * before acting. Most branches pass the payload to a callback held by the target, such as an
 * adapter listener or a selection lambda; others check input, navigate, copy text or store a
 * password. A kind paired with the wrong target or payload type throws ClassCastException on the
 * first tap, so callers must build the listener with matching values.
 */
package app.cardselect

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.addcard.PasswordInputDialog
import app.binding.PriceInputBaseBinding
import app.internet.InternetPackageLambda
import app.internet.SimCardTypeLambda
import app.obmemex.qr.ObmemexGenerateQrFragment
import app.obmemex.qr.QrBitmapConsumer
import app.functions.NullaryFunction
import app.ui.adapter.TransactionAdapter
import app.ui.cards.DestinationCardAdapter
import app.ui.cards.SelectableCardAdapter
import app.cards2.CardAdapter
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.SearchInput
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.model.InternetPackage
import com.evdaza.refahplus.model.Service
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.model.response.ResponseObmemexCards
import com.evdaza.refahplus.model.response.SimCardTypeResponse
import com.evdaza.refahplus.model.response.UssdPinResponse
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.utils.BillType
import com.evdaza.refahplus.utils.UpdateHelper
import com.evdaza.refahplus.utils.hideKeyboard
import com.evdaza.refahplus.utils.isStrongNumberPassword
import com.evdaza.refahplus.utils.message
import ui.base.fragment.ServiceViewHolder
import ui.base.fragment.ServicesNavigation
import ui.base.fragment.ToBillEnterIdDirections
import ui.base.fragment.ToWebViewDirections

// Click listener shared by several screens; [kind] selects the action, [target] and [payload] are the values it works on.
class ClickDispatcher(val kind: Int, val target: Any, val payload: Any?) : View.OnClickListener {
    /**
     * The branch is chosen by kind on every click and nothing is cached between clicks, so each
     * tap reads the current field values.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = target as CardViewHolder
                // The card reaches CardSelectLambda, which reports it to the dialog's
                // onCardSelected and then dismisses the dialog.
                val card = payload as ResponseObmemexCards.OutData.CardEntity
                binding.selectedCard.invoke(card)
            }

            1 -> {
                // Kinds 1, 2 and 10 pass the payload straight to the target's callback without any
                // checks.
                val binding = target as InternetPackageLambda
                val item = payload as InternetPackage
                binding.onPackageSelected.invoke(item)
            }

            2 -> {
                val binding = target as SimCardTypeLambda
                val item = payload as SimCardTypeResponse
                binding.onResponse.invoke(item)
            }

            3 -> {
                val binding = target as PriceInputBaseBinding
                // priceInput is read from the PriceInputBaseBinding target, while the fragment
                // payload supplies the viewModel and the token.
                val activity = payload as ObmemexGenerateQrFragment
                binding.run {
                    // An empty fee shows the enter_valid_value message, and no QR is generated.
                    if (priceInput.fee.isEmpty()) {
                        activity.message(R.string.enter_valid_value, type = 3)
                    } else {
                        // Code to be executed when the button is clicked
                        val viewModel = activity.viewModel
                        // The fee text is parsed as a Long, so "25000" becomes 25000L, and is
                        // passed to generateQR with the fragment's tokenUniqueReference. The
                        // result goes to a QrBitmapConsumer built from this binding and 1.
                        QrBitmapConsumer(binding, 1).invoke(
                            viewModel.obmemexHelper.generateQR(
                                activity.tokenUniqueReference,
                                priceInput.fee.toLong()
                            )
                        )
                    }

                }
            }

            4 -> {
                val binding = target as NavController
                val appBarConfiguration = payload as AppBarConfiguration
                // navigateUp applies the AppBarConfiguration to the up action. Its Boolean result,
                // which is false when nothing could be navigated, is ignored.
                NavigationUI.navigateUp(binding, appBarConfiguration)
            }

            5 -> {
                val binding = target as String
                val activity = payload as UpdateHelper.Init
                // The string target, the Init payload and the clicked view are passed unchanged to
                // onUpdateClicked.
                UpdateHelper.Init.onUpdateClicked(binding, activity, view)
            }

            6 -> {
                val binding = target as SearchInput
                val context = payload as Context
                // Only a valid input is cleared and the keyboard hidden; otherwise the click does
                // nothing.
                if (binding.isValid) {
                    binding.binding.input.setText("")
                    context.hideKeyboard(binding)
                }

            }

            7 -> {
                val binding = target as SelectableCardAdapter
                val card = payload as Card
                // When the listener is null the tap does nothing; the same holds for kinds 8 and
                // 12.
                binding.listener?.invoke(card)
            }

            8 -> {
                val binding = target as DestinationCardAdapter
                val card = payload as DestinationCard
                binding.listener?.invoke(card)
            }

            9 -> {
                val viewHolder = target as ServiceViewHolder
                val service = payload as Service
                // The holder's callback fragment supplies the NavController, the permission
                // launcher and the child fragment manager used in the cases below.
                val fragment = viewHolder.callback
                try {
                    // Service types that no case matches fall to the empty else and do nothing.
                    when (service.type) {
                        // Fixed-destination types navigate with a bare ActionOnlyNavDirections
                        // carrying only the action id, with no arguments.
                        Service.IServiceType.CARD_BALANCE -> {
                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_cardBalanceFragment))
                        }

                        Service.IServiceType.CARD_TO_CARD -> {

                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_cardToCardFragment))
                        }

                        Service.IServiceType.OBMEMEX -> {
                            // If camera permission is already granted, a PasswordInputDialog is
                            // shown carrying a ServicesNavigation for the fragment with 1.
                            // Otherwise only the permission request is launched, and no dialog
                            // opens on this tap.
                            if (ContextCompat.checkSelfPermission(
                                    fragment.requireContext(),
                                    Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                val enterPasswordFragment = PasswordInputDialog(ServicesNavigation(fragment, 1))
                                // The dialog is shown on the fragment's childFragmentManager with
                                // no tag, so its lifecycle follows the services fragment.
                                enterPasswordFragment.show(fragment.childFragmentManager, null)
                            } else {
                                // Request camera permission
                                fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        }

                        Service.IServiceType.PAY_INSTALLMENT -> {

                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_payInstallmentFragment))
                        }

                        Service.IServiceType.BUY_CHARGE -> {
                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_buyChargeFragment))
                        }

                        Service.IServiceType.IBAN -> {
                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_receiveIbanFragment))
                        }

                        Service.IServiceType.BILL -> {
                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_billTypesFragment))
                        }

                        // This case and the other web cases navigate with ToWebViewDirections,
                        // passing a fixed address and a title string from resources.
                        Service.IServiceType.VAME_TO -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://www.bank.example/default.html?tabid=3269",
                                        fragment.getString(R.string.vame_to)
                                    )
                                )
                        }

                        Service.IServiceType.BETA -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://beta.bank.example/",
                                        fragment.getString(R.string.beta)
                                    )
                                )
                        }

                        Service.IServiceType.BETA_SELLER -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://beta.bank.example/seller/list",
                                        fragment.getString(R.string.list_recipients)
                                    )
                                )
                        }

                        Service.IServiceType.MANDEGAR -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://www.bank.example/mandegar",
                                        fragment.getString(R.string.mandegar)
                                    )
                                )
                        }

                        Service.IServiceType.CHEQUE -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://sayad.bank.example/",
                                        fragment.getString(R.string.cheque_services)
                                    )
                                )
                        }

                        Service.IServiceType.AUTHENTICATION -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://eh.bank.example/",
                                        fragment.getString(R.string.authentication)
                                    )
                                )
                        }

                        Service.IServiceType.REFAHAT -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://www.welfare.example/",
                                        fragment.getString(R.string.refahat)
                                    )
                                )
                        }

                        Service.IServiceType.BUY_INSURANCE_ONLINE -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://insurance.example/",
                                        fragment.getString(R.string.buy_insurance_online)
                                    )
                                )
                        }

                        Service.IServiceType.IRAN_INSURANCE -> {
                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_zalreViaInquiryFragment))
                        }

                        // TAMIN goes to the bill-id entry screen through ToBillEnterIdDirections
                        // with BillType.Tamin, not through a plain action.
                        Service.IServiceType.TAMIN -> {
                            fragment.findNavController()
                                .navigate(
                                    ToBillEnterIdDirections(
                                        BillType.Tamin,
                                        fragment.getString(R.string.bill_tamin)
                                    )
                                )
                        }

                        Service.IServiceType.CHARITY -> {
                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_charityFragment))
                        }

                        Service.IServiceType.ADVOCARY_ACCOUNT -> {
                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_cydaviaFragment))
                        }

                        Service.IServiceType.INQUIRIES -> {
                            fragment.findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.action_to_inquiriesMenuFragment))
                        }

                        Service.IServiceType.REFAHI_CARD -> {
                            fragment.findNavController()
                                .navigate(
                                    ToWebViewDirections(
                                        "https://www.bank.example/welfarecard",
                                        fragment.getString(R.string.refahi_card)
                                    )
                                )
                        }

                        else -> {}
                    }
                } catch (ex: Exception) {
                    // navigate throws IllegalArgumentException when the action cannot be found
                    // from the current destination. Such failures are printed and the tap is
                    // dropped instead of crashing the app.
                    ex.printStackTrace()
                }
            }

            10 -> {
                val binding = target as TransactionAdapter
                val transaction = payload as Transaction
                // Forwards the tapped transaction to the adapter's onItemClick callback.
                binding.onItemClick.invoke(transaction)
            }

            11 -> {
                val viewHolder = target as CardsManagementFragment
                val response = payload as UssdPinResponse
                val cm =
                    viewHolder.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The response's password is put on the system clipboard as plain text under the
                // label "Copied Text", replacing the current primary clip, and a
                // copied_successfully message follows.
                val clip = ClipData.newPlainText("Copied Text", response.password)
                cm.setPrimaryClip(clip)

                viewHolder.message(R.string.copied_successfully, type = 3)
            }

            12 -> {
                val binding = target as CardAdapter
                val card = payload as Card
                binding.clickListener?.invoke(card)
            }

            else -> {
                // The payload picks one of two modes. When it is null, a new password is being
                // set; when it is a string, the entered value is checked against it. In both
                // modes, success invokes the dialog's onCancel action and then dismisses the
                // dialog.
                val dialog = target as PasswordInputDialog
                val action = dialog.onCancel
                val oldPassword = payload as String?
                try {
                    if (oldPassword == null) {
                        // کد مربوط به گرفتن رمز جدید
                        val newPassword = dialog.binding.firstInput.value
                        val confirmPassword = dialog.binding.secondInput.value
                        // The checks run in order and stop at the first failure: empty field, then
                        // mismatch, then strength. For example, first 1234 and second 1243 gives
                        // password_not_same, and the strength test never runs.
                        if (newPassword.isEmpty() || confirmPassword.isEmpty()) {
                            // Every rejection shows a message and leaves the dialog open so the
                            // entry can be retried.
                            dialog.message(R.string.complete_password, type = 3)
                        } else if (newPassword != confirmPassword) {
                            dialog.message(R.string.password_not_same, type = 3)
                        } else if (!newPassword.isStrongNumberPassword()) {
                            dialog.message(R.string.choose_complex_pass, type = 3)
                        } else {
                            // Only a password that passed all three checks is stored, under key
                            // K_L_P in prefSecureHelper, before the action runs.
                            dialog.prefSecureHelper.setString(
                                "K_L_P",
                                newPassword
                            )
                            // The action runs before dismiss, so it executes while the dialog is
                            // still attached.
                            action.invoke()
                            dialog.dismiss()
                        }
                    } else { // بررسی صحت رمز ورودی
                        // The old error is hidden first, so an earlier wrong-password message does
                        // not stay visible after a correct entry.
                        dialog.binding.firstInput.binding.messageView.visibility = View.GONE
                        // The check is exact string equality with the password given as payload.
                        if (dialog.binding.firstInput.value == oldPassword) {
                            action.invoke()
                            dialog.dismiss()
                        } else {
                            val firstInput = dialog.binding.firstInput
                            val error = dialog.getString(R.string.pasword_wrong)
                            // A mismatch keeps the dialog open and shows pasword_wrong under the
                            // first input.
                            firstInput.binding.messageView.setError(error)
                            firstInput.binding.messageView.visibility = View.VISIBLE
                        }
                    }
                } catch (ex: Exception) {
                    // Any exception in either mode is printed and swallowed, and the dialog stays
                    // open.
                    ex.printStackTrace()
                }
            }
        }
    }
}
