/*
 * Turns mode, flag and mask state into flag values and log messages, and decodes the text of those
 * messages from a static key table. The static initializer runs initTables before anything else,
 * so the keys and cipherBytes exist before decodeBytes or decodeChars run. Both decoders resolve
 * helper methods by reflection, cache them in MethodCache.methods under fixed ids, and return
 * their string through out[0]. applyMask and updateFlags decode a tag and a message, log them
 * through Logger2, and set argValue or savedFlags; computeFlags and dispatchOp then read mode and
 * argValue. The static counters are shared by every instance and are rewritten modulo 128 by
 * almost every method.
 */
package codec;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.text.decode.DecodeCursor;
import com.text.decode.DecodeState;

import app.crypto.Closeable2;
import app.token.Logger2;
import unnamed.MethodCache;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances carry mode, flags, masks and offset, but all instances share the static keys, table
 * and counters, so a call on one instance shifts counter values that the next call on any instance
 * sees.
 */
public final class ByteWindow implements Closeable2 {

   /**
    * Set by initTables; decodeBytes passes it to the table-index helper and also folds it into the
    * starting table position.
    */
   public static int keyLow;
   /**
    * Passed to the count helper and added into a count read from the table.
    */
   public static int keyMid;
   /**
    * Passed only to the helper that supplies the first character of a decodeBytes result.
    */
   public static int keyHigh;
   /**
    * Table of 517 bytes from initTables; decodeBytes reads it backwards from a computed position,
    * one byte for each output character after the first.
    */
   public static byte[] cipherBytes;
   /**
    * Used only by decodeChars, where it is combined with a constant and XORed into every value the
    * per-character helper returns.
    */
   public static long longKey;
   /**
    * The counters opIndex, tempIndex, nextIndex and scratchIndex are each rewritten as (other + k)
    * % 128; from non-negative starting values they stay in 0..127, and dispatchOp uses a counter's
    * parity to pick masks.
    */
   public static int opIndex = 1;
   public static int tempIndex;
   public static int nextIndex = 1;
   public static final int[] emptyIntsA;
   public static final int[] emptyIntsB;
   public static int scratchIndex;
   /**
    * Cleared to 0 by the close path in dispatchOp.
    */
   public int pendingFlag;
   /**
    * Masks tested by updateFlags, C first and then A; B is the value savedFlags takes when A
    * matches. The close path sets A and C together to 1 or to 0, and sets B to 0.
    */
   public int flagMaskA;
   public int flagMaskB;
   public int flagMaskC;
   /**
    * Copied into savedFlags when updateFlags matches flagMaskC; the close path sets it to 0.
    */
   public int offset;
   /**
    * Read by computeFlags, isModeMatch and dispatchOp: 4 counts as a match, 64 makes argValue feed
    * the result, and 128 gives fixed bits. reset sets it to 0.
    */
   public int mode;
   /**
    * Holds the last value given to updateFlags; computeFlags ORs the mode bits onto it.
    */
   public int flags;
   /**
    * Result of the mask checks in updateFlags: offset, flagMaskB or 0.
    */
   public int savedFlags;
   /**
    * Set by applyMask. computeFlags passes it to Checksum.compute, and dispatchOp keeps its low
    * three bits when mode is 64.
    */
   public int argValue;

   static {
      // Static field initializers run in textual order, so opIndex is already 1 here; initTables
      // runs before the next line so the keys and table are ready before any decode.
      ByteWindow.initTables();
      emptyIntsA = new int[]{};
      emptyIntsB = new int[]{};
      // With opIndex at 1, scratchIndex starts at 40.
      scratchIndex = (opIndex + 39) % 128;
   }

