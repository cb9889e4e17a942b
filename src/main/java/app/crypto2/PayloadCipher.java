/*
 * Builds key frames from a flow machine's key node, encrypts a payload under key bytes taken from
 * the machine, and records the outcome as the current SessionContext. encrypt and
 * encryptWithHeaderField first call createCipher, which wraps the machine's key node in a
 * KeyHolder and fills a new Frame with numbered fields. They then hand that frame to
 * encryptAndCache. encryptAndCache draws a counter value and registers hex-encoded parser bytes
 * with the machine before reading cipherKey back from it. It encrypts through a CipherSession and
 * replaces session under lock. wrapPayload separately builds a StreamCursor over a CacheBlob that
 * holds a prefix block followed by the given bytes.
 */
package app.crypto2;

import app.bytes.BaseSession;
import app.bytes.ByteArrayHolder;
import app.bytes.CipherSession;
import app.bytes.StreamCursor;
import app.bytes.StreamSession;
import app.bytes.frame.Frame;
import app.codec3.ByteSlice;
import app.codec3.DataEntry;
import app.codec3.DataNode;
import app.codec3.Parser;
import app.codec3.Slices;
import app.crypto.AbstractDecodingStream;
import app.crypto.ArrayWiper;
import app.crypto.ByteCodec2;
import app.crypto.CacheBlob;
import app.crypto.HexCodec;
import app.flow.FlowMachine;
import app.flow.Mode;
import app.crypto2.KeyHolder;
import app.parser.ValueParser;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import app.codec3.SortedEntryList;
import app.codec3.CardsManagementInjector;
import app.bytes.ByteCodec;

public final class PayloadCipher {
    /**
     * Shared with nextIndex across all methods and reduced modulo 128 after each update; several
     * branches choose their path by the parity of these values.
     */
    public static int lastIndex;
    /**
     * Shared sequence source; each encryptAndCache call takes one value from it for the
     * SessionContext it stores.
     */
    public static final AtomicLong counter;
    public static int nextIndex;
    /**
     * Passed to the CacheBlob that each wrapPayload call creates.
     */
    public AbstractDecodingStream keyStore;
    /**
     * Locked in encryptAndCache without a null check, so it must be set before that method runs.
     */
    public ReentrantLock lock;
    /**
     * Context of the latest encryptAndCache call, written only while lock is held.
     */
    public SessionContext session;

    static {
        nextIndex = 1;
        initialize();
        // The seed is the clock in milliseconds modulo 100000000, so it starts below that bound; a
        // clock of 1700000012345 ms gives 12345.
        counter = new AtomicLong(System.currentTimeMillis() % 100000000L);
        // initialize is empty, so lastIndex is still its default 0 here and nextIndex becomes 101.
        nextIndex = (lastIndex + 101) % 128;
    }

    // Arguments: cipher, data, header field value, machine, config.
    public static Object encryptWithHeaderField(Object[] args) {
        PayloadCipher cipher = (PayloadCipher) args[0];
        StreamSession data = (StreamSession) args[1];
        long fieldValue = ((Number) args[2]).longValue();
        FlowMachine machine = (FlowMachine) args[3];
        CipherConfig config = (CipherConfig) args[4];
        // Both branches build the header with createCipher first; the parity of nextIndex + 63
        // picks whether fieldValue goes into field 42 or field 16.
        int i = nextIndex + 63;
        lastIndex = i % 128;
        Frame header;
        if (i % 2 != 0) {
            header = createCipher(machine);
            ByteCodec.Frame.dispatch10(new Object[]{header, 42, fieldValue}, 376899932, -376899931, 42);
        } else {
            header = createCipher(machine);
            ByteCodec.Frame.dispatch10(new Object[]{header, 16, fieldValue}, 376899932, -376899931, 16);
        }
        // The header, including the added field, goes through the same path that encrypt uses.
        byte[] encrypted = cipher.encryptAndCache(data, header, machine, config);
        int i1 = lastIndex + 1;
        nextIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return encrypted;
    }

