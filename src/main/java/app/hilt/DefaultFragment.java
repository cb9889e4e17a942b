/*
 * A concrete PaymentViewModel that adds only a public no-argument constructor.
 */
package app.hilt;

import app.network.call.PaymentViewModel;

public final class DefaultFragment extends PaymentViewModel {

    public DefaultFragment() {}
}
