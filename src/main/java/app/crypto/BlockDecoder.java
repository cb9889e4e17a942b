/*
 * Runs a fixed block transform behind the CacheDelegate encrypt and decrypt pair. Both calls go
 * through the static transform, which passes the input with the instance's workspace to a
 * dispatch, runs the Transformable obtained from invoker over that workspace, and returns the
 * bytes a further dispatch makes from its output. Only the encrypt path checks length, refusing
 * input longer than limit. The one workspace array per instance is wiped after every call, on
 * success or failure, and the phase counters are static, so every instance shares them.
 */
package app.crypto;

public final class BlockDecoder implements CacheDelegate {
   /**
    * Shared by every instance and rewritten on each call, always reduced modulo 128 so they stay
    * within 0..127.
    */
   public static int phase;
   public static int nextPhase = 1;
   public Supplier invoker;
   public int[] workspace;
   public int limit;

   @Override
   public final byte[] encrypt(byte[] data) {
      // -657402238 + 657402238 is 0, not 1, so transform takes its first branch, the one with the
      // limit check.
      return (byte[])transform(new Object[]{this, data}, -657402238, 657402238, System.identityHashCode(this));
   }

   @Override
   public final byte[] decrypt(byte[] data) {
      // 1654648603 + -1654648602 is 1, so transform takes the else branch, which has no length
      // check.
      return (byte[])transform(new Object[]{this, data}, 1654648603, -1654648602, System.identityHashCode(this));
   }

   public static Object transform(Object[] args, int selector, int salt, int hash) {
      byte[] result;
      // Only the sum of selector and salt picks the path; hash is never read.
      if (selector + salt != 1) {
         BlockDecoder decoder = (BlockDecoder)args[0];
         byte[] data = (byte[])args[1];
         int step = (nextPhase + 73) % 128;
         phase = step;
         // Oversized input is refused before the workspace is touched, so a rejected call leaves
         // the array as it was.
         if (data.length > decoder.limit) {
            throw new ArgumentFailure(0);
         }

         int next = step + 51;
         nextPhase = next % 128;
         Supplier invoker = decoder.invoker;
         int[] workspace = decoder.workspace;

         try {
            // The call taking data and workspace must come before transform(workspace) reads the
            // array; its output then goes, with null, to the dispatch whose return value becomes
            // the result.
            Supplier.dispatch(new Object[]{data, workspace}, 1061815828, -1061815811, (int)System.currentTimeMillis());
            result = (byte[])Supplier.dispatch(new Object[]{
               ((Transformable)Supplier.dispatch(new Object[]{invoker}, -1633298635, 1633298645, (int)System.currentTimeMillis()))
                  .transform(workspace),
               null
            }, 167696034, -167696027, (int)System.currentTimeMillis());
         } finally {
            // In finally so the words are cleared even when a step above throws.
            ArrayWiper.wipe(new Object[]{workspace}, 639451286, -639451286, (int)System.currentTimeMillis());
         }

         if (next % 2 == 0) {
            throw null;
         }

         phase = (nextPhase + 15) % 128;
      } else {
         BlockDecoder decoder = (BlockDecoder)args[0];
         byte[] data = (byte[])args[1];
         phase = (nextPhase + 123) % 128;

         // Declared outside the try so the wipe after it reaches the same array.
         int[] workspace;
         try {
            workspace = decoder.workspace;
            Supplier.dispatch(new Object[]{data, workspace}, 1061815828, -1061815811, (int)System.currentTimeMillis());
            result = (byte[])Supplier.dispatch(new Object[]{
               ((Transformable)Supplier.dispatch(new Object[]{decoder.invoker}, -1633298635, 1633298645, (int)System.currentTimeMillis()))
                  .transform(workspace),
               null
            }, 167696034, -167696027, (int)System.currentTimeMillis());
         } catch (Throwable e) {
            // Wipes and rethrows on failure; on success the wipe after the try does the same, so
            // both ways end with workspace cleared.
            ArrayWiper.wipe(new Object[]{decoder.workspace}, 639451286, -639451286, (int)System.currentTimeMillis());
            throw e;
         }

         ArrayWiper.wipe(new Object[]{workspace}, 639451286, -639451286, (int)System.currentTimeMillis());
         nextPhase = (phase + 73) % 128;
      }

      return result;
   }
}
