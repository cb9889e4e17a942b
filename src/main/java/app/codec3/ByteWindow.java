/*
 * Holds a mutable calendar date and time of day with a zone offset, and converts between those
 * fields and days or milliseconds since 1970. Year is full, while month and day are 0-based and
 * zoneOffset is in milliseconds. Conversions go through dispatch, whose code 1 turns a year and
 * month into a day count using CalendarTables lookups. setFromEpochDay, setTimeOfDay and
 * setFromMillis split counts back into fields, and applyZoneOffset fills zoneOffset from the
 * default TimeZone. The static lastGuard and guardSeed counters are shared by every instance and
 * rewritten modulo 128 by most methods.
 */
package app.codec3;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.d.d.LongCursor;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Value type whose clone and close both route through dispatch; every instance field is a
 * primitive int, so a field-wise copy yields an independent object.
 */
public final class ByteWindow implements app.crypto.Closeable2, Cloneable
{
    /**
     * Shared with guardSeed across all instances; each update stores a sum taken modulo 128.
     */
    public static int lastGuard;
    public static int guardSeed = 1;
    /**
     * Source characters for the label toString appends when zoneOffset is zero, indexed by start
     * plus the cursor position.
     */
    public static final char[] ENCODED_CHARS = {'\u0eb3'};
    /**
     * Full year; day counts are measured from 1970.
     */
    public int year;
    /**
     * 0-based month, used as an index into the CalendarTables month array and printed plus one.
     */
    public int month;
    /**
     * 0-based day of month: toEpochDays adds it directly and toString prints it plus one.
     */
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millis;
    /**
     * Offset from UTC in milliseconds, subtracted when building epoch millis (dispatch code 3) and
     * printed as hours and minutes.
     */
    public int zoneOffset;

    public ByteWindow()
    {
    }

    /**
     * Builds an instance for the current wall-clock time, passing 1 so setFromMillis takes the
     * default time zone's offset at that instant.
     */
    public static ByteWindow now()
    {
        lastGuard = (guardSeed + 11) % 128;
        ByteWindow res = new ByteWindow(System.currentTimeMillis(), 1);
        int curGuard = guardSeed + 43;
        int nextGuard = curGuard % 128;
        lastGuard = nextGuard;
        if (curGuard % 2 != 0)
        {
            throw null;
        }
        nextGuard += 113;
        guardSeed = nextGuard % 128;
        return res;
    }

