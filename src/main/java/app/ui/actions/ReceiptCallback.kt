/*
 * Forwards navigation, barcode, dialog and confirm callbacks to a single target object, casting it
 * to the type each call needs. The Any constructor takes that target from the caller, while the
 * Int constructor builds one itself, and target never changes afterwards. So only the methods
 * matching target's runtime type can run, and the others throw ClassCastException from their cast.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.addcard.AddCardDialog
import app.addcard.DialogCallback
import app.addcard.loadCardListCoroutine
import app.addcard.NavigationCallback
import app.binding.PaymentFormBinding
import app.ui.input.ConfirmListener
import app.util.Debouncer
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.ui.charity.CharityFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayDeque

class ReceiptCallback : NavigationCallback, Writer, DialogCallback, ConfirmListener {
    constructor(value: Any) {
        this.target = value
    }

    val target: Any

    override fun navigateUp() {
        (target as CardToCardFragment).findNavController().navigateUp()
    }

    fun onCancel() {
    }

    /**
     * Passes null hints on to the five-argument overload, so both paths share the format check
     * below.
     */
    override fun encode(contents: String?, format: BarcodeFormat?, width: Int, height: Int): BitMatrix =
        encode(contents, format, width, height, null)

    // Encodes UPC-A by prefixing a zero and delegating to the EAN-13 encoder.
    override fun encode(contents: String?, format: BarcodeFormat?, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format.toString())
        }
        // For contents "036000291452" the prefixed text is "0036000291452", the 13 digits EAN-13
        // expects; the cast below needs a target built with kind 3.
        val prefixed = "0" + contents.toString()
        val ean13 = BarcodeFormat.EAN_13
        return (target as EAN13Writer).encode(prefixed, ean13, width, height, hints)
    }

    override fun onDismiss() {
        (target as CharityFragment).findNavController().navigateUp()
    }

    override fun buttonsClick(index: Int) {
        val addCardDialog = target as AddCardDialog
        // Either card list button (index 0 or 1) loads the card list. Progress is switched on
        // before the load is launched on Dispatchers.Default.
        addCardDialog.progressDialog.setStatus(true)
        // The load runs in the dialog's lifecycleScope, so it is cancelled when that lifecycle
        // ends.
        addCardDialog.lifecycleScope.launch(Dispatchers.Default) { loadCardListCoroutine(addCardDialog) }
    }

    override fun submitCardInfo(confirm: Boolean) {
        val cardToCardFragment = target as CardToCardFragment
        // isCardInfoLoaded takes confirm even when no card is selected. The request is sent only
        // when selectedCard is non-null.
        cardToCardFragment.viewModel.isCardInfoLoaded = confirm
        val selectedCard = cardToCardFragment.viewModel.selectedCard
        if (selectedCard != null) {
            val viewModel = cardToCardFragment.viewModel
            // Each input is read at call time through binding!!, which throws if binding is null,
            // and through a cast to PaymentFormBinding.
            val fee = (cardToCardFragment.binding!! as PaymentFormBinding).currencyInput.fee
            val expireDate = selectedCard.expireDate
            val id = selectedCard.id
            val cvv2 = (cardToCardFragment.binding!! as PaymentFormBinding).cvvInput.cvv2
            val cardNumber = (cardToCardFragment.binding!! as PaymentFormBinding).cardInput.getCardNumber()
            val pin = (cardToCardFragment.binding!! as PaymentFormBinding).dPinInput.pin
            // CardInfoBody takes its values by position, so this order must match its constructor.
            viewModel.submitTransfer(CardInfoBody(fee, expireDate, id, cvv2, cardNumber, pin))
        }
    }

    // Creates the wrapped object for the given kind.
    constructor(kind: Int) {
        // Kind 3 gives the EAN13Writer that encode casts to; any kind other than 3 or 4 gives an
        // empty ArrayDeque, which none of the casts accept.
        target = when (kind) {
            3 -> EAN13Writer()
            4 -> Debouncer(500L)
            else -> ArrayDeque<Any>()
        }
    }
}