    /**
     * Encrypts data under a fresh frame that createCipher builds from machine's key node.
     */
    public final byte[] encrypt(StreamCursor data, FlowMachine machine, AbstractCipherCodec config) {
        int i = lastIndex + 101;
        nextIndex = i % 128;
        byte[] result;
        if (i % 2 == 0) {
            result = encryptAndCache(data, createCipher(machine), machine, config);
            int z = 89 / 0;
        } else {
            result = encryptAndCache(data, createCipher(machine), machine, config);
        }
        int i1 = lastIndex + 119;
        nextIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final byte[] encryptAndCache(BaseSession byete, Frame cipher, FlowMachine machine, CipherConfig config) {
        // config is checked only for null here; it is kept unchanged in the new SessionContext.
        Objects.requireNonNull(config);
        byte[] cipherKey = null;
        try {
            int s = FlowMachine.slot;
            // The expression reduces to slot + 81; for example, slot 0 gives 81, which is odd, so
            // the mode is taken from machine.findAction().
            int g = ((s | 82) << 1) - (s ^ 82) - 1;
            FlowMachine.phase = g % 128;

            Mode mode;
            if ((g % 2) == 0) {
                Objects.requireNonNull(machine.findAction());
                throw null;
            } else {
                mode = machine.findAction();
            }

            // mode must be non-null because its name() feeds the first entry of the key node.
            Objects.requireNonNull(mode);
            int y = lastIndex + 3;
            nextIndex = y % 128;
            long counterValue;
            if ((y % 2) == 0) {
                counterValue = counter.getAndIncrement();
                int z = 62 / 0;
                if (counterValue >= 100000000L) {
                    counterValue -= 100000000L;
                } else {
                    nextIndex = (lastIndex + 93) % 128;
                }

            } else {
                // getAndIncrement returns the value before the increment; a value at or above
                // 100000000 has 100000000 subtracted once, so 100000005 becomes 5.
                counterValue = counter.getAndIncrement();
                if (counterValue >= 100000000L) {
                    counterValue -= 100000000L;
                } else {
                    nextIndex = (lastIndex + 93) % 128;
                }

            }
            // A fresh parser node receives two entries: one built from the mode's name and one
            // from the counter value.
            Parser keyParser = new ValueParser();
            DataNode node = (DataNode) keyParser.create();
            int name = mode.name();
            ByteSlice modeSlice = (ByteSlice) Slices.dispatch(new Object[]{name}, 786202191, -786202190, name);

            DataEntry key = (DataEntry) SortedEntryList.dispatch(new Object[]{node, 913951781, modeSlice}, -286096386, 286096421, 913951781);
            DataEntry cid = (DataEntry) SortedEntryList.dispatch(new Object[]{node, -1737061407, counterValue}, -2040661997, 2040662010, -1737061407);
            byte[] key1 = (byte[]) CardsManagementInjector.dispatch(new Object[]{keyParser}, -1594999657, 1594999676, (int) System.currentTimeMillis());
            // The parser's bytes are registered with machine in hex form before cipherKey is taken
            // from machine on the next step.
            machine.register(new ByteSlice(HexCodec.toHexBytes(key1)));

            cipherKey = (byte[]) CardsManagementInjector.dispatch(new Object[]{machine}, -1594999657, 1594999676, (int) System.currentTimeMillis());


            ExpandableListView.getPackedPositionType(0L);

            KeyEvent.getModifierMetaStateMask();

            ExpandableListView.getPackedPositionForChild(0, 0);


            // The frame and cipherKey are paired in a holder; the CipherSession built on it
            // encrypts byete and also supplies the frame stored in the context.
            ByteArrayHolder holder = new ByteArrayHolder(cipher, cipherKey);
            CipherSession cryptoSession = new CipherSession(holder);
            byte[] encrypted = (byte[]) CipherSession.dispatch(new Object[]{cryptoSession, byete}, -160216311, 160216317, System.identityHashCode(cryptoSession));
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // The context keeps the counter value, mode, input session, the crypto session's
                // frame and config.
                session = new SessionContext(counterValue, mode, byete, (Frame) CipherSession.dispatch(new Object[]{cryptoSession}, -1871805428, 1871805429, System.identityHashCode(cryptoSession)), config);
            } finally {
                lock.unlock();
            }
            lastIndex = (nextIndex + 25) % 128;
            return encrypted;
        } finally {
            // The serialized key is wiped on every path, also when it was never set.
            ArrayWiper.wipe(new Object[]{cipherKey}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        }
    }

    public static void initialize() {
    }

    /**
     * Wraps machine.key's node in a KeyHolder and fills a new Frame. Fields 14, 2, 11 and 10 get
     * small integers, field 4 gets the public key bytes, field 9 gets key bytes read from the
     * node, and field 12 gets a key id string.
     */
    public static Frame createCipher(FlowMachine machine) {
        int i = FlowMachine.slot + 69;
        FlowMachine.phase = i % 128;
        int i1 = i % 2;
        DataNode machineKey = machine.key;
        if (i1 == 0) {
            DataNode node = (DataNode) SortedEntryList.dispatch(new Object[]{machineKey, -1899826270}, 1285623957, -1285623930, -1899826270);
            throw null;
        }
        DataNode node = (DataNode) SortedEntryList.dispatch(new Object[]{machineKey, -1899826270}, 1285623957, -1285623930, -1899826270);
        KeyHolder keyHolder;
        // With no node, keyHolder stays null and the requireNonNull below throws a
        // NullPointerException.
        if (node == null) {
            int e1 = FlowMachine.phase;
            int i2 = e1 & 7;
            int i3 = (e1 | 7) & ~i2;
            int i4 = -(-(i2 << 1));
            // The arithmetic reduces to (phase + 7) % 128, so phase 10 gives slot 17.
            FlowMachine.slot = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
            keyHolder = null;
        } else {
            keyHolder = new KeyHolder(node);
            int e1 = FlowMachine.phase;
            int i2 = e1 & 0x1b;
            int i3 = -(-(e1 ^ 0x1b | i2));
            // The arithmetic reduces to (phase + 27) % 128, so phase 10 gives slot 37.
            FlowMachine.slot = ((i2 & i3) + (i3 | i2)) % 128;
        }
        Objects.requireNonNull(keyHolder);
        Frame encryptedData = new Frame(0);
        ByteCodec.Frame.dispatch10(new Object[]{encryptedData, 14, 1}, 2126543137, -2126543137, 14);
        ByteCodec.Frame.dispatch10(new Object[]{encryptedData, 2, 1}, 2126543137, -2126543137, 2);
        ByteCodec.Frame.dispatch10(new Object[]{encryptedData, 11, 0}, 2126543137, -2126543137, 11);
        byte[] key = keyHolder.publicKey().toBytes();
        Frame.dispatch(new Object[]{encryptedData, 4, key}, 1590414848, -1590414843, 4);
        ByteCodec.Frame.dispatch10(new Object[]{encryptedData, 10, 30}, 2126543137, -2126543137, 10);
        int slot = KeyHolder.slot;
        // The sum equals slot + 53, because (a & b) + (a | b) is a + b.
        int i2 = (slot & 0x35) + (slot | 0x35);
        KeyHolder.phase = i2 % 128;
        int i3 = i2 % 2;
        DataNode keyNode = keyHolder.key;
        if (i3 == 0) {
            byte[] keyBytes = (byte[]) SortedEntryList.dispatch(new Object[]{keyNode, -979784159}, -1704617556, 1704617556, -979784159);
            throw null;
        }
        byte[] keyBytes = (byte[]) SortedEntryList.dispatch(new Object[]{keyNode, -979784159}, -1704617556, 1704617556, -979784159);
        int e1 = KeyHolder.phase;
        int i4 = e1 & 0x2d;
        // The same identity gives phase + 45 here.
        int i5 = i4 + (e1 ^ 0x2d | i4);
        KeyHolder.slot = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        Frame.dispatch(new Object[]{encryptedData, 9, keyBytes}, 1590414848, -1590414843, 9);
        int e2 = KeyHolder.phase;
        int i6 = e2 ^ 0x3d;
        int i7 = -(-((e2 & 0x3d) << 1));
        // This reduces to phase + 61, because i6 + i7 equals (phase ^ 61) + 2 * (phase & 61).
        int i8 = (i6 & i7) + (i7 | i6);
        KeyHolder.slot = i8 % 128;
        if (i8 % 2 != 0) {
            String keyId = (String) SortedEntryList.dispatch(new Object[]{keyNode, 1282088511}, -991171577, 991171616, 1282088511);
            throw null;
        }
        String keyId = (String) SortedEntryList.dispatch(new Object[]{keyNode, 1282088511}, -991171577, 991171616, 1282088511);
        // The string id goes through a separate Frame dispatch from the one used for the
        // byte-array fields 4 and 9.
        Frame.dispatch(new Object[]{encryptedData, 12, keyId}, -551780846, 551780858, 12);
        lastIndex = (nextIndex + 45) % 128;
        return encryptedData;
    }

    /**
     * Returns a cursor over a new CacheBlob on keyStore that holds a prefix block written first
     * and pair written after it.
     */
    public final StreamCursor wrapPayload(byte[] pair) {
        Object[] streams = new Object[1];
        CacheBlob wipEncryptedSession = new CacheBlob(keyStore);
        streams[0] = wipEncryptedSession.stream();
        System.currentTimeMillis();
        AbstractDecodingStream wr = (AbstractDecodingStream) streams[0];
        int lastState = PacketCodec.state;
        int i = lastState & 0x11;
        int i1 = -(-(lastState ^ 0x11 | i));
        // i2 reduces to state + 17, so state 0 gives 17, which is odd, and selects the 28-byte
        // block.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        PacketCodec.phase = i2 % 128;
        byte[] off;
        // In each branch the block is filled from the blob's stream and then receives two
        // ByteCodec2 writes, the second based on System.nanoTime().
        if (i2 % 2 == 0) {
            off = new byte[7];
            wr.fillBuffer(0, 121, off);
            ByteCodec2.dispatch(new Object[]{off, 40, 75}, -402270039, 402270053, 40);
            long l = 0xdf8475800L | System.nanoTime();
            ByteCodec2.dispatch(new Object[]{off, 75, l}, -1253899775, 1253899785, 75);
        } else {
            off = new byte[28];
            wr.fillBuffer(0, 16, off);
            ByteCodec2.dispatch(new Object[]{off, 16, 60}, -402270039, 402270053, 16);
            long l = System.nanoTime() % 60000000000L;
            ByteCodec2.dispatch(new Object[]{off, 20, l}, -1253899775, 1253899785, 20);
        }
        // The prefix is written with a new PacketCodec; pair is written after it with no codec.
        wipEncryptedSession.write(0, off, new PacketCodec(0));
        wipEncryptedSession.write(-1408952976, pair, null);
        StreamCursor byeteer = new StreamCursor(wipEncryptedSession);
        int i3 = nextIndex + 45;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return byeteer;
    }

}
