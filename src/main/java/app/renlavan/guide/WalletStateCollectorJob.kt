/*
 * Connects a new WalletStateCollector to the view model's dPinState. collect suspends until the
 * flow completes or the surrounding repeatOnLifecycle block is cancelled.
 */
package app.renlavan.guide

import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import kotlinx.coroutines.CoroutineScope

internal class WalletStateCollectorJob(
    private val fragment: CreateRenlaVanWalletFragment
) {

    suspend fun collect(scope: CoroutineScope) {
        val state = fragment.viewModel.dPinState
        state.collect(WalletStateCollector(fragment, scope))
    }
}
