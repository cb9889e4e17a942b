package app.bill.fragment

import com.evdaza.refahplus.ui.bill.BillEnterIDFragment
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's mobile inquiry flow into a [BillResultCollector] of kind 3. */
class BillPrimaryCollector(
    private val fragment: BillEnterIDFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // collect suspends until the flow ends or this coroutine is cancelled. The scope argument
        // is not used.
        fragment.createViewModel().mobileInquiryFlow.collect(
            BillResultCollector(
                fragment = fragment,
                index = 3,
            )
        )
    }
}
