/*
 * Builds a byte table once, at class load, and lets callers find slices of it by an integer key. A
 * key goes through codeToIndex, which maps it to a packed position (offset << 5 | length) or to 0
 * for a miss. In the string path the key is a hash of the text. dispatch chooses its operation
 * from selector + complement: it builds a ByteSlice, returns its text, checks a string against the
 * table, hashes a string, or does the raw lookup. Two public static counters, primaryState and
 * secondaryState, are moved on modulo 128 at most steps. Their parity decides at many points
 * whether a call goes on or throws, so outcomes depend on which calls came before.
 */
package app.codec3;

import app.crypto.HashUtil;
import app.crypto.Unscrambler;

/**
 * Every member is static and the shown code never creates an instance. All shared state lives in
 * the two counters and the final table, and the table cannot be replaced after the static
 * initializer finishes.
 */
public class Codes {

    /**
     * Counter that most writes set to some sum % 128, so it stays in 0..127 while the added values
     * keep it non-negative. It starts at the default 0, and the initializer only reads it. Because
     * it is public, any code that writes it changes which parity branches later calls take.
     */
    public static int primaryState;
    // Decoded string table; entries are addressed as (offset << 5 | length).
    public static final byte[] data;
    /**
     * Second counter, stepped in turn with primaryState. Several branches read one counter and
     * write the other, so the two form a chain: each call's checks depend on values left by
     * earlier calls. It is set to 1 first, and a normal class load leaves it at 97.
     */
    public static int secondaryState;

