package com.evdaza.refahplus.utils

import android.app.Activity

/**
 * The second device check of the splash and login screens: runs the composite check of
 * [jeiorhgeofff] for [activity] and returns its result (true in second when the device is blocked).
 */
object s011 {
    fun jeiorhgeofff(activity: Activity): Pair<String, Boolean> = activity.jeiorhgeofff()
}
