package app.ui.hilt;

import com.evdaza.refahplus.model.SIMOperator;

import app.network.call.PaymentViewModel;
import com.evdaza.refahplus.utils.PrefSecureHelper;

/**
 * Starts as NONE so a value exists before any operator is chosen.
 */
public final class SimOperatorHolder extends PaymentViewModel {
   public SIMOperator simOperator;

   public SimOperatorHolder() {
      this.simOperator = SIMOperator.NONE;
   }

   /** The app's secure preferences, where the mobile screen reads the user's number ("U_M"). */
   public PrefSecureHelper getPrefs() {
      return getPrefSecureHelper();
   }
}