    // Routes an operation selected by the key pair: 1 = day count of a year/month, 2 = copy, 3 = epoch millis, otherwise reset
    public static Object dispatch(Object[] args, int id_, int id, int id__)
    {
        int notHash = ~id__;
        // Checked bit by bit, the expression reduces to id_ + id, so the third key never affects
        // the choice: 2069323278 + -2069323277 gives 1, 776380751 + -776380749 gives 2, and
        // -1633181900 + 1633181900 gives 0, which falls to the default case.
        int __code__ = (~(id_ | id__) | ~(id | notHash)) * 950
        + ((~(notHash | id_) | ~(id | id__)) * -950
        + ((~(~id | notHash) | ~(~id_ | id__)) * 1900 + (id * -949 + id_ * -949)));
        Object result = null;
        switch (__code__)
        {
        case 1:
        {
            int year = ((Number)args[0]).intValue();
            int month = ((Number)args[1]).intValue();

            int curGuard = lastGuard + 73;
            guardSeed = curGuard % 128;
            int days;
            if (curGuard % 2 == 0)
            {
                days = (year * 22854 << 24524
                >> ((Integer)CalendarTables.evaluate(new Object[]{year}, 1366897793, -1366897791, year)).intValue())
                - ((int[])CalendarTables.evaluate(new Object[]{year}, 2141247893, -2141247892, year))[month];
            }
            else
            {
                // The Integer result is added to 365 days per whole year since 1970, so it serves
                // as the leap-day count; the int array is indexed by month and serves as each
                // month's starting day within the year.
                int leapDays = ((Integer)CalendarTables.evaluate(new Object[]{year}, 1366897793, -1366897791, year)).intValue();
                int[] monthOffsets = (int[])CalendarTables.evaluate(new Object[]{year}, 2141247893, -2141247892, year);
                year -= 1970;
                // Days from the start of 1970 to the first of the month: year 1972, month 0 gives
                // 730 plus the leap-day count plus entry 0.
                days = year * 365 + leapDays + monthOffsets[month];
            }

            int curGuard1 = guardSeed + 43;
            lastGuard = curGuard1 % 128;
            if (curGuard1 % 2 != 0)
            {
                throw null;
            }

            // Boxed as an Integer; callers cast it back and call intValue.
            result = days;
            break;
        }
        case 2:
        {
            ByteWindow me0 = (ByteWindow)args[0];
            int curGuard = guardSeed + 107;
            lastGuard = curGuard % 128;
            if (curGuard % 2 != 0)
            {
                me0.copy();
                throw null;
            }

            // The field-by-field copy is what clone returns.
            result = me0.copy();
            lastGuard = (guardSeed + 125) % 128;
            break;
        }
        case 3:
        {
            ByteWindow me0 = (ByteWindow)args[0];
            int curGuard = lastGuard + 49;
            guardSeed = curGuard % 128;
            // Epoch milliseconds are days times 86400000 plus the millisecond of the day, minus
            // the offset to go from local time to UTC. Day 1 at 01:00:00.000 with offset 3600000
            // gives 86400000 + 3600000 - 3600000 = 86400000.
            result = curGuard % 2 == 0
            ? (me0.toEpochDays() & 0x5265c00L) + toMillisOfDay(me0.hour, me0.minute, me0.second, me0.millis) ^ me0.zoneOffset
            : me0.toEpochDays() * 86400000L + toMillisOfDay(me0.hour, me0.minute, me0.second, me0.millis) - me0.zoneOffset;
            break;
        }
        default:
        {
            // Code 0 (from close) and any unmatched code clear every field of the instance and
            // leave the result null.
            ByteWindow me0 = (ByteWindow)args[0];
            int curGuard = guardSeed + 125;
            lastGuard = curGuard % 128;
            if (curGuard % 2 != 0)
            {
                me0.reset();
                int trap = 29 / 0;
            }
            else
            {
                me0.reset();
            }

            guardSeed = (lastGuard + 83) % 128;
            break;
        }
        }

        return result;
    }

    /**
     * Milliseconds since local midnight, with no range checks, so hour 25 yields more than a day's
     * worth.
     */
    public static int toMillisOfDay(int hour, int minute, int second, int millis)
    {
        int seed = guardSeed;
        int curGuard = seed + 73;
        lastGuard = curGuard % 128;
        int summ;
        if (curGuard % 2 != 0)
        {
            summ = ((hour - 119) / minute >> 88 << second) + 12295 << millis;
        }
        else
        {
            // 1:02:03.004 gives ((1*60+2)*60+3)*1000+4 = 3723004.
            summ = ((hour * 60 + minute) * 60 + second) * 1000 + millis;
        }

        seed += 121;
        lastGuard = seed % 128;
        return summ;
    }

