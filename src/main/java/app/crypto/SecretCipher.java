/*
 * Wraps a CacheBlob engine with a tag, flags, an optional key and an optional IV, and routes every
 * public method through the static dispatch, which picks a branch from the sum of two integer
 * constants passed by the caller. Encrypt and decrypt use the engine's keyed calls when a key is
 * present and its unkeyed calls otherwise, while encode and decode go through CacheBlob.call with
 * mode 2 or 1. withData and chain return a new instance that keeps engine, tag, flags and key but
 * replaces the IV. The static counters state and nextState are shared by all instances and threads
 * and are rewritten on nearly every call.
 */
package app.crypto;

import java.util.Arrays;

/**
 * Cipher bound to a {@link CacheBlob}; every operation is routed through {@link #dispatch}.
 */
public final class SecretCipher implements ByteCodec {
    /**
     * Engine that performs the cryptography; equals compares it by reference and hashCode uses its
     * identity hash, so two ciphers over distinct but equal engines are unequal.
     */
    public final CacheBlob engine;
    /**
     * tag is handed to each engine call; flags select the unkeyed engine mode and must be 48
     * whenever a key is set.
     */
    public final int tag, flags;
    /**
     * A null key sends encrypt and decrypt down the unkeyed path, and decode also needs a null iv.
     * The constructor stores these arrays without copying, so later changes by the caller show up
     * here.
     */
    public final byte[] key, iv;

    @Override
    public final byte[][] decode(byte[][] data) {
        // 2054574447 + -2054574441 = 6 selects the decode branch.
        return (byte[][]) dispatch(new Object[]{this, data}, 2054574447, -2054574441, System.identityHashCode(this));
    }

    @Override
    public final byte[][] encode(byte[][] data) {
        // Sum 11 selects the encode branch.
        return (byte[][]) dispatch(new Object[]{this, data}, 1881135267, -1881135256, System.identityHashCode(this));
    }

    @Override
    public final ByteCipher chain(byte[] b) {
        // Sum 10 forwards to the withData branch, so chain yields a copy whose IV is b; the result
        // is cast to ByteCipher here.
        return (ByteCipher) dispatch(new Object[]{this, b}, 435660469, -435660459, System.identityHashCode(this));
    }

    public final ByteCodec withData(byte[] aux) {
        // Sum 1: aux becomes the IV of a new instance and this one is left unchanged.
        return (ByteCodec) dispatch(new Object[]{this, aux}, 256585668, -256585667, System.identityHashCode(this));
    }

    @Override
    public final byte[] encrypt(byte[] d) {
        // Sum 5 selects the encrypt branch.
        return (byte[]) dispatch(new Object[]{this, d}, 405439772, -405439767, System.identityHashCode(this));
    }

