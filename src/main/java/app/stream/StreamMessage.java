/*
 * Holds a message's fields in a SortedEntryList, each under a fixed int key, and moves them to and
 * from a Packet as tagged values. readFrom reads a count and then tag/value pairs, mapping wire
 * tags 1, 2, 3, 4, 12 and 13 to the keys 2123565203, -1434880225, -536087864, -653455188,
 * -2096993864 and 257141012. writeTo walks the list's entries and writes those same tags back, so
 * a field keeps its tag across a round trip. The typed read and write methods reach single keys
 * directly, and equals, hashCode and toString all defer to the list. Each method other than the
 * constructors also folds the two static counters into new values modulo 128, so all instances
 * share and change that state on each call.
 */
package app.stream;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.codes.CodeEnum;

import java.util.Objects;

public final class StreamMessage implements Session, ResponseBuilder {

  // Counters stirred on every call; their parity picks trap branches.
  public static int counter;
  /**
   * Starts at 1 while counter starts at 0; both are static, so every instance reads and rewrites
   * the same pair, and most updates reduce the result with % 128.
   */
  public static int lastCounter = 1;

  /**
   * The only per-instance state; equality, hashing, toString and both packet directions all go
   * through this list, and getSession and getValue hand out this same object rather than a copy.
   */
  public final SortedEntryList session;

  /**
   * Starts with a fresh empty list, so writeTo on a new message takes its empty-list path.
   */
  public StreamMessage() {
    session = new SortedEntryList();
  }

