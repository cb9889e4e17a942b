/*
 * Feeds each SessionFragment stateFlow value to StateCollector(5, fragment). Collecting a
 * StateFlow never ends, so this suspends until cancelled.
 */
package app.more

import kotlinx.coroutines.flow.StateFlow
import com.evdaza.refahplus.ui.more.SessionFragment

class SessionStateCollector(val fragment: SessionFragment) {
    suspend fun execute() {
        (fragment.viewModel.stateFlow as StateFlow<*>).collect(
            app.iban.ui.StateCollector(
                5, fragment
            )
        )
    }
}
