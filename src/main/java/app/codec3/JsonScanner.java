/*
 * Scans JSON-style text held in a ByteSlice. A JsonScanner keeps a read position and a line
 * counter over its source, and the static dispatch method runs one operation chosen by the sum of
 * its key and salt. Every reader except readString first calls case 8, which skips whitespace and
 * returns the next character, then reads on from position, which already points one past that
 * character. Literals are matched with the byte comparison in the default case, and strings are
 * consumed by readString. A successful read moves position and returns a ByteSlice built from
 * source between a start and an end index; a failed one throws CodedException with the current
 * offset. The static stateLow and stateHigh counters are shared by every scanner and are rewritten
 * on most steps.
 */
package app.codec3;

import androidx.navigation.b_2;

/**
 * Holds the per-scanner cursor state; all parsing logic is static and takes the scanner as
 * args[0], so one scanner must not be driven from two threads at once, since position and offset
 * are plain fields.
 */
public final class JsonScanner {
    // Control-flow counters, always kept modulo 128.
    public static int stateLow;
    /**
     * Starts at 1 while stateLow starts at 0; both are static, so every scanner in the process
     * shares and changes them.
     */
    public static int stateHigh = 1;
    /**
     * Pattern for the default-case comparison in parseValue; its length of 4 is why a match
     * advances position to start + 4.
     */
    public static final byte[] trueBytes = new byte[]{116, 114, 117, 101};
    /**
     * Pattern for the same comparison; its length of 5 matches the start + 5 advance in
     * parseValue.
     */
    public static final byte[] falseBytes = new byte[]{102, 97, 108, 115, 101};
    /**
     * Bytes being scanned; parseValue and case 2 read its length and data fields directly, while
     * other paths get the length through ByteSlice.dispatch.
     */
    public final ByteSlice source;
    /**
     * Index of the next unread byte; after the whitespace skip it sits one past the returned
     * character, which is why readers take position - 1 as the token start.
     */
    public int position = 0;
    /**
     * Starts at 1 and grows by one for each newline skipped in case 8, so it acts as a line
     * number; it is the value given to every CodedException.
     */
    public int offset = 1;

    static {
        System.currentTimeMillis();
        System.currentTimeMillis();
    }

    /**
     * A new scanner starts at position 0 and offset 1; nothing is read until an operation is
     * dispatched.
     */
    public JsonScanner(ByteSlice source) {
        this.source = source;
    }

    // Parses the literal "true" or "false" and returns its slice.
    public static ByteSlice parseValue(Object[] args) {
        Object[] peekArgs = new Object[1];
        JsonScanner scanner = (JsonScanner) args[0];
        peekArgs[0] = scanner;
        stateLow = (stateHigh + 27) % 128;
        // Key sum 8 skips whitespace and returns the next character as an int, or -1 when the
        // source is exhausted.
        int token = ((Integer) dispatch(peekArgs, 794647765, -794647757, System.identityHashCode(scanner))).intValue();
        // Index of the character just returned; for example, if the skip stopped on index 3,
        // position is 4 and start is 3.
        int start = scanner.position - 1;
        ByteSlice bytes = scanner.source;
        // Bytes left from start to the end of the source, so the default case can reject a pattern
        // longer than what remains before indexing data.
        int remaining = bytes.length - start;
        byte[] data = bytes.data;
        // Token 102 tries falseBytes and token 116 tries trueBytes; any other token, or a pattern
        // that does not match, reaches the CodedException at the end.
        if (token != 102) {
            if (token == 116
                    && (Boolean) dispatch(new Object[]{trueBytes, data, start, remaining}, -653077921, 653077921, start)) {
                stateLow = (stateHigh + 71) % 128;
                Object[] sliceArgs = new Object[3];
                sliceArgs[0] = bytes;
                // Position jumps past all four bytes of the match, so the next read begins right
                // after the literal; the slice runs from start to that end.
                int end = scanner.position = start + 4;
                sliceArgs[1] = start;
                sliceArgs[2] = end;
                ByteSlice slice = (ByteSlice) ByteSlice.dispatch(sliceArgs, 287007604, -287007596, start);
                stateHigh = (stateLow + 77) % 128;
                return slice;
            }
        } else if ((Boolean) dispatch(new Object[]{falseBytes, data, start, remaining}, -653077921, 653077921, start)) {
            stateLow = (stateHigh + 103) % 128;
            Object[] sliceArgs = new Object[3];
            sliceArgs[0] = bytes;
            // Same as the other branch, but the pattern has five bytes, so position and the slice
            // end are start + 5.
            int end = scanner.position = start + 5;
            sliceArgs[1] = start;
            sliceArgs[2] = end;
            ByteSlice slice = (ByteSlice) ByteSlice.dispatch(sliceArgs, 287007604, -287007596, start);
            int next = stateHigh + 105;
            stateLow = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return slice;
        }
        // Reports the line counted so far, since offset only grows while whitespace is skipped.
        throw new CodedException(scanner.offset);
    }

