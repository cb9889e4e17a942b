package com.evdaza.refahplus.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Groups the digits of an amount by thousands with commas, for example "1234567" to "1,234,567".
 * Commas already in the text are dropped first; Persian digits are read as English ones.
 */
fun getDecimalFormattedString(value: String): String {
    val digits = value.replace(",", "").toEnglishNumbers()
    if (digits.isEmpty()) return ""
    return DecimalFormat("#,###", DecimalFormatSymbols(Locale.ENGLISH)).format(digits.toLong())
}

/** The amount grouped as getDecimalFormattedString does, followed by the currency, "1,234 ریال". */
fun String.getDecimalFormattedStringWithRial(): String = getDecimalFormattedString(this) + " ریال"

/** The same as the String form, for callers that pass the amount. */
@JvmName("decimalFormattedStringWithRial")
fun getDecimalFormattedStringWithRial(value: String): String = value.getDecimalFormattedStringWithRial()
