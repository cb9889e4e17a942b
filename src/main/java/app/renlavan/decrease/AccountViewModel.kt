package app.renlavan.decrease

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.ResultStatus
import app.network.call.PaymentViewModel
import app.renlavan.WalletResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import spinner.SpinnerItem

/**
 * The decrease screen's view model: the accounts the wallet's money may go to and the decrease
 * request itself (ApiService.decreaseWallet).
 */
class AccountViewModel : PaymentViewModel() {

    @JvmField
    val progressVisible = MutableLiveData(false)

    /** The destination accounts, as the layout's spinner reads them. */
    @JvmField
    val accounts = MutableLiveData<ArrayList<SpinnerItem>>()

    /** The screen posts its accounts here; they are copied into accounts. */
    val spinnerItems = object : MutableLiveData<List<SpinnerItem>>() {
        override fun setValue(value: List<SpinnerItem>?) {
            super.setValue(value)
            accounts.value = value?.let { ArrayList(it) }
        }
    }

    private val decreaseResult = MutableStateFlow<Any?>(null)

    /** The server's answer to the last decrease (a Resource of WalletResponse). */
    val decreaseState = decreaseResult.asStateFlow()

    /** The wallet's balance after the last decrease the server accepted. */
    val balance = MutableLiveData<Long?>(null)

    init {
        viewModelScope.launch {
            decreaseState.collect {
                val resource = it as? Resource<*> ?: return@collect
                progressVisible.value = resource.isLoading
                val wallet = resource.data as? WalletResponse
                if (resource.status == ResultStatus.SUCCESS && wallet != null) balance.value = wallet.balance
            }
        }
    }

    /** Moves amount rial from the wallet to the account. */
    fun decreaseWallet(account: String, amount: String) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        val body = hashMapOf("account" to account, "amount" to amount)
        baseRepository.launchRequest(viewModelScope, decreaseResult) {
            baseRepository.apiService.decreaseWallet(evdazaPluseToken, body)
        }
    }
}
