/*
 * A text input built from an inflated layout with a field, a message view and an action button.
 * Init styles the field and gives the button a click dispatcher and the field a text watcher; both
 * are handed this view. value proxies the field's text. minimumLength, isValid and errorMsg are
 * plain state not read in this class. Saving and restoring instance state goes through
 * saveInnerState and restoreInnerState instead of the default per-child dispatch.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PasswordInputBinding
import app.listeners.ClickDispatcher as ActionClickListener
import app.ui.input.InputTextWatcher
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.restoreInnerState
import com.evdaza.refahplus.utils.saveInnerState

class TextInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    var minimumLength = UNSET

    var isValid = false

    companion object {
        const val UNSET = 0
    }


    /**
     * Declared before the init block, so Kotlin's declaration-order initialisation makes binding
     * ready by the time init uses it.
     */
    internal val binding = PasswordInputBinding.inflate(LayoutInflater.from(context), this, true)

    var errorMsg = ""


    var value: String
        get() = binding.inputField.text.toString()
        set(newValue) {
            binding.inputField.setText(newValue)
        }


    init {
        val inputField = binding.inputField
        // The background selector is set in code, so it replaces any background from the inflated
        // layout.
        inputField.setBackgroundResource(R.drawable.selector_rounded_corner_input)
        inputField.let { view ->
            view.typeface = context.regularFont()
        }
        binding.messageView.typeface = context.regularFont()


        binding.actionButton.typeface = context.regularFont()
        binding.actionButton.setOnClickListener(ActionClickListener(13, this))

        inputField.addTextChangedListener(InputTextWatcher(this, 6))

    }

    /**
     * Overriding both dispatch methods replaces ViewGroup's default handling, so the children's
     * state is saved only through saveInnerState; restoreInnerState must read what that wrote.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = saveInnerState(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = restoreInnerState(container)
}
