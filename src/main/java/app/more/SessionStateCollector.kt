package app.more

import c5.C_2
import com.evdaza.refahplus.ui.more.SessionFragment

class SessionStateCollector(val fragment: SessionFragment) {
    /**
     * Suspends while the flow emits and passes each state to the shared collector with type 5.
     */
    suspend fun execute() {
        (fragment.viewModelLazy.value.stateFlow.c as C_2<*>).collect(
            app.iban.ui.StateCollector(
                5, fragment
            )
        )
    }
}
