/*
 * Wraps a SortedEntryList that holds a message's fields as entries keyed by integer field codes,
 * and exposes it as both a Session and a ResponseBuilder. The single-field accessors read and
 * replace one code each through SortedEntryList.dispatch. readFrom fills the list from a Packet by
 * mapping wire field numbers to codes, and writeTo walks the list back out as tagged fields with
 * the reverse mapping. equals, hashCode and toString defer entirely to the delegate. Apart from
 * the constructors, each method also rewrites the static counters cursor and phase with bitwise
 * arithmetic that mostly reduces to adding a constant modulo 128.
 */
package app.stream;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.crypto.HexCodec;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * One delegate backs both roles, so the same object serves as a message value through getValue and
 * as a factory for new wrappers through withResponse.
 */
public final class StateMachine implements Session, ResponseBuilder {
   // Scratch counters rewritten by every method; their parity selects the branches taken.
   public static int cursor;
   /**
    * phase starts at 1 and cursor at Java's default 0, so the first call works from these values;
    * getBytes with cursor 0, for example, yields 75.
    */
   public static int phase = 1;
   /**
    * Holds every field entry of this message. It is final and stored by reference, so a list
    * passed to the constructor or to withResponse is shared with whoever supplied it.
    */
   public final SortedEntryList delegate;

   public final SortedEntryList getDelegate() {
      int phase = StateMachine.phase;
      int mixed = phase ^ 0x1d;
      int carry = -(-((phase & 0x1d) << 1));
      // The xor part plus the doubled and-part is plain addition, so next equals phase + 29. With
      // phase at its initial 1, next is 30, which is even, and the method goes on to return the
      // delegate.
      int next = ((mixed | carry) << 1) - (mixed ^ carry);
      StateMachine.cursor = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      StateMachine.cursor = androidx.navigation.b_2.o(phase & 0xe, phase | 0xe, 1, 128);
      // Returns the live delegate, so callers can change this message's fields through it.
      return this.delegate;
   }

   public final byte[] getBytes() {
      int cursor = StateMachine.cursor;
      int both = cursor & 0x4b;
      int either = (cursor | 0x4b) & ~both;
      int carry = both << 1;
      // either plus carry equals cursor + 75. From cursor 0 this gives 75, which is odd and
      // selects the return at the end.
      int next = ((either | carry) << 1) - (either ^ carry);
      StateMachine.phase = next % 128;
      int parity = next % 2;
      SortedEntryList del = this.delegate;
      if (parity == 0) {
         byte[] result = (byte[]) SortedEntryList.dispatch(new Object[]{del, -1120941908}, -1537047209, 1537047235, -1120941908);
         throw null;
      }
      // Reads the entry stored under field code -1120941908, which is the code readFrom assigns to
      // field 2, and returns it as bytes.
      return (byte[]) SortedEntryList.dispatch(new Object[]{del, -1120941908}, -1537047209, 1537047235, -1120941908);
   }

   public final void setData(byte[] value) {
      int phase = StateMachine.phase;
      int both = phase & 0x6d;
      int either = -(-(phase ^ 0x6d | both));
      // both + either equals (phase & 109) + (phase | 109), which is phase + 109.
      StateMachine.cursor = ((both & either) + (either | both)) % 128;
      Object[] args = new Object[3];
      Integer fieldCode = -1120941908;
      args[0] = this.delegate;
      args[1] = fieldCode;
      args[2] = value;
      // Stores value in the delegate under the field-2 code -1120941908, the same code that
      // getBytes reads.
      Frame result = (Frame) SortedEntryList.dispatch(args, -1364788408, 1364788418, -1120941908);
      int current = StateMachine.phase;
      int shifted = (current ^ 0x27 | current & 0x27) << 1;
      int negated = -(~current & 0x27 | current & ~0x27);
      // Recomputes cursor from phase after the store as phase + 39, replacing the value set before
      // the store.
      StateMachine.cursor = ((shifted & negated) + (negated | shifted)) % 128;
   }

