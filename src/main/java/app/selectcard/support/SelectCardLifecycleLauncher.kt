package app.selectcard.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment

/**
 * Suspends until the fragment is destroyed; collection restarts each time it reaches STARTED
 * again.
 */
suspend fun SelectCardFragment.selectCardLifecycleLauncher() {
    this.repeatOnLifecycle(Lifecycle.State.STARTED){
        // Collects until the lifecycle drops below STARTED; the flow never completes.
        viewModel.cards.collect { bindCards(it) }
    }
}
