package ocr

import android.app.Activity

/**
 * Stand-in for the card-scan library's camera thread (merged into the app under this name; the
 * library is not served): BaseCameraActivity starts it once and, on every resume, sets [activity]
 * and notifies it under its monitor. The library opens the device camera on it and hands the camera
 * to the concrete scanner, which the tree does not hold, so this thread opens nothing and ends.
 */
class CameraThread : Thread() {
    @JvmField
    var activity: Activity? = null
}
