package app.crypto2;

import app.crypto.SecretCipher;
import app.crypto.ArrayWiper;
import app.crypto.CipherProvider;
import app.crypto.CipherBase;
import app.crypto.CacheBlob;
import app.crypto.BlockStream;
import app.crypto.HexCodec;
import app.crypto.KeyStoreAccess;
import app.codec3.CacheRegistry;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.CharBuffer;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import app.cache.DiskCache;
import app.cache.DiskEditor;
import app.cache.StoreHandle;
import app.cache.Node;
import app.codec.ExpiringToken;
import app.codec3.ChainNode;
import app.codec3.CodedException;
import app.codec3.DelegatingNode;
import app.codec3.ResponseBuilder;
import app.codec3.SortedEntryList;
import app.bytes.BaseSession;
import app.bytes.ByteArrayHolder;
import app.bytes.ByteCodec;
import app.bytes.CipherSession;
import app.bytes.StreamCursor;
import app.dispatch.CacheMissException;
import app.flow.ChannelProcessor;
import app.flow.Kind;
import app.flow.Mode;
import app.flow.Wrapper;
import app.parser.ValueParser;
import app.util.Utf8Codec;
import kotlin.KotlinNothingValueException;
import app.codec3.CardsManagementInjector;

public final class CachedPageLoader {

    public static int toggleState;

    public static int toggleCounter = 1;

    public final Dispatcher dispatcher;

    public final DiskCache diskCache;

    public final DeviceInfoCollector config;

    /**
     * Holds the lock and the one pending session that the payload operation consumes.
     */
    public final PayloadCipher lockedState;

    /**
     * The constructor and the clear operation replace this, and every delegating case reads it
     * without taking the payload lock. Volatile makes each replacement visible to other threads.
     */
    public volatile AbstractCipherCodec delegate;

