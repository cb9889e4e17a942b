/*
 * Collects the view model's dPinState with a kind 0 BalanceFlowCollector. Collection restarts each
 * time the fragment reaches STARTED and is cancelled below it.
 */
package app.balance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment

suspend fun launchBalanceCollector(cardBalanceFragment: CardBalanceFragment) {
    cardBalanceFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        cardBalanceFragment.viewModel.dPinState.collect(
            BalanceFlowCollector(cardBalanceFragment, this, 0)
        )
    }
}
