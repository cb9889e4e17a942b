/*
 * Collects the view model's dynamic pin state flow and passes every emission to a new
 * ChargeStateCollector for this fragment.
 */
package app.charity

import com.evdaza.refahplus.ui.charity.CharityFragment

internal class ChargeStateFlowCollector(private val fragment: CharityFragment) {
    suspend fun collect() {
        val flow = fragment.charityViewModel.dynamicPinState
        flow.collect(ChargeStateCollector(fragment))
    }
}
