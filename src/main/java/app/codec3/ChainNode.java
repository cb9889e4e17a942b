/*
 * Serializes a list of elements by handing each element to a shared delegate builder. readFrom
 * fills the cached list: it reads a count from the packet, and the delegate reads one value per
 * element. writeTo makes one packet call before the non-null elements and one after them, or a
 * single packet call carrying 0 when the list is absent or empty. The public methods go through
 * the static dispatch, whose case number is selector + offset. Each call also rewrites the static
 * opIndex/opSeed pair, which every instance shares.
 */
package app.codec3;

import app.flow.FlowNode;
import app.holder.Holder;

public class ChainNode<T extends ResponseBuilder<T, SortedEntryList>> extends ItemList2 implements ResponseBuilder<ChainNode<T>, ItemList> {
    // Rolling state that is remixed on every call.
    public static int opIndex;
    public static int opSeed = 1;
    /**
     * Builder for single elements: readFrom and writeTo wrap each element's SortedEntryList with
     * it, wrap hands it the entries taken from a frame, and withResponse copies it into the node
     * it creates.
     */
    public final ResponseBuilder delegate;

    public ChainNode(FlowNode flowNode) {
        // Starts with a fresh empty ItemList and uses the given flow node as the element delegate.
        this(new ItemList(), flowNode);
    }

    public ChainNode(ItemList items, ResponseBuilder delegate) {
        super(items);
        this.delegate = delegate;
    }

    public ChainNode(SortedEntryList entries, int count, ResponseBuilder delegate) {
        // The entries and count go to the ItemList2 constructor unchanged; only the delegate is
        // kept here.
        super(entries, count);
        this.delegate = delegate;
    }

