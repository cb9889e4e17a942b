/*
 * Packs many small callbacks into one function object whose case number picks the behaviour and
 * whose captured receiver supplies the target. The cases cover several kinds of work: storing a
 * chosen card on a screen's view model, navigating on to the internet package and payment screens,
 * and updating wallet and dialog state. Others describe serialization elements, print a list, and
 * handle the main activity's back press. Every case casts its receiver and its argument to fixed
 * types, so the case number and the object captured with it must always be created together. A
 * mismatched pair fails with a cast error only when the callback runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.evdaza.callbacks

import app.addcard.CardServicesDialog
import app.addcard.SimCardTypeDialog
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.InternetPackage
import com.evdaza.refahplus.model.MpgInfo
import com.evdaza.refahplus.model.MpgType
import com.evdaza.refahplus.model.request.UssdPinBody
import com.evdaza.refahplus.model.response.SimCardTypeResponse
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.bill.BillPayFragment
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.ui.charity.CharityFragment
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.ui.iban.ReceiveIbanFragment
import com.evdaza.refahplus.ui.internetPackages.MobileInfoForBuyInternetFragment
import com.evdaza.refahplus.ui.internetPackages.SelectInternetPackageFragment
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import com.evdaza.refahplus.utils.getDecimalFormattedStringWithRial
import com.evdaza.refahplus.utils.message
import app.ui.hilt.ActionToPayByMPGFragmentDirections
import com.evdaza.refahplus.ui.internetPackages.InternetPackageAdapter as InternetPackagesAdapter
import app.ui.hilt.SelectInternetPackageAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import app.dialog.DialogActionListener
import kotlinx.serialization.internal.ObjectSerializer
import app.otp.ChooseOtpDialog
import app.binding.CardPaymentBaseBinding
import kotlin.jvm.internal.Lambda

/**
 * Single-argument function object that runs one of several callbacks, chosen by [caseId],
 * against the object captured in [receiver].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class SwitchCallback(@JvmField val caseId: Int, @JvmField val receiver: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns Unit for most cases, but cases 0, 11, 16 and 19 return strings and case 10 returns
     * whatever the receiver function returns, so callers may use the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?): Any? {
        return when(caseId) {
            // The list itself is compared by identity, not equality, so only the same list object
            // is replaced by the placeholder text.
            0 -> if (data === (receiver as ReadOnlyList<*>)) "(this Collection)" else data.toString()
            1 -> {
                (data as Card?)?.let { card ->
                    val fragment = receiver as FastingFragment
                    fragment.viewModel.apply {
                        // The CVV2 and PIN fields are cleared only when a different card replaces
                        // one already selected: previous id 5 and new id 7 clears them, while a
                        // first selection or reselecting id 5 keeps what was typed.
                        if (this.selectedCard != null && (this.selectedCard == null || this.selectedCard!!.id != card.id)) {
                            fragment.binding!!.cvvInput.cvv2 = ""
                            fragment.binding!!.pinInput.pin = ""
                        }
                        selectedCard = card
                        // The notification is raised after the card is stored, so observers read
                        // the new selection; a null card skips the whole block and changes
                        // nothing.
                        notifyPropertyChanged(3)
                    }
                }
                Unit
            }
            2 -> {
                (data as Card?)?.let { card ->
                    (receiver as ReceiveIbanFragment).viewModel.apply {
                        // This screen has no CVV2 or PIN fields to reset, so the card is stored
                        // directly.
                        selectedCard = card
                        notifyPropertyChanged(3)
                    }
                }
                Unit
            }
            3 -> {
                // The response is only type-checked; the navigation argument comes from the view
                // model's operator, not from the response.
                data as SimCardTypeResponse
                (receiver as MobileInfoForBuyInternetFragment).findNavController().navigate(SelectInternetPackageAction
                (receiver.viewModel.simOperator))
            }
            4 -> {
                // If the adapter has no listener set, the tap is ignored.
                val item = data as InternetPackage
                (receiver as InternetPackagesAdapter).listener?.invoke(item)
                Unit
            }
            // Builds the payment screen's argument from the screen's title string and the
            // package's description and amount, tagged with the internet package type.
            5 -> {
                (receiver as SelectInternetPackageFragment).findNavController().navigate(
                ActionToPayByMPGFragmentDirections(MpgInfo(receiver
                    .getString(R.string.buy_internet_package), (data as InternetPackage).description, data.amount, MpgType.InternetPackage)))
            }
            6 -> {
                // A null status fails at the non-null assertion instead of being passed on.
                val status = data as Boolean?
                (receiver as ObmemexPaymentFragment).helperLazy.value.setStatus(status!!)
                Unit
            }
            7 -> {
                (data as Card?)?.let { card ->
                    val fragment = receiver as PayByMPGFragment
                    fragment.viewModel.apply {
                        if (this.selectedCard != null && (this.selectedCard == null || this.selectedCard!!.id != card.id)) {
                            fragment.binding!!.cvvInput.cvv2 = ""
                            fragment.binding!!.dpinInput.pin = ""
                        }
                        selectedCard = card
                        notifyPropertyChanged(3)
                    }
                }
                Unit
            }
            8 -> {
                // The balance is turned into text before formatting, so the formatter receives its
                // decimal digits.
                val balance = data as Long?
                (receiver as RenlaVanWalletFragment).binding!!.txtBalance.text = getDecimalFormattedStringWithRial(balance.toString())
                Unit
            }
            9 -> {
                (data as Card?)?.let { card ->
                    val fragment = receiver as CreateRenlaVanWalletFragment
                    fragment.viewModel.apply {
                        if (this.selectedCard != null && (this.selectedCard == null || this.selectedCard!!.id != card.id)) {
                            fragment.binding!!.cvvInput.cvv2 = ""
                            fragment.binding!!.pinInput.pin = ""
                        }
                        selectedCard = card
                        notifyPropertyChanged(3)
                    }
                }
                Unit
            }
            // The argument is ignored; the captured function runs with no arguments and its result
            // is returned.
            10 -> (receiver as Function0<*>).invoke()
            11 -> {
                // The range is inclusive at both ends: "abcdef" with 1..3 gives "bcd".
                val range = data as IntRange
                (receiver as String).substring(range)
            }
            12 -> {
                // The throwable is ignored, so the continuation resumes normally with Unit even
                // after a failure.
                data as Throwable?
                (receiver as Continuation<Unit>).resume(Unit)
            }
            13 -> {
                (receiver as SelectCardFragment).apply {
                    // The card is published to the view model before the back press closes this
                    // screen, so it is already set when the screen is left; a null argument fails
                    // the cast.
                    viewModel.loadingLiveData.value = data as Card
                    requireActivity().onBackPressed()
                }
                Unit
            }
            14 -> {
                // The throwable is only type-checked and then discarded.
                data as Throwable?
                (receiver as h5.h).b()
                Unit
            }
            15 -> {
                val builder = data as ClassSerialDescriptorBuilder
                // Gives the polymorphic form two elements, type then value; for a base class Shape
                // the value descriptor is named "kotlinx.serialization.Polymorphic<Shape>" and is
                // contextual, so its layout is resolved at run time.
                builder.element("type", String.serializer().descriptor)
                builder.element("value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + (receiver as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL))
                Unit
            }
            16 -> {
                // Describes one element as its name and its type's serial name, for example "id:
                // kotlin.Int"; an index outside the descriptor fails in the lookups.
                val index = (data as Number).toInt()
                val descriptor = receiver as SerialDescriptorImpl
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            17 -> {
                data as OnBackPressedCallback
                (receiver as MainActivity).apply {
                    // Two presses within the interval close the activity; if the interval were
                    // 2000 ms, a second press 1500 ms after the first finishes, while one at 2500
                    // ms shows the message again.
                    if (System.currentTimeMillis() < lastBackPressTime + backPressIntervalMs) {
                        finish()
                    } else {
                        message(R.string.touch_again, type = 3)
                    }
                    // The time is stored on every press, so each message restarts the interval
                    // window.
                    lastBackPressTime = System.currentTimeMillis()
                }
                Unit
            }
            18 -> {
                // Both values are only type-checked and no elements are added, so the described
                // object has none.
                data as ClassSerialDescriptorBuilder
                receiver as ObjectSerializer<*>
                Unit
            }
            19 -> {
                val index = (data as Number).toInt()
                val descriptor = receiver as PluginGeneratedSerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            20 -> {
                val builder = data as ClassSerialDescriptorBuilder
                val serializer = receiver as TripleSerializer<*, *, *>
                // Elements become indices 0, 1 and 2 in this order, matching the triple's
                // components.
                // The component serializers are private fields of the library class (the compiler's
                // backend refuses a synthetic accessor into it), so they are read by reflection.
                fun part(name: String) = (TripleSerializer::class.java.getDeclaredField(name)
                    .apply { isAccessible = true }.get(serializer) as kotlinx.serialization.KSerializer<*>).descriptor
                // Reflection fails with NoSuchFieldException if the library class has no field
                // under one of these names.
                builder.element("first", part("aSerializer"))
                builder.element("second", part("bSerializer"))
                builder.element("third", part("cSerializer"))
                Unit
            }
            21 -> {
                (data as Card?)?.let { card ->
                    (receiver as BillPayFragment).apply {
                        // Same reset rule as the other card cases, but this screen keeps its card
                        // in the view model's card property and sends no change notification.
                        if (viewModel.card != null && (viewModel.card == null || viewModel.card!!.id != card.id)) {
                            (binding as CardPaymentBaseBinding).cvvInput.cvv2 = ""
                            (binding as CardPaymentBaseBinding).dpinInput.pin = ""
                        }
                        viewModel.card = card
                    }
                }
                Unit
            }
            22 -> {
                (data as Card?)?.let { card ->
                    val fragment = receiver as BuyChargeFragment
                    fragment.viewModel.apply {
                        if (this.selectedCard != null && (this.selectedCard == null || this.selectedCard!!.id != card.id)) {
                            fragment.binding.cvvInput.cvv2 = ""
                            fragment.binding.dPinInput.pin = ""
                        }
                        selectedCard = card
                        notifyPropertyChanged(3)
                    }
                }
                Unit
            }
            23 -> {
                (data as Card?)?.let { card ->
                    val fragment = receiver as CardActivateFragment
                    fragment.viewModel.apply {
                        if (this.selectedCard != null && (this.selectedCard == null || this.selectedCard!!.id != card.id)) {
                            fragment.binding.cvvInput.cvv2 = ""
                            fragment.binding.dPinInput.pin = ""
                        }
                        selectedCard = card
                        notifyPropertyChanged(3)
                    }
                }
                Unit
            }
            24 -> {
                (data as Card?)?.let { card ->
                    val fragment = receiver as CardBalanceFragment
                    fragment.viewModel.apply {
                        if (this.selectedCard != null && (this.selectedCard == null || this.selectedCard!!.id != card.id)) {
                            fragment.binding.cvvInput.cvv2 = ""
                            fragment.binding.dPinInput.pin = ""
                        }
                        selectedCard = card
                        notifyPropertyChanged(3)
                    }
                }
                Unit
            }
            25 -> {
                (data as Card).apply {
                    val fragment = receiver as CardsManagementFragment
                    // The dialog receives both the card and a listener built from the fragment and
                    // the same card, and it is shown through the child fragment manager under a
                    // fixed tag.
                    val dialog = CardServicesDialog(this, DialogActionListener(9, fragment, this))
                    dialog.show(fragment.childFragmentManager, "CardServicesDialog")
                }
                Unit
            }
            26 -> {
                (data as Card?)?.let { card ->
                    val fragment = receiver as CharityFragment
                    fragment.viewModel.apply {
                        if (this.selectedCard != null && (this.selectedCard == null || this.selectedCard!!.id != card.id)) {
                            fragment.binding!!.cvvInput.cvv2 = ""
                            fragment.binding!!.dPinInput.pin = ""
                        }
                        selectedCard = card
                        notifyPropertyChanged(3)
                    }
                }
                Unit
            }
            27 -> {
                val response = data as SimCardTypeResponse
                (receiver as SimCardTypeDialog).apply {
                    // The response is handed to the dialog's callback before the dialog is
                    // dismissed.
                    callback(response)
                    dismiss()
                }
                Unit
            }
            else -> {
                // Any case number not matched above lands here, so the argument must be the typed
                // OTP string, which is sent together with the card details the dialog already
                // holds.
                val otp = data as String
                (receiver as ChooseOtpDialog).apply {
                    // Reading viewModel creates the dialog's view model on first use.
                    viewModel.submitUssdPin(
                        UssdPinBody(
                            cardExpire,
                            cardId,
                            retryCount,
                            cvv2,
                            otp
                        )
                    )
                }
                Unit
            }
        }
    }
}