    /**
     * Looks up the default time zone's offset for the local instant given by a day count since
     * 1970 and a millisecond of day, and stores it in zoneOffset. The constructors and normalize
     * call it before assigning the date fields.
     */
    public final void applyZoneOffset(int days, int currentTimeOfDay)
    {
        final int curGuard = lastGuard + 103;
        guardSeed = curGuard % 128;
        int offset;
        int timeDiff;
        if (curGuard % 2 == 0)
        {
            long absoluteMillis = days * 86400000L / currentTimeOfDay;

            TimeZone tz = TimeZone.getDefault();
            final int dstSavings = tz.getOffset(absoluteMillis);
            offset = tz.getOffset(absoluteMillis / dstSavings);

            timeDiff = dstSavings + offset - currentTimeOfDay;
            if (timeDiff > 0)
            {
                setTimeOfDay(currentTimeOfDay + timeDiff);
            }
        }
        else
        {
            // Local time is first treated as if it were UTC; the offset found there is subtracted
            // to get nearer the real UTC instant before the second lookup, and the two lookups can
            // differ near daylight-saving transitions.
            long absoluteMillis = days * 86400000L + currentTimeOfDay;

            TimeZone tz = TimeZone.getDefault();
            final int dstSavings = tz.getOffset(absoluteMillis);
            offset = tz.getOffset(absoluteMillis - dstSavings);

            timeDiff = offset - dstSavings - currentTimeOfDay;
            if (timeDiff > 0)
            {
                setTimeOfDay(currentTimeOfDay + timeDiff);
            }
        }

        // The offset from the second lookup is the one kept.
        zoneOffset = offset;
        final int curGuard1 = lastGuard + 27;
        guardSeed = curGuard1 % 128;
        if (curGuard1 % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Splits a millisecond of day into fields without wrapping, so 90000000 gives hour 25. 3723004
     * gives seconds 3723, minutes 62, hours 1, and then minute 2, second 3, millis 4.
     */
    public final void setTimeOfDay(int currentTimeOfDay)
    {
        final int seed = lastGuard;
        int seconds = currentTimeOfDay / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        hour = hours;
        minute = minutes - hours * 60;
        second = seconds - minutes * 60;
        millis = currentTimeOfDay - seconds * 1000;
        guardSeed = (seed + 99) % 128;
    }

    /**
     * Shallow copy through Object.clone; every instance field is a primitive int, so the copy
     * shares nothing with the original.
     */
    public final ByteWindow copy()
    {
        final int curGuard = lastGuard + 55;
        guardSeed = curGuard % 128;
        final int vacuum3 = curGuard % 2;
        ByteWindow clone;
        try
        {
            if (vacuum3 != 0)
            {
                clone = (ByteWindow)super.clone();
            }
            else
            {
                clone = (ByteWindow)super.clone();

                int i = 48 / 0;
            }
        }
        catch (CloneNotSupportedException e)
        {
            // The class implements Cloneable, so this exception is not expected; it is wrapped in
            // an error rather than declared.
            throw new AssertionError(e);
        }

        lastGuard = (guardSeed + 65) % 128;
        return clone;
    }

    /**
     * Converts a day count since 1970 into year, 0-based month and 0-based day, leaving the time
     * fields and zoneOffset untouched.
     */
    public final void setFromEpochDay(int days)
    {
        lastGuard = (guardSeed + 15) % 128;
        // First guess of the year from 365-day years; leap days can push it one year too far,
        // which the negative check below corrects once.
        int y = (days / 365) + 1970;
        days -= ((365 * (y - 1970)) + ((Integer)CalendarTables.evaluate(new Object[]{y}, 1366897793, -1366897791, y)).intValue());
        int m;
        if (days < 0)
        {
            --y;
        }

        int[] monthData = (int[])CalendarTables.evaluate(new Object[]{y}, 2141247893, -2141247892, y);
        if (days < 0)
        {
            // Stepping back one year adds that year's length, taken from entry 12 of the month
            // table.
            days += monthData[12];
            guardSeed = (lastGuard + 75) % 128;
        }
        // An exact hit means the first day of that month. A miss returns -(insertion point)-1, and
        // -2 - m turns it into the index of the month starting before days: with entries 0, 31, 59
        // and days 40, binarySearch returns -3, m becomes 1 and day becomes 9.
        m = Arrays.binarySearch(monthData, days);
        if (m < 0)
        {
            guardSeed = (lastGuard + 89) % 128;
            m = -2 - m;
        }

        int d = days - monthData[m];
        year = y;
        month = m;
        day = d;
    }

    /**
     * Zeroes every field, the state close leaves behind.
     */
    public final void reset()
    {
        final int curGuard = lastGuard = (guardSeed + 65) % 128;
        year = month = day = hour = minute = second = millis = zoneOffset = 0;
        final int curGuard1 = curGuard + 39;
        guardSeed = curGuard1 % 128;
        if (curGuard1 % 2 == 0)
        {
            int trap = 51 / 0;
        }
    }

    /**
     * Key sum 2 selects the copy operation in dispatch.
     */
    @Override
    public final Object clone()
    {
        return dispatch(new Object[]{ByteWindow.this}, 776380751, -776380749, System.identityHashCode(ByteWindow.this));
    }

    /**
     * Key sum 0 matches no case, so dispatch resets the fields.
     */
    @Override
    public final void close()
    {
        dispatch(new Object[]{ByteWindow.this}, -1633181900, 1633181900, System.identityHashCode(ByteWindow.this));
    }

    /**
     * Days since 1970 for the stored date: dispatch code 1 gives the start of the month, and the
     * 0-based day is added on top.
     */
    public final int toEpochDays()
    {
        lastGuard = (guardSeed + 123) % 128;
        int year = this.year;
        int month = this.month;
        int days = ((Integer)dispatch(new Object[]{year, month}, 2069323278, -2069323277, year)).intValue() + day;
        lastGuard = (guardSeed + 17) % 128;
        return days;
    }

    /**
     * Compares all eight instance fields, zoneOffset included, so the same instant held with
     * different offsets is unequal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        guardSeed = (lastGuard + 15) % 128;
        ByteWindow other;

        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        other = (ByteWindow)obj;
        if (year != other.year)
        {
            return false;
        }
        if (month != other.month)
        {
            guardSeed = (lastGuard + 85) % 128;
            return false;
        }
        if (day != other.day)
        {
            return false;
        }
        if (hour != other.hour)
        {
            int seed = guardSeed;
            final int curGuard1 = seed + 57;
            lastGuard = curGuard1 % 128;
            seed += 105;
            lastGuard = seed % 128;
            return false;
        }
        if (minute != other.minute)
        {
            return false;
        }
        if (second != other.second)
        {
            guardSeed = (lastGuard + 19) % 128;
            return false;
        }
        if (millis != other.millis)
        {
            lastGuard = (guardSeed + 23) % 128;
            return false;
        }
        if (zoneOffset == other.zoneOffset)
        {
            return true;
        }

        final int curGuard1 = lastGuard + 97;
        guardSeed = curGuard1 % 128;
        if (curGuard1 % 2 == 0)
        {
            throw null;
        }
        return false;
    }

    /**
     * Folds the same eight fields that equals compares with the 31 multiplier, so equal objects
     * hash alike.
     */
    @Override
    public final int hashCode()
    {
        final int seed = guardSeed;
        int res = 0;
        res = year;
        res = (31 * res) + month;
        res = (31 * res) + day;
        res = (31 * res) + hour;
        res = (31 * res) + minute;
        res = (31 * res) + second;
        res = (31 * res) + millis;
        res = (31 * res) + zoneOffset;
        lastGuard = (seed + 105) % 128;

        return res;
    }

    @Override
    public final String toString()
    {
        // Formats as DD.MM.YYYY HH:MM:SS.mmm followed by a zone label, printing the 0-based day
        // and month plus one.
        try
        {
            StringBuilder b = new StringBuilder();

            // The test is against 9, not 10, because the printed value is day + 1: day 8 prints
            // "09" and day 9 prints "10".
            if (day < 9)
            {
                lastGuard = (guardSeed + 35) % 128;
                b.append('0');
            }

            b.append(day + 1);
            b.append('.');
            if (month < 9)
            {
                b.append('0');
            }

            b.append(month + 1);
            b.append('.');
            b.append(year);
            b.append(' ');
            if (hour < 10)
            {
                b.append('0');
            }

            b.append(hour);
            b.append(':');
            if (minute < 10)
            {
                b.append('0');
            }

            b.append(minute);
            b.append(':');
            if (second < 10)
            {
                lastGuard = (guardSeed + 87) % 128;
                b.append('0');
            }

            b.append(second);
            b.append('.');
            // Two separate checks pad millis to three digits: 5 becomes "005" and 42 becomes
            // "042".
            if (millis < 10)
            {
                b.append('0');
            }

            if (millis < 100)
            {
                b.append('0');
            }

            b.append(millis);
            b.append(' ');
            if (zoneOffset == 0)
            {
                guardSeed = (lastGuard + 101) % 128;
                // Decodes the zone label from ENCODED_CHARS through reflectively resolved helpers
                int start = Color.blue(0);
                int length = -TextUtils.lastIndexOf("", '0');
                char key = (char)(34625 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                LongCursor cursor = new LongCursor();
                long[] decoded = new long[length];
                try
                {
                    cursor.position = 0;
                    while (cursor.position < length)
                    {
                        int index = cursor.position;
                        char encoded = ENCODED_CHARS[start + index];
                        HashMap cache = unnamed.MethodCache.methods;
                        // Static methods are loaded reflectively and cached in MethodCache.methods
                        // under fixed integer keys, so the lookup and loadClass run only on a
                        // cache miss.
                        Object method = cache.get(-1015775178);
                        if (method == null)
                        {
                            char classKey = (char)(AndroidCharacter.getMirror('0') + 29127);
                            int classIndex = TextUtils.getOffsetBefore("", 0) + 14;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class)unnamed.MethodCache.loadClass(classIndex,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1, classKey)).getMethod("m", int.class);
                            cache.put(-1015775178, method);
                        }
                        // Method m maps the encoded character, and method k combines that with the
                        // position and key into the value stored at this index.
                        Long mapped = (Long)((Method)method).invoke(null, new Object[]{(int)encoded});

                        long position = cursor.position;
                        method = cache.get(-152910866);
                        if (method == null)
                        {
                            char classKey = (char)(29175 - (ViewConfiguration.getScrollBarSize() >> 8));
                            Class resolved = (Class)unnamed.MethodCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 14,
                            Drawable.resolveOpacity(0, 0), classKey);
                            method = resolved.getMethod("k", long.class, long.class, long.class, int.class);
                            cache.put(-152910866, method);
                        }
                        long value = (Long)((Method)method).invoke(null, new Object[]{mapped, position, 2328399184714906708L, (int)key});
                        decoded[index] = value;

                        // No other statement in this loop changes cursor.position, so the loop
                        // relies on method r, called with the cursor, to advance it.
                        method = cache.get(-1511233164);
                        if (method == null)
                        {
                            char classKey = (char)(View.resolveSizeAndState(0, 0, 0) + 29175);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class)unnamed.MethodCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13,
                            Gravity.getAbsoluteGravity(0, 0), classKey)).getMethod("r", Object.class, Object.class);
                            cache.put(-1511233164, method);
                        }
                        ((Method)method).invoke(null, new Object[]{cursor, cursor});
                    }

                    // Second pass narrows each decoded long to a char, stepping the cursor the
                    // same way.
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length)
                    {
                        int index = cursor.position;
                        chars[index] = (char)(int)decoded[index];
                        HashMap cache = unnamed.MethodCache.methods;
                        Object method = cache.get(-1511233164);
                        if (method == null)
                        {
                            char classKey = (char)(29175 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            method = ((Class)unnamed.MethodCache.loadClass(14 - Color.red(0), View.resolveSizeAndState(0, 0, 0),
                            classKey)).getMethod("r", Object.class, Object.class);
                            cache.put(-1511233164, method);
                        }
                        ((Method)method).invoke(null, new Object[]{cursor, cursor});
                    }

                    // The interned string is the label shown for a zero offset.
                    b.append(new String(chars).intern());
                }
                catch (Throwable e)
                {
                    // Reflective calls wrap exceptions thrown by the invoked method; throwing the
                    // cause surfaces the original exception, which the outer catch rethrows
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                // The offset is split into whole hours and minutes of its absolute value:
                // -19800000 gives 330 minutes, so 5 hours 30 minutes, printed "-05:30".
                final int totalMinutes = Math.abs(zoneOffset) / 60000;
                final int hours = totalMinutes / 60;
                final int minutes = totalMinutes - hours * 60;
                int sign;
                if (zoneOffset >= 0)
                {
                    final int curGuard = lastGuard + 97;
                    guardSeed = curGuard % 128;
                    sign = curGuard % 2 == 0 ? 121 : 43;
                }
                else
                {
                    // 45 is the character code of '-'.
                    sign = 45;
                }
                b.append((char)sign);
                if (hours < 10)
                {
                    b.append('0');
                }

                b.append(hours);
                b.append(':');
                if (minutes < 10)
                {
                    b.append('0');
                }

                b.append(minutes);
            }

