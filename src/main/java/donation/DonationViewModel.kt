package donation

import android.content.Intent
import app.cardtocard.CardToCardViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the charity and fasting screens: the chosen source card, OTP requests and the
 * payment intents that the screen launches. It is a [CardToCardViewModel], the type the charity and
 * fasting bindings read (charityList, fastingTypesList, selectedCard).
 */
class DonationViewModel : CardToCardViewModel() {
    private val sourceCardState = MutableStateFlow<String?>(null)

    /** The number of the chosen source card as the form shows it; null until one is chosen. */
    val sourceCard: StateFlow<String?> = sourceCardState.asStateFlow()

    private val otpRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits once per OTP request, so the screen registers its SMS receiver. */
    val otpRequested: SharedFlow<Unit> = otpRequests.asSharedFlow()

    private val paymentIntents = MutableSharedFlow<Intent>(extraBufferCapacity = 1)

    /** Each payment to run; the screen launches it and reads the result. */
    val paymentIntent: SharedFlow<Intent> = paymentIntents.asSharedFlow()

    fun selectSourceCard(cardNumber: String?) {
        sourceCardState.value = cardNumber
    }

    fun requestOtp() {
        otpRequests.tryEmit(Unit)
    }

    fun pay(intent: Intent) {
        paymentIntents.tryEmit(intent)
    }
}
