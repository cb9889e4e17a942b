package app.cydavia.coroutines

import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.call.LookupCall
import app.network.call.PaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CydaviaViewModel : PaymentViewModel() {

    var items: List<CydaviaItem>? = null
    var pages: List<Int>? = null

    /**
     * Starts as null, meaning no result has been published yet.
     */
    private val resultState = MutableStateFlow<Resource<CydaviaResponse>?>(null)
    val resultFlow = resultState.asStateFlow()

    private val profileState = MutableStateFlow<Resource<ProfileResponse>?>(null)
    val profileFlow = profileState.asStateFlow()

    private val balanceState = MutableStateFlow<Resource<ChargeResponse>?>(null)
    val balanceFlow = balanceState.asStateFlow()

    private val cardsState = MutableStateFlow<Resource<RemoveCardResponse>?>(null)
    val cardsFlow = cardsState.asStateFlow()

    private val loadingState = MutableStateFlow<HelpState?>(null)
    val loadingFlow = loadingState.asStateFlow()

    var firstLoad = true

    fun requestToken() {
        // Throws NullPointerException if no token is stored, so this must only run after the token
        // has been saved.
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(
            viewModelScope,
            resultState,
            LookupCall(baseRepository, evdazaPluseToken)
        )
    }
}
