/*
 * Collects the view model's dPinState into a CardActivateStateCollector whenever the fragment is
 * at least STARTED, and cancels collection when it drops below STARTED.
 */
package p3

import app.network.Resource
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment

suspend fun activationStateCollectionStarter(fragment: CardActivateFragment) {
  fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {

    @Suppress("UNCHECKED_CAST")
    (fragment.viewModel.dPinState as Flow<Resource<*>?>).collect(CardActivateStateCollector(fragment))
  }
}