    // Runs one of several operations, chosen by combining selector and offset.
    public static Object dispatch(Object[] args, int selector, int offset, int salt) {
        int notOffset = ~offset;
        int notSalt = ~salt;
        // This sum reduces to selector + offset for every salt, since all eight bit patterns of
        // the three inputs give the same value as that sum; e.g. toNode passes -1883061531 and
        // 1883061535, giving 4, wrap's pair gives 3 and withResponse's pair gives 2.
        int branch = (~(selector | offset | salt) | ~(notOffset | notSalt | selector)) * 318
                + ((~(notOffset | salt) | ~(notSalt | selector | offset)) * 318 + ((~(~selector | salt) | notOffset) * -318 + (offset * -317 + selector * 319)));
        Object result = null;
        if (branch != 1) {
            if (branch != 2) {
                if (branch != 3) {
                    if (branch != 4) {
                        // Case 0, any value other than 1 to 4 (reached from case 3 with 520373757
                        // + -520373757): the arguments are a node and a frame, and Frame.execute
                        // turns the frame into a SortedEntryList; a null list leaves the result
                        // null.
                        ChainNode node = (ChainNode) args[0];
                        Object[] frameArgs = new Object[1];
                        Frame frame = (Frame) (frameArgs[0] = (Frame) args[1]);
                        // Each case rewrites one of the static pair from the other modulo 128; the
                        // fields are static and unsynchronized, so calls on any instance, from any
                        // thread, interleave these updates.
                        ChainNode.opIndex = (ChainNode.opSeed + 73) % 128;
                        SortedEntryList entries = (SortedEntryList) Frame.execute(frameArgs, 69946217, -69946216, System.identityHashCode(frame));
                        if (entries == null) {
                            int index = ChainNode.opIndex;
                            int shared = index & 0x33;
                            int merged = index ^ 0x33 | shared;
                            int seed = (((shared | merged) << 1) - (merged ^ shared)) % 128;
                            ChainNode.opSeed = seed;
                            int seedShared = seed & 0x33;
                            int seedMerged = -(-(seed ^ 0x33 | seedShared));
                            int sum = (seedShared ^ seedMerged) + ((seedShared & seedMerged) << 1);
                            ChainNode.opIndex = sum % 128;
                            if (sum % 2 != 0) {
                                throw null;
                            }
                        } else {
                            // A non-null entry list is wrapped by this node's delegate, so wrap
                            // returns the delegate's builder for the entries drawn from the frame.
                            result = node.delegate.withResponse(entries);
                            int index = ChainNode.opIndex;
                            ChainNode.opSeed = androidx.navigation.b_2.m(index ^ 0x49, ~((index & 0x49) << 1), 1, 128);
                        }
                    } else {
                        // Case 4, used by toNode: the value must be a ResponseBuilder or the cast
                        // throws ClassCastException; it is passed to case 1 (-744080514 +
                        // 744080515), which returns its getValue() as the frame.
                        ChainNode node = (ChainNode) args[0];
                        Object[] valueArgs = new Object[1];
                        Object value = args[1];
                        int index = ChainNode.opIndex;
                        int flipped = index ^ 0x21;
                        int sum = ((index & 0x21 | flipped) << 1) - flipped;
                        ChainNode.opSeed = sum % 128;
                        int parity = sum % 2;
                        valueArgs[0] = (ResponseBuilder) value;
                        if (parity == 0) {
                            Frame frame = (Frame) dispatch(valueArgs, -744080514, 744080515, (int) System.currentTimeMillis());
                            throw null;
                        }
                        Frame frame = (Frame) dispatch(valueArgs, -744080514, 744080515, (int) System.currentTimeMillis());
                        int current = ChainNode.opIndex;
                        int shared = current & 0x57;
                        int differing = (current | 0x57) & ~shared;
                        int carry = -(-(shared << 1));
                        int total = (differing & carry) + (differing | carry);
                        ChainNode.opSeed = total % 128;
                        if (total % 2 == 0) {
                            throw null;
                        }
                        result = frame;
                    }
                } else {
                    // Case 3, used by wrap: forwards the node and frame unchanged to case 0 and
                    // returns the builder it produces.
                    Object[] nodeArgs = new Object[2];
                    ChainNode node = (ChainNode) (nodeArgs[0] = (ChainNode) args[0]);
                    nodeArgs[1] = (Frame) args[1];
                    int sum = ChainNode.opSeed + 73;
                    ChainNode.opIndex = sum % 128;
                    int parity = sum % 2;
                    int identityHashCode = System.identityHashCode(node);
                    if (parity != 0) {
                        ResponseBuilder builder = (ResponseBuilder) dispatch(nodeArgs, 520373757, -520373757, identityHashCode);
                        throw null;
                    }
                    result = (ResponseBuilder) dispatch(nodeArgs, 520373757, -520373757, identityHashCode);
                    int index = ChainNode.opIndex;
                    ChainNode.opSeed = ((index & 0x2b) + (index | 0x2b)) % 128;
                }
            } else {
                // Case 2, used by withResponse: builds a new node over the given ItemList that
                // shares this node's delegate, so element handling carries over to it.
                ChainNode node = (ChainNode) args[0];
                ItemList items = (ItemList) args[1];
                result = new ChainNode<>(items, node.delegate);
                int index = ChainNode.opIndex;
                int flipped = index & ~0x19 | ~index & 0x19;
                int carry = (index & 0x19) << 1;
                ChainNode.opSeed = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
            }
        } else {
            // Case 1: the single argument's getValue() is the whole result.
            Session session = (ResponseBuilder) args[0];
            int seed = ChainNode.opSeed;
            int shared = seed & 0x4d;
            int doubled = (seed ^ 0x4d | shared) << 1;
            int negated = -((seed | 0x4d) & ~shared);
            int sum = (doubled & negated) + (negated | doubled);
            ChainNode.opIndex = sum % 128;
            if (sum % 2 != 0) {
                session.getValue();
                throw null;
            }
            result = session.getValue();
        }
        return result;
    }

    @Override
    public final Frame toNode(Object value) {
        // Goes to dispatch case 4, which returns the value's getValue(), so value must be a
        // ResponseBuilder.
        return (Frame) dispatch(new Object[]{this, value}, -1883061531, 1883061535, System.identityHashCode(this));
    }

