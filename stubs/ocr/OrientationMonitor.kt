package orientation

import android.app.Activity
import android.content.Context
import android.view.OrientationEventListener

/**
 * Stand-in for the card-scan library's orientation monitor (merged into the app under this name;
 * the library is not served): Android's OrientationEventListener made with the scan activity,
 * which BaseCameraActivity enables and disables. How the library turns a reading into the
 * activity's rotation is not shown by the callers, so a reading changes nothing here.
 */
class OrientationMonitor(context: Context, val activity: Activity) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
    }
}
