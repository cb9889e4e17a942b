/*
 * Collects the view model's USSD PIN flow into a UssdPinDialogEmitter. The flow is cast to a flow
 * of nullable Resource so that it fits the emitter's collector type.
 */
package app.state

import app.network.Resource
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import kotlinx.coroutines.flow.Flow

internal class UssdPinStateCollector(
    private val fragment: CardsManagementFragment,
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (fragment.createViewModel().ussdPinState as Flow<Resource<*>?>).collect(UssdPinDialogEmitter(fragment))
    }
}