   public final byte[] getPayload() {
      int phase = StateMachine.phase;
      int both = phase & 0xd;
      // both + (phase | 13) is phase + 13.
      StateMachine.cursor = (both + (phase ^ 0xd | both)) % 128;
      Object[] args = new Object[2];
      Integer fieldCode = 271476553;
      args[0] = this.delegate;
      args[1] = fieldCode;
      // Reads the entry under code 271476553, which readFrom gives to field 3 and which writeData
      // replaces.
      byte[] payload = (byte[]) SortedEntryList.dispatch(args, -1537047209, 1537047235, 271476553);
      int cursor = StateMachine.cursor;
      // The xor part plus the doubled and-part gives cursor + 39.
      StateMachine.phase = ((cursor ^ 0x27) + ((cursor & 0x27) << 1)) % 128;
      return payload;
   }

   public final void writeData(byte[] payload) {
      int phase = StateMachine.phase;
      int both = phase & 0x47;
      int either = phase ^ 0x47 | both;
      // Because both is a subset of either, either ^ both equals either - both, so next is either
      // + both, that is phase + 71.
      int next = ((both | either) << 1) - (either ^ both);
      StateMachine.cursor = next % 128;
      int parity = next % 2;
      SortedEntryList del = this.delegate;
      if (parity != 0) {
         Frame res = (Frame) SortedEntryList.dispatch(new Object[]{del, 271476553, payload}, -1364788408, 1364788418, 271476553);
         int fault = 23 / 0;
      } else {
         // Replaces the field-3 entry (code 271476553) with payload; getPayload reads it back.
         Frame res = (Frame) SortedEntryList.dispatch(new Object[]{del, 271476553, payload}, -1364788408, 1364788418, 271476553);
      }
      int temp = StateMachine.phase;
      // The xor part plus the doubled and-part equals phase + 119.
      int after = (temp & ~0x77 | ~temp & 0x77) + ((temp & 0x77) << 1);
      StateMachine.cursor = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
   }

   @Override
   public final ResponseBuilder withResponse(Frame value) {
      int phase = StateMachine.phase;
      // The xor part plus the doubled and-part gives phase + 121.
      StateMachine.cursor = ((phase ^ 0x79) + ((phase & 0x79) << 1)) % 128;
      // The cast requires value to be a SortedEntryList, and any other Frame raises
      // ClassCastException. A null value reaches the constructor's null check.
      SortedEntryList delegate = (SortedEntryList) value;
      // Wraps the given list in a new instance and leaves this one unchanged, sharing the list
      // with the caller.
      ResponseBuilder result = new StateMachine(delegate);
      int cursor = StateMachine.cursor;
      // next and after below both build on the cursor read before construction. Because 25 and 19
      // are both odd, next and after always have the same parity.
      int next = cursor + 25;
      StateMachine.phase = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      int both = cursor & 0x13;
      int either = (cursor | 0x13) & ~both;
      int carry = both << 1;
      // ((either | carry) << 1) - (either ^ carry) is either + carry, so after is cursor + 19.
      int after = ((either | carry) << 1) - (either ^ carry);
      StateMachine.phase = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
      return result;
   }

   public StateMachine(SortedEntryList delegate) {
      // A null list is rejected with NullPointerException, so the other methods can use delegate
      // without a check.
      Objects.requireNonNull(delegate);
      this.delegate = delegate;
   }

   public StateMachine() {
      // Starts with an empty list for readFrom or the setters to fill.
      this.delegate = new SortedEntryList();
   }

   @Override
   public final Frame getValue() {
      int cursor = StateMachine.cursor;
      int both = cursor & 0x69;
      // next is cursor + 105, the xor part plus the doubled and-part.
      int next = ((cursor | 0x69) & ~both) + (both << 1);
      StateMachine.phase = next % 128;
      if (next % 2 == 0) {
         getDelegate();
         throw null;
      }
      // Returns the delegate as the message value, so getValue and getDelegate yield the same
      // object.
      return getDelegate();
   }

