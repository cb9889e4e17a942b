package com.evdaza.refahplus.ui.renlaVanWallet.increaseWallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.ResultStatus
import app.network.call.BaseRepository
import app.selectcard.support.CardListViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Charges the wallet from a card (ApiService.increaseWallet). loadingLiveData is true while the
 * request runs, false when it ended, then null; errorLiveData gets the server's message of a refusal.
 */
fun CardListViewModel.increaseWallet(refId: String?, mobileNumber: String, cardNumber: String, feeMount: String) {
    val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
    val body = hashMapOf(
        "refId" to (refId ?: ""),
        "mobileNumber" to mobileNumber,
        "cardNumber" to cardNumber,
        "amount" to feeMount
    )
    @Suppress("UNCHECKED_CAST")
    val loading = loadingLiveData as MutableLiveData<Any?>
    @Suppress("UNCHECKED_CAST")
    val error = errorLiveData as MutableLiveData<Any?>
    val result = MutableStateFlow<Any?>(null)
    loading.value = true
    viewModelScope.launch {
        result.collect {
            val resource = it as? Resource<*> ?: return@collect
            // The answer ends the request; BaseRepository's closing LOADING value comes after it.
            if (resource.status == ResultStatus.LOADING) return@collect
            if (resource.status == ResultStatus.ERROR) error.value = resource.message
            loading.value = false
            // The value is activity-wide: a later visit of the form must not read this end again.
            loading.value = null
        }
    }
    val repository: BaseRepository = baseRepository
    repository.launchRequest(viewModelScope, result) {
        repository.apiService.increaseWallet(evdazaPluseToken, body)
    }
}