    static {
        // Everything that can fail while the table is built sits inside this try, so the catch
        // below is the single exit for any error during class initialization.
        try {
            // Set before the table exists, so code that observes the class during a failed
            // initialization sees 1. A successful run overwrites it a few steps later.
            secondaryState = 1;
            // One-element Object array used as a container, so the scrambled buffer can be handed
            // to Unscrambler.unscramble in the generic Object[] shape its signature takes.
            Object[] holder = new Object[1];
            // Allocates the 2785-byte buffer, stores it in holder[0] and keeps a typed reference
            // in one expression. The arraycopy below then fills the same array that the
            // unscrambler receives through holder.
            byte[] scrambled = (byte[]) (holder[0] = new byte[2785]);
            // ISO-8859-1 encodes each character U+0000..U+00FF as exactly one byte, so the byte
            // count equals the character count. The source must yield at least 2785 bytes,
            // otherwise arraycopy throws IndexOutOfBoundsException, which reaches the catch below.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, scrambled, 0, 2785);
            // The unscrambler's result is cast to byte[] and becomes the table that every packed
            // position indexes into. Since data is final, this is its only assignment, and a wrong
            // return type ends here with ClassCastException. The current time is cast to int,
            // which keeps only the low 32 bits of the millisecond count.
            data = (byte[]) Unscrambler.unscramble(holder, -1627836024, 1627836025, (int) System.currentTimeMillis());
            // primaryState still holds its default 0 at this point, because nothing earlier in the
            // initializer writes it, so next is 0 + 97 = 97.
            int next = primaryState + 97;
            // With next = 97, secondaryState becomes 97 % 128 = 97. That is the value the first
            // call to dispatch or codeToIndex finds.
            secondaryState = next % 128;
            // 97 is odd, so a normal class load never takes this throw. throw null raises
            // NullPointerException, which the catch below would rethrow.
            if (next % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // data is a final field, so the compiler needs this catch to end abruptly. Writing
            // throw in front of rethrow tells it so. Any non-Error throwable that leaves a static
            // initializer becomes ExceptionInInitializerError, and later uses of the class then
            // fail with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // Maps a string hash to its packed table position (offset << 5 | length), or 0 when unknown.
    public static Integer codeToIndex(Object[] args) {
        // args[0] must be a Number. A null element gives NullPointerException and any other type
        // gives ClassCastException. intValue keeps only the low 32 bits, so a Long key is
        // truncated before matching.
        int key = ((Number) args[0]).intValue();
        // Snapshot of primaryState taken once. The cases that pass state to b_2 helpers, and the
        // code reached by several labeled breaks, use this snapshot even after primaryState has
        // been rewritten.
        int state = primaryState;
        // doubled is twice (state | 0x13), and negatedXor is minus (state ^ 0x13), because (state
        // & ~0x13) | (~state & 0x13) is an XOR.
        int doubled = (state | 0x13) << 1;
        int negatedXor = -(state & ~0x13 | ~state & 0x13);
        // (a & b) + (a | b) equals a + b, and 2(x | y) - (x ^ y) equals x + y, so sum is state +
        // 19. Example: state 0 gives 38 and -19; 38 & -19 = 36, 38 | -19 = -17, and 36 + -17 = 19.
        int sum = (doubled & negatedXor) + (doubled | negatedXor);
        // next is reused by many branches below as the base for the next primaryState. In most of
        // them primaryState becomes next plus a constant, modulo 128.
        int next = sum % 128;
        // Every call overwrites secondaryState here, before any key is examined. A lookup
        // therefore changes the counters even when it ends in a miss. With primaryState 0 this
        // writes 19.
        secondaryState = next;
        // Nested labeled blocks give selected keys their own code. break valueN leaves the block
        // labelled valueN and runs the statements right after it, each of which returns N or
        // throws. The innermost block ends just after the two switches, so break value86056 lands
        // on the code that adds 81 to state.
        value86947: {
            value29637: {
                value21032: {
                    value89801: {
                        value117027: {
                            value100259: {
                                value52649: {
                                    value93187: {
                                        value116680: {
                                            value98243: {
                                                value86056: {
                                                    // Declared ahead of the switch so that the few cases
                                                    // which update primaryState can use them without
                                                    // opening scopes of their own.
                                                    int xorLow;
                                                    int andPart;
                                                    int xorHigh;
                                                    // sum is state + 19, so it is odd exactly when state
                                                    // is even. An even primaryState, such as 0 after
                                                    // class load, takes this branch and reaches the
                                                    // lookup switch.
                                                    if (sum % 2 != 0) {
                                                        // Maps each known key to a constant packed position,
                                                        // offset << 5 | length. A handful of cases also step
                                                        // primaryState or secondaryState, others jump to a
                                                        // labeled block, and an unknown key falls to default
                                                        // and yields 0, which both callers treat as a miss.
                                                        switch (key) {
                                                            case -2142010166:
                                                                // 51338 = 1604 × 32 + 10, so this key stands for the
                                                                // 10 bytes starting at offset 1604 of data.
                                                                return 51338;
                                                            case -2130450059:
                                                                return 95043;
                                                            case -2124013896:
                                                                return 105194;
                                                            case -2123970542:
                                                                return 91602;
                                                            case -2120557579:
                                                                return 79248;
                                                            case -2108870610:
                                                                return 33571;
                                                            case -2096993864:
                                                                return 8107;
                                                            case -2058513491:
                                                                return 10436;
                                                            case -2058386521:
                                                                return 85521;
                                                            case -2044574726:
                                                                return 105699;
                                                            case -2043783707:
                                                                return 87955;
                                                            case -2043517350:
                                                                return 103907;
                                                            case -2032365346:
                                                                // Jumps past the end of block value86947, to the
                                                                // code that adds 59 to next, stores the result in
                                                                // primaryState and returns 86947 unless the new
                                                                // value is odd.
                                                                break value86947;
                                                            case -2029929289:
                                                                return 117123;
                                                            case -2023482956:
                                                                return 100995;
                                                            case -2021355022:
                                                                return 31031;
                                                            case -2002770656:
                                                                // XOR part of next with 0x19, kept so the next line
                                                                // can compute next + 0x19 from or and xor.
                                                                xorHigh = next ^ 0x19;
                                                                // (next & 0x19 | xorHigh) is next | 0x19, and 2(next
                                                                // | 0x19) - (next ^ 0x19) is next + 25. Example:
                                                                // next 19 gives primaryState 44.
                                                                primaryState = (((next & 0x19 | xorHigh) << 1) - xorHigh) % 128;
                                                                // 17771 = 555 × 32 + 11: 11 bytes at offset 555.
                                                                return 17771;
                                                            case -1996207592:
                                                                return 38717;
                                                            case -1984318407:
                                                                return 4359;
                                                            case -1975203152:
                                                                return 99587;
                                                            case -1972685007:
                                                                return 115395;
                                                            case -1963706364:
                                                                return 90915;
                                                            case -1960413959:
                                                                return 22182;
                                                            case -1953198508:
                                                                return 115299;
                                                            case -1942502812:
                                                                // Jumps to the code after block value29637. That
                                                                // code compares two values derived from key and
                                                                // either throws NullPointerException or returns
                                                                // 29637.
                                                                break value29637;
                                                            case -1941789910:
                                                                return 103619;
                                                            case -1939564904:
                                                                return 33320;
                                                            case -1937911219:
                                                                return 43781;
                                                            case -1932010902:
                                                                return 110700;
                                                            case -1899826270:
                                                                return 62795;
                                                            case -1899276770:
                                                                return 115491;
                                                            case -1892543456:
                                                                return 98531;
                                                            case -1892338828:
                                                                return 43218;
                                                            case -1870635800:
                                                                return 55847;
                                                            case -1856229223:
                                                                return 98339;
                                                            case -1847213418:
                                                                return 95747;
                                                            case -1842058026:
                                                                return 68781;
                                                            case -1835280117:
                                                                return 87331;
                                                            case -1821768452:
                                                                return 56070;
                                                            case -1801964169:
                                                                return 49992;
                                                            case -1785033252:
                                                                // Jumps to the code after block value21032. That
                                                                // code sets secondaryState to (state + 125) % 128
                                                                // and returns 21032 only when that sum is odd.
                                                                break value21032;
                                                            case -1777072684:
                                                                return 43945;
                                                            case -1771689271:
                                                                return 99107;
                                                            case -1767945312:
                                                                return 112035;
                                                            case -1762278983:
                                                                return 113283;
                                                            case -1738333136:
                                                                return 13836;
                                                            case -1737061407:
                                                                return 3458;
                                                            case -1717167407:
                                                                // 2835 = 88 × 32 + 19, so this entry covers 19 bytes
                                                                // starting at offset 88.
                                                                return 2835;
                                                            case -1714243554:
                                                                return 5072;
                                                            case -1700038032:
                                                                return 33126;
                                                            case -1688289974:
                                                                return 53100;
                                                            case -1678800811:
                                                                return 88743;
                                                            case -1670212400:
                                                                return 39646;
                                                            case -1670060188:
                                                                return 116073;
                                                            case -1665859945:
                                                                return 112131;
                                                            case -1645865592:
                                                                return 96163;
                                                            case -1624715654:
                                                                return 49674;
                                                            case -1620349776:
                                                                return 103811;
                                                            case -1594696126:
                                                                return 76656;
                                                            case -1577042714:
                                                                return 83847;
                                                            case -1567476176:
                                                                return 21297;
                                                            case -1563803460:
                                                                return 32708;
                                                            case -1561499504:
                                                                return 15109;
                                                            case -1541263599:
                                                                return 104211;
                                                            case -1513492675:
                                                                return 99522;
                                                            case -1509919542:
                                                                return 14442;
                                                            case -1507981412:
                                                                return 18475;
                                                            case -1490256623:
                                                                return 101283;
                                                            case -1475313930:
                                                                return 81093;
                                                            case -1473196523:
                                                                return 94947;
                                                            case -1469015996:
                                                                // Jumps to the code after block value89801, which
                                                                // compares two key-derived sums and either throws
                                                                // NullPointerException or returns 89801.
                                                                break value89801;
                                                            case -1449824703:
                                                                return 107237;
                                                            case -1442119401:
                                                                // 135 = 4 × 32 + 7: 7 bytes at offset 4.
                                                                return 135;
                                                            case -1434880225:
                                                                return 66288;
                                                            case -1431042238:
                                                                return 19622;
                                                            case -1426611283:
                                                                return 99011;
                                                            case -1408952976:
                                                                return 93667;
                                                            case -1383363011:
                                                                return 58513;
                                                            case -1375080544:
                                                                return 100163;
                                                            case -1348783053:
                                                                return 64586;
                                                            case -1344709797:
                                                                // 610 = 19 × 32 + 2: a two-byte entry at offset 19,
                                                                // showing that lengths below 32 fit in the low five
                                                                // bits.
                                                                return 610;
                                                            case -1343708555:
                                                                return 32739;
                                                            case -1334210135:
                                                                return 20007;
                                                            case -1322034070:
                                                                return 113763;
                                                            case -1321514573:
                                                                return 113955;
                                                            case -1318051521:
                                                                return 49005;
                                                            case -1310221637:
                                                                return 50346;
                                                            case -1304512209:
                                                                return 91107;
                                                            case -1292809058:
                                                                return 105795;
                                                            case -1291407129:
                                                                return 98147;
                                                            case -1284705985:
                                                                return 617;
                                                            case -1283074230:
                                                                return 104003;
                                                            case -1264435050:
                                                                return 116455;
                                                            case -1261995068:
                                                                return 81258;
                                                            case -1255465777:
                                                                return 106499;
                                                            case -1237253360:
                                                                return 101667;
                                                            case -1229803959:
                                                                return 99203;
                                                            case -1229043436:
                                                                return 113571;
                                                            case -1218847687:
                                                                return 71407;
                                                            case -1218677585:
                                                                return 73768;
                                                            case -1212267866:
                                                                return 97379;
                                                            case -1202768635:
                                                                return 112227;
                                                            case -1189656475:
                                                                return 101475;
                                                            case -1171644634:
                                                                return 10153;
                                                            case -1163631871:
                                                                return 45300;
                                                            case -1154673045:
                                                                return 59859;
                                                            case -1147502842:
                                                                return 96357;
                                                            case -1136758695:
                                                                return 37204;
                                                            case -1127092662:
                                                                return 94243;
                                                            case -1126564168:
                                                                return 17067;
                                                            case -1120941908:
                                                                return 79768;
                                                            case -1116436577:
                                                                return 79765;
                                                            case -1107683166:
                                                                return 10826;
                                                            case -1100855371:
                                                                return 14215;
                                                            case -1097587730:
                                                                return 101982;
                                                            case -1097148395:
                                                                return 87235;
                                                            case -1091979298:
                                                                return 73512;
                                                            case -1089128888:
                                                                return 118222;
                                                            case -1063607986:
                                                                return 115587;
                                                            case -1063055913:
                                                                return 62474;
                                                            case -1048270903:
                                                                return 94534;
                                                            case -1045393655:
                                                                return 85039;
                                                            case -1041148776:
                                                                return 24486;
                                                            case -1040369234:
                                                                return 51656;
                                                            case -1030947610:
                                                                return 109479;
                                                            case -1021038554:
                                                                return 42346;
                                                            case -1004478178:
                                                                return 9072;
                                                            case -993875253:
                                                                return 74405;
                                                            case -982512956:
                                                                return 53485;
                                                            case -979784159:
                                                                return 81797;
                                                            case -978218601:
                                                                return 103241;
                                                            case -977804720:
                                                                return 110403;
                                                            case -970674652:
                                                                return 10692;
                                                            case -968589250:
                                                                return 91844;
                                                            case -954058844:
                                                                return 117411;
                                                            case -933663982:
                                                                return 57547;
                                                            case -929418282:
                                                                return 100803;
                                                            case -920721146:
                                                                return 90946;
                                                            case -917062287:
                                                                return 40772;
                                                            case -911637468:
                                                                return 110019;
                                                            case -908710103:
                                                                return 25040;
                                                            case -905794135:
                                                                return 48070;
                                                            case -901712024:
                                                                return 12937;
                                                            case -900543307:
                                                                return 14758;
                                                            case -898327276:
                                                                return 91299;
                                                            case -876365997:
                                                                return 93571;
                                                            case -871806397:
                                                                return 90371;
                                                            case -865946139:
                                                                return 55024;
                                                            case -860793985:
                                                                return 36812;
                                                            case -842096717:
                                                                return 74928;
                                                            case -821093299:
                                                                return 102916;
                                                            case -786393671:
                                                                return 56429;
                                                            case -752368150:
                                                                return 52326;
                                                            case -730744740:
                                                                return 2531;
                                                            case -725869738:
                                                                return 3431;
                                                            case -725775283:
                                                                // 4 = 0 × 32 + 4: the entry at offset 0 with length
                                                                // 4. Together with 135 above, it shows entries laid
                                                                // out back to back, 0..3 then 4..10.
                                                                return 4;
                                                            case -719034886:
                                                                return 45941;
                                                            case -695094921:
                                                                return 87043;
                                                            case -692905836:
                                                                return 117827;
                                                            case -677085438:
                                                                return 104899;
                                                            case -664146255:
                                                                return 117923;
                                                            case -653705362:
                                                                return 1765;
                                                            case -653455188:
                                                                return 70896;
                                                            case -649436324:
                                                                return 82787;
                                                            case -633466521:
                                                                return 95527;
                                                            case -628479181:
                                                                return 20006;
                                                            case -626163561:
                                                                return 65732;
                                                            case -625913420:
                                                                return 1970;
                                                            case -620188187:
                                                                return 18123;
                                                            case -617910646:
                                                                return 24803;
                                                            case -615517421:
                                                                return 97314;
                                                            case -609270800:
                                                                return 34500;
                                                            case -601087831:
                                                                return 100707;
                                                            case -589324760:
                                                                return 91011;
                                                            case -574108763:
                                                                return 74028;
                                                            case -573126334:
                                                                return 109379;
                                                            case -564090374:
                                                                return 54726;
                                                            case -559333049:
                                                                return 104099;
                                                            case -557666404:
                                                                return 59045;
                                                            case -546673880:
                                                                return 106276;
                                                            case -544304585:
                                                                return 2630;
                                                            case -543904578:
                                                                return 36428;
                                                            case -539366104:
                                                                return 37851;
                                                            case -536087864:
                                                                return 71888;
                                                            case -530996098:
                                                                return 90819;
                                                            case -527547821:
                                                                return 13475;
                                                            case -521546338:
                                                                return 51911;
                                                            case -521028949:
                                                                return 68334;
                                                            case -520715992:
                                                                return 54633;
                                                            case -516270379:
                                                                return 101379;
                                                            case -504842826:
                                                                return 84559;
                                                            case -498050612:
                                                                return 96739;
                                                            case -463179689:
                                                                return 39010;
                                                            case -456707081:
                                                                return 22396;
                                                            case -455520439:
                                                                return 63607;
                                                            case -454639353:
                                                                return 114065;
                                                            case -450685269:
                                                                return 32131;
                                                            case -450422450:
                                                                return 98435;
                                                            case -400458324:
                                                                return 87139;
                                                            case -394861811:
                                                                return 72391;
                                                            case -379892667:
                                                                return 87941;
                                                            case -372721026:
                                                                return 64903;
                                                            case -371930118:
                                                                return 116362;
                                                            case -369908451:
                                                                return 56522;
                                                            case -362932159:
                                                                return 7237;
                                                            case -343225932:
                                                                return 104803;
                                                            case -335348587:
                                                                return 29288;
                                                            case -334689527:
                                                                return 96259;
                                                            case -332908308:
                                                                return 35013;
                                                            case -323542010:
                                                                return 113667;
                                                            case -322744194:
                                                                return 74571;
                                                            case -321705280:
                                                                return 73318;
                                                            case -306631723:
                                                                return 89475;
                                                            case -300897448:
                                                                return 100357;
                                                            case -296786764:
                                                                return 93091;
                                                            case -286346209:
                                                                return 115683;
                                                            case -286004410:
                                                                return 57288;
                                                            case -270556199:
                                                                return 42341;
                                                            case -269618196:
                                                                return 82437;
                                                            case -268331856:
                                                                return 94435;
                                                            case -267881488:
                                                                return 60611;
                                                            case -254589143:
                                                                return 96519;
                                                            case -247174460:
                                                                return 87843;
                                                            case -245350191:
                                                                return 74404;
                                                            case -239808599:
                                                                return 113091;
                                                            case -238862251:
                                                                return 111683;
                                                            case -232641414:
                                                                return 77255;
                                                            case -231968504:
                                                                return 12460;
                                                            case -227449525:
                                                                return 34630;
                                                            case -224428960:
                                                                return 93859;
                                                            case -223017166:
                                                                return 92995;
                                                            case -221915691:
                                                                return 50851;
                                                            case -201942933:
                                                                return 108787;
                                                            case -192259896:
                                                                return 70477;
                                                            case -176568662:
                                                                return 110115;
                                                            case -162311428:
                                                                return 61937;
                                                            case -162253460:
                                                                return 63147;
                                                            case -157939280:
                                                                // Jumps to the code after block value117027, which
                                                                // sets secondaryState from state + 43 and returns
                                                                // 117027, or throws ArithmeticException when that
                                                                // sum is even.
                                                                break value117027;
                                                            case -152138529:
                                                                return 115203;
                                                            case -149100262:
                                                                return 31971;
                                                            case -146248045:
                                                                // Jumps to the code after block value100259, which
                                                                // adds 89 to next and returns 100259 only when the
                                                                // result is even.
                                                                break value100259;
                                                            case -137569458:
                                                                return 83210;
                                                            case -128748657:
                                                                return 91491;
                                                            case -104180717:
                                                                return 106179;
                                                            case -104009705:
                                                                return 93763;
                                                            case -98055117:
                                                                return 53911;
                                                            case -90541671:
                                                                return 99395;
                                                            case -90481395:
                                                                return 11154;
                                                            case -78921761:
                                                                return 97827;
                                                            case -78098436:
                                                                return 111463;
                                                            case -77165717:
                                                                return 17419;
                                                            case -75199368:
                                                                return 96844;
                                                            case -44367831:
                                                                return 105507;
                                                            case -35972143:
                                                                return 48644;
                                                            case -25116296:
                                                                return 67065;
                                                            case -1244227:
                                                                return 95940;
                                                            case 3191576:
                                                                return 15269;
                                                            case 34367628:
                                                                return 100899;
                                                            case 50957744:
                                                                return 107401;
                                                            case 51890776:
                                                                return 106403;
                                                            case 58439862:
                                                                return 99875;
                                                            case 67370663:
                                                                return 105411;
                                                            case 68653346:
                                                                return 48260;
                                                            case 72070537:
                                                                return 42119;
                                                            case 76462887:
                                                                return 60710;
                                                            case 80999923:
                                                                return 33678;
                                                            case 82130697:
                                                                return 83203;
                                                            case 85745401:
                                                                return 90467;
                                                            case 89228382:
                                                                return 89063;
                                                            case 99263613:
                                                                // Jumps to the code after block value52649, which
                                                                // sets primaryState to next + 9 and returns 52649
                                                                // when that is even.
                                                                break value52649;
                                                            case 107748601:
                                                                return 59207;
                                                            case 116854575:
                                                                return 31973;
                                                            case 120924872:
                                                                return 61034;
                                                            case 141769820:
                                                                return 99491;
                                                            case 143311391:
                                                                return 111363;
                                                            case 147840285:
                                                                return 24490;
                                                            case 152854851:
                                                                return 3778;
                                                            case 156467237:
                                                                return 9577;
                                                            case 157565157:
                                                                // Jumps to the code after block value93187, which
                                                                // sets primaryState to next + 11 and returns 93187
                                                                // when that is even.
                                                                break value93187;
                                                            case 158590211:
                                                                return 50853;
                                                            case 180081397:
                                                                return 91203;
                                                            case 180436919:
                                                                return 9865;
                                                            case 184705606:
                                                                return 111781;
                                                            case 184899412:
                                                                return 110211;
                                                            case 190839516:
                                                                return 12045;
                                                            case 205594011:
                                                                return 99747;
                                                            case 205909578:
                                                                return 117315;
                                                            case 209647491:
                                                                return 101315;
                                                            case 222380868:
                                                                return 112995;
                                                            case 229534020:
                                                                return 108427;
                                                            case 229536692:
                                                                return 88643;
                                                            case 238523902:
                                                                return 103523;
                                                            case 245590360:
                                                                return 10440;
                                                            case 247201842:
                                                                return 48775;
                                                            case 257141012:
                                                                return 75687;
                                                            case 260521936:
                                                                return 90659;
                                                            case 266313772:
                                                                return 51018;
                                                            case 269508131:
                                                                return 16425;
                                                            case 271014769:
                                                                return 96067;
                                                            case 271476553:
                                                                return 41709;
                                                            case 288761777:
                                                                return 41256;
                                                            case 300132527:
                                                                return 60231;
                                                            case 300547464:
                                                                return 116931;
                                                            case 306497533:
                                                                return 92483;
                                                            case 306645906:
                                                                // (next ^ 0x6d) + ((next & 0x6d) << 1) is next +
                                                                // 109. With next 19 that is 128, so primaryState
                                                                // wraps to 0.
                                                                primaryState = ((next ^ 0x6d) + ((next & 0x6d) << 1)) % 128;
                                                                // 106083 = 3315 × 32 + 3: 3 bytes at offset 3315.
                                                                return 106083;
                                                            case 333904661:
                                                                return 105987;
                                                            case 344065877:
                                                                return 36199;
                                                            case 351303050:
                                                                return 111939;
                                                            case 358139063:
                                                                return 117607;
                                                            case 366744955:
                                                                return 89379;
                                                            case 379308288:
                                                                return 40582;
                                                            case 387985731:
                                                                return 21835;
                                                            case 408069262:
                                                                return 28143;
                                                            case 412404263:
                                                                return 86318;
                                                            case 434100374:
                                                                return 82091;
                                                            case 441917774:
                                                                return 50662;
                                                            case 442064690:
                                                                return 20838;
                                                            case 442514281:
                                                                return 56839;
                                                            case 447518875:
                                                                return 27244;
                                                            case 467096684:
                                                                return 94147;
                                                            case 488482847:
                                                                return 113379;
                                                            case 495426072:
                                                                return 87523;
                                                            case 497662524:
                                                                return 6071;
                                                            case 499549952:
                                                                return 903;
                                                            case 501894977:
                                                                return 8467;
                                                            case 511554947:
                                                                return 93475;
                                                            case 533224450:
                                                                return 24931;
                                                            case 545502758:
                                                                return 87623;
                                                            case 549953928:
                                                                return 61354;
                                                            case 550270097:
                                                                return 35193;
                                                            case 552246113:
                                                                return 4591;
                                                            case 571164583:
                                                                return 103139;
                                                            case 574462895:
                                                                return 41031;
                                                            case 582874320:
                                                                return 94051;
                                                            case 584624256:
                                                                // Jumps to the code after block value116680, which
                                                                // adds 101 to next and returns 116680, or throws
                                                                // ArithmeticException on an odd result.
                                                                break value116680;
                                                            case 584647004:
                                                                return 93379;
                                                            case 591275696:
                                                                return 109923;
                                                            case 596787123:
                                                                // The first two arguments are state ^ 0x62 and
                                                                // (state & 0x62) << 1, whose sum is state + 98. The
                                                                // result goes into secondaryState without a % 128 at
                                                                // this call site.
                                                                secondaryState = androidx.navigation.b_2.o(state ^ 0x62, (state & 0x62) << 1,
                                                                        1, 128);
                                                                // 19628 = 613 × 32 + 12: 12 bytes at offset 613.
                                                                return 19628;
                                                            case 605771508:
                                                                return 104995;
                                                            case 628447718:
                                                                return 27911;
                                                            case 630817392:
                                                                return 44335;
                                                            case 634376924:
                                                                return 90089;
                                                            case 641418911:
                                                                return 81956;
                                                            case 654282289:
                                                                return 16168;
                                                            case 657076846:
                                                                return 95427;
                                                            case 660592555:
                                                                return 97570;
                                                            case 661815319:
                                                                return 63491;
                                                            case 663073109:
                                                                return 50243;
                                                            case 663713859:
                                                                return 57640;
                                                            case 666500285:
                                                                return 94339;
                                                            case 672878548:
                                                                return 111171;
                                                            case 675913360:
                                                                return 89283;
                                                            case 681705469:
                                                                return 114611;
                                                            case 681994155:
                                                                return 20548;
                                                            case 696681851:
                                                                return 76330;
                                                            case 700848472:
                                                                return 90563;
                                                            case 703677226:
                                                                return 86755;
                                                            case 706814243:
                                                                return 73002;
                                                            case 722829366:
                                                                return 14949;
                                                            case 733541424:
                                                                return 36130;
                                                            case 748500003:
                                                                return 95843;
                                                            case 778714851:
                                                                return 107779;
                                                            case 802663841:
                                                                return 20234;
                                                            case 816211635:
                                                                return 28629;
                                                            case 816872732:
                                                                return 88963;
                                                            case 823578326:
                                                                return 55754;
                                                            case 844931296:
                                                                return 105891;
                                                            case 857194471:
                                                                return 90754;
                                                            case 858062460:
                                                                return 55527;
                                                            case 862217935:
                                                                return 92775;
                                                            case 867520968:
                                                                return 1766;
                                                            case 871085674:
                                                                return 106603;
                                                            case 882901243:
                                                                return 34819;
                                                            case 887341562:
                                                                // Jumps to the code after block value98243, which
                                                                // compares two key-derived values and returns 98243
                                                                // when the left one is larger.
                                                                break value98243;
                                                            case 913951781:
                                                                return 4742;
                                                            case 938330044:
                                                                return 46622;
                                                            case 939139526:
                                                                return 100067;
                                                            case 941346490:
                                                                return 65263;
                                                            case 960795139:
                                                                return 99779;
                                                            case 966547271:
                                                                return 101763;
                                                            case 968171531:
                                                                return 111075;
                                                            case 979230259:
                                                                return 109703;
                                                            case 989116115:
                                                                return 63588;
                                                            case 993015885:
                                                                return 117507;
                                                            case 1013267293:
                                                                return 97507;
                                                            case 1021187573:
                                                                return 60714;
                                                            case 1022641609:
                                                                return 44227;
                                                            case 1027422946:
                                                                return 83530;
                                                            case 1044952546:
                                                                return 105603;
                                                            case 1048672853:
                                                                return 57907;
                                                            case 1051993944:
                                                                return 3949;
                                                            case 1058166706:
                                                                return 101187;
                                                            case 1066669013:
                                                                // Jumps to the code after block value86056, which
                                                                // sets secondaryState from state + 81 and returns
                                                                // 86056 when that is odd.
                                                                break value86056;
                                                            case 1077131462:
                                                                return 11164;
                                                            case 1082867806:
                                                                return 29539;
                                                            case 1093428072:
                                                                return 65869;
                                                            case 1094840945:
                                                                return 107883;
                                                            case 1097822658:
                                                                return 92170;
                                                            case 1111211758:
                                                                return 97924;
                                                            case 1111334478:
                                                                return 13483;
                                                            case 1120944743:
                                                                return 31751;
                                                            case 1124222114:
                                                                return 77479;
                                                            case 1137830689:
                                                                return 42673;
                                                            case 1138622409:
                                                                return 118022;
                                                            case 1145978612:
                                                                return 110307;
                                                            case 1153782665:
                                                                return 36424;
                                                            case 1172383616:
                                                                return 35973;
                                                            case 1177257913:
                                                                return 82883;
                                                            case 1191988092:
                                                                return 30388;
                                                            case 1195240648:
                                                                return 16715;
                                                            case 1196866475:
                                                                return 52134;
                                                            case 1203904044:
                                                                return 67855;
                                                            case 1206156914:
                                                                return 98051;
                                                            case 1206948873:
                                                                return 92582;
                                                            case 1208617421:
                                                                return 115785;
                                                            case 1211037657:
                                                                return 64328;
                                                            case 1213644979:
                                                                return 44326;
                                                            case 1215830341:
                                                                return 99683;
                                                            case 1225758337:
                                                                return 98819;
                                                            case 1235209082:
                                                                return 82598;
                                                            case 1251663633:
                                                                return 80530;
                                                            case 1253280768:
                                                                return 3427;
                                                            case 1257927398:
                                                                return 112434;
                                                            case 1259044443:
                                                                return 3843;
                                                            case 1262789974:
                                                                return 6790;
                                                            case 1269976903:
                                                                return 65124;
                                                            case 1280057684:
                                                                return 77720;
                                                            case 1282088511:
                                                                // An unlabelled break leaves only the switch, not
                                                                // any labeled block. Control therefore reaches the
                                                                // comparison that follows both switches and ends
                                                                // with throw null or return 81575.
                                                                break;
                                                            case 1282909077:
                                                                return 23749;
                                                            case 1290609664:
                                                                return 117219;
                                                            case 1303191493:
                                                                // 35 = 1 × 32 + 3: 3 bytes at offset 1, overlapping
                                                                // the 4-byte entry at offset 0. Overlapping ranges
                                                                // are allowed by the format.
                                                                return 35;
                                                            case 1306836523:
                                                                return 57063;
                                                            case 1308518649:
                                                                return 94727;
                                                            case 1311607424:
                                                                return 47847;
                                                            case 1319100357:
                                                                return 52933;
                                                            case 1321489684:
                                                                return 113187;
                                                            case 1365372684:
                                                                return 23922;
                                                            case 1371007321:
                                                                return 56261;
                                                            case 1387197340:
                                                                return 101091;
                                                            case 1387232152:
                                                                return 24804;
                                                            case 1400919849:
                                                                return 105091;
                                                            case 1402863325:
                                                                return 69397;
                                                            case 1412240707:
                                                                return 32841;
                                                            case 1415445116:
                                                                return 49416;
                                                            case 1417270926:
                                                                return 107683;
                                                            case 1429518607:
                                                                return 60453;
                                                            case 1434663418:
                                                                return 15437;
                                                            case 1438802751:
                                                                return 48392;
                                                            case 1444624492:
                                                                return 97635;
                                                            case 1454438199:
                                                                return 88547;
                                                            case 1460287496:
                                                                return 108323;
                                                            case 1461455811:
                                                                return 108227;
                                                            case 1464887292:
                                                                return 87427;
                                                            case 1489858883:
                                                                return 7445;
                                                            case 1491835735:
                                                                return 72744;
                                                            case 1493067273:
                                                                return 93283;
                                                            case 1521313331:
                                                                return 100515;
                                                            case 1542938461:
                                                                return 15845;
                                                            case 1547575500:
                                                                return 93955;
                                                            case 1574736882:
                                                                return 95139;
                                                            case 1603891700:
                                                                return 100611;
                                                            case 1606149049:
                                                                return 40900;
                                                            case 1617024118:
                                                                return 111267;
                                                            case 1626663448:
                                                                return 7139;
                                                            case 1634820420:
                                                                return 26922;
                                                            case 1635511639:
                                                                return 98723;
                                                            case 1646015152:
                                                                return 75432;
                                                            case 1670159428:
                                                                return 103043;
                                                            case 1671444968:
                                                                return 89575;
                                                            case 1672601094:
                                                                return 110502;
                                                            case 1678348498:
                                                                return 52325;
                                                            case 1678673211:
                                                                return 61672;
                                                            case 1684012955:
                                                                return 5583;
                                                            case 1691488127:
                                                                // 360 = 11 × 32 + 8: 8 bytes at offset 11, directly
                                                                // after the 7-byte entry at offset 4.
                                                                return 360;
                                                            case 1697186183:
                                                                return 32146;
                                                            case 1703373755:
                                                                return 113475;
                                                            case 1722998863:
                                                                // state & 0x3d is kept separately because it is both
                                                                // the first argument and part of the second.
                                                                andPart = state & 0x3d;
                                                                // (state ^ 0x3d) | andPart is state | 0x3d, and
                                                                // ~-(-x) is ~x, so the second argument is ~(state |
                                                                // 0x3d). The trailing 1 and 128 are passed to b_2.m
                                                                // unchanged.
                                                                secondaryState = androidx.navigation.b_2.m(andPart, ~-(-(state ^ 0x3d | andPart)),
                                                                        1, 128);
                                                                // 23279 = 727 × 32 + 15: 15 bytes at offset 727.
                                                                return 23279;
                                                            case 1732001917:
                                                                return 78488;
                                                            case 1735007773:
                                                                return 95331;
                                                            case 1742544497:
                                                                return 99299;
                                                            case 1751388255:
                                                                return 26044;
                                                            case 1752981687:
                                                                return 6981;
                                                            case 1757559924:
                                                                return 20674;
                                                            case 1758835809:
                                                                return 29799;
                                                            case 1770865346:
                                                                return 25551;
                                                            case 1775010435:
                                                                return 113859;
                                                            case 1790522850:
                                                                return 7444;
                                                            case 1795378125:
                                                                return 34124;
                                                            case 1795473456:
                                                                return 95235;
                                                            case 1804044419:
                                                                return 99971;
                                                            case 1806192443:
                                                                return 57156;
                                                            case 1807849009:
                                                                return 52330;
                                                            case 1808806484:
                                                                return 7238;
                                                            case 1812625181:
                                                                return 75917;
                                                            case 1815158288:
                                                                return 30027;
                                                            case 1817387567:
                                                                return 84079;
                                                            case 1827309016:
                                                                return 41510;
                                                            case 1841213413:
                                                                return 13224;
                                                            case 1843855142:
                                                                return 54931;
                                                            case 1853176582:
                                                                return 72612;
                                                            case 1854414630:
                                                                return 27625;
                                                            case 1894237356:
                                                                return 106953;
                                                            case 1896744857:
                                                                return 97219;
                                                            case 1908815840:
                                                                return 44815;
                                                            case 1931071374:
                                                                return 34822;
                                                            case 1951081742:
                                                                return 1667;
                                                            case 1955484492:
                                                                return 101571;
                                                            case 1968650929:
                                                                return 101859;
                                                            case 1977746294:
                                                                return 82890;
                                                            case 1981988676:
                                                                return 98627;
                                                            case 1991480938:
                                                                return 112451;
                                                            case 1995448737:
                                                                return 16005;
                                                            case 2001678614:
                                                                return 59437;
                                                            case 2003720780:
                                                                return 103715;
                                                            case 2008816826:
                                                                return 112323;
                                                            case 2010778991:
                                                                return 91395;
                                                            case 2045916435:
                                                                return 3652;
                                                            case 2047583883:
                                                                return 95363;
                                                            case 2064225063:
                                                                return 66792;
                                                            case 2065450425:
                                                                // XOR part of next with 0xd, used on the next line.
                                                                xorLow = next ^ 0xd;
                                                                // 2(next | 0xd) - (next ^ 0xd) is next + 13.
                                                                // Example: next 19 gives primaryState 32.
                                                                primaryState = (((next & 0xd | xorLow) << 1) - xorLow) % 128;
                                                                // 70061 = 2189 × 32 + 13: 13 bytes at offset 2189.
                                                                return 70061;
                                                            case 2070360011:
                                                                return 97475;
                                                            case 2074390905:
                                                                return 19151;
                                                            case 2079125319:
                                                                return 86851;
                                                            case 2082420384:
                                                                return 18826;
                                                            case 2083580577:
                                                                return 1137;
                                                            case 2093768974:
                                                                return 47561;
                                                            case 2094425815:
                                                                return 98915;
                                                            case 2099113864:
                                                                return 69190;
                                                            case 2110586585:
                                                                return 97731;
                                                            case 2114948387:
                                                                return 27239;
                                                            case 2123565203:
                                                                return 77155;
                                                            case 2143534083:
                                                                return 12835;
                                                            case 2145634555:
                                                                return 20739;
                                                            default:
                                                                // Unknown key. 0 packs offset 0 with length 0, and
                                                                // both dispatch paths test for 0 before decoding, so
                                                                // it never becomes a slice.
                                                                return 0;
                                                        }
                                                    } else {
                                                        // Integer division by zero throws
                                                        // ArithmeticException at run time, because javac
                                                        // does not fold it into a constant. An odd
                                                        // primaryState therefore makes codeToIndex end here
                                                        // with that exception, after secondaryState has
                                                        // already been written.
                                                        int fault = 90 / 0;
                                                        // Holds the same kind of key-to-position table as
                                                        // the first switch, selected for an even sum. The
                                                        // cases commented below carry the same keys and
                                                        // packed values as their counterparts above.
                                                        switch (key) {
                                                            case -2142010166:
                                                                // Same key and packed value, 51338, as the opening
                                                                // entry of the first switch: offset 1604, length 10.
                                                                return 51338;
                                                            case -2130450059:
                                                                return 95043;
                                                            case -2124013896:
                                                                return 105194;
                                                            case -2123970542:
                                                                return 91602;
                                                            case -2120557579:
                                                                return 79248;
                                                            case -2108870610:
                                                                return 33571;
                                                            case -2096993864:
                                                                return 8107;
                                                            case -2058513491:
                                                                return 10436;
                                                            case -2058386521:
                                                                return 85521;
                                                            case -2044574726:
                                                                return 105699;
                                                            case -2043783707:
                                                                return 87955;
                                                            case -2043517350:
                                                                return 103907;
                                                            case -2032365346:
                                                                // Like its counterpart above, leaves block
                                                                // value86947 for the add-59 step.
                                                                break value86947;
                                                            case -2029929289:
                                                                return 117123;
                                                            case -2023482956:
                                                                return 100995;
                                                            case -2021355022:
                                                                return 31031;
                                                            case -2002770656:
                                                                // In this branch sum is even, so next is even too.
                                                                // Example: state 1 gives sum 20.
                                                                xorHigh = next ^ 0x19;
                                                                // Same next + 25 step as above. With next 20,
                                                                // primaryState becomes 45.
                                                                primaryState = (((next & 0x19 | xorHigh) << 1) - xorHigh) % 128;
                                                                return 17771;
                                                            case -1996207592:
                                                                return 38717;
                                                            case -1984318407:
                                                                return 4359;
                                                            case -1975203152:
                                                                return 99587;
                                                            case -1972685007:
                                                                return 115395;
                                                            case -1963706364:
                                                                return 90915;
                                                            case -1960413959:
                                                                return 22182;
                                                            case -1953198508:
                                                                return 115299;
                                                            case -1942502812:
                                                                // Leaves block value29637 for the key comparison
                                                                // that ends with throw null or return 29637.
                                                                break value29637;
                                                            case -1941789910:
                                                                return 103619;
                                                            case -1939564904:
                                                                return 33320;
                                                            case -1937911219:
                                                                return 43781;
                                                            case -1932010902:
                                                                return 110700;
                                                            case -1899826270:
                                                                return 62795;
                                                            case -1899276770:
                                                                return 115491;
                                                            case -1892543456:
                                                                return 98531;
                                                            case -1892338828:
                                                                return 43218;
                                                            case -1870635800:
                                                                return 55847;
                                                            case -1856229223:
                                                                return 98339;
                                                            case -1847213418:
                                                                return 95747;
                                                            case -1842058026:
                                                                return 68781;
                                                            case -1835280117:
                                                                return 87331;
                                                            case -1821768452:
                                                                return 56070;
                                                            case -1801964169:
                                                                return 49992;
                                                            case -1785033252:
                                                                // Leaves block value21032 for the state + 125 step.
                                                                break value21032;
                                                            case -1777072684:
                                                                return 43945;
                                                            case -1771689271:
                                                                return 99107;
                                                            case -1767945312:
                                                                return 112035;
                                                            case -1762278983:
                                                                return 113283;
                                                            case -1738333136:
                                                                return 13836;
                                                            case -1737061407:
                                                                return 3458;
                                                            case -1717167407:
                                                                return 2835;
                                                            case -1714243554:
                                                                return 5072;
                                                            case -1700038032:
                                                                return 33126;
                                                            case -1688289974:
                                                                return 53100;
                                                            case -1678800811:
                                                                return 88743;
                                                            case -1670212400:
                                                                return 39646;
                                                            case -1670060188:
                                                                return 116073;
                                                            case -1665859945:
                                                                return 112131;
                                                            case -1645865592:
                                                                return 96163;
                                                            case -1624715654:
                                                                return 49674;
                                                            case -1620349776:
                                                                return 103811;
                                                            case -1594696126:
                                                                return 76656;
                                                            case -1577042714:
                                                                return 83847;
                                                            case -1567476176:
                                                                return 21297;
                                                            case -1563803460:
                                                                return 32708;
                                                            case -1561499504:
                                                                return 15109;
                                                            case -1541263599:
                                                                return 104211;
                                                            case -1513492675:
                                                                return 99522;
                                                            case -1509919542:
                                                                return 14442;
                                                            case -1507981412:
                                                                return 18475;
                                                            case -1490256623:
                                                                return 101283;
                                                            case -1475313930:
                                                                return 81093;
                                                            case -1473196523:
                                                                return 94947;
                                                            case -1469015996:
                                                                // Leaves block value89801 for its key comparison.
                                                                break value89801;
                                                            case -1449824703:
                                                                return 107237;
                                                            case -1442119401:
                                                                return 135;
                                                            case -1434880225:
                                                                return 66288;
                                                            case -1431042238:
                                                                return 19622;
                                                            case -1426611283:
                                                                return 99011;
                                                            case -1408952976:
                                                                return 93667;
                                                            case -1383363011:
                                                                return 58513;
                                                            case -1375080544:
                                                                return 100163;
                                                            case -1348783053:
                                                                return 64586;
                                                            case -1344709797:
                                                                return 610;
                                                            case -1343708555:
                                                                return 32739;
                                                            case -1334210135:
                                                                return 20007;
                                                            case -1322034070:
                                                                return 113763;
                                                            case -1321514573:
                                                                return 113955;
                                                            case -1318051521:
                                                                return 49005;
                                                            case -1310221637:
                                                                return 50346;
                                                            case -1304512209:
                                                                return 91107;
                                                            case -1292809058:
                                                                return 105795;
                                                            case -1291407129:
                                                                return 98147;
                                                            case -1284705985:
                                                                return 617;
                                                            case -1283074230:
                                                                return 104003;
                                                            case -1264435050:
                                                                return 116455;
                                                            case -1261995068:
                                                                return 81258;
                                                            case -1255465777:
                                                                return 106499;
                                                            case -1237253360:
                                                                return 101667;
                                                            case -1229803959:
                                                                return 99203;
                                                            case -1229043436:
                                                                return 113571;
                                                            case -1218847687:
                                                                return 71407;
                                                            case -1218677585:
                                                                return 73768;
                                                            case -1212267866:
                                                                return 97379;
                                                            case -1202768635:
                                                                return 112227;
                                                            case -1189656475:
                                                                return 101475;
                                                            case -1171644634:
                                                                return 10153;
                                                            case -1163631871:
                                                                return 45300;
                                                            case -1154673045:
                                                                return 59859;
                                                            case -1147502842:
                                                                return 96357;
                                                            case -1136758695:
                                                                return 37204;
                                                            case -1127092662:
                                                                return 94243;
                                                            case -1126564168:
                                                                return 17067;
                                                            case -1120941908:
                                                                return 79768;
                                                            case -1116436577:
                                                                return 79765;
                                                            case -1107683166:
                                                                return 10826;
                                                            case -1100855371:
                                                                return 14215;
                                                            case -1097587730:
                                                                return 101982;
                                                            case -1097148395:
                                                                return 87235;
                                                            case -1091979298:
                                                                return 73512;
                                                            case -1089128888:
                                                                return 118222;
                                                            case -1063607986:
                                                                return 115587;
                                                            case -1063055913:
                                                                return 62474;
                                                            case -1048270903:
                                                                return 94534;
                                                            case -1045393655:
                                                                return 85039;
                                                            case -1041148776:
                                                                return 24486;
                                                            case -1040369234:
                                                                return 51656;
                                                            case -1030947610:
                                                                return 109479;
                                                            case -1021038554:
                                                                return 42346;
                                                            case -1004478178:
                                                                return 9072;
                                                            case -993875253:
                                                                return 74405;
                                                            case -982512956:
                                                                return 53485;
                                                            case -979784159:
                                                                return 81797;
                                                            case -978218601:
                                                                return 103241;
                                                            case -977804720:
                                                                return 110403;
                                                            case -970674652:
                                                                return 10692;
                                                            case -968589250:
                                                                return 91844;
                                                            case -954058844:
                                                                return 117411;
                                                            case -933663982:
                                                                return 57547;
                                                            case -929418282:
                                                                return 100803;
                                                            case -920721146:
                                                                return 90946;
                                                            case -917062287:
                                                                return 40772;
                                                            case -911637468:
                                                                return 110019;
                                                            case -908710103:
                                                                return 25040;
                                                            case -905794135:
                                                                return 48070;
                                                            case -901712024:
                                                                return 12937;
                                                            case -900543307:
                                                                return 14758;
                                                            case -898327276:
                                                                return 91299;
                                                            case -876365997:
                                                                return 93571;
                                                            case -871806397:
                                                                return 90371;
                                                            case -865946139:
                                                                return 55024;
                                                            case -860793985:
                                                                return 36812;
                                                            case -842096717:
                                                                return 74928;
                                                            case -821093299:
                                                                return 102916;
                                                            case -786393671:
                                                                return 56429;
                                                            case -752368150:
                                                                return 52326;
                                                            case -730744740:
                                                                return 2531;
                                                            case -725869738:
                                                                return 3431;
                                                            case -725775283:
                                                                return 4;
                                                            case -719034886:
                                                                return 45941;
                                                            case -695094921:
                                                                return 87043;
                                                            case -692905836:
                                                                return 117827;
                                                            case -677085438:
                                                                return 104899;
                                                            case -664146255:
                                                                return 117923;
                                                            case -653705362:
                                                                return 1765;
                                                            case -653455188:
                                                                return 70896;
                                                            case -649436324:
                                                                return 82787;
                                                            case -633466521:
                                                                return 95527;
                                                            case -628479181:
                                                                return 20006;
                                                            case -626163561:
                                                                return 65732;
                                                            case -625913420:
                                                                return 1970;
                                                            case -620188187:
                                                                return 18123;
                                                            case -617910646:
                                                                return 24803;
                                                            case -615517421:
                                                                return 97314;
                                                            case -609270800:
                                                                return 34500;
                                                            case -601087831:
                                                                return 100707;
                                                            case -589324760:
                                                                return 91011;
                                                            case -574108763:
                                                                return 74028;
                                                            case -573126334:
                                                                return 109379;
                                                            case -564090374:
                                                                return 54726;
                                                            case -559333049:
                                                                return 104099;
                                                            case -557666404:
                                                                return 59045;
                                                            case -546673880:
                                                                return 106276;
                                                            case -544304585:
                                                                return 2630;
                                                            case -543904578:
                                                                return 36428;
                                                            case -539366104:
                                                                return 37851;
                                                            case -536087864:
                                                                return 71888;
                                                            case -530996098:
                                                                return 90819;
                                                            case -527547821:
                                                                return 13475;
                                                            case -521546338:
                                                                return 51911;
                                                            case -521028949:
                                                                return 68334;
                                                            case -520715992:
                                                                return 54633;
                                                            case -516270379:
                                                                return 101379;
                                                            case -504842826:
                                                                return 84559;
                                                            case -498050612:
                                                                return 96739;
                                                            case -463179689:
                                                                return 39010;
                                                            case -456707081:
                                                                return 22396;
                                                            case -455520439:
                                                                return 63607;
                                                            case -454639353:
                                                                return 114065;
                                                            case -450685269:
                                                                return 32131;
                                                            case -450422450:
                                                                return 98435;
                                                            case -400458324:
                                                                return 87139;
                                                            case -394861811:
                                                                return 72391;
                                                            case -379892667:
                                                                return 87941;
                                                            case -372721026:
                                                                return 64903;
                                                            case -371930118:
                                                                return 116362;
                                                            case -369908451:
                                                                return 56522;
                                                            case -362932159:
                                                                return 7237;
                                                            case -343225932:
                                                                return 104803;
                                                            case -335348587:
                                                                return 29288;
                                                            case -334689527:
                                                                return 96259;
                                                            case -332908308:
                                                                return 35013;
                                                            case -323542010:
                                                                return 113667;
                                                            case -322744194:
                                                                return 74571;
                                                            case -321705280:
                                                                return 73318;
                                                            case -306631723:
                                                                return 89475;
                                                            case -300897448:
                                                                return 100357;
                                                            case -296786764:
                                                                return 93091;
                                                            case -286346209:
                                                                return 115683;
                                                            case -286004410:
                                                                return 57288;
                                                            case -270556199:
                                                                return 42341;
                                                            case -269618196:
                                                                return 82437;
                                                            case -268331856:
                                                                return 94435;
                                                            case -267881488:
                                                                return 60611;
                                                            case -254589143:
                                                                return 96519;
                                                            case -247174460:
                                                                return 87843;
                                                            case -245350191:
                                                                return 74404;
                                                            case -239808599:
                                                                return 113091;
                                                            case -238862251:
                                                                return 111683;
                                                            case -232641414:
                                                                return 77255;
                                                            case -231968504:
                                                                return 12460;
                                                            case -227449525:
                                                                return 34630;
                                                            case -224428960:
                                                                return 93859;
                                                            case -223017166:
                                                                return 92995;
                                                            case -221915691:
                                                                return 50851;
                                                            case -201942933:
                                                                return 108787;
                                                            case -192259896:
                                                                return 70477;
                                                            case -176568662:
                                                                return 110115;
                                                            case -162311428:
                                                                return 61937;
                                                            case -162253460:
                                                                return 63147;
                                                            case -157939280:
                                                                // Leaves block value117027 for the state + 43 step.
                                                                break value117027;
                                                            case -152138529:
                                                                return 115203;
                                                            case -149100262:
                                                                return 31971;
                                                            case -146248045:
                                                                // Leaves block value100259 for the next + 89 step.
                                                                break value100259;
                                                            case -137569458:
                                                                return 83210;
                                                            case -128748657:
                                                                return 91491;
                                                            case -104180717:
                                                                return 106179;
                                                            case -104009705:
                                                                return 93763;
                                                            case -98055117:
                                                                return 53911;
                                                            case -90541671:
                                                                return 99395;
                                                            case -90481395:
                                                                return 11154;
                                                            case -78921761:
                                                                return 97827;
                                                            case -78098436:
                                                                return 111463;
                                                            case -77165717:
                                                                return 17419;
                                                            case -75199368:
                                                                return 96844;
                                                            case -44367831:
                                                                return 105507;
                                                            case -35972143:
                                                                return 48644;
                                                            case -25116296:
                                                                return 67065;
                                                            case -1244227:
                                                                return 95940;
                                                            case 3191576:
                                                                return 15269;
                                                            case 34367628:
                                                                return 100899;
                                                            case 50957744:
                                                                return 107401;
                                                            case 51890776:
                                                                return 106403;
                                                            case 58439862:
                                                                return 99875;
                                                            case 67370663:
                                                                return 105411;
                                                            case 68653346:
                                                                return 48260;
                                                            case 72070537:
                                                                return 42119;
                                                            case 76462887:
                                                                return 60710;
                                                            case 80999923:
                                                                return 33678;
                                                            case 82130697:
                                                                return 83203;
                                                            case 85745401:
                                                                return 90467;
                                                            case 89228382:
                                                                return 89063;
                                                            case 99263613:
                                                                // Leaves block value52649 for the next + 9 step.
                                                                break value52649;
                                                            case 107748601:
                                                                return 59207;
                                                            case 116854575:
                                                                return 31973;
                                                            case 120924872:
                                                                return 61034;
                                                            case 141769820:
                                                                return 99491;
                                                            case 143311391:
                                                                return 111363;
                                                            case 147840285:
                                                                return 24490;
                                                            case 152854851:
                                                                return 3778;
                                                            case 156467237:
                                                                return 9577;
                                                            case 157565157:
                                                                // Leaves block value93187 for the next + 11 step.
                                                                break value93187;
                                                            case 158590211:
                                                                return 50853;
                                                            case 180081397:
                                                                return 91203;
                                                            case 180436919:
                                                                return 9865;
                                                            case 184705606:
                                                                return 111781;
                                                            case 184899412:
                                                                return 110211;
                                                            case 190839516:
                                                                return 12045;
                                                            case 205594011:
                                                                return 99747;
                                                            case 205909578:
                                                                return 117315;
                                                            case 209647491:
                                                                return 101315;
                                                            case 222380868:
                                                                return 112995;
                                                            case 229534020:
                                                                return 108427;
                                                            case 229536692:
                                                                return 88643;
                                                            case 238523902:
                                                                return 103523;
                                                            case 245590360:
                                                                return 10440;
                                                            case 247201842:
                                                                return 48775;
                                                            case 257141012:
                                                                return 75687;
                                                            case 260521936:
                                                                return 90659;
                                                            case 266313772:
                                                                return 51018;
                                                            case 269508131:
                                                                return 16425;
                                                            case 271014769:
                                                                return 96067;
                                                            case 271476553:
                                                                return 41709;
                                                            case 288761777:
                                                                return 41256;
                                                            case 300132527:
                                                                return 60231;
                                                            case 300547464:
                                                                return 116931;
                                                            case 306497533:
                                                                return 92483;
                                                            case 306645906:
                                                                // next + 109 modulo 128. With next 20 that is 129,
                                                                // so primaryState becomes 1.
                                                                primaryState = ((next ^ 0x6d) + ((next & 0x6d) << 1)) % 128;
                                                                return 106083;
                                                            case 333904661:
                                                                return 105987;
                                                            case 344065877:
                                                                return 36199;
                                                            case 351303050:
                                                                return 111939;
                                                            case 358139063:
                                                                return 117607;
                                                            case 366744955:
                                                                return 89379;
                                                            case 379308288:
                                                                return 40582;
                                                            case 387985731:
                                                                return 21835;
                                                            case 408069262:
                                                                return 28143;
                                                            case 412404263:
                                                                return 86318;
                                                            case 434100374:
                                                                return 82091;
                                                            case 441917774:
                                                                return 50662;
                                                            case 442064690:
                                                                return 20838;
                                                            case 442514281:
                                                                return 56839;
                                                            case 447518875:
                                                                return 27244;
                                                            case 467096684:
                                                                return 94147;
                                                            case 488482847:
                                                                return 113379;
                                                            case 495426072:
                                                                return 87523;
                                                            case 497662524:
                                                                return 6071;
                                                            case 499549952:
                                                                return 903;
                                                            case 501894977:
                                                                return 8467;
                                                            case 511554947:
                                                                return 93475;
                                                            case 533224450:
                                                                return 24931;
                                                            case 545502758:
                                                                return 87623;
                                                            case 549953928:
                                                                return 61354;
                                                            case 550270097:
                                                                return 35193;
                                                            case 552246113:
                                                                return 4591;
                                                            case 571164583:
                                                                return 103139;
                                                            case 574462895:
                                                                return 41031;
                                                            case 582874320:
                                                                return 94051;
                                                            case 584624256:
                                                                // Leaves block value116680 for the next + 101 step.
                                                                break value116680;
                                                            case 584647004:
                                                                return 93379;
                                                            case 591275696:
                                                                return 109923;
                                                            case 596787123:
                                                                // Same arguments as the matching case above: they
                                                                // sum to state + 98, with 1 and 128 passed through.
                                                                secondaryState = androidx.navigation.b_2.o(state ^ 0x62, (state & 0x62) << 1,
                                                                        1, 128);
                                                                return 19628;
                                                            case 605771508:
                                                                return 104995;
                                                            case 628447718:
                                                                return 27911;
                                                            case 630817392:
                                                                return 44335;
                                                            case 634376924:
                                                                return 90089;
                                                            case 641418911:
                                                                return 81956;
                                                            case 654282289:
                                                                return 16168;
                                                            case 657076846:
                                                                return 95427;
                                                            case 660592555:
                                                                return 97570;
                                                            case 661815319:
                                                                return 63491;
                                                            case 663073109:
                                                                return 50243;
                                                            case 663713859:
                                                                return 57640;
                                                            case 666500285:
                                                                return 94339;
                                                            case 672878548:
                                                                return 111171;
                                                            case 675913360:
                                                                return 89283;
                                                            case 681705469:
                                                                return 114611;
                                                            case 681994155:
                                                                return 20548;
                                                            case 696681851:
                                                                return 76330;
                                                            case 700848472:
                                                                return 90563;
                                                            case 703677226:
                                                                return 86755;
                                                            case 706814243:
                                                                return 73002;
                                                            case 722829366:
                                                                return 14949;
                                                            case 733541424:
                                                                return 36130;
                                                            case 748500003:
                                                                return 95843;
                                                            case 778714851:
                                                                return 107779;
                                                            case 802663841:
                                                                return 20234;
                                                            case 816211635:
                                                                return 28629;
                                                            case 816872732:
                                                                return 88963;
                                                            case 823578326:
                                                                return 55754;
                                                            case 844931296:
                                                                return 105891;
                                                            case 857194471:
                                                                return 90754;
                                                            case 858062460:
                                                                return 55527;
                                                            case 862217935:
                                                                return 92775;
                                                            case 867520968:
                                                                return 1766;
                                                            case 871085674:
                                                                return 106603;
                                                            case 882901243:
                                                                return 34819;
                                                            case 887341562:
                                                                // Leaves block value98243 for its key comparison.
                                                                break value98243;
                                                            case 913951781:
                                                                return 4742;
                                                            case 938330044:
                                                                return 46622;
                                                            case 939139526:
                                                                return 100067;
                                                            case 941346490:
                                                                return 65263;
                                                            case 960795139:
                                                                return 99779;
                                                            case 966547271:
                                                                return 101763;
                                                            case 968171531:
                                                                return 111075;
                                                            case 979230259:
                                                                return 109703;
                                                            case 989116115:
                                                                return 63588;
                                                            case 993015885:
                                                                return 117507;
                                                            case 1013267293:
                                                                return 97507;
                                                            case 1021187573:
                                                                return 60714;
                                                            case 1022641609:
                                                                return 44227;
                                                            case 1027422946:
                                                                return 83530;
                                                            case 1044952546:
                                                                return 105603;
                                                            case 1048672853:
                                                                return 57907;
                                                            case 1051993944:
                                                                return 3949;
                                                            case 1058166706:
                                                                return 101187;
                                                            case 1066669013:
                                                                // Leaves block value86056 for the state + 81 step.
                                                                break value86056;
                                                            case 1077131462:
                                                                return 11164;
                                                            case 1082867806:
                                                                return 29539;
                                                            case 1093428072:
                                                                return 65869;
                                                            case 1094840945:
                                                                return 107883;
                                                            case 1097822658:
                                                                return 92170;
                                                            case 1111211758:
                                                                return 97924;
                                                            case 1111334478:
                                                                return 13483;
                                                            case 1120944743:
                                                                return 31751;
                                                            case 1124222114:
                                                                return 77479;
                                                            case 1137830689:
                                                                return 42673;
                                                            case 1138622409:
                                                                return 118022;
                                                            case 1145978612:
                                                                return 110307;
                                                            case 1153782665:
                                                                return 36424;
                                                            case 1172383616:
                                                                return 35973;
                                                            case 1177257913:
                                                                return 82883;
                                                            case 1191988092:
                                                                return 30388;
                                                            case 1195240648:
                                                                return 16715;
                                                            case 1196866475:
                                                                return 52134;
                                                            case 1203904044:
                                                                return 67855;
                                                            case 1206156914:
                                                                return 98051;
                                                            case 1206948873:
                                                                return 92582;
                                                            case 1208617421:
                                                                return 115785;
                                                            case 1211037657:
                                                                return 64328;
                                                            case 1213644979:
                                                                return 44326;
                                                            case 1215830341:
                                                                return 99683;
                                                            case 1225758337:
                                                                return 98819;
                                                            case 1235209082:
                                                                return 82598;
                                                            case 1251663633:
                                                                return 80530;
                                                            case 1253280768:
                                                                return 3427;
                                                            case 1257927398:
                                                                return 112434;
                                                            case 1259044443:
                                                                return 3843;
                                                            case 1262789974:
                                                                return 6790;
                                                            case 1269976903:
                                                                return 65124;
                                                            case 1280057684:
                                                                return 77720;
                                                            case 1282088511:
                                                                // Like the plain break in the first switch, exits
                                                                // only the switch and reaches the comparison that
                                                                // ends with return 81575.
                                                                break;
                                                            case 1282909077:
                                                                return 23749;
                                                            case 1290609664:
                                                                return 117219;
                                                            case 1303191493:
                                                                return 35;
                                                            case 1306836523:
                                                                return 57063;
                                                            case 1308518649:
                                                                return 94727;
                                                            case 1311607424:
                                                                return 47847;
                                                            case 1319100357:
                                                                return 52933;
                                                            case 1321489684:
                                                                return 113187;
                                                            case 1365372684:
                                                                return 23922;
                                                            case 1371007321:
                                                                return 56261;
                                                            case 1387197340:
                                                                return 101091;
                                                            case 1387232152:
                                                                return 24804;
                                                            case 1400919849:
                                                                return 105091;
                                                            case 1402863325:
                                                                return 69397;
                                                            case 1412240707:
                                                                return 32841;
                                                            case 1415445116:
                                                                return 49416;
                                                            case 1417270926:
                                                                return 107683;
                                                            case 1429518607:
                                                                return 60453;
                                                            case 1434663418:
                                                                return 15437;
                                                            case 1438802751:
                                                                return 48392;
                                                            case 1444624492:
                                                                return 97635;
                                                            case 1454438199:
                                                                return 88547;
                                                            case 1460287496:
                                                                return 108323;
                                                            case 1461455811:
                                                                return 108227;
                                                            case 1464887292:
                                                                return 87427;
                                                            case 1489858883:
                                                                return 7445;
                                                            case 1491835735:
                                                                return 72744;
                                                            case 1493067273:
                                                                return 93283;
                                                            case 1521313331:
                                                                return 100515;
                                                            case 1542938461:
                                                                return 15845;
                                                            case 1547575500:
                                                                return 93955;
                                                            case 1574736882:
                                                                return 95139;
                                                            case 1603891700:
                                                                return 100611;
                                                            case 1606149049:
                                                                return 40900;
                                                            case 1617024118:
                                                                return 111267;
                                                            case 1626663448:
                                                                return 7139;
                                                            case 1634820420:
                                                                return 26922;
                                                            case 1635511639:
                                                                return 98723;
                                                            case 1646015152:
                                                                return 75432;
                                                            case 1670159428:
                                                                return 103043;
                                                            case 1671444968:
                                                                return 89575;
                                                            case 1672601094:
                                                                return 110502;
                                                            case 1678348498:
                                                                return 52325;
                                                            case 1678673211:
                                                                return 61672;
                                                            case 1684012955:
                                                                return 5583;
                                                            case 1691488127:
                                                                return 360;
                                                            case 1697186183:
                                                                return 32146;
                                                            case 1703373755:
                                                                return 113475;
                                                            case 1722998863:
                                                                // Same reduction as above: the second argument
                                                                // equals ~(state | 0x3d).
                                                                andPart = state & 0x3d;
                                                                secondaryState = androidx.navigation.b_2.m(andPart, ~-(-(state ^ 0x3d | andPart)),
                                                                        1, 128);
                                                                return 23279;
                                                            case 1732001917:
                                                                return 78488;
                                                            case 1735007773:
                                                                return 95331;
                                                            case 1742544497:
                                                                return 99299;
                                                            case 1751388255:
                                                                return 26044;
                                                            case 1752981687:
                                                                return 6981;
                                                            case 1757559924:
                                                                return 20674;
                                                            case 1758835809:
                                                                return 29799;
                                                            case 1770865346:
                                                                return 25551;
                                                            case 1775010435:
                                                                return 113859;
                                                            case 1790522850:
                                                                return 7444;
                                                            case 1795378125:
                                                                return 34124;
                                                            case 1795473456:
                                                                return 95235;
                                                            case 1804044419:
                                                                return 99971;
                                                            case 1806192443:
                                                                return 57156;
                                                            case 1807849009:
                                                                return 52330;
                                                            case 1808806484:
                                                                return 7238;
                                                            case 1812625181:
                                                                return 75917;
                                                            case 1815158288:
                                                                return 30027;
                                                            case 1817387567:
                                                                return 84079;
                                                            case 1827309016:
                                                                return 41510;
                                                            case 1841213413:
                                                                return 13224;
                                                            case 1843855142:
                                                                return 54931;
                                                            case 1853176582:
                                                                return 72612;
                                                            case 1854414630:
                                                                return 27625;
                                                            case 1894237356:
                                                                return 106953;
                                                            case 1896744857:
                                                                return 97219;
                                                            case 1908815840:
                                                                return 44815;
                                                            case 1931071374:
                                                                return 34822;
                                                            case 1951081742:
                                                                return 1667;
                                                            case 1955484492:
                                                                return 101571;
                                                            case 1968650929:
                                                                return 101859;
                                                            case 1977746294:
                                                                return 82890;
                                                            case 1981988676:
                                                                return 98627;
                                                            case 1991480938:
                                                                return 112451;
                                                            case 1995448737:
                                                                return 16005;
                                                            case 2001678614:
                                                                return 59437;
                                                            case 2003720780:
                                                                return 103715;
                                                            case 2008816826:
                                                                return 112323;
                                                            case 2010778991:
                                                                return 91395;
                                                            case 2045916435:
                                                                return 3652;
                                                            case 2047583883:
                                                                return 95363;
                                                            case 2064225063:
                                                                return 66792;
                                                            case 2065450425:
                                                                // next + 13 again. With next 20, primaryState
                                                                // becomes 33.
                                                                xorLow = next ^ 0xd;
                                                                primaryState = (((next & 0xd | xorLow) << 1) - xorLow) % 128;
                                                                return 70061;
                                                            case 2070360011:
                                                                return 97475;
                                                            case 2074390905:
                                                                return 19151;
                                                            case 2079125319:
                                                                return 86851;
                                                            case 2082420384:
                                                                return 18826;
                                                            case 2083580577:
                                                                return 1137;
                                                            case 2093768974:
                                                                return 47561;
                                                            case 2094425815:
                                                                return 98915;
                                                            case 2099113864:
                                                                return 69190;
                                                            case 2110586585:
                                                                return 97731;
                                                            case 2114948387:
                                                                return 27239;
                                                            case 2123565203:
                                                                return 77155;
                                                            case 2143534083:
                                                                return 12835;
                                                            case 2145634555:
                                                                return 20739;
                                                            default:
                                                                // Unknown key yields 0 here as well.
                                                                return 0;
                                                        }
                                                    }
                                                    // Runs only after the unlabelled break for key
                                                    // 1282088511. It derives two ints from key, using
                                                    // masks and the multiplier 959, and compares them.
                                                    // Each ~(x & y | x ^ y) below is ~(x | y), because
                                                    // (x & y) | (x ^ y) equals x | y.
                                                    int notKey = ~key;
                                                    // notKeyMaskA is 0x22abe435 & ~key. It is reused
                                                    // later as part of mixedC.
                                                    int notKeyMaskA = 0x22abe435 & notKey;
                                                    // ~(x & y) & (x | y) is x ^ y, so maskAXor is
                                                    // 0x22abe435 ^ ~key.
                                                    int maskAXor = ~notKeyMaskA & (0x22abe435 | notKey);
                                                    // Combining the XOR and the AND gives the OR, so
                                                    // maskANor is ~(0x22abe435 | ~key), which equals key
                                                    // & ~0x22abe435.
                                                    int maskANor = ~(maskAXor & notKeyMaskA | maskAXor ^ notKeyMaskA);
                                                    // Same pattern with the second mask: keyMaskB is the
                                                    // AND part of key and 0x5d6380bd.
                                                    int keyMaskB = 0x5d6380bd & key;
                                                    int maskBXor = ~keyMaskB & (0x5d6380bd | key);
                                                    // maskBNor reduces to ~(0x5d6380bd | key).
                                                    int maskBNor = ~(keyMaskB & maskBXor | maskBXor ^ keyMaskB);
                                                    // norAnd and norXor split the two NOR results into
                                                    // AND and XOR parts. The next line joins them back
                                                    // into their OR.
                                                    int norAnd = maskANor & maskBNor;
                                                    int norXor = (maskANor | maskBNor) & ~norAnd;
                                                    // -(-y) is y and -~y is y + 1, so scaledOr is
                                                    // (maskANor | maskBNor) * 959 + 1, computed in
                                                    // wrapping 32-bit arithmetic.
                                                    int scaledOr = -~-(-((norXor & norAnd | norXor ^ norAnd) * 959));
                                                    // (c ^ s) + ((s & c) << 1) is s + c, and subtracting
                                                    // -504634740 adds it. So leftPartial is scaledOr +
                                                    // 0xd64ead1e + 504634740, modulo 2^32.
                                                    int leftPartial = (0xd64ead1e ^ scaledOr) + ((scaledOr & 0xd64ead1e) << 1)
                                                            - -504634740;
                                                    // 0xdd541bca is ~0x22abe435, so mixedC is key ^
                                                    // 0x22abe435.
                                                    int mixedC = notKeyMaskA | 0xdd541bca & key;
                                                    int keyMaskA = 0x22abe435 & key;
                                                    // mixedCNor reduces to ~(0x22abe435 | key).
                                                    int mixedCNor = ~(keyMaskA & mixedC | mixedC ^ keyMaskA);
                                                    // ~((~key ^ m) | (~key & m)) is ~(~key |
                                                    // 0x5d6380bd).
                                                    int notKeyNorB = ~(notKey ^ 0x5d6380bd | notKey & 0x5d6380bd);
                                                    int pairXor = mixedCNor ^ notKeyNorB;
                                                    int pairAnd = mixedCNor & notKeyNorB;
                                                    // pairScaled is (mixedCNor | notKeyNorB) * 959,
                                                    // joined the same way as scaledOr.
                                                    int pairScaled = (pairAnd & pairXor | pairXor ^ pairAnd) * 959;
                                                    // (p ^ l) + 2(p & l) is p + l, so left is pairScaled
                                                    // + leftPartial.
                                                    int left = (~pairScaled & leftPartial | ~leftPartial & pairScaled) + ((pairScaled & leftPartial) << 1);
                                                    // notKeyOrC is ~key | 0x72a00d26.
                                                    int notKeyOrC = 0x72a00d26 ^ notKey | 0x72a00d26 & notKey;
                                                    int notKeyNorC = ~notKeyOrC;
                                                    // (x | ~x) & ~x is just ~x, so notKeyNorCMasked
                                                    // equals notKeyNorC.
                                                    int notKeyNorCMasked = (notKeyOrC | notKeyNorC) & notKeyNorC;
                                                    // keyNorD is the NOR of key and 0xd9c69667.
                                                    int keyNorD = ~(0xd9c69667 | key);
                                                    int norsAnd = notKeyNorCMasked & keyNorD;
                                                    // (x | y) & ~(x & y) | (x & y) is x | y, so
                                                    // rightBase is (notKeyNorCMasked | keyNorD) * 959 +
                                                    // 20348747.
                                                    int rightBase = ((notKeyNorCMasked | keyNorD) & ~norsAnd | norsAnd) * 959 + 20348747;
                                                    int rightAnd = rightBase & 0x9a6ebea6;
                                                    int rightOr = rightBase | 0x9a6ebea6;
                                                    // rightAnd | rightOr is rightOr, and 2(a | b) - (a ^
                                                    // b) is a + b, so rightPartial is rightBase +
                                                    // 0x9a6ebea6.
                                                    int rightPartial = ((rightAnd | rightOr) << 1) - (rightOr ^ rightAnd);
                                                    int keyMaskC = 0x72a00d26 & key;
                                                    int keyXorC = (key | 0x72a00d26) & ~keyMaskC;
                                                    // keyNorC reduces to ~(key | 0x72a00d26).
                                                    int keyNorC = ~(keyXorC & keyMaskC | keyXorC ^ keyMaskC);
                                                    int notKeyMaskD = notKey & 0xd9c69667;
                                                    int notKeyXorD = (notKey | 0xd9c69667) & ~notKeyMaskD;
                                                    // notKeyNorD reduces to ~(~key | 0xd9c69667).
                                                    int notKeyNorD = ~(notKeyXorD & notKeyMaskD | notKeyXorD ^ notKeyMaskD);
                                                    int lastAnd = keyNorC & notKeyNorD;
                                                    int lastXor = (keyNorC | notKeyNorD) & ~lastAnd;
                                                    // lastScaled is (keyNorC | notKeyNorD) * 959. The
                                                    // double negation leaves the value unchanged.
                                                    int lastScaled = -(-((lastXor & lastAnd | lastXor ^ lastAnd) * 959));
                                                    // The right side reduces to rightPartial +
                                                    // lastScaled. All arithmetic wraps modulo 2^32, and
                                                    // the comparison is signed.
                                                    if (left > (~lastScaled & rightPartial | ~rightPartial & lastScaled) + ((lastScaled & rightPartial) << 1)) {
                                                        // Raises NullPointerException when the left value
                                                        // exceeds the right one.
                                                        throw null;
                                                    }
                                                    // 81575 = 2549 × 32 + 7: 7 bytes at offset 2549.
                                                    return 81575;
                                                }
                                                // Reached by break value86056. It uses state, the
                                                // snapshot of primaryState, not next.
                                                int andPart = state & 0x51;
                                                // ~-(y) is y - 1, so this is 2(state | 0x51) -
                                                // (state ^ 0x51), which is state + 81.
                                                int nextState = ((state ^ 0x51 | andPart) << 1) - ~-(~andPart & (state | 0x51)) - 1;
                                                // With state 0, secondaryState becomes 81.
                                                secondaryState = nextState % 128;
                                                // 81 is odd, so state 0 returns normally. An odd
                                                // state gives an even sum and NullPointerException.
                                                if (nextState % 2 == 0) {
                                                    throw null;
                                                }
                                                // 86056 = 2689 × 32 + 8: 8 bytes at offset 2689.
                                                return 86056;
                                            }
                                            // Reached by break value98243. 0x2e2f86a5 is
                                            // ~0xd1d0795a, so xorA below is key ^ 0xd1d0795a.
                                            int notKey = ~key;
                                            int notKeyMaskA = 0xd1d0795a & notKey;
                                            int xorA = key & 0x2e2f86a5 | notKeyMaskA;
                                            int keyMaskA = 0xd1d0795a & key;
                                            // norA is ~(key | 0xd1d0795a).
                                            int norA = ~(xorA & keyMaskA | xorA ^ keyMaskA);
                                            // 0xaddca6dd is ~0x52235922, so norAXorB is norA ^
                                            // 0x52235922.
                                            int norAXorB = ~norA & 0x52235922 | 0xaddca6dd & norA;
                                            int norAAndB = norA & 0x52235922;
                                            // scaledA is (norA | 0x52235922) * 191.
                                            int scaledA = -(-((norAAndB & norAXorB | norAXorB ^ norAAndB) * 191));
                                            // 0x99e122fc is ~0x661edd03, and x - ~y - 1 is x + y,
                                            // so leftPartial is scaledA + 0x661edd03.
                                            int leftPartial = (~scaledA & 0x661edd03 | 0x99e122fc & scaledA)
                                                    - ~((scaledA & 0x661edd03) << 1) - 1;
                                            // The three terms OR to 0xd1d0795a | ~key, so norNotA
                                            // is key & ~0xd1d0795a.
                                            int norNotA = ~(0xd1d0795a & ~notKey | 0x2e2f86a5 & notKey | notKeyMaskA);
                                            int norNotAXorC = ~norNotA & 0x2230020 | 0xfddcffdf & norNotA;
                                            int norNotAAndC = norNotA & 0x2230020;
                                            // scaledC is (norNotA | 0x2230020) * 191, using
                                            // ~0x2230020 = 0xfddcffdf.
                                            int scaledC = (norNotAAndC & norNotAXorC | norNotAXorC ^ norNotAAndC) * 191;
                                            // left is leftPartial + scaledC.
                                            int left = (leftPartial ^ scaledC) + ((scaledC & leftPartial) << 1);
                                            int notKeyMaskD = 0xd4aeecc8 & notKey;
                                            // 0x2b511337 is ~0xd4aeecc8, so xorD is key ^
                                            // 0xd4aeecc8.
                                            int xorD = 0x2b511337 & key | notKeyMaskD;
                                            int keyMaskD = 0xd4aeecc8 & key;
                                            // scaledD is (key | 0xd4aeecc8) * 140.
                                            int scaledD = -(-((xorD & keyMaskD | xorD ^ keyMaskD) * 140));
                                            int doubledOr = (0xc97c5c0b ^ scaledD | 0xc97c5c0b & scaledD) << 1;
                                            // Reuses the negatedXor local declared at the top of
                                            // the method. Its earlier value is no longer read, and
                                            // it now holds -(scaledD ^ 0xc97c5c0b).
                                            negatedXor = -(scaledD & 0x3683a3f4 | 0xc97c5c0b & ~scaledD);
                                            // rightBase is scaledD + 0xc97c5c0b.
                                            int rightBase = (doubledOr ^ negatedXor) + ((negatedXor & doubledOr) << 1);
                                            int notKeyXorD = (0xd4aeecc8 | notKey) & ~notKeyMaskD;
                                            int notKeyOrD = notKeyXorD & notKeyMaskD | notKeyXorD ^ notKeyMaskD;
                                            int notKeyNorD = ~notKeyOrD;
                                            // notKeyNorDMasked is ~(~key | 0xd4aeecc8), that is
                                            // key & ~0xd4aeecc8.
                                            int notKeyNorDMasked = (notKeyOrD | notKeyNorD) & notKeyNorD;
                                            int norDAndE = 0xa011007 & notKeyNorDMasked;
                                            int norDXorE = (notKeyNorDMasked | 0xa011007) & ~norDAndE;
                                            // scaledE is (notKeyNorDMasked | 0xa011007) * -280.
                                            int scaledE = -(-((norDXorE & norDAndE | norDXorE ^ norDAndE) * -280));
                                            // rightPartial is rightBase + scaledE.
                                            int rightPartial = ((rightBase | scaledE) << 1) - (scaledE ^ rightBase);
                                            int notKeyXorF = notKey ^ 0xde8dd8cf;
                                            int notKeyAndF = notKey & 0xde8dd8cf;
                                            int notKeyNorF = ~(notKeyAndF & notKeyXorF | notKeyXorF ^ notKeyAndF);
                                            int norFXorG = ~notKeyNorF & 0x222400 | ~0x222400 & notKeyNorF;
                                            int norFAndG = notKeyNorF & 0x222400;
                                            // norFOrG is ~(~key | 0xde8dd8cf) | 0x222400.
                                            int norFOrG = norFAndG & norFXorG | norFXorG ^ norFAndG;
                                            int keyMaskH = 0xf5feeff8 & key;
                                            int keyXorH = (key | 0xf5feeff8) & ~keyMaskH;
                                            int keyNorH = ~(keyXorH & keyMaskH | keyXorH ^ keyMaskH);
                                            // scaledH is (~(key | 0xf5feeff8) | norFOrG) * 140.
                                            int scaledH = (keyNorH & norFOrG | norFOrG ^ keyNorH) * 140;
                                            int rightAnd = rightPartial & scaledH;
                                            int rightOr = -(-(scaledH | rightPartial));
                                            // The right side reduces to rightPartial + scaledH.
                                            // When left is not larger, the division by zero throws
                                            // ArithmeticException before the return inside this
                                            // if.
                                            if (left <= (rightAnd ^ rightOr) + ((rightOr & rightAnd) << 1)) {
                                                int fault = 88 / 0;
                                                return 98243;
                                            }
                                            // 98243 = 3070 × 32 + 3: 3 bytes at offset 3070.
                                            return 98243;
                                        }
                                        // next + 101. With next 19 this is 120, so primaryState
                                        // becomes 120.
                                        next += 101;
                                        primaryState = next % 128;
                                        if (next % 2 != 0) {
                                            // An odd sum throws ArithmeticException here, so the
                                            // return after it is not reached.
                                            int fault = 64 / 0;
                                            return 116680;
                                        }
                                        // 116680 = 3646 × 32 + 8: 8 bytes at offset 3646.
                                        return 116680;
                                    }
                                    // 2(next | 0xc) - (next ^ 0xc) - 1 is next + 11. With next 19
                                    // this is 30, an even value, so the call returns.
                                    int incremented = ((next | 0xc) << 1) - (next ^ 0xc) - 1;
                                    primaryState = incremented % 128;
                                    if (incremented % 2 != 0) {
                                        throw null;
                                    }
                                    // 93187 = 2912 × 32 + 3: 3 bytes at offset 2912.
                                    return 93187;
                                }
                                // next + 9. With next 19 primaryState becomes 28, which is even,
                                // so 52649 is returned.
                                int incremented = ((next | 9) << 1) - (next ^ 9);
                                primaryState = incremented % 128;
                                if (incremented % 2 != 0) {
                                    throw null;
                                }
                                // 52649 = 1645 × 32 + 9: 9 bytes at offset 1645.
                                return 52649;
                            }
                            // next + 89. With next 19 this is 108, which is even, so 100259 is
                            // returned.
                            next += 89;
                            primaryState = next % 128;
                            if (next % 2 != 0) {
                                throw null;
                            }
                            // 100259 = 3133 × 32 + 3: 3 bytes at offset 3133.
                            return 100259;
                        }
                        // doubledOr is 2(state | 0x2b) and negatedOr is -(state ^ 0x2b), so
                        // nextState is state + 43.
                        int andPart = state & 0x2b;
                        int doubledOr = (state ^ 0x2b | andPart) << 1;
                        int negatedOr = -((state | 0x2b) & ~andPart);
                        int nextState = ((doubledOr | negatedOr) << 1) - (doubledOr ^ negatedOr);
                        secondaryState = nextState % 128;
                        // With state 0, nextState 43 is odd and the call returns. An even value
                        // throws ArithmeticException at the division.
                        if (nextState % 2 == 0) {
                            int fault = 36 / 0;
                            return 117027;
                        }
                        // 117027 = 3657 × 32 + 3: 3 bytes at offset 3657.
                        return 117027;
                    }
                    // Reached by break value89801. keyNorA below is ~(key | 0xee54e73f).
                    int keyXorA = 0xee54e73f ^ key;
                    int notKey = ~key;
                    int keyAndA = 0xee54e73f & key;
                    int keyNorA = ~(keyXorA & keyAndA | keyXorA ^ keyAndA);
                    int norAAndB = 0xa95817a3 & keyNorA;
                    int norAXorB = (keyNorA | 0xa95817a3) & ~norAAndB;
                    // scaledB is (keyNorA | 0xa95817a3) * 191.
                    int scaledB = (norAXorB & norAAndB | norAXorB ^ norAAndB) * 191;
                    int scaledAndC = 0x104be505 & scaledB;
                    // x - ~y - 1 is x + y, and (s & c) + (s | c) is s + c, so leftBase is scaledB
                    // + 0x104be505.
                    int leftBase = scaledAndC - ~(scaledB ^ 0x104be505 | scaledAndC) - 1;
                    // (~key | key) is all ones, so notKeyMasked is just ~key.
                    int notKeyMasked = (notKey | key) & notKey;
                    int maskedXorA = notKeyMasked ^ 0xee54e73f;
                    int maskedAndA = 0xee54e73f & notKeyMasked;
                    int maskedOrA = maskedAndA & maskedXorA | maskedXorA ^ maskedAndA;
                    int maskedNorA = ~maskedOrA;
                    // maskedNorAMasked equals maskedNorA, which is key & ~0xee54e73f.
                    int maskedNorAMasked = (maskedOrA | maskedNorA) & maskedNorA;
                    int norAndD = 0x1081080 & maskedNorAMasked;
                    // scaledD is (maskedNorAMasked | 0x1081080) * 191.
                    int scaledD = -(-(((maskedNorAMasked | 0x1081080) & ~norAndD | norAndD) * 191));
                    int leftAnd = leftBase & scaledD;
                    int leftXor = (scaledD | leftBase) & ~leftAnd;
                    int leftCarry = -(-(leftAnd << 1));
                    // leftXor and leftCarry are the XOR and doubled AND of leftBase and scaledD,
                    // so left is leftBase + scaledD.
                    int left = (leftXor ^ leftCarry) + ((leftXor & leftCarry) << 1);
                    int notKeyOrE = 0xb9aaeffe ^ notKey | 0xb9aaeffe & notKey;
                    int notKeyNorE = ~notKeyOrE;
                    // notKeyNorEMasked is ~(~key | 0xb9aaeffe).
                    int notKeyNorEMasked = (notKeyOrE | notKeyNorE) & notKeyNorE;
                    int keyXorF = 0xa227ee69 ^ key;
                    int keyAndF = 0xa227ee69 & key;
                    int keyNorF = ~(keyXorF & keyAndF | keyXorF ^ keyAndF);
                    // scaledEF is (notKeyNorEMasked | keyNorF) * 333, where keyNorF is ~(key |
                    // 0xa227ee69).
                    int scaledEF = -(-((notKeyNorEMasked & keyNorF | notKeyNorEMasked ^ keyNorF) * 333));
                    int scaledXorG = 0x59c84cff ^ scaledEF;
                    int scaledCarryG = -(-((scaledEF & 0x59c84cff) << 1));
                    // (x & y) + (x | y) is x + y, so rightPartial is scaledEF + 0x59c84cff.
                    int rightPartial = (scaledXorG & scaledCarryG) + (scaledCarryG | scaledXorG);
                    int keyAndE = 0xb9aaeffe & key;
                    int keyNorE = ~((key | 0xb9aaeffe) & ~keyAndE | keyAndE);
                    int notKeyAndF = notKey & 0xa227ee69;
                    int notKeyXorF = ~notKeyAndF & (notKey | 0xa227ee69);
                    int notKeyNorF = ~(notKeyAndF & notKeyXorF | notKeyXorF ^ notKeyAndF);
                    int norsXor = keyNorE ^ notKeyNorF;
                    int norsAnd = keyNorE & notKeyNorF;
                    // scaledNors is (~(key | 0xb9aaeffe) | ~(~key | 0xa227ee69)) * 333.
                    int scaledNors = (norsAnd & norsXor | norsXor ^ norsAnd) * 333;
                    int rightAnd = rightPartial & scaledNors;
                    int rightOr = scaledNors ^ rightPartial | rightAnd;
                    // rightOr is scaledNors | rightPartial, so the right side is rightPartial +
                    // scaledNors. A larger left raises NullPointerException.
                    if (left > (rightAnd & rightOr) + (rightOr | rightAnd)) {
                        throw null;
                    }
                    // 89801 = 2806 × 32 + 9: 9 bytes at offset 2806.
                    return 89801;
                }
                // 2(state | 0x7d) - (state ^ 0x7d) is state + 125. With state 0 this is 125, which
                // is odd, so 21032 is returned.
                int nextState = ((state | 0x7d) << 1) - (state ^ 0x7d);
                secondaryState = nextState % 128;
                if (nextState % 2 == 0) {
                    throw null;
                }
                // 21032 = 657 × 32 + 8: 8 bytes at offset 657.
                return 21032;
            }
            // Reached by break value29637. Each NOR term below is ~(mask | key).
            int keyXorA = 0xdfdf71f9 ^ key;
            int notKey = ~key;
            int keyAndA = 0xdfdf71f9 & key;
            int keyXorB = 0xf320eebf ^ key;
            int keyAndB = 0xf320eebf & key;
            // The OR of the two NORs is ~((0xdfdf71f9 & 0xf320eebf) | key), multiplied by 69.
            int scaledNors = (~(keyAndA & keyXorA | keyXorA ^ keyAndA) | ~(keyAndB & keyXorB | keyXorB ^ keyAndB)) * 69;
            // leftBase is scaledNors + 0x3e38bcb2.
            int leftBase = ((0x3e38bcb2 | scaledNors) << 1) - (scaledNors ^ 0x3e38bcb2);
            int keyAndC = 0x9edf51d8 & key;
            int keyXorC = (0x9edf51d8 | key) & ~keyAndC;
            int keyNorC = ~(keyXorC & keyAndC | keyXorC ^ keyAndC);
            int norCXorD = ~keyNorC & 0x41002021 | 0xbeffdfde & keyNorC;
            int norCAndD = keyNorC & 0x41002021;
            // norCOrD is ~(key | 0x9edf51d8) | 0x41002021, since 0xbeffdfde is ~0x41002021.
            int norCOrD = norCAndD & norCXorD | norCXorD ^ norCAndD;
            int keyAndE = 0xb220ce9e & key;
            int keyXorE = (0xb220ce9e | key) & ~keyAndE;
            int keyNorE = ~(keyXorE & keyAndE | keyXorE ^ keyAndE);
            int pairXor = ~keyNorE & norCOrD | ~norCOrD & keyNorE;
            int pairAnd = norCOrD & keyNorE;
            // scaledPair is (norCOrD | ~(key | 0xb220ce9e)) * -69.
            int scaledPair = -(-((pairAnd & pairXor | pairXor ^ pairAnd) * -69));
            int leftXor = ~scaledPair & leftBase | ~leftBase & scaledPair;
            int leftCarry = -(-((scaledPair & leftBase) << 1));
            // leftSum is leftBase + scaledPair.
            int leftSum = (leftXor & leftCarry) + (leftCarry | leftXor);
            int leftAndF = leftSum & 0x5a1168f8;
            // ~-(-x) is ~x, and a - ~b - 1 is a + b, so left is (leftSum & F) + (leftSum | F),
            // which is leftSum + 0x5a1168f8.
            int left = leftAndF - ~-(-(0x5a1168f8 ^ leftSum | leftAndF)) - 1;
            int notKeyAndG = notKey & 0x9b2907e9;
            int notKeyXorG = ~notKeyAndG & (notKey | 0x9b2907e9);
            // 73174983 - ~y is 73174983 + y + 1, with y = (~(~key | 0x9b2907e9) | 0x40d65806) *
            // -712.
            int rightBase = 73174983 - ~((~(notKeyXorG & notKeyAndG | notKeyXorG ^ notKeyAndG) | 0x40d65806) * -712);
            int notKeyXorH = ~notKey & 0xb721a2d0 | notKey & 0x48de5d2f;
            int notKeyAndH = 0xb721a2d0 & notKey;
            int notKeyOrH = notKeyXorH & notKeyAndH | notKeyXorH ^ notKeyAndH;
            int orHXorG = 0x64d6f816 & notKeyOrH | ~notKeyOrH & 0x9b2907e9;
            int orHAndG = notKeyOrH & 0x9b2907e9;
            int orHNorG = ~(orHAndG & orHXorG | orHXorG ^ orHAndG);
            int notKeyXorI = 0xdbff5fef & notKey | 0x2400a010 & key;
            int keyAndI = key & 0xdbff5fef;
            int keyNorI = ~(keyAndI & notKeyXorI | notKeyXorI ^ keyAndI);
            int norsAnd = orHNorG & keyNorI;
            int norsXor = (keyNorI | orHNorG) & ~norsAnd;
            // -~y is y + 1, so scaledRight is the OR of the two NORs times -712, plus 1.
            int scaledRight = -~((norsXor & norsAnd | norsXor ^ norsAnd) * -712);
            // rightPartial is rightBase + scaledRight - 1.
            int rightPartial = ((rightBase | scaledRight) << 1) - (scaledRight ^ rightBase) - 1;
            int notKeyOrG = notKey ^ 0x9b2907e9 | notKeyAndG;
            int notKeyNorG = ~notKeyOrG;
            int notKeyNorGMasked = (notKeyOrG | notKeyNorG) & notKeyNorG;
            int norGXorH = ~notKeyNorGMasked & 0xb721a2d0 | notKeyNorGMasked & 0x48de5d2f;
            int norGAndH = notKeyNorGMasked & 0xb721a2d0;
            // scaledGH is (notKeyNorGMasked | 0xb721a2d0) * 712. notKeyNorGMasked equals ~(~key |
            // 0x9b2907e9).
            int scaledGH = -(-((norGAndH & norGXorH | norGXorH ^ norGAndH) * 712));
            // The right side is rightPartial + scaledGH. When left is not larger,
            // NullPointerException is thrown.
            if (left <= (rightPartial & scaledGH) + (scaledGH | rightPartial)) {
                throw null;
            }
            // 29637 = 926 × 32 + 5: 5 bytes at offset 926.
            return 29637;
        }
        // next + 59. With next 19 this is 78, so primaryState becomes 78.
        next += 59;
        primaryState = next % 128;
        if (next % 2 != 0) {
            // An odd result throws ArithmeticException here. 78 is even, so the example returns.
            int fault = 19 / 0;
            return 86947;
        }
        // 86947 = 2717 × 32 + 3: 3 bytes at offset 2717.
        return 86947;
    }

    /**
     * Returns the slice for a lookup key, or null when codeToIndex reports a miss, unless a parity
     * check throws first. The key also goes in as salt, which does not affect the selected
     * operation.
     */
    public static ByteSlice getEntry(int index) {
        // 786202191 + -786202190 = 1, which selects the branch that builds a ByteSlice.
        return (ByteSlice) dispatch(new Object[]{index}, 786202191, -786202190, index);
    }

    // Selects the operation from the three selector arguments: 1 builds an entry, 2 resolves a string,
    // 3 returns an entry as text, 4 hashes a string, anything else looks up a packed position.
    public static Comparable dispatch(Object[] args, int selector, int complement, int salt) {
        // A linear mix of bitwise terms that equals selector + complement for any salt. Checking
        // all eight bit combinations of the three inputs gives a zero residue. Examples: 786202191
        // + -786202190 = 1, and -1482197434 + 1482197434 = 0, which reaches codeToIndex.
        int operation = (~(selector | salt) | ~(complement | ~salt)) * 627
                + ((~(~complement | salt) | selector) * -627 + ((complement | salt | ~selector) * -627 + (complement * 628 + selector * 628)));
        // Local alias of the shared table. Slices and comparisons below read this same array.
        byte[] table = data;
        // Stays null unless operation 1 finds an entry or operation 3 gets its text.
        Comparable result = null;
        // Returned, boxed, as the mismatch result when the parity test there comes out odd.
        int zero = 0;
        if (operation != 1) {
            if (operation == 2) {
                // Boxed 0, returned for null text, a lookup miss or a length mismatch.
                Integer emptyResult = 0;
                // args[0] must be a CharSequence, or ClassCastException is thrown. null is allowed
                // and handled below.
                CharSequence text = (CharSequence) args[0];
                int state = primaryState;
                int andPart = state & 3;
                int orPart = -(-(3 ^ state | andPart));
                // orPart is state | 3, and (a ^ b) + 2(a & b) is a + b, so sum is (state & 3) +
                // (state | 3), which is state + 3. With state 0, sum is 3.
                int sum = (andPart ^ orPart) + ((orPart & andPart) << 1);
                int next = sum % 128;
                // Written before the null check, so a null argument still changes secondaryState.
                secondaryState = next;
                checkText: {
                    // An even sum throws ArithmeticException at the division before text is looked
                    // at. The odd path is the one where non-null text proceeds.
                    if (sum % 2 == 0) {
                        int fault = 43 / 0;
                        if (text != null) {
                            break checkText;
                        }
                    } else if (text != null) {
                        break checkText;
                    }
                    int nullAnd = next & 0x75;
                    // (~a & (next | 0x75)) is next ^ 0x75, so nullNext is next + 117. With next 3
                    // it is 120, which is even, so 0 is returned.
                    int nullNext = (~nullAnd & (next | 0x75)) + (nullAnd << 1);
                    primaryState = nullNext % 128;
                    if (nullNext % 2 != 0) {
                        throw null;
                    }
                    return emptyResult;
                }
                Object[] lookupArgs = new Object[1];
                // The text is hashed by HashUtil.murmurHash with fixed constants and the low 32
                // bits of the current time. The int result becomes the lookup key.
                int hash = HashUtil.murmurHash(new Object[]{text}, -1087601576, 1087601576,
                        (int) System.currentTimeMillis()).intValue();
                lookupArgs[0] = hash;
                // Selector sum 0 routes to codeToIndex, which rewrites secondaryState and
                // sometimes primaryState before this code continues.
                int packed = ((Integer) dispatch(lookupArgs, -1482197434, 1482197434, hash)).intValue();
                if (packed == 0) {
                    int current = secondaryState;
                    int lowAnd = current & 0x25;
                    int lowOr = current | 0x25;
                    // (a & b) + (a | b) is a + b, so primaryState becomes (secondaryState + 37) %
                    // 128 and missNext is that plus 81. Example: 19 gives 56, then 137.
                    int missNext = (primaryState = ((lowAnd & lowOr) + (lowOr | lowAnd)) % 128) + 81;
                    secondaryState = missNext % 128;
                    // 137 is odd, so that example stores 9 in secondaryState and returns 0. An
                    // even result raises NullPointerException.
                    if (missNext % 2 == 0) {
                        throw null;
                    }
                } else {
                    // The low five bits hold the length, 0..31. Longer strings cannot be stored.
                    int length = packed & 0x1f;
                    // Lengths must match before any character is compared. A different length
                    // skips to the counter steps below and returns 0.
                    if (text.length() == length) {
                        // packed >> 5 is the start offset into table. Example: 135 gives offset 4
                        // and length 7.
                        int offset = packed >> 5;
                        int current = secondaryState;
                        // Passes (current | 0x4e) << 1 and current ^ 0x4e, with 1 and 128, to
                        // b_2.m. current is secondaryState as left by codeToIndex.
                        primaryState = androidx.navigation.b_2.m((current | 0x4e) << 1, current ^ 0x4e, 1, 128);
                        int index = 0;
                        // Runs once per character. A zero-length entry skips the loop and returns
                        // the hash.
                        while (index < length) {
                            int loopState = secondaryState;
                            // (x & ~m | ~x & m) is x ^ m, so loopNext is loopState + 87.
                            // secondaryState is not written inside the loop unless it returns, so
                            // loopNext and its parity stay the same on every pass.
                            int loopNext = (loopState & ~0x57 | ~loopState & 0x57) + ((loopState & 0x57) << 1);
                            primaryState = loopNext % 128;
                            // With an odd loopNext both values are read and then
                            // NullPointerException is raised. The table read can throw
                            // ArrayIndexOutOfBoundsException first if offset passes its end.
                            if (loopNext % 2 != 0) {
                                text.charAt(index);
                                byte expected = table[offset];
                                throw null;
                            }
                            // char and byte are both promoted to int. A byte is sign-extended, so
                            // a table byte of 0x80 or above is negative and matches no char.
                            if (text.charAt(index) != table[offset]) {
                                int mismatchState = primaryState;
                                // 2(m | 0x74) - (m ^ 0x74) - 1 is mismatchState + 115.
                                int mismatchNext = ((mismatchState | 0x74) << 1) - (mismatchState ^ 0x74) - 1;
                                int mismatchCounter = mismatchNext % 128;
                                secondaryState = mismatchCounter;
                                // An even mismatchNext makes the mismatch return 1, an odd one
                                // returns 0. Example: primaryState 106 gives 221, which is odd, so
                                // 0 is returned and secondaryState becomes 93.
                                int mismatchResult = mismatchNext % 2 == 0 ? 1 : zero;
                                // Passes mismatchCounter & 0x20 and mismatchCounter | 0x20, with
                                // -1 and 128, to b_2.n.
                                primaryState = androidx.navigation.b_2.n(mismatchCounter & 0x20, mismatchCounter | 0x20, -1, 128);
                                return mismatchResult;
                            }
                            // Both updates below advance by exactly one.
                            index += 108;
                            // Worked step: index 0 becomes 108, then 8 + -7 = 1.
                            index = ((index & ~0x6a) << 1) + (index ^ 0xffffff95);
                            // (offset ^ 0x20) + ((offset & 0x20) << 1) - 1 is offset + 31.
                            // Example: 5 gives 36.
                            int offsetStep = (offset ^ 0x20) + ((offset & 0x20) << 1) - 1;
                            int offsetXor = offsetStep ^ 0xffffffe2;
                            int offsetCarry = (offsetStep & ~0x1d) << 1;
                            // 0xffffffe2 is ~0x1d, and (x | y) + (x & y) is x + y, so offset
                            // becomes offsetStep - 30. Example: 36 gives 6.
                            offset = (offsetXor | offsetCarry) + (offsetXor & offsetCarry);
                            int stepBase = secondaryState + 106;
                            // ~x + 2x is x - 1, so primaryState is (secondaryState + 105) % 128.
                            primaryState = (~stepBase + (stepBase << 1)) % 128;
                        }
                        int doneState = primaryState;
                        int doneXor = doneState ^ 0x53;
                        int doneDoubled = (doneState & 0x53 | doneXor) << 1;
                        int doneNegated = -doneXor;
                        // doneDoubled is 2(doneState | 0x53) and doneNegated is -(doneState ^
                        // 0x53), so doneNext is doneState + 83.
                        int doneNext = (doneDoubled & doneNegated) + (doneDoubled | doneNegated);
                        secondaryState = doneNext % 128;
                        // An even doneNext throws ArithmeticException after a full match, so a
                        // match returns the hash only when doneNext is odd.
                        if (doneNext % 2 == 0) {
                            int fault = 70 / 0;
                        }
                        // A full match returns the hash. Callers can tell it apart from the 0 of a
                        // miss only when the hash is nonzero.
                        return hash;
                    }
                    int lengthState = primaryState;
                    // secondaryState becomes (primaryState + 49) % 128, and lengthNext is that
                    // plus 85.
                    int lengthNext = (secondaryState = ((lengthState & 0x31) + (lengthState | 0x31)) % 128) + 85;
                    primaryState = lengthNext % 128;
                    // An odd lengthNext throws ArithmeticException. Otherwise the length mismatch
                    // ends in the 0 below.
                    if (lengthNext % 2 != 0) {
                        int fault = 89 / 0;
                    }
                }
                return emptyResult;
            }
            // Every value other than 1 through 4 reaches codeToIndex, including the 0 that the
            // lookups inside this method use.
            if (operation != 3) {
                if (operation != 4) {
                    return codeToIndex(args);
                }
                // args[0] is cast to CharSequence and wrapped for murmurHash.
                Object[] hashArgs = {(CharSequence) args[0]};
                int current = secondaryState;
                int andPart = current & 0x27;
                // Passes secondaryState & 0x27 and ~(secondaryState | 0x27), with 1 and 128, to
                // b_2.m. The reduction ~-(-x) = ~x gives the second argument.
                primaryState = androidx.navigation.b_2.m(andPart, ~-(-(current ^ 0x27 | andPart)), 1, 128);
                // Same hash call and constants as the string check in operation 2, with the time
                // argument taken at this moment.
                int hash = HashUtil.murmurHash(hashArgs, -1087601576, 1087601576, (int) System.currentTimeMillis()).intValue();
                int state = primaryState;
                // The two arguments, state & 0x18 and state | 0x18, sum to state + 24.
                secondaryState = androidx.navigation.b_2.o(state & 0x18, state | 0x18, 1, 128);
                // Returns the hash without consulting codeToIndex or the table, unlike operation
                // 2.
                return hash;
            }
            // Read with intValue, so only the low 32 bits of a wider Number take part in the
            // lookup.
            int index = ((Number) args[0]).intValue();
            int current = secondaryState;
            int xorPart = current ^ 0x6f;
            int carry = (current & 0x6f) << 1;
            // xorPart and carry are the XOR and doubled AND of current and 0x6f, so next is
            // current + 111.
            int next = (xorPart ^ carry) + ((carry & xorPart) << 1);
            primaryState = next % 128;
            // Odd: the entry is still built, with its counter updates, before NullPointerException
            // is raised.
            if (next % 2 != 0) {
                ByteSlice entry = (ByteSlice) dispatch(new Object[]{index}, 786202191, -786202190, index);
                throw null;
            }
            // Selector sum 1 builds the slice. Its own counter steps run between the parity check
            // above and the null check below.
            ByteSlice entry = (ByteSlice) dispatch(new Object[]{index}, 786202191, -786202190, index);
            if (entry == null) {
                int nullState = secondaryState;
                int nullXor = nullState ^ 0x23;
                // 2(n | 0x23) - (n ^ 0x23) is nullState + 35.
                int nullNext = ((nullState & 0x23 | nullXor) << 1) - nullXor;
                primaryState = nullNext % 128;
                // An odd value throws ArithmeticException. Otherwise a miss leaves result null.
                if (nullNext % 2 != 0) {
                    int fault = 47 / 0;
                }
            } else {
                // The returned text is whatever ByteSlice.toString produces for those table bytes.
                result = entry.toString();
                // Adds 37 to primaryState modulo 128, as the last counter step before returning
                // the text.
                secondaryState = (primaryState + 37) % 128;
            }
        } else {
            Object[] lookupArgs = new Object[1];
            int index = ((Number) args[0]).intValue();
            int current = secondaryState;
            int andPart = current & 0x21;
            // 2(current | 0x21) - (current ^ 0x21) is current + 33. Right after class load, 97
            // becomes 2, which sends codeToIndex down its first switch.
            primaryState = (((current ^ 0x21 | andPart) << 1) - ((current | 0x21) & ~andPart)) % 128;
            lookupArgs[0] = index;
            // Selector sum 0 reaches codeToIndex. From the example above, state 2 gives sum 21,
            // which is odd, and secondaryState becomes 21.
            int packed = ((Integer) dispatch(lookupArgs, -1482197434, 1482197434, index)).intValue();
            if (packed == 0) {
                // Miss: primaryState + 49. Example: 2 gives 51, which is odd, so null is returned
                // with secondaryState 51.
                int missNext = primaryState + 49;
                secondaryState = missNext % 128;
                // An even value throws ArithmeticException instead of returning null.
                if (missNext % 2 == 0) {
                    int fault = 3 / 0;
                }
            } else {
                // Builds the slice over the shared table, with offset packed >> 5 and length
                // packed & 0x1f.
                ByteSlice entry = new ByteSlice(table, packed >> 5, packed & 0x1f);
                int hitState = secondaryState;
                int hitDoubled = ((hitState | 0x22) << 1) - (hitState ^ 0x22);
                // ~x + 2x is x - 1, so hitNext is hitState + 33. Example: 21 gives 54, which is
                // even, so the slice is returned with primaryState 54.
                int hitNext = ~hitDoubled + (hitDoubled << 1);
                primaryState = hitNext % 128;
                // An odd hitNext raises NullPointerException after the slice is built.
                if (hitNext % 2 != 0) {
                    throw null;
                }
                result = entry;
            }
        }
        // Operation 1 returns a ByteSlice or null, and operation 3 returns a String or null.
        return result;
    }

    /**
     * Generic rethrow: T is inferred as RuntimeException at the call site, so checked throwables
     * pass without being declared. The RuntimeException return type lets callers write throw
     * rethrow(...), which the compiler treats as an abrupt exit.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the original throwable is
        // thrown unchanged.
        throw (T) thrown;
    }
}
