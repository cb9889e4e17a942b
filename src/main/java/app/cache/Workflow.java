package app.cache;

import androidx.navigation.b_2;
import app.codec3.CacheKey;
import app.codec3.CardsManagementInjector;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.SortedEntryList;

/**
 * Each kind code in readFrom is paired with one key constant, and writeTo and the four
 * string getters reuse the same pairs (5, 2, 4, 3 map to getKey, getTitle, getDescription,
 * getLabel), so change a pair in all places at once.
 */
public final class Workflow implements Session, ResponseBuilder {
   // Counters stepped on every call; a wrong parity trips a deliberate fault
   public static int cursor = 1;
   /**
    * Both counters are static and unsynchronized, so every instance and thread steps the same
    * pair. Each update is taken modulo 128.
    */
   public static int mark = 0;
   public final SortedEntryList context;

   /**
    * A null config fails here with NullPointerException, so context is never null afterwards.
    */
   public Workflow(SortedEntryList config) {
      Objects.requireNonNull(config);
      this.context = config;
   }

   /**
    * With the starting mark of 0, step is 67, which is odd, so cursor becomes 67 and no exception
    * is thrown.
    */
   public static Workflow create(SortedEntryList config) {
      Workflow workflow = new Workflow(config);
      int step = mark + 67;
      cursor = step % 128;
      if (step % 2 == 0) {
         int trap = 80 / 0;
      }

      return workflow;
   }

   /**
    * Reads entries from the packet into context, either a given count of them or, when the count
    * is negative, until the packet's end check returns true.
    */
   @Override
   public void readFrom(Packet packet) {
      System.identityHashCode(this);
      System.identityHashCode(this);
      int count = (Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet));
      cursor = (mark + 13) % 128;
      int index = 0;

      while (true) {
         if (count >= 0) {
            int current = cursor;
            int step = current + 83;
            mark = step % 128;
            if (step % 2 != 0) {
               throw null;
            }

            if (index >= count) {
               break;
            }

            mark = (current + 39) % 128;
         } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
            break;
         }

