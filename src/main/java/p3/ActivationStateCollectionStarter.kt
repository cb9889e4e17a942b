package p3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment

suspend fun activationStateCollectionStarter(fragment: CardActivateFragment) {
  // Collects dPinState only while the fragment is at least STARTED.
  fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {

    fragment.viewModel.dPinState.collect(CardActivateStateCollector(fragment))
  }
}
