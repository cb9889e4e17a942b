/*
 * Payment view model subclass that adds a single mutable active flag, false by default.
 */
package app.obmemex;

import app.network.call.PaymentViewModel;

public final class ObmemexUiState extends PaymentViewModel {

    public boolean active;
}
