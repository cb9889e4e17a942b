/*
 * Runs transfer-flow collection only while the fragment is at least STARTED; repeatOnLifecycle
 * cancels it on stop and starts a new collector on each restart.
 */
package app.cardtocard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment

class FragmentEventLauncher(private val fragment: CardToCardFragment) {

    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FragmentEventCollector(fragment, this).collect()
        }
    }
}
