/*
 * Collects the view model's documentCreditState from the given fragment and hands each state to a
 * StateCollector built with that fragment, the scope and 1.
 */
package inquiries

import app.iban.ui.StateCollector
import com.evdaza.refahplus.ui.inquiries.InquiriesDocumentCreditFragment
import kotlinx.coroutines.CoroutineScope

class DocumentCreditCollector(private val fragment: InquiriesDocumentCreditFragment) {
    suspend fun collect(coroutineScope: CoroutineScope){
        fragment.viewModel.documentCreditState.collect(StateCollector(fragment, coroutineScope, 1))
    }
}
