/*
 * Routes a CompoundButton's checked-state change by kind. Kind 0 forwards the event to a listener
 * stored inside the Chip, and other kinds turn a PasswordInputDialog's fingerprint setting on or
 * off.
 */
package app.listeners2

import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import app.addcard.DismissAfterInvoke
import app.addcard.PasswordInputDialog
import com.google.android.material.chip.Chip

/**
 * kind 0 forwards to the Chip's own (private) onCheckedChangeListener; any other kind needs a PasswordInputDialog target,
 * else a ClassCastException is thrown.
 */
class CheckedChangeListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            // isAccessible must be set before get. If the stored listener is null, the safe call
            // skips forwarding.
            0 -> (Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(target as Chip) as OnCheckedChangeListener?)?.onCheckedChanged(buttonView, isChecked)
            else -> {
                val d = target as PasswordInputDialog
                // Checking starts fingerprint authentication with a DismissAfterInvoke callback;
                // unchecking stores false under K_finger.
                if (isChecked)
                    d.authenticateWithFingerprint(true, DismissAfterInvoke(d, 2)) else
                    d.prefSecureHelper.setBoolean("K_finger", false)
            }
        }
    }
}
