package listeners

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.TextInput
import com.evdaza.refahplus.component.TryAgainView

/**
 * The action clicks of the input components: id 13 is TextInput's button, which shows or hides
 * the typed text, and 14 is TryAgainView's retry button. target must be the matching component.
 */
class ActionClickListener(val id: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            13 -> {
                val view = target as TextInput
                // isValid serves as the visibility flag here: true means the text is shown and the
                // next click hides it.
                if (view.isValid) {
                    view.binding.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
                    view.binding.actionButton.setBackgroundResource(R.drawable.ic_eye)
                    view.isValid = false
                } else {
                    view.binding.inputField.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    view.binding.actionButton.setBackgroundResource(R.drawable.ic_eye_off)
                    view.isValid = true
                }
            }

            14 -> {
                val view = target as TryAgainView
                // Nothing happens when no listener is set.
                view.onActionListener?.onClick()
            }
        }
    }
}
