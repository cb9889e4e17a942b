/*
 * Collects the view model's rialGuaranteeState from the given fragment and passes each state to a
 * StateCollector built with that fragment, the scope and 2.
 */
package inquiries

import app.iban.ui.StateCollector
import com.evdaza.refahplus.ui.inquiries.InquiriesRialGuaranteeFragment
import kotlinx.coroutines.CoroutineScope

class RialGuaranteeCollector(private val fragment: InquiriesRialGuaranteeFragment) {
    suspend fun collect(coroutineScope: CoroutineScope){
        fragment.viewModel.rialGuaranteeState.collect(StateCollector(fragment, coroutineScope, 2))
    }
}
