package app.bill.fragment

import com.evdaza.refahplus.ui.bill.BillEnterIDFragment
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's phone inquiry flow into a [BillResultCollector] of kind 4. */
class BillSecondaryCollector(
    private val fragment: BillEnterIDFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * collect suspends until the flow ends or this coroutine is cancelled. The scope argument is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        fragment.createViewModel().phoneInquiryFlow.collect(
            BillResultCollector(
                fragment = fragment,
                index = 4,
            )
        )
    }
}
