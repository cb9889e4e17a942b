/*
 * Holds a MutableStateFlow that starts at null and exposes it read-only as stateFlow, so values
 * set on state appear in stateFlow.
 */
package app.more;

import app.network.call.PaymentViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedStateViewModel extends PaymentViewModel {

    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public SharedStateViewModel() {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);
        this.state = flow;
        this.stateFlow = FlowKt.asStateFlow(flow);
    }
}
