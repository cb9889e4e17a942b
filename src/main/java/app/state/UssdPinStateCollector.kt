package app.state

import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment

internal class UssdPinStateCollector(
    private val fragment: CardsManagementFragment,
) {
    suspend fun run() {
        // Each USSD PIN state toggles loading or opens the password dialog.
        fragment.createViewModel().ussdPinState.collect(UssdPinDialogEmitter(fragment))
    }
}
