/*
 * Maps six fixed int codes to shared EventKind instances and lets each kind write a matching
 * CodeEnumTwo value into an Interpreter. fromCode turns a code back into its constant; dispatch
 * selects the value to write from the same code. equals, hashCode and name all work on the code,
 * and index exposes the ordinal. Every method also advances the static counters phase and
 * tokenState, and dispatch also advances TaggedHolder.sequence and defaultType. Because each call
 * reads one counter and writes another, the values a call sees depend on which calls ran before
 * it.
 */
package app.codes2;

import app.codec3.Indexed;
import app.codec3.TextCodec;
import app.codes.CodeEnumTwo;
import app.util2.Interpreter;
import app.wrapper.TaggedHolder;

/**
 * Instances are compared by code, not by reference, so one built through the public constructor
 * equals the matching constant.
 */
public final class EventKind implements Indexed {

  /**
   * Key for the switches in fromCode and dispatch and the only field equals compares; it is also
   * returned by hashCode and name.
   */
  public final int code;
  /**
   * Returned only by index; equals and hashCode ignore it.
   */
  public final int ordinal;

  public EventKind(int code, int ordinal) {
    this.code = code;
    this.ordinal = ordinal;
  }

    // State counters that every call updates.
    public static int tokenState = 1;

    /**
     * Looks up the constant whose code matches, returning null for any other code; the counter
     * arithmetic runs first on every call, whatever the code.
     */
    public static EventKind fromCode(int code) {
        int tmp = phase;
        // ((a|b)<<1)-(a^b) equals a+b, so next is phase+105; with phase at its initial 106 this
        // gives 211, and state becomes 211 % 128 = 83.
        int next = ((tmp | 105) << 1) - (tmp ^ 105);
        int state = next % 128;
        tokenState = state;
        if (next % 2 == 0) {
            throw null;
        }
        // Each case holds one of the six constant codes; the cases are listed in a different order
        // from the declaration order of the constants.
        switch (code) {
            case -1147502842: {
                // The xor plus shifted-and form is plain addition, so step is state+69.
                int step = (state ^ 69) + ((state & 69) << 1);
                phase = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return EventKind.ONE;
            }
            case -615517421: {
                int shared = tmp & 41;
                // (tmp|41) with the shared bits removed is tmp^41; exclusive plus the carry gives
                // tmp+41, so tokenState becomes (phase+41) % 128.
                int exclusive = (tmp | 41) & ~shared;
                int carry = shared << 1;
                tokenState = (((exclusive | carry) << 1) - (exclusive ^ carry)) % 128;
                return EventKind.FOUR;
            }
            case -379892667: {
                tokenState = androidx.navigation.b_2.n(tmp ^ 42, (tmp & 42) << 1, -1, 128);
                return EventKind.SIX;
            }
            case -254589143: {
                tmp += 97;
                tokenState = tmp % 128;
                if (tmp % 2 == 0) {
                    int trap = 4 / 0;
                }
                return EventKind.THREE;
            }
            case 857194471: {
                tmp += 37;
                tokenState = tmp % 128;
                if (tmp % 2 == 0) {
                    throw null;
                }
                return EventKind.FIVE;
            }
            case 1206948873: {
                tokenState = androidx.navigation.b_2.o(tmp & 68, tmp | 68, 1, 128);
                return EventKind.TWO;
            }
            // An unknown code still moves phase on, to (state+49) % 128 by the same addition
            // identity, before null is returned.
            default: {
                int shared = state & 49;
                int doubled = (state ^ 49 | shared) << 1;
                int negated = -(~shared & (state | 49));
                phase = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                return null;
            }
        }
    }

