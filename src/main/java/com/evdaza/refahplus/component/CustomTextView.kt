/*
 * A text view that applies the medium font as soon as it is constructed.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evdaza.refahplus.utils.mediumFont

class CustomTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = context.mediumFont()
    }
}
