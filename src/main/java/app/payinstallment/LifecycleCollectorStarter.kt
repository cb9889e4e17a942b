/*
 * Collects card numbers whenever the fragment is STARTED; repeatOnLifecycle cancels collection
 * below that state and restarts it later.
 */
package app.payinstallment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment

suspend fun PayInstallmentFragment.startCardCollection() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCardNumbers(this)
    }
}
