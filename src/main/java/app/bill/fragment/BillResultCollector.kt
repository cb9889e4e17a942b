package app.bill.fragment

import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.BillResponse
import com.evdaza.refahplus.ui.bill.BillEnterIDFragment
import com.evdaza.refahplus.utils.message
import kotlinx.coroutines.flow.FlowCollector
import app.network.Resource
import app.network.ResultStatus

/**
 * Routes each emitted inquiry result to the fragment. The index picks the handling.
 */
class BillResultCollector(
    private val fragment: BillEnterIDFragment,
    private val index: Int,
) : FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        // Only index 3 differs: a success with a zero amount shows a type 3 message instead. Every
        // other non-null value goes to handleState.
        when (index) {
            0 -> value?.let { fragment.handleState(it) }
            1 -> value?.let { fragment.handleState(it) }
            2 -> value?.let { fragment.handleState(it) }
            // a successful inquiry with a zero amount means there is nothing to pay
            3 -> if (value?.status == ResultStatus.SUCCESS &&
                (value?.data as BillResponse?)?.amount == 0L
            ) fragment.message(R.string.there_is_no_invoice, type = 3)
            else value?.let { fragment.handleState(it) }
            else -> value?.let { fragment.handleState(it) }
        }
    }
}
