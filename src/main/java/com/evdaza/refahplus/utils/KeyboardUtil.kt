/*
 * Forces the soft keyboard open for a view through the input method service; a null receiver
 * context ends in a NullPointerException.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context?.showKeyboard(view: View) {
    val imm = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}
