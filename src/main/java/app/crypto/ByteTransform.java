/*
 * Declares one operation that turns a LongDigest into a byte array.
 */
package app.crypto;

public interface ByteTransform {

    byte[] transform(LongDigest digest);

}
