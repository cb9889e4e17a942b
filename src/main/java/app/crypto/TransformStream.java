/*
 * Serves as the base for byte-array ciphers that wrap a LongBlockCipher source. encrypt and
 * decrypt pass this object and the data to BlockCipherCore.exchange, which produces the result,
 * and close closes the source. Subclasses supply getInner. Static counters shared by all instances
 * are updated modulo 128 around each call.
 */
package app.crypto;

import java.io.Closeable;

public abstract class TransformStream implements ByteCipher {
    public static int pairedCounter;
    public static int counter = 1;

    /**
     * The wrapped cipher; it is assigned once in the constructor and closed by close().
     */
    public final LongBlockCipher source;

    public TransformStream(LongBlockCipher inner) {
        this.source = inner;
    }

    @Override
    public final void close() {
        try {
            int next = pairedCounter + 95;
            counter = next % 128;
            int parity = next % 2;
            // The source is closed through its Closeable view, so any exception it throws reaches
            // the catch below.
            Closeable closeable = this.source;
            if (parity == 0) {
                closeable.close();
                throw null;
            }
            closeable.close();
            int after = counter + 41;
            pairedCounter = after % 128;
            if (after % 2 != 0) {
                int unused = 97 / 0;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was raised unchanged, including checked exceptions the signature
            // does not declare. The throw keyword only satisfies the compiler, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Supplies the block-level cipher for this stream; SeededStreamFactory returns a new chaining
     * instance on each call.
     */
    public abstract LongBlockCipher getInner();

    @Override
    public final byte[] decrypt(byte[] data) {
        counter = (pairedCounter + 13) % 128;
        // -1563823729 + 1563823730 = 1 is the decrypt selector for exchange. The last argument is
        // the current time truncated to int.
        byte[] result = (byte[]) BlockCipherCore.exchange(new Object[]{this, data}, -1563823729, 1563823730, (int) System.currentTimeMillis());
        int next = pairedCounter + 37;
        counter = next % 128;
        if (next % 2 == 0) {
            int unused = 58 / 0;
        }
        return result;
    }

    @Override
    public final byte[] encrypt(byte[] data) {
        counter = (pairedCounter + 21) % 128;
        // -1327849966 + 1327849973 = 7 is the encrypt selector for exchange.
        byte[] result = (byte[]) BlockCipherCore.exchange(new Object[]{this, data}, -1327849966, 1327849973, (int) System.currentTimeMillis());
        int next = counter + 89;
        pairedCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 1 / 0;
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
