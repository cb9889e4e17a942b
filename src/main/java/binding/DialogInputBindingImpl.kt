package binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.bindingadapter.ButtonBinder
import app.bindingadapter.TextInputBindingAdapter
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.Submit
import com.evdaza.refahplus.component.TextInput

import app.binding.FormBaseBinding

/**
 * Binding for a two-field password form. Slot indices: 0 root, 1 and 2 the inputs, 3 submit, 4
 * title, 5 switch, 6 image button.
 */
class DialogInputBindingImpl private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any>
) : FormBaseBinding(
    bindingComponent,
    view,
    bindings[3] as Submit,
    bindings[6] as ImageButton,
    bindings[5] as SwitchCompat,
    bindings[1] as TextInput,
    bindings[2] as TextInput,
    bindings[4] as TextView
) {

    /**
     * All bits set so the binding counts as pending before the first pass; the init block then
     * narrows it to 0x1.
     */
    var dirtyFlags: Long = -1L

    /**
     * Clearing the tags keeps bound views from being matched again, and setRootTag ties the root
     * to this binding. invalidateAll comes last so the first pass sees every view in place.
     */
    init {
        submitButton.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        firstInput.setTag(null)
        secondInput.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Seven slots; views absent from viewIdMap are found through their tags.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view, bindingComponent, ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            7,
            null,
            viewIdMap
        )
    )


    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Reports every id as handled without storing anything.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // The only flag; everything here is static and runs after invalidateAll.
        if ((dirtyFlags and 0x1L) != 0L) {
            val btsubmitButtonandroidStringConfirmAndContinue =
                this.submitButton.resources.getString(R.string.confirm_and_continue)


            ButtonBinder.bind(
                this.submitButton,

                btsubmitButtonandroidStringConfirmAndContinue,
                null,
                null,
                null,
                null
            )
            val btfirstInputandroidStringPassword = this.firstInput.resources.getString(R.string.password)


            TextInputBindingAdapter.setHint(this.firstInput, btfirstInputandroidStringPassword)
            // The password must be 6 to 8 characters.
            TextInputBindingAdapter.setMaxLength(this.firstInput, 8)
            this.firstInput.minimumLength = 6
            // 18: numeric password input type
            TextInputBindingAdapter.setInputType(this.firstInput, 18)
            val btsecondInputandroidStringRePassword = this.secondInput.resources.getString(R.string.re_password)


            TextInputBindingAdapter.setHint(this.secondInput, btsecondInputandroidStringRePassword)
            TextInputBindingAdapter.setMaxLength(this.secondInput, 8)
            this.secondInput.minimumLength = 6
            // Same rules as the first input so both entries can match; 18 is TYPE_CLASS_NUMBER (2)
            // plus TYPE_NUMBER_VARIATION_PASSWORD (16).
            TextInputBindingAdapter.setInputType(this.secondInput, 18)
        }
    }
    companion object {

        val viewIdMap: SparseIntArray? by lazy { SparseIntArray().apply {
            put(R.id.finger_print, 5)
            put(R.id.finger_image, 6)
            put(androidx.media.R.id.title, 4) } }

    }
}
