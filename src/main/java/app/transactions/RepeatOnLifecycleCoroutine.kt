package app.transactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.iban.ui.StateCollector
import com.evdaza.refahplus.ui.transactions.TransactionsFragment

// Collects the view model's results while the fragment is at least started.
suspend fun collectTransactions(fragment: TransactionsFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled below STARTED and restarted afterwards; a StateFlow hands the
        // new collector its current value at once.
        fragment.viewModel.resultState.collect(StateCollector(fragment, this, 8))
    }
}
