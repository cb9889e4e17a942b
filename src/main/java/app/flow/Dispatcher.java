package app.flow;

import app.codec3.CacheKey;
import app.codec3.ChainNode;
import app.codec3.Frame;
import app.codec3.ItemList;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Holds one SortedEntryList and turns it into a stream of opcodes through writeTo and back
 * through readFrom; equality and hashing come from the store alone.
 */
public final class Dispatcher implements Session, ResponseBuilder {
    
    public final SortedEntryList store;
    
    public Dispatcher() {
        this(new SortedEntryList());
    }
    
    public Dispatcher(final SortedEntryList store) {
        // A null store is rejected here, so every other method can use it without checks.
        this.store = Objects.requireNonNull(store);
    }
    
    public SortedEntryList getStore() { return this.store; }
    
    public void dispatchEntry(final Level2 level) {
        final Object[] args = new Object[3];
        final String code = level.name();
        args[0] = this.store;
        // The key goes both in args[1] and as the last dispatch argument; the two must match, as
        // they do at every call in this class.
        args[1] = 2045916435;
        args[2] = code;
        final Frame frame = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, 2045916435);
    }
    
    @Override
    public Frame getValue() {
        // Hands out the store itself, so changes made through the result show up in this
        // dispatcher.
        return getStore();
    }
    
    @Override
    public ResponseBuilder withResponse(final Frame response) {
        // Any response that is not a SortedEntryList fails with ClassCastException; this
        // dispatcher stays unchanged and a new one wraps the given store.
        final SortedEntryList state = (SortedEntryList) response;
        final Dispatcher session = new Dispatcher(state);
        return session;
    }
    
    @Override
    public void readFrom(final Packet program) {
        // The count is read once, before any opcode, and every loop pass uses up one of it,
        // including passes whose opcode is unknown.
        final int fieldCount = (Integer) Packet.dispatch(new Object[]{program}, 977959144, -977959131, System.identityHashCode(program));
        int i = 0;
        while (true) {
            // A negative count means the fields run until the packet reports its end.
            if (fieldCount >= 0) {
                if (i >= fieldCount) break;
            } else if ((Boolean) Packet.dispatch(new Object[]{program}, -860104285, 860104301, System.identityHashCode(program))) {
                break;
            }
            // Each opcode must match a tag written by writeTo, for example opcode 1 pairs
            // with key 2045916435, which writes 1L and then the level index.
            final int opcode = (int) ((Long) Packet.dispatch(new Object[]{program}, -800126500, 800126509, System.identityHashCode(program))).longValue();
            final SortedEntryList store = this.store;
            switch (opcode) {
                case 1: {
                    // The index is always read, but an unknown level is dropped with nothing
                    // stored, so the stream stays in step.
                    final Level2 level = Level2.fromIndex((int) ((Long) Packet.dispatch(new Object[]{program}, -800126500, 800126509, System.identityHashCode(program))).longValue());
                    if (level != null) {
                        final Object[] args = new Object[3];
                        args[0] = store;
                        args[1] = 2045916435;
                        args[2] = level.name();
                        final Frame value = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, 2045916435);
                    }
                    break;
                }
                case 2: {
                    final Object[] args = new Object[3];
                    args[0] = store;
                    final Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{program}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                    args[1] = 1259044443;
                    args[2] = payload;
                    final Frame value = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, 1259044443);
                    break;
                }
                case 3: {
                    final Object[] args = new Object[3];
                    args[0] = store;
                    // The read value is cut to int before widening, so 4294967301 (2^32 + 5) is
                    // stored as 5.
                    final long number = (int) ((Long) Packet.dispatch(new Object[]{program}, -800126500, 800126509, System.identityHashCode(program))).longValue();
                    args[1] = 72070537;
                    args[2] = number;
                    final Frame value = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, 72070537);
                    break;
                }
                case 4: {
                    final Object[] args = new Object[3];
                    args[0] = store;
                    final Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{program}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                    args[1] = -450685269;
                    args[2] = payload;
                    final Frame value = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -450685269);
                    break;
                }
                case 5: {
                    final Object[] args = new Object[3];
                    args[0] = store;
                    final long number = (int) ((Long) Packet.dispatch(new Object[]{program}, -800126500, 800126509, System.identityHashCode(program))).longValue();
                    args[1] = 533224450;
                    args[2] = number;
                    final Frame value = (Frame) SortedEntryList.dispatch(args, -2040661997, 2040662010, 533224450);
                    break;
                }
                case 6: {
                    final int index = (int) ((Long) Packet.dispatch(new Object[]{program}, -800126500, 800126509, System.identityHashCode(program))).longValue();
                    final Category category;
                    // Only indexes 0 and 1 are accepted; other values are read and ignored.
                    if (index == 0) {
                        category = Category.FIRST;
                    } else if (index == 1) {
                        category = Category.SECOND;
                    } else {
                        category = null;
                    }
                    if (category != null) {
                        final Object[] args = new Object[3];
                        args[0] = store;
                        args[1] = 147840285;
                        args[2] = category.name();
                        final Frame value = (Frame) SortedEntryList.dispatch(args, -1660243869, 1660243900, 147840285);
                    }
                    break;
                }
                case 7: {
                    final Object[] args = new Object[3];
                    args[0] = store;
                    final Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{program}, -1616207291, 1616207314, (int) System.currentTimeMillis());
                    args[1] = -1041148776;
                    args[2] = payload;
                    final Frame value = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1041148776);
                    break;
                }
                case 8: {
                    // The nested chain reads its own entries from the same packet before this loop
                    // goes on to its next field.
                    final ChainNode chain = new ChainNode<>(store, -752368150, new FlowNode(SortedEntryList.EMPTY));
                    chain.readFrom(program);
                    break;
                }
                case 9: {
                    final ChainNode chain = new ChainNode<>(store, 247201842, new Pipeline2(SortedEntryList.EMPTY));
                    chain.readFrom(program);
                    break;
                }
                // An unknown opcode reads no operand, so the next read is taken as an opcode.
                default:
                    break;
            }
            i++;
        }
    }
    
    @Override
    public void writeTo(final Packet program) {
        final SortedEntryList store = this.store;
        final int currentSize = (Integer) SortedEntryList.dispatch(new Object[]{store}, -880888187, 880888210, System.identityHashCode(store));
        if (currentSize == 0) {
            Packet.dispatch(new Object[]{program, 0}, 563869920, -563869918, 0);
            return;
        }
        Packet.dispatch(new Object[]{program}, -982043270, 982043270, System.identityHashCode(program));
        int i = 0;
        // Entries go out in index order, 0 up to currentSize - 1; the size is read once before the
        // loop.
        while (i < currentSize) {
            final CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{store, i}, -1841389388, 1841389429, i);
            // Each case writes its tag before its value, in the order that readFrom reads them
            // back.
            switch (entry.getHash()) {
                case -1041148776: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(program, new Object[]{program, 7L}, 1642861699, -1642861691, entry), program},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                }
                case -752368150: {
                    final Object[] args = new Object[1];
                    final ItemList item = (ItemList) Frame.execute(args, 1193489201, -1193489198, System.identityHashCode(args[0] = entry.getValue()));
                    // A null list writes nothing at all, not even the 8L tag, so the entry drops
                    // out of the stream.
                    if (item != null) {
                        Packet.dispatch(new Object[]{program, 8L}, 1642861699, -1642861691, System.identityHashCode(program));
                        new ChainNode<>(item, new FlowNode(SortedEntryList.EMPTY)).writeTo(program);
                    }
                    break;
                }
                case -450685269: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(program, new Object[]{program, 4L}, 1642861699, -1642861691, entry), program},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                }
                case 72070537: {
                    final Object[] args = new Object[2];
                    args[0] = program;
                    final Object[] valueArgs = new Object[1];
                    // The value is widened to long on write; readFrom narrows it back to int on
                    // read.
                    final int number = (Integer) Frame.execute(valueArgs, -58042247, 58042256, System.identityHashCode(valueArgs[0] = entry.getValue()));
                    Packet.dispatch(new Object[]{program, 3L}, 1642861699, -1642861691, System.identityHashCode(program));
                    args[1] = (long) number;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(program));
                    break;
                }
                case 147840285: {
                    final Object[] args = new Object[1];
                    final int code = (Integer) Frame.execute(args, -1367929130, 1367929140, System.identityHashCode(args[0] = entry.getValue()));
                    final Category category;
                    // Only these two codes map to a category; any other code makes the entry write
                    // nothing.
                    if (code == 67370663) {
                        category = Category.FIRST;
                    } else if (code == 605771508) {
                        category = Category.SECOND;
                    } else {
                        category = null;
                    }
                    if (category != null) {
                        Packet.dispatch(new Object[]{program, 6L}, 1642861699, -1642861691, System.identityHashCode(program));
                        Packet.dispatch(new Object[]{program, (long) category.index()}, 1642861699, -1642861691, System.identityHashCode(program));
                    }
                    break;
                }
                case 247201842: {
                    final Object[] args = new Object[1];
                    final ItemList item = (ItemList) Frame.execute(args, 1193489201, -1193489198, System.identityHashCode(args[0] = entry.getValue()));
                    if (item != null) {
                        Packet.dispatch(new Object[]{program, 9L}, 1642861699, -1642861691, System.identityHashCode(program));
                        new ChainNode<>(item, new Pipeline2(SortedEntryList.EMPTY)).writeTo(program);
                    }
                    break;
                }
                case 533224450: {
                    final Object[] args = new Object[2];
                    args[0] = program;
                    final Object[] valueArgs = new Object[1];
                    final int number = (Integer) Frame.execute(valueArgs, -58042247, 58042256, System.identityHashCode(valueArgs[0] = entry.getValue()));
                    Packet.dispatch(new Object[]{program, 5L}, 1642861699, -1642861691, System.identityHashCode(program));
                    args[1] = (long) number;
                    Packet.dispatch(args, 1642861699, -1642861691, System.identityHashCode(program));
                    break;
                }
                case 1259044443: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(program, new Object[]{program, 2L}, 1642861699, -1642861691, entry), program},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                }
                case 2045916435: {
                    final Object[] args = new Object[1];
                    // Uses fromCode here, while readFrom uses fromIndex; the index written on
                    // the next lines is what opcode 1 reads back.
                    final Level2 level = Level2.fromCode((Integer) Frame.execute(args, -1367929130, 1367929140, System.identityHashCode(args[0] = entry.getValue())));
                    if (level != null) {
                        Packet.dispatch(new Object[]{program, 1L}, 1642861699, -1642861691, System.identityHashCode(program));
                        Packet.dispatch(new Object[]{program, (long) level.index()}, 1642861699, -1642861691, System.identityHashCode(program));
                    }
                    break;
                }
                default:
                    break;
            }
            i++;
        }
        Packet.dispatch(new Object[]{program}, 381595057, -381595046, System.identityHashCode(program));
    }
    
    @Override
    public String toString() { return this.store.toString(); }
    
    @Override
    public int hashCode() { return this.store.hashCode(); }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final Dispatcher that = (Dispatcher) obj;
        return this.store.equals(that.store);
    }
    
}