   @Override
   public final boolean equals(Object other) {
      int cursor = StateMachine.cursor;
      // The xor part plus the doubled and-part gives cursor + 81, stored in phase before any
      // comparison.
      int phase = ((cursor ^ 0x51) + ((cursor & 0x51) << 1)) % 128;
      StateMachine.phase = phase;
      // The same reference is equal at once, without touching the delegate.
      if (this == other) {
         cursor += 121;
         StateMachine.phase = cursor % 128;
         return true;
      }
      if (other != null) {
         StateMachine.cursor = (((phase | 0x65) << 1) - (phase ^ 0x65)) % 128;
         Class<?> otherClass = other.getClass();
         // Compares exact runtime classes. As the class is final, this matches only other
         // StateMachine instances.
         if (StateMachine.class == otherClass) {
            SortedEntryList otherDelegate = ((StateMachine) other).delegate;
            // Equality rests wholly on the delegates, which matches hashCode returning the
            // delegate's hash.
            boolean equals = this.delegate.equals(otherDelegate);
            int current = StateMachine.phase;
            // (current & 63) + (current | 63) is current + 63.
            int next = (current & 0x3f) + (current | 0x3f);
            StateMachine.cursor = next % 128;
            if (next % 2 != 0) {
               throw null;
            }
            return equals;
         }
      }
      int current = StateMachine.cursor;
      int mixed = current & ~0x2d | ~current & 0x2d;
      int carry = -(-((current & 0x2d) << 1));
      // Reached for null or for another class; the arithmetic reduces to cursor + 45.
      StateMachine.phase = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
      return false;
   }

   @Override
   public final int hashCode() {
      int phase = StateMachine.phase;
      int both = phase & 0x67;
      int shifted = (phase ^ 0x67 | both) << 1;
      int negated = -((phase | 0x67) & ~both);
      // shifted is twice (phase | 103) and negated is -(phase ^ 103), so next is phase + 103.
      int next = (shifted & negated) + (negated | shifted);
      StateMachine.cursor = next % 128;
      int parity = next % 2;
      // Uses the delegate's hash, so wrappers with equal delegates hash alike.
      int result = this.delegate.hashCode();
      if (parity != 0) {
         int fault = 81 / 0;
      }
      int current = StateMachine.phase;
      // after is phase + 89.
      int after = (current & 0x59) + (current | 0x59);
      StateMachine.cursor = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
      return result;
   }

