/*
 * A ConstraintLayout for entering a mobile number and choosing its operator, either through three
 * logo views or by detection from the number's prefix. The operator field is the shared state.
 * detectOperator sets it and passes its number to onActionListener.setFeeLimits,
 * updateOperatorLogos redraws the three logos from it, and validate fails while it is NONE. The
 * number itself lives only in the text field and is read through mobile. detectOperator does not
 * redraw the logos, so updateOperatorLogos has to run after it for the display to match.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.SIMOperator
import com.evdaza.refahplus.utils.isValidMobileNumber
import com.evdaza.refahplus.utils.regularFont
import databinding.RrpLayoutMobileNumberWithOperatorsBinding
import app.ui.input.InputTextWatcher
import app.ui.input.LifecycleListener
import app.ui.input.MobileOperatorClickListener
import io.sentry.Sentry

class MobileNumberWithOperatorsInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, defaultValue) {
    var binding : RrpLayoutMobileNumberWithOperatorsBinding
    /**
     * Setting userMobile shows icon only when the value is non-null and non-empty.
     */
    var userMobile : String?= ""
    get() {
        return field
    }
    set(value) {
         field  = value
        binding.icon.visibility = if (value?.length == 0 || value == null)  GONE  else VISIBLE
    }
    /**
     * The operator starts as NONE, so the logos drawn in init are all disabled and validate fails
     * until an operator is set.
     */
    var operator : SIMOperator = SIMOperator.NONE

    var onActionListener: LifecycleListener? = null
    init {
        binding = RrpLayoutMobileNumberWithOperatorsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.numberInput.typeface = context.regularFont()

        binding.numberInput.addTextChangedListener(InputTextWatcher(this, 3))

        updateOperatorLogos()

        binding.closeIcon.setOnClickListener(MobileOperatorClickListener(this, 0))
        binding.arrowEnd.setOnClickListener(MobileOperatorClickListener(this, 1))
        binding.arrowStart.setOnClickListener(MobileOperatorClickListener(this, 2))
        binding.icon.setOnClickListener(MobileOperatorClickListener(this, 3))
    }

    /**
     * For a known operator exactly one of the three logo views gets its enabled drawable; NONE and
     * any other value leave all three disabled.
     */
    fun updateOperatorLogos() {
        when(operator)  {
            SIMOperator.HAMRAHAVAL -> {
                binding.arrowStart.setImageResource(R.drawable.logo_hamrah_aval_enable)
                binding.arrowEnd.setImageResource(R.drawable.logo_irancell_disable)
                binding.closeIcon.setImageResource(R.drawable.logo_rightel_disable)
            }
            SIMOperator.IRANCELL -> {
                binding.arrowStart.setImageResource(R.drawable.logo_hamrah_aval_disable)
                binding.arrowEnd.setImageResource(R.drawable.logo_irancell_enable)
                binding.closeIcon.setImageResource(R.drawable.logo_rightel_disable)
            }
            SIMOperator.RIGHTEL -> {
                binding.arrowStart.setImageResource(R.drawable.logo_hamrah_aval_disable)
                binding.arrowEnd.setImageResource(R.drawable.logo_irancell_disable)
                binding.closeIcon.setImageResource(R.drawable.logo_rightel_enable)
            }
            else -> {
                binding.arrowStart.setImageResource(R.drawable.logo_hamrah_aval_disable)
                binding.arrowEnd.setImageResource(R.drawable.logo_irancell_disable)
                binding.closeIcon.setImageResource(R.drawable.logo_rightel_disable)
            }
        }
    }

    /**
     * Returns the field text as typed, with no digit conversion or trimming.
     */
    var mobile: String
        get() {
            return binding.numberInput.text.toString();
        }
        set(value) {
            binding.numberInput.setText(value)
        }


    /**
     * Example: 09121234567 gives prefix 0912, which is in the second list, so operator becomes
     * HAMRAHAVAL, and an unmatched prefix gives NONE. A number shorter than four characters makes
     * substring throw, which leaves operator unchanged, skips setFeeLimits and sends the exception
     * to Sentry.
     */
    fun detectOperator(){
        try{
            // Get the first four digits of the number
            val prefix = mobile.substring(0, 4)

            // The lists are tested in order and the first that contains the prefix wins, and no
            // prefix appears in more than one list.
            val operator = when {
                // MTN Irancell prefixes
                listOf(
                    "0933",
                    "0935",
                    "0936",
                    "0937",
                    "0938",
                    "0939",
                    "0901",
                    "0902",
                    "0903",
                    "0904",
                    "0905",
                    "0930",
                    "0941",
                ).contains(prefix) -> SIMOperator.IRANCELL

                // Hamrahe Aval prefixes
                listOf(
                    "0910",
                    "0911",
                    "0912",
                    "0913",
                    "0914",
                    "0915",
                    "0916",
                    "0917",
                    "0918",
                    "0919",
                    "0990",
                    "0991",
                    "0992",
                    "0993",
                    "0994",
                ).contains(prefix) -> SIMOperator.HAMRAHAVAL

                // Rightel prefixes
                listOf(
                    "0920",
                    "0921",
                    "0922",
                ).contains(prefix) -> SIMOperator.RIGHTEL

                // If the prefix doesn't match any known patterns, no operator is selected
                else -> SIMOperator.NONE
            }
            this.operator = operator
            // setFeeLimits is called even when the result is NONE.
            onActionListener?.setFeeLimits(this.operator.number)

        }catch (e: Exception){
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * The operator is checked before the number, so a missing operator is reported even when the
     * number is also invalid, and the number test uses the raw field text.
     */
    fun validate ():Boolean {
        binding.numberInput.error = null

        binding.errorText.text = ""

        var result = false;

        if(operator == SIMOperator.NONE) {
            binding.errorText.text = binding.errorText.resources.getString(R.string.please_select_operator)
            binding.errorText.visibility = View.VISIBLE;
            binding.errorText.requestFocus()
        }
        else if(!binding.numberInput.text.toString().isValidMobileNumber()) {
            binding.errorText.text = binding.errorText.resources.getString(R.string.please_enter_mobile_number_correctly)
            binding.errorText.visibility = View.VISIBLE;
            binding.errorText.requestFocus()
        }
        else {
            binding.errorText.visibility = View.GONE
            result = true
        }

        return result;
    }
}
