/*
 * While the fragment is at least STARTED, collects the view model's cardState into a
 * StateCollector, passing the current collecting scope.
 */
package p3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.iban.ui.StateCollector
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment

suspend fun stateCollectionStarter(fragment: CardActivateFragment) {
  fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {

    fragment.viewModel.cardState.collect(StateCollector(fragment, this, 12))
  }
}
