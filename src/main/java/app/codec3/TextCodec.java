package app.codec3;

/**
 * The SDK's table of hidden texts, by which it writes a known text as a short code: case 2 gives
 * the code of a text (0 when the text has none), case 3 and fromInt give the text of a code, and
 * case 4 gives the hash of a text, the same hash ByteSlice gives its bytes.
 *
 * <p>This class does not decode: the table is not part of the project (TABLE is empty), so no text
 * has a code, and a code cannot be turned back into its text (case 3 and fromInt throw).
 */
public final class TextCodec {
    public static final byte[] TABLE = new byte[0];

    private TextCodec() {
    }

    public static ByteSlice fromInt(int code) {
        throw new UnsupportedOperationException("hidden text " + code);
    }

    // Routes a call to the operation selected by key1 + key2; key3 is not used.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        switch (key1 + key2) {
            case 2:
                return 0;
            case 4: {
                CharSequence text = (CharSequence) args[0];
                int hash = 0;
                for (int i = 0; i < text.length(); i++) {
                    hash = 31 * hash + (text.charAt(i) & 0xff);
                }
                return hash;
            }
            default:
                throw new UnsupportedOperationException("hidden text " + args[0]);
        }
    }
}