         // The kind is read for every entry, even when no branch below uses it, so each pass still
         // consumes one kind code.
         int kind = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
         SortedEntryList config = this.context;
         Frame frame;
         // Kinds other than 2 to 5 store nothing, but the index still advances.
         if (kind != 2) {
            if (kind != 3) {
               if (kind != 4) {
                  if (kind == 5) {
                     frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                     SortedEntryList.dispatch(new Object[]{config, -1509919542, frame}, -1815890060, 1815890093, -1509919542);
                     mark = (cursor + 53) % 128;
                  }
               } else {
                  frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                  SortedEntryList.dispatch(new Object[]{config, 802663841, frame}, -1815890060, 1815890093, 802663841);
                  cursor = (mark + 41) % 128;
               }
            } else {
               frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
               SortedEntryList.dispatch(new Object[]{config, 1438802751, frame}, -1815890060, 1815890093, 1438802751);
               mark = b_2.o(cursor & 0x4c, cursor | 0x4c, 1, 128);
            }
         } else {
            frame = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis());
            SortedEntryList.dispatch(new Object[]{config, 574462895, frame}, -1815890060, 1815890093, 574462895);
            cursor = b_2.o(mark & 0x2c, mark | 0x2c, 1, 128);
         }

         index++;
         cursor = (mark + 109) % 128;
      }

      int step = mark + 47;
      cursor = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   public SortedEntryList getContext() {
      int step = mark + 95;
      int next = step % 128;
      cursor = next;
      if (step % 2 == 0) {
         int trap = 93 / 0;
      }

      mark = (next + 91) % 128;
      return this.context;
   }

   @Override
   public Frame getValue() {
      int step = mark + 13;
      cursor = step % 128;
      if (step % 2 == 0) {
         this.getContext();
         throw null;
      }

      return this.getContext();
   }

   /**
    * The identity-hash guard runs before any comparison, so it also runs when comparing an object
    * with itself.
    */
   @Override
   public boolean equals(Object other) {
      // Opaque guard computed from the identity hash
      int hash = System.identityHashCode(this);
      int left = 0xe154d9f2 + ((hash & 0xc20a5629) | 0x157996ed) * -865 + ~(hash | 0xc20a5629) * 865
            + ((hash & 0x3df5a9d6) | (hash & ~0x157996ed)) * 865;
      int secondHash = System.identityHashCode(this);
      int right = 0x81df414d + (~(secondHash | 0x7bf6be7f) | (secondHash & ~0xbc7dc3b0 & 0x3b74ae7c)) * -318
            + (~(secondHash | 0xbc7dc3b0) | 0x40821003) * -318
            + (~(secondHash | 0x43823c4f) | 0x3b74ae7c) * 318;
      if (left <= right) {
         throw null;
      }

      if (this == other) {
         cursor = (mark + 39) % 128;
         return true;
      }

      if (other != null) {
         cursor = b_2.m(mark & ~0x49 | ~mark & 0x49, ~((mark & 0x49) << 1), 1, 128);
         // An exact class match is required, so a subclass instance never equals a Workflow.
         if (Workflow.class == other.getClass()) {
            SortedEntryList otherContext = ((Workflow) other).context;
            boolean equal = this.context.equals(otherContext);
            int step = mark + 87;
            cursor = step % 128;
            if (step % 2 == 0) {
               throw null;
            }

            return equal;
         }
      }

      int step = cursor + 37;
      mark = step % 128;
      if (step % 2 != 0) {
         int trap = 37 / 0;
      }

      return false;
   }

   /**
    * This hashes context alone, matching equals, which compares only context.
    */
   @Override
   public int hashCode() {
      mark = (cursor + 113) % 128;
      int hash = this.context.hashCode();
      cursor = b_2.m((mark | 0x50) << 1, mark ^ 0x50, 1, 128);
      return hash;
   }

   public String getLabel() {
      cursor = (mark + 109) % 128;
      String label = (String) SortedEntryList.dispatch(new Object[]{this.context, 1438802751}, -374079276, 374079293, 1438802751);
      cursor = (mark + 117) % 128;
      return label;
   }

   /**
    * Writes context back to the packet. An empty context writes a bare 0 and returns without the
    * opening and closing calls used for a non-empty one.
    */
   @Override
   public void writeTo(Packet packet) {
      cursor = (mark + 31) % 128;
      SortedEntryList config = this.context;
      int count = (Integer) SortedEntryList.dispatch(new Object[]{config}, -880888187, 880888210, System.identityHashCode(config));
      int index = 0;
      if (count == 0) {
         cursor = (mark + 29) % 128;
         Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
         int step = cursor + 93;
         mark = step % 128;
         if (step % 2 != 0) {
            throw null;
         }

         return;
      }

      Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
      mark = (cursor + 97) % 128;

      // Entries are read by position from 0 to count - 1, and each entry's CacheKey hash chooses
      // the kind code written with it.
      while (index < count) {
         int step = mark + 9;
         cursor = step % 128;
         if (step % 2 == 0) {
            ((CacheKey) SortedEntryList.dispatch(new Object[]{config, index}, -1841389388, 1841389429, index)).getHash();
            throw null;
         }

         CacheKey key = (CacheKey) SortedEntryList.dispatch(new Object[]{config, index}, -1841389388, 1841389429, index);
         switch (key.getHash()) {
         case -1509919542:
            CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 5L}, 1642861699, -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
            cursor = (mark + 19) % 128;
            break;
         case 574462895:
            CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
            cursor = (mark + 87) % 128;
            break;
         case 802663841:
            CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699, -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
            cursor = (mark + 71) % 128;
            break;
         case 1438802751:
            CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
            mark = (cursor + 53) % 128;
            break;
         // Keys with any other hash are skipped without writing anything.
         default:
            break;
         }

         index++;
         cursor = (mark + 31) % 128;
      }

      // This closing call happens only on the non-empty path, after every entry has been written.
      Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
      int step = mark + 53;
      cursor = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   public String getTitle() {
      int step = mark + 71;
      cursor = step % 128;
      SortedEntryList config = this.context;
      if (step % 2 == 0) {
         String title = (String) SortedEntryList.dispatch(new Object[]{config, 574462895}, -374079276, 374079293, 574462895);
         throw null;
      }

      String title = (String) SortedEntryList.dispatch(new Object[]{config, 574462895}, -374079276, 374079293, 574462895);
      cursor = (mark + 63) % 128;
      return title;
   }

   /**
    * The frame must actually be a SortedEntryList, otherwise the cast throws ClassCastException. A null
    * frame fails in the constructor.
    */
   @Override
   public ResponseBuilder withResponse(Frame frame) {
      int step = cursor + 95;
      mark = step % 128;
      int parity = step % 2;
      // create runs, and steps the counters, before this method's own parity check.
      Workflow workflow = create((SortedEntryList) frame);
      if (parity != 0) {
         int trap = 5 / 0;
      }

      cursor = Utils.modularOffset((mark | 0x2a) << 1, mark ^ 0x2a, -1, 128);
      return workflow;
   }

   public String getDescription() {
      int step = cursor + 39;
      mark = step % 128;
      SortedEntryList config = this.context;
      if (step % 2 != 0) {
         String description = (String) SortedEntryList.dispatch(new Object[]{config, 802663841}, -374079276, 374079293, 802663841);
         throw null;
      }

      String description = (String) SortedEntryList.dispatch(new Object[]{config, 802663841}, -374079276, 374079293, 802663841);
      int next = mark + 87;
      cursor = next % 128;
      if (next % 2 == 0) {
         int trap = 22 / 0;
      }

      return description;
   }

   @Override
   public String toString() {
      int step = cursor + 25;
      mark = step % 128;
      if (step % 2 != 0) {
         this.context.toString();
         throw null;
      }

      String text = this.context.toString();
      mark = (cursor + 105) % 128;
      return text;
   }

   /**
    * Reads the value stored under kind 5. getTitle, getDescription and getLabel do the same for
    * kinds 2, 4 and 3.
    */
   public String getKey() {
      int step = mark + 95;
      cursor = step % 128;
      SortedEntryList config = this.context;
      String key;
      if (step % 2 == 0) {
         key = (String) SortedEntryList.dispatch(new Object[]{config, -1509919542}, -374079276, 374079293, -1509919542);
         int trap = 69 / 0;
      } else {
         key = (String) SortedEntryList.dispatch(new Object[]{config, -1509919542}, -374079276, 374079293, -1509919542);
      }

      mark = (cursor + 77) % 128;
      return key;
   }
}
