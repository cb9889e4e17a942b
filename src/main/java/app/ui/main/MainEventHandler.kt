/*
 * Maps an event object to the main screen's reaction. An expired token clears the stored session
 * and swaps to LoginActivity, a VPN event opens a dialog with a VPN message, and disconnection and
 * error events show short messages. Any other event, including null, is ignored.
 */
package app.ui.main

import android.content.Intent
import app.renlavan.dialog.RenlaVanDialog
import app.wrapper.TaggedHolder
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.event.Disconnected
import com.evdaza.refahplus.model.event.ErrorMessageEvent
import com.evdaza.refahplus.model.event.TokenExpiredEvent
import com.evdaza.refahplus.model.event.VpnIsOnEvent
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.utils.message

internal suspend fun MainActivity.`handleMainEvent`(event: Any?) {
    if (event is TokenExpiredEvent) {
        // The stored session is cleared before LoginActivity starts.
        prefSecureHelper.logOut()

        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        // Finishing removes MainActivity, so back from the login screen does not return to it.
        finish()
    } else if (event is VpnIsOnEvent) {
        val alert = RenlaVanDialog(
            this,
            TaggedHolder(
                21,
                this
            ),
            3
        )
        alert.show()
        // Title and icon are applied to the dialog after show() has been called.
        RenlaVanDialog.setTitleAndIcon(
            alert,
            R.string.please_check_vpn,
            R.drawable.ic_logout
        )
    } else if (event is Disconnected) {
        message(R.string.please_check_your_internet, type = 3)
    } else if (event is ErrorMessageEvent) {
        message(R.string.problem_try_again, type = 1)
    }
}
