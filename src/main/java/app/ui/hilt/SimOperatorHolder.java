package app.ui.hilt;

import com.evdaza.refahplus.model.SIMOperator;

import app.network.call.PaymentViewModel;

/**
 * Starts as NONE so a value exists before any operator is chosen.
 */
public final class SimOperatorHolder extends PaymentViewModel {
   public SIMOperator simOperator;

   public SimOperatorHolder() {
      this.simOperator = SIMOperator.NONE;
   }
}
