/*
 * Feeds each MoreFragment stateFlow value to StateCollector(4, fragment). Collecting a StateFlow
 * never ends, so this suspends until cancelled.
 */
package app.more

import kotlinx.coroutines.flow.StateFlow
import com.evdaza.refahplus.ui.more.MoreFragment

class StateCollector(val fragment: MoreFragment) {
    suspend fun execute() {
        (fragment.viewModel.stateFlow as StateFlow<*>).collect(
            app.iban.ui.StateCollector(
                4, fragment
            )
        )
    }
}
