/*
 * A LinearLayout that measures itself square by reusing its width constraint as its height
 * constraint. The four constructors only forward to LinearLayout so the view can be built from
 * code or inflated from XML.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SquareLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec twice means that an exact width of 300 px also yields a height of
        // 300 px. Any height given in the layout is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