  /**
   * Hands the list key -653455188 with the full 64-bit value through the same store call readFrom
   * uses for tag 4, so readLong and writeTo's tag 4 see it.
   */
  public final void writeLong(long value) {
    int current = StreamMessage.counter;
    int masked = current & 0x75;
    // masked + (current ^ 0x75 | masked) is (c & 0x75) + (c | 0x75), which equals c + 0x75, so
    // counter 0 gives 117, an odd value.
    int next = masked + (current ^ 0x75 | masked);
    lastCounter = next % 128;
    int parity = next % 2;
    SortedEntryList list = this.session;
    if (parity == 0) {
      Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{list, -653455188, value}, -2040661997, 2040662010,
          -653455188);
      throw null;
    }
    Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{list, -653455188, value}, -2040661997, 2040662010,
        -653455188);
  }

  /**
   * Fills this message's list from the packet: a count first, then tag/value pairs, each tag
   * choosing both how the value is read and which key receives it.
   */
  @Override
  public final void readFrom(Packet packet) {
    int current = StreamMessage.counter;
    // (c ^ 0x25) + ((c & 0x25) << 1) is the carry-split form of c + 0x25, so counter 10 yields (10
    // + 37) % 128 = 47.
    StreamMessage.lastCounter = ((current ^ 0x25) + ((current & 0x25) << 1)) % 128;
    int count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
        System.identityHashCode(packet))).intValue();
    int last = StreamMessage.lastCounter;
    int lastMasked = last & 3;
    StreamMessage.counter = androidx.navigation.b_2.m((last | 3) & ~lastMasked, ~-(-(lastMasked << 1)), 1, 128);
    int index = 0;
    while (true) {
      // A non-negative count bounds the loop to exactly that many pairs, and count 0 reads none; a
      // negative count instead keeps reading until the boolean packet check in the else branch
      // returns true, so both framings share one loop body.
      if (count >= 0) {
        int step = StreamMessage.counter;
        StreamMessage.lastCounter = androidx.navigation.b_2.m(step & ~0x47 | ~step & 0x47,
            ~-(-((step & 0x47) << 1)), 1, 128);
        if (index >= count) {
          break;
        }
        int stepMasked = step & 0x23;
        int stepMixed = -(-(step ^ 0x23 | stepMasked));
        StreamMessage.lastCounter = ((stepMasked & stepMixed) + (stepMixed | stepMasked)) % 128;
      } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
          System.identityHashCode(packet))) {
        break;
      }
      // Each pair starts with a tag read as a long and cut to int; the same packet read also
      // supplies the values for tags 1 to 4 and the code index for tag 12, so the order of these
      // reads must match the writer.
      int tag = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
          System.identityHashCode(packet))).longValue();
      SortedEntryList list = this.session;
      // Tags other than 1, 2, 3, 4, 12 and 13 match no branch, so no value is read for them and
      // the loop goes straight on to the next tag.
      if (tag != 1) {
        if (tag != 2) {
          if (tag != 3) {
            if (tag != 4) {
              if (tag != 12) {
                if (tag == 13) {
                  // Tag 13 alone reads its value with a separate boolean packet read and stores it
                  // through the same list call writeBoolean uses.
                  Object[] args = new Object[3];
                  args[0] = list;
                  boolean flag = (Boolean) Packet.dispatch(new Object[]{packet}, 1262838981, -1262838960,
                      System.identityHashCode(packet));
                  args[1] = 257141012;
                  args[2] = flag;
                  Frame frame = (Frame) SortedEntryList.dispatch(args, -555105589, 555105590, 257141012);
                  int previous = StreamMessage.lastCounter;
                  int masked = previous & 0x65;
                  int mixed = -(-(previous ^ 0x65 | masked));
                  StreamMessage.counter = (((masked | mixed) << 1) - (mixed ^ masked)) % 128;
                }
              } else {
                // The code's index is read as a long and cut to int. An index that
                // CodeEnum.byIndex maps to null stores nothing.
                CodeEnum code = CodeEnum.byIndex((int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500,
                    800126509, System.identityHashCode(packet))).longValue());
                if (code != null) {
                  int step = StreamMessage.counter;
                  int next = ((step ^ 0x67 | step & 0x67) << 1) - ~-(~step & 0x67 | step & ~0x67) - 1;
                  StreamMessage.lastCounter = next % 128;
                  if (next % 2 == 0) {
                    Object[] args = new Object[3];
                    args[0] = list;
                    // The list receives code.name(), an int here, rather than the index read from
                    // the packet; writeTo turns that int back into a code through CodeEnum.byCode
                    // before writing the index again.
                    int name = code.name();
                    args[1] = -2096993864;
                    args[2] = name;
                    Frame frame = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, -2096993864);
                    int trap = 36 / 0;
                  } else {
                    Object[] args = new Object[3];
                    args[0] = list;
                    int name = code.name();
                    args[1] = -2096993864;
                    args[2] = name;
                    Frame frame = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, -2096993864);
                  }
                  StreamMessage.counter = (-2 - ~(StreamMessage.lastCounter + 6)) % 128;
                }
              }
            } else {
              // Tag 4 keeps all 64 bits, as writeLong does, and is what readLong returns.
              Object[] args = new Object[3];
              args[0] = list;
              long longValue = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                  System.identityHashCode(packet))).longValue();
              args[1] = -653455188;
              args[2] = longValue;
              Frame frame = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, -653455188);
              int next = StreamMessage.lastCounter + 106;
              StreamMessage.counter = (~next + (next << 1)) % 128;
            }
          } else {
            Object[] args = new Object[3];
            args[0] = list;
            // Tag 3 narrows the value to int before widening it back, so the stored long always
            // fits an int; 4294967297 (2^32 + 1), for instance, is stored as 1, matching what
            // writeInt can produce.
            long value = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                System.identityHashCode(packet))).longValue();
            args[1] = -536087864;
            args[2] = value;
            Frame frame = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, -536087864);
            int step = StreamMessage.counter;
            StreamMessage.lastCounter = (((step | 0x35) << 1) - (step ^ 0x35)) % 128;
          }
        } else {
          Object[] args = new Object[3];
          args[0] = list;
          // Tag 2 keeps all 64 bits and fills the key that writeCounter writes.
          long longValue = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
              System.identityHashCode(packet))).longValue();
          args[1] = -1434880225;
          args[2] = longValue;
          Frame frame = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, -1434880225);
          int step = StreamMessage.counter;
          StreamMessage.lastCounter = ((step & 0x1b) + (step | 0x1b)) % 128;
        }
      } else {
        Object[] args = new Object[3];
        args[0] = list;
        // Tag 1 is narrowed to int like tag 3 but fills the key writeIndex uses.
        long value = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
            System.identityHashCode(packet))).longValue();
        args[1] = 2123565203;
        args[2] = value;
        Frame frame = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, 2123565203);
        int step = StreamMessage.counter;
        int masked = step & 0x39;
        StreamMessage.lastCounter = androidx.navigation.b_2.m(masked, ~-(-(step ^ 0x39 | masked)), 1, 128);
      }
      // (index | 0x3e) * 2 - (index ^ 0x3e) equals index + 62, and subtracting 60 leaves index +
      // 2; the next line computes ~a + 2a = a - 1, so index 0 becomes 2 and then 1.
      int advanced = ((index ^ 0x3e | index & 0x3e) << 1) - (~index & 0x3e | index & ~0x3e) - 60;
      index = ~advanced + (advanced << 1);
      int previous = StreamMessage.lastCounter;
      StreamMessage.counter = (((previous | 3) << 1) - (previous ^ 3)) % 128;
    }
    int previous = StreamMessage.lastCounter;
    StreamMessage.counter = (((previous | 0x4d) << 1) - (previous ^ 0x4d)) % 128;
  }

  /**
   * Hands the list key -1434880225 with the full long; writeTo emits that key as tag 2 and
   * readFrom fills it back from tag 2.
   */
  public final void writeCounter(long value) {
    // ~next + (next << 1) equals next - 1, so lastCounter becomes (counter + 121) % 128; counter 5
    // gives 126.
    int next = counter + 122;
    StreamMessage.lastCounter = (~next + (next << 1)) % 128;
    Object[] args = new Object[3];
    Integer key = -1434880225;
    Long boxed = value;
    args[0] = session;
    args[1] = key;
    args[2] = boxed;
    Frame frame = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, -1434880225);
    int previous = StreamMessage.lastCounter;
    int masked = previous & 1;
    int mixed = -(-(previous ^ 1 | masked));
    counter = ((masked & mixed) + (mixed | masked)) % 128;
  }

  /**
   * Asks the list for key -653455188, the key filled by writeLong and readFrom's tag 4, and
   * unboxes the Long it returns.
   */
  public final long readLong() {
    // lastCounter 0 gives next 45, an odd value, and 45 % 128 becomes the new counter.
    int next = lastCounter + 45;
    counter = next % 128;
    int parity = next % 2;
    SortedEntryList list = this.session;
    if (parity != 0) {
      ((Long) SortedEntryList.dispatch(new Object[]{list, -653455188}, 2108348158, -2108348150, -653455188))
          .longValue();
      throw null;
    }
    return ((Long) SortedEntryList.dispatch(new Object[]{list, -653455188}, 2108348158, -2108348150, -653455188))
        .longValue();
  }

  /**
   * Returns readBoolean's result unchanged; the arithmetic around the call only advances the
   * shared counters.
   */
  public final boolean isEnabled() {
    int current = StreamMessage.counter;
    int doubled = (current ^ 0x2b | current & 0x2b) << 1;
    int negated = -(~current & 0x2b | current & ~0x2b);
    // doubled is (c | 0x2b) * 2 and negated is -(c ^ 0x2b), so next is c + 0x2b; counter 20 yields
    // 63.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    lastCounter = next % 128;
    int parity = next % 2;
    boolean enabled = readBoolean();
    int after = StreamMessage.counter + 61;
    lastCounter = after % 128;
    if (after % 2 == 0) {
      int trap = 19 / 0;
    }
    return enabled;
  }

  /**
   * Returns the wrapped list itself, fetched through getSession, so changes made through the
   * returned Frame show up in this message.
   */
  @Override
  public final Frame getValue() {
    lastCounter = (StreamMessage.counter + 23) % 128;
    SortedEntryList list = getSession();
    int current = StreamMessage.counter;
    int masked = current & 0x3f;
    lastCounter = (masked + (current ^ 0x3f | masked)) % 128;
    return list;
  }

  /**
   * Two messages are equal exactly when their lists are equal; the same instance returns true, and
   * null or an object of any other class returns false.
   */
  @Override
  public final boolean equals(Object o) {
    int last = StreamMessage.lastCounter;
    StreamMessage.counter = androidx.navigation.b_2.m((last | 0x5a) << 1, last ^ 0x5a, 1, 128);
    if (this == o) {
      StreamMessage.counter = ((last & 0x11) + (last | 0x11)) % 128;
      // Opaque predicate that never holds; its branch is a trap.
      int hash = System.identityHashCode(this);
      int notHash = ~hash;
      int lhs1 = notHash & 0x31afb2b3;
      int lhs2 = lhs1 | ~lhs1 & (notHash | 0x31afb2b3);
      int lhs3 = lhs2 & 0x26dd4ba4 | ~lhs2 & 0xd922b45b;
      int lhs4 = lhs2 & 0xd922b45b;
      int lhs5 = 237944109 - ~-(-(~(lhs4 & lhs3 | lhs3 ^ lhs4) * 52));
      int lhs6 = notHash | hash;
      int lhs7 = ~hash & lhs6;
      int lhs8 = 0xd922b45b & lhs7 | ~lhs7 & 0x26dd4ba4;
      int lhs9 = lhs7 & 0x26dd4ba4;
      int lhs10 = ~(lhs9 & lhs8 | lhs8 ^ lhs9);
      int lhs11 = 0x37fffbb7 & lhs10 | ~lhs10 & 0xc8000448;
      int lhs12 = lhs10 & 0xc8000448;
      int lhs13 = lhs12 & lhs11 | lhs11 ^ lhs12;
      int lhs14 = notHash ^ 0x31afb2b3;
      int lhs15 = notHash & 0x31afb2b3;
      int lhs16 = lhs15 & lhs14 | lhs14 ^ lhs15;
      int lhs17 = (lhs16 | ~lhs16) & ~lhs16;
      int lhs18 = ~lhs17 & lhs13 | ~lhs13 & lhs17;
      int lhs19 = lhs17 & lhs13;
      int lhs20 = (lhs19 & lhs18 | lhs18 ^ lhs19) * -52;
      int lhs21 = (lhs5 ^ lhs20 | lhs5 & lhs20) << 1;
      int lhs22 = -(lhs20 & ~lhs5 | ~lhs20 & lhs5);
      int lhs23 = (lhs21 ^ lhs22) + ((lhs22 & lhs21) << 1);
      int lhs24 = ~hash & lhs6;
      int lhs25 = ~(lhs24 & 0xce504d4c | (~lhs24 & 0xce504d4c | 0x31afb2b3 & lhs24));
      int lhs26 = lhs25 ^ 0x208d02a0;
      int lhs27 = lhs25 & 0x208d02a0;
      int lhs28 = (lhs27 & lhs26 | lhs26 ^ lhs27) * 52;
      int lhs29 = (lhs23 | lhs28) << 1;
      int lhs30 = -(lhs28 & ~lhs23 | ~lhs28 & lhs23);
      int left = ((lhs29 | lhs30) << 1) - (lhs30 ^ lhs29);
      int hashAgain = System.identityHashCode(this);
      int notHashAgain = ~hashAgain;
      int rhs1 = 0xb0e9dad2 ^ notHashAgain;
      int rhs2 = notHashAgain & 0xb0e9dad2;
      int rhs3 = ~(rhs2 & rhs1 | rhs1 ^ rhs2);
      int rhs4 = 0x53a409f4 & rhs3;
      int rhs5 = (rhs3 | 0x53a409f4) & ~rhs4;
      int rhs6 = -(-((rhs5 & rhs4 | rhs5 ^ rhs4) * -235));
      int rhs7 = (0xcb389568 ^ rhs6 | 0xcb389568 & rhs6) << 1;
      int rhs8 = -(rhs6 & 0x34c76a97 | 0xcb389568 & ~rhs6);
      int rhs9 = (rhs7 & rhs8) + (rhs8 | rhs7);
      int rhs10 = ~hashAgain & 0xb0e9dad2 | 0x4f16252d & hashAgain;
      int rhs11 = 0xb0e9dad2 & hashAgain;
      int rhs12 = ~(rhs10 & rhs11 | rhs10 ^ rhs11);
      int rhs13 = -(-((rhs12 & 0x53a409f4 | 0x53a409f4 ^ rhs12) * -470));
      int rhs14 = (rhs9 ^ rhs13) + ((rhs13 & rhs9) << 1);
      int rhs15 = -(-((~(hashAgain & 0xf3eddbf6 | 0xf3eddbf6 ^ hashAgain) | 0x10a008d0) * 235));
      int rhs16 = rhs14 & rhs15;
      int rhs17 = (rhs15 | rhs14) & ~rhs16;
      int rhs18 = rhs16 << 1;
      if (left <= (rhs17 & rhs18) + (rhs17 | rhs18)) {
        int trap = 85 / 0;
      }
      return true;
    }
    if (o != null) {
      int next = ((last | 0xf) << 1) - (last ^ 0xf);
      StreamMessage.counter = next % 128;
      if (next % 2 != 0) {
        o.getClass();
        throw null;
      }
      Class<?> type = o.getClass();
      // Comparing getClass() with StreamMessage.class behaves like instanceof here, because the
      // class is final and has no subclasses.
      if (StreamMessage.class == type) {
        SortedEntryList other = ((StreamMessage) o).session;
        boolean equals = this.session.equals(other);
        int current = StreamMessage.counter;
        int mixed = current & ~0x75 | ~current & 0x75;
        int carried = (current & 0x75) << 1;
        StreamMessage.lastCounter = ((mixed & carried) + (carried | mixed)) % 128;
        return equals;
      }
    }
    int current = StreamMessage.counter;
    StreamMessage.lastCounter = androidx.navigation.b_2.m(current & ~0xd | ~current & 0xd,
        ~-(-((current & 0xd) << 1)), 1, 128);
    return false;
  }

  /**
   * Uses only the list's hash, matching equals, which compares only the lists, so equal messages
   * hash alike as long as SortedEntryList keeps its own equals and hashCode consistent.
   */
  @Override
  public final int hashCode() {
    int last = StreamMessage.lastCounter;
    StreamMessage.counter = (((last ^ 0x3d | last & 0x3d) << 1) - (~last & 0x3d | last & ~0x3d)) % 128;
    int hashCode = session.hashCode();
    int current = StreamMessage.counter;
    int masked = current & 1;
    StreamMessage.lastCounter = androidx.navigation.b_2.m((current | 1) & ~masked, ~(masked << 1), 1, 128);
    return hashCode;
  }

  /**
   * Returns the field itself; other methods such as getValue reach the list through here.
   */
  public final SortedEntryList getSession() {
    int current = StreamMessage.counter;
    // ((c | 0x41) << 1) - (c ^ 0x41) equals c + 0x41, so counter 0 gives 65 and lastCounter
    // becomes 65.
    int next = ((current | 0x41) << 1) - (current ^ 0x41);
    lastCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return session;
  }

  /**
   * Writes the list as tagged pairs: an empty list yields a single packet call carrying 0, while a
   * non-empty one yields a start call, one tag/value pair per recognised entry in list order, and
   * a closing call.
   */
  @Override
  public final void writeTo(Packet packet) {
    int last = StreamMessage.lastCounter;
    int mixed = last & ~0x17 | ~last & 0x17;
    int carried = (last & 0x17) << 1;
    int next = (mixed ^ carried) + ((carried & mixed) << 1);
    StreamMessage.counter = next % 128;
    int parity = next % 2;
    SortedEntryList list = this.session;
    if (parity != 0) {
      ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210, System.identityHashCode(list)))
          .intValue();
      throw null;
    }
    int count = ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210,
        System.identityHashCode(list))).intValue();
    int index = 0;
    // Both branches issue the same call and differ only in the counter update; the method returns
    // before the start and closing calls are made.
    if (count == 0) {
      int current = StreamMessage.counter;
      int step = (current & 0xb) + (current | 0xb);
      StreamMessage.lastCounter = step % 128;
      if (step % 2 == 0) {
        Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
      } else {
        Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
      }
      return;
    }
    // Unlike the empty case, no count value is passed here; the entries follow directly and the
    // call after the loop comes after them.
    Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
    int previous = StreamMessage.lastCounter;
    StreamMessage.counter = (-2 - ~((previous & 0x3a) + (previous | 0x3a))) % 128;
    while (index < count) {
      int current = StreamMessage.counter;
      StreamMessage.lastCounter = ((current & 0x19) + (current | 0x19)) % 128;
      // Entries are fetched by position 0 to count - 1, and getHash() yields the key the value was
      // stored under, which picks the tag below.
      CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{list, index}, -1841389388, 1841389429, index);
      // Each case is the inverse of one readFrom branch: key -2096993864 goes to tag 12,
      // -1434880225 to 2, -653455188 to 4, -536087864 to 3, 257141012 to 13 and 2123565203 to 1.
      switch (entry.getHash()) {
        case -2096993864:
          {
            Object[] args = new Object[1];
            // The stored int goes through CodeEnum.byCode; a value that maps to no code writes
            // neither tag nor value, so that entry is left out of the packet entirely.
            CodeEnum code = CodeEnum.byCode(((Integer) Frame.execute(args, -1367929130, 1367929140,
                System.identityHashCode(args[0] = entry.getValue()))).intValue());
            if (code != null) {
              int step = StreamMessage.lastCounter;
              int masked = step & 0x79;
              int stepNext = masked - ~(step ^ 0x79 | masked) - 1;
              StreamMessage.counter = stepNext % 128;
              if (stepNext % 2 != 0) {
                Packet.dispatch(new Object[]{packet, 12L}, 1642861699, -1642861691, System.identityHashCode(packet));
                Packet.dispatch(new Object[]{packet, (long) code.index()}, 1642861699, -1642861691,
                    System.identityHashCode(packet));
                throw null;
              }
              // Writes tag 12 and then code.index(), the value readFrom later passes to
              // CodeEnum.byIndex.
              Packet.dispatch(new Object[]{packet, 12L}, 1642861699, -1642861691, System.identityHashCode(packet));
              Packet.dispatch(new Object[]{packet, (long) code.index()}, 1642861699, -1642861691,
                  System.identityHashCode(packet));
              StreamMessage.counter = (StreamMessage.lastCounter + 31) % 128;
            }
            break;
          }
        case -1434880225:
          {
            Object[] args = new Object[2];
            Object[] valueArgs = new Object[1];
            long longValue = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                System.identityHashCode(valueArgs[0] = entry.getValue()))).longValue();
            // The tag goes out before the value in two separate packet calls; swapping them would
            // break readFrom, which always reads the tag first.
            Object[] tagArgs = {packet, 2L};
            args[0] = packet;
            Packet.dispatch(tagArgs, 1642861699, -1642861691, System.identityHashCode(packet));
            args[1] = longValue;
            Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
            int step = StreamMessage.lastCounter;
            int masked = step & 0x47;
            StreamMessage.counter = androidx.navigation.b_2.m((step ^ 0x47 | masked) << 1,
                ~-((step | 0x47) & ~masked), 1, 128);
            break;
          }
        case -653455188:
          {
            Object[] args = new Object[2];
            Object[] valueArgs = new Object[1];
            long longValue = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                System.identityHashCode(valueArgs[0] = entry.getValue()))).longValue();
            Object[] tagArgs = {packet, 4L};
            args[0] = packet;
            Packet.dispatch(tagArgs, 1642861699, -1642861691, System.identityHashCode(packet));
            args[1] = longValue;
            Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
            int step = StreamMessage.counter;
            int masked = step & 0x3f;
            int merged = step ^ 0x3f | masked;
            StreamMessage.lastCounter = (((masked | merged) << 1) - (merged ^ masked)) % 128;
            break;
          }
        case -536087864:
          {
            Object[] args = new Object[2];
            Object[] valueArgs = new Object[1];
            int intValue = ((Integer) Frame.execute(valueArgs, -58042247, 58042256,
                System.identityHashCode(valueArgs[0] = entry.getValue()))).intValue();
            Object[] tagArgs = {packet, 3L};
            args[0] = packet;
            Packet.dispatch(tagArgs, 1642861699, -1642861691, System.identityHashCode(packet));
            // The int is widened to long for the same long write the other numeric tags use, and
            // readFrom narrows it back for tag 3.
            args[1] = (long) intValue;
            Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
            StreamMessage.counter = (StreamMessage.lastCounter + 43) % 128;
            break;
          }
        case 257141012:
          {
            Object[] args = new Object[2];
            Object[] valueArgs = new Object[1];
            boolean flag = (Boolean) Frame.execute(valueArgs, 2022812081, -2022812077,
                System.identityHashCode(valueArgs[0] = entry.getValue()));
            Object[] tagArgs = {packet, 13L};
            args[0] = packet;
            args[1] = flag;
            Packet.dispatch(tagArgs, 1642861699, -1642861691, System.identityHashCode(packet));
            // The boolean goes through a different packet write than the numeric values, matching
            // readFrom's separate boolean read for tag 13.
            Packet.dispatch(args, -953780985, 953780992, System.identityHashCode(packet));
            int step = StreamMessage.counter;
            StreamMessage.lastCounter = androidx.navigation.b_2.m(step & ~0x43 | ~step & 0x43,
                ~((step & 0x43) << 1), 1, 128);
            break;
          }
        case 2123565203:
          {
            Object[] args = new Object[2];
            Object[] valueArgs = new Object[1];
            int intValue = ((Integer) Frame.execute(valueArgs, -58042247, 58042256,
                System.identityHashCode(valueArgs[0] = entry.getValue()))).intValue();
            Object[] tagArgs = {packet, 1L};
            args[0] = packet;
            Packet.dispatch(tagArgs, 1642861699, -1642861691, System.identityHashCode(packet));
            args[1] = (long) intValue;
            Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
            int step = StreamMessage.counter;
            int masked = step & 0x19;
            int merged = step | 0x19;
            StreamMessage.lastCounter = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
            break;
          }
        // Entries under any other key are skipped and nothing is written for them, though the
        // index still advances.
        default:
          break;
      }
      // Obfuscated index + 1.
      int shifted = (index & ~0x1d) + (index | 0xffffffe2) - 1;
      // (index & ~0x1d) + (index | ~0x1d) equals index - 0x1e, so with the extra -1 shifted is
      // index - 31; these lines add 0x20 back by splitting off bit 5, so index 0 gives -31 and
      // then 1.
      int high = shifted & 0x20;
      int rest = (shifted | 0x20) & ~high;
      int carry = high << 1;
      index = ((carry & rest) << 1) + (rest ^ carry);
      int step = StreamMessage.counter;
      int flipped = step ^ 0x6d;
      StreamMessage.lastCounter = (((step & 0x6d | flipped) << 1) - flipped) % 128;
    }
    // Issued after the loop even when every entry was skipped, so a non-empty list always ends
    // with this call.
    Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
    StreamMessage.counter = (StreamMessage.lastCounter + 9) % 128;
  }

  /**
   * Asks the list for key 257141012, the key writeBoolean and tag 13 fill, passing Boolean.FALSE
   * as a third argument to the call.
   */
  public final boolean readBoolean() {
    int last = StreamMessage.lastCounter;
    // (last & 0x65) + (last | 0x65) equals last + 101, so lastCounter 0 yields counter 101.
    int next = (last & 0x65) + (last | 0x65);
    counter = next % 128;
    int parity = next % 2;
    SortedEntryList list = this.session;
    if (parity != 0) {
      ((Boolean) SortedEntryList.dispatch(new Object[]{list, 257141012, Boolean.FALSE}, 1087330160, -1087330153,
          257141012)).booleanValue();
      throw null;
    }
    return (Boolean) SortedEntryList.dispatch(new Object[]{list, 257141012, Boolean.FALSE}, 1087330160,
        -1087330153, 257141012);
  }

  /**
   * Builds a new message around the given frame and leaves this one unchanged; a frame that is not
   * a SortedEntryList fails the cast with ClassCastException, and null fails in the constructor's
   * requireNonNull.
   */
  @Override
  public final ResponseBuilder withResponse(Frame frame) {
    int current = StreamMessage.counter;
    int flipped = current ^ 0x4d;
    int next = ((current & 0x4d | flipped) << 1) - flipped;
    lastCounter = next % 128;
    int parity = next % 2;
    SortedEntryList list = (SortedEntryList) frame;
    if (parity == 0) {
      new StreamMessage(list);
      lastCounter = (StreamMessage.counter + 37) % 128;
      throw null;
    }
    StreamMessage message = new StreamMessage(list);
    lastCounter = (StreamMessage.counter + 37) % 128;
    return message;
  }

  /**
   * Widens the index to long and stores it under key 2123565203; writeTo writes it as tag 1 and
   * readFrom narrows it back to int, so any int index round-trips unchanged.
   */
  public final void writeIndex(int index) {
    int current = StreamMessage.counter;
    int doubled = (current ^ 0x2f | current & 0x2f) << 1;
    int negated = -(~current & 0x2f | current & ~0x2f);
    int next = (doubled & negated) + (negated | doubled);
    StreamMessage.lastCounter = next % 128;
    int parity = next % 2;
    SortedEntryList list = this.session;
    if (parity == 0) {
      Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{list, 2123565203, (long) index}, -2040661997,
          2040662010, 2123565203);
      throw null;
    }
    Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{list, 2123565203, (long) index}, -2040661997,
        2040662010, 2123565203);
    int last = StreamMessage.lastCounter;
    int masked = last & 0x1d;
    // (last | 0x1d) & ~masked is last ^ 0x1d, and - ~-(-(masked << 1)) - 1 adds 2 * masked, so
    // after is last + 29; lastCounter 0 gives 29.
    int after = ((last | 0x1d) & ~masked) - ~-(-(masked << 1)) - 1;
    StreamMessage.counter = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
  }

  /**
   * Returns the list's own text, so two equal messages print alike as long as the list's toString
   * depends only on its contents.
   */
  @Override
  public final String toString() {
    int current = StreamMessage.counter;
    int next = ((current | 0x7b) << 1) - (current ^ 0x7b);
    lastCounter = next % 128;
    int parity = next % 2;
    Frame frame = this.session;
    if (parity == 0) {
      frame.toString();
      throw null;
    }
    String text = frame.toString();
    int step = StreamMessage.counter;
    int doubled = (step ^ 0x51 | step & 0x51) << 1;
    int negated = -(~step & 0x51 | step & ~0x51);
    lastCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    return text;
  }

  /**
   * Stores the boolean under key 257141012 through the same list call readFrom uses for tag 13, so
   * readBoolean and isEnabled see it.
   */
  public final void writeBoolean(boolean value) {
    int current = StreamMessage.counter;
    int flipped = current ^ 0x55;
    // ~-flipped is flipped - 1, so next is 2 * (c | 0x55) - (c ^ 0x55), which equals c + 0x55;
    // counter 3 gives 88.
    int next = ((current & 0x55 | flipped) << 1) - ~-flipped - 1;
    lastCounter = next % 128;
    int parity = next % 2;
    SortedEntryList list = this.session;
    if (parity == 0) {
      Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{list, 257141012, value}, -555105589, 555105590,
          257141012);
      throw null;
    }
    Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{list, 257141012, value}, -555105589, 555105590,
        257141012);
  }

  /**
   * Boxes the int as a Long before the store, as writeIndex does, and uses key -536087864, which
   * writeTo emits as tag 3.
   */
  public final void writeInt(int value) {
    StreamMessage.counter = (lastCounter + 77) % 128;
    Object[] args = new Object[3];
    Integer key = -536087864;
    Long boxed = (long) value;
    args[0] = session;
    args[1] = key;
    args[2] = boxed;
    Frame frame = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, -536087864);
    int current = StreamMessage.counter;
    lastCounter = ((current ^ 0x1f) + ((current & 0x1f) << 1)) % 128;
  }

  /**
   * Wraps the given list as is without copying it, so later changes to that list show up in this
   * message; a null list throws NullPointerException.
   */
  public StreamMessage(SortedEntryList session) {
    Objects.requireNonNull(session);
    this.session = session;
  }
}
