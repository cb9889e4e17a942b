/*
 * Adds a 16-byte authentication tag to a base block mode's output and checks it on the way back
 * in. Each public override packs its arguments into an Object[] and calls dispatch7, whose two
 * keys add up to the number of a switch case. processBlocks (case 3) runs the base mode, then case
 * 2 writes the tag after the output. processBytes (case 4) runs the base mode on all but the last
 * 16 input bytes, rebuilds the tag and compares it with the received one. close (case 5) ends the
 * instance by wiping key and nonce, and the static counters are shared by every instance.
 */
package app.crypto;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Wraps a {@link CipherBase} block cipher to encrypt and decrypt data
 * with an appended 16-byte authentication tag.
 */
public final class BlockCipher3 extends BlockCipherMode
{
  // Mixing counters, stepped on every dispatched call
  public static int COUNT;

  /**
   * Each case steps COUNT and COUNT3 modulo 128, so both stay in 0..127.
   */
  public static int COUNT3 = 1;

  public final CipherFactory2 h_state;
  public final ByteSink h_buffer;
  public final DaoHolder h_hasher;
  /**
   * Cloned and encrypted in case 2 to make the tag mask; zeroed by close.
   */
  public final byte[] h_workingKey;
  /**
   * Encrypted into outputBlock by cases 1 and 6, passed to ByteCodec2 after each such use, and
   * zeroed by close.
   */
  public final byte[] h_nonce;
  public final CipherBase h_transform;          // Inner cipher


  /**
   * The arrays are stored by reference, so close zeroes the caller's key and iv arrays as well.
   */
  public BlockCipher3(CipherFactory2 state,
             ByteSink buffer,
             DaoHolder hasher,
             byte[] key,
             byte[] iv,
             CipherBase transform)
  {
    h_state = state;
    h_buffer = buffer;
    h_hasher = hasher;
    h_workingKey = key;
    h_nonce = iv;
    h_transform = transform;

    super(null);
  }

