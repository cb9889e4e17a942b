package app.renlavan.autoincrease

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.ResultStatus
import app.network.call.PaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The auto-increase screen's view model: saves the rule that tops the wallet up by an amount once
 * a period (ApiService.setWalletAutoIncrease).
 */
class SubscriptionViewModel : PaymentViewModel() {

    @JvmField
    val loading = MutableLiveData(false)

    /** True once the server saved the rule. */
    val saved = MutableLiveData(false)

    private val subscriptionResult = MutableStateFlow<Any?>(null)

    /** The server's answer to the last save (a Resource of WalletResponse). */
    val subscriptionState = subscriptionResult.asStateFlow()

    init {
        viewModelScope.launch {
            subscriptionState.collect {
                val resource = it as? Resource<*> ?: return@collect
                loading.value = resource.isLoading
                if (resource.status == ResultStatus.SUCCESS) saved.value = true
            }
        }
    }

    /** Saves the rule: amount rial every period ("monthly", "threeMonth", "sixMonth", "yearly"). */
    fun activate(amount: String, period: String) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        val body = hashMapOf("amount" to amount, "period" to period)
        baseRepository.launchRequest(viewModelScope, subscriptionResult) {
            baseRepository.apiService.setWalletAutoIncrease(evdazaPluseToken, body)
        }
    }
}
