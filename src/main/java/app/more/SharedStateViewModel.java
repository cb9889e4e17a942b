package app.more;

import app.network.call.PaymentViewModel;

import c5.C_2;

public final class SharedStateViewModel extends PaymentViewModel {

    public final C_2 state;
    public final c5.r_2 stateFlow;

    /**
     * state starts from null, and stateFlow is built around that same state object.
     */
    public SharedStateViewModel() {
        C_2 flow = c5.y_2.b(null);
        this.state = flow;
        this.stateFlow = new c5.r_2(flow);
    }
}
