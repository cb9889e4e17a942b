/*
 * An edit text with suggestions turned off that, after a paste, reads the clipboard and forwards a
 * 16-digit number to the card input held by onTextContextListener.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.evdaza.refahplus.utils.getTextClipboard
import com.evdaza.refahplus.utils.isNumericLong
import com.evdaza.refahplus.utils.toEnglishNumbers
import input.ArrayChecks

class EditTextCustom : AppCompatEditText {
    var onTextContextListener: ArrayChecks? = null

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, 0)

    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

    /**
     * The default action runs first, so the paste lands in this field before the clipboard text is
     * forwarded, and its result is returned. The listener's target must be a CardInput, and empty,
     * non-numeric or non-16-character text is not sent.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        val consumed = super.onTextContextMenuItem(id)


        when (id) {
            android.R.id.paste -> context.getTextClipboard().let {
                it?.let {
                    onTextContextListener?.let { listener ->
                        if(it.isNotEmpty()){
                            if(it.isNumericLong() && it.length == 16) {
                                (listener.target as CardInput).setCardNumber(it.toEnglishNumbers())
                            }
                        }
                    }
                }

            }
        }
        return consumed
    }

}