    /**
     * Casts target.target to Interpreter, so any other type there raises ClassCastException, then
     * writes the value tied to this kind's code: ONE gives VALUE_B, TWO gives VALUE_C, THREE and
     * FIVE both give VALUE_A, FOUR gives VALUE_F and SIX gives VALUE_D.
     */
    public final void dispatch(TaggedHolder target) {
        // Sets tokenState to (phase+119) % 128 before the switch, so later cases read that value
        // from tokenState.
        tokenState = (phase + 119) % 128;
        switch (code) {
            case -1147502842: {
                int seq = TaggedHolder.sequence;
                int exclusive = seq ^ 91;
                // (seq&91 | seq^91) is seq|91; twice that minus seq^91 equals seq+91, so
                // defaultType becomes (sequence+91) % 128.
                int doubled = (seq & 91 | exclusive) << 1;
                int negated = -exclusive;
                TaggedHolder.defaultType = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                ((Interpreter) target.target).writeEntry(CodeEnumTwo.VALUE_B);
                int type = TaggedHolder.defaultType;
                // The doubled union minus the xor again reduces to type+7.
                int next = ((type ^ 7 | type & 7) << 1) - (~type & 7 | type & ~7);
                TaggedHolder.sequence = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                int tok = tokenState;
                int sum = (tok & 115) + (tok | 115);
                phase = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return;
            }
            case -615517421: {
                int type = TaggedHolder.defaultType;
                // Both operands reduce to type|1 and type^1, so sequence becomes (defaultType+1) %
                // 128.
                int doubled = (type ^ 1 | type & 1) << 1;
                int negated = -(~type & 1 | type & ~1);
                TaggedHolder.sequence = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                ((Interpreter) target.target).writeEntry(CodeEnumTwo.VALUE_F);
                int typeAfter = TaggedHolder.defaultType;
                int shared = typeAfter & 27;
                int either = typeAfter ^ 27 | shared;
                TaggedHolder.sequence = (((shared | either) << 1) - (either ^ shared)) % 128;
                int current = phase;
                int sharedPhase = current & 67;
                int eitherPhase = -(-(current ^ 67 | sharedPhase));
                int sum = (sharedPhase & eitherPhase) + (eitherPhase | sharedPhase);
                tokenState = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return;
            }
            case -379892667: {
                int type = TaggedHolder.defaultType;
                int shared = type & 67;
                int either = type ^ 67 | shared;
                int sum = (shared ^ either) + ((either & shared) << 1);
                TaggedHolder.sequence = sum % 128;
                int parity = sum % 2;
                Interpreter interpreter = (Interpreter) target.target;
                if (parity != 0) {
                    interpreter.writeEntry(CodeEnumTwo.VALUE_D);
                    throw null;
                }
                interpreter.writeEntry(CodeEnumTwo.VALUE_D);
                int current = phase;
                int sharedPhase = current & 93;
                // ~-x equals x-1, so the expression collapses to (current|93)*2 minus
                // (current^93), which is current+93.
                int next = ((current ^ 93 | sharedPhase) << 1) - ~-((current | 93) & ~sharedPhase) - 1;
                tokenState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
            case -254589143: {
                int seq = TaggedHolder.sequence;
                int doubled = (seq | 11) << 1;
                int negated = -(seq ^ 11);
                TaggedHolder.defaultType = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                ((Interpreter) target.target).writeEntry(CodeEnumTwo.VALUE_A);
                int seqAfter = TaggedHolder.sequence;
                // Subtracting the xor and then 1 gives seqAfter+87, not +88.
                int next = ((seqAfter | 88) << 1) - (seqAfter ^ 88) - 1;
                TaggedHolder.defaultType = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                int current = phase;
                int exclusive = current ^ 85;
                // Collapses to current+85 by the same union-and-xor identity.
                int sum = ((current & 85 | exclusive) << 1) - ~-exclusive - 1;
                tokenState = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return;
            }
            case 857194471: {
                int type = TaggedHolder.defaultType;
                int shared = type & 121;
                int either = type ^ 121 | shared;
                int sum = (shared & either) + (either | shared);
                TaggedHolder.sequence = sum % 128;
                int parity = sum % 2;
                Interpreter interpreter = (Interpreter) target.target;
                if (parity != 0) {
                    interpreter.writeEntry(CodeEnumTwo.VALUE_A);
                    throw null;
                }
                interpreter.writeEntry(CodeEnumTwo.VALUE_A);
                int seq = TaggedHolder.sequence;
                int exclusive = seq ^ 89;
                int carry = (seq & 89) << 1;
                TaggedHolder.defaultType = (((exclusive | carry) << 1) - (carry ^ exclusive)) % 128;
                // FIVE takes phase from tokenState+117, whereas the other cases end by writing
                // tokenState.
                int next = tokenState + 117;
                phase = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return;
            }
            case 1206948873: {
                int seq = TaggedHolder.sequence;
                int shared = seq & 1;
                TaggedHolder.defaultType = (((seq ^ 1 | shared) << 1) - ((seq | 1) & ~shared)) % 128;
                ((Interpreter) target.target).writeEntry(CodeEnumTwo.VALUE_C);
                int seqAfter = TaggedHolder.sequence;
                int sharedAfter = seqAfter & 95;
                int either = -(-(seqAfter ^ 95 | sharedAfter));
                int sum = ((sharedAfter | either) << 1) - (either ^ sharedAfter);
                TaggedHolder.defaultType = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                int tok = tokenState;
                // -2 - ~x equals x-1, and x is tok+50, so phase becomes (tokenState+49) % 128.
                phase = (-2 - ~(((tok | 50) << 1) - (tok ^ 50))) % 128;
                return;
            }
            // Reachable only for an instance made with the public constructor and a code outside
            // the six constants.
            default:
                throw new AssertionError();
        }
    }

    /**
     * Equal when o is this object, or when o's class is exactly EventKind and the codes match;
     * null and any other type give false.
     */
    @Override
    public final boolean equals(Object o) {
        int current = phase;
        // The doubled union minus the xor is current+101; with phase 106 the sum is 207, so
        // tokenState becomes 79.
        int doubled = (current ^ 101 | current & 101) << 1;
        int negated = -(current & ~101 | ~current & 101);
        int sum = (doubled & negated) + (doubled | negated);
        int state = sum % 128;
        tokenState = state;
        if (sum % 2 == 0) {
            throw null;
        }

        // The same-reference case updates tokenState and runs the check below before it reports
        // equality.
        if (this == o) {
            tokenState = androidx.navigation.b_2.o(current & 80, current | 80, 1, 128);
            // Opaque check built from the identity hash code.
            int identity = System.identityHashCode(this);
            int shared = 0x58e2a4a6 & identity;
            int onlyOne = ~shared & (0x58e2a4a6 | identity);
            int neither = ~(shared & onlyOne | onlyOne ^ shared);
            int scaledNeither = -(-((neither & 0x87104b58 | 0x87104b58 ^ neither) * 576));
            int inverted = ~identity;
            int sharedInverted = 0x58e2a4a6 & inverted;
            int exclusiveInverted = (inverted | 0x58e2a4a6) & ~sharedInverted;
            int unionInverted = exclusiveInverted & sharedInverted | exclusiveInverted ^ sharedInverted;
            int selected = 0x688d1481 & unionInverted | ~unionInverted & 0x9772eb7e;
            int overlap = unionInverted & 0x9772eb7e;
            int neitherSelected = ~(overlap & selected | selected ^ overlap);
            int sharedSelected = 0x1062a026 & neitherSelected;
            int exclusiveSelected = (neitherSelected | 0x1062a026) & ~sharedSelected;
            int leftSum = (0x79f0e317 ^ scaledNeither) + ((scaledNeither & 0x79f0e317) << 1)
                    - ~-(-((exclusiveSelected & sharedSelected | exclusiveSelected ^ sharedSelected) * 576)) - 1;
            int left = -2 - ~((leftSum ^ 0xe4a98601) + ((0xe4a98601 & leftSum) << 1));
            int identityAgain = System.identityHashCode(this);
            int invertedAgain = ~identityAgain;
            int neitherLow = ~(0x8608e77 & invertedAgain | invertedAgain ^ 0x8608e77);
            int exclusiveHigh = 0xb3902000 ^ neitherLow;
            int sharedHigh = neitherLow & 0xb3902000;
            int rightBase = -2 - ~(-2123383349 - ~((sharedHigh & exclusiveHigh | exclusiveHigh ^ sharedHigh) * -1188));
            int neitherMask = ~(0xf79f7188 | identityAgain);
            int sharedMask = 0xb3902000 & neitherMask;
            int exclusiveMask = (0xb3902000 | neitherMask) & ~sharedMask;
            int unionMask = exclusiveMask & sharedMask | exclusiveMask ^ sharedMask;
            int complement = ~identityAgain;
            int complementMasked = (identityAgain | complement) & invertedAgain;
            int neitherComplement = ~(complementMasked & 0xb390a030 | complementMasked ^ 0xb390a030);
            int scaledUnion = -(-((neitherComplement & unionMask | unionMask ^ neitherComplement) * 594));
            int sharedRight = rightBase & scaledUnion;
            int exclusiveRight = (scaledUnion | rightBase) & ~sharedRight;
            int carryRight = -(-(sharedRight << 1));
            int neitherAgain = ~(0xf79f7188 ^ invertedAgain | invertedAgain & 0xf79f7188);
            int sharedTail = neitherAgain & 0x8600e47;
            int exclusiveTail = (neitherAgain | 0x8600e47) & ~sharedTail;
            int unionTail = exclusiveTail & sharedTail | exclusiveTail ^ sharedTail;
            int neitherTail = ~(0x4c6f5fcf & complement | ~complement & 0xb390a030 | complement & 0xb390a030);
            int exclusiveFinal = unionTail ^ neitherTail;
            int sharedFinal = unionTail & neitherTail;
            if (left <= ((exclusiveRight | carryRight) << 1) - (exclusiveRight ^ carryRight)
                    - ~((sharedFinal & exclusiveFinal | exclusiveFinal ^ sharedFinal) * 594) - 1) {
                throw null;
            }
            return true;
        }

        // A null o skips this block and reaches the final false.
        if (o != null) {
            int shared = state & 5;
            int either = state ^ 5 | shared;
            int next = (shared ^ either) + ((either & shared) << 1);
            phase = next % 128;
            if (next % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class<?> otherClass = o.getClass();
            // Requires the exact class rather than instanceof; the class is final, so no subclass
            // can reach here.
            if (EventKind.class == otherClass) {
                int otherCode = ((EventKind) o).code;
                // Ordinals are not compared, so two instances sharing a code but not an ordinal
                // are equal.
                if (this.code == otherCode) {
                    int tok = tokenState;
                    int sharedTok = tok & 117;
                    phase = androidx.navigation.b_2.m((tok | 117) & ~sharedTok, ~(sharedTok << 1), 1, 128);
                    return true;
                }
                int currentPhase = phase;
                // Subtracting the xor and then 1 gives currentPhase+99.
                int step = ((currentPhase | 100) << 1) - (currentPhase ^ 100) - 1;
                tokenState = step % 128;
                if (step % 2 == 0) {
                    int trap = 2 / 0;
                }
                return false;
            }
        }

        // Reached for null and for objects of another class; it only advances tokenState, by
        // phase+105, before returning false.
        int lastPhase = phase;
        int doubledLast = (lastPhase | 105) << 1;
        int negatedLast = -(~lastPhase & 105 | lastPhase & ~105);
        int sumLast = (doubledLast ^ negatedLast) + ((negatedLast & doubledLast) << 1);
        tokenState = sumLast % 128;
        if (sumLast % 2 == 0) {
            int trap = 57 / 0;
        }
        return false;
    }

    /**
     * Returns code, which matches equals comparing codes only, so equal instances hash alike.
     * Example with phase 106: tokenState becomes (106+29) % 128 = 7, then phase becomes (7+115) %
     * 128 = 122.
     */
    @Override
    public final int hashCode() {
        int temp = phase;
        phase = ((tokenState = ((temp ^ 29) + ((temp & 29) << 1)) % 128) + 115) % 128;
        return code;
    }

  /**
   * Returns ordinal, which is 0 to 5 for ONE through SIX in declaration order; tokenState is
   * written twice, and the second write, (phase+113) % 128, is what remains.
   */
  @Override
  public final int index() {
      int temp = phase;
      // Equals temp+59 by the union-minus-xor identity.
      int next = ((temp | 59) << 1) - (temp ^ 59);
      tokenState = next % 128;
      if (next % 2 == 0) {
          int trap = 15 / 0;
      }
      int shared = temp & 113;
      int either = -(-(temp | 113));
      tokenState = (((shared | either) << 1) - (either ^ shared)) % 128;
      return ordinal;
  }

  /**
   * Despite its name it returns the int code, the same value as hashCode.
   */
  @Override
  public final int name() {
      int temp = phase;
      int shared = temp & 87;
      int doubled = (temp ^ 87 | shared) << 1;
      int negated = -(~shared & (temp | 87));
      // doubled is twice temp|87 and negated is minus temp^87, so sum is temp+87.
      int sum = (doubled ^ negated) + ((doubled & negated) << 1);
      tokenState = sum % 128;
      if (sum % 2 == 0) {
          int trap = 14 / 0;
      }
      tokenState = ((temp ^ 83) + ((temp & 83) << 1)) % 128;
      return code;
  }

    /**
     * Text comes from TextCodec.dispatch, given an array holding the boxed code, two fixed ints
     * and the code again; both branches make the same call.
     */
    @Override
    public final String toString() {
        int tmp = phase;
        int doubled = (tmp | 73) << 1;
        int negated = -(tmp ^ 73);
        int sum = (doubled & negated) + (negated | doubled);
        tokenState = sum % 128;
        int parity = sum % 2;
        int code = this.code;
        String text;
        if (parity == 0) {
            text = (String) TextCodec.dispatch(new Object[]{code}, -785233089, 785233092, code);
            int trap = 30 / 0;
        } else {
            text = (String) TextCodec.dispatch(new Object[]{code}, -785233089, 785233092, code);
        }
        // Advances phase from the tokenState written above, as (tokenState+95) % 128.
        int tok = tokenState;
        phase = ((tok ^ 95) + ((tok & 95) << 1)) % 128;
        return text;
    }

  /**
   * The six codes are distinct, so fromCode maps each back to its own constant, and dispatch has a
   * case for each.
   */
  public static final EventKind ONE = new EventKind(-1147502842, 0);
  public static final EventKind TWO = new EventKind(1206948873, 1);
  public static final EventKind THREE = new EventKind(-254589143, 2);
  public static final EventKind FOUR = new EventKind(-615517421, 3);
  public static final EventKind FIVE = new EventKind(857194471, 4);
  public static final EventKind SIX = new EventKind(-379892667, 5);
  /**
   * Together with tokenState this holds the shared counters; it is set by the static block below,
   * which runs after the constants above have been built.
   */
  public static int phase;

     static {
         // 1 - -106 - 1 is 106, an even number, so phase starts at 106 and the division below is
         // skipped.
         int start = 1 - -106 - 1;
         phase = start % 128;
         if (start % 2 != 0) {
             int trap = 11 / 0;
         }
     }
}
