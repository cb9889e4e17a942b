package app.crypto;

import java.io.Closeable;

/**
 * Closeable whose close throws no checked exception, so it can be used in try-with-resources and
 * released through ArrayWiper without a catch.
 */
public interface Closeable2 extends Closeable {
    @Override
    void close();
}
