package app.flow;

import app.codec3.CacheKey;
import app.codec3.ByteWindow;
import app.codec3.ChainNode;
import app.codec3.Frame;
import app.codec3.ItemList;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.codes.CodeEnum;
import app.crypto.HexCodec;
import app.stream.StateMachine;
import app.util2.Utils;

import androidx.navigation.b_2;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Holds a SortedEntryList and moves it to and from a Packet. readFrom fills the list from a
 * packet, and writeTo writes the list back out. Each opcode that readFrom reads is
 * stored under one key, and writeTo maps that same key back to the same opcode, so the two
 * switches must change together.
 */
public final class NavCommandProcessor
        implements Session, ResponseBuilder {
    // Flow counters, scrambled on every call.
    public static int ticket;
    /**
     * Both counters are static, so every instance and every call updates the same pair. Each
     * update ends in % 128, and Java's remainder keeps the sign of the dividend, so the values
     * stay within -127..127.
     */
    public static int phase = 1;
    /**
     * Set once in the constructor. equals, hashCode, toString and getValue all rely on it alone.
     */
    public final SortedEntryList delegate;

    public NavCommandProcessor(SortedEntryList streamOps) {
        // Rejects null up front, so no later method needs to check delegate for null.
        Objects.requireNonNull(streamOps);
        this.delegate = streamOps;
    }

    /**
     * Reads a count, then entries of one opcode plus its payload each, from reader into delegate.
     * A count of 0 reads no entries at all.
     */
    @Override
    public final void readFrom(Packet reader) {
        int _seq128 = ticket;
        // This expression adds 9 to ticket. (x^9 | x&9) << 1 is 2*(x|9), and subtracting x^9
        // leaves x + 9. With ticket 0, phase becomes 9.
        phase = (((_seq128 ^ 9 | _seq128 & 9) << 1) - (~_seq128 & 9 | _seq128 & ~9)) % 128;
        // The count is read once, before any entry, and it decides which of the two loop exits
        // applies.
        int _count = ((Integer) Packet.dispatch(new Object[]{reader}, 977959144, -977959131, System.identityHashCode(reader)))
                .intValue();
        int _i = 0;
        // A negative count means: read entries until the packet reports its end.
        while (true) {
            // In counted mode the end-of-packet check is never called. In open mode the count and
            // _i are never compared.
            if (_count >= 0) {
                _seq128 = phase;
                int _and = _seq128 & 97;
                int _xor = (_seq128 | 97) & ~_and;
                int _carry = -(-(_and << 1));
                int _next = ((_xor ^ _carry) + ((_xor & _carry) << 1)) % 128;
                ticket = _next;
                // This check comes before the opcode is read, so exactly _count entries are
                // consumed. A count of 3 reads entries 0, 1 and 2.
                if (_i >= _count) {
                    break;
                }
                int _flip = _next & ~85 | ~_next & 85;
                int _carry2 = -(-((_next & 85) << 1));
                phase = (((_flip | _carry2) << 1) - (_flip ^ _carry2)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{reader}, -860104285, 860104301, System.identityHashCode(reader))) {
                break;
            }
            // The opcode arrives as a long, and the int cast keeps only its low 32 bits.
            // 4294967297 would be handled as opcode 1.
            int _op = (int) ((Long) Packet.dispatch(new Object[]{reader}, -800126500, 800126509, System.identityHashCode(reader)))
                    .longValue();
            switch (_op) {
                case 1: {
                    // The ordinal is read even when it maps to no Level2, so the packet stays
                    // lined up on the next opcode. An unmapped value is dropped and nothing is
                    // stored.
                    Level2 _entry = Level2.fromOrdinal((int) ((Long) Packet.dispatch(new Object[]{reader}, -800126500, 800126509,
                            System.identityHashCode(reader))).longValue());
                    if (_entry != null) {
                        _seq128 = ticket;
                        int _next = ((_seq128 | 51) << 1) - (_seq128 ^ 51);
                        phase = _next % 128;
                        if (_next % 2 == 0) {
                            Object[] _args = new Object[3];
                            _args[0] = delegate;
                            int _name = _entry.name();
                            _args[1] = 2045916435;
                            _args[2] = _name;
                            Frame _result = (Frame) SortedEntryList.dispatch(_args, -1660243869, 1660243900, 2045916435);
                            throw null;
                        }
                        // Stores under the same key that findEntry reads and that writeTo
                        // writes back as opcode 1.
                        Object[] _args = new Object[3];
                        _args[0] = delegate;
                        int _name = _entry.name();
                        _args[1] = 2045916435;
                        _args[2] = _name;
                        Frame _result = (Frame) SortedEntryList.dispatch(_args, -1660243869, 1660243900, 2045916435);
                        _seq128 = ticket;
                        int _flip = _seq128 & ~113 | ~_seq128 & 113;
                        int _carry = (_seq128 & 113) << 1;
                        phase = (((_flip | _carry) << 1) - (_carry ^ _flip)) % 128;
                    }
                    break;
                }
                case 2: {
                    // The kind is read in full before it is checked, so the packet stays lined up
                    // as in opcode 1.
                    int _kind = (int) ((Long) Packet.dispatch(new Object[]{reader}, -800126500, 800126509,
                            System.identityHashCode(reader))).longValue();
                    int _guard = StatusCode.guardIndex;
                    int _next = ((_guard ^ 101 | _guard & 101) << 1) - ~-(_guard & ~101 | ~_guard & 101) - 1;
                    int _state = _next % 128;
                    StatusCode.guardState = _state;
                    if (_next % 2 == 0) {
                        throw null;
                    }
                    StatusCode _code;
                    // Kind 0 maps to LOW and kind 1 to HIGH. Any other kind leaves _code null, and
                    // nothing is stored.
                    if (_kind != 0) {
                        if (_kind != 1) {
                            int _and = _guard & 39;
                            int _left = (_guard ^ 39 | _and) << 1;
                            int _right = -((_guard | 39) & ~_and);
                            StatusCode.guardState = (((_left | _right) << 1) - (_left ^ _right)) % 128;
                            _code = null;
                        } else {
                            _code = StatusCode.HIGH;
                            int _and = _guard & 9;
                            int _sum = ((_guard ^ 9 | _and) << 1) - ~-((_guard | 9) & ~_and) - 1;
                            StatusCode.guardState = _sum % 128;
                            if (_sum % 2 == 0) {
                                int _trap = 81 / 0;
                            }
                        }
                    } else {
                        _code = StatusCode.LOW;
                        int _and = _state & 93;
                        StatusCode.guardIndex = ((~_and & (_state | 93)) + (_and << 1)) % 128;
                    }
                    if (_code != null) {
                        _seq128 = phase;
                        int _or = _seq128 | 115;
                        int _sum = (_or << 1) - ~-(~(_seq128 & 115) & _or) - 1;
                        ticket = _sum % 128;
                        if (_sum % 2 != 0) {
                            Object[] _args = new Object[3];
                            _args[0] = delegate;
                            int _name = _code.name();
                            _args[1] = 1678348498;
                            _args[2] = _name;
                            Frame _result = (Frame) SortedEntryList.dispatch(_args, -1660243869, 1660243900, 1678348498);
                            int _trap = 62 / 0;
                        } else {
                            // Stores under the key that writeTo's StatusCode case turns
                            // back into opcode 2.
                            Object[] _args = new Object[3];
                            _args[0] = delegate;
                            int _name = _code.name();
                            _args[1] = 1678348498;
                            _args[2] = _name;
                            Frame _result = (Frame) SortedEntryList.dispatch(_args, -1660243869, 1660243900, 1678348498);
                        }
                        _seq128 = phase;
                        int _and = _seq128 & 13;
                        int _xor = (_seq128 | 13) & ~_and;
                        int _carry = -(-(_and << 1));
                        ticket = ((_xor ^ _carry) + ((_xor & _carry) << 1)) % 128;
                    }
                    break;
                }
                case 3: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    // Opcodes 3, 5 and 13 all load their payload through this same call with
                    // HexCodec.EMPTY_BYTES. On the write side their keys also share one writer
                    // call.
                    Frame _loaded = (Frame) CardsManagementInjector.dispatch(new Object[]{reader, HexCodec.EMPTY_BYTES}, 486366889, -486366880,
                            (int) System.currentTimeMillis());
                    _args[1] = 882901243;
                    _args[2] = _loaded;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, 882901243);
                    // Adds 89. With phase 50 the sum is 139, and ticket becomes 11.
                    ticket = (phase + 89) % 128;
                    break;
                }
                case 4: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    // Opcode 4 carries a bare long, which is stored without conversion.
                    // writeTo writes it back after the opcode.
                    long _payload = ((Long) Packet.dispatch(new Object[]{reader}, -800126500, 800126509,
                            System.identityHashCode(reader))).longValue();
                    _args[1] = 1931071374;
                    _args[2] = _payload;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -2040661997, 2040662010, 1931071374);
                    _seq128 = phase;
                    int _xor = _seq128 ^ 57;
                    int _carry = (_seq128 & 57) << 1;
                    int _sumA = _xor ^ _carry;
                    int _sumB = (_carry & _xor) << 1;
                    ticket = (_sumA + _sumB) % 128;
                    break;
                }
                case 5: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    Frame _loaded = (Frame) CardsManagementInjector.dispatch(new Object[]{reader, HexCodec.EMPTY_BYTES}, 486366889, -486366880,
                            (int) System.currentTimeMillis());
                    _args[1] = 681994155;
                    _args[2] = _loaded;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, 681994155);
                    _seq128 = phase;
                    int _flip = _seq128 & ~87 | ~_seq128 & 87;
                    int _carry = -(-((_seq128 & 87) << 1));
                    ticket = ((_flip & _carry) + (_carry | _flip)) % 128;
                    break;
                }
                case 6: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    // Opcode 6 has a loader of its own. Its key is also the one getPayload reads.
                    Frame _op2 = (Frame) CardsManagementInjector.dispatch(new Object[]{reader}, 1588649205, -1588649181,
                            (int) System.currentTimeMillis());
                    _args[1] = -1344709797;
                    _args[2] = _op2;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, -1344709797);
                    _seq128 = ticket;
                    int _and = _seq128 & 65;
                    int _or = -(-(_seq128 ^ 65 | _and));
                    phase = ((_and & _or) + (_or | _and)) % 128;
                    break;
                }
                case 7: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    // Opcodes 7, 9, 10, 11, 14 and 15 share this loader and differ only in the key
                    // they store under. Opcode 7's key is the one getLabel reads.
                    Frame _op2 = (Frame) CardsManagementInjector.dispatch(new Object[]{reader}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    _args[1] = 1259044443;
                    _args[2] = _op2;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, 1259044443);
                    _seq128 = ticket;
                    int _and = _seq128 & 7;
                    int _xor = (_seq128 | 7) & ~_and;
                    int _carry = _and << 1;
                    phase = ((_xor ^ _carry) + ((_xor & _carry) << 1)) % 128;
                    break;
                }
                case 8: {
                    // Opcode 8 holds a whole nested entry list, which the ChainNode reads with its
                    // own readFrom. The depth of nesting in the packet sets the depth of
                    // recursion here.
                    ChainNode _transformed = new ChainNode<>(delegate, 180436919, new StateMachine(SortedEntryList.EMPTY));
                    _seq128 = phase;
                    ticket = b_2.m((_seq128 | 20) << 1, _seq128 ^ 20, 1, 128);
                    // Gets the same reader, so the nested entries are consumed before the next
                    // outer opcode is read.
                    _transformed.readFrom(reader);
                    _seq128 = ticket;
                    int _xor = _seq128 ^ 59;
                    phase = b_2.m((_seq128 & 59 | _xor) << 1, ~-_xor, 1, 128);
                    break;
                }
                case 9: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    Frame _op2 = (Frame) CardsManagementInjector.dispatch(new Object[]{reader}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    _args[1] = -270556199;
                    _args[2] = _op2;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, -270556199);
                    _seq128 = ticket;
                    phase = b_2.m(_seq128 & ~61 | ~_seq128 & 61, ~((_seq128 & 61) << 1), 1, 128);
                    break;
                }
                case 10: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    Frame _op2 = (Frame) CardsManagementInjector.dispatch(new Object[]{reader}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    _args[1] = -221915691;
                    _args[2] = _op2;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, -221915691);
                    _seq128 = ticket;
                    int _and = _seq128 & 89;
                    int _xor = (_seq128 | 89) & ~_and;
                    int _carry = -(-(_and << 1));
                    phase = (((_xor | _carry) << 1) - (_xor ^ _carry)) % 128;
                    break;
                }
                case 11: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    Frame _op2 = (Frame) CardsManagementInjector.dispatch(new Object[]{reader}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    _args[1] = -232641414;
                    _args[2] = _op2;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, -232641414);
                    phase = (ticket + 39) % 128;
                    break;
                }
                case 12: {
                    // As with opcode 1, the ordinal is consumed before the null check. An ordinal
                    // with no CodeEnum stores nothing.
                    CodeEnum _payload = CodeEnum.byOrdinal((int) ((Long) Packet.dispatch(new Object[]{reader}, -800126500, 800126509,
                            System.identityHashCode(reader))).longValue());
                    if (_payload != null) {
                        _seq128 = phase;
                        int _left = (_seq128 | 51) << 1;
                        int _right = -(~_seq128 & 51 | _seq128 & ~51);
                        int _sum = ((_left | _right) << 1) - (_right ^ _left);
                        ticket = _sum % 128;
                        if (_sum % 2 != 0) {
                            Object[] _args = new Object[3];
                            _args[0] = delegate;
                            int _name = _payload.name();
                            _args[1] = -2096993864;
                            _args[2] = _name;
                            Frame _result = (Frame) SortedEntryList.dispatch(_args, -1660243869, 1660243900, -2096993864);
                            throw null;
                        }
                        Object[] _args = new Object[3];
                        _args[0] = delegate;
                        int _name = _payload.name();
                        _args[1] = -2096993864;
                        _args[2] = _name;
                        Frame _result = (Frame) SortedEntryList.dispatch(_args, -1660243869, 1660243900, -2096993864);
                    }
                    break;
                }
                case 13: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    Frame _loaded = (Frame) CardsManagementInjector.dispatch(new Object[]{reader, HexCodec.EMPTY_BYTES}, 486366889, -486366880,
                            (int) System.currentTimeMillis());
                    _args[1] = -332908308;
                    _args[2] = _loaded;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, -332908308);
                    _seq128 = phase;
                    int _xor = _seq128 ^ 113;
                    int _left = (_seq128 & 113 | _xor) << 1;
                    int _right = -_xor;
                    int _sumA = _left & _right;
                    int _sumB = _left | _right;
                    ticket = (_sumA + _sumB) % 128;
                    break;
                }
                case 14: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    Frame _op2 = (Frame) CardsManagementInjector.dispatch(new Object[]{reader}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    _args[1] = -1348783053;
                    _args[2] = _op2;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, -1348783053);
                    break;
                }
                case 15: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    Frame _op2 = (Frame) CardsManagementInjector.dispatch(new Object[]{reader}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    _args[1] = -1261995068;
                    _args[2] = _op2;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, -1261995068);
                    _seq128 = ticket;
                    int _flip = _seq128 & ~19 | ~_seq128 & 19;
                    int _carry = (_seq128 & 19) << 1;
                    phase = (_flip + _carry) % 128;
                    break;
                }
                case 16: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    // Opcodes 16 and 17 use this loader with the argument 7. writeTo writes
                    // both back as ByteWindow values.
                    Frame _loaded = (Frame) CardsManagementInjector.dispatch(new Object[]{reader, 7}, 6845704, -6845694, 7);
                    _args[1] = -1040369234;
                    _args[2] = _loaded;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, -1040369234);
                    _seq128 = phase;
                    ticket = Utils.modularOffset((_seq128 | 102) << 1, _seq128 ^ 102, -1, 128);
                    break;
                }
                case 17: {
                    Object[] _args = new Object[3];
                    _args[0] = delegate;
                    Frame _loaded = (Frame) CardsManagementInjector.dispatch(new Object[]{reader, 7}, 6845704, -6845694, 7);
                    _args[1] = 387985731;
                    _args[2] = _loaded;
                    Frame _result = (Frame) SortedEntryList.dispatch(_args, -1815890060, 1815890093, 387985731);
                    _seq128 = ticket;
                    int _and = _seq128 & 85;
                    int _or = _seq128 | 85;
                    phase = (_and + _or) % 128;
                    break;
                }
                // An unknown opcode stores nothing and reads no payload.
                default:
                    break;
            }
            // These steps add 1 to _i. The first three give _i - 45, and the last three add 46.
            // From 0, _mid is -45 and _i ends at 1.
            int _low = _i & ~44;
            int _high = -(-(_i ^ -45 | _low));
            int _mid = (_low & _high) + (_low | _high);
            int _and = _mid & 46;
            int _or = _mid ^ 46 | _and;
            _i = ((_and | _or) << 1) - (_and ^ _or);
            // -2 - ~y equals y - 1, so this computes phase + 79. With phase 60, ticket becomes 11.
            ticket = (-2 - ~(phase + 80)) % 128;
        }
        _seq128 = phase;
        int _left = (_seq128 | 11) << 1;
        int _right = -(~_seq128 & 11 | _seq128 & ~11);
        int _sum = (_left & _right) + (_right | _left);
        ticket = _sum % 128;
        if (_sum % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the value stored under opcode 7's key.
     */
    public final String getLabel() {
        int _seq128 = ticket;
        int _sum = (_seq128 ^ 21) + ((_seq128 & 21) << 1);
        phase = _sum % 128;
        if (_sum % 2 == 0) {
            String _label = (String) SortedEntryList.dispatch(new Object[]{delegate, 1259044443}, -991171577, 991171616, 1259044443);
            throw null;
        }
        String _label = (String) SortedEntryList.dispatch(new Object[]{delegate, 1259044443}, -991171577, 991171616, 1259044443);
        _seq128 = phase;
        ticket = ((_seq128 ^ 47) + ((_seq128 & 47) << 1)) % 128;
        return _label;
    }

    /**
     * Like findEntry, but when no Level2 is found it throws NullPointerException instead of
     * returning null.
     */
    public final Level2 requireEntry() {
        int _seq128 = ticket;
        int _sum = (_seq128 & 60) + (_seq128 | 60);
        int _next = ~_sum + (_sum << 1);
        phase = _next % 128;
        Level2 _entry;
        if (_next % 2 == 0) {
            _entry = findEntry();
            Objects.requireNonNull(_entry);
            int _trap = 5 / 0;
        } else {
            _entry = findEntry();
            Objects.requireNonNull(_entry);
        }
        return _entry;
    }

    /**
     * Returns delegate itself, not a copy, so changes made through it show in this processor.
     */
    @Override
    public final Frame getValue() {
        int _seq128 = phase;
        int _sum = ((_seq128 ^ 91) + ((_seq128 & 91) << 1)) % 128 + 2;
        int _next = (~_sum + (_sum << 1)) % 128;
        phase = _next;
        int _and = _next & 101;
        int _xor = ~_and & (_next | 101);
        int _carry = -(-(_and << 1));
        int _mix = (_xor ^ _carry) + ((_carry & _xor) << 1);
        ticket = _mix % 128;
        if (_mix % 2 != 0) {
            throw null;
        }
        int _mix2 = ((_next | 53) << 1) - (_next ^ 53);
        ticket = _mix2 % 128;
        if (_mix2 % 2 != 0) {
            throw null;
        }
        return delegate;
    }

    /**
     * Two processors are equal when both are exactly this class and their delegates are equal.
     * This matches hashCode, which uses only delegate's hash.
     */
    @Override
    public final boolean equals(Object reader) {
        int _seq128 = ticket;
        boolean _same = true;
        int _sum = (_seq128 ^ 86) + ((_seq128 & 86) << 1);
        int _next = ~_sum + (_sum << 1);
        int _state = _next % 128;
        phase = _state;
        if (_next % 2 == 0) {
            throw null;
        }
        if (this == reader) {
            int _and = _state & 35;
            int _xor = (_state | 35) & ~_and;
            int _carry = -(-(_and << 1));
            int _mix = (_xor & _carry) + (_carry | _xor);
            ticket = _mix % 128;
            return _mix % 2 != 0 ? false : _same;
        }
        if (reader != null) {
            int _and = _state & 101;
            int _mix = _and + (_state ^ 101 | _and);
            ticket = _mix % 128;
            if (_mix % 2 != 0) {
                reader.getClass();
                throw null;
            }
            Class<?> _type = reader.getClass();
            // Compares the exact class rather than using instanceof. Because the class is final,
            // the two give the same result.
            if (NavCommandProcessor.class == _type) {
                SortedEntryList _other = ((NavCommandProcessor) reader).delegate;
                boolean _equals = this.delegate.equals(_other);
                _seq128 = ticket;
                int _and2 = _seq128 & 111;
                int _mix2 = _and2 + (_seq128 ^ 111 | _and2);
                phase = _mix2 % 128;
                if (_mix2 % 2 == 0) {
                    int _trap = 84 / 0;
                }
                return _equals;
            }
        }
        int _tail = ticket + 45;
        phase = _tail % 128;
        if (_tail % 2 == 0) {
            int _trap = 52 / 0;
        }
        return false;
    }

    /**
     * Takes its value from delegate alone, consistent with equals.
     */
    @Override
    public final int hashCode() {
        int _seq128 = ticket;
        int _next = ((_seq128 | 87) << 1) - (_seq128 ^ 87);
        phase = _next % 128;
        if (_next % 2 == 0) {
            delegate.hashCode();
            throw null;
        }
        int _hash = delegate.hashCode();
        phase = (ticket + 45) % 128;
        return _hash;
    }

    /**
     * Returns the bytes stored under opcode 6's key.
     */
    public final byte[] getPayload() {
        int _seq128 = phase;
        int _and = _seq128 & 119;
        int _next = ((_seq128 ^ 119 | _and) << 1) - ((_seq128 | 119) & ~_and);
        ticket = _next % 128;
        if (_next % 2 != 0) {
            byte[] _payload = (byte[]) SortedEntryList.dispatch(new Object[]{delegate, -1344709797}, -1704617556, 1704617556, -1344709797);
            throw null;
        }
        byte[] _payload = (byte[]) SortedEntryList.dispatch(new Object[]{delegate, -1344709797}, -1704617556, 1704617556, -1344709797);
        _seq128 = phase;
        int _tail = ((_seq128 | 96) << 1) - (_seq128 ^ 96) - 1;
        ticket = _tail % 128;
        if (_tail % 2 != 0) {
            int _trap = 5 / 0;
        }
        return _payload;
    }

    /**
     * Writes every delegate entry to reader as its opcode followed by its payload, the reverse of
     * readFrom.
     */
    @Override
    public final void writeTo(Packet reader) {
        int _seq128 = ticket;
        int _headAnd = _seq128 & 95;
        int _head = ((_seq128 ^ 95 | _headAnd) << 1) - ~-((_seq128 | 95) & ~_headAnd) - 1;
        phase = _head % 128;
        if (_head % 2 == 0) {
            ((Integer) SortedEntryList.dispatch(new Object[]{delegate}, -880888187, 880888210, System.identityHashCode(delegate))).getClass();
            throw null;
        }
        int _count = ((Integer) SortedEntryList.dispatch(new Object[]{delegate}, -880888187, 880888210, System.identityHashCode(delegate))).intValue();
        // An empty list takes its own path. It passes 0 to reader and returns before the calls
        // made around the entry loop.
        if (_count == 0) {
            Packet.dispatch(new Object[]{reader, 0}, 563869920, -563869918, 0);
            phase = (ticket + 59) % 128;
            return;
        }
        Packet.dispatch(new Object[]{reader}, -982043270, 982043270, System.identityHashCode(reader));
        _seq128 = phase;
        ticket = b_2.m((_seq128 | 65) << 1, ~-(~_seq128 & 65 | _seq128 & ~65), 1, 128);
        int _i = 0;
        // Each entry is written as its opcode followed by its payload.
        while (_i < _count) {
            _seq128 = phase;
            ticket = ((_seq128 & ~87 | ~_seq128 & 87) + ((_seq128 & 87) << 1)) % 128;
            // Entries are fetched by index from 0 to _count - 1, so they go out in delegate's
            // order.
            CacheKey _item = (CacheKey) SortedEntryList.dispatch(new Object[]{delegate, _i}, -1841389388, 1841389429, _i);
            // Switches on the entry's key. Each case writes the opcode that readFrom stores
            // under that key, and keys with no case are not written.
            switch (_item.getHash()) {
                case -2096993864: {
                    Object[] _args = new Object[1];
                    // The opcode is written only after the value maps to a CodeEnum, so an
                    // unmapped value never leaves an opcode without its payload.
                    CodeEnum _val = CodeEnum.fromCode(((Integer) Frame.execute(_args, -1367929130, 1367929140,
                            System.identityHashCode(_args[0] = _item.getValue()))).intValue());
                    if (_val != null) {
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        Packet.dispatch(new Object[]{reader, 12L}, 1642861699, -1642861691, System.identityHashCode(reader));
                        Packet.dispatch(new Object[]{reader, (long) _val.index()}, 1642861699, -1642861691,
                                System.identityHashCode(reader));
                        _seq128 = phase;
                        int _sum = (_seq128 ^ 44) + ((_seq128 & 44) << 1);
                        ticket = (~_sum + (_sum << 1)) % 128;
                    }
                    break;
                }
                case -1348783053: {
                    // The keys of opcodes 14, 15, 9, 11, 10 and 7 share this writer call, matching
                    // their shared loader on the read side.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 14L}, 1642861699, -1642861691, _item), reader},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    phase = (ticket + 67) % 128;
                    break;
                }
                case -1344709797: {
                    // Opcode 6 has its own writer, just as it has its own loader on the read side.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 6L}, 1642861699, -1642861691, _item), reader},
                            1777367049, -1777367037, (int) System.currentTimeMillis());
                    _seq128 = phase;
                    ticket = (((_seq128 | 13) << 1) - (_seq128 ^ 13)) % 128;
                    break;
                }
                case -1261995068: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 15L}, 1642861699, -1642861691, _item), reader},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break;
                }
                case -1040369234: {
                    Object[] _args = new Object[1];
                    // Opcode 16 is written only for a non-null ByteWindow. The value goes
                    // through the same writer as opcode 17.
                    ByteWindow _val = (ByteWindow) Frame.execute(_args, 705415816, -705415811, System.identityHashCode(_args[0] = _item.getValue()));
                    if (_val != null) {
                        _seq128 = ticket;
                        int _sum = (_seq128 & 87) + (_seq128 | 87);
                        phase = _sum % 128;
                        if (_sum % 2 == 0) {
                            Packet.dispatch(new Object[]{reader, 16L}, 1642861699, -1642861691, System.identityHashCode(reader));
                            CardsManagementInjector.dispatch(new Object[]{reader, _val}, -681352847, 681352852, (int) System.currentTimeMillis());
                            int _trap = 97 / 0;
                        } else {
                            Packet.dispatch(new Object[]{reader, 16L}, 1642861699, -1642861691, System.identityHashCode(reader));
                            CardsManagementInjector.dispatch(new Object[]{reader, _val}, -681352847, 681352852, (int) System.currentTimeMillis());
                        }
                        phase = (ticket + 7) % 128;
                    }
                    break;
                }
                case -332908308: {
                    // Opcodes 13, 5 and 3 share this writer, matching their shared loader on the
                    // read side.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 13L}, 1642861699, -1642861691, _item), reader},
                            -565727152, 565727165, (int) System.currentTimeMillis());
                    break;
                }
                case -270556199: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 9L}, 1642861699, -1642861691, _item), reader},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    phase = (ticket + 29) % 128;
                    break;
                }
                case -232641414: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 11L}, 1642861699, -1642861691, _item), reader},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    _seq128 = phase;
                    int _flip = _seq128 & ~95 | ~_seq128 & 95;
                    int _carry = -(-((_seq128 & 95) << 1));
                    ticket = (((_flip | _carry) << 1) - (_carry ^ _flip)) % 128;
                    break;
                }
                case -221915691: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 10L}, 1642861699, -1642861691, _item), reader},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    _seq128 = phase;
                    int _sum = (_seq128 ^ 106) + ((_seq128 & 106) << 1);
                    ticket = (~_sum + (_sum << 1)) % 128;
                    break;
                }
                case 180436919: {
                    Object[] _args = new Object[1];
                    // A nested list is written by a ChainNode's writeTo, so the depth of
                    // nesting sets the depth of recursion. A null ItemList writes nothing, not
                    // even opcode 8.
                    ItemList _outer2 = (ItemList) Frame.execute(_args, 1193489201, -1193489198, System.identityHashCode(_args[0] = _item.getValue()));
                    if (_outer2 != null) {
                        Packet.dispatch(new Object[]{reader, 8L}, 1642861699, -1642861691, System.identityHashCode(reader));
                        new ChainNode<>(_outer2, new StateMachine(SortedEntryList.EMPTY)).writeTo(reader);
                        phase = (ticket + 35) % 128;
                    }
                    break;
                }
                case 387985731: {
                    Object[] _args = new Object[1];
                    ByteWindow _val = (ByteWindow) Frame.execute(_args, 705415816, -705415811, System.identityHashCode(_args[0] = _item.getValue()));
                    if (_val != null) {
                        _seq128 = phase;
                        ticket = ((_seq128 ^ 29) + ((_seq128 & 29) << 1)) % 128;
                        Packet.dispatch(new Object[]{reader, 17L}, 1642861699, -1642861691, System.identityHashCode(reader));
                        CardsManagementInjector.dispatch(new Object[]{reader, _val}, -681352847, 681352852, (int) System.currentTimeMillis());
                    }
                    break;
                }
                case 681994155: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 5L}, 1642861699, -1642861691, _item), reader},
                            -565727152, 565727165, (int) System.currentTimeMillis());
                    _seq128 = ticket;
                    phase = b_2.m((_seq128 ^ 21 | _seq128 & 21) << 1, ~-(~_seq128 & 21 | _seq128 & ~21), 1, 128);
                    break;
                }
                case 882901243: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 3L}, 1642861699, -1642861691, _item), reader},
                            -565727152, 565727165, (int) System.currentTimeMillis());
                    _seq128 = phase;
                    ticket = (((_seq128 | 73) << 1) - (_seq128 ^ 73)) % 128;
                    break;
                }
                case 1259044443: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(reader, new Object[]{reader, 7L}, 1642861699, -1642861691, _item), reader},
                            -257906210, 257906224, (int) System.currentTimeMillis());
                    _seq128 = phase;
                    int _flip = _seq128 & ~27 | ~_seq128 & 27;
                    int _carry = -(-((_seq128 & 27) << 1));
                    ticket = (((_flip | _carry) << 1) - (_carry ^ _flip)) % 128;
                    break;
                }
                case 1678348498: {
                    Object[] _args = new Object[1];
                    int _val2 = ((Integer) Frame.execute(_args, -1367929130, 1367929140,
                            System.identityHashCode(_args[0] = _item.getValue()))).intValue();
                    int _state = StatusCode.guardState;
                    int _and = _state & 13;
                    int _or = -(-(_state | 13));
                    int _mixed = (((_and | _or) << 1) - (_and ^ _or)) % 128;
                    StatusCode.guardIndex = _mixed;
                    StatusCode _term;
                    // The converted value is matched against two fixed codes, one for LOW and one
                    // for HIGH. Any other value writes nothing, as with an unknown kind on the
                    // read side.
                    if (_val2 != -546673880) {
                        if (_val2 != 89228382) {
                            _mixed += 105;
                            StatusCode.guardState = _mixed % 128;
                            _term = null;
                        } else {
                            _term = StatusCode.HIGH;
                            int _and2 = _state & 63;
                            int _left = (_state ^ 63 | _and2) << 1;
                            int _right = -((_state | 63) & ~_and2);
                            StatusCode.guardIndex = ((_left ^ _right) + ((_right & _left) << 1)) % 128;
                        }
                    } else {
                        _term = StatusCode.LOW;
                        StatusCode.guardState = ((_mixed & ~111 | ~_mixed & 111) + ((_mixed & 111) << 1)) % 128;
                    }
                    if (_term != null) {
                        _seq128 = ticket;
                        int _and3 = _seq128 & 15;
                        int _sum = _and3 - ~(_seq128 ^ 15 | _and3) - 1;
                        phase = _sum % 128;
                        if (_sum % 2 == 0) {
                            Packet.dispatch(new Object[]{reader, 2L}, 1642861699, -1642861691, System.identityHashCode(reader));
                            Packet.dispatch(new Object[]{reader, (long) _term.index()}, 1642861699, -1642861691,
                                    System.identityHashCode(reader));
                            int _trap = 50 / 0;
                        } else {
                            Packet.dispatch(new Object[]{reader, 2L}, 1642861699, -1642861691, System.identityHashCode(reader));
                            Packet.dispatch(new Object[]{reader, (long) _term.index()}, 1642861699, -1642861691,
                                    System.identityHashCode(reader));
                        }
                    }
                    break;
                }
                case 1931071374: {
                    Object[] _args = new Object[2];
                    _args[0] = reader;
                    Object[] _keyArgs = new Object[1];
                    // The long is computed before the opcode is written. Both writes then go
                    // through the same call with different values.
                    long _cmd = ((Long) Frame.execute(_keyArgs, -509844132, 509844140,
                            System.identityHashCode(_keyArgs[0] = _item.getValue()))).longValue();
                    Packet.dispatch(new Object[]{reader, 4L}, 1642861699, -1642861691, System.identityHashCode(reader));
                    _args[1] = _cmd;
                    Packet.dispatch(_args, 1642861699, -1642861691, System.identityHashCode(reader));
                    ticket = (phase + 79) % 128;
                    break;
                }
                case 2045916435: {
                    Object[] _args = new Object[1];
                    // Written as opcode 1 followed by the Level2 index, and only when the code
                    // maps to a Level2.
                    Level2 _val3 = Level2.fromCode(((Integer) Frame.execute(_args, -1367929130, 1367929140,
                            System.identityHashCode(_args[0] = _item.getValue()))).intValue());
                    if (_val3 != null) {
                        ticket = (phase + 21) % 128;
                        Packet.dispatch(new Object[]{reader, 1L}, 1642861699, -1642861691, System.identityHashCode(reader));
                        Packet.dispatch(new Object[]{reader, (long) _val3.index()}, 1642861699, -1642861691,
                                System.identityHashCode(reader));
                        _seq128 = ticket;
                        int _and = _seq128 & 17;
                        int _or = -(-(_seq128 ^ 17 | _and));
                        phase = ((_and ^ _or) + ((_or & _and) << 1)) % 128;
                    }
                    break;
                }
                default:
                    break;
            }
            // These steps add 1 to _i. _step is _i - 123, and the last two lines add 124. From 0,
            // _step is -123 and _i ends at 1.
            int _low = _i & ~122;
            int _step = (~_low & (_i | -123)) + (_low << 1);
            int _and = _step & 124;
            _i = ((_step | 124) & ~_and) - ~-(-(_and << 1)) - 1;
            _seq128 = ticket;
            phase = (((_seq128 | 101) << 1) - (_seq128 ^ 101)) % 128;
        }
        // Runs once after the last entry and pairs with the call made before the loop. The
        // empty-list path skips both calls.
        Packet.dispatch(new Object[]{reader}, 381595057, -381595046, System.identityHashCode(reader));
        _seq128 = phase;
        int _flip = _seq128 & ~7 | ~_seq128 & 7;
        int _carry = (_seq128 & 7) << 1;
        ticket = (((_flip | _carry) << 1) - (_carry ^ _flip)) % 128;
    }

    /**
     * Looks up the value under opcode 1's key and maps it with Level2.fromCode. Returns null when
     * that mapping gives null.
     */
    public final Level2 findEntry() {
        int _seq128 = ticket;
        phase = ((_seq128 & 85) + (_seq128 | 85)) % 128;
        Object[] _args = new Object[2];
        Integer _key = 2045916435;
        _args[0] = delegate;
        _args[1] = _key;
        Level2 _err = Level2.fromCode(((Integer) SortedEntryList.dispatch(_args, -326771230, 326771254, 2045916435)).intValue());
        if (_err != null) {
            _seq128 = ticket;
            int _next = ((_seq128 | 48) << 1) - (_seq128 ^ 48) - 1;
            int _state = _next % 128;
            phase = _state;
            if (_next % 2 == 0) {
                throw null;
            }
            int _and = _state & 109;
            int _mix = _and + (_state ^ 109 | _and);
            ticket = _mix % 128;
            if (_mix % 2 != 0) {
                throw null;
            }
            return _err;
        }
        int _tail = phase + 93;
        ticket = _tail % 128;
        if (_tail % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final ResponseBuilder withResponse(Frame reader) {
        int _seq128 = ticket;
        int _and = _seq128 & 81;
        int _xor = (_seq128 | 81) & ~_and;
        int _carry = -(-(_and << 1));
        phase = ((_xor ^ _carry) + ((_xor & _carry) << 1)) % 128;
        SortedEntryList _list = (SortedEntryList) reader;
        NavCommandProcessor _result = new NavCommandProcessor(_list);
        _seq128 = ticket;
        int _xor2 = _seq128 ^ 35;
        int _carry2 = (_seq128 & 35) << 1;
        int _sum = (_xor2 ^ _carry2) + ((_carry2 & _xor2) << 1);
        phase = _sum % 128;
        if (_sum % 2 == 0) {
            int _trap = 1 / 0;
        }
        return _result;
    }

    /**
     * The text comes entirely from delegate's toString.
     */
    @Override
    public final String toString() {
        int _sum = ticket + 55;
        phase = _sum % 128;
        Frame _frame = this.delegate;
        String _text;
        if (_sum % 2 == 0) {
            _text = _frame.toString();
            int _trap = 56 / 0;
        } else {
            _text = _frame.toString();
        }
        return _text;
    }
}
