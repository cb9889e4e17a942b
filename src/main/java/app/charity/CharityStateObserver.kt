/*
 * Collects the view model's card info flow with a kind 0 emitter, suspending until the flow
 * completes.
 */
package app.charity

import com.evdaza.refahplus.ui.charity.CharityFragment
import kotlinx.coroutines.CoroutineScope

internal class CharityStateObserver(private val fragment: CharityFragment, private val scope: CoroutineScope) {
	suspend fun observe() {
		fragment.charityViewModel.cardInfoFlow.collect(CharityEmitter(fragment, scope, 0))
	}
}
