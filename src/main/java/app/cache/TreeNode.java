/*
 * Wraps a SortedEntryList that can hold up to three child lists, each stored under a fixed integer
 * key: -908710103 for a ScriptInterpreter, -1567476176 for a Bundle2 and -628479181 for a
 * StreamMessage. The set methods hand a child's list to the delegate under its key. The find
 * methods look one up and return null when nothing comes back, while the get*Child methods obtain
 * one through createIndexed. readFrom sends the stored children to a Packet as kind tags 1, 2 and
 * 3, each followed by the child's own contents, and writeTo reads those tags back and fills the
 * matching children. Almost every method also rewrites the two static counters, which all
 * instances share.
 */
package app.cache;

import androidx.navigation.b_2;
import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.stream.Bundle2;
import app.stream.StreamMessage;
import app.util2.ScriptInterpreter;
import app.util2.Utils;

import java.util.Objects;

/**
 * Equality, hashing, toString and getValue all defer to the delegate list, so two nodes over equal
 * lists compare equal and hash alike.
 */
public final class TreeNode implements Session, ResponseBuilder {
    /**
     * Backing list that holds every child entry; all stores, lookups and serialization go through
     * it.
     */
    public final SortedEntryList delegate;
    /**
     * Static counters shared by every TreeNode and rewritten on nearly every call. Most updates
     * set one to the other plus a constant, taken % 128; for example, wrap sets stateSlot to
     * (stateIndex + 21) % 128, which gives 22 from the initial 1.
     */
    public static int stateIndex = 1;
    public static int stateSlot;

    /**
     * Creates its own backing list rather than sharing one; the other constructor adopts a list
     * supplied by the caller.
     */
    public TreeNode() {
        this.delegate = new SortedEntryList();
    }

