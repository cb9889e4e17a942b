package p3

import androidx.lifecycle.MutableLiveData
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.model.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the card activation screen: the card, whether it is to be activated or deactivated,
 * and the result of the activation request. The fields are read by the data binding.
 */
class CardDetailsViewModel : PaymentViewModel() {
    @JvmField
    var selectedCard: Card? = null

    /** True activates the card, false deactivates it. */
    @JvmField
    var isActive: Boolean = true

    @JvmField
    val loading = MutableLiveData(false)

    val result = MutableStateFlow<Any?>(null)
    val cardState = result.asStateFlow()
}
