package inquiries

import app.network.call.PaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the inquiry screens. The rial guarantee (BLG) request publishes to stateHolder and
 * the document credit (BLC) request to documentCreditStateHolder; both hold null until the first
 * request.
 */
class InquiryViewModel : PaymentViewModel() {
    val stateHolder = MutableStateFlow<Any?>(null)
    val rialGuaranteeState: StateFlow<Any?> = stateHolder.asStateFlow()

    val documentCreditStateHolder = MutableStateFlow<Any?>(null)
    val documentCreditState: StateFlow<Any?> = documentCreditStateHolder.asStateFlow()
}
