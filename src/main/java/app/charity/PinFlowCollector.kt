/*
 * Collects the view model's transfer flow into a CharityEmitter built from this fragment, the
 * collecting scope and the selector 1.
 */
package app.charity

import com.evdaza.refahplus.ui.charity.CharityFragment
import kotlinx.coroutines.CoroutineScope

internal class PinFlowCollector(private val fragment: CharityFragment) {
    suspend fun collect(scope: CoroutineScope) {
        fragment.charityViewModel.transferFlow.collect(
            CharityEmitter(fragment, scope, 1)
        )
    }
}