    @Override
    public final byte[] decrypt(byte[] d) {
        // Sum 4 selects the decrypt branch.
        return (byte[]) dispatch(new Object[]{this, d}, -1591912874, 1591912878, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // Sum 7 selects the hash branch, which matches the fields equals compares.
        return (int) dispatch(new Object[]{this}, 37569777, -37569770, System.identityHashCode(this));
    }

    @Override
    public final boolean equals(Object o) {
        // Sum 9 selects the field-by-field comparison.
        return (boolean) dispatch(new Object[]{this, o}, 153960189, -153960180, System.identityHashCode(this));
    }

    @Override
    public final void close() {
        // Sum 2: that branch only advances state and returns null; no field is cleared.
        dispatch(new Object[]{this}, 113401994, -113401992, System.identityHashCode(this));
    }

    /**
     * Shared by every instance and thread without synchronization; the static block leaves it at
     * 93.
     */
    public static int state = 0;
    /**
     * The static block leaves it at 50; most branches derive it from state plus a constant, modulo
     * 128.
     */
    public static int nextState = 0;

    /**
     * Any flags value is accepted when key is null; engine and iv are not checked.
     */
    public SecretCipher(CacheBlob engine, int tag, int flags, byte[] key, byte[] iv) {
        // a key is only accepted together with flags 48
        if (flags != 48 && key != null) throw new IllegalArgumentException();
        this.engine = engine;
        this.tag = tag;
        this.flags = flags;
        this.key = key;
        this.iv = iv;
    }

    /**
     * Runs the operation selected by {@code invoke + nonce}; {@code state} and {@code nextState}
     * are parity counters that decide whether an operation fails.
     */
    public static Object dispatch(Object[] args, int invoke, int nonce, int trace) {

        // int addition wraps, so each caller passes a constant and nearly its negation and the sum
        // is the branch number; any sum outside 1 to 11, such as the 0 from the case 8 branch,
        // lands in default.
        switch (invoke + nonce) {
            default:
                {
                    // Wraps the token together with this cipher's flags, key and iv in a new
                    // Envelope.
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    Token token = (Token) args[1];
                    nextState = (state + 23) % 128;
                    if (nextState % 2 != 0) throw null;
                    // assertionsOff is true after the static block, so a null token is not
                    // rejected here.
                    if (!assertionsOff && token == null) throw new AssertionError();
                    Object envelope = new Envelope(token, secretCipher.flags, secretCipher.key, secretCipher.iv);
                    state = (nextState + 19) % 128;
                    return envelope;
                }

            case 1:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    byte[] newIv = (byte[]) args[1];
                    CacheBlob digestEngine = secretCipher.engine;
                    int flags = secretCipher.flags;
                    byte[] key = secretCipher.key;
                    // Keeps engine, tag, flags and key and swaps in newIv; the constructor's
                    // key/flags check passes because flags and key come from an instance that
                    // already passed it.
                    Object copy = new SecretCipher(digestEngine, secretCipher.tag, flags, key, newIv);
                    state = (nextState + 59) % 128;
                    return copy;
                }

            case 2:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    state = (nextState + 125) % 128;
                    return null;
                }

            case 3:
                {
                    // Builds a copy that uses a different engine and keeps every other field.
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    CacheBlob newEngine = (CacheBlob) args[1];
                    int tag = secretCipher.tag;
                    byte[] iv = secretCipher.iv;
                    Object copy = new SecretCipher(newEngine, tag, secretCipher.flags, secretCipher.key, iv);
                    nextState = (state + 81) % 128;
                    if (nextState % 2 != 0) throw null;
                    return copy;
                }

            case 4:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    byte[] data = (byte[]) args[1];
                    nextState = (state + 25) % 128;
                    byte[] d = secretCipher.key;
                    byte[] e = secretCipher.iv;
                    int v = secretCipher.tag;
                    CacheBlob eng = secretCipher.engine;
                    Object result;
                    // Key present: decryptKeyed gets tag, key, iv and data, with no flags
                    // argument, since a keyed instance always has flags 48.
                    if (d != null) {
                        result = eng.decryptKeyed(v, d, e, data);
                        nextState = (state + 55) % 128;
                        if (nextState % 2 != 0) throw null;
                        return result;
                    } else {
                        state = (nextState + 39) % 128;
                        if (state % 2 == 0) {
                            eng.decryptUnkeyed(v, secretCipher.flags, e, data);
                            throw null;
                        }
                        // Without a key, the engine receives the flags where the keyed call takes
                        // the key.
                        result = eng.decryptUnkeyed(v, secretCipher.flags, e, data);
                        state = (nextState + 115) % 128;
                        if (state % 2 == 0) throw null;
                        return result;
                    }
                }

            case 5:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    byte[] data = (byte[]) args[1];
                    // First call after class init: state = (50 + 3) % 128 = 53, which is odd, so
                    // the branch goes on.
                    state = (nextState + 3) % 128;
                    if (state % 2 == 0) throw null;

                    byte[] d = secretCipher.key;
                    byte[] e = secretCipher.iv;
                    int v = secretCipher.tag;
                    CacheBlob eng = secretCipher.engine;
                    Object result;

