package app.cache;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.util2.Utils;
import androidx.navigation.b_2;

import java.nio.CharBuffer;
import java.util.Objects;
import app.codec3.SortedEntryList;
import app.codec3.CardsManagementInjector;

/**
 * Wraps one SortedEntryList delegate; equality, hash and text come from it, and each accessor reads or
 * writes one keyed slot of it.
 */
public final class Session implements app.codec3.Session, ResponseBuilder {
    public final SortedEntryList delegate;
    // Rolling counters; their parity steers the guard branches below.
    public static int seed = 1;
    public static int phase = 0;

    public Session() {
        delegate = new SortedEntryList();
    }

    public Session(SortedEntryList delegate) {
        // A null delegate is rejected here with a NullPointerException, so later calls can use the
        // delegate without a null check.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public int hashCode() {
        int next = phase + 67;
        seed = next % 128;
        int hash = this.delegate.hashCode();
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        int start = phase;
        seed = (start + 11) % 128;
        if (this == other) {
            boolean result = true;
            int next = start + 35;
            int wrapped = next % 128;
            seed = wrapped;
            if (next % 2 == 0) {
                result = false;
            }
            int after = wrapped + 101;
            phase = after % 128;
            if (after % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return result;
        }
        if (other != null) {
            seed = (start + 75) % 128;
            // Session is final, so this class check accepts only exact Session instances, and
            // equality then rests on the delegates alone.
            if (Session.class == other.getClass()) {
                boolean result = this.delegate.equals(((Session) other).delegate);
                seed = (phase + 71) % 128;
                return result;
            }
        }
        seed = (phase + 13) % 128;
        return false;
    }

    public void write(CharBuffer buffer) {
        int next = phase + 97;
        seed = next % 128;
        if (next % 2 == 0) {
            SortedEntryList.dispatch(new Object[]{delegate, -1563803460, buffer}, 1975870231, -1975870210, -1563803460);
            throw null;
        }
        SortedEntryList.dispatch(new Object[]{delegate, -1563803460, buffer}, 1975870231, -1975870210, -1563803460);
        int after = seed + 65;
        phase = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads the slot keyed 882901243, the same slot that tag 1 fills in readFrom.
     */
    public byte[] getBytes() {
        seed = (phase + 107) % 128;
        byte[] bytes = (byte[]) SortedEntryList.dispatch(new Object[]{delegate, 882901243}, -1537047209, 1537047235, 882901243);
        int next = seed + 15;
        phase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Reads the slot keyed 681994155, which tag 3 fills in readFrom.
     */
    public byte[] getPayload() {
        seed = (phase + 113) % 128;
        byte[] bytes = (byte[]) SortedEntryList.dispatch(new Object[]{delegate, 681994155}, -1537047209, 1537047235, 681994155);
        int next = seed + 87;
        phase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    @Override
    public Frame getValue() {
        phase = (seed + 61) % 128;
        int next = phase + 45;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        phase = (seed + 87) % 128;
        return this.delegate;
    }

    /**
     * Reads the slot keyed -1563803460, the one that write and tag 4 target.
     */
    public Frame getHandle() {
        phase = (seed + 119) % 128;
        Frame handle = (Frame) SortedEntryList.dispatch(new Object[]{delegate, -1563803460}, 1789514690, -1789514650, -1563803460);
        // Consistency check derived from the identity hash of this instance.
        int hash = System.identityHashCode(this);
        int mixed = (hash & 0xd97f0912) | 0x49130900 | (hash & 0x4f936de9);
        int left = 846844912
                + (~(hash | 0xdfff6dfb) | mixed) * 590
                + mixed * -1180
                + (hash & 0xb6ecf6ff) * 590;
        int right = 0x7666ba10
                + (~(hash | 0x90c78f1f) | (hash & 0xfd708c8f) | (hash & 0x90c78f1f)) * -516
                + ((hash & 0x870310) | ~(hash | 0xfdf78f9f)) * 516
                + ((hash & 0x90c78f1f) | 0x870310) * 516;
        if (left > right) {
            throw null;
        }
        return handle;
    }

    /**
     * Reads the slot keyed 1931071374 (tag 2). The result is unboxed, so a null there would throw
     * a NullPointerException.
     */
    public long getLength() {
        int next = phase + 73;
        seed = next % 128;
        if (next % 2 == 0) {
            ((Long) SortedEntryList.dispatch(new Object[]{delegate, 1931071374}, 2108348158, -2108348150, 1931071374)).longValue();
            throw null;
        }
        return ((Long) SortedEntryList.dispatch(new Object[]{delegate, 1931071374}, 2108348158, -2108348150, 1931071374)).longValue();
    }

    /**
     * Writes the same slot that getLength reads and that tag 2 fills.
     */
    public void setOffset(long value) {
        int next = seed + 111;
        phase = next % 128;
        if (next % 2 != 0) {
            SortedEntryList.dispatch(new Object[]{delegate, 1931071374, value}, -2040661997, 2040662010, 1931071374);
            throw null;
        }
        SortedEntryList.dispatch(new Object[]{delegate, 1931071374, value}, -2040661997, 2040662010, 1931071374);
    }

    @Override
    public ResponseBuilder withResponse(Frame frame) {
        seed = b_2.n(phase & 0x12, phase | 0x12, -1, 128);
        // The frame must be a SortedEntryList, or the cast throws ClassCastException. A null passes the
        // cast but is then rejected by the constructor.
        Session response = new Session((SortedEntryList) frame);
        int next = seed + 33;
        int wrapped = next % 128;
        phase = wrapped;
        if (next % 2 != 0) {
            throw null;
        }
        seed = (wrapped + 37) % 128;
        return response;
    }

    // Reads the field count, then a tag and a value per field from the packet.
    @Override
    public void readFrom(Packet packet) {
        phase = (seed + 77) % 128;
        int count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                System.identityHashCode(packet))).intValue();
        seed = b_2.m(phase & 0x2b, ~(phase | 0x2b), 1, 128);
        int index = 0;
        while (true) {
            // A non-negative count reads exactly that many fields. A negative count reads until
            // the packet's boolean query returns true.
            if (count >= 0) {
                int next = (phase + 93) % 128;
                seed = next;
                if (index >= count) {
                    break;
                }
                phase = (next + 83) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                    System.identityHashCode(packet))) {
                break;
            }
            // The tag is read as a long and cast to int, which keeps only the low 32 bits:
            // 4294967297 becomes 1.
            int tag = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                    System.identityHashCode(packet))).longValue();
            switch (tag) {
                case 1:
                    SortedEntryList.dispatch(new Object[]{delegate, 882901243, (Frame) CardsManagementInjector.dispatch(new Object[]{packet},
                                    -762334598, 762334602, (int) System.currentTimeMillis())},
                            -1815890060, 1815890093, 882901243);
                    phase = (seed + 71) % 128;
                    break;
                case 2: {
                    long value = ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                            System.identityHashCode(packet))).longValue();
                    SortedEntryList.dispatch(new Object[]{delegate, 1931071374, value}, -2040661997, 2040662010, 1931071374);
                    seed = (phase + 71) % 128;
                    break;
                }
                case 3:
                    SortedEntryList.dispatch(new Object[]{delegate, 681994155, (Frame) CardsManagementInjector.dispatch(new Object[]{packet},
                                    -762334598, 762334602, (int) System.currentTimeMillis())},
                            -1815890060, 1815890093, 681994155);
                    seed = b_2.o(phase & 0x54, phase | 0x54, 1, 128);
                    break;
                case 4:
                    SortedEntryList.dispatch(new Object[]{delegate, -1563803460, (Frame) CardsManagementInjector.dispatch(new Object[]{packet},
                                    -1616207291, 1616207314, (int) System.currentTimeMillis())},
                            -1815890060, 1815890093, -1563803460);
                    seed = (phase + 35) % 128;
                    break;
                // Other tags store nothing. The index still advances, so they count toward the
                // field count.
                default:
                    break;
            }
            index++;
            seed = (phase + 111) % 128;
        }
        seed = (phase + 107) % 128;
    }

    // Writes the field count, then a tag and a value for each stored field to the packet.
    @Override
    public void writeTo(Packet packet) {
        int next = phase + 115;
        seed = next % 128;
        int count = ((Integer) SortedEntryList.dispatch(new Object[]{delegate}, -880888187, 880888210,
                System.identityHashCode(delegate))).intValue();
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // An empty delegate writes a single 0 and returns, skipping the opening and closing packet
        // calls below.
        if (count == 0) {
            int step = phase + 85;
            seed = step % 128;
            if (step % 2 == 0) {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            } else {
                Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            }
            return;
        }

        // Opens the field list. The call at the end of the method closes it, and both belong only
        // to the non-empty path.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        phase = (seed + 7) % 128;
        int index = 0;
        while (index < count) {
            int step = phase + 15;
            seed = step % 128;
            if (step % 2 == 0) {
                ((CacheKey) SortedEntryList.dispatch(new Object[]{delegate, index}, -1841389388, 1841389429, index)).getHash();
                throw null;
            }
            CacheKey key = (CacheKey) SortedEntryList.dispatch(new Object[]{delegate, index}, -1841389388, 1841389429, index);
            // The key hashes map to tags 4, 3, 1 and 2 below, matching the slots that readFrom
            // fills. Both methods must keep the same pairing.
            switch (key.getHash()) {
                case -1563803460:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699, -1642861691, key), packet},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    break;
                case 681994155:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699, -1642861691, key), packet},
                            -565727152, 565727165, (int) System.currentTimeMillis());
                    seed = b_2.m(phase & 0x51, ~(phase | 0x51), 1, 128);
                    break;
                case 882901243:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699, -1642861691, key), packet},
                            -565727152, 565727165, (int) System.currentTimeMillis());
                    seed = (phase + 107) % 128;
                    break;
                // The long slot is written inline as tag 2 followed by its value, and does not go
                // through CardsManagementInjector like the frame slots.
                case 1931071374: {
                    Object[] valueArgs = {key.getValue()};
                    long value = ((Long) Frame.execute(valueArgs, -509844132, 509844140,
                            System.identityHashCode(valueArgs[0]))).longValue();
                    Packet.dispatch(new Object[]{packet, 2L}, 1642861699, -1642861691, System.identityHashCode(packet));
                    Packet.dispatch(new Object[]{packet, value}, 1642861699, -1642861691, System.identityHashCode(packet));
                    phase = (seed + 73) % 128;
                    break;
                }
                default:
                    break;
            }
            index++;
            phase = (seed + 19) % 128;
        }
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        phase = (seed + 71) % 128;
    }

    @Override
    public String toString() {
        int next = seed + 31;
        phase = next % 128;
        String text = this.delegate.toString();
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int after = phase + 69;
        seed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return text;
    }
}
