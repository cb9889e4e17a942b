package app.crypto2;

import app.codec3.ByteSlice;
import app.codec3.CacheRegistry;
import app.codec3.FeatureSet;
import app.codec3.Frame;
import app.codec3.SortedEntryList;
import app.codes2.Connection;
import app.codes2.EventKind;
import app.codes2.FeatureFlags;
import app.codes2.Phase;
import app.codes2.Runner;
import app.codes2.StatusCode;
import app.crypto.Calculator;
import app.crypto.HexCodec;
import app.job.StateMachine;
import app.util.Failures;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.navigation.b_2;

import com.decoder.core.CipherState;

import unnamed.MethodCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DeviceInfoCollector {
    public Context context;
    public FutureTask task;
    public Runner cachedInfo;
    public StateMachine cachedSystemInfo;
    public static int stateA = 0;
    public static int stateB = 1;
    public static int stateC = 0;
    public static int stateD = 1;

    public static void decryptString(String encoded, char keyMask, int seedShift, String keyText, Object[] output) {
        try {
            char[] keyChars = keyText.toCharArray();
            char[] seedChars = "".toCharArray();
            char[] cipherChars = encoded.toCharArray();
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            key[0] ^= keyMask;
            seed[2] += (char) seedShift;
            int length = cipherChars.length;
            char[] plaintext = new char[length];
            state.index = 0;
            while (state.index < length) {
                Throwable failure;
                step: {
                    HashMap methods;
                    int seedIndex;
                    int keyIndex;
                    // Index helpers are resolved reflectively and cached by id
                    try {
                        Object[] stateArgs = {state};
                        methods = MethodCache.methods;
                        Object method = methods.get(-1335946631);
                        if (method == null) {
                            char classKey = (char) (29175 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            method = ((Class) MethodCache.loadClass(13 - ImageFormat.getBitsPerPixel(0),
                                    View.combineMeasuredStates(0, 0), classKey)).getMethod("", Object.class);
                            methods.put(-1335946631, method);
                        }
                        seedIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                        Object[] indexArgs = {state};
                        Object indexMethod = methods.get(354860673);
                        if (indexMethod == null) {
                            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 29176);
                            indexMethod = ((Class) MethodCache.loadClass(14 - Color.alpha(0), TextUtils.getOffsetBefore("", 0), classKey))
                                    .getMethod("", Object.class);
                            methods.put(354860673, indexMethod);
                        }
                        keyIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int mixedKey = key[state.index % 4] * 32718;
                    char seedChar = seed[seedIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) seedChar;
                        mixArgs[1] = mixedKey;
                        mixArgs[0] = state;
                        Object method = methods.get(-1980368160);
                        if (method == null) {
                            char classKey = (char) (29175 - (android.os.Process.myTid() >> 22));
                            Class owner = (Class) MethodCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 14,
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0), classKey);
                            Class[] paramTypes = new Class[3];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            method = owner.getMethod("", paramTypes);
                            methods.put(-1980368160, method);
                        }
                        ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int mixedSeed = key[keyIndex] * 32718;
                    char nextSeedChar = seed[seedIndex];
                    char result;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) nextSeedChar;
                        charArgs[0] = mixedSeed;
                        Object method = methods.get(492309486);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29174);
                            Class owner = (Class) MethodCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 15,
                                    Gravity.getAbsoluteGravity(0, 0), classKey);
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = owner.getMethod("", paramTypes);
                            methods.put(492309486, method);
                        }
                        result = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    seed[keyIndex] = result;
                    char current = key[keyIndex] = state.current;
                    int position = state.index;
                    plaintext[position] = (char) (int) ((long) (current ^ cipherChars[position]) ^ (int) (974401730 ^ 0x9d72dccc3a1430c2L)
                            ^ (char) (int) (7031 ^ 0x9d72dccc3a1430c2L));
                    state.index = position + 1;
                    continue;
                }
                // Unwrap reflective failures before rethrowing
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            output[0] = new String(plaintext);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Runner doGetDeviceInfo() {
        Runner fb;
        stateA = (stateB + 3) % 128;
        Runner shared = cachedInfo;
        if (shared != null) {
            fb = new Runner((SortedEntryList) CacheRegistry.lookup(new Object[]{shared.getDelegate()}, 1604987243, -1604987236,
                    (int) System.currentTimeMillis()));
            stateB = (stateA + 11) % 128;
            return fb;
        } else {
            Context ctx = context;

            // 1. App 版本
            String packageName = ctx.getPackageName();
            String appVersion;
            try {
                appVersion = ctx.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (Exception e) {
                throw new AssertionError(e);
            }

            ContentResolver resolver = ctx.getContentResolver();
            char idKeyMask = (char) TextUtils.getOffsetBefore("", 0);
            int idSeedShift = View.combineMeasuredStates(0, 0);
            Object[] idName = new Object[1];
            decryptString("", idKeyMask, idSeedShift, "", idName);
            String androidId = Settings.Secure.getString(resolver, ((String) idName[0]).intern());
            Object[] phaseArgs = new Object[3];
            SortedEntryList fb2 = new SortedEntryList();
            phaseArgs[0] = fb2;
            Phase betaPhase = Phase.BETA;
            int cursor = Connection.cursor;
            int low = cursor & 0x13;
            int high = cursor ^ 0x13 | low;
            Connection.phase = ((low ^ high) + ((high & low) << 1)) % 128;
            int berrors = betaPhase.name();
            int flipCursor = Connection.cursor;
            int flipped = flipCursor ^ 0x51;
            Connection.phase = (((flipCursor & 0x51 | flipped) << 1) - flipped) % 128;
            phaseArgs[1] = -335348587;
            phaseArgs[2] = berrors;
            Frame phaseFrame = (Frame) SortedEntryList.dispatch(phaseArgs, -1660243869, 1660243900, -335348587);
            int checkCursor = Connection.cursor;
            int j = (checkCursor & 0xf) + (checkCursor | 0xf);
            Connection.phase = j % 128;
            if (j % 2 == 0) {
                throw null;
            }
            Object[] idArgs = new Object[3];
            idArgs[0] = fb2;
            byte[] idBytes = HexCodec.hexToBytes(androidId);
            int currentPhase = Connection.phase;
            Connection.cursor = (((currentPhase | 0x73) << 1) - (~currentPhase & 0x73 | currentPhase & ~0x73)) % 128;
            idArgs[1] = -1737061407;
            idArgs[2] = idBytes;
            Frame idFrame = (Frame) SortedEntryList.dispatch(idArgs, 1039486999, -1039486977, -1737061407);
            int laterPhase = Connection.phase;
            int sum = (laterPhase & ~0x55 | ~laterPhase & 0x55) + ((laterPhase & 0x55) << 1);
            Connection.cursor = sum % 128;
            if (sum % 2 != 0) {
                int unused = 66 / 0;
            }

            Runner info = new Runner();
            int base = -2 - ~(Runner.stateCounter + 66);
            int index = base % 128;
            Runner.stateIndex = index;
            if (base % 2 == 0) {
                throw null;
            }
            int lastPhase = Connection.phase;
            int doubled = (lastPhase ^ 0x6d | lastPhase & 0x6d) << 1;
            int negated = -(~lastPhase & 0x6d | lastPhase & ~0x6d);
            Connection.cursor = ((doubled & negated) + (negated | doubled)) % 128;
            Runner.stateCounter = (((index | 0x1f) << 1) - (index ^ 0x1f)) % 128;
            Object[] listArgs = new Object[3];
            Integer listKey = 1678673211;
            SortedEntryList entries = info.entries;
            listArgs[0] = entries;
            listArgs[1] = listKey;
            listArgs[2] = fb2;
            Frame listFrame = (Frame) SortedEntryList.dispatch(listArgs, -1815890060, 1815890093, 1678673211);

            int counter = Runner.stateCounter;
            int mixed = b_2.o(counter ^ 0x4a, (counter & 0x4a) << 1, 1, 128);
            Runner.stateIndex = mixed;
            int t = (mixed ^ 0x51) + ((mixed & 0x51) << 1);
            Runner.stateCounter = t % 128;
            if (t % 2 != 0) {
                Frame packageFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 1282088511, packageName}, 1975870231,
                        -1975870210, 1282088511);
                throw null;
            }
            Frame packageFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 1282088511, packageName}, 1975870231,
                    -1975870210, 1282088511);
            int next = Runner.stateCounter + 13;
            Runner.stateIndex = next % 128;
            if (next % 2 == 0) {
                Frame versionFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, -1261995068, appVersion}, 1975870231,
                        -1975870210, -1261995068);
                int unused = 82 / 0;
            } else {
                Frame versionFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, -1261995068, appVersion}, 1975870231,
                        -1975870210, -1261995068);
            }

            cachedInfo = new Runner((SortedEntryList) (Frame) CacheRegistry.lookup(new Object[]{info.getDelegate()}, -2142966815,
                    2142966831, (int) System.currentTimeMillis()));
            int last = stateB + 31;
            stateA = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
            return info;
        }
    }

    public final StateMachine doCollectSystemInfo() {
        StateMachine sm;
        int counter = stateA + 65;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        sm = cachedSystemInfo;
        if (sm != null) {
            return new StateMachine((SortedEntryList) CacheRegistry.lookup(new Object[]{sm.getStore()}, 1604987243, -1604987236,
                    (int) System.currentTimeMillis()));
        }
        StateMachine machine = new StateMachine();
        Context ctx = context;

        Resources res = ctx.getResources();
        Configuration cfg = res.getConfiguration();
        int screenLayout = cfg.screenLayout;
        int screenSize = screenLayout & 15;
        if (screenSize >= 3) {
            stateB = (113 + stateA) % 128;
            machine.notifyState(EventKind.TWO);
        } else {
            machine.notifyState(EventKind.ONE);
        }

        Object[] modelArgs = new Object[3];
        String model = Build.MODEL;
        int modelIndex = StateMachine.opIndex;
        StateMachine.opSeed = b_2.o(modelIndex ^ 0x36, (modelIndex & 0x36) << 1, 1, 128);
        Integer modelKey = 1172383616;
        SortedEntryList tmp = machine.entries;
        modelArgs[0] = tmp;
        modelArgs[1] = modelKey;
        modelArgs[2] = model;
        Frame modelFrame = (Frame) SortedEntryList.dispatch(modelArgs, 1975870231, -1975870210, 1172383616);
        int releaseIndex = StateMachine.opIndex;
        int releaseLow = releaseIndex & 0x71;
        int releaseHigh = -(-(releaseIndex ^ 0x71 | releaseLow));
        StateMachine.opSeed = ((releaseLow & releaseHigh) + (releaseHigh | releaseLow)) % 128;
        String release = Build.VERSION.RELEASE;
        int mixIndex = StateMachine.opIndex;
        int common = mixIndex & 0x1f;
        int doubled = (mixIndex ^ 0x1f | common) << 1;
        int negated = -((mixIndex | 0x1f) & ~common);
        StateMachine.opSeed = ((doubled & negated) + (negated | doubled)) % 128;
        Frame releaseFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp, 1412240707, release}, 1975870231, -1975870210,
                1412240707);
        int seed = StateMachine.opSeed;
        int sharedBits = seed & 0x45;
        int rest = (seed | 0x45) & ~sharedBits;
        int carry = sharedBits << 1;
        StateMachine.opIndex = ((rest & carry) + (rest | carry)) % 128;

        // Timezone offset as sign byte followed by hours and minutes
        TimeZone tz = TimeZone.getDefault();
        long now = System.currentTimeMillis();
        int offsetMs = tz.getOffset(now);
        int offsetMinutes = offsetMs / 60000;
        int hours = offsetMinutes / 60;
        int minutes = offsetMinutes - hours * 60;
        byte[] tzBytes = new byte[5];
        tzBytes[0] = (byte) (offsetMs < 0 ? 45 : 43);
        Object[] hourArgs = new Object[4];
        hourArgs[0] = tzBytes;
        long offset2 = ((Long) Calculator.compute(new Object[]{hours, 2}, -1233543918, 1233543923, hours)).longValue();
        hourArgs[1] = 1;
        hourArgs[2] = offset2;
        hourArgs[3] = 1;
        HexCodec.dispatch(hourArgs, -276210996, 276210998, 1);
        Object[] minuteArgs = new Object[4];
        minuteArgs[0] = tzBytes;
        long offset3 = ((Long) Calculator.compute(new Object[]{minutes, 2}, -1233543918, 1233543923, minutes)).longValue();
        minuteArgs[1] = 3;
        minuteArgs[2] = offset3;
        minuteArgs[3] = 1;
        HexCodec.dispatch(minuteArgs, -276210996, 276210998, 3);

        Object[] sliceArgs = new Object[3];
        sliceArgs[0] = tmp;
        ByteSlice slice = new ByteSlice(tzBytes, 0, 5);
        int sliceSeed = StateMachine.opSeed;
        int twice = (sliceSeed ^ 3 | sliceSeed & 3) << 1;
        int diff = -(~sliceSeed & 3 | sliceSeed & ~3);
        StateMachine.opIndex = ((twice ^ diff) + ((diff & twice) << 1)) % 128;
        sliceArgs[1] = 245590360;
        sliceArgs[2] = slice;
        Frame zoneFrame = (Frame) SortedEntryList.dispatch(sliceArgs, -286096386, 286096421, 245590360);
        int zoneIndex = StateMachine.opIndex;
        StateMachine.opSeed = b_2.m((zoneIndex ^ 0x11 | zoneIndex & 0x11) << 1, ~-(~zoneIndex & 0x11 | zoneIndex & ~0x11), 1, 128);

        FeatureSet features = machine.getFeatures();
        PackageManager packageManager = ctx.getPackageManager();
        char featureKeyMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        Object[] featureName = new Object[1];
        decryptString("", featureKeyMask, deadChar, "", featureName);
        if (packageManager.hasSystemFeature(((String) featureName[0]).intern())) {
            ((Boolean) FeatureSet.add(new Object[]{features, StatusCode.SUPPORTED}, 1450159941, -1450159935,
                    System.identityHashCode(features))).getClass();
        }

        SortedEntryList tmp2 = new SortedEntryList();
        String manufacturer = Build.MANUFACTURER;
        int flags = FeatureFlags.flagsNext;
        int toggled = flags & ~0x35 | ~flags & 0x35;
        int shifted = (flags & 0x35) << 1;
        int total = (toggled ^ shifted) + ((shifted & toggled) << 1);
        FeatureFlags.flagsCurrent = total % 128;
        if (total % 2 != 0) {
            Frame manufacturerFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, -917062287, manufacturer}, 1975870231,
                    -1975870210, -917062287);
            int unused = 54 / 0;
        } else {
            Frame manufacturerFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, -917062287, manufacturer}, 1975870231,
                    -1975870210, -917062287);
        }
        int laterFlags = FeatureFlags.flagsNext;
        int commonFlags = laterFlags & 0x5f;
        int onlyFlags = (laterFlags | 0x5f) & ~commonFlags;
        int flagCarry = -(-(commonFlags << 1));
        int flagTotal = ((onlyFlags | flagCarry) << 1) - (onlyFlags ^ flagCarry);
        FeatureFlags.flagsCurrent = flagTotal % 128;
        if (flagTotal % 2 != 0) {
            int unused = 1 / 0;
        }

        String serial;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 26) {
            serial = Build.SERIAL;
        } else if (sdkInt > 28) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            int p = 1164006922 - Color.argb(0, 0, 0, 0);
            Object[] args2 = new Object[1];
            decryptString("", c, p, "", args2);
            serial = ((String) args2[0]).intern();
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char c2 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int q = 661549623 - TextUtils.indexOf("", "");
            Object[] args3 = new Object[1];
            decryptString("", c2, q, "", args3);
            if (ctx.checkPermission(((String) args3[0]).intern(), android.os.Process.myPid(), android.os.Process.myUid())
                    == PackageManager.PERMISSION_GRANTED) {
                int shift = stateB + 3;
                stateA = shift % 128;
                if (shift % 2 != 0) {
                    Failures.fail();
                    throw null;
                }
                serial = Build.getSerial();
            } else {
                char c4 = (char) KeyEvent.keyCodeFromString("");
                int g = (ViewConfiguration.getPressedStateDuration() >> 16) + 1164006922;
                Object[] args4 = new Object[1];
                decryptString("", c4, g, "", args4);
                serial = ((String) args4[0]).intern();
            }
        }
        int serialCounter = FeatureFlags.flagsCurrent + 109;
        FeatureFlags.flagsNext = serialCounter % 128;
        if (serialCounter % 2 == 0) {
            Frame serialFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, -1431042238, serial}, 1975870231, -1975870210,
                    -1431042238);
            throw null;
        }
        Frame serialFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, -1431042238, serial}, 1975870231, -1975870210,
                -1431042238);

        float f = ViewConfiguration.getScrollFriction();
        char ch = (char) (8905 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1));
        int n = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2104181341;
        Object[] serviceName = new Object[1];
        decryptString("", ch, n, "", serviceName);
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(((String) serviceName[0]).intern());
        if (telephonyManager != null) {
            ByteSlice simState = (ByteSlice) CacheRegistry.lookup(new Object[]{(long) telephonyManager.getSimState()}, 1942845649,
                    -1942845626, (int) System.currentTimeMillis());
            int simFlags = FeatureFlags.flagsNext;
            int simValue = (simFlags ^ 0x5c) + ((simFlags & 0x5c) << 1) - 1;
            FeatureFlags.flagsCurrent = simValue % 128;
            if (simValue % 2 != 0) {
                Frame simStateFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, 654282289, simState}, -286096386, 286096421,
                        654282289);
                throw null;
            }
            Frame simStateFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, 654282289, simState}, -286096386, 286096421,
                    654282289);
            if (sdkInt < 29) {
                stateB = (stateA + 71) % 128;
                char c3 = (char) (48 - AndroidCharacter.getMirror('0'));
                float minVolume = AudioTrack.getMinVolume();
                int m = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 661549623;
                Object[] permissionName = new Object[1];
                decryptString("", c3, m, "", permissionName);
                if (ctx.checkPermission(((String) permissionName[0]).intern(), android.os.Process.myPid(),
                        android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                    String simSerial = telephonyManager.getSimSerialNumber();
                    int currentFlags = FeatureFlags.flagsCurrent;
                    int bothBits = currentFlags & 0x21;
                    int eitherBits = (currentFlags | 0x21) & ~bothBits;
                    int bitCarry = -(-(bothBits << 1));
                    int op = (eitherBits ^ bitCarry) + ((eitherBits & bitCarry) << 1);
                    FeatureFlags.flagsNext = op % 128;
                    if (op % 2 == 0) {
                        Frame simSerialFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, 269508131, simSerial}, 1975870231,
                                -1975870210, 269508131);
                        int unused = 68 / 0;
                    } else {
                        Frame simSerialFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, 269508131, simSerial}, 1975870231,
                                -1975870210, 269508131);
                    }
                }
            }
        }

        FutureTask t = task;
        stateC = (stateD + 123) % 128;
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getElapsedCpuTime();
        Drawable.resolveOpacity(0, 0);
        long taskResult;
        // The task result falls back to 0 when interrupted or timed out
        fetch: {
            try {
                t.run();
                taskResult = ((Long) t.get(3L, TimeUnit.SECONDS)).longValue();
                TextUtils.indexOf("", "", 0);
                Gravity.getAbsoluteGravity(0, 0);
                ExpandableListView.getPackedPositionGroup(0L);
            } catch (ExecutionException e) {
                throw new AssertionError(e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                ViewConfiguration.getMaximumFlingVelocity();
                SystemClock.currentThreadTimeMillis();
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                taskResult = 0L;
                break fetch;
            } catch (TimeoutException e) {
                SystemClock.elapsedRealtimeNanos();
                KeyEvent.getMaxKeyCode();
                Color.rgb(0, 0, 0);
                taskResult = 0L;
                break fetch;
            }
            stateD = (stateC + 101) % 128;
        }
        ByteSlice resultSlice = (ByteSlice) CacheRegistry.lookup(new Object[]{taskResult}, 1942845649, -1942845626,
                (int) System.currentTimeMillis());
        int resultFlags = FeatureFlags.flagsNext;
        int resultSum = (resultFlags ^ 0x55) + ((resultFlags & 0x55) << 1);
        FeatureFlags.flagsCurrent = resultSum % 128;
        if (resultSum % 2 != 0) {
            Frame resultFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, 722829366, resultSlice}, 1975870231, -1975870210,
                    722829366);
            int unused = 96 / 0;
        } else {
            Frame resultFrame = (Frame) SortedEntryList.dispatch(new Object[]{tmp2, 722829366, resultSlice}, 1975870231, -1975870210,
                    722829366);
        }
        int finalFlags = FeatureFlags.flagsNext;
        int finalBoth = finalFlags & 0x2d;
        int finalMix = (~finalBoth & (finalFlags | 0x2d)) - ~(finalBoth << 1) - 1;
        FeatureFlags.flagsCurrent = finalMix % 128;
        if (finalMix % 2 != 0) {
            throw null;
        }
        int opIndex = StateMachine.opIndex;
        int opBoth = opIndex & 0x11;
        int opEither = opIndex ^ 0x11 | opBoth;
        int newSeed = ((opBoth ^ opEither) + ((opEither & opBoth) << 1)) % 128;
        StateMachine.opSeed = newSeed;
        int currentValue = (((finalFlags | 0x37) << 1) - (finalFlags ^ 0x37)) % 128;
        FeatureFlags.flagsCurrent = currentValue;
        int nextValue = (currentValue & 0x59) + (currentValue | 0x59);
        FeatureFlags.flagsNext = nextValue % 128;
        if (nextValue % 2 == 0) {
            int unused = 64 / 0;
        }
        int seedBoth = newSeed & 7;
        int seedDoubled = (newSeed ^ 7 | seedBoth) << 1;
        int seedNegated = -(~seedBoth & (newSeed | 7));
        StateMachine.opIndex = ((seedDoubled ^ seedNegated) + ((seedDoubled & seedNegated) << 1)) % 128;
        Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{tmp, 434100374, tmp2}, -1815890060, 1815890093, 434100374);
        int lastIndex = StateMachine.opIndex;
        StateMachine.opSeed = b_2.m(lastIndex & ~0x59 | ~lastIndex & 0x59, ~-(-((lastIndex & 0x59) << 1)), 1, 128);
        cachedSystemInfo = new StateMachine((SortedEntryList) (Frame) CacheRegistry.lookup(new Object[]{machine.getStore()},
                -2142966815, 2142966831, (int) System.currentTimeMillis()));
        return machine;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
