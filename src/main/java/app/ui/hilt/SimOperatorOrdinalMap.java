/*
 * Maps SIMOperator ordinals to case numbers: IRANCELL 1, HAMRAHAVAL 2, RIGHTEL 3, and 0 for any
 * other constant. Each store catches NoSuchFieldError, so a constant missing at run time leaves
 * its slot 0.
 */
package app.ui.hilt;

import com.evdaza.refahplus.model.SIMOperator;

public abstract class SimOperatorOrdinalMap {
   public static final int[] $SwitchMap$com$evdaza$refahplus$model$SIMOperator;

   static {
      int[] ordinals = new int[SIMOperator.values().length];
      try {
         ordinals[SIMOperator.IRANCELL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SIMOperator.HAMRAHAVAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SIMOperator.RIGHTEL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$evdaza$refahplus$model$SIMOperator = ordinals;
   }
}
