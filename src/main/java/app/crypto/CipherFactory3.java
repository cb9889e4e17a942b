/*
 * Builds Transformable cipher objects from byte keys through the static createCipher. createCipher
 * decodes an operation from its three int arguments and then either builds an object or calls
 * itself again. transform packs this, a mode and two byte arrays, and createCipher forwards the
 * mode, key and payload to itself under another selector. The five-key branch converts each key
 * with SecureReader.dispatch and fills a CipherEngine. The branch that takes a factory plus five
 * arrays forwards only the arrays. The static rotation and lastValue are shared by all callers and
 * rewritten on each call.
 */
package app.crypto;

public final class CipherFactory3 {

    public static int sequence;
    public static int increment = 1;
    public static int lastValue;
    public static int rotation = 1;

    public CipherFactory3() {}

    // The operation is decoded from the three int arguments; lastValue and rotation only carry masking state.
    public static Transformable createCipher(Object[] args, int base, int delta, int salt) {
        int notBase = ~base;
        int notSalt = ~salt;
        int notDelta = ~delta;
        int baseOrNotSalt = base | notSalt;
        int operation = (~baseOrNotSalt | (~(delta | notBase) | ~(salt | notDelta))) * 904
                + ((~(baseOrNotSalt | delta) | ~(notBase | notDelta | salt)) * 904 + ((~(notBase | salt) | ~(notSalt | delta)) * -1808 + (delta * -903 + base * 905)));
        Transformable result;
        if (operation != 1) {
            if (operation != 2) {
                if (operation != 3) {
                    // Default branch: args hold a mode, a key and a payload byte array, and the
                    // two arrays are each turned into int words by SecureReader.dispatch.
                    int mode = ((Number) args[0]).intValue();
                    byte[] target = (byte[]) args[1];
                    byte[] iv = (byte[]) args[2];
                    Object[] payloadArgs = new Object[2];
                    Object[] keyArgs = {target};
                    byte[] table = SecureReader.table;
                    int[] key3 = (int[]) SecureReader.dispatch(keyArgs, -1939355607, 1939355625, (int) System.currentTimeMillis());
                    int length = iv.length;
                    payloadArgs[0] = iv;
                    payloadArgs[1] = length;
                    // The payload conversion receives the byte count both in its arguments and as
                    // the last int.
                    int[] payload = (int[]) SecureReader.dispatch(payloadArgs, -513341484, 513341489, length);
                    SlotRecord state_key = new SlotRecord();
                    result = state_key;
                    // Mode 0 means choose automatically: a payload with fewer words than the key
                    // gives mode 1, otherwise mode 2. For example, 8 key words and 1 payload word
                    // give mode 1.
                    if (mode == 0) {
                        if (payload.length < key3.length) {
                            mode = 1;
                        } else {
                            mode = 2;
                        }
                    }
                    // The SlotRecord keeps the resolved mode in count, the key words in keys and
                    // the payload words in values.
                    state_key.count = mode;
                    state_key.keys = key3;
                    state_key.values = payload;
                    int last = lastValue;
                    int next = ((last | 0x48) << 1) - (last ^ 0x48) - 1;
                    rotation = next % 128;
                    if (next % 2 == 0) {
                        int trap = 1 / 0;
                    }
                } else {
                    // Branch taking a factory and five arrays: only the five arrays are forwarded,
                    // and the factory itself is not passed on.
                    CipherFactory3 param = (CipherFactory3) args[0];
                    Object[] params = {(byte[]) args[1], (byte[]) args[2], (byte[]) args[3], (byte[]) args[4], (byte[]) args[5]};
                    int rot = rotation;
                    int common = rot & 0x6b;
                    int next = ((rot ^ 0x6b | common) << 1) - ((rot | 0x6b) & ~common);
                    lastValue = next % 128;
                    if (next % 2 != 0) {
                        result = createCipher(params, 363722194, -363722192, (int) System.currentTimeMillis());
                        int trap = 39 / 0;
                    } else {
                        result = createCipher(params, 363722194, -363722192, (int) System.currentTimeMillis());
                    }
                }
            } else {
                // Five-key branch: the first two keys become primary and secondary int arrays,
                // which must match in length.
                Object[] firstArgs = {(byte[]) args[0]};
                byte[] secondKey = (byte[]) args[1];
                byte[] thirdKey = (byte[]) args[2];
                byte[] fourthKey = (byte[]) args[3];
                byte[] fifthKey = (byte[]) args[4];
                int rot = rotation;
                lastValue = (((rot | 0x73) << 1) - (rot ^ 0x73)) % 128;
                int[] primary = (int[]) SecureReader.dispatch(firstArgs, -1939355607, 1939355625, (int) System.currentTimeMillis());
                int[] secondary = (int[]) SecureReader.dispatch(new Object[]{secondKey}, -1939355607, 1939355625, (int) System.currentTimeMillis());
                if (primary.length != secondary.length) {
                    throw new KeyLengthException(0);
                }
                // The word count times four gives the byte length; for example, 8 words give 32.
                // Each remaining key is converted with that length passed both as an argument and
                // as the last int.
                int byteLength = primary.length << 2;
                Object[] fifthArgs = new Object[2];
                fifthArgs[0] = fifthKey;
                Object[] fourthArgs = new Object[2];
                fourthArgs[0] = fourthKey;
                int[] thirdWords = (int[]) SecureReader.dispatch(new Object[]{thirdKey, byteLength}, -1306818819, 1306818819, byteLength);
                fourthArgs[1] = byteLength;
                int[] fourthWords = (int[]) SecureReader.dispatch(fourthArgs, -1306818819, 1306818819, byteLength);
                fifthArgs[1] = byteLength;
                int[] fifthWords = (int[]) SecureReader.dispatch(fifthArgs, -1306818819, 1306818819, byteLength);
                // The CipherEngine receives the two keys and the three converted blocks.
                CipherEngine engine = new CipherEngine();
                engine.primaryKey = primary;
                engine.secondaryKey = secondary;
                engine.firstBlock = thirdWords;
                engine.secondBlock = fourthWords;
                engine.thirdBlock = fifthWords;
                int current = rotation;
                int flipped = current & ~0x25 | ~current & 0x25;
                int carry = (current & 0x25) << 1;
                int next = ((flipped | carry) << 1) - (carry ^ flipped);
                lastValue = next % 128;
                if (next % 2 != 0) {
                    int trap = 30 / 0;
                }
                result = engine;
            }
        } else {
            // Expects a factory, a mode and two byte arrays, the layout that transform builds;
            // mode is also passed as the last int of the forwarded call.
            CipherFactory3 param = (CipherFactory3) args[0];
            Object[] forwarded = new Object[3];
            int mode = ((Number) args[1]).intValue();
            byte[] key = (byte[]) args[2];
            byte[] payload = (byte[]) args[3];
            int last = lastValue;
            int next = (last ^ 7) + ((last & 7) << 1);
            rotation = next % 128;
            int parity = next % 2;
            forwarded[0] = mode;
            forwarded[1] = key;
            forwarded[2] = payload;
            if (parity == 0) {
                createCipher(forwarded, -1931934519, 1931934519, mode);
                throw null;
            }
            result = createCipher(forwarded, -1931934519, 1931934519, mode);
        }
        return result;
    }

    /**
     * Returns the Transformable from createCipher typed as Object; mode also fills the last int
     * argument.
     */
    public final Object transform(int mode, byte[] key, byte[] payload) {
        Object[] target = new Object[]{this, mode, key, payload};
        Object result = createCipher(target, 1721564597, -1721564596, mode);
        return result;
    }

    public CipherFactory3(int mode) {}
}
