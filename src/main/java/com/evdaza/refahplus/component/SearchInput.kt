/*
 * Wraps a search text field and a search icon in a ConstraintLayout. The constructor inflates the
 * layout into this view and applies fonts. It then hands icon clicks and field text changes to a
 * dispatcher and a watcher, both given this view. value reads and writes the field's text
 * directly. minimumLength, isValid, errorMsg and textChanged are plain state that nothing in this
 * class reads or sets.
 */
package com.evdaza.refahplus.component

import app.binding.SearchInputBaseBinding
import app.cardselect.ClickDispatcher
import app.ui.input.ChangeListener
import app.ui.input.SearchTextWatcher
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont

class SearchInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    var minimumLength = UNSET

    var value: String
        get() = binding.input.text.toString()
        set(newValue) {
            // Writing through the field also reaches the SearchTextWatcher added in init, since
            // setting a text view's text notifies its text watchers.
            binding.input.setText(newValue)
        }

    var textChanged: ChangeListener? = null

    var isValid = false
    var errorMsg = ""

    companion object {
        const val UNSET = 0
    }


    var binding: SearchInputBaseBinding

    init {
        binding = SearchInputBaseBinding.inflate(LayoutInflater.from(context), this, true)

        binding.errorText.typeface = context.mediumFont()
        binding.input.typeface = context.regularFont()
        binding.searchIcon.setOnClickListener(ClickDispatcher(6, this, context))

        binding.input.addTextChangedListener(SearchTextWatcher(this, context))

    }

}
