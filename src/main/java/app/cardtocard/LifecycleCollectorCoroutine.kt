/*
 * Collects cardInfoFlow into a CardToCardStateCollector of kind 0 only while the fragment is
 * STARTED. Collection restarts on each start, and the StateFlow's current value is then rendered
 * again.
 */
package app.cardtocard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollectorCoroutine(
    private val fragment: CardToCardFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.cardInfoFlow
                .collect(CardToCardStateCollector(fragment, this, 0))
        }
    }
}