    // Restores the stored keys when every part is present; otherwise starts without them.
    public CachedPageLoader(Dispatcher dispatcher, DiskCache diskCache, DeviceInfoCollector config) {
        // The required parts are the stored string, the three codec values enc, token and blob,
        // and the secret kept in diskCache under that string. The handshake value is the only
        // optional part.
        this.dispatcher = dispatcher;
        this.diskCache = diskCache;
        this.config = config;
        int lockCounter = PayloadCipher.toggleCounter;
        KeyStoreAccess keyStore = dispatcher.getKeyStore();
        // The cipher gets its own lock before anything is restored. The payload operation
        // serializes on this lock.
        PayloadCipher cipher = new PayloadCipher();
        cipher.lock = new ReentrantLock();
        cipher.keyStore = keyStore;
        this.lockedState = cipher;
        // A null string means nothing was stored, and the loader starts on ResponseReader.
        StoreHandle store = diskCache.getCache().getStore();
        String existing = store.readString();
        if (existing != null) {
            int counter = StoreHandle.toggleCounter;
            int mixed = (counter ^ 0x64) + ((counter & 0x64) << 1) - 1;
            StoreHandle.toggleState = mixed % 128;
            int parity = mixed % 2;
            SortedEntryList codec = store.codec;
            byte[] enc;
            if (parity != 0) {
                enc = (byte[]) SortedEntryList.dispatch(new Object[]{codec, 733541424}, 1291854291, -1291854275, 733541424);
                int fault = 13 / 0;
            } else {
                enc = (byte[]) SortedEntryList.dispatch(new Object[]{codec, 733541424}, 1291854291, -1291854275, 733541424);
            }
            if (enc != null) {
                int state = StoreHandle.toggleState;
                int low = state & 0x21;
                StoreHandle.toggleCounter = (((state | 0x21) & ~low) + (low << 1)) % 128;
                Object[] lookupArgs = new Object[2];
                Integer lookupKey = 1022641609;
                lookupArgs[0] = store.codec;
                lookupArgs[1] = lookupKey;
                byte[] token = (byte[]) SortedEntryList.dispatch(lookupArgs, 1291854291, -1291854275, 1022641609);
                int counter2 = StoreHandle.toggleCounter;
                int mixed2 = ((counter2 | 0x20) << 1) - (counter2 ^ 0x20) - 1;
                StoreHandle.toggleState = mixed2 % 128;
                if (mixed2 % 2 != 0) {
                    throw null;
                }
                if (token != null) {
                    int mixed3 = (counter2 ^ 0x73) + ((counter2 & 0x73) << 1);
                    StoreHandle.toggleState = mixed3 % 128;
                    int parity3 = mixed3 % 2;
                    SortedEntryList codec3 = store.codec;
                    byte[] blob;
                    if (parity3 != 0) {
                        blob = (byte[]) SortedEntryList.dispatch(new Object[]{codec3, 661815319}, 1291854291, -1291854275, 661815319);
                        int fault = 34 / 0;
                    } else {
                        blob = (byte[]) SortedEntryList.dispatch(new Object[]{codec3, 661815319}, 1291854291, -1291854275, 661815319);
                    }
                    if (blob != null) {
                        // The stored string is the key for the secret. A missing secret also
                        // leaves the loader without restored keys.
                        byte[] secret = diskCache.getBytes(existing);
                        if (secret != null) {
                            int mixed4 = StoreHandle.toggleState + 5;
                            StoreHandle.toggleCounter = mixed4 % 128;
                            int parity4 = mixed4 % 2;
                            SortedEntryList codec4 = store.codec;
                            if (parity4 == 0) {
                                byte[] handshake = (byte[]) SortedEntryList.dispatch(new Object[]{codec4, 2143534083}, 1291854291,
                                        -1291854275, 2143534083);
                                throw null;
                            }
                            byte[] handshake = (byte[]) SortedEntryList.dispatch(new Object[]{codec4, 2143534083}, 1291854291,
                                    -1291854275, 2143534083);
                            int state1 = StoreHandle.toggleState;
                            int doubled = (state1 ^ 0x6b | state1 & 0x6b) << 1;
                            int negated = -(~state1 & 0x6b | state1 & ~0x6b);
                            StoreHandle.toggleCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                            SecureChannel channel = (SecureChannel) Dispatcher.dispatch(new Object[]{dispatcher}, 1063468838,
                                    -1063468831, System.identityHashCode(dispatcher));
                            Object[] providerArgs = new Object[1];
                            Object[] baseArgs = new Object[1];
                            // Sending order is fixed. enc goes first, under a cipher built from
                            // the stored secret. Then token goes under the channel's header cipher
                            // and blob under its stream cipher. Last, the handshake, when present,
                            // goes under the header cipher again.
                            channel.send(-1513492675, enc,
                                    CipherProvider.wrap(providerArgs, -1401875055, 1401875056,
                                    System.identityHashCode(providerArgs[0] = (CipherProvider) CipherBase.from(baseArgs, -837633428, 837633428,
                                    System.identityHashCode(baseArgs[0] = new BlockStream(secret))))));
                            int mixedA = SecureChannel.toggleState + 49;
                            int next = mixedA % 128;
                            SecureChannel.toggleCounter = next;
                            if (mixedA % 2 == 0) {
                                int fault = 18 / 0;
                            }
                            next += 89;
                            SecureChannel.toggleState = next % 128;
                            int parityB = next % 2;
                            SecretCipher header = channel.headerCipher;
                            if (parityB != 0) {
                                channel.send(1955484492, token, header);
                                int fault = 47 / 0;
                            } else {
                                channel.send(1955484492, token, header);
                            }
                            int mixedC = SecureChannel.toggleCounter + 77;
                            SecureChannel.toggleState = mixedC % 128;
                            int parityC = mixedC % 2;
                            SecretCipher stream = channel.streamCipher;
                            if (parityC != 0) {
                                channel.send(-977804720, blob, stream);
                                int fault = 81 / 0;
                            } else {
                                channel.send(-977804720, blob, stream);
                            }
                            if (handshake != null) {
                                int mixedD = SecureChannel.toggleState + 125;
                                SecureChannel.toggleCounter = mixedD % 128;
                                int parityD = mixedD % 2;
                                SecretCipher header2 = channel.headerCipher;
                                if (parityD == 0) {
                                    channel.send(306497533, handshake, header2);
                                    throw null;
                                }
                                channel.send(306497533, handshake, header2);
                            }
                            // The channel is detached before the restored delegate is published.
                            channel.detach();
                            // Because delegate is volatile, any thread that reads it after this
                            // write sees a fully constructed CryptoSession.
                            this.delegate = new CryptoSession(this);
                            return;
                        }
                    }
                }
            }
        }
        this.delegate = new ResponseReader(this);
    }

