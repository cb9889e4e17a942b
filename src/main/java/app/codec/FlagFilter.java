/*
 * Masks an int flag value and returns the masked value only when it equals one of five accepted
 * constants, otherwise 0. Each call also steps the shared static counter modulo 128.
 */
package app.codec;

public final class FlagFilter {
    /**
     * Shared by every call and kept modulo 128. filterFlags reads it and writes it back only when
     * the masked value is accepted.
     */
    public static int state;

    // Keeps the masked flags when they form one of the accepted values, else 0.
    public static Integer filterFlags(Object[] params) {
        int flags = ((Number) params[0]).intValue();
        int tempR = state + 10;
        // ~x + 2x equals x - 1, so r is state + 9. For example, state 0 gives tempR 10 and r 9.
        int r = (~tempR + (tempR << 1)) % 128;
        // 12517629 is 0xBF00FD. For example, flags 0x10002 loses bit 1 and gives 65536, which is
        // accepted. Flags 0x10001 keeps bit 0 and gives 0x10001, so the method returns 0.
        int type = flags & 12517629;
        switch (type) {
            case 65536:
            case 131072:
            case 262144:
            case 1966080:
            case 2359296:
                r += 103;
                state = r % 128;
                if (r % 2 != 0) {
                    throw null;
                }
                return type;
            default:
                return 0;
        }
    }
}
