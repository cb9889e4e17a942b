/*
 * Encrypts and decrypts a framed payload held by an Envelope, with most operations reached through
 * the static dispatch method, whose switch picks a branch from key + salt. Encryption (case 5,
 * entered through case 6) stamps and serializes the frame, picks a cipher by mode, draws a 16-byte
 * nonce and writes header, nonce marker, optional key sections and ciphertext into one buffer.
 * Decryption (decrypt, entered as case 2 through case 8) rebuilds the IV from a frame, reads the
 * same sections back in order and opens what remains. Both paths share the static counters
 * callCounter and rotor. Once a cipher path has started it wipes its intermediate arrays and
 * deletes one key from the CacheBlob, whether it returns or rethrows.
 */
package app.bytes;

import app.crypto.SecretCipher;
import app.crypto.KeyBlock;
import app.crypto.DecodeError;
import app.crypto.BlockTransform;
import app.crypto.RandomSource;
import app.crypto.ByteCodec2;
import app.crypto.ArrayWiper;
import app.crypto.CryptoUtil;
import app.crypto.ByteDecoder;
import app.crypto.ByteBuffer2;
import app.crypto.ValueHolder;
import app.crypto.CacheBlob;
import app.crypto.ChunkWriter;
import app.crypto.ByteCipher;
import app.crypto.Closeable2;

import java.util.Arrays;

/**
 * Holds a Chunk's frame and data as an Envelope and keeps a mode read from that frame; close()
 * hands the instance to case 4 of dispatch.
 */
public final class CipherSession extends Envelope implements Closeable2 {
    /**
     * Static state shared by every instance and every call. callCounter and rotor are rewritten by
     * most branches as values modulo 128. emptyBytes is the zero-length array used as the initial
     * wrapped key and as an empty nonce. nullBlock is the cipher object chosen for mode 0 in both
     * encryption and decryption.
     */
    public static int callCounter; public static int rotor = 119; public static final byte[] emptyBytes = new byte[0]; public static final ByteTransform nullBlock = new ByteTransform(0);
    /**
     * Field initializers run after super(...) returns and before the constructor body, so mode is
     * read from frame field 2, with -1 when absent, even for a session whose version check then
     * throws.
     */
    public int mode = frame.getInt(2, -1);

    /**
     * Builds the session from a chunk's frame and data, and rejects any frame whose field 1 is
     * neither 0 nor 1 with DecodeError(772).
     */
    public CipherSession(Chunk chunk) {
        super(chunk.frame, chunk.data);
        // Field 1 is the version. A missing field reads as 0, which is accepted. Encryption later
        // forces it to 1, and decrypt runs its extra ByteDecoder pass only when the session's own
        // field 1 is 1.
        int version = frame.getInt(1, 0);
        if (version != 0 && version != 1) {
            throw new DecodeError(772);
        }
    }

