/*
 * Collects balanceState with a kind 1 BalanceFlowCollector, which handles balance results. The
 * call suspends until the fragment's lifecycle is destroyed.
 */
package app.balance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment

suspend fun launchPinCollector(cardBalanceFragment: CardBalanceFragment) {
    cardBalanceFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        cardBalanceFragment.viewModel.balanceState.collect(
            BalanceFlowCollector(cardBalanceFragment, this, 1)
        )
    }
}
