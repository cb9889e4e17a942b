package app.state;

import c5.C_2;
import c5.r_2;
import c5.y_2;

import app.network.call.PaymentViewModel;

/**
 * Exposes one holder through a read-only flow wrapper; both start from a null state.
 */
public final class StateViewModel extends PaymentViewModel {

    public final C_2 stateHolder = y_2.b(null);

    /**
     * Wraps the same holder, so every update to stateHolder is seen here.
     */
    public final r_2 stateFlow = new r_2(this.stateHolder);
}
