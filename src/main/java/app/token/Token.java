/*
 * Defines a fixed table of shared Token instances, each pairing an integer code with an argument
 * count, and a lookup that maps an int key to one of them. fromCode reads the key from the first
 * element of an Object array and switches over two labels per token, the code itself and a second
 * large int. It returns the matching static instance, so callers can compare results by identity.
 * Several cases also read or rewrite the static counter and throw when its parity is wrong, and
 * unknown keys fall to the default branch, which returns null or throws. Because counter is shared
 * static state, the outcome of one call can depend on earlier calls.
 */
package app.token;

public final class Token {
    /**
     * Numeric identifier of the token. When the looked-up key is one of the small labels, fromCode
     * returns the constant whose code equals that key; for example, key 810 yields CODE_810 with
     * code 810.
     */
    public final int code;
    /**
     * Number of arguments tied to the token. In the table below it is 0, 2 or 3 in every entry,
     * and nothing in this class reads it.
     */
    public final int argCount;

    /**
     * Shared instances keyed by code, each named after its own code. fromCode hands back these
     * same objects, so a result can be compared with == against them. Most entries take two
     * arguments.
     */
    public static final Token CODE_8 = new Token(8, 2);
    public static final Token CODE_12 = new Token(12, 2);
    public static final Token CODE_32 = new Token(32, 2);
    public static final Token CODE_36 = new Token(36, 2);
    public static final Token CODE_44 = new Token(44, 2);
    /**
     * One of seven entries with three arguments, the others being 368, 400, 414, 434, 512 and 788.
     */
    public static final Token CODE_48 = new Token(48, 3);
    public static final Token CODE_50 = new Token(50, 2);
    public static final Token CODE_51 = new Token(51, 2);
    public static final Token CODE_52 = new Token(52, 2);
    public static final Token CODE_60 = new Token(60, 2);
    public static final Token CODE_64 = new Token(64, 2);
    public static final Token CODE_68 = new Token(68, 2);
    public static final Token CODE_72 = new Token(72, 2);
    public static final Token CODE_84 = new Token(84, 2);
    public static final Token CODE_90 = new Token(90, 2);
    public static final Token CODE_96 = new Token(96, 2);
    public static final Token CODE_104 = new Token(104, 2);
    /**
     * First of the zero-argument entries; the others are 152, 174, 262, 324, 352, 364, 392, 410,
     * 548, 600, 646, 704, 800, 950, 952, 953 and 974.
     */
    public static final Token CODE_108 = new Token(108, 0);
    public static final Token CODE_116 = new Token(116, 2);
    public static final Token CODE_124 = new Token(124, 2);
    public static final Token CODE_132 = new Token(132, 2);
    public static final Token CODE_136 = new Token(136, 2);
    public static final Token CODE_144 = new Token(144, 2);
    public static final Token CODE_152 = new Token(152, 0);
    public static final Token CODE_156 = new Token(156, 2);
    public static final Token CODE_170 = new Token(170, 2);
    public static final Token CODE_174 = new Token(174, 0);
    public static final Token CODE_188 = new Token(188, 2);
    public static final Token CODE_191 = new Token(191, 2);
    public static final Token CODE_192 = new Token(192, 2);
    public static final Token CODE_203 = new Token(203, 2);
    public static final Token CODE_208 = new Token(208, 2);
    public static final Token CODE_214 = new Token(214, 2);
    public static final Token CODE_222 = new Token(222, 2);
    public static final Token CODE_230 = new Token(230, 2);
    public static final Token CODE_232 = new Token(232, 2);
    public static final Token CODE_238 = new Token(238, 2);
    public static final Token CODE_242 = new Token(242, 2);
    public static final Token CODE_262 = new Token(262, 0);
    public static final Token CODE_270 = new Token(270, 2);
    public static final Token CODE_292 = new Token(292, 2);
    public static final Token CODE_320 = new Token(320, 2);
    public static final Token CODE_324 = new Token(324, 0);
    public static final Token CODE_328 = new Token(328, 2);
    public static final Token CODE_332 = new Token(332, 2);
    public static final Token CODE_340 = new Token(340, 2);
    public static final Token CODE_344 = new Token(344, 2);
    public static final Token CODE_348 = new Token(348, 2);
    public static final Token CODE_352 = new Token(352, 0);
    public static final Token CODE_356 = new Token(356, 2);
    public static final Token CODE_360 = new Token(360, 2);
    public static final Token CODE_364 = new Token(364, 0);
    public static final Token CODE_368 = new Token(368, 3);
    public static final Token CODE_376 = new Token(376, 2);
    public static final Token CODE_388 = new Token(388, 2);
    public static final Token CODE_392 = new Token(392, 0);
    public static final Token CODE_398 = new Token(398, 2);
    public static final Token CODE_400 = new Token(400, 3);
    public static final Token CODE_404 = new Token(404, 2);
    public static final Token CODE_408 = new Token(408, 2);
    public static final Token CODE_410 = new Token(410, 0);
    public static final Token CODE_414 = new Token(414, 3);
    public static final Token CODE_417 = new Token(417, 2);
    public static final Token CODE_418 = new Token(418, 2);
    public static final Token CODE_422 = new Token(422, 2);
    public static final Token CODE_426 = new Token(426, 2);
    public static final Token CODE_430 = new Token(430, 2);
    public static final Token CODE_434 = new Token(434, 3);
    public static final Token CODE_446 = new Token(446, 2);
    public static final Token CODE_454 = new Token(454, 2);
    public static final Token CODE_458 = new Token(458, 2);
    public static final Token CODE_462 = new Token(462, 2);
    public static final Token CODE_478 = new Token(478, 2);
    public static final Token CODE_480 = new Token(480, 2);
    public static final Token CODE_484 = new Token(484, 2);
    public static final Token CODE_496 = new Token(496, 2);
    public static final Token CODE_498 = new Token(498, 2);
    public static final Token CODE_504 = new Token(504, 2);
    public static final Token CODE_512 = new Token(512, 3);
    public static final Token CODE_516 = new Token(516, 2);
    public static final Token CODE_524 = new Token(524, 2);
    public static final Token CODE_532 = new Token(532, 2);
    public static final Token CODE_533 = new Token(533, 2);
    public static final Token CODE_548 = new Token(548, 0);
    public static final Token CODE_554 = new Token(554, 2);
    public static final Token CODE_558 = new Token(558, 2);
    public static final Token CODE_566 = new Token(566, 2);
    public static final Token CODE_578 = new Token(578, 2);
    public static final Token CODE_586 = new Token(586, 2);
    public static final Token CODE_590 = new Token(590, 2);
    public static final Token CODE_598 = new Token(598, 2);
    public static final Token CODE_600 = new Token(600, 0);
    public static final Token CODE_604 = new Token(604, 2);
    public static final Token CODE_608 = new Token(608, 2);
    public static final Token CODE_634 = new Token(634, 2);
    public static final Token CODE_643 = new Token(643, 2);
    public static final Token CODE_646 = new Token(646, 0);
    public static final Token CODE_654 = new Token(654, 2);
    public static final Token CODE_678 = new Token(678, 2);
    public static final Token CODE_682 = new Token(682, 2);
    public static final Token CODE_690 = new Token(690, 2);
    public static final Token CODE_694 = new Token(694, 2);
    public static final Token CODE_702 = new Token(702, 2);
    public static final Token CODE_704 = new Token(704, 0);
    public static final Token CODE_706 = new Token(706, 2);
    public static final Token CODE_710 = new Token(710, 2);
    public static final Token CODE_716 = new Token(716, 2);
    public static final Token CODE_748 = new Token(748, 2);
    public static final Token CODE_752 = new Token(752, 2);
    public static final Token CODE_756 = new Token(756, 2);
    public static final Token CODE_760 = new Token(760, 2);
    public static final Token CODE_764 = new Token(764, 2);
    public static final Token CODE_776 = new Token(776, 2);
    public static final Token CODE_780 = new Token(780, 2);
    public static final Token CODE_784 = new Token(784, 2);
    public static final Token CODE_788 = new Token(788, 3);
    public static final Token CODE_800 = new Token(800, 0);
    public static final Token CODE_807 = new Token(807, 2);
    public static final Token CODE_810 = new Token(810, 2);
    public static final Token CODE_818 = new Token(818, 2);
    public static final Token CODE_826 = new Token(826, 2);
    public static final Token CODE_834 = new Token(834, 2);
    public static final Token CODE_840 = new Token(840, 2);
    public static final Token CODE_858 = new Token(858, 2);
    public static final Token CODE_860 = new Token(860, 2);
    public static final Token CODE_882 = new Token(882, 2);
    public static final Token CODE_886 = new Token(886, 2);
    public static final Token CODE_901 = new Token(901, 2);
    public static final Token CODE_931 = new Token(931, 2);
    public static final Token CODE_933 = new Token(933, 2);
    public static final Token CODE_934 = new Token(934, 2);
    public static final Token CODE_936 = new Token(936, 2);
    public static final Token CODE_937 = new Token(937, 2);
    public static final Token CODE_938 = new Token(938, 2);
    public static final Token CODE_941 = new Token(941, 2);
    public static final Token CODE_943 = new Token(943, 2);
    public static final Token CODE_944 = new Token(944, 2);
    public static final Token CODE_946 = new Token(946, 2);
    public static final Token CODE_949 = new Token(949, 2);
    public static final Token CODE_950 = new Token(950, 0);
    public static final Token CODE_951 = new Token(951, 2);
    public static final Token CODE_952 = new Token(952, 0);
    public static final Token CODE_953 = new Token(953, 0);
    public static final Token CODE_967 = new Token(967, 2);
    public static final Token CODE_968 = new Token(968, 2);
    public static final Token CODE_969 = new Token(969, 2);
    public static final Token CODE_971 = new Token(971, 2);
    public static final Token CODE_972 = new Token(972, 2);
    public static final Token CODE_973 = new Token(973, 2);
    public static final Token CODE_974 = new Token(974, 0);
    public static final Token CODE_975 = new Token(975, 2);
    public static final Token CODE_976 = new Token(976, 2);
    public static final Token CODE_977 = new Token(977, 2);
    public static final Token CODE_978 = new Token(978, 2);
    public static final Token CODE_980 = new Token(980, 2);
    public static final Token CODE_981 = new Token(981, 2);
    public static final Token CODE_985 = new Token(985, 2);
    public static final Token CODE_986 = new Token(986, 2);

