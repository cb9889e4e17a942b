package renlavan

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.renlavan.HiltWalletFragment

/**
 * The Hilt base of the wallet's home screen (RenlaVanWalletFragment), which makes its own view
 * model and views.
 */
abstract class RenlaVanFragmentBase<B : ViewDataBinding, VM : ViewModel>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : HiltWalletFragment<B>(inflate) {

    private var lastClickTime = 0L

    /**
     * True when a click comes within a second of the one before it (the screen drops it); false
     * lets the click through and starts a new second.
     */
    fun safeClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < 1000L) return true
        lastClickTime = now
        return false
    }
}