            return b.toString();
        }
        catch (Throwable t)
        {
            // sneakyThrow lets checked exceptions from the reflective decoding leave toString
            // without being declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Folds an out-of-range month into the year, then recomputes the day count so overflowing days
     * roll into later months and years, refreshing zoneOffset on the way.
     */
    public final void normalize()
    {
        int seed = lastGuard;
        guardSeed = (seed + 101) % 128;
        int y = year;
        int m = month;
        if (m < 0 || m >= 12)
        {
            // Java division truncates toward zero, so a negative month needs the extra step below.
            // Month 14 gives quotient 1 and month 2, while month -1 gives quotient 0, then month
            // 11 and quotient -1, moving back one year.
            int tmpDiv = m / 12;
            m -= tmpDiv * 12;
            if (m < 0)
            {
                m += 12;
                --tmpDiv;

                seed += 103;
                guardSeed = seed % 128;
            }
            y += tmpDiv;
        }

        // Like toEpochDays, this adds the 0-based day.
        int days = ((Integer)dispatch(new Object[]{y, m}, 2069323278, -2069323277, y)).intValue() + day;
        int ref0 = toMillisOfDay(hour, minute, second, this.millis);
        // applyZoneOffset works from the folded year and month plus the raw day, together with the
        // time fields' millisecond of day.
        applyZoneOffset(days, ref0);
        // Rebuilds year, month and day from the count, so day 40 of month 0 comes back in a later
        // month.
        setFromEpochDay(days);
    }

    /**
     * Sets every field from epoch milliseconds. tz is an offset in milliseconds, except that 1
     * means the default zone's offset at that instant, so a literal offset of 1 ms cannot be
     * given.
     */
    public final void setFromMillis(int tz, final long epochMillis)
    {
        int seed = lastGuard;
        int curGuard = (seed + 21) % 128;
        guardSeed = curGuard;
        // 1 selects the default time zone's offset
        if (tz == 1)
        {
            seed += 65;
            guardSeed = seed % 128;
            if (seed % 2 == 0)
            {
                TimeZone.getDefault().getOffset(epochMillis);
                throw null;
            }

            tz = TimeZone.getDefault().getOffset(epochMillis);
        }
        else
        {
            curGuard += 121;
            lastGuard = curGuard % 128;
        }

        // Shifts to local time before splitting into day and millisecond of day: with epochMillis
        // 90061001 and tz 0, epochDay is 1 and the remainder 3661001 gives 01:01:01.001.
        long timeDiff = epochMillis + tz;
        long epochDay = timeDiff / 86400000L;

        setFromEpochDay((int)epochDay);
        setTimeOfDay((int)(timeDiff - epochDay * 86400000L));
        zoneOffset = tz;
    }

    /**
     * Date-only constructor: the offset is looked up for local midnight of that date, and then the
     * date fields are stored.
     */
    public ByteWindow(int year, int month, int day)
    {
        applyZoneOffset(((Integer)dispatch(new Object[]{year, month}, 2069323278, -2069323277, year)).intValue() + day, 0);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Passing tz 1 derives zoneOffset from the default zone for these local fields; any other
     * value is stored as the offset in milliseconds.
     */
    public ByteWindow(int year, int month, int day, int hour, int minute, int second, int millis, int tz)
    {
        int timeDiff;
        int daysFromEpoch;
        if (tz == 1)
        {
            daysFromEpoch = ((Integer)dispatch(new Object[]{year, month}, 2069323278, -2069323277, year)).intValue() + day;
            timeDiff = toMillisOfDay(hour, minute, second, millis);
            applyZoneOffset(daysFromEpoch, timeDiff);
        }
        else
        {
            zoneOffset = tz;
        }

        this.year = year;

        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millis = millis;
    }

    /**
     * Uses the same tz convention as setFromMillis, which fills every field.
     */
    public ByteWindow(long epochMillis, int tz)
    {
        setFromMillis(tz, epochMillis);
    }

    /**
     * Casting to the erased type parameter lets any Throwable, checked or not, be thrown without a
     * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