   @Override
   public final void readFrom(Packet observer) {
      int phase = StateMachine.phase;
      int shifted = (phase ^ 0x37 | phase & 0x37) << 1;
      int negated = -(~phase & 0x37 | phase & ~0x37);
      // shifted is twice (phase | 55) and negated is minus their xor, so next is phase + 55. Both
      // arms of the conditional below make the same call.
      int next = (shifted & negated) + (negated | shifted);
      StateMachine.cursor = next % 128;
      // With a negative count, the loop instead stops when the Boolean call on the packet returns
      // true.
      int count = ((Integer) (next % 2 != 0
            ? Packet.dispatch(new Object[]{observer}, 977959144, -977959131, System.identityHashCode(observer))
            : Packet.dispatch(new Object[]{observer}, 977959144, -977959131, System.identityHashCode(observer)))).intValue();
      int index = 0;
      while (true) {
         // A non-negative count reads exactly count fields. For example, count 2 runs the body for
         // index 0 and 1 and breaks at 2, and count 0 reads nothing.
         if (count >= 0) {
            int loopCursor = StateMachine.cursor;
            int loopShift = (loopCursor ^ 0x15 | loopCursor & 0x15) << 1;
            int loopNeg = -(~loopCursor & 0x15 | loopCursor & ~0x15);
            // state is cursor + 21 by the same sum identity.
            int state = ((loopShift & loopNeg) + (loopNeg | loopShift)) % 128;
            StateMachine.phase = state;
            if (index >= count) {
               break;
            }
            int mixed = state ^ 0x4b;
            int doubled = (state & 0x4b | mixed) << 1;
            int negMixed = -mixed;
            // cursor becomes state + 75: doubled is twice (state | 75) and negMixed is minus their
            // xor.
            StateMachine.cursor = ((doubled & negMixed) + (negMixed | doubled)) % 128;
         } else if ((Boolean) Packet.dispatch(new Object[]{observer}, -860104285, 860104301, System.identityHashCode(observer))) {
            break;
         }
         // Each field starts with its number, read as a long and narrowed to int.
         int fieldNumber = (int) ((Long) Packet.dispatch(new Object[]{observer}, -800126500, 800126509, System.identityHashCode(observer)))
               .longValue();
         SortedEntryList delegate = this.delegate;
         // Field numbers map to field codes as 1 to 2123565203, 2 to -1120941908, 3 to 271476553,
         // 6 to 266313772, 7 to -456707081 and 20 to 1841213413. writeTo uses the reverse
         // pairing, so a change here has to be made there too. Any other number reaches default
         // and stores nothing.
         switch (fieldNumber) {
            case 1: {
               Object[] args = new Object[3];
               args[0] = delegate;
               // Fields 1 to 3 each read one Frame from the packet and store it with the same
               // store call; only the field code differs.
               Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{observer, HexCodec.HEX_DIGITS}, 486366889, -486366880,
                     (int) System.currentTimeMillis());
               args[1] = 2123565203;
               args[2] = frame;
               Frame updated = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 2123565203);
               System.identityHashCode(this);
               System.identityHashCode(this);
               break;
            }
            case 2: {
               Object[] args = new Object[3];
               args[0] = delegate;
               // Fields 1 to 3 are loaded with HexCodec.HEX_DIGITS; fields 6 and 7 are loaded without
               // it.
               Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{observer, HexCodec.HEX_DIGITS}, 486366889, -486366880,
                     (int) System.currentTimeMillis());
               args[1] = -1120941908;
               args[2] = frame;
               Frame updated = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1120941908);
               int current = StateMachine.cursor;
               int either = current | 0x23;
               int shiftedEither = either << 1;
               int negPart = -(~(current & 0x23) & either);
               // phase becomes cursor + 35, that is twice (cursor | 35) minus (cursor ^ 35).
               StateMachine.phase = ((shiftedEither ^ negPart) + ((negPart & shiftedEither) << 1)) % 128;
               break;
            }
            case 3: {
               Object[] args = new Object[3];
               args[0] = delegate;
               Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{observer, HexCodec.HEX_DIGITS}, 486366889, -486366880,
                     (int) System.currentTimeMillis());
               args[1] = 271476553;
               args[2] = frame;
               Frame updated = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 271476553);
               int current = StateMachine.cursor;
               // phase becomes cursor + 121.
               StateMachine.phase = (((current | 0x79) << 1) - (current ^ 0x79)) % 128;
               break;
            }
            case 6: {
               Object[] args = new Object[3];
               args[0] = delegate;
               Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{observer}, -1616207291, 1616207314,
                     (int) System.currentTimeMillis());
               args[1] = 266313772;
               args[2] = frame;
               // Fields 6 and 7 use the same store call as fields 1 to 3, but a different load
               // call for the Frame.
               Frame updated = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 266313772);
               int current = StateMachine.phase;
               int both = current & 0x6d;
               StateMachine.cursor = androidx.navigation.b_2.m((current | 0x6d) & ~both, ~(both << 1), 1, 128);
               break;
            }
            case 7: {
               Object[] args = new Object[3];
               args[0] = delegate;
               Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[]{observer}, -1616207291, 1616207314,
                     (int) System.currentTimeMillis());
               args[1] = -456707081;
               args[2] = frame;
               Frame updated = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -456707081);
               int sum = StateMachine.phase + 122;
               // ~sum + (sum << 1) is sum - 1, so cursor becomes phase + 121.
               StateMachine.cursor = (~sum + (sum << 1)) % 128;
               break;
            }
            case 20: {
               Object[] args = new Object[3];
               args[0] = delegate;
               // Field 20 reads a Boolean from the packet instead of a Frame and stores it with
               // its own store call.
               Boolean flag = (Boolean) Packet.dispatch(new Object[]{observer}, 1262838981, -1262838960,
                     System.identityHashCode(observer));
               args[1] = 1841213413;
               args[2] = flag;
               Frame updated = (Frame) SortedEntryList.dispatch(args, -555105589, 555105590, 1841213413);
               int current = StateMachine.cursor;
               int both = current & 0x1b;
               // both + (cursor | 27) is cursor + 27.
               StateMachine.phase = (both + (current ^ 0x1b | both)) % 128;
               break;
            }
            default:
               // Nothing is read or stored for an unknown field number, and index still advances
               // as for any other field.
               break;
         }
         int flip = index ^ 1;
         // Twice (index | 1) minus (index ^ 1) equals index + 1, so every field, known or not,
         // counts once toward count.
         index = ((index & 1 | flip) << 1) - flip;
         int current = StateMachine.phase;
         int mixedTail = current ^ 0x4d;
         int doubledTail = (current & 0x4d | mixedTail) << 1;
         int negTail = -mixedTail;
         // cursor becomes phase + 77.
         StateMachine.cursor = ((doubledTail & negTail) + (doubledTail | negTail)) % 128;
      }
      // tail is cursor + 111.
      int tail = StateMachine.cursor + 111;
      StateMachine.phase = tail % 128;
      if (tail % 2 == 0) {
         int fault = 2 / 0;
      }
   }

   @Override
   public final String toString() {
      int cursor = StateMachine.cursor;
      int both = cursor & 0xb;
      int either = -(-(cursor ^ 0xb | both));
      // next is cursor + 11.
      int next = ((both | either) << 1) - (either ^ both);
      StateMachine.phase = next % 128;
      int parity = next % 2;
      Frame del = this.delegate;
      if (parity == 0) {
         del.toString();
         throw null;
      }
      // The text is the delegate's own toString, so the fields appear as the delegate formats
      // them.
      String str = del.toString();
      int current = StateMachine.cursor;
      int mixed = current ^ 0x4f;
      StateMachine.phase = androidx.navigation.b_2.m((current & 0x4f | mixed) << 1, ~-mixed, 1, 128);
      return str;
   }

   @Override
   public final void writeTo(Packet observer) {
      int phase = StateMachine.phase;
      int shifted = (phase ^ 1 | phase & 1) << 1;
      int negated = -(~phase & 1 | phase & ~1);
      // shifted plus negated is twice (phase | 1) minus (phase ^ 1), which is phase + 1.
      int next = (shifted ^ negated) + ((negated & shifted) << 1);
      StateMachine.cursor = next % 128;
      int parity = next % 2;
      SortedEntryList delegate = this.delegate;
      if (parity != 0) {
         ((Integer) SortedEntryList.dispatch(new Object[]{delegate}, -880888187, 880888210, System.identityHashCode(delegate))).intValue();
         throw null;
      }
      // count is the number of entries in the delegate and fixes how many fields the loop writes.
      int count = ((Integer) SortedEntryList.dispatch(new Object[]{delegate}, -880888187, 880888210, System.identityHashCode(delegate))).intValue();
      int index = 0;
      if (count == 0) {
         // An empty list is written as a single call with 0, and the method returns before the
         // start and closing calls below.
         Packet.dispatch(new Object[]{observer, 0}, 563869920, -563869918, 0);
         int cursor = StateMachine.cursor;
         int mixed = cursor & ~0xb | ~cursor & 0xb;
         int carry = -(-((cursor & 0xb) << 1));
         // after is cursor + 11.
         int after = (mixed ^ carry) + ((carry & mixed) << 1);
         StateMachine.phase = after % 128;
         if (after % 2 == 0) {
            throw null;
         }
         return;
      }
      // For a non-empty list, this start call comes before the entries and the call after the loop
      // closes them, so the two must stay paired.
      Packet.dispatch(new Object[]{observer}, -982043270, 982043270, System.identityHashCode(observer));
      int current = StateMachine.phase;
      int mixedStart = current ^ 0x21;
      int carryStart = (current & 0x21) << 1;
      // cursor becomes phase + 33.
      StateMachine.cursor = ((mixedStart ^ carryStart) + ((carryStart & mixedStart) << 1)) % 128;
      while (index < count) {
         int loopPhase = StateMachine.phase;
         int loopShift = (loopPhase ^ 0x19 | loopPhase & 0x19) << 1;
         int loopNeg = -(~loopPhase & 0x19 | loopPhase & ~0x19);
         // cursor becomes phase + 25.
         StateMachine.cursor = ((loopShift ^ loopNeg) + ((loopNeg & loopShift) << 1)) % 128;
         // Entries are fetched by position, so fields are written in the delegate's own order; a
         // two-entry list is written as index 0, then index 1.
         CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{delegate, index}, -1841389388, 1841389429, index);
         int state;
         // Each field code pairs with the long tag written below, mirroring the readFrom
         // mapping. A mismatched tag would make the written list read back under a different code.
         switch (entry.getHash()) {
            case -1120941908: {
               // For fields 1 to 3, Utils.invokeHashed writes the tag with the entry and
               // CardsManagementInjector then writes it with code -565727152. Fields 6 and 7 use
               // -257906210, matching the two load calls in readFrom.
               CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(observer, new Object[]{observer, 2L}, 1642861699, -1642861691, entry), observer},
                     -565727152, 565727165, (int) System.currentTimeMillis());
               // phase becomes cursor + 83.
               state = (StateMachine.cursor + 83) % 128;
               StateMachine.phase = state;
               break;
            }
            case -456707081: {
               CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(observer, new Object[]{observer, 7L}, 1642861699, -1642861691, entry), observer},
                     -257906210, 257906224, (int) System.currentTimeMillis());
               int now = StateMachine.phase;
               int both = now & 0x57;
               int shiftedBoth = (now ^ 0x57 | both) << 1;
               int negBoth = -((now | 0x57) & ~both);
               // cursor becomes phase + 87.
               StateMachine.cursor = ((shiftedBoth & negBoth) + (negBoth | shiftedBoth)) % 128;
               break;
            }
            case 266313772: {
               CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(observer, new Object[]{observer, 6L}, 1642861699, -1642861691, entry), observer},
                     -257906210, 257906224, (int) System.currentTimeMillis());
               int now = StateMachine.cursor;
               state = androidx.navigation.b_2.m((now | 9) << 1, ~-(~now & 9 | now & ~9), 1, 128);
               StateMachine.phase = state;
               break;
            }
            case 271476553: {
               CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(observer, new Object[]{observer, 3L}, 1642861699, -1642861691, entry), observer},
                     -565727152, 565727165, (int) System.currentTimeMillis());
               int now = StateMachine.cursor;
               int mixedNow = now & ~0x19 | ~now & 0x19;
               int carryNow = -(-((now & 0x19) << 1));
               // phase becomes cursor + 25.
               StateMachine.phase = ((mixedNow ^ carryNow) + ((carryNow & mixedNow) << 1)) % 128;
               break;
            }
            case 1841213413: {
               Object[] args = new Object[2];
               args[0] = observer;
               Object[] valueArgs = new Object[1];
               // Java evaluates every argument before the call, so valueArgs[0] already holds
               // entry.getValue() when Frame.dispatch reads the array.
               args[1] = (Boolean) Frame.execute(valueArgs, 2022812081, -2022812077, System.identityHashCode(valueArgs[0] = entry.getValue()));
               // Field 20 is written as tag 20 followed by the Boolean, not through CardsManagementInjector
               // like the other fields.
               Packet.dispatch(new Object[]{observer, 20L}, 1642861699, -1642861691, System.identityHashCode(observer));
               Packet.dispatch(args, -953780985, 953780992, System.identityHashCode(observer));
               int now = StateMachine.cursor;
               int both = now & 0x23;
               int either = now ^ 0x23 | both;
               // phase is both + either, which is cursor + 35.
               StateMachine.phase = ((both ^ either) + ((either & both) << 1)) % 128;
               break;
            }
            case 2123565203: {
               CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(observer, new Object[]{observer, 1L}, 1642861699, -1642861691, entry), observer},
                     -565727152, 565727165, (int) System.currentTimeMillis());
               // cursor becomes phase + 41.
               StateMachine.cursor = (StateMachine.phase + 41) % 128;
               break;
            }
            default:
               // An entry whose code matches no case is left out of the output, so it does not
               // survive a write followed by a read.
               break;
         }
         // (index ^ 2) + ((index & 2) << 1) is index + 2, and subtracting 1 nets index + 1.
         index = (index ^ 2) + ((index & 2) << 1) - 1;
         // phase becomes cursor + 115.
         StateMachine.phase = (StateMachine.cursor + 115) % 128;
      }
      // Closes the field list opened by the start call.
      Packet.dispatch(new Object[]{observer}, 381595057, -381595046, System.identityHashCode(observer));
      int last = StateMachine.phase;
      int lastBoth = last & 0x29;
      // lastSum is phase + 41.
      int lastSum = ((last | 0x29) & ~lastBoth) + (lastBoth << 1);
      StateMachine.cursor = lastSum % 128;
      if (lastSum % 2 != 0) {
         throw null;
      }
   }

   public final Frame getHead() {
      int phase = StateMachine.phase;
      int both = phase & 0x71;
      // next is phase + 113. Field code 2123565203 is the one readFrom stores for field 1.
      int next = ((phase ^ 0x71 | both) << 1) - ((phase | 0x71) & ~both);
      StateMachine.cursor = next % 128;
      int parity = next % 2;
      SortedEntryList del = this.delegate;
      Frame head;
      if (parity != 0) {
         // Both arms make the same lookup of the Frame stored for field 1.
         head = (Frame) SortedEntryList.dispatch(new Object[]{del, 2123565203}, 1789514690, -1789514650, 2123565203);
         int fault = 65 / 0;
      } else {
         head = (Frame) SortedEntryList.dispatch(new Object[]{del, 2123565203}, 1789514690, -1789514650, 2123565203);
      }
      return head;
   }
}