                    // Same split as decrypt: the keyed call takes the key, the unkeyed call takes
                    // the flags.
                    if (d != null) {
                        result = eng.encryptKeyed(v, d, e, data);
                        nextState = (state + 113) % 128;
                        return result;
                    } else {
                        nextState = (state + 11) % 128;
                        if (nextState % 2 != 0) {
                            eng.encryptUnkeyed(v, secretCipher.flags, e, data);
                            throw null;
                        }
                        result = eng.encryptUnkeyed(v, secretCipher.flags, e, data);
                        state = (nextState + 109) % 128;
                        if (state % 2 == 0) throw null;
                        return result;
                    }
                }

            case 6:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    byte[][] data = (byte[][]) args[1];
                    nextState = (state + 39) % 128;
                    if (nextState % 2 != 0) throw null;
                    // Decode only goes ahead for an instance with neither key nor iv; any other
                    // combination ends in UnsupportedOperationException, unlike encode, which
                    // passes whatever iv is set.
                    if (secretCipher.key == null) {
                        nextState = (state + 29) % 128;
                        if (nextState % 2 != 0) throw null;
                        byte[] iv = secretCipher.iv;
                        if (iv == null) {
                            // -701521727 + 701521733 = 6 on CacheBlob. The 1 after the engine
                            // is all that separates this call from encode, which passes 2. iv is
                            // always null here.
                            Object result = (byte[][]) CacheBlob.call(new Object[]{secretCipher.engine, 1, secretCipher.tag, secretCipher.flags, iv, data}, -701521727, 701521733, 1);
                            nextState = (state + 87) % 128;
                            if (nextState % 2 != 0) {
                                int fault = 46 / 0;
                            }
                            return result;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

            case 7:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    nextState = androidx.navigation.b_2.o(state ^ 0x76, (state & 0x76) << 1, 1, 128);
                    // Mixes the five fields equals compares with multiplier 31; Arrays.hashCode
                    // gives 0 for a null array, so with engine hash h, tag 1 and flags 48 the
                    // value is (h*31+1)*31+48 before the arrays are mixed in.
                    int hash = System.identityHashCode(secretCipher.engine);
                    hash = hash * 31 + secretCipher.tag;
                    hash = hash * 31 + secretCipher.flags;
                    hash = hash * 31 + Arrays.hashCode(secretCipher.key);
                    hash = hash * 31 + Arrays.hashCode(secretCipher.iv);
                    state = (nextState + 47) % 128;
                    if (state % 2 == 0) throw null;
                    return hash;
                }

            case 8:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    nextState = (state + 53) % 128;
                    // Sum 9 on CacheBlob, given only the tag, yields the token. The envelope is
                    // then built through default, since -647639631 + 647639631 = 0.
                    Token token = (Token) CacheBlob.call(new Object[]{secretCipher.engine, secretCipher.tag}, -758647998, 758648007, secretCipher.tag);
                    Object envelope = (Envelope) dispatch(new Object[]{secretCipher, token}, -647639631, 647639631, System.identityHashCode(secretCipher));
                    if (nextState % 2 != 0) {
                        int fault = 66 / 0;
                    }
                    return envelope;
                }

            case 9:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    Object other = args[1];
                    // Checks run in order: identity, null and exact class, then engine reference,
                    // tag, flags, key contents and iv contents; the first mismatch returns FALSE.
                    if (secretCipher == other) {
                        state = (nextState + 27) % 128;
                        if (state % 2 == 0) throw null;
                        return Boolean.TRUE;
                    }
                    if (other != null) {
                        state = (nextState + 23) % 128;
                        if (state % 2 == 0) {
                            int fault = 23 / 0;
                        }
                        // The class is final, so matching getClass here is the same as an
                        // instanceof test for a non-null other.
                        if (secretCipher.getClass() == other.getClass()) {
                            SecretCipher that = (SecretCipher) other;
                            if (secretCipher.engine != that.engine) {
                                state = (nextState + 125) % 128;
                                if (state % 2 == 0) {
                                    int fault = 36 / 0;
                                }
                                return Boolean.FALSE;
                            }
                            if (secretCipher.tag != that.tag) {
                                nextState = (state + 31) % 128;
                                if (nextState % 2 != 0) throw null;
                                return Boolean.FALSE;
                            }
                            if (secretCipher.flags != that.flags) {
                                state = (nextState + 103) % 128;
                                state = androidx.navigation.b_2.m(nextState ^ 0x11, ~((nextState & 0x11) << 1), 1, 128);
                                return Boolean.FALSE;
                            }
                            if (!Arrays.equals(secretCipher.key, that.key)) {
                                nextState = (state + 95) % 128;
                                return Boolean.FALSE;
                            }
                            // Arrays.equals treats two null IVs as equal, so two unkeyed instances
                            // with no IV can compare equal.
                            boolean equal = Arrays.equals(secretCipher.iv, that.iv);
                            state = (nextState + 35) % 128;
                            if (state % 2 == 0) throw null;
                            return equal;
                        }
                    }
                    nextState = (state + 71) % 128;
                    if (nextState % 2 != 0) {
                        int fault = 67 / 0;
                    }
                    return Boolean.FALSE;
                }

            case 10:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    byte[] newIv = (byte[]) args[1];
                    nextState = (state + 97) % 128;
                    // Re-enters dispatch with sum 1, so chain and withData build the same copy.
                    Object result = (ByteCodec) dispatch(new Object[]{secretCipher, newIv}, 256585668, -256585667, System.identityHashCode(secretCipher));
                    nextState = (state + 7) % 128;
                    return result;
                }

            case 11:
                {
                    SecretCipher secretCipher = (SecretCipher) args[0];
                    byte[][] data = (byte[][]) args[1];
                    nextState = (state + 121) % 128;
                    // Mode 2 separates encode from decode's mode 1; the iv is passed as it is and
                    // the key is never consulted.
                    Object result = (byte[][]) CacheBlob.call(new Object[]{secretCipher.engine, 2, secretCipher.tag, secretCipher.flags, secretCipher.iv, data}, -701521727, 701521733, 2);
                    state = (nextState + 47) % 128;
                    return result;
                }
        }
    }

    /**
     * Set to true by the static block because 121 is odd, which turns off the token check in
     * default.
     */
    private static final boolean assertionsOff;

    static {
        int var;
        // 0 - -122 - 1 = 121, so state starts at 121, then nextState = (121 + 57) % 128 = 50 and
        // state = (50 + 43) % 128 = 93.
        var = 0 - -122 - 1;
        state = var % 128;
        boolean odd = var % 2 != 0;
        nextState = (state + 57) % 128;
        assertionsOff = odd;
        state = (nextState + 43) % 128;
    }
}
