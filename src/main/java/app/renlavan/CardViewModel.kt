package app.renlavan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.ResultStatus
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.utils.EncryptionUtils
import com.evdaza.refahplus.utils.RResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The RenlaVan wallet's view model, shared by the wallet screens: the balance, creating the wallet
 * from a card, the decrease to an account and the transfer to a card, each sent through
 * ApiService's wallet calls.
 */
class CardViewModel : PaymentViewModel() {

    /** The card the wallet is created from (read by the create layout). */
    @JvmField
    var selectedCard: Card? = null

    /** The card the increase layout shows as the source. */
    @JvmField
    var sourceCard: Card? = null

    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val progressVisible = MutableLiveData(false)

    /** The wallet balance in rial; null until the server answered. */
    val balance = MutableLiveData<Long?>(null)

    /**
     * The most that may leave the wallet: its balance once loaded; until then the amount input's
     * own maximum (100,000,000 rial), and the server refuses more than the balance.
     */
    val maxFee = MutableLiveData<Long?>(100_000_000L)

    /** The balance as text and the server's message with it. */
    val balanceLiveData = MutableLiveData<Pair<String, String>>()

    private val createResult = MutableStateFlow<RResponse?>(null)
    val createWallet = createResult.asStateFlow()

    private val walletResult = MutableStateFlow<Any?>(null)
    val walletState = walletResult.asStateFlow()

    /** Loads the wallet's balance; its answer fills balance, maxFee and balanceLiveData. */
    fun checkMobile() {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        collectWallet()
        baseRepository.launchRequest(viewModelScope, walletResult) {
            baseRepository.apiService.getWalletBalance(evdazaPluseToken)
        }
    }

    /** Creates the wallet from the selected card with its CVV2 and dynamic PIN. */
    fun createWallet(cvv2: String, pin: String) {
        val card = selectedCard ?: return
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        // Expiry, CVV2 and PIN go field-encrypted, as in the card calls (DPinBody).
        val body = hashMapOf(
            "cardId" to card.id.toString(),
            "cardExpiration" to EncryptionUtils.encrypt(card.expireDate),
            "cvv2" to EncryptionUtils.encrypt(cvv2),
            "pin" to EncryptionUtils.encrypt(pin)
        )
        val result = MutableStateFlow<Any?>(null)
        viewModelScope.launch {
            result.collect {
                val resource = it as? Resource<*> ?: return@collect
                when (resource.status) {
                    ResultStatus.SUCCESS -> createResult.value = RResponse.Success()
                    ResultStatus.LOADING -> loading.value = resource.isLoading
                    else -> createResult.value = RResponse.Error()
                }
            }
        }
        baseRepository.launchRequest(viewModelScope, result) {
            baseRepository.apiService.createWallet(evdazaPluseToken, body)
        }
    }

    /** Moves amount rial from the wallet to the account; the answer comes in walletState. */
    fun decreaseWallet(account: String, amount: String) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        val body = hashMapOf("account" to account, "amount" to amount)
        collectWallet()
        baseRepository.launchRequest(viewModelScope, walletResult) {
            baseRepository.apiService.decreaseWallet(evdazaPluseToken, body)
        }
    }

    /** Sends the wallet's money to a card; the balance follows the answer. */
    fun transferWallet(destinationCard: String = "", amount: String = "", authCode: String = "") {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        val body = hashMapOf(
            "destinationCard" to destinationCard,
            "amount" to amount,
            "authCode" to authCode
        )
        collectWallet()
        baseRepository.launchRequest(viewModelScope, walletResult) {
            baseRepository.apiService.transferWallet(evdazaPluseToken, body)
        }
    }

    /** Copies each wallet answer into the balance fields (once per view model). */
    private var collecting = false

    private fun collectWallet() {
        if (collecting) return
        collecting = true
        viewModelScope.launch {
            walletState.collect {
                val resource = it as? Resource<*> ?: return@collect
                progressVisible.value = resource.isLoading
                val wallet = resource.data as? WalletResponse ?: return@collect
                if (resource.status == ResultStatus.SUCCESS) showWallet(wallet)
            }
        }
    }

    /** Puts one answer of the server in the balance fields. */
    fun showWallet(wallet: WalletResponse) {
        balance.value = wallet.balance
        maxFee.value = wallet.balance
        balanceLiveData.value = wallet.balance.toString() to (wallet.message ?: "")
    }
}
