package app.flow;

import app.codec3.Indexed;
import app.codec3.TextCodec;
import app.crypto2.FlagHolder;

/**
 * One of four fixed kinds. code is its identity for equals, hashCode and lookups. index is its
 * position, 0 to 3, used when entries are written.
 */
public final class Kind implements Indexed {
   // Counters advanced by the arithmetic noise in every method; the real work does not depend on them.
   public static int stateC = 1;
   public static final Kind FIRST = new Kind(-574108763, 0);
   public static final Kind SECOND = new Kind(1646015152, 1);
   public static final Kind THIRD = new Kind(-2096993864, 2);
   public static final Kind FOURTH = new Kind(-1777072684, 3);
   public static int stateD;

   public final int code;
   public final int index;

   static {
      int low = 1 & 0x33;
      int high = -(-(1 | 0x33));
      int sum = (low & high) + (low | high);
      stateD = sum % 128;
      if (sum % 2 != 0) {
         throw null;
      }
   }

   /**
    * The constructor is public, so a Kind with any other code can exist. fromCode never returns
    * such a Kind, and applyTo rejects it.
    */
   public Kind(int code, int index) {
      this.code = code;
      this.index = index;
   }

   /**
    * Maps a code back to its shared constant, so results can be compared by identity.
    */
   public static Kind fromCode(int code) {
      int counter = stateC;
      int bumped = counter + 90;
      int next = ~bumped + (bumped << 1);
      int reduced = next % 128;
      stateD = reduced;
      if (next % 2 != 0) {
         throw null;
      }

      switch(code) {
      case -2096993864:
         return THIRD;
      case -1777072684: {
         Kind kind = FOURTH;
         int step = (counter ^ 0x49) - ~-(-((counter & 0x49) << 1)) - 1;
         stateD = step % 128;
         if (step % 2 != 0) {
            throw null;
         }
         return kind;
      }
      case -574108763: {
         Kind kind = FIRST;
         reduced += 119;
         stateC = reduced % 128;
         return kind;
      }
      case 1646015152: {
         Kind kind = SECOND;
         int step = (reduced & 0x63) + (reduced | 0x63);
         stateC = step % 128;
         if (step % 2 == 0) {
            throw null;
         }
         return kind;
      }
      // Any other code gives null. findKind passes that on, and writeTo skips the entry.
      default:
         stateC = (-2 - ~(((reduced | 0x4e) << 1) - (reduced ^ 0x4e))) % 128;
         return null;
      }
   }

   /**
    * Sets holder.flag according to this kind's code. FIRST, SECOND and THIRD set it to true, while
    * FOURTH's value follows FlagHolder.step.
    */
   public final void applyTo(FlagHolder holder) {
      int counter = stateD;
      int low = counter & 0x11;
      int doubled = (counter ^ 0x11 | low) << 1;
      int negated = -(~low & (counter | 0x11));
      int next = ((doubled | negated) << 1) - (doubled ^ negated);
      int reduced = next % 128;
      stateC = reduced;
      if (next % 2 == 0) {
         throw null;
      }

      switch(this.code) {
      case -2096993864: {
         int holderCounter = FlagHolder.counter;
         int holderLow = holderCounter & 0x5f;
         int holderMixed = holderCounter ^ 0x5f | holderLow;
         int holderSum = (holderLow & holderMixed) + (holderMixed | holderLow);
         int holderReduced = holderSum % 128;
         FlagHolder.step = holderReduced;
         int parity = holderSum % 2;
         holder.flag = true;
         int shifted = (holderReduced ^ 0x49 | holderReduced & 0x49) << 1;
         int negatedStep = -(~holderReduced & 0x49 | holderReduced & ~0x49);
         FlagHolder.counter = ((shifted & negatedStep) + (shifted | negatedStep)) % 128;
         int kindLow = counter & 0x59;
         stateC = (kindLow + (counter ^ 0x59 | kindLow)) % 128;
         return;
      }
      case -1777072684: {
         int step = FlagHolder.step + 115;
         FlagHolder.counter = step % 128;
         if (step % 2 != 0) {
            holder.flag = false;
         } else {
            holder.flag = true;
         }
         reduced += 115;
         stateD = reduced % 128;
         if (reduced % 2 != 0) {
            throw null;
         }
         return;
      }
      case -574108763: {
         int holderCounter = FlagHolder.counter;
         int ored = holderCounter | 0x3d;
         int shifted = ored << 1;
         int negatedOred = -(~(holderCounter & 0x3d) & ored);
         int sum = (shifted ^ negatedOred) + ((negatedOred & shifted) << 1);
         FlagHolder.step = sum % 128;
         int parity = sum % 2;
         holder.flag = true;
         int flipped = reduced & ~0x1f | ~reduced & 0x1f;
         int carried = -(-((reduced & 0x1f) << 1));
         int result = ((flipped | carried) << 1) - (flipped ^ carried);
         stateD = result % 128;
         if (result % 2 != 0) {
            int trap = 54 / 0;
         }
         return;
      }
      case 1646015152: {
         int holderStep = FlagHolder.step;
         holder.flag = true;
         int holderLow = holderStep & 0x79;
         int holderMixed = -(-(holderStep ^ 0x79 | holderLow));
         FlagHolder.counter = ((holderLow & holderMixed) + (holderLow | holderMixed)) % 128;
         int kindLow = counter & 5;
         int result = kindLow + (counter ^ 5 | kindLow);
         stateC = result % 128;
         if (result % 2 == 0) {
            int trap = 47 / 0;
         }
         return;
      }
      default:
         // Reached only for a Kind built directly with a code outside the four constants.
         throw new AssertionError();
      }
   }

