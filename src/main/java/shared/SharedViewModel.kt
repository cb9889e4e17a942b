package shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state that the payment screens share: the source card handed back by the card
 * picker, whether the form inputs are unlocked, and the loading flag of the running request.
 */
class SharedViewModel : ViewModel() {
    /** The card the picker handed back; null until one is picked. */
    val receivedCode = MutableLiveData<Any?>(null)

    /** true unlocks the form inputs, false locks them. */
    val initState = MutableLiveData(true)

    val loadingLiveData = MutableLiveData(false)

    /** Forgets the picked card, so it does not reach the next screen. */
    fun clear() {
        receivedCode.value = null
    }

    /** Back to the state of a fresh screen: no card, inputs unlocked, nothing loading. */
    fun clearState() {
        clear()
        initState.value = true
        loadingLiveData.value = false
    }
}
