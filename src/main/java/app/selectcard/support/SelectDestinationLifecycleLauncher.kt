/*
 * Rebinds the destination card list each time the fragment reaches STARTED and skips null
 * emissions. Collection is cancelled when the lifecycle drops below STARTED.
 */
package app.selectcard.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.selectCard.SelectDestinationCardFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

suspend fun SelectDestinationCardFragment.selectDestinationLifecycleLauncher() {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            viewModel.destinationCards.filterNotNull().collect { bindCards(it) }
        }
    }
}
