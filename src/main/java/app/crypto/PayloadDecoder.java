/*
 * Pads and unpads a message inside the fixed block held in key, drawing random header bytes from
 * source, a header byte string fetched through Supplier.dispatch, the sink for mixing the two
 * halves, and invoker's Transformable for the block transform. encrypt builds the block and
 * transforms it; decrypt transforms the input into key, checks the leading zero, the header copy
 * and the 0x01 marker, and returns what follows the marker. key, workspace and lock belong to the
 * instance and are reused by every call, and both paths wipe key and workspace and dispatch on
 * lock in finally.
 */
package app.crypto;

import java.util.Arrays;

public final class PayloadDecoder implements CacheDelegate {
   public static int nextPhase;
   public static int phase = 1;
   public Metadata source;
   public int minLength;
   public byte[] key;
   public int limit;
   public BlockProcessor sink;
   public Buffer2 lock;
   public Supplier invoker;
   public int[] workspace;

   @Override
   public final byte[] encrypt(byte[] data) {
      // -1189255342 + 1189255343 is 1, so encrypt skips the first branch and runs the padding code
      // after it.
      return (byte[])transform(new Object[]{this, data}, -1189255342, 1189255343, System.identityHashCode(this));
   }

   @Override
   public final byte[] decrypt(byte[] data) {
      // 866364310 + -866364310 is 0, so decrypt takes the first branch, the unpadding code.
      return (byte[])transform(new Object[]{this, data}, 866364310, -866364310, System.identityHashCode(this));
   }