    // Runs one of the operations of this class, chosen from the three key arguments.
    public static Object dispatch(Object[] args, int key, int salt, int tag) {
        // Every branch runs inside this try, so any Throwable, checked or not, leaves through
        // rethrow unchanged instead of being wrapped.
        try {
            // notKey and notTag only feed the selector below, and after simplification only key
            // and salt remain in it.
            int notKey = ~key;
            int notTag = ~tag;
            Integer sixteen = 16;
            byte[] emptyKey = CacheBlob.EMPTY;
            Object result;
            Object value;
            // The expression reduces to key + salt. The ~salt * -783 and salt * -782 terms give
            // salt + 783. The first two terms collapse to 783 * ~key, which is -783 * key - 783,
            // and adding key * 784 leaves key + salt, so tag has no effect. For example, close()
            // passes 1537268000 and -1537267996, giving 4, and case 6 passes 2021499078 and
            // -2021499073, giving 5. A sum matching no case, such as 0, lands in default.
            switch ((notKey | ~(salt | notTag)) * 783 + (~(notKey | notTag | salt) * -783 + (~salt * -783 + (salt * -782 + key * 784)))) {
                // Case 1 returns the frame of the session passed in args[0].
                case 1:
                    {
                        Envelope envelope = (CipherSession) args[0];
                        int counter = callCounter;
                        // (c ^ 0x63 | c & 0x63) is c | 0x63, and the subtracted term is c ^ 0x63,
                        // so twice the OR minus the XOR gives c + 0x63. With c = 10, rotor becomes
                        // 109 and callCounter becomes (109 + 123) % 128 = 104.
                        int next = rotor = (((counter ^ 0x63 | counter & 0x63) << 1) - (~counter & 0x63 | counter & ~0x63)) % 128;
                        value = envelope.frame;
                        callCounter = (next + 123) % 128;
                        return value;
                    }
                case 2:
                    // Case 2 forwards the same argument array to decrypt, so args must hold the
                    // session, a CacheBlob (possibly null) and a Chunk, in that order. Case 8
                    // builds exactly that array.
                    return decrypt(args);
                // Case 3 wraps raw bytes in a ByteReader. decrypt obtains its sequential reader
                // this way, with selector -730595717 + 730595720 = 3.
                case 3:
                    {
                        byte[] bytes = (byte[]) args[0];
                        value = new ByteReader(bytes);
                        int counter = callCounter;
                        // Twice (c | 0x57) minus (c ^ 0x57) equals c + 0x57, so rotor becomes (c +
                        // 87) % 128. With c = 50 that is 137 % 128 = 9.
                        int next = ((counter | 0x57) << 1) - (counter ^ 0x57);
                        rotor = next % 128;
                        if (next % 2 == 0) {
                            int trap = 28 / 0;
                        }
                        return value;
                    }
                case 4:
                    {
                        // Case 4 is reached from close(). getClass() makes a null session fail
                        // fast, then single-null arrays are passed to ArrayWiper.wipe and null is
                        // returned.
                        CipherSession cipherSession = (CipherSession) args[0];
                        int state = rotor;
                        // (s | 0x44) << 1 minus (s ^ 0x44) is s + 0x44, and the trailing - 1 makes
                        // callCounter (s + 67) % 128.
                        int next = ((state | 0x44) << 1) - (state ^ 0x44) - 1;
                        callCounter = next % 128;
                        if (next % 2 != 0) {
                            cipherSession.getClass();
                            ArrayWiper.wipe(new Object[]{null}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            ArrayWiper.wipe(new Object[]{null}, 1458695237, -1458695232, (int) System.currentTimeMillis());
                            throw null;
                        }
                        cipherSession.getClass();
                        ArrayWiper.wipe(new Object[]{null}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[]{null}, 1458695237, -1458695232, (int) System.currentTimeMillis());
                        // low | high is current | 0xd, and high ^ low leaves only the bits outside
                        // current & 0xd, so sum is current + 0xd. For current = 3 the sum is 16,
                        // and callCounter becomes 16.
                        int current = rotor;
                        int low = current & 0xd;
                        int high = -(-(current ^ 0xd | low));
                        int sum = ((low | high) << 1) - (high ^ low);
                        callCounter = sum % 128;
                        if (sum % 2 != 0) {
                            throw null;
                        }
                        return null;
                    }
                case 5:
                    {
                        // Encrypts the payload and writes header, nonce, keys and ciphertext into one buffer.
                        CipherSession cipherSession = (CipherSession) args[0];
                        // mode chooses the cipher (0 to 3). Bit 0 of flags asks for extra key
                        // material, and the whole flag word is stored in frame field 15. The
                        // CacheBlob supplies keys and randomness and may be null when reached from
                        // case 6.
                        int mode = ((Number) args[1]).intValue();
                        int flags = ((Number) args[2]).intValue();
                        CacheBlob cacheBlob = (CacheBlob) args[3];
                        // Starts as the shared empty array so cleanup has a defined value to wipe.
                        // It takes the exported key only in mode 1, and only on the paths that
                        // reassign it.
                        byte[] wrappedKey = emptyBytes;
                        CacheBlob blobToRelease;
                        byte[] iv;
                        byte[] headerBytes;
                        byte[] cipherText;
                        ByteCipher cipher;
                        byte[] nonce;
                        Throwable error;
                        // Each nested labelled block is a failure exit. Breaking out of an inner
                        // block falls through code that sets to null every array not yet produced
                        // at that point, so the shared wipe after the outermost block never reads
                        // an unassigned variable. The success path instead leaves the whole switch
                        // with break.
                        cleanupWithNonce: {
                            cleanupNoNonce: {
                                cleanupNoCipher: {
                                    cleanupNoHeader: {
                                        cleanupNoIv: {
                                            ByteCodec.Frame frame;
                                            int timestamped;
                                            stamped: {
                                                Object[] stampArgs;
                                                long now;
                                                Integer fieldKey;
                                                try {
                                                    // Setting field 1 to 1 before serializing makes the
                                                    // sealed frame version 1. Writing the mode both to
                                                    // the instance and to frame field 2 lets a session
                                                    // later built from this frame read the same mode in
                                                    // its field initializer.
                                                    frame = cipherSession.frame;
                                                    frame.setInt(1, 1);
                                                    cipherSession.mode = mode;
                                                    frame.setInt(2, mode);
                                                    // Field 14 switches timestamping. When it is
                                                    // positive, the current time is written into field
                                                    // 13 and the serialized frame itself serves as the
                                                    // header. Otherwise the header comes from
                                                    // FrameCodec.
                                                    timestamped = frame.getInt(14, 0);
                                                    if (timestamped <= 0) {
                                                        break stamped;
                                                    }
                                                    stampArgs = new Object[3];
                                                    stampArgs[0] = frame;
                                                    now = System.currentTimeMillis();
                                                    fieldKey = 13;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break cleanupNoIv;
                                                }
                                                stampArgs[1] = fieldKey;
                                                Long boxedNow;
                                                try {
                                                    boxedNow = now;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break cleanupNoIv;
                                                }
                                                stampArgs[2] = boxedNow;
                                                try {
                                                    // Hands the frame, the field number 13 and the boxed
                                                    // current time to Frame.dispatch10.
                                                    ByteCodec.Frame.dispatch10(stampArgs, 376899932, -376899931, 13);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break cleanupNoIv;
                                                }
                                            }
                                            byte[] frameBytes;
                                            try {
                                                // A zero flag word leaves field 15 untouched, so a
                                                // frame that already carries flags keeps them.
                                                // decrypt reads its flags back from this field.
                                                if (flags != 0) {
                                                    frame.setInt(15, flags);
                                                }
                                                // The serialized frame bytes serve as the cipher IV.
                                                // decrypt regenerates its IV with this same call on
                                                // a frame.
                                                frameBytes = (byte[]) ByteCodec.Frame.dispatch10(new Object[]{frame}, -1895797669, 1895797675,
                                                        System.identityHashCode(frame));
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break cleanupNoIv;
                                            }
                                            iv = frameBytes;
                                            headerReady: {
                                                headerFailed: {
                                                    // With timestamping, header and IV are the same
                                                    // array, so both wipe lists reach it. A null
                                                    // serialization becomes an AssertionError, caught as
                                                    // the pending error.
                                                    if (timestamped > 0) {
                                                        if (iv != null) {
                                                            headerBytes = iv;
                                                            break headerReady;
                                                        }
                                                        try {
                                                            throw new AssertionError();
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                        }
                                                    } else {
                                                        // Without timestamping, a null serialization is
                                                        // replaced by 8 zero bytes used as IV, and the
                                                        // header is produced separately by FrameCodec from
                                                        // the frame.
                                                        if (iv == null) {
                                                            try {
                                                                iv = new byte[8];
                                                            } catch (Throwable caught) {
                                                                error = caught;
                                                                break headerFailed;
                                                            }
                                                        }
                                                        try {
                                                            headerBytes = (byte[]) FrameCodec.dispatch(new Object[]{frame}, 2018331080,
                                                                    -2018331078, System.identityHashCode(frame));
                                                            break headerReady;
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                }
                                                // Reached only when building the header failed. The
                                                // blob is still recorded, so the shared cleanup
                                                // deletes its key.
                                                blobToRelease = cacheBlob;
                                                break cleanupNoHeader;
                                            }
                                            ByteCipher createdCipher;
                                            byte[] derivedKey;
                                            byte[] exportedKey;
                                            derivedReady: {
                                                noDerived: {
                                                    // Mode 0 uses nullBlock. Mode 1 generates and
                                                    // exports a fresh key. Modes 2 and 3 build a cipher
                                                    // through the default case. Any other mode raises
                                                    // IllegalStateException, which is caught as the
                                                    // pending error.
                                                    if (mode != 0) {
                                                        cipherFailed: {
                                                            if (mode != 1) {
                                                                if (mode != 2 && mode != 3) {
                                                                    try {
                                                                        throw new IllegalStateException();
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                    }
                                                                } else {
                                                                    byte[] extracted;
                                                                    // Bit 0 of flags asks for extra material.
                                                                    // KeyMaterial.extract draws it from the blob's
                                                                    // random source, and it is written into the output
                                                                    // before the ciphertext. decrypt reads 16 bytes back
                                                                    // for it when the same bit is set. With the bit
                                                                    // clear, null is passed and the default case uses
                                                                    // the alias key as stored.
                                                                    if ((flags & 1) == 0) {
                                                                        extracted = null;
                                                                    } else {
                                                                        Object[] randomArgs;
                                                                        RandomSource random;
                                                                        try {
                                                                            randomArgs = new Object[1];
                                                                            random = cacheBlob.random();
                                                                        } catch (Throwable caught) {
                                                                            error = caught;
                                                                            break cipherFailed;
                                                                        }
                                                                        randomArgs[0] = random;
                                                                        Object[] extractArgs = randomArgs;
                                                                        try {
                                                                            System.currentTimeMillis();
                                                                            extracted = (byte[]) KeyMaterial.extract(extractArgs);
                                                                        } catch (Throwable caught) {
                                                                            error = caught;
                                                                            break cipherFailed;
                                                                        }
                                                                    }
                                                                    int alias;
                                                                    // Mode 2 and mode 3 map to two distinct aliases.
                                                                    // decrypt maps mode 2 (and mode 1) and mode 3 to the
                                                                    // same two values.
                                                                    if (mode == 2) {
                                                                        alias = -1963706364;
                                                                    } else {
                                                                        alias = -1229803959;
                                                                    }
                                                                    Object[] cipherArgs;
                                                                    Integer boxedAlias;
                                                                    try {
                                                                        cipherArgs = new Object[4];
                                                                        boxedAlias = alias;
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                        break cipherFailed;
                                                                    }
                                                                    cipherArgs[0] = boxedAlias;
                                                                    cipherArgs[1] = cacheBlob;
                                                                    cipherArgs[2] = extracted;
                                                                    cipherArgs[3] = iv;
                                                                    try {
                                                                        // -2003171674 + 2003171674 = 0 matches no case, so
                                                                        // this runs the default branch. That branch imports
                                                                        // extracted when present and returns the cipher for
                                                                        // the alias and IV.
                                                                        createdCipher = (ByteCipher) dispatch(cipherArgs, -2003171674, 2003171674,
                                                                                alias);
                                                                        derivedKey = extracted;
                                                                        exportedKey = wrappedKey;
                                                                        break derivedReady;
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                    }
                                                                }
                                                            } else {
                                                                try {
                                                                    // Mode 1 asks the blob for a new key described by a
                                                                    // 16-byte zero tag and exports it as exportedKey.
                                                                    // entryFlags is 1282 only when the blob already
                                                                    // holds an entry under the number given to the last
                                                                    // BlockTransform.
                                                                    SecretCipher secret = cacheBlob.newSecret(0, 0);
                                                                    byte[] keyTag = new byte[16];
                                                                    int entryFlags = cacheBlob.getEntry(-1408952976) == null ? 0 : 1282;
                                                                    exportedKey = cacheBlob.generateKey(new KeyBlock(keyTag), new CacheBlob.Options(0),
                                                                            new BlockTransform(secret, keyTag),
                                                                            new ChunkWriter(-2043517350, emptyKey, secret),
                                                                            new BlockTransform(-1408952976, entryFlags, null, keyTag));
                                                                } catch (Throwable caught) {
                                                                    error = caught;
                                                                    break cipherFailed;
                                                                }
                                                                try {
                                                                    // The fresh key then yields a cipher under the alias
                                                                    // that decrypt later unwraps with, using the
                                                                    // serialized frame as IV.
                                                                    createdCipher = cacheBlob.cipher(-2043517350, iv);
                                                                    break noDerived;
                                                                } catch (Throwable caught) {
                                                                    error = caught;
                                                                    // Keeping the exported key in wrappedKey lets the
                                                                    // shared cleanup wipe it when the cipher cannot be
                                                                    // built.
                                                                    wrappedKey = exportedKey;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        try {
                                                            // Mode 0 does no key work: exportedKey stays the
                                                            // empty array, and derivedKey becomes null below.
                                                            createdCipher = nullBlock;
                                                            exportedKey = wrappedKey;
                                                            break noDerived;
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    // All cipher-building failures meet here and go to
                                                    // the cleanup that nulls cipher, ciphertext and
                                                    // nonce.
                                                    blobToRelease = cacheBlob;
                                                    break cleanupNoCipher;
                                                }
                                                // Modes 0 and 1 reach here through noDerived, so
                                                // they write no derived-material section.
                                                derivedKey = null;
                                            }
                                            byte[] encodedResult;
                                            try {
                                                // The session's data goes through
                                                // ByteDecoder.dispatch before sealing. decrypt
                                                // applies its own ByteDecoder.dispatch pass only for
                                                // frames whose field 1 is 1, the value this branch
                                                // set.
                                                encodedResult = (byte[]) ByteDecoder.dispatch(new Object[]{cipherSession.data}, 1228245544, -1228245543,
                                                        (int) System.currentTimeMillis());
                                            } catch (Throwable caught) {
                                                error = caught;
                                                blobToRelease = cacheBlob;
                                                wrappedKey = exportedKey;
                                                cipher = createdCipher;
                                                cipherText = null;
                                                break cleanupNoNonce;
                                            }
                                            byte[] encoded = encodedResult;
                                            byte[] nonceBytes;
                                            nonceReady: {
                                                // With a blob, a fresh 16-byte nonce comes from the
                                                // blob's random source, and it is later written
                                                // after the marker value 1.
                                                if (cacheBlob != null) {
                                                    nonceFailed: {
                                                        Object[] nonceArgs;
                                                        RandomSource random;
                                                        try {
                                                            nonceArgs = new Object[2];
                                                            random = cacheBlob.random();
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                            break nonceFailed;
                                                        }
                                                        nonceArgs[0] = random;
                                                        nonceArgs[1] = sixteen;
                                                        try {
                                                            // The argument array carries the random source and
                                                            // the boxed 16, and the tag is 16 as well.
                                                            nonceBytes = (byte[]) RandomSource.dispatch(nonceArgs, -1942408045, 1942408046, 16);
                                                            break nonceReady;
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    wrappedKey = exportedKey;
                                                    cipher = createdCipher;
                                                    cipherText = encoded;
                                                    blobToRelease = cacheBlob;
                                                    break cleanupNoNonce;
                                                }
                                                // Without a blob no nonce is drawn. wrappedKey is
                                                // still the empty array here, so the nonce is empty
                                                // and the output carries only the marker value 0.
                                                nonceBytes = wrappedKey;
                                            }
                                            ByteCipher usedCipher;
                                            sealFailedLate: {
                                                sealFailed: {
                                                    try {
                                                        // The cipher is bound to the nonce before encrypting
                                                        // the encoded payload. On failure, the encoded bytes
                                                        // take the ciphertext slot so the cleanup wipes them
                                                        // too.
                                                        cipherText = createdCipher.withNonce(nonceBytes).encrypt(encoded);
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        usedCipher = createdCipher;
                                                        blobToRelease = cacheBlob;
                                                        wrappedKey = exportedKey;
                                                        cipherText = encoded;
                                                        break sealFailed;
                                                    }
                                                    sizingFailed: {
                                                        int headerLen;
                                                        int nonceLen;
                                                        try {
                                                            // These lines compute headerLen = rawHeaderLen + 1,
                                                            // because (doubled & negated) + (doubled | negated)
                                                            // is doubled + negated, and 2(r | 1) - (r ^ 1)
                                                            // equals r + 1. For a 20-byte header that is 42 - 21
                                                            // = 21. The extra one covers the marker written
                                                            // after the header.
                                                            int rawHeaderLen = headerBytes.length;
                                                            int doubled = (rawHeaderLen | 1) << 1;
                                                            int negated = -(~rawHeaderLen & 1 | rawHeaderLen & ~1);
                                                            headerLen = (doubled & negated) + (negated | doubled);
                                                            nonceLen = nonceBytes.length;
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                            break sizingFailed;
                                                        }
                                                        // ~-~n equals -n - 2, so the inner value is
                                                        // headerLen + nonceLen + 1, and -2 - ~x is x - 1.
                                                        // That gives baseLen = headerLen + nonceLen: 21 + 16
                                                        // = 37 with a nonce, or 21 when it is empty.
                                                        int baseLen = -2 - ~(headerLen - ~-~nonceLen - 1);
                                                        int keyLen;
                                                        // Only mode 1 writes the exported key. ((e & 2) <<
                                                        // 1) + (e ^ 2) equals e + 2, so a 32-byte exported
                                                        // key counts as 34, and other modes count 0.
                                                        if (mode == 1) {
                                                            try {
                                                                int exportedLen = -(-exportedKey.length);
                                                                keyLen = ((exportedLen & 2) << 1) + (exportedLen ^ 2);
                                                            } catch (Throwable caught) {
                                                                error = caught;
                                                                wrappedKey = exportedKey;
                                                                nonce = nonceBytes;
                                                                cipher = createdCipher;
                                                                blobToRelease = cacheBlob;
                                                                break cleanupWithNonce;
                                                            }
                                                        } else {
                                                            keyLen = 0;
                                                        }
                                                        // baseLen - ~keyLen - 1 is baseLen + keyLen.
                                                        // Continuing the example in mode 2, prefixLen stays
                                                        // 37.
                                                        int prefixLen = baseLen - ~keyLen - 1;
                                                        int derivedLen;
                                                        if (derivedKey == null) {
                                                            derivedLen = 0;
                                                        } else {
                                                            try {
                                                                derivedLen = derivedKey.length;
                                                            } catch (Throwable caught) {
                                                                error = caught;
                                                                break sizingFailed;
                                                            }
                                                        }
                                                        // The chain from here to fixedLen computes prefixLen
                                                        // + derivedLen. The mode-dependent terms, (mode &
                                                        // ~prefixLen) scaled by -970 and +970, cancel. The
                                                        // remaining weights give prefixLen-only bits and
                                                        // derivedLen-only bits a weight of 1 and shared bits
                                                        // a weight of 2, which is a plain sum. With
                                                        // prefixLen 37 and 16 bytes of derived material,
                                                        // fixedLen is 53.
                                                        int derivedScaled = derivedLen * -1939;
                                                        int prefixScaled = prefixLen * 971;
                                                        int scaledSum = (~prefixScaled & derivedScaled | ~derivedScaled & prefixScaled) + ((derivedScaled & prefixScaled) << 1);
                                                        int notPrefix = ~prefixLen;
                                                        int notPrefixMask = (notPrefix | prefixLen) & notPrefix;
                                                        int maskXorDerived = notPrefixMask ^ derivedLen;
                                                        // Copies taken here let the failure exits below
                                                        // restore the iv, key and cipher variables for the
                                                        // shared cleanup, while the success path wipes the
                                                        // same arrays directly.
                                                        CacheBlob sessionBlob = cacheBlob;
                                                        int notDerived = ~derivedLen;
                                                        int maskAndDerived = notPrefixMask & derivedLen;
                                                        int maskNorDerived = ~(maskXorDerived ^ maskAndDerived | maskXorDerived & maskAndDerived);
                                                        byte[] ivCopy = iv;
                                                        int notMode = ~mode;
                                                        int notModeMask = notMode & (notMode | mode);
                                                        usedCipher = createdCipher;
                                                        int modeAndPrefix = notModeMask & prefixLen;
                                                        byte[] derivedCopy = derivedKey;
                                                        int modeXorPrefix = ~modeAndPrefix & (notModeMask | prefixLen);
                                                        int modeNorPrefix = ~(modeXorPrefix ^ modeAndPrefix | modeAndPrefix & modeXorPrefix);
                                                        int norOverlap = maskNorDerived & modeNorPrefix;
                                                        byte[] exportedCopy = exportedKey;
                                                        int norExclusive = ~norOverlap & (modeNorPrefix | maskNorDerived);
                                                        int norScaled = -(-((norExclusive & norOverlap | norExclusive ^ norOverlap) * -970));
                                                        int partialOverlap = scaledSum & norScaled;
                                                        int partialSum = partialOverlap - ~(norScaled ^ scaledSum | partialOverlap) - 1;
                                                        int derivedXorPrefix = notDerived & notPrefix | ~notDerived & prefixLen;
                                                        int notDerivedAndPrefix = notDerived & prefixLen;
                                                        int derivedOrPrefix = derivedXorPrefix & notDerivedAndPrefix | derivedXorPrefix ^ notDerivedAndPrefix;
                                                        int notDerivedOrPrefix = ~derivedOrPrefix;
                                                        int orScaled = ((derivedOrPrefix | notDerivedOrPrefix) & notDerivedOrPrefix) * 1940;
                                                        int runningSum = (partialSum ^ orScaled) + ((orScaled & partialSum) << 1);
                                                        int notDerivedMask = (notDerived | derivedLen) & notDerived;
                                                        int maskOverlap = notDerivedMask & notPrefixMask;
                                                        int maskNor = ~((notDerivedMask | notPrefixMask) & ~maskOverlap | maskOverlap);
                                                        int notModeNorPrefix = ~(notMode & prefixLen | notMode ^ prefixLen);
                                                        int lastScaled = -(-((notModeNorPrefix & maskNor | maskNor ^ notModeNorPrefix) * 970));
                                                        // fixedLen covers every output byte counted before
                                                        // the ciphertext: header plus one, nonce, the mode-1
                                                        // key section and any derived material.
                                                        int fixedLen = (~lastScaled & runningSum | ~runningSum & lastScaled) + ((lastScaled & runningSum) << 1);
                                                        byte[] finalKey;
                                                        writeFailedLate: {
                                                            ByteBuffer2 output;
                                                            nonceWritten: {
                                                                writeNonce: {
                                                                    headerWriteFailed: {
                                                                        Object[] writeArgs;
                                                                        Integer boxedFlag;
                                                                        try {
                                                                            // This block reduces to cipherLen + fixedLen, the
                                                                            // value ValueHolder is built with. After the -1831,
                                                                            // 917, 2748, -916 and 916 scalings, the bit
                                                                            // partitions c & f, c & ~f and ~c & f end with
                                                                            // weights 2, 1 and 1. With a 48-byte ciphertext and
                                                                            // fixedLen 53, the value is 101.
                                                                            int cipherLen = cipherText.length;
                                                                            int cipherScaled = cipherLen * -1831;
                                                                            int fixedScaled = -(-(fixedLen * 917));
                                                                            int scaledOverlap = cipherScaled & fixedScaled;
                                                                            int scaledTotal = scaledOverlap - ~(cipherScaled ^ fixedScaled | scaledOverlap) - 1;
                                                                            int notCipher = ~cipherLen;
                                                                            int notCipherMask = (notCipher | cipherLen) & notCipher;
                                                                            int maskXorFixed = notCipherMask ^ fixedLen;
                                                                            int maskAndFixed = notCipherMask & fixedLen;
                                                                            int maskOrFixed = maskXorFixed & maskAndFixed | maskXorFixed ^ maskAndFixed;
                                                                            int notMaskOrFixed = ~maskOrFixed;
                                                                            int orTerm = -~-(-(((maskOrFixed | notMaskOrFixed) & notMaskOrFixed) * 2748));
                                                                            int notFixed = ~fixedLen;
                                                                            int partialTotal = (notCipherMask | notFixed) * -916
                                                                                    + (-2 - ~((scaledTotal & orTerm) + (scaledTotal | orTerm)));
                                                                            int noneTerm = ~(notCipherMask & notFixed
                                                                                    | (~notFixed & notCipherMask | ~notCipherMask & notFixed));
                                                                            int cipherXorFixed = notCipher & fixedLen | cipherLen & notFixed;
                                                                            int cipherAndFixed = cipherLen & fixedLen;
                                                                            int cipherNorFixed = ~(cipherAndFixed & cipherXorFixed | cipherXorFixed ^ cipherAndFixed);
                                                                            int bothTerm = noneTerm & cipherNorFixed;
                                                                            int tailTerm = -(-(((cipherNorFixed | noneTerm) & ~bothTerm | bothTerm) * 916));
                                                                            int totalOverlap = partialTotal & tailTerm;
                                                                            output = new ValueHolder(((partialTotal ^ tailTerm | totalOverlap) << 1)
                                                                                    - ((tailTerm | partialTotal) & ~totalOverlap));
                                                                            // The header goes first. For timestamped frames it
                                                                            // is the serialized frame, otherwise FrameCodec's
                                                                            // output.
                                                                            ByteBuffer2.dispatch(new Object[]{output, headerBytes}, -645491046,
                                                                                    645491054, System.identityHashCode(output));
                                                                            // A non-empty nonce is written as the value 1
                                                                            // followed by the nonce bytes, and an empty one as
                                                                            // the value 0 alone. decrypt reads a length value
                                                                            // and treats 0 as an empty nonce.
                                                                            if (nonceBytes.length > 0) {
                                                                                break writeNonce;
                                                                            }
                                                                            writeArgs = new Object[2];
                                                                            writeArgs[0] = output;
                                                                            boxedFlag = 0;
                                                                        } catch (Throwable caught) {
                                                                            error = caught;
                                                                            break headerWriteFailed;
                                                                        }
                                                                        writeArgs[1] = boxedFlag;
                                                                        try {
                                                                            ByteBuffer2.dispatch(writeArgs, 1482392167, -1482392163, 0);
                                                                            break nonceWritten;
                                                                        } catch (Throwable caught) {
                                                                            error = caught;
                                                                        }
                                                                    }
                                                                    // The header or the zero marker could not be
                                                                    // written. Blob and key are recorded, and the exit
                                                                    // then keeps nonce, IV and cipher for wiping.
                                                                    blobToRelease = sessionBlob;
                                                                    finalKey = exportedCopy;
                                                                    break writeFailedLate;
                                                                }
                                                                nonceWriteFailed: {
                                                                    Object[] writeArgs;
                                                                    Integer boxedFlag;
                                                                    try {
                                                                        writeArgs = new Object[2];
                                                                        writeArgs[0] = output;
                                                                        boxedFlag = 1;
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                        break nonceWriteFailed;
                                                                    }
                                                                    writeArgs[1] = boxedFlag;
                                                                    try {
                                                                        // Writes the marker 1, then the nonce bytes with the
                                                                        // same call that wrote the header.
                                                                        ByteBuffer2.dispatch(writeArgs, 1482392167, -1482392163, 1);
                                                                        ByteBuffer2.dispatch(new Object[]{output, nonceBytes}, -645491046,
                                                                                645491054, System.identityHashCode(output));
                                                                        break nonceWritten;
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                    }
                                                                }
                                                                // If the nonce write fails, every array produced so
                                                                // far is handed to the shared cleanup.
                                                                blobToRelease = sessionBlob;
                                                                nonce = nonceBytes;
                                                                iv = ivCopy;
                                                                cipher = usedCipher;
                                                                wrappedKey = exportedCopy;
                                                                break cleanupWithNonce;
                                                            }
                                                            bodyWriteFailed: {
                                                                // Mode 1 writes the exported key's length and then
                                                                // the key itself. Other modes write no key section,
                                                                // but finalKey still tracks the array for wiping.
                                                                if (mode == 1) {
                                                                    finalKey = exportedCopy;
                                                                    try {
                                                                        int finalKeyLen = finalKey.length;
                                                                        ByteBuffer2.dispatch(new Object[]{output, finalKeyLen}, 2065252612,
                                                                                -2065252611, finalKeyLen);
                                                                        ByteBuffer2.dispatch(new Object[]{output, finalKey}, -645491046,
                                                                                645491054, System.identityHashCode(output));
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                        break bodyWriteFailed;
                                                                    }
                                                                } else {
                                                                    finalKey = exportedCopy;
                                                                }
                                                                // Derived material follows without a length. decrypt
                                                                // reads exactly 16 bytes for it when flag bit 0 is
                                                                // set.
                                                                if (derivedCopy != null) {
                                                                    Object[] derivedArgs = {output, derivedCopy};
                                                                    try {
                                                                        ByteBuffer2.dispatch(derivedArgs, -645491046, 645491054,
                                                                                System.identityHashCode(output));
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                        break bodyWriteFailed;
                                                                    }
                                                                }
                                                                byte[] outputBytes;
                                                                try {
                                                                    // The ciphertext is written last, so decrypt can
                                                                    // take everything left in its reader as the sealed
                                                                    // payload. The result is the buffer's data array.
                                                                    ByteBuffer2.dispatch(new Object[]{output, cipherText}, -645491046, 645491054,
                                                                            System.identityHashCode(output));
                                                                    outputBytes = output.data;
                                                                } catch (Throwable caught) {
                                                                    error = caught;
                                                                    break bodyWriteFailed;
                                                                }
                                                                result = outputBytes;
                                                                // Clear the intermediate key material.
                                                                ArrayWiper.wipe(new Object[]{usedCipher}, 1458695237, -1458695232,
                                                                        (int) System.currentTimeMillis());
                                                                // The nonce, exported key, header, IV and ciphertext
                                                                // are wiped only after every write into output has
                                                                // finished.
                                                                ArrayWiper.wipe(new Object[]{nonceBytes}, 1149907167, -1149907166,
                                                                        (int) System.currentTimeMillis());
                                                                ArrayWiper.wipe(new Object[]{finalKey}, 1149907167, -1149907166,
                                                                        (int) System.currentTimeMillis());
                                                                ArrayWiper.wipe(new Object[]{headerBytes}, 1149907167, -1149907166,
                                                                        (int) System.currentTimeMillis());
                                                                ArrayWiper.wipe(new Object[]{ivCopy}, 1149907167, -1149907166,
                                                                        (int) System.currentTimeMillis());
                                                                ArrayWiper.wipe(new Object[]{cipherText}, 1149907167, -1149907166,
                                                                        (int) System.currentTimeMillis());
                                                                // Success deletes the same key number that the
                                                                // failure cleanup deletes, so both exits drop that
                                                                // entry from the blob.
                                                                if (sessionBlob != null) {
                                                                    sessionBlob.deleteKey(-1154869082);
                                                                }
                                                                // break leaves the switch with result set, and
                                                                // dispatch returns it after the switch.
                                                                break;
                                                            }
                                                            // Write failures after the header meet here and
                                                            // restore the nonce, IV and key so the shared
                                                            // cleanup can wipe them.
                                                            blobToRelease = sessionBlob;
                                                        }
                                                        wrappedKey = finalKey;
                                                        nonce = nonceBytes;
                                                        iv = ivCopy;
                                                        break sealFailedLate;
                                                    }
                                                    usedCipher = createdCipher;
                                                    blobToRelease = cacheBlob;
                                                    wrappedKey = exportedKey;
                                                }
                                                nonce = nonceBytes;
                                            }
                                            cipher = usedCipher;
                                            break cleanupWithNonce;
                                        }
                                        // Stamping, serialization or header work failed before any
                                        // IV was kept.
                                        blobToRelease = cacheBlob;
                                        iv = null;
                                    }
                                    headerBytes = null;
                                }
                                cipherText = null;
                                cipher = null;
                            }
                            nonce = null;
                        }
                        // Shared failure cleanup. Arrays never produced are null here, because
                        // each exit above assigned null to them. The wipes run before the pending
                        // error is rethrown.
                        ArrayWiper.wipe(new Object[]{cipher}, 1458695237, -1458695232, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[]{nonce}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[]{wrappedKey}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[]{headerBytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[]{iv}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[]{cipherText}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                        // blobToRelease is set on every failure exit and is null-checked because
                        // the blob argument itself may be null.
                        if (blobToRelease != null) {
                            blobToRelease.deleteKey(-1154869082);
                        }
                        throw error;
                    }
                case 6:
                    {
                        // Case 6 is the encryption entry from a sink. It learns the mode from the
                        // sink, uses sink.count() as the flag word and takes the blob from the
                        // sink when it is a BaseSession.
                        CipherSession cipherSession = (CipherSession) args[0];
                        Object[] sinkArgs = new Object[1];
                        ByteCodec.Sink sink = (ByteCodec.Sink) args[1];
                        sinkArgs[0] = sink;
                        int counter = callCounter;
                        int overlap = counter & 0x21;
                        rotor = androidx.navigation.b_2.m(overlap, ~-(-(counter ^ 0x21 | overlap)), 1, 128);
                        System.currentTimeMillis();
                        int zeroValue = ByteCodec.zeroValue;
                        ByteCodec.Sink boundSink = (ByteCodec.Sink) sinkArgs[0];
                        // The sink reports its mode by filling a Tracker. The value is stored on
                        // the session, and case 5 later stores it again in both the instance and
                        // frame field 2.
                        Tracker tracker = new Tracker(0);
                        boundSink.bind(tracker);
                        int newMode = tracker.result;
                        cipherSession.mode = newMode;
                        // count fills the flags slot of case 5, so its bit 0 decides whether extra
                        // key material is drawn and stored.
                        int count = sink.count();
                        CacheBlob cacheBlob;
                        // A BaseSession sink supplies the blob. Other sinks give null, which
                        // leaves the nonce empty, and modes 1 to 3 then call blob methods
                        // directly.
                        if (sink instanceof BaseSession) {
                            int state = rotor;
                            int exclusive = state ^ 7;
                            int doubled = (state & 7 | exclusive) << 1;
                            int negated = -exclusive;
                            callCounter = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                            cacheBlob = ((BaseSession) sink).getSession();
                            callCounter = (rotor + 87) % 128;
                        } else {
                            int current = callCounter;
                            int either = current | 0x69;
                            rotor = androidx.navigation.b_2.m(either << 1, ~-(~(current & 0x69) & either), 1, 128);
                            cacheBlob = null;
                        }
                        // Selector 2021499078 - 2021499073 = 5 runs the encryption case. The mode
                        // passed as tag does not affect the choice.
                        result = (byte[]) dispatch(new Object[]{cipherSession, newMode, count, cacheBlob}, 2021499078, -2021499073, newMode);
                        int state = rotor;
                        int next = (state ^ 7) - ~-(-((state & 7) << 1)) - 1;
                        callCounter = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        break;
                    }
                case 7:
                    {
                        // Case 7 turns key bytes into a slice of an array expanded by
                        // CryptoUtil.dispatch. decrypt runs it on the unwrapped key before
                        // importing the result.
                        byte[] input = (byte[]) args[0];
                        int state = rotor;
                        int overlap = state & 0x4b;
                        int exclusive = (state | 0x4b) & ~overlap;
                        int carry = -(-(overlap << 1));
                        int sum = ((exclusive | carry) << 1) - (exclusive ^ carry);
                        callCounter = sum % 128;
                        byte[] derived;
                        extracted: {
                            byte[] expanded;
                            Throwable error;
                            extractFailed: {
                                // The slice depends on the parity of sum, which equals rotor +
                                // 0x4b. One branch copies bytes 66 to 110 (44 bytes) after a
                                // ByteCodec2 pass, and the other copies bytes 16 to 32 (16 bytes).
                                if (sum % 2 != 0) {
                                    expanded = (byte[]) CryptoUtil.dispatch(new Object[]{input}, -1027891792, 1027891795,
                                            (int) System.currentTimeMillis());
                                    byte[] slice;
                                    try {
                                        ByteCodec2.dispatch(new Object[]{expanded, 121, 116, expanded}, -1305381676, 1305381709, 121);
                                        slice = Arrays.copyOfRange(expanded, 66, 110);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break extractFailed;
                                    }
                                    derived = slice;
                                    // The expanded array is wiped once its slice has been copied
                                    // out, so only the returned copy holds those bytes.
                                    ArrayWiper.wipe(new Object[]{expanded}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                    break extracted;
                                }
                                byte[] material = (byte[]) CryptoUtil.dispatch(new Object[]{input}, -1027891792, 1027891795,
                                        (int) System.currentTimeMillis());
                                byte[] slice;
                                try {
                                    ByteCodec2.dispatch(new Object[]{material, sixteen, sixteen, material}, -1305381676, 1305381709, 16);
                                    slice = Arrays.copyOfRange(material, 16, 32);
                                } catch (Throwable caught) {
                                    error = caught;
                                    expanded = material;
                                    break extractFailed;
                                }
                                derived = slice;
                                ArrayWiper.wipe(new Object[]{material}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                break extracted;
                            }
                            // On failure the expanded array is still wiped before the error is
                            // rethrown.
                            ArrayWiper.wipe(new Object[]{expanded}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            throw error;
                        }
                        value = derived;
                        callCounter = (rotor + 83) % 128;
                        return value;
                    }
                case 8:
                    {
                        // Case 8 is the decryption entry from a sink. It records a frame field on
                        // StreamCursor sinks, takes the blob from BaseSession sinks and then runs
                        // case 2.
                        CipherSession cipherSession = (CipherSession) args[0];
                        ByteCodec.Sink sink = (ByteCodec.Sink) args[1];
                        Envelope envelope = (Chunk) args[2];
                        int counter = callCounter;
                        int sum = (counter & 0xf) + (counter | 0xf);
                        rotor = sum % 128;
                        cursorDone: {
                            if (sum % 2 == 0) {
                                boolean isCursor = sink instanceof StreamCursor;
                                int trap = 55 / 0;
                                if (!isCursor) {
                                    break cursorDone;
                                }
                            } else if (!(sink instanceof StreamCursor)) {
                                break cursorDone;
                            }
                            // next equals counter + 0x13, and its parity chooses whether the
                            // cursor receives frame field 1 or frame field 15 of the chunk.
                            int overlap = counter & 0x13;
                            int next = overlap - ~(counter ^ 0x13 | overlap) - 1;
                            rotor = next % 128;
                            if (next % 2 == 0) {
                                ((StreamCursor) sink).headerValue = envelope.frame.getInt(1, 0);
                            } else {
                                ((StreamCursor) sink).headerValue = envelope.frame.getInt(15, 0);
                            }
                        }
                        CacheBlob cacheBlob;
                        if (!(sink instanceof BaseSession)) {
                            rotor = (callCounter + 31) % 128;
                            cacheBlob = null;
                        } else {
                            int state = rotor;
                            int overlap = state & 0x67;
                            int mixed = -(-(state ^ 0x67 | overlap));
                            int total = (overlap & mixed) + (mixed | overlap);
                            callCounter = total % 128;
                            int parity = total % 2;
                            BaseSession baseSession = (BaseSession) sink;
                            if (parity != 0) {
                                baseSession.getSession();
                                throw null;
                            }
                            cacheBlob = baseSession.getSession();
                        }
                        // 1853825915 - 1853825913 = 2, so this calls decrypt with session, blob
                        // and chunk, and the decrypted bytes become result.
                        result = (byte[]) dispatch(new Object[]{cipherSession, cacheBlob, envelope}, 1853825915, -1853825913, System.identityHashCode(cipherSession));
                        int state = rotor;
                        int next = (state ^ 0x7d) + ((state & 0x7d) << 1);
                        callCounter = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        break;
                    }
                default:
                    {
                        // Builds the cipher for an alias, importing the given key first when there is one.
                        int alias = ((Number) args[0]).intValue();
                        CacheBlob cacheBlob = (CacheBlob) args[1];
                        byte[] keyBytes = (byte[]) args[2];
                        byte[] iv = (byte[]) args[3];
                        int counter = callCounter;
                        int overlap = counter & 0x71;
                        int either = counter ^ 0x71 | overlap;
                        int sum = ((overlap | either) << 1) - (either ^ overlap);
                        rotor = sum % 128;
                        if (sum % 2 == 0) {
                            throw null;
                        }
                        // With key bytes, the material is imported and the cipher is built under
                        // the number that both case 5 and decrypt delete at the end. The imported
                        // key therefore leaves the blob when those calls finish.
                        if (keyBytes != null) {
                            SecretCipher secret = cacheBlob.newSecret(0, 0);
                            cacheBlob.importKey(new BlockTransform(alias, 0, null, keyBytes), new CacheBlob.Options(0), new BlockTransform(secret, emptyKey),
                                    new ChunkWriter(-1154869082, emptyKey, secret));
                            result = cacheBlob.cipher(-1154869082, iv);
                            int current = callCounter;
                            int low = current & 0x73;
                            int next = low - ~(current ^ 0x73 | low) - 1;
                            rotor = next % 128;
                            if (next % 2 == 0) {
                                int trap = 51 / 0;
                            }
                            break;
                        }
                        // Without key bytes, the cipher comes straight from whatever key the blob
                        // holds under the alias.
                        result = cacheBlob.cipher(alias, iv);
                        int current = callCounter;
                        int low = current & 0x77;
                        int high = current | 0x77;
                        rotor = ((low ^ high) + ((high & low) << 1)) % 128;
                        break;
                    }
            }
            // Cases that break rather than return deliver their result here.
            value = result;
            return value;
        } catch (Throwable thrown) {
            // rethrow always throws. The throw keyword here only satisfies the compiler's
            // reachability check.
            throw rethrow(thrown);
        }
    }

    // Reads nonce and keys from the envelope data, restores the cipher and returns the decrypted payload.
    public static Object decrypt(Object[] args) {
        try {
            CipherSession cipherSession = (CipherSession) args[0];
            CacheBlob cacheBlob = (CacheBlob) args[1];
            Envelope envelope = (Chunk) args[2];
            int counter = callCounter;
            int shifted = counter + 104;
            rotor = (~shifted + (shifted << 1)) % 128;
            // A null data array is returned as is, skipping all cipher work and all wiping.
            byte[] input = envelope.data;
            if (input != null) {
                int inputOverlap = counter & 0x43;
                int inputExclusive = (counter | 0x43) & ~inputOverlap;
                int inputCarry = -(-(inputOverlap << 1));
                int inputSum = ((inputExclusive | inputCarry) << 1) - (inputExclusive ^ inputCarry);
                rotor = inputSum % 128;
                int inputParity = inputSum % 2;
                byte[] wrapIv = null;
                if (inputParity == 0) {
                    throw null;
                }
                // An empty array also skips decryption and is returned unchanged below.
                if (input.length != 0) {
                    // Selector -730595717 + 730595720 = 3 wraps the input in a ByteReader. Every
                    // later read consumes it in order, and the ciphertext is whatever remains at
                    // the end.
                    ByteBuffer2 reader = (ByteBuffer2) dispatch(new Object[]{input}, -730595717, 730595720, (int) System.currentTimeMillis());
                    Throwable error;
                    byte[] iv;
                    ByteCipher cipher;
                    byte[] derivedKey;
                    byte[] plain;
                    byte[] nonce;
                    byte[] wrapped;
                    // As in case 5, each labelled block is a failure exit that nulls the variables
                    // not yet assigned, so the shared wipe list at the end can run.
                    failed: {
                        failedBeforePlain: {
                            failedBeforeKey: {
                                failedBeforeIv: {
                                    int timestamped;
                                    try {
                                        // Field 14 of the session's own frame decides where the IV
                                        // comes from. When it is 0, the session's frame is
                                        // serialized, and otherwise the chunk's frame.
                                        timestamped = cipherSession.frame.getInt(14, 0);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failedBeforeIv;
                                    }
                                    ByteCodec.Frame sourceFrame = envelope.frame;
                                    ByteCodec.Frame ownFrame = cipherSession.frame;
                                    ByteCodec.Frame ivFrame;
                                    if (timestamped == 0) {
                                        int state = rotor;
                                        int next = ((state ^ 0x49 | state & 0x49) << 1) - ~-(state & ~0x49 | ~state & 0x49) - 1;
                                        callCounter = next % 128;
                                        if (next % 2 != 0) {
                                            wrapped = null;
                                            iv = null;
                                            cipher = null;
                                            derivedKey = null;
                                            plain = null;
                                            nonce = null;
                                            try {
                                                throw null;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failed;
                                            }
                                        }
                                        ivFrame = ownFrame;
                                    } else {
                                        int state = callCounter + 50;
                                        rotor = (~state + (state << 1)) % 128;
                                        ivFrame = sourceFrame;
                                    }
                                    try {
                                        ivFrame.getClass();
                                        // The IV is rebuilt with the same serialization call that
                                        // case 5 used to derive its IV from the frame.
                                        iv = (byte[]) ByteCodec.Frame.dispatch10(new Object[]{ivFrame}, -1895797669, 1895797675,
                                                System.identityHashCode(ivFrame));
                                        wrapped = null;
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failedBeforeIv;
                                    }
                                    failedAfterIv: {
                                        failedAfterWrap: {
                                            int flags;
                                            wrapDone: {
                                                try {
                                                    // Flags come from the chunk's frame field 15, where
                                                    // case 5 stored its flag word.
                                                    flags = sourceFrame.getInt(15, 0);
                                                    // Only mode 1 carries a wrapped key: 16 bytes of IV,
                                                    // then 32 bytes of wrapped key. These are unwrapped
                                                    // with the key under the alias that case 5's mode 1
                                                    // cipher uses.
                                                    if (cipherSession.mode != 1) {
                                                        wrapped = null;
                                                        wrapIv = null;
                                                        break wrapDone;
                                                    }
                                                    wrapIv = (byte[]) ByteBuffer2.dispatch(new Object[]{reader, 16}, -787215036, 787215043, 16);
                                                    wrapped = null;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failedBeforeKey;
                                                }
                                                try {
                                                    wrapped = (byte[]) ByteBuffer2.dispatch(new Object[]{reader, 32}, -787215036, 787215043,
                                                            32);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failedAfterIv;
                                                }
                                                Object[] keyArgs;
                                                try {
                                                    wrapped = cacheBlob.unwrap(-2043517350, 16, wrapIv, wrapped);
                                                    keyArgs = new Object[]{wrapped};
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failedAfterWrap;
                                                }
                                                try {
                                                    // Selector 1929874466 - 1929874459 = 7 runs case 7
                                                    // on the unwrapped key. Its slice is imported under
                                                    // the alias that modes 1 and 2 then use for their
                                                    // cipher.
                                                    byte[] unwrappedKey = (byte[]) dispatch(keyArgs, 1929874466, -1929874459,
                                                            (int) System.currentTimeMillis());
                                                    SecretCipher secret = cacheBlob.newSecret(0, 0);
                                                    cacheBlob.importKey(new BlockTransform(secret, unwrappedKey), new ChunkWriter(-1963706364, CacheBlob.EMPTY, secret));
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failedAfterIv;
                                                }
                                                int current = callCounter;
                                                rotor = androidx.navigation.b_2.m(current & ~0x29 | ~current & 0x29,
                                                        ~-(-((current & 0x29) << 1)), 1, 128);
                                            }
                                            nonceRead: {
                                                noNonce: {
                                                    try {
                                                        // A length value of 0 means no nonce and yields the
                                                        // shared empty array. Otherwise exactly that many
                                                        // bytes are read as the nonce.
                                                        int nonceLength = ((Integer) ByteBuffer2.dispatch(new Object[]{reader}, -1494747154,
                                                                1494747160, System.identityHashCode(reader))).intValue();
                                                        if (nonceLength == 0) {
                                                            break noNonce;
                                                        }
                                                        nonce = (byte[]) ByteBuffer2.dispatch(new Object[]{reader, nonceLength}, -787215036,
                                                                787215043, nonceLength);
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break failedAfterWrap;
                                                    }
                                                    callCounter = (rotor + 25) % 128;
                                                    break nonceRead;
                                                }
                                                int state = rotor;
                                                try {
                                                    nonce = emptyBytes;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failedAfterWrap;
                                                }
                                                int either = state | 0x69;
                                                int doubled = either << 1;
                                                int negated = -(~(state & 0x69) & either);
                                                callCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                                            }
                                            cipherFailed: {
                                                // Flag bit 0 means 16 bytes of derived material
                                                // follow. Without it, derivedKey stays null and the
                                                // default case uses the alias key alone.
                                                if ((flags & 1) == 0) {
                                                    int state = rotor;
                                                    int overlap = state & 0x63;
                                                    int either = state ^ 0x63 | overlap;
                                                    callCounter = ((overlap & either) + (either | overlap)) % 128;
                                                    derivedKey = null;
                                                } else {
                                                    cipher = null;
                                                    derivedKey = null;
                                                    try {
                                                        int seed = KeyMaterial.seed;
                                                        derivedKey = (byte[]) ByteBuffer2.dispatch(new Object[]{reader, 16}, -787215036,
                                                                787215043, 16);
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break cipherFailed;
                                                    }
                                                    int current = callCounter;
                                                    int exclusive = current & ~9 | ~current & 9;
                                                    int carry = -(-((current & 9) << 1));
                                                    rotor = ((exclusive & carry) + (carry | exclusive)) % 128;
                                                }
                                                cipher = null;
                                                cipherChosen: {
                                                    modeThree: {
                                                        modeOneOrTwo: {
                                                            try {
                                                                // Modes 1 and 2 share one alias, mode 3 has its own,
                                                                // and mode 0 uses nullBlock. Any other value raises
                                                                // IllegalStateException, which is caught as the
                                                                // pending error.
                                                                int currentMode = cipherSession.mode;
                                                                if (currentMode != 0) {
                                                                    if (currentMode != 1 && currentMode != 2) {
                                                                        if (currentMode != 3) {
                                                                            throw new IllegalStateException();
                                                                        }
                                                                        cipher = (ByteCipher) dispatch(new Object[]{-1229803959, cacheBlob,
                                                                                derivedKey, iv}, -2003171674, 2003171674,
                                                                                -1229803959);
                                                                        break modeThree;
                                                                    }
                                                                    cipher = (ByteCipher) dispatch(new Object[]{-1963706364, cacheBlob, derivedKey,
                                                                            iv}, -2003171674, 2003171674, -1963706364);
                                                                    break modeOneOrTwo;
                                                                }
                                                                cipher = nullBlock;
                                                            } catch (Throwable caught) {
                                                                error = caught;
                                                                break cipherFailed;
                                                            }
                                                            rotor = (-2 - ~(callCounter + 74)) % 128;
                                                            break cipherChosen;
                                                        }
                                                        int current = callCounter;
                                                        int overlap = current & 0x65;
                                                        int either = -(-(current ^ 0x65 | overlap));
                                                        rotor = ((overlap ^ either) + ((either & overlap) << 1)) % 128;
                                                        break cipherChosen;
                                                    }
                                                    int state = rotor;
                                                    int exclusive = state & ~0x2d | ~state & 0x2d;
                                                    int carry = (state & 0x2d) << 1;
                                                    callCounter = ((exclusive & carry) + (carry | exclusive)) % 128;
                                                }
                                                openFailed: {
                                                    int version;
                                                    try {
                                                        // Everything left in the reader is the sealed
                                                        // payload, which is opened with the cipher bound to
                                                        // the nonce.
                                                        byte[] sealed = (byte[]) ByteBuffer2.dispatch(new Object[]{reader}, 265458582,
                                                                -265458568, System.identityHashCode(reader));
                                                        plain = cipher.withNonce(nonce).decrypt(sealed);
                                                        // The session's own field 1 decides whether the
                                                        // decrypted bytes go through ByteDecoder. For other
                                                        // values they are returned as decrypted.
                                                        version = ownFrame.getInt(1, 0);
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break openFailed;
                                                    }
                                                    byte[] compressed;
                                                    if (version != 1) {
                                                        int state = rotor;
                                                        int next = -2 - ~((state & 0x78) + (state | 0x78));
                                                        callCounter = next % 128;
                                                        if (next % 2 != 0) {
                                                            try {
                                                                int trap = 43 / 0;
                                                            } catch (Throwable caught) {
                                                                error = caught;
                                                                break openFailed;
                                                            }
                                                        }
                                                        // Without the decode pass, compressed is null and
                                                        // the decrypted bytes are returned directly.
                                                        compressed = null;
                                                    } else {
                                                        byte[] decoded;
                                                        try {
                                                            decoded = (byte[]) ByteDecoder.dispatch(new Object[]{plain}, 1040939932,
                                                                    -1040939932, (int) System.currentTimeMillis());
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                            break failed;
                                                        }
                                                        int state = rotor;
                                                        int exclusive = state & ~0x29 | ~state & 0x29;
                                                        int carry = -(-((state & 0x29) << 1));
                                                        callCounter = ((exclusive ^ carry) + ((carry & exclusive) << 1)) % 128;
                                                        // The undecoded bytes move to compressed so they are
                                                        // wiped, and the decoded bytes become the return
                                                        // value.
                                                        compressed = plain;
                                                        plain = decoded;
                                                    }
                                                    // Clear the intermediate key material.
                                                    ArrayWiper.wipe(new Object[]{wrapIv}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    // Success wipes every intermediate except plain,
                                                    // which is returned to the caller.
                                                    ArrayWiper.wipe(new Object[]{wrapped}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    ArrayWiper.wipe(new Object[]{nonce}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    ArrayWiper.wipe(new Object[]{compressed}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    ArrayWiper.wipe(new Object[]{iv}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    ArrayWiper.wipe(new Object[]{cipher}, 1458695237, -1458695232,
                                                            (int) System.currentTimeMillis());
                                                    ArrayWiper.wipe(new Object[]{derivedKey}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    // Deletes the same key number that the default case
                                                    // imports under, so a key imported for this call
                                                    // does not stay in the blob.
                                                    if (cacheBlob != null) {
                                                        int state = rotor;
                                                        int overlap = state & 0x5b;
                                                        callCounter = (((state | 0x5b) & ~overlap) + (overlap << 1)) % 128;
                                                        cacheBlob.deleteKey(-1154869082);
                                                        int latest = rotor;
                                                        int exclusive = latest ^ 0x71;
                                                        int doubled = (latest & 0x71 | exclusive) << 1;
                                                        int negated = -exclusive;
                                                        callCounter = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                                                    }
                                                    int current = callCounter;
                                                    int next = (current ^ 0x6d) + ((current & 0x6d) << 1);
                                                    rotor = next % 128;
                                                    if (next % 2 == 0) {
                                                        throw null;
                                                    }
                                                    return plain;
                                                }
                                            }
                                            // Reading, opening or decoding failed after the cipher
                                            // was chosen, so only plain still needs clearing
                                            // before the wipe list.
                                            plain = null;
                                            break failed;
                                        }
                                    }
                                    // Each exit from here outward clears the variables that had no
                                    // value yet at that failure point.
                                    cipher = null;
                                    derivedKey = null;
                                    break failedBeforePlain;
                                }
                                wrapped = null;
                                iv = null;
                            }
                            cipher = null;
                            derivedKey = null;
                            wrapIv = null;
                        }
                        plain = null;
                        nonce = null;
                    }
                    // Failure cleanup wipes every intermediate, including any partial plaintext,
                    // deletes the key and rethrows the original error.
                    ArrayWiper.wipe(new Object[]{wrapIv}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                    ArrayWiper.wipe(new Object[]{wrapped}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                    ArrayWiper.wipe(new Object[]{nonce}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                    ArrayWiper.wipe(new Object[]{plain}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                    ArrayWiper.wipe(new Object[]{iv}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                    ArrayWiper.wipe(new Object[]{cipher}, 1458695237, -1458695232, (int) System.currentTimeMillis());
                    ArrayWiper.wipe(new Object[]{derivedKey}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                    if (cacheBlob != null) {
                        cacheBlob.deleteKey(-1154869082);
                        rotor = (callCounter + 49) % 128;
                    }
                    throw error;
                }
            }
            // Only null or empty input reaches here, and it is returned unchanged.
            int state = rotor;
            int low = state & 9;
            int high = state | 9;
            int sum = (low & high) + (high | low);
            callCounter = sum % 128;
            if (sum % 2 != 0) {
                int trap = 96 / 0;
            }
            return input;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        // Selector 1537268000 - 1537267996 = 4 sends this session to case 4.
        dispatch(new Object[]{this}, 1537268000, -1537267996, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable, checked or not,
        // propagates without being wrapped. Callers write throw rethrow(...) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