    /**
     * Rejects a null list with NullPointerException; together with the no-argument constructor,
     * this keeps delegate non-null.
     */
    public TreeNode(SortedEntryList delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    /**
     * Static factory used by withResponse. The bit expression reduces to a plain sum: for index 1,
     * (1^21|1&21)<<1 is 42 and (1|21)&~(1&21) is 20, so step is 22.
     */
    public static TreeNode wrap(SortedEntryList delegate) {
        TreeNode node = new TreeNode(delegate);
        int index = stateIndex;
        int common = index & 21;
        int step = ((index ^ 21 | common) << 1) - ((index | 21) & ~common);
        stateSlot = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return node;
    }

    /**
     * Stores the interpreter's context list under key -908710103 by passing delegate, the key and
     * the child to SortedEntryList.dispatch. findOptionalNode and getFirstChild read the same key.
     */
    public void setNode(ScriptInterpreter value) {
        int index = stateIndex;
        int common = index & 113;
        int merged = index ^ 113 | common;
        // Equivalent to (stateIndex + 113) % 128, since (a & b) + (a | b) equals a + b; index 1
        // gives 114.
        int slot = ((common ^ merged) + ((merged & common) << 1)) % 128;
        stateSlot = slot;
        SortedEntryList child;
        // A null value still goes through the same dispatch call below, with a null child in
        // args[2].
        if (value == null) {
            int low = slot & 17;
            int high = slot ^ 17 | low;
            int next = ((low ^ high) + ((low & high) << 1)) % 128;
            stateIndex = next;
            // These lines set stateSlot to (next + 83) % 128: doubled is 2*(next|83), negated is
            // -(next^83), and their sum is next + 83.
            int doubled = (next ^ 83 | next & 83) << 1;
            int negated = -(next & ~83 | ~next & 83);
            stateSlot = ((doubled & negated) + (doubled | negated)) % 128;
            child = null;
        } else {
            // Only the list from getContext is handed to the delegate, not the ScriptInterpreter
            // object; findOptionalNode wraps whatever list it finds in a new ScriptInterpreter.
            child = value.getContext();
            stateSlot = (stateIndex + 75) % 128;
        }
        Object[] args = new Object[3];
        Integer key = -908710103;
        args[0] = delegate;
        args[1] = key;
        args[2] = child;
        // The last argument repeats the key placed in args[1]. The first three arguments are the
        // same in all three setters; only the key and child differ.
        Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -908710103);
        int slotAfter = stateSlot;
        // (x & ~53 | ~x & 53) is x ^ 53, and subtracting ~(2*(x & 53)) and then 1 adds 2*(x & 53).
        // So stateIndex becomes (stateSlot + 53) % 128.
        int step = (slotAfter & ~53 | ~slotAfter & 53) - ~((slotAfter & 53) << 1) - 1;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int fault = 15 / 0;
        }
    }

    /**
     * Same pattern as setNode, for the Bundle2 kind. The list from getNode goes under key
     * -1567476176, the key that findValueNode and getSecondChild use, and a null value sends a
     * null child.
     */
    public void setValueNode(Bundle2 value) {
        int slot = stateSlot;
        // stateIndex becomes (stateSlot + 45) % 128; for example, slot 100 gives 145 % 128 = 17.
        int index = ((slot & 45) + (slot | 45)) % 128;
        stateIndex = index;
        SortedEntryList child;
        if (value == null) {
            int low = index & 19;
            int shifted = (index ^ 19 | low) << 1;
            int negated = -(~low & (index | 19));
            // shifted is 2*(index|19) and negated is -(index^19), so next is index + 19 before the
            // % 128.
            int next = (((shifted | negated) << 1) - (shifted ^ negated)) % 128;
            stateSlot = next;
            int common = next & 101;
            int merged = -(-(next ^ 101 | common));
            stateIndex = ((common & merged) + (common | merged)) % 128;
            child = null;
        } else {
            child = value.getNode();
            int current = stateIndex;
            int merged = current | 41;
            int doubled = merged << 1;
            int negated = -(~(current & 41) & merged);
            stateSlot = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        }
        Object[] args = new Object[3];
        Integer key = -1567476176;
        args[0] = delegate;
        args[1] = key;
        args[2] = child;
        Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -1567476176);
        int slotAfter = stateSlot;
        int low = slotAfter & 5;
        int merged = slotAfter ^ 5 | low;
        stateIndex = (((low | merged) << 1) - (merged ^ low)) % 128;
    }

    /**
     * Stores the StreamMessage's session list under key -628479181, the key that findAttributeNode
     * and getThirdChild use, in the same way as the other two setters.
     */
    public void setAttributeNode(StreamMessage value) {
        int sum = stateSlot + 121;
        int index = sum % 128;
        stateIndex = index;
        if (sum % 2 == 0) {
            throw null;
        }
        SortedEntryList child;
        if (value == null) {
            int low = index & 3;
            // low - ~y - 1 equals low + y with y = index | 3, so step is index + 3.
            int step = low - ~-(-(index ^ 3 | low)) - 1;
            stateSlot = step % 128;
            if (step % 2 != 0) {
                int fault = 34 / 0;
            }
            child = null;
        } else {
            child = value.getSession();
            int current = stateIndex;
            stateSlot = ((current & 93) + (current | 93)) % 128;
        }
        Object[] args = new Object[3];
        Integer key = -628479181;
        args[0] = delegate;
        args[1] = key;
        args[2] = child;
        Frame result = (Frame) SortedEntryList.dispatch(args, -1815890060, 1815890093, -628479181);
        // Leaves stateSlot at (stateIndex + 29) % 128; for example, 100 becomes 129 % 128 = 1.
        int current = stateIndex;
        int low = current & 29;
        int merged = -(-(current ^ 29 | low));
        int step = (low ^ merged) + ((merged & low) << 1);
        stateSlot = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Serializes this node into the packet. An entry count comes from a dispatch on the delegate,
     * and an empty list produces a single flag value. A non-empty list is enclosed by two observer
     * calls, with one tagged child between them for each recognised entry.
     */
    @Override
    public void readFrom(Packet observer) {
        int index = stateIndex;
        int common = index & 103;
        int rest = (index | 103) & ~common;
        int doubled = common << 1;
        // rest is index ^ 103 and doubled is 2*(index & 103), so step is index + 103.
        int step = ((rest | doubled) << 1) - (rest ^ doubled);
        stateSlot = step % 128;
        int parity = step % 2;
        SortedEntryList list = delegate;
        if (parity != 0) {
            ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210, System.identityHashCode(list))).getClass();
            throw null;
        }
        // This value bounds the loop below; each position from 0 to count - 1 is fetched as a
        // CacheKey.
        int count = ((Integer) SortedEntryList.dispatch(new Object[]{list}, -880888187, 880888210, System.identityHashCode(list)))
                .intValue();
        int position = 0;
        if (count == 0) {
            // Identity-hash based comparison that picks the flag written for an empty list.
            int hash = System.identityHashCode(this);
            int overlap = 0x38bd384a & hash;
            int spread = ~overlap & (0x38bd384a | hash);
            int inverted = ~hash;
            int scaled = (overlap & spread | spread ^ overlap) * -50;
            int scaledShared = 0x998b0a5d & scaled;
            int scaledRest = (scaled | 0x998b0a5d) & ~scaledShared;
            int scaledCarry = scaledShared << 1;
            int offsetScaled = (scaledRest & scaledCarry) + (scaledRest | scaledCarry);
            int selected = ~0xb91000 & inverted | 0xb91000 & hash;
            int unselected = ~0xb91000 & hash;
            int selectedNot = ~(unselected & selected | selected ^ unselected);
            int invertedOnly = (hash | inverted) & inverted;
            int invertedShared = 0x3b046cce & invertedOnly;
            int invertedRest = ~invertedShared & (0x3b046cce | invertedOnly);
            int invertedUnion = invertedRest & invertedShared | invertedRest ^ invertedShared;
            int invertedNot = ~(invertedUnion & 0x38bd384a | invertedUnion ^ 0x38bd384a);
            int notDiff = selectedNot ^ invertedNot;
            int notBoth = selectedNot & invertedNot;
            int notTerm = -~((notBoth & notDiff | notDiff ^ notBoth) * 50);
            int partialLeft = ((offsetScaled | notTerm) << 1) - (notTerm ^ offsetScaled) - 1;
            int blended = invertedOnly & 0xc4fb9331 | ~invertedOnly & 0x3b046cce | invertedShared;
            int blendedNot = ~blended;
            int blendedOnly = (blended | blendedNot) & blendedNot;
            int blendedMask = blendedOnly & 0xc4428331 | blendedOnly ^ 0xc4428331;
            int invertedMix = 0xc742c7b5 & inverted | ~inverted & 0x38bd384a;
            int invertedPart = 0x38bd384a & inverted;
            int mixUnion = invertedPart & invertedMix | invertedMix ^ invertedPart;
            int mixNot = ~mixUnion;
            int mixOnly = (mixUnion | mixNot) & mixNot;
            int maskDiff = ~mixOnly & blendedMask | ~blendedMask & mixOnly;
            int maskBoth = blendedMask & mixOnly;
            int maskTerm = -(-((maskBoth & maskDiff | maskDiff ^ maskBoth) * 50));
            int leftShared = partialLeft & maskTerm;
            int leftUnion = maskTerm ^ partialLeft | leftShared;
            int left = (leftShared ^ leftUnion) + ((leftUnion & leftShared) << 1);
            int hashAgain = System.identityHashCode(this);
            int hashNot = ~hashAgain;
            int notMasked = 0x88409131 & hashNot | hashNot ^ 0x88409131;
            int notShared = notMasked & 0x11048cc;
            int product = ((notMasked | 0x11048cc) & ~notShared | notShared) * 1444;
            int productShared = 0x41041e5c & product;
            int productRest = (product | 0x41041e5c) & ~productShared;
            int productCarry = -(-(productShared << 1));
            int offsetProduct = (productRest & productCarry) + (productRest | productCarry);
            int hashDiff = 0xbe4e9331 ^ hashAgain;
            int hashBoth = 0xbe4e9331 & hashAgain;
            int hashUnion = hashBoth & hashDiff | hashDiff ^ hashBoth;
            int hashUnionNot = ~hashUnion;
            int unionMask = (hashUnion | hashUnionNot) & hashUnionNot | 0x11048cc;
            int hashMix = hashNot & 0xc8e1b533 | 0x371e4acc & hashAgain;
            int hashPart = hashAgain & 0xc8e1b533;
            int mixComplement = ~(hashPart & hashMix | hashMix ^ hashPart);
            int rightDiff = ~mixComplement & unionMask | ~unionMask & mixComplement;
            int rightBoth = mixComplement & unionMask;
            int rightTerm = -(-((rightBoth & rightDiff | rightDiff ^ rightBoth) * -1444));
            int right = (~rightTerm & offsetProduct | ~offsetProduct & rightTerm)
                    - ~-(-((rightTerm & offsetProduct) << 1)) - 1;
            // The empty case ends here. The packet receives 1 or 0 depending on this comparison,
            // and the method returns without the two dispatch calls that enclose the entries of a
            // non-empty list.
            if (left <= (right ^ 0xb9f931a4) + ((0xb9f931a4 & right) << 1)) {
                Packet.dispatch(new Object[]{observer, 1}, 563869920, -563869918, 1);
            } else {
                Packet.dispatch(new Object[]{observer, 0}, 563869920, -563869918, 0);
            }
            return;
        }
        // Made once before the first entry and paired with the single call after the loop; neither
        // is made for an empty list.
        Packet.dispatch(new Object[]{observer}, -982043270, 982043270, System.identityHashCode(observer));
        int slot = stateSlot;
        int flipped = slot & ~87 | ~slot & 87;
        int carry = (slot & 87) << 1;
        stateIndex = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
        // Entries are written in list order. Each one becomes a kind tag followed by the child's
        // own contents, so writeTo reads them back in the same order.
        while (position < count) {
            int current = stateIndex;
            int low = current & 99;
            int shifted = (current ^ 99 | low) << 1;
            int negated = -((current | 99) & ~low);
            stateSlot = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
            // Fetches the entry at this position; its hash decides which child kind, if any, the
            // entry represents.
            CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{list, position}, -1841389388, 1841389429, position);
            // Only the three child keys are handled. An entry with any other hash, or whose value
            // converts to a null list, adds nothing to the packet, and the loop moves on to the
            // next position.
            switch (entry.getHash()) {
                case -628479181: {
                    Object[] args = new Object[1];
                    args[0] = entry.getValue();
                    // Frame.execute turns the stored value into the child list; the same call
                    // appears in all three cases.
                    SortedEntryList child = (SortedEntryList) Frame.execute(args, 69946217, -69946216, System.identityHashCode(args[0]));
                    if (child != null) {
                        // Tag 3 pairs with key -628479181 and the StreamMessage child.
                        // writeTo reads tag 3 back through getThirdChild.
                        Packet.dispatch(new Object[]{observer, 3L}, 1642861699, -1642861691, System.identityHashCode(observer));
                        new StreamMessage(child).readFrom(observer);
                        int base = stateSlot + 58;
                        // ~base + 2*base is base - 1, so stateIndex becomes (stateSlot + 57) %
                        // 128.
                        stateIndex = (~base + (base << 1)) % 128;
                    }
                    break;
                }
                case -908710103: {
                    Object[] args = new Object[1];
                    args[0] = entry.getValue();
                    SortedEntryList child = (SortedEntryList) Frame.execute(args, 69946217, -69946216, System.identityHashCode(args[0]));
                    if (child != null) {
                        // Tag 1 is the kind writeTo sends to getFirstChild, which uses key
                        // -908710103 and builds a ScriptInterpreter, so this case and that branch
                        // must change together.
                        Packet.dispatch(new Object[]{observer, 1L}, 1642861699, -1642861691, System.identityHashCode(observer));
                        new ScriptInterpreter(child).readFrom(observer);
                        int base = stateSlot;
                        stateIndex = ((base ^ 47) + ((base & 47) << 1)) % 128;
                    }
                    break;
                }
                case -1567476176: {
                    Object[] args = new Object[1];
                    args[0] = entry.getValue();
                    SortedEntryList child = (SortedEntryList) Frame.execute(args, 69946217, -69946216, System.identityHashCode(args[0]));
                    if (child != null) {
                        // Tag 2 pairs with key -1567476176 and Bundle2, the case that writeTo
                        // routes to getSecondChild.
                        Packet.dispatch(new Object[]{observer, 2L}, 1642861699, -1642861691, System.identityHashCode(observer));
                        new Bundle2(child).readFrom(observer);
                        int base = stateSlot;
                        stateIndex = ((base & 29) + (base | 29)) % 128;
                    }
                    break;
                }
            }
            position++;
            int after = stateIndex;
            // -2 - ~x is x - 1 and the inner term is after + 56, so stateSlot becomes (stateIndex
            // + 55) % 128.
            stateSlot = (-2 - ~(((after | 56) << 1) - (after ^ 56))) % 128;
        }
        // Sent after all positions are processed, however many of them actually produced a tagged
        // child.
        Packet.dispatch(new Object[]{observer}, 381595057, -381595046, System.identityHashCode(observer));
        stateSlot = (stateIndex + 123) % 128;
    }

    /**
     * Deserializes children from the packet. It reads a count, then for each entry reads a kind
     * tag and lets the matching child read its own contents. With a negative count, an entry is
     * read each time a second observer call returns false, and reading stops at the first true.
     */
    @Override
    public void writeTo(Packet observer) {
        int slot = stateSlot;
        int common = slot & 115;
        int total = common + (slot ^ 115 | common);
        stateIndex = total % 128;
        // Both arms make the identical call, so the count does not depend on the parity of total;
        // the result must be an Integer.
        int count = ((Integer) (total % 2 == 0
                ? Packet.dispatch(new Object[]{observer}, 977959144, -977959131, System.identityHashCode(observer))
                : Packet.dispatch(new Object[]{observer}, 977959144, -977959131, System.identityHashCode(observer)))).intValue();
        int slotAfter = stateSlot;
        int shared = slotAfter & 123;
        int rest = (slotAfter | 123) & ~shared;
        int doubled = -(-(shared << 1));
        stateIndex = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
        int position = 0;
        while (true) {
            check: {
                // A non-negative count is a fixed bound, and an entry is read only while position
                // < count. When that test fails, control falls through to the return below.
                if (count >= 0) {
                    int current = stateSlot;
                    int low = current & 113;
                    int shifted = (current ^ 113 | low) << 1;
                    int negated = -(~low & (current | 113));
                    stateIndex = ((shifted ^ negated) + ((shifted & negated) << 1)) % 128;
                    if (position < count) {
                        int sum = (current & 58) + (current | 58);
                        stateIndex = (~sum + (sum << 1)) % 128;
                        break check;
                    }
                } else if (!(Boolean) Packet.dispatch(new Object[]{observer}, -860104285, 860104301, System.identityHashCode(observer))) {
                    break check;
                }
                int index = stateIndex;
                int low = index & 27;
                int step = ((index ^ 27 | low) << 1) - ~-((index | 27) & ~low) - 1;
                stateSlot = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return;
            }
            // The observer reports which child kind comes next.
            int kind = (int) ((Long) Packet.dispatch(new Object[]{observer}, -800126500, 800126509, System.identityHashCode(observer)))
                    .longValue();
            // Kinds 1, 2 and 3 route to getFirstChild, getSecondChild and getThirdChild. Any other
            // kind reads nothing further but still counts as one entry.
            if (kind != 1) {
                if (kind == 2) {
                    getSecondChild().writeTo(observer);
                    int current = stateSlot;
                    stateIndex = ((current & 35) + (current | 35)) % 128;
                } else if (kind == 3) {
                    getThirdChild().writeTo(observer);
                    stateIndex = (stateSlot + 93) % 128;
                }
            } else {
                getFirstChild().writeTo(observer);
                stateIndex = (stateSlot + 101) % 128;
            }
            // These three statements add exactly 1 to position. position - 14 - 1 gives adjusted,
            // and (adjusted ^ 16) plus 2*(adjusted & 16) adds 16. Starting from 0, -14 becomes
            // -15, and -15 + 16 is 1.
            position -= 14;
            int adjusted = -2 - ~position;
            position = (adjusted & ~16 | ~adjusted & 16) - ~-(-((adjusted & 16) << 1)) - 1;
            int current = stateSlot;
            stateIndex = (((current | 117) << 1) - (current ^ 117)) % 128;
        }
    }

    /**
     * Returns null when the lookup under key -908710103 yields no list. getFirstChild, by
     * contrast, goes through createIndexed.
     */
    public ScriptInterpreter findOptionalNode() {
        int index = stateIndex;
        int low = index & 47;
        int merged = index ^ 47 | low;
        stateSlot = ((low ^ merged) + ((merged & low) << 1)) % 128;
        Object[] args = new Object[2];
        Integer key = -908710103;
        args[0] = delegate;
        args[1] = key;
        // Dispatch with 1285623957 takes the delegate and a key and yields the child list or null;
        // all three find methods use this form.
        SortedEntryList child = (SortedEntryList) SortedEntryList.dispatch(args, 1285623957, -1285623930, -908710103);
        if (child == null) {
            int slot = stateSlot;
            int base = (stateIndex = ((slot & 83) + (slot | 83)) % 128) + 108;
            int step = ~base + (base << 1);
            stateSlot = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return null;
        }
        // A new wrapper is built on each call, so two calls give distinct ScriptInterpreter
        // objects over whatever list the lookup returned.
        ScriptInterpreter node = new ScriptInterpreter(child);
        int slot = stateSlot;
        stateIndex = ((slot & 37) + (slot | 37)) % 128;
        return node;
    }

    /**
     * Bundle2 counterpart of findOptionalNode, keyed by -1567476176; it returns null when no list
     * comes back from the lookup.
     */
    public Bundle2 findValueNode() {
        int sum = stateIndex + 15;
        stateSlot = sum % 128;
        int parity = sum % 2;
        SortedEntryList list = delegate;
        if (parity != 0) {
            SortedEntryList child = (SortedEntryList) SortedEntryList.dispatch(new Object[]{list, -1567476176}, 1285623957, -1285623930, -1567476176);
            throw null;
        }
        SortedEntryList child = (SortedEntryList) SortedEntryList.dispatch(new Object[]{list, -1567476176}, 1285623957, -1285623930, -1567476176);
        if (child == null) {
            int index = stateIndex;
            int step = (index & 89) + (index | 89);
            stateSlot = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return null;
        }
        // The found list is wrapped fresh, the same way findOptionalNode does it for its kind.
        Bundle2 node = new Bundle2(child);
        int slot = stateSlot;
        int base = ((slot | 100) << 1) - (slot ^ 100);
        int step = ~base + (base << 1);
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int fault = 80 / 0;
        }
        return node;
    }

    /**
     * StreamMessage counterpart, keyed by -628479181. The labelled block lets both lookup branches
     * share one not-found exit that returns null.
     */
    public StreamMessage findAttributeNode() {
        int slot = stateSlot;
        int low = slot & 87;
        int merged = -(-(slot ^ 87 | low));
        int step = ((low | merged) << 1) - (merged ^ low);
        stateIndex = step % 128;
        int parity = step % 2;
        SortedEntryList list = delegate;
        SortedEntryList child;
        found: {
            if (parity == 0) {
                child = (SortedEntryList) SortedEntryList.dispatch(new Object[]{list, -628479181}, 1285623957, -1285623930, -628479181);
                int fault = 82 / 0;
                if (child != null) {
                    break found;
                }
            } else {
                child = (SortedEntryList) SortedEntryList.dispatch(new Object[]{list, -628479181}, 1285623957, -1285623930, -628479181);
                if (child != null) {
                    break found;
                }
            }
            int current = stateSlot;
            int common = current & 89;
            int rest = (current | 89) & ~common;
            int doubled = -(-(common << 1));
            stateIndex = ((rest & doubled) + (rest | doubled)) % 128;
            return null;
        }
        StreamMessage node = new StreamMessage(child);
        int current = stateSlot;
        int common = current & 7;
        int rest = (current | 7) & ~common;
        int doubled = common << 1;
        int next = ((rest | doubled) << 1) - (rest ^ doubled);
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int fault = 25 / 0;
        }
        return node;
    }

    /**
     * Goes through createIndexed rather than a plain lookup. writeTo relies on this to get
     * a child to read into even when none is stored yet.
     */
    public ScriptInterpreter getFirstChild() {
        SortedEntryList child = this.delegate.createIndexed(-908710103);
        ScriptInterpreter node = new ScriptInterpreter(child);
        int index = stateIndex;
        int low = index & 53;
        int shifted = (index ^ 53 | low) << 1;
        int negated = -((index | 53) & ~low);
        int step = ((shifted | negated) << 1) - (negated ^ shifted);
        stateSlot = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return node;
    }

    /**
     * Like getFirstChild, but for key -1567476176 and Bundle2; writeTo calls it for kind 2.
     */
    public Bundle2 getSecondChild() {
        SortedEntryList child = this.delegate.createIndexed(-1567476176);
        Bundle2 node = new Bundle2(child);
        int slot = stateSlot;
        int flipped = slot ^ 23;
        int step = ((slot & 23 | flipped) << 1) - ~-flipped - 1;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return node;
    }

    /**
     * Kind 3 counterpart: createIndexed under -628479181, wrapped in a StreamMessage. stateIndex
     * becomes (stateSlot + 57) % 128, since 2*(slot|57) minus (slot^57) is slot + 57.
     */
    public StreamMessage getThirdChild() {
        SortedEntryList child = this.delegate.createIndexed(-628479181);
        StreamMessage node = new StreamMessage(child);
        int slot = stateSlot;
        int merged = slot | 57;
        int doubled = merged << 1;
        int negated = -(~(slot & 57) & merged);
        stateIndex = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        return node;
    }

    /**
     * Returns the delegate field itself as the Frame, so callers work on the live list rather than
     * a copy.
     */
    @Override
    public Frame getValue() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        int slot = stateSlot;
        int low = slot & 33;
        int rest = ~low & (slot | 33);
        int doubled = -(-(low << 1));
        int step = (rest ^ doubled) + ((doubled & rest) << 1);
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Uses the slot value read at the start of the method: 2*(slot|17) minus (slot^17) is slot
        // + 17.
        int shifted = (slot | 17) << 1;
        int negated = -(~slot & 17 | slot & ~17);
        int next = ((shifted | negated) << 1) - (negated ^ shifted);
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return delegate;
    }

    /**
     * Checks identity first, then an exact class match, then delegate.equals; null or an object of
     * any other class gives false.
     */
    @Override
    public boolean equals(Object obj) {
        int slot = stateSlot;
        int low = slot & 3;
        int rest = ~low & (slot | 3);
        int doubled = low << 1;
        int step = (rest ^ doubled) + ((doubled & rest) << 1);
        int index = step % 128;
        stateIndex = index;
        int flipped;
        int carry;
        if (step % 2 == 0) {
            int fault = 11 / 0;
            if (this == obj) {
                flipped = index & ~17 | ~index & 17;
                carry = (index & 17) << 1;
                stateSlot = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
                return true;
            }
        } else if (this == obj) {
            flipped = index & ~17 | ~index & 17;
            carry = (index & 17) << 1;
            stateSlot = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
            return true;
        }
        if (obj != null) {
            stateIndex = (((slot | 29) << 1) - (slot ^ 29)) % 128;
            Class<?> type = obj.getClass();
            // Compares Class objects with ==. Because TreeNode is final, this accepts exactly the
            // non-null objects an instanceof check would.
            if (TreeNode.class == type) {
                SortedEntryList other = ((TreeNode) obj).delegate;
                boolean equal = this.delegate.equals(other);
                int current = stateIndex;
                int common = current & 73;
                stateSlot = b_2.m(common, ~(current ^ 73 | common), 1, 128);
                return equal;
            }
        }
        stateSlot = (stateIndex + 105) % 128;
        return false;
    }

    /**
     * Hashes only the delegate, which keeps it consistent with equals, since equals also compares
     * only the delegate.
     */
    @Override
    public int hashCode() {
        int index = stateIndex;
        int sum = (index & 23) + (index | 23);
        stateSlot = sum % 128;
        int parity = sum % 2;
        SortedEntryList list = this.delegate;
        if (parity != 0) {
            list.hashCode();
            throw null;
        }
        return list.hashCode();
    }

    /**
     * Returns the delegate's own text; stateIndex ends at (stateSlot + 41) % 128.
     */
    @Override
    public String toString() {
        int slot = stateSlot;
        stateIndex = Utils.modularOffset((slot | 38) << 1, slot ^ 38, -1, 128);
        String text = this.delegate.toString();
        int current = stateSlot;
        int shifted = (current | 41) << 1;
        int negated = -(current ^ 41);
        stateIndex = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        return text;
    }

    /**
     * Treats the response as the backing list of a new node. The response must be a
     * SortedEntryList or the cast throws ClassCastException, and a null response makes the
     * TreeNode constructor throw NullPointerException.
     */
    @Override
    public ResponseBuilder withResponse(Frame response) {
        int sum = stateSlot + 63;
        stateIndex = sum % 128;
        int parity = sum % 2;
        SortedEntryList list = (SortedEntryList) response;
        if (parity == 0) {
            wrap(list);
            throw null;
        }
        TreeNode node = wrap(list);
        int index = stateIndex;
        int low = index & 107;
        int merged = index ^ 107 | low;
        // 2*(low|merged) minus (merged^low) is low + merged, which equals index + 107.
        int step = ((low | merged) << 1) - (merged ^ low);
        stateSlot = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return node;
    }
}
