/*
 * Extends the DiskCache base so that each stop and editRecord call records when it finished. Both
 * overrides call the superclass inside try/finally, so lastFinishedMillis is set from
 * System.currentTimeMillis even when the superclass call throws. Each call also advances the
 * shared static counters: rotationIndex feeds rotationOffset modulo 128, and the parity of the sum
 * picks one of two branches. The static initializer sets the counters, fills the constants and
 * creates the shared MainThreadExecutor before any instance exists.
 */
package app.crypto2;

import app.crypto.AbstractDecodingStream;
import app.dispatch.NfcChannel;

import java.util.Objects;

public final class TaskRunner extends DiskCache {

    public static int rotationStep;

    /**
     * Volatile so threads other than the caller see the latest finish time; it holds 0 until one
     * of the overrides has run.
     */
    public volatile long lastFinishedMillis;

    public static int rotationOffset;

    public static final MainThreadExecutor lock2;

    public static int rotationIndex;

    public static long constantLong;

    public static char constantChar;

    public static int constantInt;

    public static int rotationSeed;

    @Override
    public final void stop() {
        // With rotationIndex 0, i is 9, rotationOffset becomes 9 and the odd sum takes the default
        // branch.
        int i = rotationIndex + 9;
        rotationOffset = i % 128;
        switch (i % 2 != 0 ? 'N' : 24) {
            case 24:
                try {
                    super.stop();
                } finally {
                    lastFinishedMillis = System.currentTimeMillis();
                }
                int i3 = 66 / 0;
                return;
            default:
                try {
                    super.stop();
                    return;
                } finally {
                    lastFinishedMillis = System.currentTimeMillis();
                }
        }
    }

    @Override
    public final byte[] editRecord(String str, byte[] bArr, NfcChannel applicationInfo) {
        byte[] bArr2;
        int i = rotationIndex + 107;
        rotationOffset = i % 128;
        if (i % 2 != 0) {
            // Both arguments are checked before the superclass runs; bArr is passed on unchecked,
            // so a null there is left to the superclass.
            Objects.requireNonNull(str);
            Objects.requireNonNull(applicationInfo);
            try {
                bArr2 = super.editRecord(str, bArr, applicationInfo);
                return bArr2;
            } finally {
                lastFinishedMillis = System.currentTimeMillis();
            }
        } else {
            Objects.requireNonNull(str);
            Objects.requireNonNull(applicationInfo);
            try {
                bArr2 = super.editRecord(str, bArr, applicationInfo);
            } finally {
                lastFinishedMillis = System.currentTimeMillis();
            }
            int i3 = 38 / 0;
            return bArr2;
        }
    }

    static {
        rotationOffset = 1;
        rotationStep = 1;
        initConstants();
        lock2 = new MainThreadExecutor();
        // Runs after initConstants; with rotationIndex at its default 0, this replaces the earlier
        // 1 with 31.
        rotationOffset = (rotationIndex + 31) % 128;
    }

    public TaskRunner(AbstractDecodingStream legacyFormatLoader, app.cache.DiskCache diskCache, DeviceInfoCollector client, MainThreadExecutor mainThreadExecutor) {
        super(legacyFormatLoader, diskCache, client, mainThreadExecutor);
    }

    /**
     * Public, so calling it again resets the three constants to the same values.
     */
    public static void initConstants() {
        constantChar = (char) 43706;
        constantInt = 974401730;
        constantLong = -7101370892704010046L;
    }
}
