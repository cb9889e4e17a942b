/*
 * Handles a click on MobileInfoForBuyInternetFragment, with the action set by the index given at
 * construction. Indices 0 to 2 set the view model's operator and refresh the logos. Index 3 copies
 * the stored user mobile into the number field. Any other index checks the form before opening the
 * SIM card type dialog.
 */
package app.ui.hilt

import android.view.View
import app.addcard.SimCardTypeDialog
import app.evdaza.callbacks.SwitchCallback
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.SIMOperator
import com.evdaza.refahplus.ui.internetPackages.MobileInfoForBuyInternetFragment
import com.evdaza.refahplus.utils.message

class SimOperatorClickListener(
    val fragment: MobileInfoForBuyInternetFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.createViewModel().simOperator = SIMOperator.RIGHTEL
                fragment.updateOperatorLogos()
            }

            1 -> {
                fragment.createViewModel().simOperator = SIMOperator.IRANCELL
                fragment.updateOperatorLogos()
            }
            2 -> {
                fragment.createViewModel().simOperator = SIMOperator.HAMRAHAVAL
                fragment.updateOperatorLogos()
            }

            3 -> {
                // A null or empty stored number leaves the field unchanged.
                if (!fragment.userMobile.isNullOrEmpty()) {
                    fragment.binding.numberInput.value = fragment.userMobile.toString()
                }
            }

            else -> {
                // The dialog needs both a valid number and a chosen operator. The number is
                // checked first, and the operator is not read when the number is invalid. For
                // example, a valid number with operator NONE still shows the error message.
                if (fragment.binding.numberInput.validate(MobileNumberValidator) && fragment.createViewModel().simOperator != SIMOperator.NONE)
                    SimCardTypeDialog(
                        fragment.requireContext(),
                        ArrayList<Any>(fragment.simcardTypes),
                        SwitchCallback(3, fragment)
                    )
                    .show()
                else
                    fragment.message(R.string.please_check_mobile_operator, type = 2)
            }
        }
    }
}
