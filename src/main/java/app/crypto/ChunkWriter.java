/*
 * Holds a mode, key and delegate and, when written to a Channel, hands them together as one Token
 * to Channel's dispatch. A key still set to the shared CacheBlob.EMPTY array is first replaced by
 * the channel's buffer, and the replacement is stored on the object, so later writes keep that
 * buffer.
 */
package app.crypto;

public final class ChunkWriter extends CipherState {
   public static int console;
   public static int nextPhase = 1;

   /**
    * super(0) runs before the fields are set; the key array is stored as given, not copied.
    */
   public ChunkWriter(int mode, byte[] key, ByteCipher delegate) {
      super(0);
      this.mode = mode;
      this.key = key;
      this.delegate = delegate;
   }

   @Override
   public final void write(Channel channel) {
      byte[] empty = CacheBlob.EMPTY;
      System.identityHashCode(this);
      int step = nextPhase + 93;
      console = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      // an unset key falls back to the channel's buffer
      if (this.key == empty) {
         // The test is by reference, so only the CacheBlob.EMPTY instance itself triggers it, not
         // any other zero-length array.
         this.key = channel.buffer;
         nextPhase = (console + 65) % 128;
      }

      Channel.dispatch(new Object[]{channel, new Token(this.mode, this.key, this.delegate)}, 130634882, -130634876, (int)System.currentTimeMillis());
      int next = console + 87;
      nextPhase = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }
}
