package app.flow;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;
import app.util2.Utils;
import app.codec3.CardsManagementInjector;

/**
 * Adapts a SortedEntryList to Session and ResponseBuilder. readFrom fills the list from a
 * packet and writeTo writes it back. Equality, hash and text all come from the list.
 */
public final class Wrapper implements Session, ResponseBuilder {
   // Counters advanced by the arithmetic noise in every method; the real work does not depend on them.
   public static int stateA;
   public static int stateB = 1;

   public final SortedEntryList inner;

   public Wrapper(SortedEntryList inner) {
      super();
      // A null list fails here with NullPointerException, so no other method checks inner for
      // null.
      this.inner = (SortedEntryList)Objects.requireNonNull(inner);
   }

   /**
    * Each call builds a new Wrapper around the given list, which is stored as passed.
    */
   public static Wrapper wrap(SortedEntryList inner) {
      Wrapper wrapper = new Wrapper(inner);
      int counter = stateB;
      int low = counter & 7;
      int mixed = counter ^ 7 | low;
      int next = ((low | mixed) << 1) - (mixed ^ low);
      stateA = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return wrapper;
   }

   @Override
   public final void readFrom(Packet packet) {
      int start = stateA + 40;
      stateB = (~start + (start << 1)) % 128;
      // A negative count means the number of entries is not known in advance.
      int count = (Integer)Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet));
      int counter = stateB;
      int low = counter & 0x3f;
      int mixed = counter ^ 0x3f | low;
      stateA = ((low & mixed) + (mixed | low)) % 128;
      int index = 0;

      // Reads entries until the known count is reached or, with an unknown count, the packet reports its end.
      while(true) {
         Kind kind = null;
         readEntry: {
            if (count >= 0) {
               int current = stateA;
               int doubled = (current ^ 0x41 | current & 0x41) << 1;
               int negated = -(~current & 0x41 | current & ~0x41);
               int next = ((doubled | negated) << 1) - (negated ^ doubled);
               int reduced = next % 128;
               stateB = reduced;
               if (next % 2 == 0) {
                  throw null;
               }
               if (index < count) {
                  int entryLow = reduced & 0x7d;
                  int entryMixed = -(-(reduced ^ 0x7d | entryLow));
                  stateA = (((entryLow | entryMixed) << 1) - (entryMixed ^ entryLow)) % 128;
                  break readEntry;
               }
            } else if (!(Boolean)Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
               break readEntry;
            }
            int ended = stateA + 43;
            stateB = ended % 128;
            if (ended % 2 == 0) {
               throw null;
            }
            return;
         }

         // The tag arrives as a long and is narrowed to int, so values outside int range wrap
         // before they are compared.
         int tag = (int)((Long)Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
         SortedEntryList list = this.inner;
         if (tag != 1) {
            if (tag != 2) {
               if (tag == 3) {
                  Object[] args = new Object[3];
                  args[0] = list;
                  Frame frame = (Frame)CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int)System.currentTimeMillis());
                  args[1] = -149100262;
                  args[2] = frame;
                  // The frame is stored under the same key that writeTo turns back into tag
                  // 3.
                  Frame stored = (Frame)SortedEntryList.dispatch(args, -1815890060, 1815890093, -149100262);
                  stateA = (stateB + 91) % 128;
               }
            } else {
               Object[] args = new Object[3];
               args[0] = list;
               Frame frame = (Frame)CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int)System.currentTimeMillis());
               args[1] = 1259044443;
               args[2] = frame;
               // The frame is stored under the same key that writeTo turns back into tag 2.
               Frame stored = (Frame)SortedEntryList.dispatch(args, -1815890060, 1815890093, 1259044443);
               int after = stateB;
               int afterLow = after & 0x4f;
               int afterMixed = (after | 0x4f) & ~afterLow;
               int afterDoubled = -(-(afterLow << 1));
               stateA = ((afterMixed & afterDoubled) + (afterMixed | afterDoubled)) % 128;
            }
         } else {
            // A second long follows tag 1. Codes 0 to 3 select FIRST to FOURTH, and anything else
            // leaves kind null so nothing is stored.
            int code = (int)((Long)Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
            int kindCounter = Kind.stateD;
            int kindNext = kindCounter + 53;
            int kindReduced = kindNext % 128;
            Kind.stateC = kindReduced;
            if (kindNext % 2 == 0) {
               throw null;
            }
            if (code != 0) {
               if (code != 1) {
                  if (code != 2) {
                     if (code != 3) {
                        int flipped = kindCounter & ~0x15 | ~kindCounter & 0x15;
                        int carried = -(-((kindCounter & 0x15) << 1));
                        int sum = (flipped ^ carried) + ((flipped & carried) << 1);
                        Kind.stateC = sum % 128;
                        if (sum % 2 == 0) {
                           int trap = 61 / 0;
                        }
                     } else {
                        kind = Kind.FOURTH;
                        kindCounter += 57;
                        Kind.stateC = kindCounter % 128;
                     }
                  } else {
                     kind = Kind.THIRD;
                     Kind.stateD = (((kindReduced ^ 0xf | kindReduced & 0xf) << 1) - (kindReduced & ~0xf | ~kindReduced & 0xf)) % 128;
                  }
               } else {
                  kind = Kind.SECOND;
                  int kindLow = kindReduced & 0x69;
                  int kindMixed = -(-(kindReduced ^ 0x69 | kindLow));
                  Kind.stateD = ((kindLow ^ kindMixed) + ((kindLow & kindMixed) << 1)) % 128;
               }
            } else {
               kind = Kind.FIRST;
               int kindLow = kindReduced & 0x4d;
               int kindMixed = kindLow - ~(kindReduced ^ 0x4d | kindLow) - 1;
               Kind.stateD = kindMixed % 128;
               if (kindMixed % 2 != 0) {
                  throw null;
               }
            }
            if (kind != null) {
               int before = stateA;
               stateB = (((before | 0xf) << 1) - (before ^ 0xf)) % 128;
               Object[] args = new Object[3];
               args[0] = list;
               // name() returns the kind's code, so the list holds the code. findKind turns it
               // back into a Kind through fromCode.
               int name = kind.name();
               args[1] = 2045916435;
               args[2] = name;
               Frame stored = (Frame)SortedEntryList.dispatch(args, -1660243869, 1660243900, 2045916435);
               int after = stateA;
               int flipped = after ^ 0x5f;
               int shifted = (after & 0x5f | flipped) << 1;
               int negatedFlip = -flipped;
               stateB = (((shifted | negatedFlip) << 1) - (shifted ^ negatedFlip)) % 128;
            }
         }

         // Adds one to index. For 4, bit is 0 and merged is 5, giving 5. For 5, bit is 1 and
         // merged is 5, giving 5 + 1 = 6.
         int bit = index & 1;
         int merged = -(-(index ^ 1 | bit));
         index = (merged | bit) + (bit & merged);
         int current = stateB;
         stateA = ((current & 0x49) + (current | 0x49)) % 128;
      }
   }

   public final SortedEntryList getInner() {
      int current = stateA;
      int next = (current ^ 0x61) + ((current & 0x61) << 1);
      stateB = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.inner;
   }

   @Override
   public final Frame getValue() {
      int current = stateA;
      int low = current & 0x2f;
      int next = low + (current ^ 0x2f | low);
      stateB = next % 128;
      if (next % 2 == 0) {
         this.getInner();
         throw null;
      }
      return this.getInner();
   }

   @Override
   public final boolean equals(Object other) {
      int current = stateA;
      int reduced = ((current ^ 0x61) + ((current & 0x61) << 1)) % 128;
      stateB = reduced;
      if (this == other) {
         int low = reduced & 0x4b;
         stateA = ((~low & (reduced | 0x4b)) + (low << 1)) % 128;
         int next = (reduced & ~0x57 | ~reduced & 0x57) - ~((reduced & 0x57) << 1) - 1;
         stateA = next % 128;
         if (next % 2 != 0) {
            throw null;
         }
         return true;
      }
      if (other != null) {
         stateA = androidx.navigation.b_2.m((reduced | 0x6f) << 1, ~-(~reduced & 0x6f | reduced & ~0x6f), 1, 128);
         Class<?> otherClass = other.getClass();
         if (Wrapper.class == otherClass) {
            SortedEntryList otherInner = ((Wrapper)other).inner;
            boolean equals = this.inner.equals(otherInner);
            int next = stateA + 53;
            stateB = next % 128;
            if (next % 2 == 0) {
               throw null;
            }
            return equals;
         }
      }
      int counter = stateB;
      int low = counter & 0x25;
      int doubled = (counter ^ 0x25 | low) << 1;
      int negated = -((counter | 0x25) & ~low);
      stateA = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
      return false;
   }

   @Override
   public final int hashCode() {
      int counter = stateB;
      int next = (counter & 0x17) + (counter | 0x17);
      stateA = next % 128;
      int parity = next % 2;
      SortedEntryList list = this.inner;
      if (parity != 0) {
         list.hashCode();
         throw null;
      }
      return list.hashCode();
   }

   /**
    * Reads the int stored under the key written for tag-1 entries. Returns null when that value
    * matches none of the four kind codes.
    */
   public final Kind findKind() {
      stateA = (stateB + 19) % 128;
      Object[] args = new Object[2];
      Integer key = 2045916435;
      args[0] = this.inner;
      args[1] = key;
      Kind kind = Kind.fromCode((Integer)SortedEntryList.dispatch(args, -326771230, 326771254, 2045916435));
      if (kind != null) {
         int current = stateA;
         int next = (current & 0x49) + (current | 0x49);
         stateB = next % 128;
         if (next % 2 == 0) {
            throw null;
         }
         int again = ((current ^ 0x39 | current & 0x39) << 1) - (~current & 0x39 | current & ~0x39);
         stateB = again % 128;
         if (again % 2 == 0) {
            throw null;
         }
         return kind;
      }
      int counter = stateB;
      int doubled = (counter ^ 0x37 | counter & 0x37) << 1;
      int negated = -(~counter & 0x37 | counter & ~0x37);
      int next = (doubled & negated) + (negated | doubled);
      stateA = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return null;
   }

   @Override
   public final void writeTo(Packet packet) {
      int counter = stateB;
      stateA = androidx.navigation.b_2.m((counter | 0x2a) << 1, counter ^ 0x2a, 1, 128);
      Object[] args = new Object[1];
      SortedEntryList list = this.inner;
      args[0] = list;
      int count = (Integer)SortedEntryList.dispatch(args, -880888187, 880888210, System.identityHashCode(list));
      int index = 0;
      // An empty list writes one value and returns early. The opening and closing calls around the
      // loop are skipped, so they only ever bracket at least one entry.
      if (count == 0) {
         int current = stateA;
         int doubled = ((current | 0x74) << 1) - (current ^ 0x74);
         int next = ~doubled + (doubled << 1);
         stateB = next % 128;
         if (next % 2 == 0) {
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
         } else {
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
         }
         return;
      }

      // Called once before the entries and paired with the closing call after the loop.
      Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
      int current = stateA;
      int low = current & 0x63;
      int mixed = (current | 0x63) & ~low;
      int doubled = low << 1;
      stateB = ((mixed ^ doubled) + ((mixed & doubled) << 1)) % 128;

      // Writes each entry's tag and value according to its kind code.
      while (index < count) {
         int next = stateA + 45;
         stateB = next % 128;
         if (next % 2 == 0) {
            ((CacheKey)SortedEntryList.dispatch(new Object[]{list, index}, -1841389388, 1841389429, index)).getHash();
            throw null;
         }
         CacheKey entry = (CacheKey)SortedEntryList.dispatch(new Object[]{list, index}, -1841389388, 1841389429, index);
         int hash = entry.getHash();
         // Entries whose hash is none of the three known keys are skipped and write nothing.
         if (hash != -149100262) {
            if (hash != 1259044443) {
               if (hash == 2045916435) {
                  Object[] valueArgs = new Object[1];
                  // An entry whose stored code matches no Kind writes nothing at all, not even a
                  // tag.
                  Kind kind = Kind.fromCode((Integer)Frame.execute(valueArgs, -1367929130, 1367929140,
                          System.identityHashCode(valueArgs[0] = entry.getValue())));
                  if (kind != null) {
                     int step = stateB + 5;
                     stateA = step % 128;
                     if (step % 2 != 0) {
                        Packet.dispatch(new Object[]{packet, 0L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        // Writes the kind's index, which equals the code readFrom reads back.
                        // THIRD has index 2, and code 2 reads back as THIRD.
                        Packet.dispatch(new Object[]{packet, (long)kind.index()}, 1642861699, -1642861691, System.identityHashCode(packet));
                     } else {
                        Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        Packet.dispatch(new Object[]{packet, (long)kind.index()}, 1642861699, -1642861691, System.identityHashCode(packet));
                     }
                  }
               }
            } else {
               // Writes tag 2 and then the entry's frame, matching the tag-2 branch of
               // readFrom.
               CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, entry), packet},
                       -257906210, 257906224, (int)System.currentTimeMillis());
               int after = stateB;
               int shifted = (after ^ 0x4b | after & 0x4b) << 1;
               int negatedAfter = -(~after & 0x4b | after & ~0x4b);
               stateA = ((shifted & negatedAfter) + (negatedAfter | shifted)) % 128;
            }
         } else {
            // Writes tag 3 and then the entry's frame, matching the tag-3 branch of readFrom.
            CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, entry), packet},
                    -257906210, 257906224, (int)System.currentTimeMillis());
            int after = stateB;
            stateA = ((after & 0x15) + (after | 0x15)) % 128;
         }
         // Adds one to index. For 4, 4 | 1 = 5 plus 4 & 1 = 0 gives 5. For 5, 5 | 1 = 5 plus 1
         // gives 6.
         index = (index | 1) + (index & 1);
         int latest = stateB;
         stateA = androidx.navigation.b_2.o(latest & 0x48, latest | 0x48, 1, 128);
      }

      // Closing call, reached only when the list is not empty.
      Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
      stateA = (stateB + 25) % 128;
   }

   @Override
   public final ResponseBuilder withResponse(Frame frame) {
      int current = stateA;
      int mixed = current & ~0x1d | ~current & 0x1d;
      int doubled = (current & 0x1d) << 1;
      int next = (mixed & doubled) + (doubled | mixed);
      stateB = next % 128;
      int parity = next % 2;
      // A frame that is not a SortedEntryList throws ClassCastException here.
      SortedEntryList list = (SortedEntryList)frame;
      if (parity == 0) {
         wrap(list);
         throw null;
      }
      // The result is a new Wrapper around the frame; this instance and its list are left as they
      // were.
      Wrapper wrapper = wrap(list);
      int counter = stateB;
      int flipped = counter & ~0x27 | ~counter & 0x27;
      int carried = -(-((counter & 0x27) << 1));
      int result = ((flipped | carried) << 1) - (carried ^ flipped);
      stateA = result % 128;
      if (result % 2 != 0) {
         throw null;
      }
      return wrapper;
   }

   @Override
   public final String toString() {
      int counter = stateB;
      int doubled = (counter ^ 0x31 | counter & 0x31) << 1;
      int negated = -(~counter & 0x31 | counter & ~0x31);
      stateA = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
      // The text comes entirely from the list.
      String text = this.inner.toString();
      int after = stateB;
      int flipped = after ^ 0x6f;
      int shifted = (after & 0x6f | flipped) << 1;
      int negatedFlip = -flipped;
      int next = ((shifted | negatedFlip) << 1) - (shifted ^ negatedFlip);
      stateA = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return text;
   }
}
