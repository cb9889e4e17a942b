package binding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import app.bindingadapter.ButtonBinder
import app.cardinput.CardInputBinder
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.CurrencyInput
import com.evdaza.refahplus.component.CvvInput
import com.evdaza.refahplus.component.MobileNumberWithOperatorsInput
import com.evdaza.refahplus.component.Submit
import com.evdaza.refahplus.component.TextSelectCardInput
import com.evdaza.refahplus.component.dPin.DPinInput
import currency.CurrencyInputAction
import ui.buycharge.ChargeViewModel

import databinding.FragmentBuyChargeBinding

/**
 * Binds a ChargeViewModel to the charge form. Dirty bits: 0x1 view model replaced, 0x2 isLoading
 * changed, 0x4 selected card changed, 0x8 full refresh of static text.
 */
class RrpFragmentBuyChargeBindingImpl(
    bindingComponent: DataBindingComponent?, root: View,
    submitButton: Submit,
    currencyInput: CurrencyInput,
    cvv2: CvvInput,
    dPin: DPinInput,
    mobileNumberWithOperatorsInput: MobileNumberWithOperatorsInput,
    cardSelectInput: TextSelectCardInput
) : FragmentBuyChargeBinding(
    bindingComponent, root,
    submitButton,
    currencyInput,
    cvv2,
    dPin,
    mobileNumberWithOperatorsInput,
    cardSelectInput
) {

    /**
     * Guarded by this binding's monitor; every read and write of this field happens inside
     * synchronized(this).
     */
    var dirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 is in every mask executeBindings tests and
            // alone reruns all blocks.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the view model registered in setVariable, slot 1 the isLoading LiveData registered
     * in executeBindings. Returning true asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModel(`object` as ChargeViewModel?, fieldId)
            1 -> onChangeViewModelIsLoading(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )

            else -> false
        }
    }

    private fun onChangeViewModel(viewModel: ChargeViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
            // whole view model changed
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            // selected card changed
            3 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        // Other field ids leave the flags untouched and need no rebind.
        return false
    }

    private fun onChangeViewModelIsLoading(
        viewModelIsLoading: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Variable id 2 is the view model; any other id returns false so the caller knows it was not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            2 -> {
                val viewModel = variable as ChargeViewModel?
                updateRegistration(0, viewModel)
                this.mViewModel = viewModel
                // Set after the field is stored, so the next executeBindings reads the new view
                // model.
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(2)
                super.requestRebind()
                true
            }
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Take and clear the flags in one locked step; changes arriving during binding set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var isLoadingGet: Boolean? = null
        var compositeSelectedValue: String? = null
        val viewModel = mViewModel
        if ((dirtyFlags and 0xfL) != 0L) {

            // 0xd = 0x1 | 0x4 | 0x8, so the card number is recomputed when the view model, the
            // selected card or everything changes. A null view model or card gives a null number.
            if ((dirtyFlags and 0xdL) != 0L) {
                        val local = if (viewModel != null) {
                            viewModel.selectedCard
                        } else {
                            null
                        }
                            compositeSelectedValue = if (local != null) {
                                local.cardNumber
                            } else {
                                null
                            }
                    }
            // 0xb = 0x1 | 0x2 | 0x8. Re-registering slot 1 makes observation follow whichever
            // isLoading instance the current view model holds.
            if ((dirtyFlags and 0xbL) != 0L) {
                        val local = if (viewModel != null) {
                            viewModel.isLoading
                        } else {
                            null
                        }
                        updateLiveDataRegistration(1, local)


                        if (local != null) {
                            isLoadingGet = local.value
                        }
                    }
        }
        // Static text and enabled states depend on no variable, so they run only after
        // invalidateAll.
        if ((dirtyFlags and 0x8L) != 0L) {
            val btsubmitButtonandroidStringBuy = this.submitButton.resources.getString(R.string.buy)


            ButtonBinder.bind(
                this.submitButton,

                btsubmitButtonandroidStringBuy,
                null,
                null,
                null,
                null
            )
            val btcvv2androidStringCvv2 = this.cvvInput.resources.getString(R.string.cvv2)
            val btdPinandroidStringSecondPass = this.dPinInput.resources.getString(R.string.second_pass)
            val btmobileNumberWithOperatorsInputandroidStringMobileNumber =
                this.mobileNumberInput.resources.getString(R.string.mobile_number)

            val booleanFalse = false


            // Both the number field and the operator code end up enabled.
            this.mobileNumberInput.apply {
                val meditText = binding.numberInput
                meditText.setEnabled(!booleanFalse)
                val emobileCode = binding.icon
                emobileCode.setEnabled(!booleanFalse)
            }
            if (btmobileNumberWithOperatorsInputandroidStringMobileNumber != null) {
                this.mobileNumberInput.apply {
                    val meditText = binding.numberInput
                    meditText.setHint(btmobileNumberWithOperatorsInputandroidStringMobileNumber)
                }
            }
        }
        // Shares the 0xb mask with the isLoading block above.
        if ((dirtyFlags and 0xbL) != 0L) {


            val btcurrencyInputandroidStringAmount = this.currencyInput.resources.getString(R.string.amount)
            val btcurrencyInputCurrencyInputTypeRialbotandroidStringAmountr = this.currencyInput.resources.getString(R.string.amount_rial)
            val btcurrencyInputInputLengthandroidStringChargePerson = this.currencyInput.resources.getString(R.string.charge_amount)




            CurrencyInputAction.bind(

                this.currencyInput,

                btcurrencyInputCurrencyInputTypeRialbotandroidStringAmountr,
                11,
                btcurrencyInputInputLengthandroidStringChargePerson
            )
        }
        // Runs under the same 0xd mask as the card block above, so compositeSelectedValue is
        // already computed.
        if ((dirtyFlags and 0xdL) != 0L) {
            val btcardSelectInputandroidStringCard = this.cardSelectInput.resources.getString(R.string.card)


            CardInputBinder.bindCardText(
                this.cardSelectInput,
                btcardSelectInputandroidStringCard,
                compositeSelectedValue
            )
        }
    }
    companion object {

        /**
         * Maps the scrollView id to binding slot 7; the map is built on first access.
         */
        val viewIdMap: SparseIntArray? by lazy { SparseIntArray().apply {
            put(R.id.scrollView, 7) } }

    }
}