  public static Integer dispatch7(Object[] args, int key, int keyOffset, int noise) {
    Integer result = null;
    // The two keys add up to the number of the operation to run
    switch (key + keyOffset) {
      // Reached from updateCounter (1844556767 + -1844556766 = 1): encrypts the nonce into
      // outputBlock, then hands outputBlock, inputBlock and length to ByteCodec2 and the buffer to
      // GhashState.
      case 1: {
        BlockCipher3 cipher = (BlockCipher3) args[0];
        int length = ((Number) args[1]).intValue();
        int counter = COUNT + 27;
        COUNT3 = counter % 128;
        int flag = counter % 2 == 0 ? 1 : 0;
        cipher.h_transform.encryptBlock(cipher.h_nonce, cipher.outputBlock);
        ByteCodec2.dispatch(new Object[]{cipher.h_nonce}, -2015160218, 2015160227, (int) System.currentTimeMillis());
        ByteCodec2.dispatch(new Object[]{cipher.outputBlock, 0, length, cipher.inputBlock}, -1305381676, 1305381709, 0);
        GhashState.dispatch(new Object[]{cipher.h_buffer, cipher.inputBlock, flag, length}, 1504625966, -1504625960, flag);
        break;
      }
      // Builds the tag at output[outputOffset..outputOffset+16) and reads args[1..3], so callers
      // must pass all four arguments.
      case 2: {
        BlockCipher3 cipher = (BlockCipher3) args[0];
        int length = ((Number) args[1]).intValue();
        byte[] output = (byte[]) args[2];
        int outputOffset = ((Number) args[3]).intValue();
        int counter = (COUNT + 109) % 128;
        COUNT3 = counter;
        ByteSink buffer = cipher.h_buffer;
        byte[] nonce = cipher.h_state.nonce;
        long nonceBits;
        if (nonce == null) {
          COUNT = (counter + 21) % 128;
          nonceBits = 0L;
        } else {
          // Shifting by 3 turns bytes into bits: a 12-byte nonce gives 96.
          nonceBits = nonce.length << 3;
          COUNT = androidx.navigation.b_2.m((counter | 0x27) << 1, (counter ^ 0x27) - 1, 1, 128);
        }
        // Passes the nonce and data lengths to GhashState in bits, e.g. 32 data bytes become 256,
        // before the buffer's output is written at outputOffset.
        GhashState.dispatch(new Object[]{buffer, nonceBits, (long) (length << 3)}, 688274821, -688274821, System.identityHashCode(buffer));
        GhashState.dispatch(new Object[]{cipher.h_buffer, output, outputOffset}, 2082278195, -2082278191, outputOffset);
        // Encrypting a clone keeps h_workingKey unchanged, so later tags can use it again.
        byte[] keyCopy = cipher.h_workingKey.clone();
        try {
          cipher.h_transform.encryptBlock(keyCopy, keyCopy);
          ByteCodec2.dispatch(new Object[]{output, outputOffset, 16, keyCopy}, -1305381676, 1305381709, outputOffset);
        } finally {
          // The finally block zeroes the encrypted copy even when encryptBlock or the write
          // throws.
          ArrayWiper.wipe(new Object[]{keyCopy}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        }
        COUNT3 = (COUNT + 31) % 128;
        break;
      }
      // Reached from processBlocks (-491997566 + 491997569 = 3); the tag lands at outputOffset +
      // written, so output needs 16 bytes past the processed data.
      case 3: {
        BlockCipher3 cipher = (BlockCipher3) args[0];
        byte[] input = (byte[]) args[1];
        int inputOffset = ((Number) args[2]).intValue();
        int length = ((Number) args[3]).intValue();
        byte[] output = (byte[]) args[4];
        int outputOffset = ((Number) args[5]).intValue();
        COUNT = (COUNT3 + 7) % 128;
        int written = cipher.superProcessBlocks(inputOffset, length, outputOffset, input, output);
        // Write the tag right after the processed data
        dispatch7(new Object[]{cipher, length, output, outputOffset + written}, -1575619595, 1575619597, length);
        int counter = COUNT3 + 117;
        COUNT = counter % 128;
        if (counter % 2 != 0) {
          throw null;
        }
        // The count reported covers the processed data plus the 16 tag bytes, e.g. 64 data bytes
        // return 80.
        result = written + 16;
        break;
      }
      // Reached from processBytes (-1875404738 + 1875404742 = 4).
      case 4: {
        BlockCipher3 cipher = (BlockCipher3) args[0];
        byte[] input = (byte[]) args[1];
        int inputOffset = ((Number) args[2]).intValue();
        int length = ((Number) args[3]).intValue();
        byte[] output = (byte[]) args[4];
        int outputOffset = ((Number) args[5]).intValue();
        COUNT = androidx.navigation.b_2.n(COUNT3 ^ 0x2a, (COUNT3 & 0x2a) << 1, -1, 128);
        // The input length includes the tag: 80 input bytes give 64 data bytes, and the tag sits
        // at inputOffset + 64.
        int dataLength = length - 16;
        int written = cipher.superProcessBytes(inputOffset, dataLength, outputOffset, input, output);
        byte[] receivedTag = cipher.inputBlock;
        // The received tag goes into inputBlock before case 2 fills outputBlock, so the two tags
        // never share an array.
        System.arraycopy(input, inputOffset + dataLength, receivedTag, 0, 16);
        byte[] computedTag = cipher.outputBlock;
        // Rebuilds the tag over the same data length into outputBlock at offset 0.
        dispatch7(new Object[]{cipher, dataLength, computedTag, 0}, -1575619595, 1575619597, dataLength);
        // MessageDigest.isEqual checks the whole length without stopping at the first differing
        // byte. On a mismatch the written plaintext is zeroed before Config2 is thrown, so the
        // caller gets no unverified data.
        if (!MessageDigest.isEqual(receivedTag, computedTag)) {
          Arrays.fill(output, outputOffset, outputOffset + dataLength, (byte) 0);
          throw new Config2(257);
        }
        COUNT = (COUNT3 + 69) % 128;
        result = written;
        break;
      }
      // Reached from close (-694955719 + 694955724 = 5): resets the GHASH buffer and the hasher,
      // then zeroes key and nonce.
      case 5: {
        BlockCipher3 cipher = (BlockCipher3) args[0];
        int counter = COUNT3 + 57;
        COUNT = counter % 128;
        GhashState.dispatch(new Object[]{cipher.h_buffer}, 1151946756, -1151946755, System.identityHashCode(cipher.h_buffer));
        LongDigest.dispatch(new Object[]{cipher.h_hasher}, 1160982461, -1160982458, System.identityHashCode(cipher.h_hasher));
        ArrayWiper.wipe(new Object[]{cipher.h_workingKey}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        ArrayWiper.wipe(new Object[]{cipher.h_nonce}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        if (counter % 2 != 0) {
          throw new ArithmeticException("/ by zero");
        }
        break;
      }
      // Reached from updateBuffered (-696399535 + 696399541 = 6); same steps as case 1, but flag
      // is 1 when the stepped counter is odd and is passed as the offset.
      case 6: {
        BlockCipher3 cipher = (BlockCipher3) args[0];
        int length = ((Number) args[1]).intValue();
        int counter = COUNT3 + 17;
        COUNT = counter % 128;
        int flag = counter % 2 != 0 ? 1 : 0;
        byte[] outputBlock = cipher.outputBlock;
        cipher.h_transform.encryptBlock(cipher.h_nonce, outputBlock);
        ByteCodec2.dispatch(new Object[]{cipher.h_nonce}, -2015160218, 2015160227, (int) System.currentTimeMillis());
        ByteCodec2.dispatch(new Object[]{outputBlock, flag, length, cipher.inputBlock}, -1305381676, 1305381709, flag);
        GhashState.dispatch(new Object[]{cipher.h_buffer, outputBlock, flag, length}, 1504625966, -1504625960, flag);
        COUNT3 = (COUNT + 87) % 128;
        break;
      }
      // Reached from getOutputSize (-298322464 + 298322464 = 0).
      default: {
        BlockCipher3 cipher = (BlockCipher3) args[0];
        int length = ((Number) args[1]).intValue();
        int counter = COUNT3 + 51;
        COUNT = counter % 128;
        int outputSize = cipher.superGetOutputSize(length);
        if (counter % 2 != 0) {
          outputSize >>>= 4;
        } else {
          // Adds room for the 16-byte tag to the base mode's size.
          outputSize += 16;
        }
        result = outputSize;
        break;
      }
    }
    return result;
  }

  @Override
  public final int processBlocks(int inputOffset, int length, int outputOffset, byte[] input,
                              byte[] output)  {
    // Offsets are passed on as given
    return dispatch7(new Object[] { this, input, inputOffset, length, output, outputOffset }, -491997566, 491997569, 0).intValue();
  }

  @Override
  public final void close() {
    dispatch7(new Object[] { this }, -694955719, 694955724, System.identityHashCode(this));
  }

  @Override
  public final void updateBuffered(int length) {
    dispatch7(new Object[] { this, length }, -696399535, 696399541, length);
  }

  @Override
  public final int processBytes(int inputOffset, int length, int outputOffset,
                                   byte[] input, byte[] output) {
    return dispatch7(new Object[] { this, input, inputOffset, length, output, outputOffset }, -1875404738, 1875404742, inputOffset).intValue();
  }

  @Override
  public final void updateCounter(int length) {
    dispatch7(new Object[] { this, length }, 1844556767, -1844556766, length);
  }

  @Override
  public final int getOutputSize(int length) {
    return dispatch7(new Object[] { this, length }, -298322464, 298322464, length).intValue();
  }

  /**
   * These helpers let dispatch7, a static method, reach the base class versions that the overrides
   * hide.
   */
  private int superProcessBlocks(int inputOffset, int length, int outputOffset, byte[] input, byte[] output) {
    return super.processBlocks(inputOffset, length, outputOffset, input, output);
  }

  private int superProcessBytes(int inputOffset, int length, int outputOffset, byte[] input, byte[] output) {
    return super.processBytes(inputOffset, length, outputOffset, input, output);
  }

  private int superGetOutputSize(int length) {
    return super.getOutputSize(length);
  }
}