    // Moves the position past the closing quote of a string, honouring backslash escapes.
    public static void readString(Object[] args) {
        Object[] lengthArgs = new Object[1];
        JsonScanner scanner = (JsonScanner) args[0];
        int low = stateLow;
        stateHigh = b_2.m((low | 0x3f) << 1, (low ^ 0x3f) - 1, 1, 128);
        // Key sum 14 on the source yields its length, which bounds the loop below.
        int length = ((Integer) ByteSlice.dispatch(lengthArgs, -765092080, 765092094,
                System.identityHashCode(lengthArgs[0] = scanner.source))).intValue();
        // Callers leave position just after the opening quote, so the scan starts on the first
        // content byte.
        int i = scanner.position;
        int current = stateLow;
        stateHigh = b_2.n(current & 2, current | 2, -1, 128);
        // Set by a backslash; the following byte is consumed whatever it is, so an escaped quote
        // does not end the string.
        boolean escape = false;
        int next;
        for (; i < length; i = next) {
            stateLow = (stateHigh + 9) % 128;
            next = i + 1;
            Object[] charArgs = new Object[2];
            charArgs[0] = scanner.source;
            charArgs[1] = i;
            // Key sum 7 returns the character at index i of the source.
            char ch = (Character) ByteSlice.dispatch(charArgs, 1428282550, -1428282543, i);
            if (!escape) {
                // An unescaped quote ends the scan with i one past it; for example, with content
                // at 5 and 6 and the quote at 7, i becomes 8.
                if (ch == '"') {
                    i = next;
                    break;
                }
                if (ch == '\\') {
                    int high = (stateLow + 63) % 128;
                    stateHigh = high;
                    stateLow = (high + 41) % 128;
                    escape = true;
                }
                stateHigh = (stateLow + 45) % 128;
            } else {
                int escapedLow = (stateHigh + 83) % 128;
                stateLow = escapedLow;
                stateHigh = b_2.m(escapedLow & 0x2f, ~(escapedLow | 0x2f), 1, 128);
                // Cleared after one byte, so a doubled backslash cancels out: the second one is
                // taken as the escaped byte and the next quote still ends the string.
                escape = false;
            }
        }
        // When no closing quote is found, i equals length, so position is left at the end of the
        // source and this method itself raises nothing.
        scanner.position = i;
        int end = stateHigh + 117;
        stateLow = end % 128;
        if (end % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    // Selects the operation by key + salt.
    public static Comparable dispatch(Object[] args, int key, int salt, int hash) {
        boolean fallback = false;
        // Passed by case 6 to case 3 as the alternative token.
        Integer zero = 0;
        Object result = null;
        // Returned by case 8 when only whitespace remains.
        Integer notFound = -1;
        switch (key + salt) {
            case 1: {
                // Expects the next token to be one of two characters.
                JsonScanner scanner = (JsonScanner) args[0];
                // Both alternatives are compared with the raw int returned by the whitespace skip,
                // so -1 at end of input matches neither unless a caller passes -1.
                int expected = ((Number) args[1]).intValue();
                int alternative = ((Number) args[2]).intValue();
                int next = stateLow + 29;
                stateHigh = next % 128;
                if (next % 2 == 0) {
                    ((Integer) dispatch(new Object[]{scanner}, 794647765, -794647757, System.identityHashCode(scanner))).getClass();
                    throw null;
                }
                int token = ((Integer) dispatch(new Object[]{scanner}, 794647765, -794647757, System.identityHashCode(scanner)))
                        .intValue();
                // A token that matches neither choice is an error; on success the token is
                // returned so the caller can tell which one was seen.
                if (expected != token && alternative != token) {
                    throw new CodedException(scanner.offset);
                }
                int high = stateHigh;
                stateLow = b_2.o(high & 0x5a, high | 0x5a, 1, 128);
                result = token;
                break;
            }
            case 2: {
                // Parses the literal "null".
                Object[] peekArgs = new Object[1];
                JsonScanner scanner = (JsonScanner) args[0];
                peekArgs[0] = scanner;
                stateLow = (stateHigh + 3) % 128;
                literal: {
                    // The token must be 110; then three more bytes must remain from position and
                    // match in order, or control breaks out of the labelled block to the throw.
                    if (((Integer) dispatch(peekArgs, 794647765, -794647757, System.identityHashCode(scanner))).intValue() == 110) {
                        stateHigh = (stateLow + 59) % 128;
                        int i = scanner.position;
                        ByteSlice bytes = scanner.source;
                        if (bytes.length - i >= 3) {
                            int low = stateLow;
                            int next = low + 119;
                            stateHigh = next % 128;
                            byte[] data = bytes.data;
                            int second;
                            if (next % 2 == 0) {
                                second = i + 2;
                                if (data[i] != 41) {
                                    break literal;
                                }
                            } else {
                                second = i + 1;
                                if (data[i] != 117) {
                                    break literal;
                                }
                            }
                            int next2 = low + 81;
                            stateHigh = next2 % 128;
                            int third;
                            if (next2 % 2 == 0) {
                                third = second + 78;
                                if (data[second] != 57) {
                                    break literal;
                                }
                            } else {
                                third = second + 1;
                                if (data[second] != 108) {
                                    break literal;
                                }
                            }
                            int end = third + 1;
                            if (data[third] == 108) {
                                int next3 = low + 119;
                                stateHigh = next3 % 128;
                                Object slice;
                                if (next3 % 2 == 0) {
                                    scanner.position = end;
                                    Object[] sliceArgs = new Object[3];
                                    sliceArgs[0] = bytes;
                                    int sliceStart = end >> 5;
                                    sliceArgs[1] = sliceStart;
                                    sliceArgs[2] = end;
                                    slice = ByteSlice.dispatch(sliceArgs, 287007604, -287007596, sliceStart);
                                } else {
                                    scanner.position = end;
                                    Object[] sliceArgs = new Object[3];
                                    sliceArgs[0] = bytes;
                                    // In this branch the slice starts four bytes before end, which
                                    // is the token's own index. For example, a token at 10 leaves
                                    // position 11; bytes 11 to 13 are checked, end is 14, the
                                    // slice covers 10 to 14, and position becomes 14.
                                    int sliceStart = end - 4;
                                    sliceArgs[1] = sliceStart;
                                    sliceArgs[2] = end;
                                    slice = ByteSlice.dispatch(sliceArgs, 287007604, -287007596, sliceStart);
                                }
                                result = (ByteSlice) slice;
                                break;
                            }
                        }
                    }
                }
                // Reached on a wrong first token, too few bytes left, or any byte mismatch.
                throw new CodedException(scanner.offset);
            }
            case 3: {
                // Reads a string when the next token is a quote; returns null when it is the given character.
                Object[] expectArgs = new Object[3];
                JsonScanner scanner = (JsonScanner) args[0];
                expectArgs[0] = scanner;
                int alternative = ((Number) args[1]).intValue();
                int high = stateHigh;
                stateLow = b_2.o(high & 0x34, high | 0x34, 1, 128);
                expectArgs[1] = 34;
                expectArgs[2] = alternative;
                // Case 1 demands the next token be 34 or the given alternative and returns which
                // one it was; anything else throws there.
                if (34 == ((Integer) dispatch(expectArgs, -1272125209, 1272125210, 34)).intValue()) {
                    stateLow = (stateHigh + 3) % 128;
                    Object[] sliceArgs = new Object[3];
                    int start = scanner.position;
                    // Key sum 4 runs readString, leaving position one past the closing quote.
                    dispatch(new Object[]{scanner}, -1811668317, 1811668321, System.identityHashCode(scanner));
                    // Dropping one byte excludes the closing quote, so the slice holds only the
                    // content. For example, with the opening quote at 0 and two content bytes,
                    // start is 1, readString ends at 4, end is 3, and the slice covers 1 to 3.
                    int end = scanner.position - 1;
                    sliceArgs[0] = scanner.source;
                    sliceArgs[1] = start;
                    sliceArgs[2] = end;
                    result = (ByteSlice) ByteSlice.dispatch(sliceArgs, 287007604, -287007596, start);
                    stateHigh = (stateLow + 49) % 128;
                    break;
                }
                // When the alternative token was seen, result stays null so the caller can treat
                // it as a terminator rather than a string.
                stateHigh = (stateLow + 59) % 128;
                break;
            }
            case 4:
                // readString returns nothing, so this case yields null; its effect is the new
                // position.
                readString(args);
                break;
            case 5: {
                // Parses an integer number with an optional minus sign.
                JsonScanner scanner = (JsonScanner) args[0];
                int next = stateHigh + 109;
                stateLow = next % 128;
                int token;
                int i;
                boolean negative;
                sign: {
                    if (next % 2 != 0) {
                        token = ((Integer) dispatch(new Object[]{scanner}, 794647765, -794647757,
                                System.identityHashCode(scanner))).intValue();
                        i = scanner.position;
                        if (token != 119) {
                            stateLow = (stateHigh + 41) % 128;
                            negative = false;
                            break sign;
                        }
                    } else {
                        token = ((Integer) dispatch(new Object[]{scanner}, 794647765, -794647757,
                                System.identityHashCode(scanner))).intValue();
                        i = scanner.position;
                        // Token 45 marks the sign; any other token is kept as the first digit
                        // candidate, and i stays at position.
                        if (token != 45) {
                            stateLow = (stateHigh + 41) % 128;
                            negative = false;
                            break sign;
                        }
                    }
                    int signLow = (stateHigh + 13) % 128;
                    stateLow = signLow;
                    stateHigh = (signLow + 73) % 128;
                    negative = true;
                }
                if (negative) {
                    stateLow = (stateHigh + 11) % 128;
                    Object[] charArgs = new Object[2];
                    charArgs[0] = scanner.source;
                    charArgs[1] = i;
                    // With a sign, the byte right after it becomes the first digit candidate and i
                    // moves past it.
                    token = ((Character) ByteSlice.dispatch(charArgs, 1428282550, -1428282543, i)).charValue();
                    i = i + 1;
                    stateHigh = (stateLow + 53) % 128;
                }
                // The first digit candidate must lie between 48 and 57 inclusive, or the number is
                // rejected by the throw below.
                if (token >= 48) {
                    stateLow = (stateHigh + 73) % 128;
                    if (token <= 57) {
                        Object[] lengthArgs = new Object[1];
                        int length = ((Integer) ByteSlice.dispatch(lengthArgs, -765092080, 765092094,
                                System.identityHashCode(lengthArgs[0] = scanner.source))).intValue();
                        stateHigh = (stateLow + 19) % 128;
                        ByteSlice bytes;
                        while (true) {
                            bytes = scanner.source;
                            if (i >= length) {
                                break;
                            }
                            int step = stateHigh + 27;
                            stateLow = step % 128;
                            char ch;
                            if (step % 2 != 0) {
                                ch = (Character) ByteSlice.dispatch(new Object[]{bytes, i}, 1428282550, -1428282543, i);
                                if (ch < 'p') {
                                    break;
                                }
                            } else {
                                ch = (Character) ByteSlice.dispatch(new Object[]{bytes, i}, 1428282550, -1428282543, i);
                                // Digits are consumed until a byte below '0' or above '9', so a
                                // fraction, exponent or delimiter ends the slice.
                                if (ch < '0') {
                                    break;
                                }
                            }
                            int digitLow = stateLow;
                            stateHigh = b_2.n(digitLow ^ 0x78, (digitLow & 0x78) << 1, -1, 128);
                            if (ch > '9') {
                                break;
                            }
                            int digitHigh = (digitLow + 21) % 128;
                            stateHigh = digitHigh;
                            i++;
                            stateLow = (digitHigh + 99) % 128;
                        }
                        Object[] sliceArgs = new Object[3];
                        sliceArgs[0] = bytes;
                        // The slice begins at the token's index, so a sign is included. For
                        // example, for -12 followed by a comma, the sign is at 0 and position is
                        // 1; '1' moves i to 2, '2' to 3, the comma stops the loop, and the slice
                        // covers 0 to 3.
                        int start = scanner.position - 1;
                        sliceArgs[1] = start;
                        sliceArgs[2] = i;
                        result = (ByteSlice) ByteSlice.dispatch(sliceArgs, 287007604, -287007596, start);
                        // Position moves to the first non-digit, which is left unread for the next
                        // operation.
                        scanner.position = i;
                        stateHigh = (stateLow + 89) % 128;
                        break;
                    }
                }
                throw new CodedException(scanner.offset);
            }
            case 6: {
                // Reads a string that must start at the next token.
                JsonScanner scanner = (JsonScanner) args[0];
                int next = stateHigh + 125;
                stateLow = next % 128;
                found: {
                    ByteSlice slice;
                    if (next % 2 != 0) {
                        // Key sum 3 with alternative 0 reads a string; null means the token was
                        // the alternative, which is not accepted here.
                        slice = (ByteSlice) dispatch(new Object[]{scanner, zero}, 1652861257, -1652861254, 0);
                        if (slice == null) {
                            break found;
                        }
                    } else {
                        slice = (ByteSlice) dispatch(new Object[]{scanner, zero}, 1652861257, -1652861254, 0);
                        if (slice == null) {
                            break found;
                        }
                    }
                    result = slice;
                    stateHigh = (stateLow + 37) % 128;
                    break;
                }
                // Thrown when the token is not an opening quote: case 1 throws for most tokens,
                // and the alternative path lands here.
                throw new CodedException(scanner.offset);
            }
            case 7:
                result = parseValue(args);
                break;
            case 8: {
                // Skips whitespace, counting line breaks, and returns the next character or -1.
                JsonScanner scanner = (JsonScanner) args[0];
                int next = stateLow + 81;
                stateHigh = next % 128;
                if (next % 2 == 0) {
                    Object[] lengthArgs = new Object[1];
                    ((Integer) ByteSlice.dispatch(lengthArgs, -765092080, 765092094,
                            System.identityHashCode(lengthArgs[0] = scanner.source))).getClass();
                    throw null;
                }
                Object[] lengthArgs = new Object[1];
                // Length of the source via key sum 14; the skip never reads past it.
                int length = ((Integer) ByteSlice.dispatch(lengthArgs, -765092080, 765092094,
                        System.identityHashCode(lengthArgs[0] = scanner.source))).intValue();
                int i = scanner.position;
                while (i < length) {
                    int step = stateHigh + 63;
                    stateLow = step % 128;
                    ByteSlice bytes = scanner.source;
                    int after;
                    char ch;
                    skip: {
                        if (step % 2 != 0) {
                            after = i + 2;
                            ch = (Character) ByteSlice.dispatch(new Object[]{bytes, i}, 1428282550, -1428282543, i);
                            if (ch > 'Q') {
                                break skip;
                            }
                        } else {
                            after = i + 1;
                            ch = (Character) ByteSlice.dispatch(new Object[]{bytes, i}, 1428282550, -1428282543, i);
                            // Every character at or below ' ' counts as whitespace in this branch,
                            // control characters included.
                            if (ch > ' ') {
                                break skip;
                            }
                        }
                        // Each newline skipped raises offset by one, which is how errors report
                        // the line.
                        if (ch == '\n') {
                            stateLow = (stateHigh + 73) % 128;
                            scanner.offset = scanner.offset + 1;
                            stateHigh = (stateLow + 125) % 128;
                        }
                        i = after;
                        continue;
                    }
                    // The first non-whitespace character is consumed: position moves past it, and
                    // its code is returned as an Integer.
                    scanner.position = after;
                    stateLow = (stateHigh + 27) % 128;
                    result = (int) ch;
                    return (Comparable) result;
                }
                // Running out of input leaves position at length and returns -1. For example, for
                // two spaces, a newline and a space before an 'x' at index 4, offset rises by one
                // and the call returns the code of 'x' with position 5.
                scanner.position = length;
                int end = stateHigh + 39;
                stateLow = end % 128;
                if (end % 2 != 0) {
                    int trap = 31 / 0;
                }
                result = notFound;
                break;
            }
            default: {
                // Compares the expected bytes with the data starting at the given index.
                byte[] expected = (byte[]) args[0];
                byte[] data = (byte[]) args[1];
                int index = ((Number) args[2]).intValue();
                int remaining = ((Number) args[3]).intValue();
                int low = stateLow;
                int next = low + 59;
                int high = next % 128;
                stateHigh = high;
                int length;
                fits: {
                    if (next % 2 == 0) {
                        length = expected.length;
                        int trap = 37 / 0;
                        if (length <= remaining) {
                            break fits;
                        }
                    } else {
                        length = expected.length;
                        // A pattern longer than the remaining bytes is rejected before any data
                        // byte is read; for example, a four-byte pattern with three bytes left
                        // yields FALSE.
                        if (length <= remaining) {
                            break fits;
                        }
                    }
                    stateLow = (high + 7) % 128;
                    result = Boolean.FALSE;
                    break;
                }
                stateHigh = (low + 85) % 128;
                int i = 0;
                while (i < length) {
                    int current = stateHigh;
                    int step = current + 13;
                    int stepLow = step % 128;
                    stateLow = stepLow;
                    if (step % 2 != 0) {
                        byte left = expected[i];
                        byte right = data[index];
                        throw null;
                    }
                    // A differing byte ends the comparison early and returns from inside the loop.
                    if (expected[i] != data[index]) {
                        int parity = stepLow + 61;
                        stateHigh = parity % 128;
                        result = !(parity % 2 != 0 ? true : fallback);
                        return (Comparable) result;
                    }
                    i++;
                    index++;
                    stateLow = (current + 7) % 128;
                }
                stateLow = (stateHigh + 7) % 128;
                // Every byte of the pattern matched at consecutive positions from index.
                result = Boolean.TRUE;
                break;
            }
        }
        return (Comparable) result;
    }
}
