/*
 * Packs numbers taken from args into a byte array through a ByteBuffer2 backed by a 32-byte
 * ValueHolder, or, on the other branch, gets the bytes from a nested call to encode with an empty
 * argument array. An arithmetic test on code, checkCode and argument picks the branch. Both
 * branches rewrite the static stepCounter, and the second also rewrites guardCounter, so
 * concurrent or repeated callers see each other's updates.
 */
package app.codec;

import app.crypto.ByteBuffer2;
import app.crypto.ValueHolder;

public class ByteDecoder {
    /**
     * Shared across all calls; each encode reads one counter and stores a derived value into the
     * other.
     */
    public static int guardCounter = 42;
    public static int stepCounter = 1;

    public static Object encode(Object[] args, int code, int checkCode, int argument)
    {
        int notArgument = ~argument;
        int notCheck = ~checkCode;
        byte[] result;
        // Any result other than 1 takes the writing branch, which needs args to hold at least four
        // Number elements, read as int, int, long and int.
        if ((~(code | notCheck) | ~(notCheck | notArgument)) * 859
                + ((~(argument | (~code | notCheck)) | ~(notArgument | code)) * 859 + ((code | argument) * -859 + (checkCode * -858 + code * 860))) != 1)
        {
            Object[] firstArgs = new Object[2];
            int firstValue = ((Number) args[0]).intValue();
            int secondValue = ((Number) args[1]).intValue();
            long longValue = ((Number) args[2]).longValue();
            int lastValue = ((Number) args[3]).intValue();
            Object[] markerArgs = new Object[2];
            Object[] headerArgs = new Object[2];
            ByteBuffer2 buffer = new ValueHolder(32);
            headerArgs[0] = buffer;
            headerArgs[1] = 15;
            markerArgs[0] = buffer;
            // Each dispatch call gets the same buffer and one value, in this order: 15, 165,
            // firstValue, secondValue, 1, the long with 8, 15 again, then lastValue; the final
            // argument of each call matches the last array element.
            ByteBuffer2.dispatch(headerArgs, 1482392167, -1482392163, 15);
            markerArgs[1] = 165;
            firstArgs[0] = buffer;
            ByteBuffer2.dispatch(markerArgs, 1482392167, -1482392163, 165);
            firstArgs[1] = firstValue;
            ByteBuffer2.dispatch(firstArgs, 1482392167, -1482392163, firstValue);
            ByteBuffer2.dispatch(new Object[]{buffer, secondValue}, 775138018, -775138006, secondValue);
            ByteBuffer2.dispatch(new Object[]{buffer, 1}, -74139054, 74139067, 1);
            ByteBuffer2.dispatch(new Object[]{buffer, longValue, 8}, -1130400842, 1130400857, 8);
            ByteBuffer2.dispatch(new Object[]{buffer, 15}, 1482392167, -1482392163, 15);
            ByteBuffer2.dispatch(new Object[]{buffer, lastValue}, 1482392167, -1482392163, lastValue);
            // Read after the last dispatch, so the array reflects every value passed above.
            result = buffer.data;
            int seed = ByteDecoder.guardCounter;
            // doubled is 2*(seed|31) and negated is -(seed^31), and their sum computed below
            // equals seed+31; with guardCounter 42 that is 73, so stepCounter becomes 73.
            int doubled = (seed ^ 0x1f | seed & 0x1f) << 1;
            int negated = -(~seed & 0x1f | seed & ~0x1f);
            int next = (doubled ^ negated) + ((negated & doubled) << 1);
            ByteDecoder.stepCounter = next % 128;
            if (next % 2 == 0)
            {
                int unused = 25 / 0;
            }
        }
        else
        {
            Integer zero = 0;
            int firstValue = ((Number) args[0]).intValue();
            int secondValue = ((Number) args[1]).intValue();
            long longValue = ((Number) args[2]).longValue();
            int seed = ByteDecoder.guardCounter;
            int mixed = seed ^ 0xd;
            // This equals 2*(seed|13) - (seed^13), which is seed+13; a guardCounter of 42 gives
            // 55.
            int next = ((seed & 0xd | mixed) << 1) - mixed;
            ByteDecoder.stepCounter = next % 128;
            // Both arms make the same recursive call with an empty array and firstValue as
            // argument, and the returned object is cast to byte[].
            result = (byte[]) (next % 2 == 0
                    ? encode(new Object[]{}, -1946773867, 1946773867, firstValue)
                    : encode(new Object[]{}, -1946773867, 1946773867, firstValue));
            int step = ByteDecoder.stepCounter;
            // The expression reduces to step+35, so a stepCounter of 55 sets guardCounter to 90.
            int following = (step ^ 0x24) + ((step & 0x24) << 1) - 1;
            ByteDecoder.guardCounter = following % 128;
            if (following % 2 != 0)
            {
                int unused = 93 / 0;
            }
        }
        return result;
    }
}
