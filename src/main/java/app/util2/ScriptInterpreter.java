package app.util2;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Keeps message fields in a SortedEntryList keyed by integer ids. readFrom reads field numbers
 * 1 to 24 from a packet into that list, and writeTo writes each stored entry back under its
 * field number. Each field number maps to exactly one id on both paths, and the getters below use
 * those same ids. If an id changes in one place, it must change in all three.
 */
public final class ScriptInterpreter implements Session, ResponseBuilder {
    // Counters mixed on every call; their parity picks between equivalent and throwing branches.
    public static int guardCounter;
    /**
     * Both counters are static, so every instance and thread reads and writes the same two values.
     * Every branch reduces them with % 128, which keeps them in 0 to 127 while the inputs stay
     * non-negative.
     */
    public static int stateCounter = 1;

    /**
     * Never null: the no-argument constructor creates an empty list, and the other constructor
     * rejects null.
     */
    public final SortedEntryList context;

    public ScriptInterpreter() {
        context = new SortedEntryList();
    }

    public ScriptInterpreter(SortedEntryList context) {
        // Rejects null here so that equals, hashCode, toString and every field access can use the
        // list without a check.
        Objects.requireNonNull(context);
        this.context = context;
    }

    /**
     * Returns the bytes form of the entry that readFrom stores for field number 4. The same id
     * is written back under tag 4.
     */
    public final byte[] getField4Bytes() {
        stateCounter = (guardCounter + 85) % 128;
        Object[] args = new Object[2];
        Integer fieldId = 628447718;
        args[0] = context;
        args[1] = fieldId;
        byte[] bytes = (byte[]) SortedEntryList.dispatch(args, -1537047209, 1537047235, 628447718);
        int state = stateCounter;
        int term1 = state & 0x5d;
        int term2 = state ^ 0x5d | term1;
        // The two terms add up to state + 0x5d, so for example state 40 gives (40 + 93) % 128 = 5.
        guardCounter = ((term1 & term2) + (term2 | term1)) % 128;
        return bytes;
    }

