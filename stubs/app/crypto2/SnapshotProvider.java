// Stand-in for the payment SDK's core, which the first commit lacks: the provider an entry store
// asks for its cipher (CallbackDispatcher kinds 4 and 5 are ones).
package app.crypto2;

import app.crypto.ByteCodec;

/**
 * Gives the cipher of an entry.
 */
public interface SnapshotProvider {
    ByteCodec get();
}
