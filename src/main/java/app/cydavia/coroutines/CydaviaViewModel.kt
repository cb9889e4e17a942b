/*
 * Holds the Cydavia screen's state as nullable Resource StateFlows, each null until something
 * writes it. requestToken reads the stored token and hands resultState to the base repository's
 * launchRequest in viewModelScope, with a lambda that builds and invokes LookupCall. Only
 * resultState is private; the other mutable states are public, so code outside this class writes
 * them directly and observers read the read-only views.
 */
package app.cydavia.coroutines

import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.call.LookupCall
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.model.response.CydaviaAccountResponse
import com.evdaza.refahplus.model.response.CydaviaCompanyResponse
import com.evdaza.refahplus.model.response.CydaviaOtpResponse
import com.evdaza.refahplus.model.response.CydaviaResultResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CydaviaViewModel : PaymentViewModel() {

    var items: List<CydaviaAccountResponse>? = null
    var pages: List<CydaviaCompanyResponse>? = null

    /**
     * Written only through requestToken here; observers read it through resultFlow.
     */
    private val resultState = MutableStateFlow<Resource<List<CydaviaCompanyResponse>>?>(null)
    val resultFlow = resultState.asStateFlow()

    val profileState = MutableStateFlow<Resource<List<CydaviaAccountResponse>>?>(null)
    val profileFlow = profileState.asStateFlow()

    val balanceState = MutableStateFlow<Resource<CydaviaResultResponse>?>(null)
    val balanceFlow = balanceState.asStateFlow()

    val cardsState = MutableStateFlow<Resource<CydaviaOtpResponse>?>(null)
    val cardsFlow = cardsState.asStateFlow()

    val confirmState = MutableStateFlow<Resource<CydaviaResultResponse>?>(null)
    val confirmFlow = confirmState.asStateFlow()

    /**
     * Starts true and is not changed in this class.
     */
    var firstLoad = true

    /** Cleared each time the returned-cheque check is sent. */
    var accountCheckHandled = false

    /**
     * MutableStateFlow is invariant, so the typed flow must be cast to MutableStateFlow<Any?> to
     * match launchRequest's parameter; that cast is the unchecked one.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestToken() {
        // The !! throws when no token is stored, before any request is launched.
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(
            viewModelScope,
            resultState as MutableStateFlow<Any?>
        ) { LookupCall(baseRepository, evdazaPluseToken)() }
    }
}