    @Override
    public final void readFrom(Packet packet) {
        // The arithmetic below works only on this object's identity hash and a set of fixed masks;
        // its single effect is the comparison that picks the starting position.
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int keyedHash = ~notHash & 0xd2089101 | notHash & 0x2df76efe;
        int keyedBits = 0xd2089101 & notHash;
        int cleared = ~(keyedHash & keyedBits | keyedHash ^ keyedBits);
        int clearedMask = 0xee278dc3 & cleared;
        int clearedXor = (cleared | 0xee278dc3) & ~clearedMask;
        int scaledLeft = (clearedXor & clearedMask | clearedXor ^ clearedMask) * -90;
        int offsetXor = ~scaledLeft & 0xd916aae | 0xf26e9551 & scaledLeft;
        int offsetCarry = -(-((scaledLeft & 0xd916aae) << 1));
        int outsideKey = ~(0xd2089101 ^ hash | 0xd2089101 & hash);
        int outsideMask = outsideKey & 0x10081000;
        int partial = (offsetXor ^ offsetCarry) + ((offsetCarry & offsetXor) << 1) - ~-~(((outsideKey | 0x10081000) & ~outsideMask | outsideMask) * -45) - 2;
        int saltXor = 0x11d8723c ^ hash;
        int saltAnd = hash & 0x11d8723c;
        int saltCleared = ~(saltAnd & saltXor | saltXor ^ saltAnd);
        int saltKeyed = ~saltCleared & 0xd2089101 | 0x2df76efe & saltCleared;
        int saltKeyBits = saltCleared & 0xd2089101;
        int saltMerged = saltKeyBits & saltKeyed | saltKeyed ^ saltKeyBits;
        int invMask = notHash & 0xee278dc3;
        int invXor = (notHash | 0xee278dc3) & ~invMask;
        int invMerged = invXor & invMask | invXor ^ invMask;
        int invFlipped = ~invMerged;
        int invCleared = (invMerged | invFlipped) & invFlipped;
        int combinedXor = ~invCleared & saltMerged | ~saltMerged & invCleared;
        int combinedAnd = saltMerged & invCleared;
        int leftSide = (combinedAnd & combinedXor | combinedXor ^ combinedAnd) * 45 + partial;
        int selfHash = System.identityHashCode(this);
        int selfMask = 0x137abf61 & selfHash;
        int selfXor = ~selfMask & (0x137abf61 | selfHash);
        int notSelfHash = ~selfHash;
        int selfCleared = ~(selfMask & selfXor | selfXor ^ selfMask);
        int clearedBits = 0x4800090 & selfCleared;
        int clearedBitsXor = (selfCleared | 0x4800090) & ~clearedBits;
        int clearedUnion = clearedBitsXor & clearedBits | clearedBitsXor ^ clearedBits;
        int notSelfCopy = (notSelfHash | selfHash) & notSelfHash;
        int lowMask = notSelfCopy & 0x782acf0;
        int lowXor = (notSelfCopy | 0x782acf0) & ~lowMask;
        int lowUnion = lowXor & lowMask | lowXor ^ lowMask;
        int lowCleared = ~(0x137abf61 & lowUnion | ~lowUnion & 0xec85409e | lowUnion & 0xec85409e);
        int rightBase = (lowCleared & clearedUnion | clearedUnion ^ lowCleared) * -470 + 923334126;
        int highKeyed = 0x17fabff1 & notSelfHash | 0xe805400e & selfHash;
        int highBits = selfHash & 0x17fabff1;
        int highCleared = ~(highBits & highKeyed | highKeyed ^ highBits);
        int notSelfLow = notSelfHash ^ 0x782acf0 | notSelfHash & 0x782acf0;
        int notSelfMask = notSelfLow & 0xec85409e;
        int notSelfXor = (notSelfLow | 0xec85409e) & ~notSelfMask;
        int notSelfCleared = ~(notSelfXor & notSelfMask | notSelfXor ^ notSelfMask);
        int rightScaled = (highCleared & notSelfCleared | (~notSelfCleared & highCleared | ~highCleared & notSelfCleared)) * 470;
        int rightAnd = rightBase & rightScaled;
        int rightOr = -(-(rightScaled ^ rightBase | rightAnd));
        Holder holder = this.cache;
        ItemList items;
        int count;
        int position;
        // Both branches take the list from cache.obtain() and read the element count from the
        // packet in the same way; they differ only in whether position starts at 1 or 0.
        if (leftSide <= (rightAnd ^ rightOr) + ((rightOr & rightAnd) << 1)) {
            items = (ItemList) holder.obtain();
            count = ((Integer) Packet.dispatch(new Object[]{packet}, 532314117, -532314095, System.identityHashCode(packet)))
                    .intValue();
            position = 1;
        } else {
            items = (ItemList) holder.obtain();
            count = ((Integer) Packet.dispatch(new Object[]{packet}, 532314117, -532314095, System.identityHashCode(packet)))
                    .intValue();
            position = 0;
        }
        // A non-negative count ends the loop once position reaches it; a negative count instead
        // asks the packet, through a Boolean-returning call, whether the sequence has ended, so
        // elements are read until that call returns true.
        while (true) {
            if (count >= 0) {
                int index = ChainNode.opIndex;
                int sum = (index ^ 0x59) + ((index & 0x59) << 1);
                int seed = sum % 128;
                ChainNode.opSeed = seed;
                if (sum % 2 == 0) {
                    int trap = 42 / 0;
                    if (position >= count) {
                        break;
                    }
                } else if (position >= count) {
                    break;
                }
                int flipped = seed & ~9 | ~seed & 9;
                int carry = (seed & 9) << 1;
                ChainNode.opIndex = ((flipped & carry) + (carry | flipped)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301, System.identityHashCode(packet))) {
                break;
            }
            Object[] addArgs = new Object[2];
            addArgs[0] = items;
            // Each element gets its own fresh SortedEntryList, which the delegate wraps and fills
            // from the packet; the session's value is then appended to the list through
            // ItemList.dispatch.
            SortedEntryList entries = new SortedEntryList();
            Session session = this.delegate.withResponse(entries);
            session.readFrom(packet);
            addArgs[1] = session.getValue();
            ItemList.dispatch(addArgs, 1886135193, -1886135188, System.identityHashCode(items));
            int flippedPosition = position ^ 1;
            int doubled = (position & 1 | flippedPosition) << 1;
            int negated = -flippedPosition;
            // This equals position + 1: the expression is 2*(position|1) - (position^1), so 0
            // gives 2 - 1 = 1 and 3 gives 6 - 2 = 4.
            position = ((doubled & negated) << 1) + (doubled ^ negated);
            int index = ChainNode.opIndex;
            int indexShared = index & 0x71;
            int indexDiffering = (index | 0x71) & ~indexShared;
            int indexCarry = -(-(indexShared << 1));
            ChainNode.opSeed = ((indexDiffering ^ indexCarry) + ((indexDiffering & indexCarry) << 1)) % 128;
        }
        int seed = ChainNode.opSeed;
        int shared = seed & 0x53;
        int merged = seed ^ 0x53 | shared;
        int sum = (shared ^ merged) + ((merged & shared) << 1);
        ChainNode.opIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final Object wrap(Frame frame) {
        // Goes to dispatch case 3, which returns the delegate's builder for the frame's entries,
        // or null when Frame.execute yields no list.
        return dispatch(new Object[]{this, frame}, -1239215547, 1239215550, System.identityHashCode(this));
    }

    @Override
    public final void writeTo(Packet packet) {
        int index = ChainNode.opIndex;
        int sum = ((index ^ 0x3f | index & 0x3f) << 1) - ~-(~index & 0x3f | index & ~0x3f) - 1;
        ChainNode.opSeed = sum % 128;
        int parity = sum % 2;
        Holder holder = this.cache;
        int position = 0;
        // The labeled block is left when the cached list is null; that path and a list whose count
        // is 0 or less both end at the packet call after the block that passes 0.
        withItems: {
            ItemList items;
            if (parity == 0) {
                items = (ItemList) holder.get();
                int trap = 87 / 0;
                if (items == null) {
                    break withItems;
                }
            } else {
                items = (ItemList) holder.get();
                if (items == null) {
                    break withItems;
                }
            }
            int count = ((Integer) ItemList.dispatch(new Object[]{items}, 1345221108, -1345221107, System.identityHashCode(items)))
                    .intValue();
            if (count > 0) {
                int current = ChainNode.opIndex;
                int flipped = current & ~7 | ~current & 7;
                int carry = (current & 7) << 1;
                ChainNode.opSeed = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
                // A non-empty list is framed by one packet call before its elements and another
                // after them; the count comes from the list itself through ItemList.dispatch.
                Packet.dispatch(new Object[]{packet}, 464863142, -464863125, System.identityHashCode(packet));
                int shifted = ChainNode.opIndex + 14;
                ChainNode.opSeed = (~shifted + (shifted << 1)) % 128;
                while (position < count) {
                    int loopIndex = ChainNode.opIndex;
                    int loopSum = (loopIndex & 0x5e) + (loopIndex | 0x5e);
                    ChainNode.opSeed = (~loopSum + (loopSum << 1)) % 128;
                    SortedEntryList entry = (SortedEntryList) ItemList.dispatch(new Object[]{items, position}, -1859338946, 1859338950, position);
                    // Null entries are skipped and write nothing; each other entry is written by
                    // the delegate wrapping that entry.
                    if (entry != null) {
                        int before = ChainNode.opIndex;
                        int beforeShared = before & 0x27;
                        ChainNode.opSeed = (((before | 0x27) & ~beforeShared) + (beforeShared << 1)) % 128;
                        this.delegate.withResponse(entry).writeTo(packet);
                        int after = ChainNode.opIndex;
                        int afterOr = after | 0x1b;
                        int afterDoubled = afterOr << 1;
                        int afterNegated = -(~(after & 0x1b) & afterOr);
                        ChainNode.opSeed = ((afterDoubled & afterNegated) + (afterNegated | afterDoubled)) % 128;
                    }
                    int stepXor = position ^ 0xfffffff0;
                    int stepCarry = -(-((position & ~0xf) << 1));
                    // stepped is position - 16 (the xor with 0xfffffff0 plus twice the upper
                    // bits), and (x|0x11) + (x&0x11) adds 17 back, so position advances by one;
                    // e.g. 0 gives -16, then 1.
                    int stepped = (stepXor ^ stepCarry) + ((stepCarry & stepXor) << 1);
                    int steppedShared = stepped & 0x11;
                    int steppedMerged = stepped ^ 0x11 | steppedShared;
                    position = (steppedShared | steppedMerged) + (steppedShared & steppedMerged);
                    int next = ChainNode.opIndex;
                    int nextShared = next & 0x19;
                    ChainNode.opSeed = androidx.navigation.b_2.m((next ^ 0x19 | nextShared) << 1, ~-((next | 0x19) & ~nextShared), 1, 128);
                }
                Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
                int last = ChainNode.opIndex;
                int lastFlipped = last & ~0x35 | ~last & 0x35;
                int lastCarry = (last & 0x35) << 1;
                int lastSum = (lastFlipped & lastCarry) + (lastCarry | lastFlipped);
                ChainNode.opSeed = lastSum % 128;
                if (lastSum % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        // An absent or empty list writes only this call, with 0 as its second argument.
        Packet.dispatch(new Object[]{packet, 0}, -1419143703, 1419143708, 0);
        int seed = ChainNode.opSeed;
        int seedShared = seed & 0x45;
        int seedMerged = seed | 0x45;
        ChainNode.opIndex = (((seedShared | seedMerged) << 1) - (seedMerged ^ seedShared)) % 128;
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        int seed = ChainNode.opSeed;
        int shared = seed & 0x39;
        int sum = ((seed | 0x39) & ~shared) - ~(shared << 1) - 1;
        ChainNode.opIndex = sum % 128;
        int parity = sum % 2;
        // The frame must be an ItemList or the cast throws ClassCastException; dispatch case 2
        // (-511283197 + 511283199) returns a new node over that list that shares this node's
        // delegate.
        Object[] args = {this, (ItemList) frame};
        ChainNode node;
        if (parity != 0) {
            node = (ChainNode) dispatch(args, -511283197, 511283199, System.identityHashCode(this));
            int trap = 80 / 0;
        } else {
            node = (ChainNode) dispatch(args, -511283197, 511283199, System.identityHashCode(this));
        }
        int index = ChainNode.opIndex;
        int indexShared = index & 0x1d;
        int doubled = (index ^ 0x1d | indexShared) << 1;
        int negated = -((index | 0x1d) & ~indexShared);
        int total = (doubled & negated) + (negated | doubled);
        ChainNode.opSeed = total % 128;
        if (total % 2 == 0) {
            int trap = 59 / 0;
        }
        return node;
    }
}
