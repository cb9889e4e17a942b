package G5

import java.util.Calendar
import java.util.Date

/**
 * Stand-in for the Persian (Jalali) date class that Extensions.utcToPersianFormat calls under its
 * shrunk name G5.c; the library it comes from is not served by the registries this build reaches.
 * It has only what that caller reads: the Jalali year [b], month [c] and day [d], and the hour
 * [h], minute [i] and second [j] of the given date, in the default time zone.
 */
class c(date: Date) {
    @JvmField val b: Int
    @JvmField val c: Int
    @JvmField val d: Int
    @JvmField val h: Int
    @JvmField val i: Int
    @JvmField val j: Int

    init {
        val calendar = Calendar.getInstance().apply { time = date }
        val gy = calendar.get(Calendar.YEAR)
        val gm = calendar.get(Calendar.MONTH) + 1
        val gd = calendar.get(Calendar.DAY_OF_MONTH)
        // Days since the Jalali epoch, counted through the Gregorian calendar's leap years
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
            gd + DAYS_BEFORE_MONTH[gm - 1]
        // 33-year cycles of 12053 days, then 4-year spans of 1461 days, then single years
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        b = jy
        // The first six months have 31 days, the next five 30, the last 29 or 30
        if (days < 186) {
            c = 1 + days / 31
            d = 1 + days % 31
        } else {
            c = 7 + (days - 186) / 30
            d = 1 + (days - 186) % 30
        }
        h = calendar.get(Calendar.HOUR_OF_DAY)
        i = calendar.get(Calendar.MINUTE)
        j = calendar.get(Calendar.SECOND)
    }

    private companion object {
        val DAYS_BEFORE_MONTH = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
    }
}