    // Reads field numbers and values from the packet and stores them in the context.
    @Override
    public final void readFrom(Packet packet) {
        int state = stateCounter;
        int term1 = state & 0x2b;
        int term2 = state ^ 0x2b | term1;
        int term3 = (term1 ^ term2) + ((term2 & term1) << 1);
        guardCounter = term3 % 128;
        int limit;
        int index;
        if (term3 % 2 != 0) {
            // The value returned here bounds the loop below. A negative value switches the loop to
            // stop on the packet's boolean check instead of on a count.
            limit = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet)))
                    .intValue();
            index = 0;
        } else {
            limit = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131, System.identityHashCode(packet)))
                    .intValue();
            index = 0;
        }
        int guard = guardCounter;
        int term4 = (guard ^ 0xa) + ((guard & 0xa) << 1);
        // term4 is guard + 10, and ~term4 + (term4 << 1) is term4 - 1. For guard 3 that gives
        // term4 13 and a stateCounter of 12.
        stateCounter = (~term4 + (term4 << 1)) % 128;
        while (true) {
            // With a non-negative limit, exactly limit fields are read. With a negative one,
            // reading goes on until the check at the else-if returns true, so the order of these
            // two tests decides which rule applies.
            if (limit >= 0) {
                int state2 = stateCounter;
                int term5 = ((state2 ^ 0x5d) + ((state2 & 0x5d) << 1)) % 128;
                guardCounter = term5;
                if (index >= limit) {
                    int state3 = stateCounter;
                    int term6 = state3 & 0x75;
                    guardCounter = androidx.navigation.b_2.m((state3 | 0x75) & ~term6, ~(term6 << 1), 1, 128);
                    return;
                }
                int term7 = term5 | 0x2d;
                stateCounter = ((term7 << 1) - (term7 & ~(term5 & 0x2d))) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                int state3 = stateCounter;
                int term6 = state3 & 0x75;
                guardCounter = androidx.navigation.b_2.m((state3 | 0x75) & ~term6, ~(term6 << 1), 1, 128);
                return;
            }
            // The field number is read first and narrowed from long to int. Each case then reads
            // its own value, so a case must consume exactly the value that belongs to its field
            // number.
            int fieldNumber = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                    System.identityHashCode(packet))).longValue();
            SortedEntryList context = this.context;
            // Numbers outside 1 to 24 fall to default and store nothing.
            switch (fieldNumber) {
                case 1: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    // The long is narrowed to int before being widened again. A read of 4294967297
                    // is stored as 1. This matches the write path, which sends this field through
                    // the int converter.
                    long value = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    args[1] = 941346490;
                    args[2] = value;
                    // Stored under the id that writeTo writes back as tag 1.
                    SortedEntryList.dispatch(args, -2040661997, 2040662010, 941346490);
                    break;
                }
                case 2: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    // Narrowed to int like field 1. It is written back as tag 2 through the int
                    // converter.
                    long value = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    args[1] = -1154673045;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -2040661997, 2040662010, -1154673045);
                    int current = guardCounter;
                    int part1 = current & 0x5d;
                    int part2 = (current | 0x5d) & ~part1;
                    int part3 = -(-(part1 << 1));
                    stateCounter = ((part2 ^ part3) + ((part2 & part3) << 1)) % 128;
                    break;
                }
                case 3: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    // Fields 3, 15 and 16 use a different decode selector from the other frame
                    // fields. On the write path they also share their own encode selector, so the
                    // two selectors must change as a pair.
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 1124222114;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 1124222114);
                    int current = guardCounter;
                    int part1 = current & 0x17;
                    stateCounter = androidx.navigation.b_2.m((current | 0x17) & ~part1, ~(part1 << 1), 1, 128);
                    break;
                }
                case 4: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    // Fields 4, 6 to 14, 17 and 18 share this decode selector. Their write side
                    // uses the matching common encode selector.
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = 628447718;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 628447718);
                    int current = stateCounter;
                    guardCounter = androidx.navigation.b_2.o(current ^ 0x18, (current & 0x18) << 1, 1, 128);
                    break;
                }
                case 5:
                    // Field 5 is handed to a nested OpProcessor built over the child list for its
                    // id. The write path emits tag 5 for the same id before recursing.
                    getHandlerM().readFrom(packet);
                    break;
                case 6: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = -1343708555;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, -1343708555);
                    int current = stateCounter;
                    guardCounter = (((current | 0x5f) << 1) - (current ^ 0x5f)) % 128;
                    break;
                }
                case 7: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = 1177257913;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 1177257913);
                    int current = guardCounter;
                    int part1 = current & 0x6b;
                    stateCounter = (part1 + (current ^ 0x6b | part1)) % 128;
                    break;
                }
                case 8: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = 1977746294;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 1977746294);
                    break;
                }
                case 9: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = 82130697;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 82130697);
                    int sum = stateCounter + 97;
                    guardCounter = sum % 128;
                    break;
                }
                case 10: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = -137569458;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, -137569458);
                    int current = guardCounter;
                    stateCounter = (((current | 0x35) << 1) - (current ^ 0x35)) % 128;
                    break;
                }
                case 11: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = 663073109;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 663073109);
                    int current = guardCounter;
                    int part1 = (current | 0x4d) << 1;
                    int part2 = -(~current & 0x4d | current & ~0x4d);
                    stateCounter = ((part1 ^ part2) + ((part2 & part1) << 1)) % 128;
                    break;
                }
                case 12: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = 1251663633;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 1251663633);
                    int current = stateCounter;
                    guardCounter = androidx.navigation.b_2.o(current & 0xe, current | 0xe, 1, 128);
                    break;
                }
                case 13: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = -1218677585;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, -1218677585);
                    break;
                }
                case 14: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = -1091979298;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, -1091979298);
                    break;
                }
                case 15: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = -521028949;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, -521028949);
                    int current = guardCounter;
                    int part1 = current & 7;
                    int part2 = (current ^ 7 | part1) << 1;
                    int part3 = -((current | 7) & ~part1);
                    stateCounter = ((part2 & part3) + (part3 | part2)) % 128;
                    break;
                }
                case 16: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    args[1] = 1203904044;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 1203904044);
                    break;
                }
                case 17: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = 1429518607;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, 1429518607);
                    break;
                }
                case 18: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -762334598, 762334602,
                            (int) System.currentTimeMillis());
                    args[1] = -267881488;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -1815890060, 1815890093, -267881488);
                    break;
                }
                case 19: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    // Fields 19 to 23 keep the full long with no narrowing. Their write side uses
                    // the long converter.
                    long value = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    args[1] = 1908815840;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -2040661997, 2040662010, 1908815840);
                    int current = stateCounter;
                    int part1 = current & 0x69;
                    int sum = ((current | 0x69) & ~part1) + (part1 << 1);
                    guardCounter = sum % 128;
                    break;
                }
                case 20: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    long value = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    args[1] = 630817392;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -2040661997, 2040662010, 630817392);
                    // Same offset form as elsewhere: guardCounter 100 gives (100 + 39) % 128 = 11.
                    stateCounter = (guardCounter + 39) % 128;
                    break;
                }
                case 21: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    long value = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    args[1] = -1996207592;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -2040661997, 2040662010, -1996207592);
                    int current = guardCounter;
                    int part1 = current & 0x59;
                    stateCounter = androidx.navigation.b_2.m((current ^ 0x59 | part1) << 1,
                            ~-((current | 0x59) & ~part1), 1, 128);
                    break;
                }
                case 22: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    long value = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    args[1] = -1670212400;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -2040661997, 2040662010, -1670212400);
                    stateCounter = (guardCounter + 85) % 128;
                    break;
                }
                case 23: {
                    Object[] args = new Object[3];
                    args[0] = context;
                    long value = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    args[1] = -539366104;
                    args[2] = value;
                    SortedEntryList.dispatch(args, -2040661997, 2040662010, -539366104);
                    int current = guardCounter;
                    stateCounter = androidx.navigation.b_2.o(current ^ 0x26, (current & 0x26) << 1, 1, 128);
                    break;
                }
                case 24: {
                    // Field 24 goes to a nested Dispatcher over the child list for its id. The
                    // write path emits tag 24 for that id and then recurses the same way.
                    getSubHandler().readFrom(packet);
                    int sum = stateCounter + 57;
                    guardCounter = sum % 128;
                    break;
                }
                default:
                    break;
            }
            int term8 = index & 1;
            int term9 = index ^ 1 | term8;
            // A bitwise form of index + 1. For index 4 it gives 0 + 5 = 5. For index 5 it gives (1
            // << 1) + (1 ^ 5) = 2 + 4 = 6.
            index = ((term9 & term8) << 1) + (term8 ^ term9);
        }
    }

    public final Dispatcher getSubHandler() {
        // Wraps the child list that the context returns for this id, and builds a new Dispatcher
        // on every call. That id is the one writeTo writes as tag 24.
        SortedEntryList child = context.createIndexed(1722998863);
        Dispatcher result = new Dispatcher(child);
        guardCounter = (stateCounter + 37) % 128;
        return result;
    }

    public final OpProcessor getHandlerM() {
        // Wraps the child list for the id that writeTo writes as tag 5, and builds a new
        // OpProcessor on every call.
        SortedEntryList child = context.createIndexed(-1171644634);
        OpProcessor result = new OpProcessor(child);
        int state = stateCounter;
        int term1 = (state ^ 0x29 | state & 0x29) << 1;
        int term2 = -(~state & 0x29 | state & ~0x29);
        int term3 = ((term1 | term2) << 1) - (term2 ^ term1);
        guardCounter = term3 % 128;
        if (term3 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the backing list itself, so changes made through it are seen by this instance.
     */
    public final SortedEntryList getContext() {
        int guard = guardCounter;
        int term1 = (guard ^ 0x15 | guard & 0x15) << 1;
        int term2 = -(~guard & 0x15 | guard & ~0x15);
        int term3 = (term1 & term2) + (term2 | term1);
        stateCounter = term3 % 128;
        if (term3 % 2 == 0) {
            throw null;
        }
        return context;
    }

    /**
     * Returns the frame that readFrom stores for field number 6, read with the frame selector
     * shared by the frame getters.
     */
    public final Frame getField6() {
        int guard = guardCounter;
        stateCounter = ((guard & 0x3d) + (guard | 0x3d)) % 128;
        Object[] args = new Object[2];
        Integer fieldId = -1343708555;
        args[0] = context;
        args[1] = fieldId;
        Frame frame = (Frame) SortedEntryList.dispatch(args, 1789514690, -1789514650, -1343708555);
        int hash = System.identityHashCode(this);
        int term1 = ~hash;
        int term2 = 0xeae3541 & term1;
        int term3 = ~term2 & (0xeae3541 | term1);
        int term4 = term2 & term3 | term3 ^ term2;
        int term5 = (term4 | ~term4) & ~term4;
        int term6 = 0xe7d18be4 & hash;
        int term7 = ~(term6 | ~term6 & (0xe7d18be4 | hash));
        int term8 = (term5 & term7 | (~term7 & term5 | ~term5 & term7)) * 1150;
        int term9 = 0xb2731572 & term8;
        int term10 = term8 ^ 0xb2731572 | term9;
        int term11 = ((term9 | term10) << 1) - (term10 ^ term9);
        int term12 = 0xe7d18be4 ^ hash | 0xe7d18be4 & hash;
        int term13 = (term12 | ~term12) & ~term12;
        int term14 = ~hash;
        int term15 = term1 & (term14 | hash);
        int term16 = term15 & 0x182e741b;
        int term17 = ~((term15 | 0x182e741b) & ~term16 | term16);
        int term18 = (term17 & term13 | term13 ^ term17) * -575;
        int term19 = (term11 & term18) + (term18 | term11);
        int term20 = 0xeae3541 & term14 | hash & 0xf151cabe;
        int term21 = hash & 0xeae3541;
        int term22 = ~(term21 & term20 | term20 ^ term21);
        int term23 = term14 ^ 0xf151cabe | term14 & 0xf151cabe;
        int term24 = (term23 | ~term23) & ~term23;
        int term25 = -(-((term22 & term24 | term22 ^ term24) * 575));
        int term26 = (term19 | term25) << 1;
        int term27 = -(term25 & ~term19 | ~term25 & term19);
        int term28 = ((term26 | term27) << 1) - (term27 ^ term26);
        int hash2 = System.identityHashCode(this);
        int term29 = 0x3468b68f & hash2;
        int term30 = ~term29 & (0x3468b68f | hash2);
        int term31 = ~hash2;
        int term32 = term30 & term29 | term30 ^ term29;
        int term33 = (term32 | ~term32) & ~term32;
        int term34 = 0x82054970 ^ term33;
        int term35 = term33 & 0x82054970;
        int term36 = (term35 & term34 | term34 ^ term35) * -814 - 826472883;
        int term37 = ~hash2;
        int term38 = 0x59920485 & term37;
        int term39 = (term37 | 0x59920485) & ~term38;
        int term40 = ~(term39 & term38 | term39 ^ term38);
        int term41 = term40 & 0x10000485;
        int term42 = (term40 | 0x10000485) & ~term41;
        int term43 = term42 & term41 | term42 ^ term41;
        int term44 = ~(term29 | (0x3468b68f & term31 | hash2 & 0xcb974970));
        int term45 = term43 & term44;
        int term46 = (term44 | term43) & ~term45;
        int term47 = (term46 & term45 | term46 ^ term45) * 407;
        int term48 = 0x3468b68f & hash2 | 0xcb974970 & term31 | 0xcb974970 & hash2;
        int term49 = (term48 | ~term48) & ~term48 | 0x10000485;
        int term50 = 0xa66dfb7a & term31 | hash2 & 0x59920485;
        int term51 = hash2 & 0xa66dfb7a;
        int term52 = ~(term51 & term50 | term50 ^ term51);
        if (term28 <= (term36 ^ term47) + ((term47 & term36) << 1) - ~-(-((term52 & term49 | term49 ^ term52) * 407)) - 1) {
            throw null;
        }
        return frame;
    }

    /**
     * Frame stored for field number 7. Both branches make the same lookup.
     */
    public final Frame getField7() {
        int state = stateCounter;
        int term1 = state ^ 0xf;
        int term2 = (state & 0xf) << 1;
        int term3 = (term1 ^ term2) + ((term2 & term1) << 1);
        guardCounter = term3 % 128;
        int parity = term3 % 2;
        SortedEntryList context = this.context;
        if (parity != 0) {
            SortedEntryList.dispatch(new Object[]{context, 1177257913}, 1789514690, -1789514650, 1177257913);
            throw null;
        }
        Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{context, 1177257913}, 1789514690, -1789514650, 1177257913);
        int guard = guardCounter;
        int term4 = (guard ^ 0x6f) - ~((guard & 0x6f) << 1) - 1;
        stateCounter = term4 % 128;
        if (term4 % 2 == 0) {
            throw null;
        }
        return frame;
    }

    /**
     * Frame stored for field number 12.
     */
    public final Frame getField12() {
        int guard = guardCounter;
        int term1 = guard ^ 0x23;
        int term2 = ((guard & 0x23 | term1) << 1) - ~-term1 - 1;
        stateCounter = term2 % 128;
        int parity = term2 % 2;
        SortedEntryList context = this.context;
        if (parity == 0) {
            SortedEntryList.dispatch(new Object[]{context, 1251663633}, 1789514690, -1789514650, 1251663633);
            throw null;
        }
        return (Frame) SortedEntryList.dispatch(new Object[]{context, 1251663633}, 1789514690, -1789514650, 1251663633);
    }

    /**
     * Frame stored for field number 14.
     */
    public final Frame getField14() {
        int state = stateCounter;
        guardCounter = (-2 - ~((state & 0x64) + (state | 0x64))) % 128;
        Object[] args = new Object[2];
        Integer fieldId = -1091979298;
        args[0] = context;
        args[1] = fieldId;
        Frame frame = (Frame) SortedEntryList.dispatch(args, 1789514690, -1789514650, -1091979298);
        int sum = stateCounter + 69;
        guardCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return frame;
    }

    /**
     * Frame stored for field number 15, which is one of the three fields decoded with the separate
     * codec selector.
     */
    public final Frame getField15() {
        int state = stateCounter;
        guardCounter = androidx.navigation.b_2.m(state ^ 0x1d, ~((state & 0x1d) << 1), 1, 128);
        Object[] args = new Object[2];
        Integer fieldId = -521028949;
        args[0] = context;
        args[1] = fieldId;
        Frame frame = (Frame) SortedEntryList.dispatch(args, 1789514690, -1789514650, -521028949);
        int guard = guardCounter;
        int term1 = guard & 0x67;
        stateCounter = androidx.navigation.b_2.m(term1, ~-(-(guard ^ 0x67 | term1)), 1, 128);
        return frame;
    }

    /**
     * Frame stored for field number 18.
     */
    public final Frame getField18() {
        int state = stateCounter;
        int term1 = (state ^ 0x33 | state & 0x33) << 1;
        int term2 = -(~state & 0x33 | state & ~0x33);
        guardCounter = ((term1 ^ term2) + ((term2 & term1) << 1)) % 128;
        Object[] args = new Object[2];
        Integer fieldId = -267881488;
        args[0] = context;
        args[1] = fieldId;
        Frame frame = (Frame) SortedEntryList.dispatch(args, 1789514690, -1789514650, -267881488);
        int state2 = stateCounter;
        int term3 = state2 & 0x1f;
        int term4 = state2 ^ 0x1f | term3;
        int term5 = (term3 ^ term4) + ((term4 & term3) << 1);
        guardCounter = term5 % 128;
        if (term5 % 2 != 0) {
            int fault = 62 / 0;
        }
        return frame;
    }

    /**
     * Bytes form of field number 6. It uses the same bytes selector as getField4Bytes and differs
     * only in the id.
     */
    public final byte[] getField6Bytes() {
        int guard = guardCounter;
        int term1 = guard ^ 7;
        int term2 = -(-((guard & 7) << 1));
        int term3 = ((term1 | term2) << 1) - (term2 ^ term1);
        stateCounter = term3 % 128;
        int parity = term3 % 2;
        SortedEntryList context = this.context;
        if (parity == 0) {
            SortedEntryList.dispatch(new Object[]{context, -1343708555}, -1537047209, 1537047235, -1343708555);
            throw null;
        }
        byte[] bytes = (byte[]) SortedEntryList.dispatch(new Object[]{context, -1343708555}, -1537047209, 1537047235,
                -1343708555);
        int state = stateCounter;
        int term4 = ((state | 0x5f) << 1) - (state ^ 0x5f);
        guardCounter = term4 % 128;
        if (term4 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Bytes form of field number 7.
     */
    public final byte[] getField7Bytes() {
        int state = stateCounter;
        int term1 = (state ^ 0x48) + ((state & 0x48) << 1) - 1;
        guardCounter = term1 % 128;
        int parity = term1 % 2;
        SortedEntryList context = this.context;
        if (parity != 0) {
            SortedEntryList.dispatch(new Object[]{context, 1177257913}, -1537047209, 1537047235, 1177257913);
            throw null;
        }
        byte[] bytes = (byte[]) SortedEntryList.dispatch(new Object[]{context, 1177257913}, -1537047209, 1537047235,
                1177257913);
        int state2 = stateCounter;
        int term2 = state2 & 0x33;
        int term3 = term2 + (state2 ^ 0x33 | term2);
        guardCounter = term3 % 128;
        if (term3 % 2 != 0) {
            int fault = 16 / 0;
        }
        return bytes;
    }

    @Override
    public final Frame getValue() {
        int guard = guardCounter;
        int term1 = (guard | 0x71) << 1;
        int term2 = -(~guard & 0x71 | guard & ~0x71);
        int term3 = (term1 ^ term2) + ((term2 & term1) << 1);
        stateCounter = term3 % 128;
        if (term3 % 2 == 0) {
            getContext();
            throw null;
        }
        return getContext();
    }

    @Override
    public final boolean equals(Object obj) {
        int state = stateCounter;
        int term1 = state ^ 0x2b;
        int term2 = ((state & 0x2b | term1) << 1) - term1;
        guardCounter = term2 % 128;
        if (term2 % 2 != 0) {
            int fault = 11 / 0;
            if (this == obj) {
                state += 9;
                guardCounter = state % 128;
                return true;
            }
        } else if (this == obj) {
            state += 9;
            guardCounter = state % 128;
            return true;
        }
        if (obj != null) {
            guardCounter = ((state ^ 0x5f) + ((state & 0x5f) << 1)) % 128;
            Class<?> type = obj.getClass();
            if (ScriptInterpreter.class == type) {
                SortedEntryList otherContext = ((ScriptInterpreter) obj).context;
                boolean equal = this.context.equals(otherContext);
                int state2 = stateCounter;
                int term3 = state2 & 9;
                int term4 = (state2 ^ 9 | term3) << 1;
                int term5 = -((state2 | 9) & ~term3);
                int term6 = (term4 & term5) + (term5 | term4);
                guardCounter = term6 % 128;
                if (term6 % 2 != 0) {
                    int fault = 61 / 0;
                }
                return equal;
            }
        }
        int state2 = stateCounter;
        int term3 = (state2 & ~0x77 | ~state2 & 0x77) - ~-(-((state2 & 0x77) << 1)) - 1;
        guardCounter = term3 % 128;
        if (term3 % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int guard = guardCounter;
        int term1 = guard & 0xb;
        int term2 = (guard | 0xb) & ~term1;
        int term3 = -(-(term1 << 1));
        int term4 = (term2 ^ term3) + ((term2 & term3) << 1);
        stateCounter = term4 % 128;
        int parity = term4 % 2;
        int hash = context.hashCode();
        if (parity == 0) {
            int fault = 59 / 0;
        }
        return hash;
    }

    /**
     * Bytes form of field number 11.
     */
    public final byte[] getField11Bytes() {
        int state = stateCounter;
        int term1 = (state ^ 5 | state & 5) << 1;
        int term2 = -(~state & 5 | state & ~5);
        int term3 = ((term1 | term2) << 1) - (term2 ^ term1);
        guardCounter = term3 % 128;
        int parity = term3 % 2;
        SortedEntryList context = this.context;
        if (parity != 0) {
            SortedEntryList.dispatch(new Object[]{context, 663073109}, -1537047209, 1537047235, 663073109);
            throw null;
        }
        return (byte[]) SortedEntryList.dispatch(new Object[]{context, 663073109}, -1537047209, 1537047235, 663073109);
    }

    // Writes every stored field of the context to the packet.
    @Override
    public final void writeTo(Packet packet) {
        int hash = System.identityHashCode(this);
        int term1 = ~hash;
        int term2 = (term1 | hash) & term1;
        int term3 = ~term2 & 0x85a31cf2 | term2 & 0x7a5ce30d;
        int term4 = term2 & 0x85a31cf2;
        int term5 = term4 & term3 | term3 ^ term4;
        int term6 = ~term5;
        int term7 = (term5 | term6) & term6 | 0x7b7c60e7;
        int term8 = ~(0x7a5ce30d ^ hash | 0x7a5ce30d & hash);
        int term9 = term7 ^ term8;
        int term10 = term7 & term8;
        int term11 = -(-((term10 & term9 | term9 ^ term10) * -564));
        int term12 = 0xa18a39e9 & term11;
        int term13 = ((0xa18a39e9 ^ term11 | term12) << 1) - ((term11 | 0xa18a39e9) & ~term12);
        int term14 = -(-(~(hash & 0x7b7ce3ef | 0x7b7ce3ef ^ hash) * 1128));
        int term15 = (term13 ^ term14) + ((term14 & term13) << 1);
        int term16 = 0x7b7c60e7 & term1;
        int term17 = term16 | (term1 | 0x7b7c60e7) & ~term16;
        int term18 = ~term17;
        int term19 = (term17 | term18) & term18;
        int term20 = 0xfedfff1d & term19 | ~term19 & 0x12000e2;
        int term21 = term19 & 0x12000e2;
        int term22 = -(-((term21 & term20 | term20 ^ term21) * 564));
        int term23 = term15 & term22;
        int term24 = term23 - ~(term22 ^ term15 | term23) - 1;
        int hash2 = System.identityHashCode(this);
        int term25 = ~hash2;
        int term26 = 0x74f31fff & term25 | hash2 & 0x8b0ce000;
        int term27 = 0x74f31fff & hash2;
        int term28 = term27 & term26 | term26 ^ term27;
        int term29 = ~term28;
        int term30 = -~(((term28 | term29) & term29) * 623);
        int term31 = -2 - ~((0xa8bddc8 & term30) + (term30 | 0xa8bddc8)) - ~((0xc30ed1 & term25 | term25 ^ 0xc30ed1) * -623) - 1;
        int term32 = 0x70c31fd3 & hash2;
        int term33 = ~((0x70c31fd3 | hash2) & ~term32 | term32);
        int term34 = 0x8b0ce000 ^ term33;
        int term35 = term33 & 0x8b0ce000;
        int term36 = term35 & term34 | term34 ^ term35;
        int term37 = term25 & 0x4f30efd | 0xfb0cf102 & hash2;
        int term38 = hash2 & 0x4f30efd;
        int term39 = ~(term38 & term37 | term37 ^ term38);
        int term40 = term36 & term39;
        int term41 = -(-(((term39 | term36) & ~term40 | term40) * 623));
        int term42 = term31 & term41;
        int term43 = term41 | term31;
        int index = 0;
        SortedEntryList context = this.context;
        int size;
        if (term24 <= ((term42 | term43) << 1) - (term43 ^ term42)) {
            size = ((Integer) SortedEntryList.dispatch(new Object[]{context}, -880888187, 880888210,
                    System.identityHashCode(context))).intValue();
            int fault = 92 / 0;
            if (size == 0) {
                int guard = guardCounter;
                stateCounter = (((guard | 5) << 1) - (guard ^ 5)) % 128;
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
                return;
            }
        } else {
            size = ((Integer) SortedEntryList.dispatch(new Object[]{context}, -880888187, 880888210,
                    System.identityHashCode(context))).intValue();
            // An empty context writes a single 0 and returns, without the opening and closing
            // calls that wrap the entries.
            if (size == 0) {
                int guard = guardCounter;
                stateCounter = (((guard | 5) << 1) - (guard ^ 5)) % 128;
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
                return;
            }
        }
        // Opens the entry sequence. The matching closing call comes after the loop, and both run
        // only when there is at least one entry.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int guard1 = guardCounter;
        stateCounter = ((guard1 & ~1 | ~guard1 & 1) + ((guard1 & 1) << 1)) % 128;
        int stepLow;
        int stepCarry;
        // Visits entries by index 0 to size - 1, in the order the context returns them. The step
        // adds 1: for index 5, (5 ^ 1) + ((5 & 1) << 1) = 4 + 2 = 6.
        for (; index < size; index = (stepLow ^ stepCarry) + ((stepLow & stepCarry) << 1)) {
            int loopState = stateCounter;
            int loopTerm1 = loopState & 7;
            int loopTerm2 = -(-(loopState ^ 7 | loopTerm1));
            int loopTerm3 = ((loopTerm1 | loopTerm2) << 1) - (loopTerm2 ^ loopTerm1);
            guardCounter = loopTerm3 % 128;
            if (loopTerm3 % 2 != 0) {
                ((CacheKey) SortedEntryList.dispatch(new Object[]{context, index}, -1841389388, 1841389429, index))
                        .getHash();
                throw null;
            }
            CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{context, index}, -1841389388, 1841389429,
                    index);
            // Dispatches on the stored id. Ids with no case are skipped and nothing is written for
            // them, not even a tag.
            switch (entry.getHash()) {
                case -1996207592: {
                    Object[] args = new Object[2];
                    args[0] = packet;
                    Object[] valueArgs = new Object[1];
                    long value = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                            System.identityHashCode(valueArgs[0] = entry.getValue()))).longValue();
                    // The tag number is written before the value, as two separate calls with the
                    // same selector. Swapping them would put the value ahead of its tag.
                    Packet.dispatch(new Object[]{packet, 21L}, 1642861699, -1642861691, System.identityHashCode(packet));
                    args[1] = value;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
                    int current = guardCounter;
                    stateCounter = (((current | 0x43) << 1) - (current ^ 0x43)) % 128;
                    break;
                }
                case -1670212400: {
                    Object[] args = new Object[2];
                    args[0] = packet;
                    Object[] valueArgs = new Object[1];
                    long value = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                            System.identityHashCode(valueArgs[0] = entry.getValue()))).longValue();
                    Packet.dispatch(new Object[]{packet, 22L}, 1642861699, -1642861691, System.identityHashCode(packet));
                    args[1] = value;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
                    int current = stateCounter;
                    int part1 = current & ~0x67 | ~current & 0x67;
                    int part2 = (current & 0x67) << 1;
                    guardCounter = ((part1 & part2) + (part2 | part1)) % 128;
                    break;
                }
                case -1343708555: {
                    // writeTag runs first because it is an argument, so tag 6 precedes the encoded
                    // frame. Frame fields other than 3, 15 and 16 use this encode selector.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 6L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    int current = stateCounter;
                    guardCounter = androidx.navigation.b_2.m(current & ~0x41 | ~current & 0x41, ~((current & 0x41) << 1),
                            1, 128);
                    break;
                }
                case -1218677585: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 13L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                }
                case -1171644634: {
                    Object[] valueArgs = new Object[1];
                    SortedEntryList child = (SortedEntryList) Frame.execute(valueArgs, 69946217, -69946216,
                            System.identityHashCode(valueArgs[0] = entry.getValue()));
                    // A null child writes nothing, so the tag is emitted only when a nested
                    // message is actually written.
                    if (child != null) {
                        Packet.dispatch(new Object[]{packet, 5L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        new OpProcessor(child).writeTo(packet);
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                    }
                    break;
                }
                case -1154673045: {
                    Object[] args = new Object[2];
                    args[0] = packet;
                    Object[] valueArgs = new Object[1];
                    int value = ((Integer) Frame.execute(valueArgs, -58042247, 58042256,
                            System.identityHashCode(valueArgs[0] = entry.getValue()))).intValue();
                    Packet.dispatch(new Object[]{packet, 2L}, 1642861699, -1642861691, System.identityHashCode(packet));
                    // Widened from the int converter's result. Fields 1 and 2 therefore never
                    // carry more than 32 bits in either direction.
                    args[1] = (long) value;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
                    int current = stateCounter;
                    guardCounter = ((current & 0x15) + (current | 0x15)) % 128;
                    break;
                }
                case -1091979298: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 14L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    int current = stateCounter;
                    int part1 = current & 0x25;
                    int part2 = -(current | 0x25);
                    int part3 = -part2;
                    guardCounter = ((part1 & part3) + (part3 | part1)) % 128;
                    break;
                }
                case -539366104: {
                    Object[] args = new Object[2];
                    args[0] = packet;
                    Object[] valueArgs = new Object[1];
                    long value = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                            System.identityHashCode(valueArgs[0] = entry.getValue()))).longValue();
                    Packet.dispatch(new Object[]{packet, 23L}, 1642861699, -1642861691, System.identityHashCode(packet));
                    args[1] = value;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
                    guardCounter = (stateCounter + 9) % 128;
                    break;
                }
                case -521028949: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 15L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                }
                case -267881488: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 18L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    stateCounter = (guardCounter + 11) % 128;
                    break;
                }
                case -137569458: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 10L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    int current = guardCounter;
                    int part1 = current & 0x49;
                    int part2 = (current | 0x49) & ~part1;
                    int part3 = part1 << 1;
                    int sum = (part2 & part3) + (part2 | part3);
                    stateCounter = sum % 128;
                    break;
                }
                case 82130697: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 9L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                }
                case 628447718: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    int current = guardCounter;
                    int part1 = current & 0x53;
                    int part2 = -(-(current | 0x53));
                    int sum = ((part1 | part2) << 1) - (part2 ^ part1);
                    stateCounter = sum % 128;
                    break;
                }
                case 630817392: {
                    Object[] args = new Object[2];
                    args[0] = packet;
                    Object[] valueArgs = new Object[1];
                    long value = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                            System.identityHashCode(valueArgs[0] = entry.getValue()))).longValue();
                    Packet.dispatch(new Object[]{packet, 20L}, 1642861699, -1642861691, System.identityHashCode(packet));
                    args[1] = value;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
                    int current = guardCounter;
                    int part1 = current & 0x11;
                    int part2 = current ^ 0x11 | part1;
                    stateCounter = ((part1 & part2) + (part2 | part1)) % 128;
                    break;
                }
                case 663073109: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 11L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    int current = guardCounter;
                    stateCounter = ((current ^ 0x7b) + ((current & 0x7b) << 1)) % 128;
                    break;
                }
                case 941346490: {
                    Object[] args = new Object[2];
                    args[0] = packet;
                    Object[] valueArgs = new Object[1];
                    int value = ((Integer) Frame.execute(valueArgs, -58042247, 58042256,
                            System.identityHashCode(valueArgs[0] = entry.getValue()))).intValue();
                    Packet.dispatch(new Object[]{packet, 1L}, 1642861699, -1642861691, System.identityHashCode(packet));
                    args[1] = (long) value;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
                    break;
                }
                case 1124222114: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                }
                case 1177257913: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 7L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    guardCounter = (-2 - ~(stateCounter + 94)) % 128;
                    break;
                }
                case 1203904044: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 16L}, 1642861699,
                            -1642861691, entry), packet}, -257906210, 257906224, (int) System.currentTimeMillis());
                    int current = stateCounter;
                    int part1 = current & 0x31;
                    int part2 = (current ^ 0x31 | part1) << 1;
                    int part3 = (current | 0x31) & ~part1;
                    int part4 = -part3;
                    guardCounter = ((part2 & part4) + (part4 | part2)) % 128;
                    break;
                }
                case 1251663633: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 12L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                }
                case 1429518607: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 17L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    int current = stateCounter;
                    int part1 = current & 0x6d;
                    int part2 = (current | 0x6d) & ~part1;
                    int part3 = -(-(part1 << 1));
                    guardCounter = (((part2 | part3) << 1) - (part2 ^ part3)) % 128;
                    break;
                }
                case 1722998863: {
                    Object[] valueArgs = new Object[1];
                    SortedEntryList child = (SortedEntryList) Frame.execute(valueArgs, 69946217, -69946216,
                            System.identityHashCode(valueArgs[0] = entry.getValue()));
                    // As with tag 5, tag 24 is written only when the child list exists, and it is
                    // followed by the Dispatcher's own output.
                    if (child != null) {
                        Packet.dispatch(new Object[]{packet, 24L}, 1642861699, -1642861691, System.identityHashCode(packet));
                        new Dispatcher(child).writeTo(packet);
                    }
                    break;
                }
                case 1908815840: {
                    Object[] args = new Object[2];
                    args[0] = packet;
                    Object[] valueArgs = new Object[1];
                    long value = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                            System.identityHashCode(valueArgs[0] = entry.getValue()))).longValue();
                    Packet.dispatch(new Object[]{packet, 19L}, 1642861699, -1642861691, System.identityHashCode(packet));
                    args[1] = value;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(packet));
                    int current = guardCounter;
                    stateCounter = androidx.navigation.b_2.o(current & 0x2a, current | 0x2a, 1, 128);
                    break;
                }
                case 1977746294: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 8L}, 1642861699,
                            -1642861691, entry), packet}, -565727152, 565727165, (int) System.currentTimeMillis());
                    int current = guardCounter;
                    stateCounter = (((current | 0x19) << 1) - (current ^ 0x19)) % 128;
                    break;
                }
                default:
                    break;
            }
            stepLow = index ^ 1;
            stepCarry = -(-((index & 1) << 1));
        }
        // Closes the entry sequence that was opened before the loop.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int guard2 = guardCounter;
        int term44 = (guard2 ^ 0x65 | guard2 & 0x65) << 1;
        int term45 = -(~guard2 & 0x65 | guard2 & ~0x65);
        stateCounter = (((term44 | term45) << 1) - (term45 ^ term44)) % 128;
    }

    /**
     * Long value stored for field number 19, read through the long selector.
     */
    public final long getField19() {
        int state = stateCounter;
        int term1 = state & 0x5b;
        guardCounter = androidx.navigation.b_2.m(term1, ~(state ^ 0x5b | term1), 1, 128);
        Object[] args = new Object[2];
        Integer fieldId = 1908815840;
        args[0] = context;
        args[1] = fieldId;
        long value = ((Long) SortedEntryList.dispatch(args, 2108348158, -2108348150, 1908815840)).longValue();
        int state2 = stateCounter;
        int term2 = state2 & 0x1b;
        int term3 = state2 ^ 0x1b | term2;
        guardCounter = ((term2 ^ term3) + ((term3 & term2) << 1)) % 128;
        return value;
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        guardCounter = (stateCounter + 67) % 128;
        SortedEntryList entries = (SortedEntryList) frame;
        ScriptInterpreter result = new ScriptInterpreter(entries);
        int guard = guardCounter;
        int term1 = (guard ^ 0x14) + ((guard & 0x14) << 1) - 1;
        stateCounter = term1 % 128;
        if (term1 % 2 == 0) {
            throw null;
        }
        int term2 = ((guard | 0x54) << 1) - (guard ^ 0x54);
        stateCounter = (~term2 + (term2 << 1)) % 128;
        return result;
    }

    /**
     * Long stored for field number 20, which is the id written back as tag 20.
     */
    public final long getCount() {
        int state = stateCounter;
        int term1 = state ^ 0x2d;
        int term2 = (state & 0x2d | term1) << 1;
        int term3 = -term1;
        guardCounter = (((term2 | term3) << 1) - (term2 ^ term3)) % 128;
        Object[] args = new Object[2];
        Integer fieldId = 630817392;
        args[0] = context;
        args[1] = fieldId;
        long value = ((Long) SortedEntryList.dispatch(args, 2108348158, -2108348150, 630817392)).longValue();
        int term4 = stateCounter + 58;
        int term5 = ~term4 + (term4 << 1);
        guardCounter = term5 % 128;
        if (term5 % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final String toString() {
        int state = stateCounter;
        int term1 = state & 0xf;
        int term2 = (state ^ 0xf | term1) << 1;
        int term3 = -((state | 0xf) & ~term1);
        guardCounter = ((term2 ^ term3) + ((term3 & term2) << 1)) % 128;
        String result = context.toString();
        int term4 = guardCounter + 81;
        stateCounter = term4 % 128;
        if (term4 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Long stored for field number 22.
     */
    public final long getField22() {
        int guard = guardCounter;
        int term1 = (guard | 0x5d) << 1;
        int term2 = -(guard ^ 0x5d);
        int term3 = ((term1 | term2) << 1) - (term2 ^ term1);
        stateCounter = term3 % 128;
        int parity = term3 % 2;
        SortedEntryList context = this.context;
        if (parity == 0) {
            ((Long) SortedEntryList.dispatch(new Object[]{context, -1670212400}, 2108348158, -2108348150, -1670212400))
                    .longValue();
            throw null;
        }
        long value = ((Long) SortedEntryList.dispatch(new Object[]{context, -1670212400}, 2108348158, -2108348150,
                -1670212400)).longValue();
        int guard2 = guardCounter;
        int term4 = guard2 | 0xd;
        int term5 = term4 << 1;
        int term6 = -(~(guard2 & 0xd) & term4);
        int term7 = ((term5 | term6) << 1) - (term6 ^ term5);
        stateCounter = term7 % 128;
        if (term7 % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Long stored for field number 23. Both branches make the same lookup.
     */
    public final long getField23() {
        int state = stateCounter;
        int term1 = state & 0x45;
        int term2 = (state | 0x45) & ~term1;
        int term3 = -(-(term1 << 1));
        int term4 = ((term2 | term3) << 1) - (term2 ^ term3);
        guardCounter = term4 % 128;
        int parity = term4 % 2;
        SortedEntryList context = this.context;
        long value;
        if (parity != 0) {
            value = ((Long) SortedEntryList.dispatch(new Object[]{context, -539366104}, 2108348158, -2108348150,
                    -539366104)).longValue();
            int fault = 66 / 0;
        } else {
            value = ((Long) SortedEntryList.dispatch(new Object[]{context, -539366104}, 2108348158, -2108348150,
                    -539366104)).longValue();
        }
        return value;
    }
}
