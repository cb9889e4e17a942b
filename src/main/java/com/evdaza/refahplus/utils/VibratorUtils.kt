/*
 * Plays one short vibration pulse, choosing the vibrator service and the call form that match the
 * device's Android version.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibratorUtils {

    @Suppress("DEPRECATION")
    fun vibrate(context: Context) {
        // The pattern waits 0 ms and then vibrates for 50 ms. The -1 passed below means the
        // pattern plays once without repeating.
        val milliseconds = longArrayOf(0, 50)
        val vibrator: Vibrator
        // From API 31 the vibrator comes from VibratorManager. Older versions use the service that
        // the suppressed deprecation warning refers to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(milliseconds, -1))
        } else {
            vibrator.vibrate(milliseconds, -1)
        }
    }
}
