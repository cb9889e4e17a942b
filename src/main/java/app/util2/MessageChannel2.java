package app.util2;

import app.codec3.ByteSlice;
import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.crypto.HexCodec;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

// Session backed by a SortedEntryList: reads tagged operations from a packet and writes them back.
public final class MessageChannel2 implements Session, ResponseBuilder {
    // Control-flow counters, kept in the range 0..127.
    public static int flowState;
    /**
     * flowCounter starts at 1 and flowState at 0. Both are static, so every instance and every
     * thread updates the same pair. Each method's outcome therefore depends on the calls made
     * before it on any channel.
     */
    public static int flowCounter = 1;
    /**
     * Never null: the default constructor creates a list, and the other one goes through
     * requireNonNull. equals, hashCode and toString call methods on it directly.
     */
    public final SortedEntryList bridge;

    public MessageChannel2() {
        this.bridge = new SortedEntryList();
    }

    public MessageChannel2(final SortedEntryList bridge) {
        // requireNonNull throws NullPointerException on null, so withResponse with a null response
        // fails here.
        this.bridge = Objects.requireNonNull(bridge);
    }

    public void sendClose(final ByteSlice state) {
        // Equals flowState + 9, since x ^ 10 plus twice x & 10 is x + 10, minus 1. From the
        // initial flowState of 0 this gives 9, which is odd, so the throw below is skipped.
        final int next = (flowState ^ 0xa) + ((flowState & 0xa) << 1) - 1;
        flowCounter = next % 128;
        // Same tag as opcode 17 in readFrom, so this frame is written back by writeTo as
        // opcode 17.
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1594696126), state}, -286096386, 286096421, -1594696126);
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void readFrom(final Packet packet) {
        // entryDoubled plus entryNegated equals flowCounter + 0x67. With the initial flowCounter
        // of 1, flowState becomes 104.
        final int entryCommon = flowCounter & 0x67;
        final int entryDoubled = (flowCounter ^ 0x67 | entryCommon) << 1;
        final int entryNegated = -((flowCounter | 0x67) & ~entryCommon);
        flowState = ((entryDoubled & entryNegated) + (entryNegated | entryDoubled)) % 128;
        // A non-negative __count limits the loop to that many operations. A negative one makes the
        // loop run until the packet dispatch in the else branch returns true.
        final int __count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet))).intValue();
        // common plus either equals flowCounter + 0x6d, for example 1 + 109 = 110.
        final int countCommon = flowCounter & 0x6d;
        final int countEither = flowCounter ^ 0x6d | countCommon;
        flowState = ((countCommon ^ countEither) + ((countEither & countCommon) << 1)) % 128;
        // __i counts every operation read, including those that fall to the default branch, so an
        // unknown opcode still uses up one of the __count slots.
        int __i = 0;
        while (true) {
            if (__count >= 0) {
                // Equals flowCounter + 95: twice (c | 0x60) minus (c ^ 0x60) is c + 0x60. A
                // flowCounter of 1 gives 96, which is even, so the throw is not taken.
                final int next = ((flowCounter | 0x60) << 1) - (flowCounter ^ 0x60) - 1;
                flowState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                // The count check comes after the flow update, so a zero count still changes
                // flowState before returning.
                if (__i >= __count) {
                    return;
                }
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                return;
            }
            // The opcode is read as a long and narrowed to int, so values outside the int range
            // wrap before the switch.
            final int __opcode = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509, System.identityHashCode(packet))).longValue();
            Frame stored;
            // Each opcode stores a frame in bridge under its own tag. writeTo maps that tag
            // back to the same opcode number: the tag of case 8 is written with 8L, and so on.
            // Changing a tag or a number on one side only breaks the round trip.
            switch (__opcode) {
                case 1:
                    // The tag appears twice, inside the argument array and as the last argument,
                    // and every call in this class keeps the two equal. One-argument CardsManagementInjector
                    // opcodes are matched in writeTo by the -257906210 loader call. The
                    // opcodes passing HexCodec.EMPTY_BYTES (2 to 7, 12, 15, 16 and 34) are matched
                    // there by the -565727152 call.
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1577042714), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1577042714);
                    flowState = androidx.navigation.b_2.m((flowCounter | 0x26) << 1, flowCounter ^ 0x26, 1, 128);
                    break;
                case 2:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1262789974), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1262789974);
                    break;
                case 3:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-719034886), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -719034886);
                    break;
                case 4: {
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-25116296), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -25116296);
                    // mixed plus carry equals flowState + 125. For example, flowState 1 gives 126.
                    final int mixed = flowState & ~0x7d | ~flowState & 0x7d;
                    final int carry = (flowState & 0x7d) << 1;
                    flowCounter = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
                    break;
                }
                case 5:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1116436577), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1116436577);
                    break;
                case 6:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(2123565203), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 2123565203);
                    flowState = ((flowCounter & ~0x21 | ~flowCounter & 0x21) + ((flowCounter & 0x21) << 1)) % 128;
                    break;
                case 7: {
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1717167407), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1717167407);
                    // mixed plus carry equals flowCounter + 103.
                    final int mixed = flowCounter & ~0x67 | ~flowCounter & 0x67;
                    final int carry = -(-((flowCounter & 0x67) << 1));
                    flowState = ((mixed & carry) + (carry | mixed)) % 128;
                    break;
                }
                case 8:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-2120557579), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -2120557579);
                    break;
                case 9:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1732001917), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1732001917);
                    flowState = (flowCounter + 87) % 128;
                    break;
                case 10:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1163631871), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1163631871);
                    break;
                case 11:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1892338828), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1892338828);
                    break;
                case 12: {
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1280057684), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1280057684);
                    // common plus either equals flowState + 109.
                    final int common = flowState & 0x6d;
                    final int either = -(-(flowState ^ 0x6d | common));
                    flowCounter = ((common ^ either) + ((either & common) << 1)) % 128;
                    break;
                }
                case 13:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-2021355022), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -2021355022);
                    break;
                case 14:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1021038554), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1021038554);
                    break;
                case 15:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1402863325), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1402863325);
                    break;
                case 16:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1177257913), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1177257913);
                    flowState = ((flowCounter & 0x51) + (flowCounter | 0x51)) % 128;
                    break;
                case 17:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1594696126), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1594696126);
                    break;
                case 18: {
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(497662524), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 497662524);
                    final int flipped = flowCounter ^ 0x6d;
                    flowState = androidx.navigation.b_2.m((flowCounter & 0x6d | flipped) << 1, ~-flipped, 1, 128);
                    break;
                }
                case 19:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1684012955), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1684012955);
                    break;
                case 20:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1365372684), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1365372684);
                    break;
                case 21:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-543904578), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -543904578);
                    flowCounter = (flowState + 111) % 128;
                    break;
                case 22:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1136758695), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1136758695);
                    break;
                case 23:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-231968504), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -231968504);
                    flowState = (flowCounter + 89) % 128;
                    break;
                case 24:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(408069262), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 408069262);
                    break;
                case 25:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(816211635), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 816211635);
                    break;
                case 26: {
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(552246113), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 552246113);
                    // ~x + 2x is x - 1, so flowState becomes (flowCounter + 37) % 128.
                    final int shifted = flowCounter + 38;
                    flowState = (~shifted + (shifted << 1)) % 128;
                    break;
                }
                case 27: {
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1714243554), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1714243554);
                    final int common = flowState & 0x7b;
                    flowCounter = (common + (flowState ^ 0x7b | common)) % 128;
                    break;
                }
                case 28:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1093428072), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1093428072);
                    break;
                case 29:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1218847687), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1218847687);
                    break;
                case 30:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(2065450425), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 2065450425);
                    break;
                case 31:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-192259896), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -192259896);
                    break;
                case 32: {
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(696681851), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 696681851);
                    // The doubled OR minus the XOR equals flowState + 123.
                    final int common = flowState & 0x7b;
                    final int either = -(-(flowState | 0x7b));
                    flowCounter = (((common | either) << 1) - (either ^ common)) % 128;
                    break;
                }
                case 33:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1812625181), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1812625181);
                    flowCounter = ((flowState ^ 0x55) + ((flowState & 0x55) << 1)) % 128;
                    break;
                case 34:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1303191493), (Frame) CardsManagementInjector.dispatch(new Object[]{packet, HexCodec.EMPTY_BYTES}, 486366889, -486366880, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1303191493);
                    break;
                case 35:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1045393655), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -1045393655);
                    break;
                case 36:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-504842826), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -504842826);
                    break;
                case 37:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1817387567), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1817387567);
                    flowCounter = androidx.navigation.b_2.m((flowState | 0x1e) << 1, flowState ^ 0x1e, 1, 128);
                    break;
                case 38: {
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-860793985), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, -860793985);
                    final int mixed = flowState & ~0x1d | ~flowState & 0x1d;
                    final int carry = (flowState & 0x1d) << 1;
                    flowCounter = ((mixed & carry) + (carry | mixed)) % 128;
                    break;
                }
                case 39:
                    stored = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1066669013), (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314, (int) System.currentTimeMillis())}, -1815890060, 1815890093, 1066669013);
                    flowState = ((flowCounter ^ 0x29) + ((flowCounter & 0x29) << 1)) % 128;
                    break;
                // An unknown opcode stores nothing, but the loop still advances __i.
                default:
                    break;
            }
            __i++;
            // stepDoubled plus stepNegated equals flowState + 43, so after every operation
            // flowCounter becomes (flowState + 43) % 128.
            final int stepDoubled = (flowState ^ 0x2b | flowState & 0x2b) << 1;
            final int stepNegated = -(~flowState & 0x2b | flowState & ~0x2b);
            flowCounter = ((stepDoubled ^ stepNegated) + ((stepNegated & stepDoubled) << 1)) % 128;
        }
    }

    public void sendPing(final ByteSlice state) {
        // next is flowCounter + 93. An odd value reaches the division by zero, which throws
        // ArithmeticException.
        final int next = flowCounter + 93;
        flowState = next % 128;
        // Same tag as opcode 4 in readFrom.
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-25116296), state}, -286096386, 286096421, -25116296);
        if (next % 2 != 0) {
            int trap = 75 / 0;
        }
    }

    public void sendAck(final ByteSlice state) {
        // doubled plus negated equals flowState + 0x4d, so flowCounter becomes (flowState + 77) %
        // 128.
        final int doubled = (flowState ^ 0x4d | flowState & 0x4d) << 1;
        final int negated = -(~flowState & 0x4d | flowState & ~0x4d);
        flowCounter = ((doubled & negated) + (negated | doubled)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1163631871), state}, -286096386, 286096421, -1163631871);
        // last equals flowState + 19. An even value throws NullPointerException.
        final int lastDoubled = (flowState | 0x13) << 1;
        final int lastNegated = -(~flowState & 0x13 | flowState & ~0x13);
        final int last = (lastDoubled & lastNegated) + (lastNegated | lastDoubled);
        flowCounter = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    public void sendReset(final ByteSlice state) {
        final int common = flowCounter & 0x65;
        flowState = androidx.navigation.b_2.m((flowCounter | 0x65) & ~common, ~-(-(common << 1)), 1, 128);
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1892338828), state}, -286096386, 286096421, -1892338828);
        // flipped plus carry equals flowState + 0x31, for example 10 gives 59.
        final int flipped = flowState ^ 0x31;
        final int carry = (flowState & 0x31) << 1;
        flowCounter = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
    }

    public void sendNotice(final ByteSlice state) {
        // next equals flowCounter + 17.
        final int mixed = flowCounter & ~0x11 | ~flowCounter & 0x11;
        final int carry = (flowCounter & 0x11) << 1;
        final int next = (mixed ^ carry) + ((carry & mixed) << 1);
        flowState = next % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1021038554), state}, -286096386, 286096421, -1021038554);
        if (next % 2 != 0) {
            int trap = 92 / 0;
        }
    }

    public void sendData(final ByteSlice state) {
        // (s & 7) + (s | 7) equals flowState + 7.
        final int common = flowState & 7;
        flowCounter = (common + (flowState ^ 7 | common)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-2021355022), state}, -286096386, 286096421, -2021355022);
        flowState = androidx.navigation.b_2.m((flowCounter | 0x22) << 1, flowCounter ^ 0x22, 1, 128);
    }

    public void sendLogin(final ByteSlice state) {
        flowCounter = ((flowState & 5) + (flowState | 5)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1365372684), state}, -286096386, 286096421, 1365372684);
        // Equals flowState + 51.
        final int last = ((flowState | 0x34) << 1) - (flowState ^ 0x34) - 1;
        flowCounter = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    public void sendQuit(final ByteSlice state) {
        flowState = androidx.navigation.b_2.m(flowCounter & ~0x29 | ~flowCounter & 0x29, ~((flowCounter & 0x29) << 1), 1, 128);
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(497662524), state}, -286096386, 286096421, 497662524);
        final int last = flowCounter + 59;
        flowState = last % 128;
        if (last % 2 != 0) {
            int trap = 75 / 0;
        }
    }

    public void sendSync(final ByteSlice state) {
        flowState = (flowCounter + 37) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1684012955), state}, -286096386, 286096421, 1684012955);
        flowState = androidx.navigation.b_2.o(flowCounter ^ 0x36, (flowCounter & 0x36) << 1, 1, 128);
    }

    public void sendAbort(final ByteSlice state) {
        flowState = ((flowCounter & 0x49) + (flowCounter | 0x49)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1717167407), state}, -286096386, 286096421, -1717167407);
        // rest plus carry equals flowCounter + 17.
        final int common = flowCounter & 0x11;
        final int rest = (flowCounter | 0x11) & ~common;
        final int carry = -(-(common << 1));
        flowState = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
    }

    public void writeBytes(final byte[] data) {
        // Equals flowCounter + 87. The byte[] form of dispatch is used here and in the other write
        // methods that take byte[].
        final int next = (flowCounter & 0x58) + (flowCounter | 0x58) - 1;
        flowState = next % 128;
        // Same tag as opcode 12 in readFrom.
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1280057684), data}, -1364788408, 1364788418, 1280057684);
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void writeText(final CharSequence text) {
        // Equals flowState + 99.
        final int flipped = flowState ^ 0x63;
        final int carry = -(-((flowState & 0x63) << 1));
        final int next = ((flipped | carry) << 1) - (carry ^ flipped);
        flowCounter = next % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(696681851), text}, 1975870231, -1975870210, 696681851);
        if (next % 2 == 0) {
            throw null;
        }
        // Equals flowCounter + 123, using the counter written just above rather than the old
        // value.
        final int last = ((flowCounter | 0x7b) << 1) - (flowCounter ^ 0x7b);
        flowState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    public void appendText(final CharSequence text) {
        // ~x + 2x is x - 1, so flowState becomes (flowCounter + 43) % 128. For example, 5 gives
        // 48.
        final int shifted = flowCounter + 44;
        flowState = (~shifted + (shifted << 1)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1812625181), text}, 1975870231, -1975870210, 1812625181);
        // sum is flowState + 108, and the same ~x + 2x step makes flowCounter (flowState + 107) %
        // 128.
        final int sum = (flowState ^ 0x6c) + ((flowState & 0x6c) << 1);
        flowCounter = (~sum + (sum << 1)) % 128;
    }

    public void writeSegment(final byte[] data) {
        flowState = androidx.navigation.b_2.o(flowCounter ^ 0x5a, (flowCounter & 0x5a) << 1, 1, 128);
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1402863325), data}, -1364788408, 1364788418, 1402863325);
        flowState = (flowCounter + 79) % 128;
    }

    public void writeChunk(final byte[] data) {
        // Equals flowCounter + 0x75.
        final int flipped = flowCounter ^ 0x75;
        final int carry = -(-((flowCounter & 0x75) << 1));
        flowState = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-719034886), data}, -1364788408, 1364788418, -719034886);
        flowCounter = ((flowState ^ 5) + ((flowState & 5) << 1)) % 128;
    }

    public void writeRaw(final byte[] data) {
        final int next = flowCounter + 1;
        flowState = next % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1262789974), data}, -1364788408, 1364788418, 1262789974);
        if (next % 2 != 0) {
            throw null;
        }
        // -2 - ~x is x - 1, so last is flowCounter + 51.
        final int last = -2 - ~((flowCounter ^ 0x34) + ((flowCounter & 0x34) << 1));
        flowState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the channel's own list, not a copy, so changes made through it show in this channel.
     */
    public SortedEntryList getBridge() {
        final int next = flowCounter + 81;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Equals flowCounter + 77 after the ~x + 2x step.
        final int shifted = flowCounter + 78;
        flowState = (~shifted + (shifted << 1)) % 128;
        return bridge;
    }

    public void release(final ByteSlice state) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1577042714), state}, -286096386, 286096421, -1577042714);
        // -2 - ~(s + 72) is flowState + 71.
        flowCounter = (-2 - ~(flowState + 72)) % 128;
    }

    /**
     * getBridge's SortedEntryList is returned as a Frame, so SortedEntryList must be a Frame
     * subtype for this to compile.
     */
    @Override
    public Frame getValue() {
        // Equals flowState + 13.
        final int next = (flowState ^ 0xd) + ((flowState & 0xd) << 1);
        flowCounter = next % 128;
        final SortedEntryList __value = getBridge();
        if (next % 2 == 0) {
            int trap = 62 / 0;
        }
        // The doubled OR minus the XOR equals flowState + 107.
        final int mixed = flowState & ~0x6b | ~flowState & 0x6b;
        final int carry = -(-((flowState & 0x6b) << 1));
        final int last = ((mixed | carry) << 1) - (carry ^ mixed);
        flowCounter = last % 128;
        if (last % 2 == 0) {
            int trap = 45 / 0;
        }
        return __value;
    }

    @Override
    public boolean equals(final Object obj) {
        // Equals flowState + 97. An even value throws before any comparison is made.
        final int next = -2 - ~(flowState + 98);
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            final int common = flowState & 0x43;
            // Equals flowState + 67.
            final int same = ((flowState ^ 0x43 | common) << 1) - ((flowState | 0x43) & ~common);
            flowCounter = same % 128;
            if (same % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            // Equals flowState + 117.
            final int checked = (flowState & 0x75) + (flowState | 0x75);
            flowCounter = checked % 128;
            if (checked % 2 == 0) {
                obj.getClass();
                throw null;
            }
            final Class<?> type = obj.getClass();
            // Uses an exact class comparison rather than instanceof. Two channels are equal only
            // when their bridges are equal, which matches hashCode.
            if (MessageChannel2.class == type) {
                final SortedEntryList other = ((MessageChannel2) obj).bridge;
                final boolean result = bridge.equals(other);
                final int common = flowState & 0x57;
                final int either = -(-(flowState ^ 0x57 | common));
                flowCounter = ((common ^ either) + ((either & common) << 1)) % 128;
                return result;
            }
        }
        // Equals flowCounter + 101.
        final int last = (flowCounter & 0x65) + (flowCounter | 0x65);
        flowState = last % 128;
        if (last % 2 != 0) {
            int trap = 36 / 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int common = flowCounter & 0x59;
        flowState = androidx.navigation.b_2.m(common, ~(flowCounter ^ 0x59 | common), 1, 128);
        // The hash is the bridge's, so it agrees with equals as long as the bridge's own equals
        // and hashCode agree.
        final int __identity = bridge.hashCode();
        flowCounter = androidx.navigation.b_2.o(flowState ^ 0x32, (flowState & 0x32) << 1, 1, 128);
        return __identity;
    }

    public void sendStart(final ByteSlice state) {
        // Equals flowCounter + 91.
        final int next = (flowCounter & ~0x5b | ~flowCounter & 0x5b) + ((flowCounter & 0x5b) << 1);
        flowState = next % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1177257913), state}, -286096386, 286096421, 1177257913);
        if (next % 2 != 0) {
            int trap = 1 / 0;
        }
        // Equals flowCounter + 57.
        final int last = (flowCounter ^ 0x39) + ((flowCounter & 0x39) << 1);
        flowState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void writeTo(final Packet packet) {
        // Equals flowState + 89.
        flowCounter = ((flowState & ~0x59 | ~flowState & 0x59) + ((flowState & 0x59) << 1)) % 128;
        // Number of entries already in bridge. The loop below walks them by index, from 0 to count
        // - 1, in the list's own order.
        final int __count = ((Integer) SortedEntryList.dispatch(new Object[]{bridge}, -880888187, 880888210, System.identityHashCode(bridge))).intValue();
        // An empty bridge writes only the single dispatch with 0 and skips both the opening and
        // the closing packet calls.
        if (__count == 0) {
            final int mixed = flowCounter & ~5 | ~flowCounter & 5;
            final int carry = (flowCounter & 5) << 1;
            flowState = ((mixed & carry) + (carry | mixed)) % 128;
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            return;
        }
        // Opening call. The closing call after the loop is reached only on this path, so the two
        // always come as a pair around at least one entry.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        for (int __i = 0; __i < __count; __i++) {
            flowState = androidx.navigation.b_2.m((flowCounter | 0x72) << 1, flowCounter ^ 0x72, 1, 128);
            final CacheKey __key = (CacheKey) SortedEntryList.dispatch(new Object[]{bridge, __i}, -1841389388, 1841389429, __i);
            // Entries are matched by key hash, which equals the tag stored by readFrom and by
            // the send and write methods. Hashes not listed are skipped without writing anything.
            switch (__key.getHash()) {
                case -2120557579: {
                    // The long passed to readEntry is the opcode that readFrom reads back for
                    // this tag, here 8.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 8L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    final int common = flowCounter & 0x3b;
                    flowState = androidx.navigation.b_2.m(common, ~(flowCounter ^ 0x3b | common), 1, 128);
                    break;
                }
                case -2021355022:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 13L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowCounter = (flowState + 81) % 128;
                    break;
                case -1892338828: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 11L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    final int mixed = flowState & ~0x2d | ~flowState & 0x2d;
                    final int carry = (flowState & 0x2d) << 1;
                    flowCounter = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
                    break;
                }
                case -1717167407:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 7L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                case -1714243554:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 27L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowState = ((flowCounter ^ 7) + ((flowCounter & 7) << 1)) % 128;
                    break;
                case -1594696126:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 17L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowCounter = (-2 - (0xffffffff ^ (flowState ^ 0x68) + ((flowState & 0x68) << 1))) % 128;
                    break;
                case -1577042714:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case -1218847687:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 29L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case -1163631871: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 10L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    final int common = flowState & 0x67;
                    flowCounter = (common + ((flowState ^ 0x67) | common)) % 128;
                    break;
                }
                case -1136758695:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 22L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowState = (flowCounter + 113) % 128;
                    break;
                case -1116436577:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 5L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    flowCounter = (flowState + 79) % 128;
                    break;
                case -1045393655:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 35L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case -1021038554:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 14L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case -860793985:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 38L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case -719034886:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    flowState = (flowCounter + 117) % 128;
                    break;
                case -543904578:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 21L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowCounter = (flowState + 77) % 128;
                    break;
                case -504842826: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 36L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    final int doubled = (flowCounter | 0x3d) << 1;
                    final int negated = -(flowCounter ^ 0x3d);
                    flowState = ((doubled & negated) + (negated | doubled)) % 128;
                    break;
                }
                case -231968504:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 23L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case -192259896:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 31L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case -25116296:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                case 408069262:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 24L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 497662524:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 18L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 552246113:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 26L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowState = (flowCounter + 7) % 128;
                    break;
                case 696681851:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 32L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowState = (flowCounter + 23) % 128;
                    break;
                case 816211635:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 25L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 1066669013:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 39L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 1093428072:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 28L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowState = Utils.modularOffset((flowCounter | 8) << 1, flowCounter ^ 8, -1, 128);
                    break;
                case 1177257913:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 16L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                case 1262789974:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                case 1280057684:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 12L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                case 1303191493: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 34L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    final int common = flowState & 0x4b;
                    flowCounter = (((flowState | 0x4b) & ~common) + (common << 1)) % 128;
                    break;
                }
                case 1365372684:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 20L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 1402863325: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 15L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    final int common = flowState & 0x2d;
                    flowCounter = (common + ((flowState ^ 0x2d) | common)) % 128;
                    break;
                }
                case 1684012955:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 19L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    flowCounter = androidx.navigation.b_2.m((flowState | 0x54) << 1, flowState ^ 0x54, 1, 128);
                    break;
                case 1732001917:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 9L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 1812625181:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 33L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 1817387567: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 37L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    final int common = flowCounter & 0x3f;
                    final int either = -(-(flowCounter ^ 0x3f | common));
                    flowState = ((common ^ either) + ((either & common) << 1)) % 128;
                    break;
                }
                case 2065450425:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 30L}, 1642861699, -1642861691, __key), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 2123565203:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 6L}, 1642861699, -1642861691, __key), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    flowCounter = (flowState + 109) % 128;
                    break;
                default:
                    break;
            }
        }
        // Closing call. It must stay paired with the opening call before the loop.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
    }

    public void sendPause(final ByteSlice state) {
        // entryHigh plus entryCarry equals flowState + 21.
        final int entryLow = flowState & 0x15;
        final int entryHigh = (flowState | 0x15) & ~entryLow;
        final int entryCarry = entryLow << 1;
        flowCounter = (((entryHigh | entryCarry) << 1) - (entryHigh ^ entryCarry)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-1116436577), state}, -286096386, 286096421, -1116436577);
        // Opaque check computed from the identity hash; throws when the two sides disagree.
        final int identity = System.identityHashCode(this);
        final int masked = ~(~identity & 0xf4ca2517 | 0xb35dae8 & identity | 0xf4ca2517 & identity);
        final int scaled = (masked & 0x220c060 | (~masked & 0x220c060 | 0xfddf3f9f & masked)) * -283;
        final int shifted = (0xf4d857da ^ scaled) + ((scaled & 0xf4d857da) << 1);
        final int firstTerm = (shifted & 0x5df167bd) + (0x5df167bd | shifted);
        final int common = 0xf6eae577 & identity;
        final int rest = (identity | 0xf6eae577) & ~common;
        final int joined = rest & common | rest ^ common;
        final int secondTerm = ((joined | ~joined) & ~joined) * 283;
        final int both = firstTerm & secondTerm;
        final int either = -(-(secondTerm | firstTerm));
        final int left = (both ^ either) + ((either & both) << 1);
        // An object's identity hash does not change, so identityAgain equals identity.
        final int identityAgain = System.identityHashCode(this);
        final int inverted = ~identityAgain;
        final int lowMix = 0x201e1419 & inverted | identityAgain & 0xdfe1ebe6;
        final int lowCommon = 0x201e1419 & identityAgain;
        final int lowNot = ~(lowMix & lowCommon | lowMix ^ lowCommon);
        final int highMix = ~lowNot & 0x6efd459 | lowNot & 0xf9102ba6;
        final int highCommon = lowNot & 0x6efd459;
        final int product = -~((highCommon & highMix | highMix ^ highCommon) * -668);
        final int otherMix = inverted & 0x6efd459 | identityAgain & 0xf9102ba6;
        final int otherCommon = 0x6efd459 & identityAgain;
        final int otherNot = ~(otherMix & otherCommon | otherMix ^ otherCommon);
        final int crossMix = ~otherNot & 0x201e1419 | 0xdfe1ebe6 & otherNot;
        final int crossCommon = otherNot & 0x201e1419;
        final int partial = (crossCommon & crossMix | crossMix ^ crossCommon) * 1336 + (((0x9603781f | product) << 1) - (product ^ 0x9603781f) - 1);
        final int flipped = identityAgain ^ 0x201e1419;
        final int merged = flipped & lowCommon | flipped ^ lowCommon;
        final int tail = -(-((merged & 0x6efd459 | merged ^ 0x6efd459) * 668));
        final int overlap = partial & tail;
        final int doubled = (partial ^ tail | overlap) << 1;
        final int negated = -((tail | partial) & ~overlap);
        // All terms use int arithmetic that wraps on overflow, and the comparison is signed. The
        // outcome depends only on this object's identity hash.
        if (left > (doubled ^ negated) + ((negated & doubled) << 1)) {
            throw null;
        }
    }

    @Override
    public ResponseBuilder withResponse(final Frame response) {
        // Equals flowState + 13.
        final int flipped = flowState ^ 0xd;
        final int carry = -(-((flowState & 0xd) << 1));
        flowCounter = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        // The cast throws ClassCastException unless the response is a SortedEntryList. The new
        // channel uses that same list as its bridge, so the caller and the new channel share it.
        final SortedEntryList __route = (SortedEntryList) response;
        final MessageChannel2 __wrapped = new MessageChannel2(__route);
        final int counter = flowCounter;
        // Equals counter + 43, after which flowCounter is that value + 31.
        flowState = ((counter & ~0x2b | ~counter & 0x2b) + ((counter & 0x2b) << 1)) % 128;
        flowCounter = (flowState + 31) % 128;
        return __wrapped;
    }

    public void sendStop(final ByteSlice state) {
        // Equals flowCounter + 49.
        flowState = (((flowCounter | 0x31) << 1) - (flowCounter ^ 0x31)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(-2120557579), state}, -286096386, 286096421, -2120557579);
        // Equals flowCounter + 59. An odd value throws NullPointerException.
        final int last = (flowCounter & 0x3b) + (flowCounter | 0x3b);
        flowState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    @Override
    public String toString() {
        // doubled plus negated equals flowCounter + 51.
        final int doubled = (flowCounter ^ 0x33 | flowCounter & 0x33) << 1;
        final int negated = -(~flowCounter & 0x33 | flowCounter & ~0x33);
        final int next = (doubled & negated) + (negated | doubled);
        flowState = next % 128;
        final String __str = bridge.toString();
        if (next % 2 != 0) {
            int trap = 42 / 0;
        }
        return __str;
    }

    public void sendFlush(final ByteSlice state) {
        // Equals flowCounter + 35.
        final int next = (flowCounter & 0x23) + (flowCounter | 0x23);
        flowState = next % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(1732001917), state}, -286096386, 286096421, 1732001917);
        if (next % 2 != 0) {
            throw null;
        }
        // mixed plus carry equals flowState + 69.
        final int mixed = flowState & ~0x45 | ~flowState & 0x45;
        final int carry = (flowState & 0x45) << 1;
        flowCounter = ((mixed & carry) + (carry | mixed)) % 128;
    }

    public void sendReady(final ByteSlice state) {
        // Equals flowState + 33.
        final int common = flowState & 0x21;
        flowCounter = (((flowState | 0x21) & ~common) + (common << 1)) % 128;
        final Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{bridge, Integer.valueOf(2123565203), state}, -286096386, 286096421, 2123565203);
        // Twice either minus (either and not common) equals flowCounter + 43.
        final int either = flowCounter | 0x2b;
        final int last = (either << 1) - (~(flowCounter & 0x2b) & either);
        flowState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }
}
