/*
 * An error panel with a title, a message and a retry button whose clicks go to a dispatcher given
 * this view. showMessage replaces the message only when one is passed. It then shows or hides the
 * message together with its divider. A 401 code returns before any of this.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TryAgainViewBinding
import app.listeners.ClickDispatcher as ActionClickListener
import app.ui.input.ClickListener
import com.evdaza.refahplus.utils.mediumFont

class TryAgainView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {


    var binding: TryAgainViewBinding

    init {
        binding = TryAgainViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.messageView.typeface = context.mediumFont()

        binding.titleView.typeface = context.mediumFont()

        binding.retryButton.setOnClickListener(ActionClickListener(14, this))

    }

    fun showMessage(toSHow: Boolean, message: String?, code: Int?) {
        // an unauthorized (401) response leaves the view unchanged
        if (code != null && code == 401) return
        // A null message keeps the previous text, so showMessage(true, null, null) shows the old
        // message again.
        message?.let {
            binding.messageView.text = message
        }
        binding.messageView.visibility = if (toSHow) View.VISIBLE else View.GONE
        binding.messageDivider.visibility = if (toSHow) View.VISIBLE else View.GONE
    }

    /**
     * Not read or set anywhere in this class.
     */
    var onActionListener: ClickListener? = null

    companion object {
        const val UNSET = 0
    }
}
