package ocr

import android.app.Activity
import android.content.DialogInterface

// Stand-ins for the card-scan library's two dialog buttons (merged into the app under these names;
// the library is not served), which BaseCameraActivity sets on its denied-permission and busy-camera
// dialogs. What the library's buttons do is not shown by their callers, so here a click only closes
// the dialog, as every dialog button does.

/** The denied-permission dialog's button. */
class CacheDelegate : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}

/** The busy-camera dialog's button, made with the scan activity. */
class LoginStatusSwitchMapC(val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
