package app.crypto2;

import app.cache.CacheHost;
import app.cache.DiskCache;
import app.cache.DiskEditor;
import app.cache.Link;
import app.cache.TreeNode;
import app.fasting.callbacks.CallbackDispatcher;
import app.codec3.ByteSlice;
import app.codec3.CacheRegistry;
import app.codec3.ByteWindow;
import app.codec3.Frame;
import app.codec3.ItemList;
import app.codec3.ItemList2;
import app.codec3.ObjectProxy;
import app.codec3.OrderComparator;
import app.codec3.RecordList;
import app.codec3.SortedEntryList;
import app.codes.CodeEnum;
import app.config.SessionConfig;
import app.crypto.AbstractDecodingStream;
import app.crypto.ArrayWiper;
import app.crypto.BlockCipherCore;
import app.crypto.BlockTransform;
import app.crypto.ByteCipher;
import app.crypto.ByteCodec;
import app.crypto.CacheBlob;
import app.crypto.ChunkWriter;
import app.crypto.CipherInput;
import app.crypto.HexCodec;
import app.crypto.KeyBlock;
import app.crypto.ProtoReader;
import app.crypto.SecretCipher;
import app.dispatch.DispatchException;
import app.dispatch.SwitchDispatcher;
import kotlin.KotlinNothingValueException;
import app.stream.Bundle2;
import app.stream.StateMachine;
import app.stream.StreamMessage;
import app.util2.ScriptInterpreter;
import app.util2.SecureSession;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class EntryStore2 {
    public static final OrderComparator entryComparator = new OrderComparator(1);
    public final CachedPageLoader owner;

    public EntryStore2(CachedPageLoader owner) {
        this.owner = owner;
        Link index = owner.diskCache.getCache().getIndex();
        // The constructor reads a value kept in the cache index and, if one exists, hands it to
        // the owner's channel and detaches the channel. A null value means nothing is sent.
        byte[] storedKey = (byte[]) SortedEntryList.dispatch(new Object[]{index.entries, 2082420384}, 1291854291,
                -1291854275, 2082420384);
        // Hand the value kept in the index back to the channel, if there is one.
        if (storedKey != null) {
            Object[] hostArgs = new Object[1];
            SecureChannel channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                    System.identityHashCode(hostArgs[0] = owner.owner));
            channel.transmit(-920721146, storedKey, channel.cipher);
            channel.detach();
        }
    }

    public static byte[] encryptSequence(EntryStore2 store, TreeNode node) {
        // An entry without a pending message uses sequence 0.
        StreamMessage pending = node.getNextAttributeNode();
        int sequence = 0;
        if (pending != null) {
            sequence = ((Integer) SortedEntryList.dispatch(new Object[]{pending.session, 2123565203, 0}, 1475806511,
                    -1475806497, 2123565203)).intValue();
        }
        ByteSlice slice = (ByteSlice) CacheRegistry.resolve(new Object[]{(long) sequence}, 1942845649, -1942845626,
                (int) System.currentTimeMillis());
        try {
            return store.encrypt(slice.data);
        } finally {
            // The slice built from the sequence is wiped even when encrypt throws.
            ArrayWiper.wipe(new Object[]{slice}, 1458695237, -1458695232, (int) System.currentTimeMillis());
        }
    }

    /**
     * Multi-purpose entry point: which branch runs depends only on first and second, never on
     * salt. For example, 721451027 and -721451023 select case 4, and -155647599 and 155647606
     * select case 7. The layout of args differs per case, so each caller must pass exactly what
     * its case casts. Any checked exception is rethrown unchanged.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        try {
            int notFirst = ~first;
            int notSecond = ~second;
            int mixed = ~(first | salt);
            Object result = null;
            // The selector works out to first + second.
            switch (mixed * 880 + ((second | ~(notFirst | ~salt) | mixed) * -880
                    + ((~(notSecond | salt) | (~(notFirst | notSecond) | ~(notFirst | salt))) * -880
                    + (second * 881 + first * 881)))) {
                // Packs two bits: bit 0 is set when the attribute message is enabled, and bit 1
                // when its code is BETA. An enabled BETA entry yields 3; a disabled, non-BETA one
                // yields 0.
                case 1: {
                    TreeNode node = (TreeNode) args[0];
                    StreamMessage message = node.getAttributeNode();
                    int flags = 0;
                    if (message.isEnabled()) {
                        flags = 1;
                    }
                    CodeEnum code = CodeEnum.byCode(((Integer) SortedEntryList.dispatch(
                            new Object[]{message.session, -2096993864}, -326771230, 326771254, -2096993864))
                            .intValue());
                    result = code == CodeEnum.BETA ? flags | 2 : flags;
                    break;
                }
                case 2: {
                    EntryStore2 store = (EntryStore2) args[0];
                    byte[] key = (byte[]) args[1];
                    Object[] hostArgs = new Object[1];
                    SecureChannel channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                            System.identityHashCode(hostArgs[0] = store.getHost()));
                    Dispatcher.dispatch(new Object[]{channel}, -1594839288, 1594839293,
                            System.identityHashCode(channel));
                    // Refuses to touch the disk before anything is written when the channel is not
                    // ready.
                    if (!channel.isReady()) {
                        throw new IllegalStateException();
                    }
                    // The wrapped value is written and committed before the channel is detached.
                    // If the write or commit throws, detach is skipped and the editor still closes
                    // without a commit.
                    try (DiskEditor editor = ((DiskCache) store.getCacheHost()).edit()) {
                        byte[] wrapped = (byte[]) SecureChannel.execute(new Object[]{channel, key}, -1963645064,
                                1963645065, System.identityHashCode(channel));
                        editor.getCache().getIndex().write(wrapped);
                        editor.commit();
                        channel.detach();
                    }
                    break;
                }
                case 3: {
                    StreamMessage message = ((TreeNode) args[0]).getAttributeNode();
                    result = new TimeStamp(message.getCreatedAt());
                    break;
                }
                case 4: {
                    // Guard used by the default case and elsewhere: it throws
                    // KotlinNothingValueException when the channel check is false and returns null
                    // otherwise.
                    Dispatcher dispatcher = (Dispatcher) args[0];
                    if (!(Boolean) Dispatcher.dispatch(new Object[]{dispatcher}, 2120351127, -2120351118,
                            System.identityHashCode(dispatcher))) {
                        throw new KotlinNothingValueException();
                    }
                    break;
                }
                case 5: {
                    Dispatcher dispatcher = (SecureChannel) args[0];
                    result = dispatcher.cipher;
                    break;
                }
                case 6: {
                    EntryStore2 store = (EntryStore2) args[0];
                    String id = (String) args[1];
                    // The stamp's field is cleared after its value has been copied out, so only
                    // the returned long carries the timestamp.
                    TimeStamp stamp = (TimeStamp) store.withEntry(id, new SessionSource(store, 1));
                    long timestamp = stamp.timestamp;
                    stamp.timestamp = 0L;
                    result = timestamp;
                    break;
                }
                case 7: {
                    ScriptInterpreter interpreter = (ScriptInterpreter) args[0];
                    // Yields the smaller of the interpreter's timestamp and count. importEntry
                    // uses it to seed a fresh attribute message.
                    result = Math.min(interpreter.getTimestamp(), interpreter.getCount());
                    break;
                }
                case 8: {
                    EntryStore2 store = (EntryStore2) args[0];
                    String id = (String) args[1];
                    result = ((Long) store.withEntry(id, new SwitchDispatcher(10))).longValue();
                    break;
                }
                default: {
                    EntryStore2 store = (EntryStore2) args[0];
                    String id = (String) args[1];
                    // When true, the channel must pass the case 4 check, which throws
                    // KotlinNothingValueException if it fails. When false, the other channel call is
                    // used instead.
                    boolean requireUnlocked = (Boolean) args[2];
                    CallbackAdapter callback = new CallbackAdapter(0, requireUnlocked);
                    // The null check happens before any channel or disk work.
                    Objects.requireNonNull(id);
                    Object[] hostArgs = new Object[1];
                    Dispatcher channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                            System.identityHashCode(hostArgs[0] = store.getHost()));
                    if (requireUnlocked) {
                        dispatch(new Object[]{channel}, 721451027, -721451023, (int) System.currentTimeMillis());
                    } else {
                        Dispatcher.dispatch(new Object[]{channel}, -1594839288, 1594839293,
                                System.identityHashCode(channel));
                    }
                    TreeNode node = null;
                    try {
                        try (DiskEditor editor = ((DiskCache) store.getCacheHost()).edit()) {
                            PageCache pageCache = new PageCache(editor);
                            node = (TreeNode) PageCache.dispatch(new Object[]{pageCache, id, 0, channel.byteCodec},
                                    -1764125346, 1764125356, 0);
                            // A missing entry aborts before the callback runs, and the editor
                            // closes without committing.
                            if (node == null) {
                                throw new DispatchException();
                            }
                            callback.apply(node);
                            PageCache.dispatch(new Object[]{pageCache, id, node, channel.byteCodec}, 1989097037,
                                    -1989097026, System.identityHashCode(pageCache));
                            editor.commit();
                        }
                    } finally {
                        // Runs on success and failure alike. node is still null here if the lookup
                        // threw, so wipe must accept a null element.
                        ArrayWiper.wipe(new Object[]{node}, 1458695237, -1458695232,
                                (int) System.currentTimeMillis());
                    }
                    break;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final EntrySession openSession(String id) {
        try {
            Object[] hostArgs = new Object[1];
            SecureChannel channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                    System.identityHashCode(hostArgs[0] = getHost()));
            // Opening a session requires the channel to pass the case 4 check; otherwise
            // KotlinNothingValueException is thrown before the disk is opened.
            dispatch(new Object[]{channel}, 721451027, -721451023, (int) System.currentTimeMillis());
            CacheHost host = getCacheHost();
            TreeNode node = null;
            try {
                try (DiskEditor editor = ((DiskCache) host).edit()) {
                    PageCache pageCache = new PageCache(editor);
                    node = (TreeNode) PageCache.dispatch(new Object[]{pageCache, id, 1, channel.byteCodec},
                            -1764125346, 1764125356, 1);
                    if (node == null) {
                        throw new DispatchException();
                    }
                    Bundle2 bundle = node.getValueNode();
                    if (bundle == null) {
                        throw new DispatchException();
                    }
                    RecordList records = bundle.build();
                    // An entry without records, or whose first record has expired, cannot be opened.
                    if (records.isEmpty()
                            || ((Long) Invoker.dispatch(new Object[]{(StateMachine) records.get(0)},
                            -228850216, 228850220, (int) System.currentTimeMillis())).longValue()
                            < System.currentTimeMillis()) {
                        throw new DispatchException();
                    }
                    // Every check below must pass before any session state is built. A missing
                    // pending message is treated as a broken entry, while an enabled one means the
                    // entry is already in use.
                    StreamMessage pending = node.getNextAttributeNode();
                    if (pending == null) {
                        throw new IllegalStateException();
                    }
                    if (pending.isEnabled()) {
                        throw new DispatchException();
                    }
                    EntryStore entry = new EntryStore(id, node, new SessionSource(this, 2));
                    SessionCommitter committer = new SessionCommitter(entry, host, entry, id, node, channel);
                    AbstractDecodingStream stream = channel.openStream();
                    Object[] ownerArgs = new Object[1];
                    SessionConfig config = (SessionConfig) CachedPageLoader.dispatch(ownerArgs, 2124425586,
                            -2124425576, System.identityHashCode(ownerArgs[0] = owner));
                    EntrySession session = new EntrySession();
                    session.store = this;
                    session.config = config;
                    session.node = node;
                    session.committer = committer;
                    session.stream = stream;
                    return session;
                }
            } catch (Exception e) {
                // The node is wiped only on failure. On success it is handed to the returned
                // session and must stay intact. Errors that are not Exceptions skip this wipe.
                ArrayWiper.wipe(new Object[]{node}, 1458695237, -1458695232, (int) System.currentTimeMillis());
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final CacheHost getCacheHost() {
        return owner.diskCache;
    }

    public final byte[] readEntryBytes(String id) {
        return (byte[]) withEntry(id, new SessionSource(this, 0));
    }

    public final byte[] wrapAndEncrypt(byte[] secret, byte[] data) {
        try {
            Object[] hostArgs = new Object[1];
            SecureChannel channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                    System.identityHashCode(hostArgs[0] = getHost()));
            Dispatcher.dispatch(new Object[]{channel}, -1594839288, 1594839293, System.identityHashCode(channel));
            Objects.requireNonNull(secret);
            // A fresh 16-byte IV is read for every call, so encrypting the same data twice gives
            // different envelopes.
            byte[] iv = (byte[]) AbstractDecodingStream.readFully(new Object[]{channel.openStream(), 16}, -1942408045,
                    1942408046, 16);
            KeyBlock keyBlock = new KeyBlock();
            CacheBlob.ChunkState state = new CacheBlob.ChunkState(0);
            byte[] digest = CacheBlob.digest;
            SecretCipher cipher = channel.cipher;
            // A new key block is produced through the chain and then read back as newKey. The
            // current key is read separately inside the try below and wrapped under the caller's
            // secret.
            channel.runChain(keyBlock, state, new BlockTransform(cipher, digest),
                    new ChunkWriter(-920721146, digest, cipher));
            byte[] newKey = channel.readBlock(-920721146);
            AbstractDecodingStream stream = channel.openStream();
            byte[] wrappedKey;
            // The codec built from the secret is closed as soon as the wrapped key is produced.
            try (ByteCodec secretKey = (ByteCodec) BlockCipherCore.execute(new Object[]{1283, secret, stream},
                    1440096131, -1440096125, 1283)) {
                byte[] currentKey = channel.readBlock(-920721146);
                wrappedKey = channel.decryptWith(new CipherInput(cipher, currentKey), new CacheBlob.ChunkState(0),
                        new BlockTransform(secretKey, digest));
            }
            // The data is encrypted before the new key is committed to the index. If encryption
            // throws, the index keeps its old value.
            byte[] ciphertext = channel.derivation.forIv(iv).encrypt(data);
            // The channel is detached only after the new key has been committed.
            try (DiskEditor editor = ((DiskCache) getCacheHost()).edit()) {
                editor.getCache().getIndex().write(newKey);
                editor.commit();
                channel.detach();
            }
            SecureSession envelope = new SecureSession();
            // The envelope holds the wrapped key, the ciphertext and the IV. The IV is needed to
            // decrypt, and the wrapped key to recover the key under the secret.
            SortedEntryList.dispatch(new Object[]{envelope.message, -1688289974, wrappedKey}, -1364788408, 1364788418,
                    -1688289974);
            envelope.writeBytes(ciphertext);
            envelope.writeDigest(iv);
            Object[] frameArgs = new Object[1];
            return (byte[]) Frame.execute(frameArgs, -1852318684, 1852318698,
                    System.identityHashCode(frameArgs[0] = envelope.build()));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final Dispatcher getHost() {
        return owner.owner;
    }

    public final int countAbove(String id, long threshold) {
        return ((Integer) withEntry(id, new ThresholdCounter(threshold))).intValue();
    }

    public final void clear() {
        try {
            // Both clear operations share one editor and one commit, so they are stored together
            // or not at all.
            try (DiskEditor editor = ((DiskCache) getCacheHost()).edit()) {
                PageCache pageCache = new PageCache(editor);
                PageCache.dispatch(new Object[]{pageCache}, 1655865039, -1655865031,
                        System.identityHashCode(pageCache));
                SortedEntryList entries = editor.getCache().getIndex().readEntries();
                SortedEntryList.dispatch(new Object[]{entries}, 806251892, -806251850,
                        System.identityHashCode(entries));
                editor.commit();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void importEntry(String id, byte[] data, boolean keepState) {
        try {
            // The envelope carries the encrypted payload and its IV. The IV is read from the
            // signature field, matching where encrypt and wrapAndEncrypt write it.
            SecureSession envelope = new SecureSession((SortedEntryList) CacheRegistry.resolve(new Object[]{data},
                    -465052778, 465052792, (int) System.currentTimeMillis()));
            try (ProtoReader reader = new ProtoReader(0)) {
                byte[] payload = (byte[]) ProtoReader.readField(new Object[]{reader, envelope.getPayload()},
                        1974996261, -1974996259, System.identityHashCode(reader));
                byte[] iv = (byte[]) ProtoReader.readField(new Object[]{reader, envelope.getSignature()}, 1974996261,
                        -1974996259, System.identityHashCode(reader));
                Object[] hostArgs = new Object[1];
                SecureChannel channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                        System.identityHashCode(hostArgs[0] = getHost()));
                Dispatcher.dispatch(new Object[]{channel}, -1594839288, 1594839293,
                        System.identityHashCode(channel));
                // Import refuses to proceed, before opening the editor, when the channel is not
                // ready.
                if (!channel.isReady()) {
                    throw new IllegalStateException();
                }
                try (DiskEditor editor = ((DiskCache) getCacheHost()).edit()) {
                    PageCache pageCache = new PageCache(editor);
                    ScriptInterpreter interpreter = new ScriptInterpreter((SortedEntryList) CacheRegistry.resolve(
                            new Object[]{(byte[]) ProtoReader.readField(new Object[]{reader,
                                    channel.derivation.forIv(iv).decrypt(payload)}, 1974996261, -1974996259,
                                    System.identityHashCode(reader))},
                            -465052778, 465052792, (int) System.currentTimeMillis()));
                    ByteCipher byteCodec = channel.byteCodec;
                    StreamMessage message;
                    // Without keepState, the entry gets a fresh attribute message: a long taken
                    // from case 7, with its int and counter reset to zero. With keepState, the
                    // existing entry's attribute message is reused, so an entry must already exist
                    // under id.
                    if (!keepState) {
                        message = (StreamMessage) ProtoReader.readField(new Object[]{reader, new StreamMessage()},
                                -151175941, 151175941, System.identityHashCode(reader));
                        message.writeLong(((Long) dispatch(new Object[]{interpreter}, -155647599, 155647606,
                                (int) System.currentTimeMillis())).longValue());
                        message.writeInt(0);
                        message.writeCounter(0L);
                    } else {
                        message = (StreamMessage) ProtoReader.readField(new Object[]{reader,
                                ((TreeNode) PageCache.dispatch(new Object[]{pageCache, id, 0, byteCodec}, -1764125346,
                                        1764125356, 0)).getAttributeNode()},
                                -151175941, 151175941, System.identityHashCode(reader));
                    }
                    // The stored node combines the imported interpreter with the chosen message
                    // and replaces whatever was stored under id.
                    TreeNode node = (TreeNode) ProtoReader.readField(new Object[]{reader, new TreeNode()}, -151175941,
                            151175941, System.identityHashCode(reader));
                    node.setNode(interpreter);
                    node.setAttributeNode(message);
                    PageCache.dispatch(new Object[]{pageCache, id, node, byteCodec}, 1989097037, -1989097026,
                            System.identityHashCode(pageCache));
                    editor.commit();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void restoreEntry(String id, byte[] data) {
        try {
            SecureSession envelope = new SecureSession((SortedEntryList) CacheRegistry.resolve(new Object[]{data},
                    -465052778, 465052792, (int) System.currentTimeMillis()));
            try (ProtoReader reader = new ProtoReader(0)) {
                byte[] payload = (byte[]) ProtoReader.readField(new Object[]{reader, envelope.getPayload()},
                        1974996261, -1974996259, System.identityHashCode(reader));
                byte[] iv = (byte[]) ProtoReader.readField(new Object[]{reader, envelope.getSignature()}, 1974996261,
                        -1974996259, System.identityHashCode(reader));
                Object[] hostArgs = new Object[1];
                SecureChannel channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                        System.identityHashCode(hostArgs[0] = getHost()));
                Dispatcher.dispatch(new Object[]{channel}, -1594839288, 1594839293,
                        System.identityHashCode(channel));
                // Restore requires both a ready channel and a passing channel check. Either
                // failing throws KotlinNothingValueException before the disk is opened.
                boolean ready = channel.isReady();
                ByteCipher byteCodec = channel.byteCodec;
                if (!ready || !(Boolean) Dispatcher.dispatch(new Object[]{channel}, 2120351127, -2120351118,
                        System.identityHashCode(channel))) {
                    throw new KotlinNothingValueException();
                }
                try (DiskEditor editor = ((DiskCache) getCacheHost()).edit()) {
                    PageCache pageCache = new PageCache(editor);
                    TreeNode node = (TreeNode) ProtoReader.readField(new Object[]{reader,
                            (TreeNode) PageCache.dispatch(new Object[]{pageCache, id, 1, byteCodec}, -1764125346,
                                    1764125356, 1)},
                            -151175941, 151175941, System.identityHashCode(reader));
                    // Restoring onto an id with no stored entry is rejected, and nothing is
                    // committed.
                    if (node == null) {
                        throw new DispatchException();
                    }
                    ItemList items = (ItemList) CacheRegistry.resolve(new Object[]{(byte[]) ProtoReader.readField(
                            new Object[]{reader, channel.derivation.forIv(iv).decrypt(payload)}, 1974996261,
                            -1974996259, System.identityHashCode(reader))},
                            -550829465, 550829486, (int) System.currentTimeMillis());
                    Bundle2 bundle = new Bundle2();
                    bundle.add(new ObjectProxy(items));
                    ItemList2 records = bundle.build();
                    // Continue the sequence from the newest restored record.
                    if (((Integer) ItemList.dispatch(new Object[]{items}, 1345221108, -1345221107,
                            System.identityHashCode(items))).intValue() > 0) {
                        // Sorting first ensures that the last element is the one the shared
                        // comparator places last. Its head is read as hex to become the new
                        // sequence.
                        Collections.sort(records, entryComparator);
                        Object[] headArgs = new Object[1];
                        int sequence = (int) HexCodec.hexToLong((ByteSlice) Frame.execute(headArgs, -2013593147,
                                2013593158, System.identityHashCode(
                                        headArgs[0] = ((StateMachine) records.get(records.size() - 1)).getHead())));
                        node.getAttributeNode().setData(sequence);
                    }
                    node.setValueNode(bundle);
                    Object[] entryArgs = new Object[1];
                    // The restored entry is passed through EntryStore before being written back,
                    // within the same editor and commit.
                    EntryStore.dispatch(entryArgs, 938748701, -938748701, System.identityHashCode(
                            entryArgs[0] = new EntryStore(id, node, new CallbackDispatcher(5, channel))));
                    PageCache.dispatch(new Object[]{pageCache, id, node, byteCodec}, 1989097037, -1989097026,
                            System.identityHashCode(pageCache));
                    editor.commit();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Read-only lookup: it uses a PageCache over the cache host rather than an editor, so nothing
     * is committed. A failing channel check or a missing entry throws DispatchException.
     */
    public final Object withEntry(String id, Producer producer) {
        Object[] hostArgs = new Object[1];
        Dispatcher channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                System.identityHashCode(hostArgs[0] = getHost()));
        if (!(Boolean) Dispatcher.dispatch(new Object[]{channel}, 2120351127, -2120351118,
                System.identityHashCode(channel))) {
            throw new DispatchException();
        }
        TreeNode node = null;
        Object result;
        try {
            node = (TreeNode) PageCache.dispatch(new Object[]{new PageCache(getCacheHost()), id, 0, channel.byteCodec},
                    -1764125346, 1764125356, 0);
            if (node == null) {
                throw new DispatchException();
            }
            // The node is wiped once create returns or throws, so the producer's result should not
            // depend on keeping the node.
            result = producer.create(node);
        } finally {
            ArrayWiper.wipe(new Object[]{node}, 1458695237, -1458695232, (int) System.currentTimeMillis());
        }
        return result;
    }

    /**
     * Stateless encryption: unlike wrapAndEncrypt, it writes nothing to the index. The envelope
     * holds the ciphertext followed by its 16-byte IV.
     */
    public final byte[] encrypt(byte[] data) {
        Object[] hostArgs = new Object[1];
        SecureChannel channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                System.identityHashCode(hostArgs[0] = getHost()));
        Dispatcher.dispatch(new Object[]{channel}, -1594839288, 1594839293, System.identityHashCode(channel));
        // The null check happens only after the channel call, so that call runs even when data is
        // null.
        Objects.requireNonNull(data);
        byte[] iv = (byte[]) AbstractDecodingStream.readFully(new Object[]{channel.openStream(), 16}, -1942408045,
                1942408046, 16);
        byte[] ciphertext = channel.derivation.forIv(iv).encrypt(data);
        SecureSession envelope = new SecureSession();
        envelope.writeBytes(ciphertext);
        envelope.writeDigest(iv);
        Object[] frameArgs = new Object[1];
        return (byte[]) Frame.execute(frameArgs, -1852318684, 1852318698,
                System.identityHashCode(frameArgs[0] = envelope.build()));
    }

    public final void refreshEntries() {
        try {
            Object[] hostArgs = new Object[1];
            Dispatcher channel = (SecureChannel) Dispatcher.dispatch(hostArgs, 1063468838, -1063468831,
                    System.identityHashCode(hostArgs[0] = getHost()));
            // Unlike withEntry, a failing channel check here is not an error; the refresh is
            // simply skipped.
            if (!(Boolean) Dispatcher.dispatch(new Object[]{channel}, 2120351127, -2120351118,
                    System.identityHashCode(channel))) {
                return;
            }
            SecretCipher cipher;
            // cipher is null when the second check fails, and the EntryStore below receives that
            // null.
            if ((Boolean) Dispatcher.dispatch(new Object[]{channel}, 1358376718, -1358376718,
                    System.identityHashCode(channel))) {
                cipher = channel.cipher;
            } else {
                cipher = null;
            }
            ByteCipher byteCodec = channel.byteCodec;
            try (DiskEditor editor = ((DiskCache) getCacheHost()).edit();
                 ProtoReader reader = new ProtoReader(0)) {
                // The deadline is fixed once for the whole pass. For example, if the pass starts
                // at 1,000,000 ms, the deadline is 1,005,000, so an entry expiring at 1,004,999 is
                // skipped and one expiring at 1,005,000 is processed.
                long deadline = System.currentTimeMillis() + 5000L;
                PageCache pageCache = new PageCache(editor);
                Iterator iterator = ((List) PageCache.dispatch(new Object[]{pageCache}, 321899088, -321899085,
                        System.identityHashCode(pageCache))).iterator();
                while (iterator.hasNext()) {
                    ByteSlice key = (ByteSlice) iterator.next();
                    TreeNode node = (TreeNode) ProtoReader.readField(new Object[]{reader,
                            (TreeNode) PageCache.dispatch(new Object[]{pageCache, key, 0, byteCodec}, -1764125346,
                                    1764125356, 0)},
                            -151175941, 151175941, System.identityHashCode(reader));
                    ScriptInterpreter interpreter = node.getNode();
                    ByteWindow date = (ByteWindow) ProtoReader.readField(new Object[]{reader,
                            (ByteWindow) Invoker.dispatch(new Object[]{interpreter}, 154281310, -154281307,
                                    (int) System.currentTimeMillis())},
                            -151175941, 151175941, System.identityHashCode(reader));
                    long expiry = ((Long) Invoker.dispatch(new Object[]{date}, -243737930, 243737930,
                            (int) System.currentTimeMillis())).longValue();
                    if (deadline <= expiry) {
                        EntryStore entry = new EntryStore(key, node, new CallbackDispatcher(4, cipher));
                        int renewed = ((Integer) EntryStore.dispatch(new Object[]{entry, deadline}, -920995013,
                                920995017, System.identityHashCode(entry))).intValue();
                        int changed = ((Integer) EntryStore.dispatch(new Object[]{entry}, 530164705, -530164702,
                                System.identityHashCode(entry))).intValue();
                        // Only entries that were touched are written back.
                        if (renewed > 0 || changed > 0) {
                            PageCache.dispatch(new Object[]{pageCache, key, node, byteCodec}, 1989097037,
                                    -1989097026, System.identityHashCode(pageCache));
                        }
                    }
                }
                editor.commit();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets checked exceptions leave the public methods without being declared. T is inferred as
     * RuntimeException at each call site, so the cast never fails, and the method always throws.
     * The RuntimeException return type only exists so callers can write "throw rethrow(e)" and
     * keep the compiler's flow analysis happy.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
