/*
 * Array indexed by SIMOperator ordinal holding IRANCELL as 1, HAMRAHAVAL as 2 and RIGHTEL as 3,
 * with every other slot 0. A missing constant only skips its own store, through the
 * NoSuchFieldError catch.
 */
package app.ui.hilt;

import com.evdaza.refahplus.model.SIMOperator;

public abstract class SimOperatorOrdinalTable {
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
