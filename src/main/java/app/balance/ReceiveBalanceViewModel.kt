package app.balance

import androidx.lifecycle.MutableLiveData
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.model.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the card balance screen: the selected card and the result of the balance request.
 * selectedCard and loading are read by the data binding.
 */
class ReceiveBalanceViewModel : PaymentViewModel() {
    @JvmField
    var selectedCard: Card? = null

    @JvmField
    val loading = MutableLiveData(false)

    val balanceResult = MutableStateFlow<Any?>(null)
    val balanceState = balanceResult.asStateFlow()
}
