/*
 * Restarts UI-state collection each time the fragment reaches STARTED and cancels it when the
 * fragment drops below that state, via repeatOnLifecycle.
 */
package app.cardtocard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment

class FragmentUiStateLauncher(private val fragment: CardToCardFragment) {

    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FragmentUiStateCollector(fragment).collect()
        }
    }
}
