/*
 * Collects the view model's dynamic PIN state only while the fragment is at least STARTED.
 * repeatOnLifecycle cancels collection on stop and starts it again on the next start.
 */
package app.renlavan.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment

internal class LifecycleStateCollectorJob(
    private val fragment: CreateRenlaVanWalletFragment
) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            WalletStateCollectorJob(fragment).collect(this)
        }
    }
}
