/*
 * ViewModel that exposes one state value, initially null, as a read-only StateFlow.
 */
package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.network.call.PaymentViewModel;

public final class StateViewModel extends PaymentViewModel {

    public final MutableStateFlow<Object> stateHolder = StateFlowKt.MutableStateFlow(null);

    /**
     * Read-only view of stateHolder; values written to stateHolder are seen by collectors of this
     * flow.
     */
    public final StateFlow<Object> stateFlow = FlowKt.asStateFlow(this.stateHolder);
}
