/*
 * One listener class serves two buttons of the bill pay screen, chosen by kind at construction.
 * For payment it reads the values from the fragment's binding and the card held by the view model,
 * builds a PayBillBody and hands it to the view model's payBill, which sends the request.
 */
package app.bill.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.charity.ActionToSelectCardDirections
import com.evdaza.refahplus.model.request.PayBillBody
import com.evdaza.refahplus.ui.bill.BillPayFragment
import com.evdaza.refahplus.utils.BillType
import com.evdaza.refahplus.utils.hideKeyboard

/**
 * Click handler of [BillPayFragment]:
 *  - kind == 0 -- navigate to the card selection
 *  - any other kind -- validate the inputs and submit the bill payment,
 *    with bill type code "1" for Tamin, "2" for BimeIran and "0" otherwise
 */
class BillPayClickListener(
    private val fragment: BillPayFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {
            0 -> fragment.findNavController().navigate(ActionToSelectCardDirections())
            else -> {
                val binding = fragment.binding
                // The && chain stops at the first failing check, in the order card, amount, CVV2,
                // PIN, so later fields are not validated until earlier ones pass; nothing is
                // submitted unless all four pass.
                if (binding.selectCardInput.validateCardSelected() &&
                    binding.currencyInput.validate()
                    && binding.cvvInput.validate()
                    && binding.dpinInput.validatePin()
                ) {
                    // The keyboard is hidden only after all checks pass, so a failed check leaves
                    // it as it was.
                    fragment.requireActivity().hideKeyboard(fragment.view)
                    val card = fragment.createViewModel().card

                    // With no card held by the view model the click does nothing, even when every
                    // field validated.
                    card?.let {
                        if (fragment.createViewModel().billType == BillType.Tamin) {
                            fragment.createViewModel().payBill(
                                PayBillBody(
                                    binding.currencyInput.fee.toLong(),
                                    binding.billIdInput.value,
                                    "1",
                                    it.expireDate,
                                    it.id,
                                    binding.cvvInput.cvv2,
                                    binding.paymentIdInput.value,
                                    binding.dpinInput.pin
                                )
                            )
                        } else if (fragment.createViewModel().billType == BillType.BimeIran) {
                            // Unlike the other two branches, the BimeIran body sends an empty
                            // string in place of the payment ID field.
                            fragment.createViewModel().payBill(
                                PayBillBody(
                                    binding.currencyInput.fee.toLong(),
                                    binding.billIdInput.value,
                                    "2",
                                    it.expireDate,
                                    it.id,
                                    binding.cvvInput.cvv2,
                                    "",
                                    binding.dpinInput.pin
                                )
                            )
                        } else {
                            // Every bill type other than Tamin and BimeIran, including General,
                            // ends here.
                            fragment.createViewModel().payBill(
                                PayBillBody(
                                    binding.currencyInput.fee.toLong(),
                                    binding.billIdInput.value,
                                    "0",
                                    it.expireDate,
                                    it.id,
                                    binding.cvvInput.cvv2,
                                    binding.paymentIdInput.value,
                                    binding.dpinInput.pin
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
