/*
 * Internet package offer whose dateType code is turned into a localized period label.
 */
package com.evdaza.refahplus.model

import android.content.Context
import com.evdaza.refahplus.R

class InternetPackage(
    val title: String,
    val description: String,
    val amount: String,
    val dateType: Int,
) {
    /**
     * Codes 1, 2 and 3 give the daily, weekly and monthly strings; any other code, such as 0,
     * gives misc.
     */
    fun getDateTypeTitle(context: Context): String {
        return when (dateType) {
            1 -> context.getString(R.string.daily)
            2 -> context.getString(R.string.weekly)
            3 -> context.getString(R.string.Monthly)
            else -> context.getString(R.string.misc)
        }
    }
}