    // Selects the operation from the combination of the three keys.
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        try {
            int notOffset = ~offset;
            int notSalt = ~salt;
            int mask = ~(notOffset | key);
            Object result = null;
            Object boxed;
            // The selector reduces to key + offset, and salt never changes it. For example,
            // 1105998899 + -1105998896 = 3 and 2124425586 + -2124425576 = 10.
            select: switch ((~(key | salt) | mask) * 464
                    + ((notOffset | (~key | salt)) * -464 + ((~(notSalt | key) | (~(notOffset | notSalt) | mask)) * 464 + (offset * -463 + key * 465)))) {
                case 1:
                    {
                        // Forwards the payload to case 3 (1105998899 + -1105998896 = 3) with
                        // Mode.BETA. That case fails unless the pending session was stored with
                        // the same mode.
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        byte[] payload = (byte[]) args[1];
                        int counter = toggleCounter;
                        int doubled = (counter ^ 0x5b | counter & 0x5b) << 1;
                        int negated = -(0x5b & ~counter | counter & ~0x5b);
                        int mixed = (doubled & negated) + (negated | doubled);
                        toggleState = mixed % 128;
                        if (mixed % 2 != 0) {
                            dispatch(new Object[]{loader, Mode.BETA, payload}, 1105998899, -1105998896, System.identityHashCode(loader));
                            int fault = 30 / 0;
                            return result;
                        }
                        dispatch(new Object[]{loader, Mode.BETA, payload}, 1105998899, -1105998896, System.identityHashCode(loader));
                        return result;
                    }
                case 2:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        CharSequence first = (CharSequence) args[1];
                        CharSequence second = (CharSequence) args[2];
                        int state = toggleState;
                        int low = state & 0x25;
                        int mixed = ((state | 0x25) & ~low) + (low << 1);
                        toggleCounter = mixed % 128;
                        if (mixed % 2 == 0) {
                            loader.delegate.update(first, second);
                            throw null;
                        }
                        loader.delegate.update(first, second);
                        toggleState = (toggleCounter + 111) % 128;
                        return result;
                    }
                case 3:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        Mode expectedMode = (Mode) args[1];
                        byte[] payload = (byte[]) args[2];
                        int counter = toggleCounter;
                        int doubled = (counter ^ 3 | counter & 3) << 1;
                        int negated = -(3 & ~counter | counter & ~3);
                        toggleState = ((doubled & negated) + (negated | doubled)) % 128;
                        // A null payload fails here, before the lock is taken, so that path needs
                        // no unlock.
                        Objects.requireNonNull(payload);
                        PayloadCipher cipher = loader.lockedState;
                        int lockMix = PayloadCipher.toggleCounter + 57;
                        PayloadCipher.toggleState = lockMix % 128;
                        if (lockMix % 2 == 0) {
                            int fault = 82 / 0;
                        }
                        ReentrantLock lock = cipher.lock;
                        // Each path below releases this lock once. Success unlocks at the end of
                        // wipeDecoded. Every failure, whether before or after decoding, unlocks in
                        // the shared exit after the release block.
                        lock.lock();
                        ChannelProcessor processor;
                        Throwable failure;
                        release: {
                            SessionContext session;
                            StreamCursor.Entry entry;
                            BaseSession baseSession;
                            byte[] decoded;
                            try {
                                ByteArrayHolder holder = ByteArrayHolder.create(new Object[]{payload}, 171198288, -171198287,
                                        (int) System.currentTimeMillis());
                                session = cipher.pending;
                                // With no pending session, CacheMissException goes through the
                                // shared failure exit, which releases the lock before rethrowing.
                                if (session == null) {
                                    throw new CacheMissException();
                                }
                                Object[] codecArgs = new Object[3];
                                entry = session.entry;
                                baseSession = session.session;
                                // The pending session is taken and cleared before decoding starts,
                                // so it is used at most once. A later decode, mode or timestamp
                                // failure still leaves no pending session, and the next call fails
                                // with CacheMissException until a new one is set.
                                cipher.pending = null;
                                ByteCodec codec = (ByteCodec) (codecArgs[0] = new ByteCodec(new ByteArrayHolder(entry, null)));
                                codecArgs[1] = baseSession;
                                codecArgs[2] = holder;
                                decoded = (byte[]) ByteCodec.process(codecArgs, 206302570, -206302562, System.identityHashCode(codec));
                            } catch (Throwable thrown) {
                                failure = thrown;
                                processor = null;
                                break release;
                            }
                            wipeDecoded: {
                                try {
                                    processor = (ChannelProcessor) (ResponseBuilder) CardsManagementInjector.dispatch(new Object[]{decoded, new ChannelProcessor()}, -1439478336,
                                            1439478347, (int) System.currentTimeMillis());
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    processor = null;
                                    break wipeDecoded;
                                }
                                done: {
                                    plainDone: {
                                        charsDone: {
                                            try {
                                                // The processor's data is hex text. The entries
                                                // parsed from it supply the timestamp that is
                                                // compared with the session's below.
                                                Object[] parseArgs = {HexCodec.decode(processor.getData()), new ValueParser()};
                                                StreamCursor.Entry keyEntry = entry;
                                                SortedEntryList entries = ((ValueParser) (ResponseBuilder) CardsManagementInjector.dispatch(parseArgs, -1439478336, 1439478347,
                                                        (int) System.currentTimeMillis())).getEntries();
                                                Mode.fromCode(((Integer) SortedEntryList.dispatch(new Object[]{entries, 913951781}, -326771230,
                                                        326771254, 913951781)).intValue());
                                                Mode storedMode = session.mode;
                                                View.resolveSizeAndState(0, 0, 0);
                                                ViewConfiguration.getScrollFriction();
                                                ViewConfiguration.getMaximumFlingVelocity();
                                                Drawable.resolveOpacity(0, 0);
                                                ExpandableListView.getPackedPositionChild(0L);
                                                long timestamp = ((Long) SortedEntryList.dispatch(new Object[]{entries, -1737061407, 0L},
                                                        -1735064970, 1735064989, -1737061407)).longValue();
                                                // The caller's expected mode must equal the mode
                                                // stored with the pending session, and the payload's
                                                // timestamp must equal the session's. Otherwise
                                                // KotlinNothingValueException is thrown, and the session
                                                // is already cleared.
                                                if (expectedMode != storedMode) {
                                                    KeyEvent.getMaxKeyCode();
                                                    throw new KotlinNothingValueException();
                                                }
                                                if (timestamp != session.timestamp) {
                                                    View.MeasureSpec.getSize(0);
                                                    throw new KotlinNothingValueException();
                                                }
                                                SessionCallback callback = session.callback;
                                                // The stored mode's name hash picks one of three
                                                // ways to hand over the result. A name matching none
                                                // of them fails with KotlinNothingValueException.
                                                int nameHash = storedMode.name().hashCode();
                                                if (nameHash != -821093299) {
                                                    if (nameHash != 1208617421) {
                                                        if (nameHash != 1308518649) {
                                                            throw new KotlinNothingValueException();
                                                        }
                                                        // In the processor-only form, a CipherSession's
                                                        // collected bytes are wiped before the callback
                                                        // runs, because this form never passes them on.
                                                        if (baseSession instanceof CipherSession) {
                                                            Object[] wipeArgs = new Object[1];
                                                            Object[] openArgs = new Object[1];
                                                            System.identityHashCode(openArgs[0] = (CipherSession) baseSession);
                                                            wipeArgs[0] = BaseSession.open(openArgs).collect(-1963706364);
                                                            ArrayWiper.wipe(wipeArgs, 1149907167, -1149907166,
                                                                    (int) System.currentTimeMillis());
                                                        }
                                                        callback.acceptResult(processor);
                                                        break plainDone;
                                                    }
                                                    // In the char form, the session entry's value under
                                                    // key 9 is read, converted through Utf8Codec into
                                                    // chars and passed to the callback. The bytes are
                                                    // wiped on success and on every failure. The chars
                                                    // are wiped on success, and on failure whenever the
                                                    // conversion produced them.
                                                    byte[] keyBytes;
                                                    Throwable charFailure;
                                                    charsFailed: {
                                                        try {
                                                            Object[] readArgs = new Object[2];
                                                            Integer readKey = 9;
                                                            readArgs[0] = keyEntry;
                                                            readArgs[1] = readKey;
                                                            keyBytes = (byte[]) ByteCodec.Frame.dispatch10(readArgs, -7819988, 7819996, 9);
                                                        } catch (Throwable thrown) {
                                                            charFailure = thrown;
                                                            keyBytes = null;
                                                            break charsFailed;
                                                        }
                                                        char[] chars;
                                                        try {
                                                            int length = keyBytes.length;
                                                            chars = (char[]) Utf8Codec.dispatch(new Object[]{keyBytes, 0, length},
                                                                    1565376643, -1565376638, 0);
                                                        } catch (Throwable thrown) {
                                                            charFailure = thrown;
                                                            break charsFailed;
                                                        }
                                                        try {
                                                            callback.acceptChars(CharBuffer.wrap(chars), processor);
                                                        } catch (Throwable thrown) {
                                                            charFailure = thrown;
                                                            // The chars are parked in result so the failure code
                                                            // below can wipe them. If the conversion itself
                                                            // failed, result is still null here.
                                                            result = chars;
                                                            break charsFailed;
                                                        }
                                                        ArrayWiper.wipe(new Object[]{chars}, -872278398, 872278402,
                                                                (int) System.currentTimeMillis());
                                                        ArrayWiper.wipe(new Object[]{keyBytes}, 1149907167, -1149907166,
                                                                (int) System.currentTimeMillis());
                                                        break charsDone;
                                                    }
                                                    ArrayWiper.wipe(new Object[]{result}, -872278398, 872278402,
                                                            (int) System.currentTimeMillis());
                                                    ArrayWiper.wipe(new Object[]{keyBytes}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    throw charFailure;
                                                }
                                                // The bytes form requires the session to be a
                                                // CipherSession. Any other type fails the cast, and
                                                // the failure is rethrown after the lock is
                                                // released.
                                                Object[] sessionArgs = new Object[1];
                                                System.identityHashCode(sessionArgs[0] = (CipherSession) baseSession);
                                                CacheBlob blob = BaseSession.open(sessionArgs);
                                                byte[] keyBytes = blob.collect(-1963706364);
                                                Throwable byteFailure;
                                                bytesFailed: {
                                                    byte[] pulled;
                                                    try {
                                                        // The pulled bytes and the collected key bytes are
                                                        // both wiped after the callback. If pulling or the
                                                        // callback fails, whatever was obtained is wiped
                                                        // before rethrowing.
                                                        pulled = blob.pull(0, 0, null, keyBytes);
                                                    } catch (Throwable thrown) {
                                                        byteFailure = thrown;
                                                        break bytesFailed;
                                                    }
                                                    try {
                                                        callback.acceptBytes(pulled, processor);
                                                    } catch (Throwable thrown) {
                                                        byteFailure = thrown;
                                                        // Parked in result for the same reason as the chars
                                                        // above.
                                                        result = pulled;
                                                        break bytesFailed;
                                                    }
                                                    ArrayWiper.wipe(new Object[]{pulled}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    ArrayWiper.wipe(new Object[]{keyBytes}, 1149907167, -1149907166,
                                                            (int) System.currentTimeMillis());
                                                    break done;
                                                }
                                                ArrayWiper.wipe(new Object[]{result}, 1149907167, -1149907166,
                                                        (int) System.currentTimeMillis());
                                                ArrayWiper.wipe(new Object[]{keyBytes}, 1149907167, -1149907166,
                                                        (int) System.currentTimeMillis());
                                                throw byteFailure;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break wipeDecoded;
                                            }
                                        }
                                        PayloadCipher.toggleCounter = (PayloadCipher.toggleState + 91) % 128;
                                        break done;
                                    }
                                    PayloadCipher.toggleState = (PayloadCipher.toggleCounter + 21) % 128;
                                }
                                lock.unlock();
                                // The decoded plaintext is wiped here on success. On failure, the
                                // shared exit wipes it through result.
                                ArrayWiper.wipe(new Object[]{decoded}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                CacheRegistry.invoke(new Object[]{processor}, 1036366097, -1036366091, (int) System.currentTimeMillis());
                                int state = toggleState;
                                int low = state & 0x37;
                                int spread = -(-(state ^ 0x37 | low));
                                int mixed = (low ^ spread) + ((spread & low) << 1);
                                toggleCounter = mixed % 128;
                                if (mixed % 2 == 0) {
                                    throw null;
                                }
                                // On success result is still null, so this operation returns null.
                                // Its output reaches the caller only through the session callback.
                                return result;
                            }
                            // A failure after decoding routes the decoded bytes through result, so
                            // the shared exit wipes them before rethrowing.
                            result = decoded;
                        }
                        // Shared failure exit. It releases the lock, wipes whatever result holds
                        // (null if decoding never finished), hands on the processor (null if
                        // parsing never produced one), then rethrows the original failure.
                        lock.unlock();
                        ArrayWiper.wipe(new Object[]{result}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                        CacheRegistry.invoke(new Object[]{processor}, 1036366097, -1036366091, (int) System.currentTimeMillis());
                        throw failure;
                    }
                case 4:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        CharSequence text = (CharSequence) args[1];
                        int state = toggleState;
                        int low = state & 0x27;
                        int doubled = (state ^ 0x27 | low) << 1;
                        int negated = -(~low & (state | 0x27));
                        int mixed = (doubled ^ negated) + ((doubled & negated) << 1);
                        toggleCounter = mixed % 128;
                        if (mixed % 2 == 0) {
                            throw null;
                        }
                        notFound: {
                            // A null text returns FALSE without parsing anything.
                            if (text != null) {
                                // These bytes are wiped on every exit: when no entry turns the
                                // flag on, when one does, and before any failure is rethrown.
                                byte[] bytes = (byte[]) Utf8Codec.dispatch(new Object[]{text}, 1099649371, -1099649369,
                                        (int) System.currentTimeMillis());
                                Throwable failure;
                                wipeBytes: {
                                    CodedException codedFailure;
                                    parseFailed: {
                                        FlagHolder flag;
                                        Iterator iterator;
                                        // A CodedException from parsing or iteration leaves as
                                        // IllegalArgumentException with the original as its cause.
                                        // Any other failure is rethrown as it is.
                                        try {
                                            try {
                                                SortedEntryList entries = (SortedEntryList) CacheRegistry.invoke(new Object[]{bytes}, -465052778, 465052792,
                                                        (int) System.currentTimeMillis());
                                                // Parsing must yield a list. Null fails here and
                                                // leaves as NullPointerException after the bytes are
                                                // wiped.
                                                Objects.requireNonNull(entries);
                                                // One flag is shared by all entries. The first Kind
                                                // that sets it active ends the scan with TRUE.
                                                // Entries whose Kind is null are skipped.
                                                flag = new FlagHolder();
                                                flag.flag = false;
                                                iterator = new ChainNode<>(entries, 1196866475, new Wrapper(SortedEntryList.EMPTY)).iterator();
                                            } catch (CodedException coded) {
                                                codedFailure = coded;
                                                break parseFailed;
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break wipeBytes;
                                        }
                                        int counter = toggleCounter;
                                        int low2 = counter & 0x51;
                                        toggleState = androidx.navigation.b_2.m((counter ^ 0x51 | low2) << 1,
                                                ~-((counter | 0x51) & ~low2), 1, 128);
                                        while (true) {
                                            boolean hasNext;
                                            try {
                                                try {
                                                    hasNext = iterator.hasNext();
                                                } catch (CodedException coded) {
                                                    codedFailure = coded;
                                                    break;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break wipeBytes;
                                            }
                                            if (!hasNext) {
                                                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166,
                                                        (int) System.currentTimeMillis());
                                                int next = toggleCounter + 107;
                                                toggleState = next % 128;
                                                if (next % 2 != 0) {
                                                    throw null;
                                                }
                                                break notFound;
                                            }
                                            toggleState = (toggleCounter + 95) % 128;
                                            Kind kind;
                                            try {
                                                try {
                                                    kind = ((Wrapper) iterator.next()).findKind();
                                                    if (kind == null) {
                                                        continue;
                                                    }
                                                } catch (CodedException coded) {
                                                    codedFailure = coded;
                                                    break;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break wipeBytes;
                                            }
                                            int step = toggleState + 42;
                                            toggleCounter = (~step + (step << 1)) % 128;
                                            boolean active;
                                            try {
                                                try {
                                                    kind.applyTo(flag);
                                                    active = flag.flag;
                                                } catch (CodedException coded) {
                                                    codedFailure = coded;
                                                    break;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break wipeBytes;
                                            }
                                            // This Kind left the flag inactive, so scanning
                                            // continues with the next entry.
                                            if (!active) {
                                                int state1 = toggleState;
                                                int low3 = state1 & 0x21;
                                                int doubled1 = (state1 ^ 0x21 | low3) << 1;
                                                int negated1 = -((state1 | 0x21) & ~low3);
                                                toggleCounter = ((doubled1 & negated1) + (negated1 | doubled1)) % 128;
                                                continue;
                                            }
                                            int counter1 = toggleCounter;
                                            int flipped = counter1 & ~0x25 | ~counter1 & 0x25;
                                            int carry = (counter1 & 0x25) << 1;
                                            toggleState = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
                                            ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166,
                                                    (int) System.currentTimeMillis());
                                            int counter2 = toggleCounter;
                                            int low4 = counter2 & 0x19;
                                            int spread = counter2 ^ 0x19 | low4;
                                            int mixed2 = ((low4 | spread) << 1) - (spread ^ low4);
                                            toggleState = mixed2 % 128;
                                            if (mixed2 % 2 != 0) {
                                                throw null;
                                            }
                                            boxed = Boolean.TRUE;
                                            break select;
                                        }
                                    }
                                    try {
                                        throw new IllegalArgumentException(codedFailure);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                    }
                                }
                                ArrayWiper.wipe(new Object[]{bytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                                throw failure;
                            }
                            int low5 = state & 7;
                            int spread5 = -(-(state ^ 7 | low5));
                            toggleCounter = ((low5 & spread5) + (low5 | spread5)) % 128;
                        }
                        boxed = Boolean.FALSE;
                        break;
                    }
                case 5:
                    {
                        Object[] forward = new Object[3];
                        // Same forwarding to case 3, with Mode.ALPHA as the expected mode.
                        CachedPageLoader loader = (CachedPageLoader) (forward[0] = (CachedPageLoader) args[0]);
                        byte[] payload = (byte[]) args[1];
                        int state = toggleState;
                        int low = state & 0x4d;
                        int high = (state | 0x4d) & ~low;
                        int carry = low << 1;
                        toggleCounter = ((high ^ carry) + ((high & carry) << 1)) % 128;
                        forward[1] = Mode.ALPHA;
                        forward[2] = payload;
                        dispatch(forward, 1105998899, -1105998896, System.identityHashCode(loader));
                        int state1 = toggleState;
                        int mixed = (state1 & 0x58) + (state1 | 0x58) - 1;
                        toggleCounter = mixed % 128;
                        if (mixed % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                case 6:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        int counter = toggleCounter;
                        int flipped = counter ^ 0x6b;
                        int carry = -(-((counter & 0x6b) << 1));
                        int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
                        toggleState = mixed % 128;
                        if (mixed % 2 != 0) {
                            loader.delegate.reset();
                            throw null;
                        }
                        loader.delegate.reset();
                        return result;
                    }
                case 7:
                    {
                        Object[] forward = new Object[1];
                        CachedPageLoader loader = (CachedPageLoader) (forward[0] = (CachedPageLoader) args[0]);
                        int state = toggleState;
                        toggleCounter = androidx.navigation.b_2.o(state ^ 0x38, (state & 0x38) << 1, 1, 128);
                        // Case 10 (2124425586 + -2124425576 = 10) returns the delegate's token.
                        // TRUE means a token is present, FALSE means it is null.
                        if ((ExpiringToken) dispatch(forward, 2124425586, -2124425576, System.identityHashCode(loader)) != null) {
                            int state1 = toggleState;
                            int low = state1 & 0x5f;
                            int high = state1 | 0x5f;
                            toggleCounter = ((low ^ high) + ((high & low) << 1)) % 128;
                            boxed = Boolean.TRUE;
                            break;
                        }
                        toggleState = (toggleCounter + 105) % 128;
                        boxed = Boolean.FALSE;
                        break;
                    }
                case 8:
                    {
                        // Same forwarding to case 3, with Mode.GAMMA as the expected mode.
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        byte[] payload = (byte[]) args[1];
                        int counter = toggleCounter;
                        int low = counter & 0x17;
                        int mixed = ((counter ^ 0x17 | low) << 1) - ~-((counter | 0x17) & ~low) - 1;
                        toggleState = mixed % 128;
                        if (mixed % 2 != 0) {
                            dispatch(new Object[]{loader, Mode.GAMMA, payload}, 1105998899, -1105998896, System.identityHashCode(loader));
                            int fault = 18 / 0;
                            return result;
                        }
                        dispatch(new Object[]{loader, Mode.GAMMA, payload}, 1105998899, -1105998896, System.identityHashCode(loader));
                        return result;
                    }
                case 9:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        int state = toggleState;
                        int mixed = (state & 0x62) + (state | 0x62) - 1;
                        toggleCounter = mixed % 128;
                        DiskEditor editor;
                        Throwable failure;
                        // Clears the stored key. It deletes the cache entry named by the stored
                        // string if there is one, commits, and switches to a keyless
                        // ResponseReader. When no string is stored, it still commits and switches.
                        closeEditor: {
                            StoreHandle store;
                            clearStore: {
                                String existing;
                                if (mixed % 2 == 0) {
                                    editor = loader.diskCache.edit();
                                    try {
                                        store = editor.getCache().getStore();
                                        existing = store.readString();
                                        int fault = 94 / 0;
                                        if (existing == null) {
                                            break clearStore;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break closeEditor;
                                    }
                                } else {
                                    editor = loader.diskCache.edit();
                                    try {
                                        store = editor.getCache().getStore();
                                        existing = store.readString();
                                        if (existing == null) {
                                            break clearStore;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break closeEditor;
                                    }
                                }
                                try {
                                    editor.delete(existing);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break closeEditor;
                                }
                                int counter = toggleCounter;
                                toggleState = ((counter & 0x4f) + (counter | 0x4f)) % 128;
                            }
                            try {
                                Object[] lookupArgs = new Object[1];
                                SortedEntryList.dispatch(lookupArgs, 806251892, -806251850, System.identityHashCode(lookupArgs[0] = store.snapshot()));
                                // The delegate is replaced only after the commit returns, so a
                                // failed commit leaves the current delegate in place.
                                editor.commit();
                                loader.delegate = new ResponseReader(loader);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break closeEditor;
                            }
                            int counter = toggleCounter;
                            toggleState = (((counter | 0x35) << 1) - (counter ^ 0x35)) % 128;
                            editor.close();
                            int counter1 = toggleCounter;
                            toggleState = (((counter1 ^ 0x35 | counter1 & 0x35) << 1) - (~counter1 & 0x35 | counter1 & ~0x35)) % 128;
                            return result;
                        }
                        // The editor is closed on the failure path too. A failure from close is
                        // attached as suppressed, so the caller sees the original failure.
                        Throwable pending = failure;
                        suppressed: {
                            try {
                                editor.close();
                            } catch (Throwable closeFailure) {
                                pending.addSuppressed(closeFailure);
                                break suppressed;
                            }
                            int step = toggleCounter + 58;
                            toggleState = (~step + (step << 1)) % 128;
                        }
                        throw pending;
                    }
                case 10:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        int step = toggleCounter + 20;
                        toggleState = (~step + (step << 1)) % 128;
                        result = loader.delegate.getToken();
                        int state = toggleState;
                        toggleCounter = androidx.navigation.b_2.m(state ^ 0x59, ~-(-((state & 0x59) << 1)), 1, 128);
                        return result;
                    }
                case 11:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        int counter = toggleCounter;
                        int low = counter & 0x15;
                        int doubled = (counter ^ 0x15 | low) << 1;
                        int negated = -((counter | 0x15) & ~low);
                        int mixed = (doubled & negated) + (negated | doubled);
                        toggleState = mixed % 128;
                        int parity = mixed % 2;
                        boolean ready = loader.delegate.isReady();
                        if (parity != 0) {
                            int fault = 68 / 0;
                        }
                        int state = toggleState;
                        int mixed1 = ((state ^ 0x2d | state & 0x2d) << 1) - (~state & 0x2d | state & ~0x2d);
                        toggleCounter = mixed1 % 128;
                        if (mixed1 % 2 == 0) {
                            int fault = 46 / 0;
                        }
                        boxed = ready;
                        break;
                    }
                case 12:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        int counter = toggleCounter;
                        int doubled = (counter | 0x13) << 1;
                        int negated = -(~counter & 0x13 | counter & ~0x13);
                        toggleState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        boolean locked = loader.delegate.isLocked();
                        int counter1 = toggleCounter;
                        int low = counter1 & 0x4b;
                        int spread = -(-(counter1 ^ 0x4b | low));
                        toggleState = ((low ^ spread) + ((spread & low) << 1)) % 128;
                        return locked;
                    }
                case 13:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        CharSequence text = (CharSequence) args[1];
                        DelegatingNode delegatingNode = (DelegatingNode) args[2];
                        Node node = (Node) args[3];
                        // The fifth argument must be null. Anything else fails with
                        // ClassCastException.
                        if (args[4] != null) {
                            throw new ClassCastException();
                        }
                        int counter = toggleCounter;
                        int low = counter & 0x73;
                        int spread = -(-(counter | 0x73));
                        int mixed = (low & spread) + (spread | low);
                        toggleState = mixed % 128;
                        int parity = mixed % 2;
                        AbstractCipherCodec codec = loader.delegate;
                        if (parity != 0) {
                            codec.transform(text, delegatingNode, node);
                            throw null;
                        }
                        return codec.transform(text, delegatingNode, node);
                    }
                case 14:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        int counter = toggleCounter;
                        toggleState = androidx.navigation.b_2.n(counter ^ 0x62, (counter & 0x62) << 1, -1, 128);
                        result = loader.delegate.getSession();
                        toggleCounter = (toggleState + 97) % 128;
                        return result;
                    }
                case 15:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        CharSequence text = (CharSequence) args[1];
                        byte[] bytes = (byte[]) args[2];
                        // The length may arrive as any Number and is narrowed to int.
                        int length = ((Number) args[3]).intValue();
                        int state = toggleState;
                        int high = state | 0x7b;
                        toggleCounter = ((high << 1) - (~(state & 0x7b) & high)) % 128;
                        loader.delegate.encodeChunk(text, bytes, length);
                        int counter = toggleCounter;
                        int low = counter & 0x39;
                        toggleState = (((counter ^ 0x39 | low) << 1) - ((counter | 0x39) & ~low)) % 128;
                        return result;
                    }
                case 16:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        CharSequence text = (CharSequence) args[1];
                        byte[] bytes = (byte[]) args[2];
                        int step = toggleState + 61;
                        toggleCounter = step % 128;
                        int parity = step % 2;
                        boxed = loader.delegate.encrypt(text, bytes);
                        if (parity == 0) {
                            int fault = 8 / 0;
                        }
                        break;
                    }
                default:
                    {
                        CachedPageLoader loader = (CachedPageLoader) args[0];
                        CharSequence first = (CharSequence) args[1];
                        CharSequence second = (CharSequence) args[2];
                        CharSequence third = (CharSequence) args[3];
                        int counter = toggleCounter;
                        int low = counter & 0x79;
                        int doubled = (counter ^ 0x79 | low) << 1;
                        int negated = -((counter | 0x79) & ~low);
                        toggleState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        result = loader.delegate.sign(first, second, third);
                        int counter1 = toggleCounter;
                        int low1 = counter1 & 0x77;
                        toggleState = (((counter1 | 0x77) & ~low1) + (low1 << 1)) % 128;
                        return result;
                    }
            }
            // Cases that break out of the switch return their boxed value here. All other cases
            // return directly.
            result = boxed;
            return result;
        } catch (Throwable thrown) {
            // Every case ends up here on failure, so a checked exception from the delegate or the
            // cache reaches the caller as itself rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included, without wrapping it. The
     * RuntimeException return type only lets callers write "throw rethrow(t)" so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