    /**
     * Stores both values as given, with no range checks. A Token built here is a separate object
     * from the table constant with the same code, so it is not == to what fromCode returns.
     */
    public Token(int code, int argCount) {
        this.code = code;
        this.argCount = argCount;
    }
    
    /**
     * Shared, mutable state read and rewritten by fromCode. Starting from 13, each update made in
     * fromCode on an odd value in 0..127 yields another odd value in that range, which keeps every
     * parity check there from failing.
     */
    public static int counter = 13;

    // Looks a token up by its code or by the code's hash; some paths also advance
    // the shared counter and abort with an exception depending on its parity.
    public static Token fromCode(Object[] args) {
        // The key must be the first element and a Number. An empty array, a null element or a
        // non-Number fails with the usual index, null or cast exception, and intValue truncates
        // wider types such as a long.
        int code = ((Number)args[0]).intValue();
        // Snapshot of counter taken before any case runs. The checks for codes 270, 558, 44, 532
        // and 938 test this value and leave counter unchanged.
        int current = counter;
        // Base value for the cases that update counter; with the initial counter of 13 it is (13 +
        // 117) % 128 = 2. Because 117 is odd and 128 is even, next always has the opposite parity
        // to current.
        int next = (current + 117) % 128;
        // Left null only for the default path, which returns it when counter was odd on entry, so
        // an unknown key yields null rather than a token.
        Token result = null;
        int left;
        int right;
        // Assigned only on the two paths that break out of the switch, codes 48 and 398.
        // Definite-assignment rules accept its use after the switch because every other path
        // returns or throws.
        int divisor;
        // Each token is reachable through two labels that share one body: its code and a second
        // large int, some of them negative. The order of the labels does not affect which branch
        // runs.
        switch (code) {
            // Plain cases like this one return the constant at once and neither read nor change
            // counter.
            case -2130450059:
            case 810:
                return CODE_810;
            case -2044574726:
            case 324:
                return CODE_324;
            case -2032365346:
            case 710:
                return CODE_710;
            case -2029929289:
            case 36:
                return CODE_36;
            case -2023482956:
            case 410:
                return CODE_410;
            case -1975203152:
            case 807:
                return CODE_807;
            case -1972685007:
            case 975:
                return CODE_975;
            case -1953198508:
            // Like the other updating cases, this one writes counter before deciding whether to
            // return, so counter has changed even on the failing path.
            case 48:
                {
                    result = CODE_48;
                    // (a & b) + (a | b) equals a + b, so first is next + 62; with next = 2 that
                    // gives 64.
                    int first = (next & 0x3e) + (next | 0x3e);
                    // ~x + 2x equals x - 1, so second is next + 61, here 63. counter becomes 63,
                    // and because that value is odd the method returns CODE_48.
                    int second = ~first + (first << 1);
                    counter = second % 128;
                    // second is even only when next is odd, that is, when counter was even on
                    // entry. The break then leads to the division after the switch instead of a
                    // return.
                    if (second % 2 == 0) {
                        divisor = 94;
                        break;
                    }
                    // Reached whenever counter was odd on entry, as it is initially.
                    return result;
                }
            case -1899276770:
            case 50:
                return CODE_50;
            case -1892543456:
            case 516:
                return CODE_516;
            case -1856229223:
            case 566:
                return CODE_566;
            case -1847213418:
            case 634:
                return CODE_634;
            case -1835280117:
            case 951:
                return CODE_951;
            case -1771689271:
            case 480:
                return CODE_480;
            case -1767945312:
            case 156:
                return CODE_156;
            case -1762278983:
            case 933:
                return CODE_933;
            case -1665859945:
            case 152:
                return CODE_152;
            case -1620349776:
            case 376:
                return CODE_376;
            case -1490256623:
            case 116:
                return CODE_116;
            case -1473196523:
            case 646:
                return CODE_646;
            case -1426611283:
            case 462:
                return CODE_462;
            case -1375080544:
            case 430:
                return CODE_430;
            case -1322034070:
            case 68:
                return CODE_68;
            case -1321514573:
            case 60:
                return CODE_60;
            case -1304512209:
            case 776:
                return CODE_776;
            case -1292809058:
            case 270:
                {
                    result = CODE_270;
                    int first = (current | 0x23) << 1;
                    // The OR of the two masked terms is current ^ 0x23, so second is the negation
                    // of that XOR.
                    int second = -(~current & 0x23 | current & ~0x23);
                    // The expression is first + second = 2 * (current | 35) - (current ^ 35),
                    // which equals current + 35. With current = 13 that is 48, which is even, so
                    // CODE_270 is returned. An even current makes the sum odd and leads to the
                    // throw.
                    if (((first ^ second) + ((first & second) << 1)) % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
            case -1291407129:
            case 558:
                result = CODE_558;
                // (current & 85) + (current | 85) is current + 85, which is 98 for current 13.
                // Only an even counter makes the sum odd and throws; counter is not modified.
                if (((current & 0x55) + (current | 0x55)) % 2 != 0) {
                    throw null;
                }
                return result;
            case -1283074230:
            case 360:
                return CODE_360;
            case -1255465777:
            case 242:
                return CODE_242;
            case -1237253360:
            case 392:
                return CODE_392;
            case -1229043436:
            case 44:
                result = CODE_44;
                // Same test with mask 0x51: the sum is current + 81, which is 94 for current 13,
                // so the constant is returned without touching counter.
                if (((current & 0x51) + (current | 0x51)) % 2 != 0) {
                    throw null;
                }
                return result;
            case -1212267866:
            case 590:
                return CODE_590;
            case -1202768635:
            case 756:
                result = CODE_756;
                // 2 * (next | 5) minus (next ^ 5) equals next + 5, so counter becomes 7 when next
                // is 2. No parity check follows, so this case always returns CODE_756.
                left = (next | 5) << 1;
                right = next ^ 5;
                counter = (left - right) % 128;
                return result;
            case -1189656475:
            case 404:
                return CODE_404;
            case -1127092662:
            case 690:
                return CODE_690;
            case -1097148395:
            case 952:
                {
                    result = CODE_952;
                    int first = next & 0x4b;
                    int second = next ^ 0x4b | first;
                    // second reduces to next | 0x4b, so the sum is (next & 75) + (next | 75) =
                    // next + 75, for example 77 for next 2. counter is updated with no check
                    // before returning.
                    counter = ((first ^ second) + ((first & second) << 1)) % 128;
                    return result;
                }
            case -1063607986:
            case 52:
                return CODE_52;
            case -954058844:
            case 973:
                return CODE_973;
            case -929418282:
            case 136:
                return CODE_136;
            case -898327276:
            case 934:
                return CODE_934;
            case -871806397:
            case 800:
                return CODE_800;
            case -695094921:
            case 886:
                return CODE_886;
            case -692905836:
            case 971:
                return CODE_971;
            case -677085438:
            case 340:
                return CODE_340;
            case -664146255:
            case 784:
                return CODE_784;
            case -601087831:
            case 398:
                {
                    result = CODE_398;
                    // The inner difference is next + 60, and -2 - ~x equals x - 1, so first is
                    // next + 59; with next 2 it is 61.
                    int first = -2 - ~(((next | 0x3c) << 1) - (next ^ 0x3c));
                    counter = first % 128;
                    // An odd first (next even) returns CODE_398 with counter set to first. An even
                    // first breaks out to the division below; this is the only breaking path
                    // besides code 48.
                    if (first % 2 == 0) {
                        divisor = 72;
                        break;
                    }
                    return result;
                }
            case -589324760:
            case 949:
                return CODE_949;
            case -573126334:
            case 818:
                return CODE_818;
            case -559333049:
            case 348:
                return CODE_348;
            case -530996098:
            case 780:
                return CODE_780;
            case -516270379:
            case 417:
                return CODE_417;
            case -498050612:
            case 598:
                return CODE_598;
            case -400458324:
            case 953:
                return CODE_953;
            case -343225932:
            case 332:
                return CODE_332;
            case -334689527:
            case 608:
                return CODE_608;
            case -323542010:
            case 986:
                return CODE_986;
            case -306631723:
            case 840:
                return CODE_840;
            case -296786764:
            case 760:
                return CODE_760;
            case -286346209:
            case 977:
                return CODE_977;
            case -268331856:
            case 682:
                return CODE_682;
            case -239808599:
            case 84:
                return CODE_84;
            case -238862251:
            case 188:
                return CODE_188;
            case -224428960:
            case 654:
                return CODE_654;
            case -223017166:
            case 748:
                return CODE_748;
            case -176568662:
            case 214:
                return CODE_214;
            case -157939280:
            case 533:
                return CODE_533;
            case -152138529:
            case 108:
                return CODE_108;
            case -146248045:
            case 144:
                return CODE_144;
            case -128748657:
            case 764:
                return CODE_764;
            case -104180717:
            case 826:
                return CODE_826;
            case -104009705:
            case 694:
                return CODE_694;
            case -90541671:
            case 496:
                return CODE_496;
            case -78921761:
            case 524:
                return CODE_524;
            case -44367831:
            case 328:
                {
                    result = CODE_328;
                    // Equals next + 21, for example 23 for next 2, which is odd and returns
                    // CODE_328.
                    int first = ((next | 0x15) << 1) - (next ^ 0x15);
                    counter = first % 128;
                    // Throws only when next is odd, which means counter was even on entry; counter
                    // has already been overwritten by that point.
                    if (first % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
            case 8:
            case 1991480938:
                return CODE_8;
            case 12:
            case 591275696:
                return CODE_12;
            case 32:
            case 205909578:
                return CODE_32;
            // Constant expression evaluating to 51. The other arithmetic labels below likewise
            // equal the code of the token they return, for example 631 - 535 = 96 and 483 + 455 =
            // 938.
            case 888 - 837:
            case 205594011:
                return CODE_51;
            case 64:
            case 1703373755:
                return CODE_64;
            case 72:
            case 488482847:
                return CODE_72;
            case 90:
            case 666500285:
                return CODE_90;
            case 631 - 535:
            case 1775010435:
                return CODE_96;
            case 104:
            case 141769820:
                return CODE_104;
            case 124:
            case 222380868:
                return CODE_124;
            case 132:
            case 672878548:
                return CODE_132;
            case 170:
            case 351303050:
                return CODE_170;
            case 850 - 676:
            case 1058166706:
                {
                    result = CODE_174;
                    // first is next XOR 0x57, written as its two masked halves.
                    int first = next & ~0x57 | ~next & 0x57;
                    int second = (next & 0x57) << 1;
                    // XOR plus doubled AND is addition, so third = (next ^ 87) + 2 * (next & 87) =
                    // next + 87. With next 2 this gives 89, which is stored in counter and, being
                    // odd, returns CODE_174.
                    int third = (first ^ second) + ((first & second) << 1);
                    counter = third % 128;
                    if (third % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
            case 191:
            case 209647491:
                return CODE_191;
            case 192:
            case 1617024118:
                return CODE_192;
            case 203:
            case 968171531:
                return CODE_203;
            case 208:
            case 184899412:
                {
                    result = CODE_208;
                    int first = next ^ 0x53;
                    int second = (next & 0x53) << 1;
                    // AND plus OR of first and second is their sum, (next ^ 83) + 2 * (next & 83)
                    // = next + 83. For next 2, counter becomes 85 and the odd result returns
                    // CODE_208.
                    int third = (first & second) + (first | second);
                    counter = third % 128;
                    if (third % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
            case 222:
            case 157565157:
                return CODE_222;
            case 230:
            case 778714851:
                return CODE_230;
            case 232:
            case 1461455811:
                return CODE_232;
            case 879 - 641:
            case 51890776:
                return CODE_238;
            case 262:
            case 1145978612:
                return CODE_262;
            case 292:
            case 844931296:
                return CODE_292;
            case 320:
            case 1044952546:
                return CODE_320;
            case 344:
            case 1400919849:
                return CODE_344;
            case 352:
            case 1670159428:
                return CODE_352;
            case 356:
            case 2003720780:
                return CODE_356;
            case 364:
            case 571164583:
                return CODE_364;
            case 368:
            case 238523902:
                return CODE_368;
            case 388:
            case 1968650929:
                return CODE_388;
            case 400:
            case 966547271:
                return CODE_400;
            case 408:
            case 1387197340:
                return CODE_408;
            case 414:
            case 34367628:
                return CODE_414;
            case 418:
            case 1603891700:
                return CODE_418;
            case 422:
            case 1521313331:
                return CODE_422;
            case 426:
            case 939139526:
                return CODE_426;
            case 434:
            case 1804044419:
                return CODE_434;
            case 446:
            case 1742544497:
                return CODE_446;
            case 454:
            case 2094425815:
                return CODE_454;
            case 458:
            case 1635511639:
                return CODE_458;
            case 478:
            case 1013267293:
                return CODE_478;
            case 484:
            case 1225758337:
                return CODE_484;
            case 498:
            case 960795139:
                return CODE_498;
            case 504:
            case 58439862:
                return CODE_504;
            case 512:
            case 2070360011:
                {
                    result = CODE_512;
                    // Evaluates to next + 15, for example 17. Odd values return; even values throw
                    // after counter has been set.
                    int first = ((next | 0xf) << 1) - (next ^ 0xf);
                    counter = first % 128;
                    if (first % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
            case 532:
            case 993015885:
                {
                    result = CODE_532;
                    int first = current & 0x79;
                    int second = (current ^ 0x79 | first) << 1;
                    int third = -((current | 0x79) & ~first);
                    // second is 2 * (current | 121) and third is -(current ^ 121), so the
                    // expression is their sum, current + 121. For current 13 that is 134, which is
                    // even, so the constant is returned and counter stays as it was.
                    if ((((second | third) << 1) - (second ^ third)) % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
            case 548:
            case 1454438199:
                return CODE_548;
            case 554:
            case 1444624492:
                return CODE_554;
            case 578:
            case 1206156914:
                return CODE_578;
            case 586:
            case 2047583883:
                return CODE_586;
            case 600:
            case 748500003:
                return CODE_600;
            case 604:
            case 1896744857:
                result = CODE_604;
                // 2 * (next | 33) - (next ^ 33) is next + 33, so next 2 sets counter to 35. No
                // check follows, so this case always returns CODE_604.
                left = (next | 0x21) << 1;
                right = next ^ 0x21;
                counter = (left - right) % 128;
                return result;
            case 643:
            case 1574736882:
                return CODE_643;
            case 678:
            case 1493067273:
                return CODE_678;
            case 702:
            case 1547575500:
                return CODE_702;
            case 704:
            case 229536692:
                return CODE_704;
            case 706:
            case 511554947:
                return CODE_706;
            case 716:
            case 703677226:
                return CODE_716;
            case 752:
            case 582874320:
                return CODE_752;
            case 788:
            case 180081397:
                return CODE_788;
            case 834:
            case 700848472:
                return CODE_834;
            case 858:
            case 366744955:
                return CODE_858;
            case 860:
            case 675913360:
                return CODE_860;
            case 882:
            case 495426072:
                return CODE_882;
            case 901:
            case 260521936:
                return CODE_901;
            case 1055 - 124:
            case 143311391:
                return CODE_931;
            case 936:
            case 333904661:
                return CODE_936;
            case 937:
            case 816872732:
                return CODE_937;
            case 483 + 455:
            case 467096684:
                {
                    result = CODE_938;
                    int first = current & 0x5f;
                    int second = current ^ 0x5f | first;
                    // second is current | 95, making the sum current + 95, which is 108 for
                    // current 13. An odd current returns and an even one throws, and counter is
                    // not updated either way.
                    if (((first ^ second) + ((first & second) << 1)) % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
            case 339 + 602:
            case 1795473456:
                return CODE_941;
            case 1652 - 709:
            case 1981988676:
                {
                    result = CODE_943;
                    int first = next & 0x6f;
                    int second = next ^ 0x6f | first;
                    // 2 * (first | second) - (first ^ second) is first + second = (next & 111) +
                    // (next | 111) = next + 111. For next 2 that gives 113, which is odd, so
                    // counter becomes 113 and CODE_943 is returned.
                    int third = ((first | second) << 1) - (first ^ second);
                    counter = third % 128;
                    if (third % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
            case 944:
            case 300547464:
                return CODE_944;
            case 946:
            case 657076846:
                return CODE_946;
            case 950:
            case 1464887292:
                return CODE_950;
            case 967:
            case 2079125319:
                return CODE_967;
            case 968:
            case 584647004:
                return CODE_968;
            case 969:
            case 1215830341:
                return CODE_969;
            case 972:
            case 2010778991:
                return CODE_972;
            case 974:
            case 1321489684:
                {
                    result = CODE_974;
                    int first = next & 0x55;
                    // Because ~-y equals y - 1, the expression reduces to 2 * (next | 85) - (next
                    // ^ 85) = next + 85. With next 2 that gives 87, which is odd, so CODE_974 is
                    // returned with counter set to 87.
                    int second = ((next ^ 0x55 | first) << 1) - ~-(~first & (next | 0x55)) - 1;
                    counter = second % 128;
                    if (second % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
            case 976:
            case 2008816826:
                return CODE_976;
            case 978:
            case 1417270926:
                return CODE_978;
            case 980:
            case 85745401:
                return CODE_980;
            case 981:
            case 306645906:
                return CODE_981;
            case 288 + 697:
            case 271014769:
                return CODE_985;
            default:
                {
                    // Reduces in the same way to next + 113; for next 2 that is 115.
                    int first = ((next ^ 0x71 | next & 0x71) << 1) - ~-(next & ~0x71 | ~next & 0x71) - 1;
                    counter = first % 128;
                    // When counter is odd on entry the value is odd, and the method returns
                    // result, still null, for any unrecognized key. An even counter on entry makes
                    // it throw instead, after counter has been rewritten.
                    if (first % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
        }
        // Reached only from the paths that break out of the switch; always throws.
        int quotient = divisor / 0;
        // Never executed, but required for compilation because the compiler does not treat the
        // division as completing abruptly.
        return result;
    }
}
