package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutSquare(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    // The width spec is used for both sides so the layout stays square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height then follows the width, whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
