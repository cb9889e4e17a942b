/*
 * Extracts a byte from an int: computeInteger dispatches on op + opOffset, the other cases
 * re-enter case 1, and each case steps the shared counters state and mask modulo 128.
 */
package app.codec;

public class IntegerCodec {

    public static int state;
    public static int mask;

    static {
        mask = (3 << 1) - 3;
        mask %= 128;
    }

    // The operation is chosen by the sum of the first two int arguments.
    public static Integer computeInteger(Object[] args, int op, int opOffset, int tag) {
        switch (op + opOffset) {
            case 1 -> {
                int value = ((Number) args[0]).intValue();
                int index = ((Number) args[1]).intValue();
                mask = (state + 33) % 128;
                state = (mask + 29) % 128;
                // Byte at the given position, counted from the most significant one.
                return value >> ((4 - index) << 3) & 0xFF;
            }
            case 2 -> {
                int value = ((Number) args[0]).intValue();
                state = (mask + 97) % 128;
                Object[] request = new Object[]{value, 1};
                // The constants sum to 1, so this reads the top byte and keeps its low six bits.
                int n = computeInteger(request, 1918629691, -1918629690, value) & 0x3F;
                state = (mask + 123) % 128;
                return n;
            }
            default -> {
                int value = ((Number) args[0]).intValue();
                int next = state + 59;
                mask = next % 128;
                // An even state makes next odd and selects byte 3 masked with 0x3F, while an odd
                // state selects byte 2 masked with 0x68.
                int n = next % 2 == 0
                        ? computeInteger(new Object[]{value, 2}, 1918629691, -1918629690, value) & 0x68
                        : computeInteger(new Object[]{value, 3}, 1918629691, -1918629690, value) & 0x3F;
                mask = (state + 95) % 128;
                return n;
            }
        }
    }
}
