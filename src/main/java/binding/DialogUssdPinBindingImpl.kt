package binding

import android.text.InputFilter
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.bindingadapter.ButtonBinder
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.NumberInputPassword
import com.evdaza.refahplus.component.Submit

import app.binding.SubmitPasswordBinding

/**
 * Slots: 0 root frame, 1 password input, 2 submit. There is no id map, so all three are found by
 * tag.
 */
class DialogUssdPinBindingImpl private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any>
) : SubmitPasswordBinding(
    bindingComponent,
    view,
    bindings[2] as Submit,
    bindings[1] as NumberInputPassword
) {

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null)
    )

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Accepts any variable id without storing it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun executeBindings() {


        // Read and clear under one lock; later changes set new bits for the next pass.
        val flags = synchronized(this) {
            dirtyFlags.also {
                dirtyFlags = 0
            }
        }


        if ((flags and 0x1L) != 0L) {

            ButtonBinder.bind(
                submit,
                submit.resources.getString(R.string.confirm_and_continue),
                null, null, null, null
            )


            with(password) {
                setHint(resources.getString(R.string.ussd_password))
                val editText = binding.input
                editText.setEnabled(!false)
                binding.text.setEnabled(!false)

                setErrorMessage(null)
                // Entry is capped at 12 characters and must reach at least 5.
                binding.input.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(12)))
                minimumLength = 5
                setLabel(null)
            }
        }
    }
    /**
     * Declared above the init block because initializers run in order; placed below, it would
     * overwrite the 0x1 written by init's invalidateAll.
     */
    var dirtyFlags: Long = -0x1L

    init {
        submit.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        password.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
