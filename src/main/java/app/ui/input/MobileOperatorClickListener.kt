/*
 * Handles taps on the operator choices of a MobileNumberWithOperatorsInput, with the operator
 * value fixed for each listener. The values 0, 1 and 2 set RIGHTEL, IRANCELL and HAMRAHAVAL,
 * refresh the logos and pass the chosen operator's number to the listener's setFeeLimits. Any
 * other value fills the mobile field from userMobile when that is not empty.
 */
package app.ui.input

import android.view.View
import com.evdaza.refahplus.component.MobileNumberWithOperatorsInput
import com.evdaza.refahplus.model.SIMOperator

class MobileOperatorClickListener(
    @JvmField val mobileNumberWithOperatorsInput: MobileNumberWithOperatorsInput,
    @JvmField val operator: Int
) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (operator) {

            0 -> {
                // Logos are refreshed before the fee limits, and the fee limits are skipped when
                // no onActionListener is set.
                this.mobileNumberWithOperatorsInput.operator = SIMOperator.RIGHTEL
                this.mobileNumberWithOperatorsInput.updateOperatorLogos()
                mobileNumberWithOperatorsInput.onActionListener?.setFeeLimits(mobileNumberWithOperatorsInput.operator.number)
            }
            1 -> {
                this.mobileNumberWithOperatorsInput.operator = SIMOperator.IRANCELL
                this.mobileNumberWithOperatorsInput.updateOperatorLogos()
                mobileNumberWithOperatorsInput.onActionListener?.setFeeLimits(mobileNumberWithOperatorsInput.operator.number)
            }

            2 -> {
                this.mobileNumberWithOperatorsInput.operator = SIMOperator.HAMRAHAVAL
                this.mobileNumberWithOperatorsInput.updateOperatorLogos()
                mobileNumberWithOperatorsInput.onActionListener?.setFeeLimits(mobileNumberWithOperatorsInput.operator.number)
            }

            else -> {
                // With a null or empty userMobile the tap changes nothing.
                if (!mobileNumberWithOperatorsInput.userMobile.isNullOrEmpty()) mobileNumberWithOperatorsInput.mobile =
                    mobileNumberWithOperatorsInput.userMobile.toString()

            }
        }
    }

}
