/*
 * Implements ByteCipher by routing encrypt, decrypt, chain and close through dispatch. There, the
 * key pair and identity hash select a case: transform the input with the StreamTransform in
 * cipher, close that transform, or answer chain. Both transform cases call cipher.transform(0,
 * input length, input, null). Any Throwable raised inside dispatch is rethrown unchanged.
 */
package app.crypto;

public final class ByteTransformer implements ByteCipher {
    public static int cursor;
    public static int phase = 1;
    /**
     * Must be assigned before encrypt, decrypt or close, because those cases dereference it; the
     * chain case never uses it.
     */
    public StreamTransform cipher;

    @Override public final void close(){dispatch(new Object[]{this}, -730693078, 730693080, System.identityHashCode(this));}

    public static Object dispatch(Object[] args, int x, int y, int bogus){
      try {
      int dum=~y;int neg=~bogus;
      // Mixed bit terms of x, y and bogus, scaled by 676, produce the case number.
      int cu=(~(x|y|bogus)|(~(~x|dum)|~(dum|neg)))*676
              +((~(dum|x)|~(neg|x))*676+((x|bogus|dum)*-676+(y*-675+x*677)));
      Object st=null;

      // The key pair selects the operation: transform, close or chain
      switch (cu) {
         // A null input throws NullPointerException at chamber.length.
         case 1: {
              ByteTransformer inst = (ByteTransformer) args[0];
              byte[] chamber = (byte[]) args[1];
              int nxt = phase;
              // Subtracting ~(2·shared) and then 1 leaves nxt + 0x67, so cursor becomes phase +
              // 103 mod 128.
              nxt = (nxt ^ 0x67) - ~((nxt & 0x67) << 1) - 1;
              cursor = nxt % 128;
              st = inst.cipher.transform(0,chamber.length,chamber,null);
              int idx = cursor;
              int low = idx & 0x45;
              int high = -(-(idx ^ 0x45 | low));
              phase = ((low ^ high) + ((high & low) << 1)) % 128;
          break;
         }
         // Closes the wrapped transform; returns null.
         case 2: {
              ByteTransformer inst = (ByteTransformer) args[0];
              int idx = cursor;
              int low = idx & 0x5f;
              int high = -(-(idx ^ 0x5f | low));
              int nxt = (low ^ high) + ((high & low) << 1);
              phase = nxt % 128;
              if (nxt % 2 == 0) {
                  inst.cipher.close();
                  throw null;
              }
              inst.cipher.close();
          break;
         }
         // chain accepts only null and returns this same object; any non-null key throws
         // UnsupportedOperationException.
         case 3: {
              ByteTransformer inst = (ByteTransformer) args[0];
              byte[] chamber = (byte[]) args[1];
              int idx = cursor;
              phase = (idx + 97) % 128;
              if (chamber != null) {
                  throw new UnsupportedOperationException();
              }
              // 2·(idx | 0x6c) − (idx ^ 0x6c) − 1 equals idx + 107.
              int nxt = ((idx | 0x6c) << 1) - (idx ^ 0x6c) - 1;
              phase = nxt % 128;
              if (nxt % 2 == 0) {
                  throw null;
              }
              st = inst;
          break;
         }
         default: {
              ByteTransformer inst = (ByteTransformer) args[0];
              byte[] chamber = (byte[]) args[1];
              int idx = cursor;
              int wide = idx | 0x5b;
              int left = wide << 1;
              int right = -(~(idx & 0x5b) & wide);
              // left + right equals idx + 0x5b, so phase becomes (cursor + 91) % 128.
              phase = ((left ^ right) + ((right & left) << 1)) % 128;
              st = inst.cipher.transform(0,chamber.length,chamber,null);
              int current = cursor;
              int common = current & 0x4b;
              int rest = (current | 0x4b) & ~common;
              int shifted = common << 1;
              // rest + shifted is current + 0x4b, so phase becomes (cursor + 75) % 128.
              int nxt = ((rest | shifted) << 1) - (rest ^ shifted);
              phase = nxt % 128;
              if (nxt % 2 == 0) {
                  int tmp = 71 / 0;
              }
          break;
         }
      }
      return st;
      } catch (Throwable tmr) {throw rethrow(tmr);}
    }

    @Override
    public final byte[] decrypt(byte[] input){return (byte[]) dispatch(new Object[]{this, input}, 445976170, -445976170, System.identityHashCode(this));}

    @Override
    public final byte[] encrypt(byte[] input){return (byte[]) dispatch(new Object[]{this, input}, -209161284, 209161285, System.identityHashCode(this));}

    @Override
    public final ByteCipher chain(byte[] key) {return (ByteCipher) dispatch(new Object[]{this, key}, -390853326, 390853329, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
