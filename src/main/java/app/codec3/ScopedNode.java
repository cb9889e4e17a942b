/*
 * Holds a pair of SortedEntryList values in its cache and passes them to EntryListSupport for
 * packet input and output: readFrom uses the second list and writeTo the first. toEntry and
 * valueOf go through the static dispatch, whose case number is selector + offset for any salt, and
 * each returns its argument cast to Frame. Every call also rewrites the static opIndex/opSeed pair
 * that all instances share.
 */
package app.codec3;

import store.Holder;

public abstract class ScopedNode extends StoredMap implements ResponseBuilder<ScopedNode, SortedEntryList> {
   // Rolling state that is remixed on every call.
   public static int opIndex;
   public static int opSeed = 1;

   public ScopedNode() {
      // Starts with a new, empty SortedEntryList.
      super(new SortedEntryList());
   }

   public ScopedNode(SortedEntryList entries) {
      super(entries);
   }

   // Runs one of several operations, chosen by combining selector and offset.
   public static Frame dispatch(Object[] args, int selector, int offset, int salt) {
      int notSelector = ~selector;
      int notOffset = ~offset;
      int eitherInverted = notSelector | notOffset;
      int notSalt = ~salt;
      // This reduces to selector + offset for any salt, as each bit pattern of the three inputs
      // shows; toEntry's pair gives 3 and valueOf's pair gives 1.
      int branch = (~(selector | notOffset | salt) | (~(offset | notSelector) | ~(notSelector | notSalt))) * 168
            + (~(eitherInverted | salt) * 168 + ((~eitherInverted | ~(notOffset | notSalt)) * 168 + (offset * -167 + selector * -167)));
      Frame frame;
      if (branch != 1) {
         if (branch != 2) {
            if (branch != 3) {
               // Case 0, any value other than 1 to 3 (reached from case 3): the first argument
               // itself is the result.
               frame = (Frame) args[0];
               int index = ScopedNode.opIndex;
               int sum = (index & 0x61) + (index | 0x61);
               int seed = sum % 128;
               ScopedNode.opSeed = seed;
               if (sum % 2 == 0) {
                  int trap = 59 / 0;
               }
               int seedShared = seed & 5;
               ScopedNode.opIndex = androidx.navigation.b_2.m(seedShared, ~-(-(seed ^ 5 | seedShared)), 1, 128);
            } else {
               // Case 3, used by toEntry: the value is cast to Frame, throwing ClassCastException
               // otherwise, and forwarded to case 0 (198924918 - 198924918), so toEntry returns
               // the value unchanged.
               ScopedNode node = (ScopedNode) args[0];
               Object[] frameArgs = new Object[1];
               Object value = args[1];
               int sum = ScopedNode.opSeed + 33;
               ScopedNode.opIndex = sum % 128;
               int parity = sum % 2;
               frameArgs[0] = (Frame) value;
               long currentTimeMillis = System.currentTimeMillis();
               if (parity != 0) {
                  dispatch(frameArgs, 198924918, -198924918, (int) currentTimeMillis);
                  throw null;
               }
               frame = dispatch(frameArgs, 198924918, -198924918, (int) currentTimeMillis);
            }
         } else {
            // Case 2, reached from case 1: returns the first argument as it is.
            frame = (Frame) args[0];
            int seed = ScopedNode.opSeed;
            int flipped = seed & ~0x2b | ~seed & 0x2b;
            int carry = -(-((seed & 0x2b) << 1));
            int index = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
            ScopedNode.opIndex = index;
            int indexShared = index & 0xf;
            int sum = indexShared + (index ^ 0xf | indexShared);
            ScopedNode.opSeed = sum % 128;
            if (sum % 2 == 0) {
               throw null;
            }
         }
      } else {
         // Case 1, used by valueOf: the key is cast to Frame and passed to case 2 (129468843 -
         // 129468841), so valueOf returns the same key it was given.
         ScopedNode node = (ScopedNode) args[0];
         Object[] frameArgs = {(Frame) args[1]};
         int index = ScopedNode.opIndex;
         int sum = (index ^ 0x61) + ((index & 0x61) << 1);
         ScopedNode.opSeed = sum % 128;
         if (sum % 2 == 0) {
            frame = dispatch(frameArgs, 129468843, -129468841, (int) System.currentTimeMillis());
            int trap = 7 / 0;
         } else {
            frame = dispatch(frameArgs, 129468843, -129468841, (int) System.currentTimeMillis());
         }
      }
      return frame;
   }

   @Override
   public final Frame toEntry(Object value) {
      return dispatch(new Object[] {
         this,
         value
      }, 305193781, -305193778, System.identityHashCode(this));
   }

   @Override
   public final Object valueOf(Frame key) {
      return dispatch(new Object[] {
         this,
         key
      }, 1567965938, -1567965937, System.identityHashCode(this));
   }

   @Override
   public final void readFrom(Packet target) {
      int index = ScopedNode.opIndex;
      opSeed = ((index & 0x3f) + (index | 0x3f)) % 128;
      // The second cached list is used here, while writeTo uses the first.
      EntryListSupport.dispatch(new Object[] {
         (SortedEntryList) cache.second(),
         target
      }, -1987560333, 1987560341, (int) System.currentTimeMillis());
      int next = ScopedNode.opIndex;
      int sum = ((next | 0x3d) << 1) - (next ^ 0x3d);
      opSeed = sum % 128;
      if (sum % 2 == 0) {
         int trap = 90 / 0;
      }
   }

   @Override
   public final void writeTo(Packet target) {
      int index = ScopedNode.opIndex;
      int shared = index & 0x63;
      int differing = (index | 0x63) & ~shared;
      int carry = -(-(shared << 1));
      int sum = ((differing | carry) << 1) - (differing ^ carry);
      opSeed = sum % 128;
      int parity = sum % 2;
      Holder holder = this.cache;
      if (parity == 0) {
         EntryListSupport.dispatch(new Object[] {
            (SortedEntryList) holder.first(),
            target
         }, 1552113504, -1552113487, (int) System.currentTimeMillis());
         throw null;
      }
      // Hands the first cached list and the target packet to EntryListSupport for writing.
      EntryListSupport.dispatch(new Object[] {
         (SortedEntryList) holder.first(),
         target
      }, 1552113504, -1552113487, (int) System.currentTimeMillis());
   }

}
