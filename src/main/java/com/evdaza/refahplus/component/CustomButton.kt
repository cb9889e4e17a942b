/*
 * A ConstraintLayout that inflates its button layout into itself and sets the title view to the
 * medium font; callers reach the views through binding.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdaza.refahplus.utils.mediumFont
import databinding.RrpLayoutCustomButtonBinding

class CustomButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var binding : RrpLayoutCustomButtonBinding

    init {
        binding = RrpLayoutCustomButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.title.typeface = context.mediumFont()
    }
}
