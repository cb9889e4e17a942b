/*
 * Runs device checks in a fixed order inside one when expression, where the first match decides
 * the result and later checks are skipped. A match launches SecurityBlockActivity with a "type"
 * extra naming the cause and returns true as the second pair value. USB, debugger, developer
 * option and root matches record a Sentry extra first; an emulator match does not. With no match,
 * nothing starts and false is returned, and the first pair value is an empty string on every path.
 */
package com.evdaza.refahplus.utils

import android.app.Activity
import android.content.Intent
import android.os.Debug

import com.evdaza.refahplus.ui.SecurityBlockActivity

import com.scottyab.rootbeer.RootBeer

import io.sentry.Sentry

/**
 * Checks the device for an emulator, a USB connection, an attached debugger,
 * enabled developer options and root.
 * If any of them is found, it starts SecurityBlockActivity and the second value
 * of the returned pair is true.
 */
object SecurityChecker {

    fun checkDeviceSecurity(activity: Activity): Pair<String, Boolean> {
        return try {
            val emulatorDetector = EmulatorDetector()
            emulatorDetector.isEmulator()

            // One intent serves every branch; NEW_TASK with CLEAR_TASK clears the task the block
            // screen joins, so back navigation cannot reach the screens beneath it.
            val intent = Intent(activity, SecurityBlockActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            when {
                /* -----------------------------
                   1) Emulator Detection
                ----------------------------- */
                EmulatorDetector().isEmulator() -> {
                    intent.putExtra("type", DeviceCheckStrings.EMULATOR_DETECTED)
                    activity.startActivity(intent)
                    Pair("", true)
                }

                /* -----------------------------
                   2) USB Connected Detection
                ----------------------------- */
                isUsbConnected(activity) -> {
                    // setExtra stores this pair on the current Sentry scope, so it travels with
                    // events sent later rather than creating an event now.
                    Sentry.setExtra(
                        DeviceCheckStrings.SENTRY_SECURITY_DETECTED,
                        DeviceCheckStrings.SENTRY_USB_CONNECTED_DETECTED
                    )
                    intent.putExtra("type", DeviceCheckStrings.USB_CONNECTED)
                    activity.startActivity(intent)
                    Pair("", true)
                }

                /* -----------------------------
                   3) Debugger Attached
                ----------------------------- */
                Debug.isDebuggerConnected() -> {
                    // isDebuggerConnected reflects only the moment of the call, so a debugger
                    // attached afterwards is not caught here.
                    Sentry.setExtra(
                        DeviceCheckStrings.SENTRY_SECURITY_DETECTED,
                        DeviceCheckStrings.SENTRY_DEBUGGER_DETECTED
                    )
                    intent.putExtra("type", DeviceCheckStrings.DEVELOPER_OPTION_ENABLED)
                    activity.startActivity(intent)
                    Pair("", true)
                }

                /* -----------------------------
                   4) Developer Options
                ----------------------------- */
                activity.isDeveloperOptionEnabled -> {
                    Sentry.setExtra(
                        DeviceCheckStrings.SENTRY_SECURITY_DETECTED,
                        DeviceCheckStrings.SENTRY_DEVELOPER_OPTION_DETECTED
                    )
                    intent.putExtra("type", DeviceCheckStrings.DEVELOPER_OPTION_ENABLED)
                    activity.startActivity(intent)
                    Pair("", true)
                }

                /* -----------------------------
                   5) Root Detectors (2 methods)
                ----------------------------- */
                // Detector 1
                RootBeer(activity).isRooted() -> {
                    Sentry.setExtra(
                        DeviceCheckStrings.SENTRY_SECURITY_DETECTED,
                        DeviceCheckStrings.SENTRY_ROOT_DETECTED
                    )
                    intent.putExtra("type", DeviceCheckStrings.ROOT_DETECTED)
                    activity.startActivity(intent)
                    Pair("", true)
                }

                // Detector 2
                tobters(activity).isDeviceRooted() -> {
                    Sentry.setExtra(
                        DeviceCheckStrings.SENTRY_SECURITY_DETECTED,
                        DeviceCheckStrings.SENTRY_ROOT_DETECTED
                    )
                    intent.putExtra("type", DeviceCheckStrings.ROOT_DETECTED)
                    activity.startActivity(intent)
                    Pair("", true)
                }

                /* -----------------------------
                   6) Device is safe
                ----------------------------- */
                else -> Pair("", false)
            }

        } catch (ex: Exception) {
            // Exceptions from any detector or from startActivity are sent to Sentry as events.
            Sentry.captureException(ex)

            // A failing check reports the device as safe
            Pair("", false)
        }
    }
}
