package app.crypto;

/**
 * Number conversions; the case is k1 + k2, salt has no effect on the choice.
 */
public final class Calculator {
    private Calculator() {}

    public static Object compute(Object[] args, int k1, int k2, int salt) {
        switch (k1 + k2) {
            case 5: {
                // value in binary-coded decimal, one decimal digit a nibble, width digits: the
                // callers write the result through HexCodec's case 2 as hex digits, so 5 hours
                // with width 2 comes out as "05".
                long value = ((Number) args[0]).longValue();
                int width = ((Number) args[1]).intValue();
                long result = 0;
                for (int i = 0; i < width; i++) {
                    result |= (value % 10) << (i * 4);
                    value /= 10;
                }
                return result;
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
