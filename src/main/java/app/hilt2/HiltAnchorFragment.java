/*
 * Empty final subclass of PaymentViewModel; it adds no members or behavior.
 */
package app.hilt2;

import app.network.call.PaymentViewModel;

public final class HiltAnchorFragment extends PaymentViewModel {
}
