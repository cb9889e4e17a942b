/*
 * A ConstraintLayout holding an amount field that writes the typed amount back as words and checks
 * it against a minimum and a maximum. Every method reads the amount through the fee property,
 * which strips separators and symbols from the field and converts its digits to English, so
 * nothing is cached between calls. updateFeeText splits the amount into billion, million, thousand
 * and remainder groups, hands them to joinAmountParts and shows the joined text in errorText.
 * validate writes its messages to feeText instead and returns whether the amount passed.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.os.LocaleList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.decimalFormattedStringWithRial
import com.evdaza.refahplus.utils.isValidNumber
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.toEnglishNumbers
import com.evdaza.refahplus.utils.toPersianNumbers
import databinding.RrpLayoutCurrencyInputBinding
import app.ui.input.InputTextWatcher
import io.sentry.Sentry

class CurrencyInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var binding : RrpLayoutCurrencyInputBinding
    var errorTitle:String ;
   /**
    * validate compares these bounds directly with fee, so they are in the same units as the typed
    * amount, and it formats them with the Rial suffix when it reports a failure.
    */
   var minFee :Long = 10000

   var maxFee :Long  = 100000000

    init {
        binding = RrpLayoutCurrencyInputBinding.inflate(LayoutInflater.from(context), this, true)
        errorTitle = resources.getString(R.string.amount);

        binding.currencyInput.typeface = context.regularFont();
        binding.errorText.typeface = context.regularFont();
        binding.feeText.typeface = context.regularFont();
        binding.currencyInput.addTextChangedListener(InputTextWatcher(this, 1))
    }

    fun updateFeeText() {

        try {
            var errorString = ""
            // The cap of 12 characters keeps the value at 11 digits at most after one digit is
            // dropped, so toLong cannot overflow. An empty field skips all the work and ends with
            // errorText hidden.
            if(fee.isNotEmpty() && fee.length <= 12) {

                // The amount is entered in rials; dropping the last digit gives tomans
                var feeTemp = fee.substring(0, fee.lastIndex)

                // A one-digit amount leaves feeTemp empty, so no words are built and errorText is
                // hidden.
                if (feeTemp.isNotEmpty()) {

                    var fee = feeTemp.toLong()

                    // -1 marks a tier that was not reached, so the next tier divides the whole fee
                    // instead of a remainder.
                    var billionRemain = -1L
                    var billionPart = ""
                    if (fee >= 1000000000) {
                        val billion = fee / 1000000000
                        billionRemain = fee % 1000000000
                        billionPart = "$billion ${context.getString(
                            R.string.billion
                        )}"
                    }

                    var millionRemain = -1L
                    var millionPart = ""
                    // Example: typed 12345670 gives fee 1234567. This tier gives million 1 and
                    // millionRemain 234567, the thousand tier gives 234 and thousandRemain 567,
                    // and the remainder part is 567.
                    if (fee >= 1000000) {
                        val base = if (billionRemain != -1L) billionRemain else fee
                        val million = base / 1000000
                        millionRemain = base % 1000000
                        // A zero group yields no part, so no empty word appears. For example, fee
                        // 2000005000 has billion 2 and billionRemain 5000, which gives million 0.
                        millionPart = if (million != 0L) " $million ${context.getString(
                            R.string.million
                        )}" else ""
                    }

                    var thousandRemain = -1L
                    var thousandPart = ""
                    if (fee >= 1000) {
                        val base = if (millionRemain != -1L) millionRemain else fee
                        val thousand = base / 1000
                        thousandRemain = base % 1000
                        thousandPart = if (thousand != 0L) " $thousand ${context.getString(
                            R.string.thousand
                        )}" else ""
                    }

                    var remainPart = ""
                    if (fee > 0) {
                        // fee is reused for the last group. When the thousand tier did not run,
                        // the whole fee, which is below 1000, is the remainder.
                        if (thousandRemain != -1L) {
                            fee = thousandRemain
                        }
                        remainPart = if (fee != 0L) " $fee" else ""
                    }

                    // The billion part has no leading space while each later part starts with one,
                    // which lets joinAmountParts concatenate them directly.
                    errorString = joinAmountParts(
                        billionPart,
                        millionPart,
                        thousandPart,
                        remainPart
                    )

                    if(errorString.isNotEmpty()){

                        errorString = "${errorString} ${context.getString(R.string.toman)}"
                    }
                }
            }

            binding.errorText.visibility = if(errorString.isNotEmpty()) View.VISIBLE else View.GONE
            // Only the first default locale is consulted, and for Persian the digits are converted
            // before display.
            binding.errorText.text = when(  LocaleList.getDefault()[0].language) {
                "fa"-> errorString.toPersianNumbers()
                else -> errorString
            }


        }
        catch (ex : Exception){
            // A failure here, such as toLong on leftover non-digit characters, leaves errorText as
            // it was and is reported to Sentry.
            ex.printStackTrace()
            Sentry.captureException(ex)
        }
    }


    /**
     * Checks run in order and stop at the first failure: empty, below minFee, outside the range
     * otherwise, then the first supplied check. Only checks[0] is ever invoked, and with no checks
     * the range test alone decides.
     */
    fun validate(vararg checks: () -> Boolean): Boolean {
        try {
            // Both the message and the field error are cleared first, so text from an earlier call
            // never survives a successful one.
            binding.feeText.text = ""
            binding.currencyInput.error = null
            var result = false

            if (fee.isEmpty()) {
                binding.feeText.text = binding.feeText.resources.getString(R.string.please_enter_fee);
                binding.feeText.requestFocus()
                binding.feeText.visibility = View.VISIBLE;
            } else if (!isValidNumber(fee.toLong(), minFee, maxFee)) {
                if (fee.toLong() < minFee) {

                    // The concatenated minimum, errorTitle and error_is_number strings form the
                    // pattern, and minFee, formatted with the Rial suffix, is its only argument.
                    binding.feeText.text =
                        String.format(
                            binding.feeText.resources.getString(R.string.minimum) +" "+ errorTitle +" "+ binding.feeText.resources.getString(
                                R.string.error_is_number
                            ), minFee.toString().decimalFormattedStringWithRial
                        )
                    binding.feeText.requestFocus()
                    binding.feeText.visibility = View.VISIBLE;

                } else {
                    binding.feeText.text =
                        String.format(
                            binding.feeText.resources.getString(R.string.maximum) +" "+ errorTitle +" "+ binding.feeText.resources.getString(
                                R.string.error_is_number
                            ), maxFee.toString().decimalFormattedStringWithRial
                        )
                    binding.feeText.requestFocus()
                    binding.feeText.visibility = View.VISIBLE;
                }

            } else if (checks.isEmpty()|| checks[0].invoke()) {
                binding.feeText.visibility = View.GONE
                result = true
            } else {
                binding.feeText.text =
                    binding.feeText.resources.getString(R.string.please_enter_fee_correctly);
                binding.feeText.requestFocus()
                binding.feeText.visibility = View.VISIBLE;
            }

            return result;
        } catch (ex: Exception) {
            // This branch is reached when fee holds characters or more digits than toLong accepts,
            // or when a check throws. The amount is then reported as invalid and false is
            // returned.
            ex.printStackTrace();
            binding.feeText.text = binding.feeText.resources.getString(R.string.please_enter_fee_correctly)
            binding.feeText.visibility = View.VISIBLE
            return false
        }
    }

    /**
     * Appends the R.string.and word after each non-empty part that has a non-empty part somewhere
     * after it. Example: "", " 1 million", " 234 thousand" and " 567" give " 1 million and 234
     * thousand and 567".
     */
    fun joinAmountParts(arg1: String, arg2: String, arg3: String, arg4: String): String {
        var parts = arg1

        if (parts.isNotEmpty()) {
            if (arg2.isNotEmpty() || arg3.isNotEmpty() || arg4.isNotEmpty()) {
                // Join the first part with "and" if there are more parts
                parts = parts + " " + context.getString(R.string.and)
            }
        } else {
            parts = ""
        }

        if (arg2.isNotEmpty()) {
            // Append the million part
            val millionPart = if (arg3.isNotEmpty() || arg4.isNotEmpty()) {
                // If there are more parts, join them with "and"
                arg2 + " " + context.getString(R.string.and)
            } else {
                arg2
            }
            parts = parts + millionPart
        }

        if (arg3.isNotEmpty()) {
            // Append the thousand part
            val thousandPart = if (arg4.isNotEmpty()) {
                // If a remainder part follows, join them with "and"
                arg3 + " " + context.getString(R.string.and)
            } else {
                arg3
            }
            parts = parts + thousandPart
        }

        if (arg4.isNotEmpty()) {
            // Append the remainder part without "and"
            parts = parts + arg4
        }

        return parts
    }

    /**
     * Every reader goes through this getter, so the listed symbols, dots and spaces are removed
     * and the digits are converted to English before use. The setter writes the value straight
     * into the field.
     */
    var fee: String
        get()
        {

             return   binding.currencyInput.text.toString().replace(",","").replace("#","")
                .replace(";","").replace("*","").replace("+","")
                 .replace("-","")
                 .replace(".","")
                 .replace(" ","")
                .toEnglishNumbers()
                .trim()
        }
        set(value) {
            binding.currencyInput.setText(value)
        }
}