   @Override
   public final boolean equals(Object other) {
      int counter = stateC;
      int next = -2 - ~(((counter | 0x12) << 1) - (counter ^ 0x12));
      int reduced = next % 128;
      stateD = reduced;
      if (next % 2 != 0) {
         throw null;
      }

      if (this == other) {
         reduced += 119;
         stateC = reduced % 128;
         return true;
      }
      if (other != null) {
         int doubled = (counter ^ 0x17 | counter & 0x17) << 1;
         int negated = -(~counter & 0x17 | counter & ~0x17);
         int step = ((doubled | negated) << 1) - (negated ^ doubled);
         stateD = step % 128;
         if (step % 2 != 0) {
            Class<?> otherClass = other.getClass();
            int trap = 13 / 0;
            if (Kind.class != otherClass) {
               System.identityHashCode(this);
               System.identityHashCode(this);
               return false;
            }
         } else {
            Class<?> otherClass = other.getClass();
            if (Kind.class != otherClass) {
               System.identityHashCode(this);
               System.identityHashCode(this);
               return false;
            }
         }
         int otherCode = ((Kind)other).code;
         if (this.code == otherCode) {
            stateD = (stateC + 107) % 128;
            return true;
         }
         System.identityHashCode(this);
         System.identityHashCode(this);
         return false;
      }
      System.identityHashCode(this);
      System.identityHashCode(this);
      return false;
   }

   @Override
   public final int hashCode() {
      int counter = stateD;
      int low = counter & 0x4d;
      int mixed = (counter | 0x4d) & ~low;
      int doubled = low << 1;
      int next = (mixed ^ doubled) + ((mixed & doubled) << 1);
      int reduced = next % 128;
      stateC = reduced;
      if (next % 2 == 0) {
         throw null;
      }
      int reducedLow = reduced & 0x59;
      int shifted = (reduced ^ 0x59 | reducedLow) << 1;
      int negated = -((reduced | 0x59) & ~reducedLow);
      int result = (shifted & negated) + (negated | shifted);
      stateD = result % 128;
      if (result % 2 != 0) {
         throw null;
      }
      return this.code;
   }

   @Override
   public final int index() {
      int counter = stateD;
      int next = (counter ^ 0xc) + ((counter & 0xc) << 1) - 1;
      stateC = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.index;
   }

   @Override
   public final int name() {
      int counter = stateD;
      int next = ((counter ^ 0x63 | counter & 0x63) << 1) - (~counter & 0x63 | counter & ~0x63);
      stateC = next % 128;
      int parity = next % 2;
      int value = this.code;
      if (parity == 0) {
         int trap = 8 / 0;
      }
      return value;
   }

   @Override
   public final String toString() {
      int counter = stateC;
      int flipped = counter ^ 0x2b;
      int shifted = (counter & 0x2b | flipped) << 1;
      int negated = -flipped;
      int next = (shifted & negated) + (shifted | negated);
      stateD = next % 128;
      int parity = next % 2;
      int value = this.code;
      if (parity != 0) {
         String text = (String)TextCodec.dispatch(new Object[]{value}, -785233089, 785233092, value);
         throw null;
      }
      String text = (String)TextCodec.dispatch(new Object[]{value}, -785233089, 785233092, value);
      int after = stateD;
      stateC = ((after ^ 0x21) + ((after & 0x21) << 1)) % 128;
      return text;
   }
}