   // Decodes a string from the cipher table; the result is stored in out[0].
   public static void decodeBytes(int offsetKey, int stateKey, short addend, byte xorMask, int countKey, Object[] out) {
      // Every failure, whether from a helper or from array access, reaches the outer catch and is
      // rethrown unchecked through sneakyThrow.
      try {
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int midKey = ByteWindow.keyMid;
         Throwable failure;
         // The labeled block lets each helper failure leave with break decode, holding the
         // throwable in failure for the unwrapping code after the block.
         decode: {
            int count;
            try {
               Object[] callArgs = new Object[2];
               // The helper takes (countKey, keyMid) and returns the character count; a result of
               // -1 switches to reading the count from the table below.
               callArgs[1] = midKey;
               callArgs[0] = countKey;
               // Reflective helpers are resolved once and cached by a fixed id.
               HashMap cache = MethodCache.methods;
               // The table-index lookup below uses the same id, so whichever call runs first fills
               // the cache entry for both; a missing entry is resolved once and then stored.
               Object method = cache.get(-997595658);
               if (method == null) {
                  char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 29175);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class helperClass = (Class) MethodCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13,
                        android.os.Process.myTid() >> 22, classKey);
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = helperClass.getMethod("", parameterTypes);
                  cache.put(-997595658, method);
               }
               // Method.invoke returns a boxed value, and this cast unboxes it to the count.
               count = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }
            int negative;
            // negative records the -1 case, which also adds one to the start position later.
            if (count == -1) {
               negative = 1;
            } else {
               negative = 0;
            }
            if (negative != 0) {
               // Each byte goes through the helper cached under -1015656014, and the converted
               // copy is kept in table; a failure in that helper leaves decoding through failure.
               byte[] table = ByteWindow.cipherBytes;
               if (table != null) {
                  int length = table.length;
                  byte[] decoded = new byte[length];
                  for (int index = 0; index < length; index++) {
                     tempIndex = (nextIndex + 79) % 128;
                     byte value = table[index];
                     byte byteValue;
                     try {
                        Object[] callArgs = {(int) value};
                        HashMap cache = MethodCache.methods;
                        Object method = cache.get(-1015656014);
                        if (method == null) {
                           char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 29175);
                           method = ((Class) MethodCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14,
                                 MotionEvent.axisFromString("") + 1, classKey)).getMethod("", int.class);
                           cache.put(-1015656014, method);
                        }
                        byteValue = (Byte) ((Method) method).invoke(null, callArgs);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     decoded[index] = byteValue;
                  }
                  table = decoded;
               }
               // Calling getClass on a null table throws NullPointerException, so decoding stops
               // here when no table exists.
               table.getClass();
               byte[] cipher = ByteWindow.cipherBytes;
               int lowKey = ByteWindow.keyLow;
               int tableIndex;
               try {
                  // The helper takes (offsetKey, keyLow) and returns the index of the stored count
                  // byte.
                  Object[] callArgs = new Object[2];
                  callArgs[1] = lowKey;
                  callArgs[0] = offsetKey;
                  HashMap cache = MethodCache.methods;
                  Object method = cache.get(-997595658);
                  if (method == null) {
                     char classKey = (char) (29175 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                     Class helperClass = (Class) MethodCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 14,
                           ViewConfiguration.getDoubleTapTimeout() >> 16, classKey);
                     Class[] parameterTypes = new Class[2];
                     parameterTypes[1] = parameterTypes[0] = int.class;
                     method = helperClass.getMethod("", parameterTypes);
                     cache.put(-997595658, method);
                  }
                  tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
               }
               // The casts keep only the constant's lowest byte for the table byte and its low 32
               // bits for keyMid. The sum is then narrowed to a byte, so this count lies in
               // -128..127.
               count = (byte) ((byte) (int) (cipher[tableIndex] ^ 0x7d9b916a04480d8eL)
                     + (int) (ByteWindow.keyMid ^ 0x7d9b916a04480d8eL));
            }
            // A count of zero or less skips all decoding, and out[0] receives the empty builder as
            // an empty string.
            if (count > 0) {
               // Example: offsetKey 100, count 5 and a folded keyLow of -90 give 100 + 5 - 2 - 90
               // = 13, and the -1 case then adds one to make 14.
               int position = offsetKey + count - 2 + (int) (ByteWindow.keyLow ^ 0x7d9b916a04480d8eL);
               int adjust;
               if (negative != 0) {
                  tempIndex = (nextIndex + 19) % 128;
                  adjust = 1;
               } else {
                  adjust = 0;
               }
               state.position = position + adjust;
               int highKey = ByteWindow.keyHigh;
               Object target;
               try {
                  // The helper takes (state, stateKey, keyHigh, builder); after it runs,
                  // state.current is appended as the first character of the result.
                  Object[] callArgs = new Object[4];
                  callArgs[3] = builder;
                  callArgs[2] = highKey;
                  callArgs[1] = stateKey;
                  callArgs[0] = state;
                  HashMap cache = MethodCache.methods;
                  Object method = cache.get(-922026347);
                  if (method == null) {
                     char classKey = (char) (29175 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                     Class helperClass = (Class) MethodCache.loadClass(13 - android.os.Process.getGidForName(""),
                           Gravity.getAbsoluteGravity(0, 0), classKey);
                     Class[] parameterTypes = new Class[4];
                     parameterTypes[0] = Object.class;
                     parameterTypes[2] = parameterTypes[1] = int.class;
                     parameterTypes[3] = Object.class;
                     method = helperClass.getMethod("", parameterTypes);
                     cache.put(-922026347, method);
                  }
                  target = ((Method) method).invoke(null, callArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
               }
               ((StringBuilder) target).append(state.current);
               // previous is the base from which the next character is derived.
               state.previous = state.current;
               // A second converted copy is made with the same low-byte XOR that the loop below
               // uses; present records only whether a table exists.
               byte[] table = ByteWindow.cipherBytes;
               if (table != null) {
                  int length = table.length;
                  byte[] decoded = new byte[length];
                  for (int index = 0; index < length; index++) {
                     nextIndex = (tempIndex + 89) % 128;
                     decoded[index] = (byte) (int) (table[index] ^ 0x7d9b916a04480d8eL);
                  }
                  table = decoded;
               }
               int present;
               if (table != null) {
                  nextIndex = (tempIndex + 107) % 128;
                  present = 1;
               } else {
                  present = 0;
               }
               // The first character is already appended, so counting starts at 1 and the loop
               // adds count - 1 more characters.
               state.count = 1;
               nextIndex = (tempIndex + 89) % 128;
               // Each character is derived from the previous one and a table byte read backwards.
               while (state.count < count) {
                  if (present == 0) {
                     state.position--;
                     throw null;
                  }
                  // position is decremented after each read, so bytes are consumed right to left;
                  // a position that falls below zero makes the array access throw
                  // ArrayIndexOutOfBoundsException.
                  byte value = (byte) (int) (ByteWindow.cipherBytes[state.position--] ^ 0x7d9b916a04480d8eL);
                  // Example: previous 'A' (65), value 3, addend 2 and xorMask 0 give (byte) 5 ^ 0
                  // = 5, so the new character is 'F' (70). The byte cast turns sums above 127 into
                  // negative steps.
                  builder.append(state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask)));
                  state.previous = state.current;
                  state.count++;
               }
            }
            out[0] = builder.toString();
            return;
         }
         // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException, so
         // throwing the cause reports the helper's own exception; a throwable without a cause is
         // rethrown as it is.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Decodes the characters of source with the given key; the result is stored in out[0].
   public static void decodeChars(String source, int key, Object[] out) {
      try {
         int counter = tempIndex + 41;
         nextIndex = counter % 128;
         if (counter % 2 == 0) {
            throw null;
         }
         // source must not be null, because toCharArray would then throw NullPointerException.
         char[] chars = source.toCharArray();
         DecodeCursor cursor = new DecodeCursor();
         // The cursor holds the key and the current index, and both helpers receive that same
         // cursor as two arguments.
         cursor.key = key;
         int length = chars.length;
         long[] values = new long[length];
         cursor.index = 0;
         Throwable failure;
         // The first pass fills values from each character. The second pass starts once
         // cursor.index reaches the end and narrows those values to chars.
         while (true) {
            // The loop never increments cursor.index itself; the index moves only through the
            // helper cached under 1271720567, so the loop ends only if that helper advances it.
            int index = cursor.index;
            if (index >= chars.length) {
               char[] result = new char[length];
               // Resetting the index to 0 lets the same advancing helper drive the second pass.
               cursor.index = 0;
               while (true) {
                  int outIndex = cursor.index;
                  if (outIndex >= chars.length) {
                     String decoded = new String(result);
                     tempIndex = (nextIndex + 11) % 128;
                     out[0] = decoded;
                     return;
                  }
                  tempIndex = (nextIndex + 117) % 128;
                  // The cast keeps the low 16 bits of each long, so a value of 0x10041 becomes 'A'
                  // (0x41).
                  result[outIndex] = (char) (int) values[outIndex];
                  try {
                     Object[] callArgs = new Object[2];
                     callArgs[1] = cursor;
                     callArgs[0] = cursor;
                     HashMap cache = MethodCache.methods;
                     Object method = cache.get(1271720567);
                     if (method == null) {
                        char classKey = (char) (29175 - Color.red(0));
                        int classIndex = 14 - TextUtils.indexOf("", "", 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) MethodCache.loadClass(classIndex,
                              1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                              classKey)).getMethod("", Object.class, Object.class);
                        cache.put(1271720567, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
               }
               break;
            }
            char current = chars[index];
            HashMap cache;
            long longValue;
            try {
               Object[] callArgs = new Object[3];
               callArgs[2] = cursor;
               callArgs[1] = cursor;
               // The character goes in as an int together with the cursor, and the helper's Long
               // result is masked with longKey below.
               callArgs[0] = (int) current;
               cache = MethodCache.methods;
               Object method = cache.get(4745771);
               if (method == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  char classKey = (char) (29176 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                  int classIndex = View.MeasureSpec.getMode(0) + 14;
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) MethodCache.loadClass(classIndex,
                        convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1, classKey))
                        .getMethod("", int.class, Object.class, Object.class);
                  cache.put(4745771, method);
               }
               longValue = (Long) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }
            // XOR with (longKey ^ constant) undoes itself, so applying the same step twice gives
            // back the helper's value.
            values[index] = longValue ^ (longKey ^ 0x665cfba72219ad2eL);
            try {
               Object[] callArgs = new Object[2];
               callArgs[1] = cursor;
               callArgs[0] = cursor;
               // This reuses the cache map fetched earlier in the same iteration; a missing entry
               // is resolved once and then stored under its id.
               Object method = cache.get(1271720567);
               if (method == null) {
                  char classKey = (char) (29174 - TextUtils.indexOf("", '0'));
                  method = ((Class) MethodCache.loadClass(View.combineMeasuredStates(0, 0) + 14,
                        ExpandableListView.getPackedPositionType(0L), classKey))
                        .getMethod("", Object.class, Object.class);
                  cache.put(1271720567, method);
               }
               ((Method) method).invoke(null, callArgs);
               continue;
            } catch (Throwable thrown) {
               failure = thrown;
            }
            break;
         }
         // The failure is unwrapped the same way as in decodeBytes: the helper's cause is thrown
         // if it has one, otherwise the throwable itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Loads the three int keys, the 517-byte cipherBytes table and longKey that both decoders read,
    * and rethrows any failure unchecked through sneakyThrow.
    */
   public static void initTables() {
      try {
         keyHigh = 2047938213;
         keyMid = 71831017;
         keyLow = -1769791905;
         byte[] table = new byte[517];
         // Exactly 517 bytes, the length of table, are copied from the encoded literal. getBytes
         // with a charset name can throw a checked exception, which the surrounding catch passes
         // to sneakyThrow.
         System.arraycopy(""
               .getBytes(""), 0, table, 0, 517);
         cipherBytes = table;
         longKey = 4342493927948996602L;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // The operation is selected by a value computed from opcode, slot and seed.
   public static Object dispatchOp(Object[] args, int opcode, int slot, int seed) {
      int notSlot = ~slot;
      int notOpcode = ~opcode;
      int notSeed = ~seed;
      // Working the bitwise terms one bit at a time, each bit position contributes opcode bit +
      // slot bit, so selector equals opcode + slot and seed has no effect. close passes -521306493
      // and 521306493, which gives 0.
      int selector = (~(opcode | slot) | (~(notSeed | slot) | ~(notSlot | notOpcode))) * 494
            + ((slot | notOpcode | notSeed) * 494 + ((opcode | notSlot) * -988 + (slot * -493 + opcode * 495)));
      int result = 0;
      Object value;
      // Selector 1 returns an Integer built from mode, selector 2 returns a Boolean, and any other
      // selector resets the instance and returns null.
      if (selector != 1) {
         value = null;
         if (selector != 2) {
            ByteWindow byteWindow = (ByteWindow) args[0];
            // The counter's parity picks the masks: an even counter sets A and C to 1, an odd one
            // clears them, and B is 0 either way. Example: scratchIndex 40 gives 123, which is
            // odd, so all three masks become 0.
            int counter = scratchIndex + 83;
            opIndex = counter % 128;
            if (counter % 2 == 0) {
               byteWindow.reset();
               byteWindow.flagMaskA = 1;
               byteWindow.flagMaskB = 0;
               byteWindow.flagMaskC = 1;
            } else {
               byteWindow.reset();
               byteWindow.flagMaskA = 0;
               byteWindow.flagMaskB = 0;
               byteWindow.flagMaskC = 0;
            }
            // reset leaves offset and pendingFlag alone, so this path clears them itself.
            byteWindow.offset = 0;
            byteWindow.pendingFlag = 0;
         } else {
            ByteWindow byteWindow = (ByteWindow) args[0];
            int counter = opIndex;
            scratchIndex = (counter + 15) % 128;
            // Any mode other than 64 gives Boolean.FALSE.
            if (byteWindow.mode == 64) {
               counter += 75;
               scratchIndex = counter % 128;
               if (counter % 2 != 0) {
                  throw null;
               }
               value = Boolean.TRUE;
            } else {
               value = Boolean.FALSE;
            }
         }
      } else {
         ByteWindow byteWindow = (ByteWindow) args[0];
         int counter = opIndex + 59;
         int next = counter % 128;
         scratchIndex = next;
         int lowBits;
         if (counter % 2 != 0) {
            int currentMode = byteWindow.mode;
            int divideByZero = 83 / 0;
            if (currentMode == 64) {
               lowBits = ((Number) (new Object[]{byteWindow.argValue})[0]).intValue() & 7;
               result = lowBits | ~lowBits & 0x10 | 0x10;
            } else if (currentMode == 128) {
               result = 8;
            } else {
               next += 29;
               opIndex = next % 128;
            }
         } else {
            // For mode 64 the result is the low three bits of argValue with bit 0x10 set, so
            // argValue 5 gives 21. Mode 128 gives 8, and any other mode leaves result at 0 and
            // advances opIndex.
            int currentMode = byteWindow.mode;
            if (currentMode == 64) {
               // Boxing argValue into an array and reading it back as a Number gives argValue
               // unchanged.
               lowBits = ((Number) (new Object[]{byteWindow.argValue})[0]).intValue() & 7;
               result = lowBits | ~lowBits & 0x10 | 0x10;
            } else if (currentMode == 128) {
               result = 8;
            } else {
               next += 29;
               opIndex = next % 128;
            }
         }
         value = result;
      }
      return value;
   }

   /**
    * Returns true only when mode is 4. scratchIndex advances on every call, but opIndex advances
    * only on a match.
    */
   public final boolean isModeMatch() {
      int counter = opIndex + 113;
      int next = scratchIndex = counter % 128;
      if (mode == 4) {
         opIndex = (next + 5) % 128;
         return true;
      }
      return false;
   }

   /**
    * Maps mode to a bit pattern and ORs it onto flags: 1 gives 4194304, 2 gives 2097152, 128 gives
    * 6291456 (both of those bits), 67108864 gives itself, 64 gives Checksum.compute of argValue,
    * and any other mode gives 0. For example, mode 2 with flags 1 returns 2097153.
    */
   public final int computeFlags() {
      int scratch = scratchIndex;
      int counter = scratch + 97;
      opIndex = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }
      int currentMode = this.mode;
      int modeFlags;
      if (currentMode != 1) {
         if (currentMode != 2) {
            if (currentMode != 64) {
               if (currentMode != 128) {
                  modeFlags = 67108864;
                  if (currentMode != 67108864) {
                     modeFlags = 0;
                  } else {
                     scratch += 53;
                     opIndex = scratch % 128;
                  }
               } else {
                  modeFlags = 6291456;
               }
            } else {
               // argValue is passed boxed in an Object array, and the intValue of the result
               // becomes the mode bits.
               modeFlags = Checksum.compute(new Object[]{argValue}).intValue();
            }
         } else {
            modeFlags = 2097152;
         }
      } else {
         modeFlags = 4194304;
      }
      return this.flags | modeFlags;
   }

   /**
    * Clears mode, flags, savedFlags and argValue but leaves the three masks, offset and
    * pendingFlag; the close path in dispatchOp sets those separately.
    */
   public final void reset() {
      int counter = opIndex;
      this.mode = 0;
      this.flags = 0;
      this.savedFlags = 0;
      this.argValue = 0;
      scratchIndex = (counter + 13) % 128;
   }

   /**
    * opcode + slot is 0 here, so dispatchOp takes its reset branch; the identity hash goes in as
    * seed and does not change the selector.
    */
   @Override
   public final void close() {
      dispatchOp(new Object[]{this}, -521306493, 521306493, System.identityHashCode(this));
   }

   /**
    * classBits keeps bits 0xc0 of attClass and picks one of four branches, each of which logs a
    * decoded tag and message. argValue ends as attClass & 0x47 for 64, 128 for 128, and 0 for 0 or
    * 0xc0. Example: attClass 0x4f gives classBits 0x40 and argValue 0x47.
    */
   public final void applyMask(int attClass) {
      int counter = opIndex + 61;
      int result = 128;
      scratchIndex = counter % 128;
      int classBits = attClass & 0xc0;
      if (classBits != 0) {
         if (classBits == 64) {
            result = attClass & 0x47;
            // Every decode key is a fixed number adjusted by a platform call; decodeBytes writes
            // its string into the one-slot out array.
            int tagOffsetKey = 1832184879 - (ViewConfiguration.getEdgeSlop() >> 16);
            int tagStateKey = View.combineMeasuredStates(0, 0) - 2119762651;
            short tagAddend = (short) (98 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            byte tagMask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int tagCountKey = -102 - ExpandableListView.getPackedPositionChild(0L);
            Object[] tagOut = new Object[1];
            decodeBytes(tagOffsetKey, tagStateKey, tagAddend, tagMask, tagCountKey, tagOut);
            // intern returns the pooled String instance with the same text.
            String tag = ((String) tagOut[0]).intern();
            int messageOffsetKey = 1832184903 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int messageStateKey = ExpandableListView.getPackedPositionGroup(0L) - 2119762640;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short messageAddend = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 115);
            byte messageMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int messageCountKey = -71 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] messageOut = new Object[1];
            decodeBytes(messageOffsetKey, messageStateKey, messageAddend, messageMask, messageCountKey, messageOut);
            Logger2.log(tag, ((String) messageOut[0]).intern());
         } else if (classBits == 128) {
            int tagOffsetKey = 1832184879 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int tagStateKey = -2119762651 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            short tagAddend = (short) (98 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            byte tagMask = (byte) TextUtils.getTrimmedLength("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int tagCountKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 101;
            Object[] tagOut = new Object[1];
            decodeBytes(tagOffsetKey, tagStateKey, tagAddend, tagMask, tagCountKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageOffsetKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 1832184880;
            int messageStateKey = KeyEvent.normalizeMetaState(0) - 2119762640;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            short messageAddend = (short) (34 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            byte messageMask = (byte) Color.alpha(0);
            int messageCountKey = -79 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] messageOut = new Object[1];
            decodeBytes(messageOffsetKey, messageStateKey, messageAddend, messageMask, messageCountKey, messageOut);
            Logger2.log(tag, ((String) messageOut[0]).intern());
         } else {
            // Only this branch, where both high bits are set, decodes its message with decodeChars
            // and passes attClass to Logger2.logValue together with it.
            int tagOffsetKey = 1832184879 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int tagStateKey = -2119762651 - TextUtils.getOffsetAfter("", 0);
            short tagAddend = (short) (KeyEvent.keyCodeFromString("") + 98);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte tagMask = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int tagCountKey = -101 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] tagOut = new Object[1];
            decodeBytes(tagOffsetKey, tagStateKey, tagAddend, tagMask, tagCountKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int messageKey = 51308 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decodeChars("",
                  messageKey, messageOut);
            Logger2.logValue(tag, ((String) messageOut[0]).intern(), attClass);
            // Among the branches of applyMask, only this one advances opIndex.
            opIndex = (scratchIndex + 73) % 128;
            result = 0;
         }
      } else {
         // With neither high bit set, the tag and message are logged and argValue becomes 0.
         int tagOffsetKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1832184879;
         float complexToFloat = TypedValue.complexToFloat(0);
         int tagStateKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 2119762651;
         short tagAddend = (short) (97 - MotionEvent.axisFromString(""));
         byte tagMask = (byte) (TextUtils.lastIndexOf("", '0') + 1);
         long elapsedRealtime = SystemClock.elapsedRealtime();
         int tagCountKey = -100 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
         Object[] tagOut = new Object[1];
         decodeBytes(tagOffsetKey, tagStateKey, tagAddend, tagMask, tagCountKey, tagOut);
         String tag = ((String) tagOut[0]).intern();
         int messageOffsetKey = 1832184934 - ExpandableListView.getPackedPositionType(0L);
         int messageStateKey = -2119762641 - MotionEvent.axisFromString("");
         short messageAddend = (short) (-21 - TextUtils.getCapsMode("", 0, 0));
         byte messageMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
         int messageCountKey = -83 - (ViewConfiguration.getPressedStateDuration() >> 16);
         Object[] messageOut = new Object[1];
         decodeBytes(messageOffsetKey, messageStateKey, messageAddend, messageMask, messageCountKey, messageOut);
         Logger2.log(tag, ((String) messageOut[0]).intern());
         result = 0;
      }
      // This is the one write of argValue for all four branches; in the 128 branch result keeps
      // its starting value of 128.
      argValue = result;
   }

   /**
    * flags receives newFlags before any test, so it holds that value in every branch. The masks
    * are then checked C first and A second, and the first match decides savedFlags.
    */
   public final void updateFlags(int newFlags) {
      this.flags = newFlags;
      // Example: after a close whose counter was even, A and C are both 1, so newFlags 1 matches C
      // first and savedFlags becomes offset instead of flagMaskB.
      if ((flagMaskC & newFlags) != 0) {
         scratchIndex = (opIndex + 111) % 128;
         float maxVolume = AudioTrack.getMaxVolume();
         int tagOffsetKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1832184878;
         int tagStateKey = TextUtils.indexOf("", '0') - 2119762650;
         short tagAddend = (short) (98 - (ViewConfiguration.getLongPressTimeout() >> 16));
         byte tagMask = (byte) TextUtils.indexOf("", "", 0, 0);
         int tagCountKey = android.os.Process.getGidForName("") - 100;
         Object[] tagOut = new Object[1];
         decodeBytes(tagOffsetKey, tagStateKey, tagAddend, tagMask, tagCountKey, tagOut);
         String tag = ((String) tagOut[0]).intern();
         int messageKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43201;
         Object[] messageOut = new Object[1];
         decodeChars("",
               messageKey, messageOut);
         Logger2.log(tag, ((String) messageOut[0]).intern());
         savedFlags = offset;
         return;
      }
      // This check is reached only when newFlags shares no bit with flagMaskC.
      if ((newFlags & flagMaskA) != 0) {
         opIndex = (scratchIndex + 83) % 128;
         int tagOffsetKey = 1832184878 - MotionEvent.axisFromString("");
         int tagStateKey = -2119762651 - (ViewConfiguration.getPressedStateDuration() >> 16);
         long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
         short tagAddend = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 97);
         byte tagMask = (byte) View.MeasureSpec.getSize(0);
         int tagCountKey = KeyEvent.getDeadChar(0, 0) - 101;
         Object[] tagOut = new Object[1];
         decodeBytes(tagOffsetKey, tagStateKey, tagAddend, tagMask, tagCountKey, tagOut);
         String tag = ((String) tagOut[0]).intern();
         int messageOffsetKey = TextUtils.indexOf("", '0', 0) + 1832184954;
         int messageStateKey = -2119762641 - TextUtils.indexOf("", '0');
         short messageAddend = (short) (39 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
         byte messageMask = (byte) TextUtils.indexOf("", "", 0, 0);
         int messageCountKey = -67 - TextUtils.lastIndexOf("", '0', 0, 0);
         Object[] messageOut = new Object[1];
         decodeBytes(messageOffsetKey, messageStateKey, messageAddend, messageMask, messageCountKey, messageOut);
         Logger2.log(tag, ((String) messageOut[0]).intern());
         savedFlags = flagMaskB;
         return;
      }
      // Neither mask matched, so the default tag and message are logged and savedFlags is cleared.
      int tagOffsetKey = KeyEvent.keyCodeFromString("") + 1832184879;
      int tagStateKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2119762651;
      short tagAddend = (short) (TextUtils.getTrimmedLength("") + 98);
      byte tagMask = (byte) (-1 - MotionEvent.axisFromString(""));
      float complexToFloat = TypedValue.complexToFloat(0);
      int tagCountKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 101;
      Object[] tagOut = new Object[1];
      decodeBytes(tagOffsetKey, tagStateKey, tagAddend, tagMask, tagCountKey, tagOut);
      String tag = ((String) tagOut[0]).intern();
      int messageOffsetKey = 1832185037 - AndroidCharacter.getMirror('0');
      int messageStateKey = -2119762640 - KeyEvent.keyCodeFromString("");
      short messageAddend = (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 46);
      byte messageMask = (byte) View.MeasureSpec.getMode(0);
      int messageCountKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 62;
      Object[] messageOut = new Object[1];
      decodeBytes(messageOffsetKey, messageStateKey, messageAddend, messageMask, messageCountKey, messageOut);
      Logger2.log(tag, ((String) messageOut[0]).intern());
      savedFlags = 0;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