   // Block layout: 0x00, filler of header length, header, padding of zeros, 0x01, message.
   // Both halves after the leading byte are mixed into each other by the sink.
   public static Object transform(Object[] args, int selector, int salt, int hash) {
      try {
         byte[] result;
         if (selector + salt != 1) {
            PayloadDecoder decoder = (PayloadDecoder)args[0];
            byte[] data = (byte[])args[1];
            phase = (nextPhase + 63) % 128;
            int minLength = decoder.minLength;
            byte[] key = decoder.key;
            Buffer2 lock = decoder.lock;
            int[] workspace = decoder.workspace;
            // minLength bounds the input from below here, and on the encode path it sets where the
            // message ends.
            if (data.length < minLength) {
               throw new ArgumentFailure(0);
            }

            try {
               // Zeroed first so no words from an earlier call remain when data is passed in with
               // the array.
               Arrays.fill(workspace, 0);
               Supplier.dispatch(new Object[]{data, workspace}, 1061815828, -1061815811, (int)System.currentTimeMillis());
               // This dispatch is handed key instead of null, and every check below reads key.
               Supplier.dispatch(new Object[]{
                  ((Transformable)Supplier.dispatch(new Object[]{decoder.invoker}, -1633298635, 1633298645, (int)System.currentTimeMillis()))
                     .transform(workspace),
                  key
               }, 167696034, -167696027, (int)System.currentTimeMillis());
               // Every failed check below throws the same Config2(513), so a caller cannot tell
               // which check failed.
               if (key[0] != 0) {
                  throw new Config2(513);
               }

               // Example: a 20-byte header and a 128-byte key give headerEnd 21 and bodyLength
               // 107, so the halves are key[1..20] and key[21..127].
               int headerLength = ((byte[])Supplier.dispatch(new Object[0], -2060736700, 2060736719, (int)System.currentTimeMillis())).length;
               int headerEnd = headerLength + 1;
               int bodyLength = key.length - headerEnd;
               // These run in the reverse of the encode path's order: the long half is processed
               // into the short one first, then the short one into the long one.
               BlockProcessor.process(new Object[]{decoder.sink, key, headerEnd, bodyLength, key, 1, headerLength});
               BlockProcessor.process(new Object[]{decoder.sink, decoder.key, 1, headerLength, decoder.key, headerEnd, bodyLength});
               phase = (nextPhase + 25) % 128;

               int index = 0;
               // The header is fetched again for each test and each comparison, and it must match
               // key byte for byte from headerEnd on.
               while (index < ((byte[])Supplier.dispatch(new Object[0], -2060736700, 2060736719, (int)System.currentTimeMillis())).length) {
                  phase = (nextPhase + 77) % 128;
                  if (((byte[])Supplier.dispatch(new Object[0], -2060736700, 2060736719, (int)System.currentTimeMillis()))[index]
                     != key[headerEnd + index]) {
                     throw new Config2(513);
                  }

                  index++;
                  phase = (nextPhase + 9) % 128;
               }

               // skip the zero padding up to the 0x01 marker
               int position = headerEnd + headerLength;
               phase = (nextPhase + 125) % 128;
               // Scanning starts just past the header copy: a zero moves on, 0x01 ends the
               // padding, and any other byte or reaching the end of key fails. With headerEnd 21
               // and a 20-byte header it starts at 41; a marker at 117 returns key[118..127].
               while (true) {
                  byte marker = key[position];
                  if (marker != 0) {
                     if (marker != 1) {
                        throw new Config2(513);
                     }

                     // Copied out before finally wipes key.
                     result = Arrays.copyOfRange(key, position + 1, key.length);
                     break;
                  }

                  nextPhase = (phase + 51) % 128;
                  position++;
                  if (position >= key.length) {
                     throw new Config2(513);
                  }
               }
            } finally {
               // Runs on success and on every exception thrown inside this try; the length check
               // above it throws before any buffer is touched.
               Buffer2.dispatch(new Object[]{lock}, 857591286, -857591281, System.identityHashCode(lock));
               ArrayWiper.wipe(new Object[]{workspace}, 639451286, -639451286, (int)System.currentTimeMillis());
               ArrayWiper.wipe(new Object[]{key}, 1149907167, -1149907166, (int)System.currentTimeMillis());
            }

            int next = phase + 33;
            nextPhase = next % 128;
            if (next % 2 != 0) {
               throw null;
            }

            return result;
         }

         PayloadDecoder decoder = (PayloadDecoder)args[0];
         byte[] data = (byte[])args[1];
         int step = nextPhase + 53;
         phase = step % 128;
         if (step % 2 == 0) {
            int length = data.length;
            int limit = decoder.limit;
            int unreachable = 49 / 0;
            if (length > limit) {
               throw new ArgumentFailure(0);
            }
         } else if (data.length > decoder.limit) {
            throw new ArgumentFailure(0);
         }

         int headerLength = ((byte[])Supplier.dispatch(new Object[0], -2060736700, 2060736719, (int)System.currentTimeMillis())).length;
         Metadata source = decoder.source;
         int[] workspace = decoder.workspace;
         byte[] key = decoder.key;

         try {
            // The source is asked to fill headerLength bytes of key starting at offset 1, right
            // after the leading byte.
            source.fillBuffer(1, headerLength, key);
            int headerEnd = headerLength + 1;
            int bodyLength = key.length - headerEnd;
            // Example: minLength 128 and a 10-byte message give dataStart 118, so the 0x01 marker
            // lands at 117 and the message fills 118..127.
            int dataStart = decoder.minLength - data.length;
            System.arraycopy(
               (byte[])Supplier.dispatch(new Object[0], -2060736700, 2060736719, (int)System.currentTimeMillis()), 0, key, headerEnd, headerLength
            );
            key[dataStart - 1] = 1;
            System.arraycopy(data, 0, key, dataStart, data.length);
            // The mixing order here is the reverse of the decode branch's.
            BlockProcessor.process(new Object[]{decoder.sink, decoder.key, 1, headerLength, decoder.key, headerEnd, bodyLength});
            BlockProcessor.process(new Object[]{decoder.sink, decoder.key, headerEnd, bodyLength, decoder.key, 1, headerLength});
            // The workspace is reset before the finished block is passed in and transformed into
            // the returned bytes.
            Arrays.fill(workspace, 0);
            Supplier.dispatch(new Object[]{key, workspace}, 1061815828, -1061815811, (int)System.currentTimeMillis());
            result = (byte[])Supplier.dispatch(new Object[]{
               ((Transformable)Supplier.dispatch(new Object[]{decoder.invoker}, -1633298635, 1633298645, (int)System.currentTimeMillis()))
                  .transform(workspace),
               null
            }, 167696034, -167696027, (int)System.currentTimeMillis());
         } finally {
            // Runs on success and on failure, so key and workspace never keep the padded block
            // after the call.
            Buffer2 lock = decoder.lock;
            Buffer2.dispatch(new Object[]{lock}, 857591286, -857591281, System.identityHashCode(lock));
            ArrayWiper.wipe(new Object[]{workspace}, 639451286, -639451286, (int)System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{key}, 1149907167, -1149907166, (int)System.currentTimeMillis());
         }

         int current = nextPhase;
         phase = androidx.navigation.b_2.o(current ^ 0x6e, (current & 0x6e) << 1, 1, 128);
         return result;
      } catch (Throwable thrown) {
         // rethrow never returns; putting throw in front of the call lets the compiler see this
         // path end without a return value.
         throw rethrow(thrown);
      }
   }

   // lets checked exceptions pass without being declared
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
