/*
 * Stateless helpers of three sorts: adding SurfaceConfig entries to CameraX SurfaceCombination
 * lists, building strings in fixed orders with StringBuilder, and small integer or float
 * arithmetic. In several string helpers the append order differs from the parameter order, so the
 * body decides the output, not the signature. One helper hands dispatch to Packet and reads its
 * answer from a CacheKey.
 */
package app.util2

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment
import app.codec3.CacheKey
import app.codec3.Frame
import app.codec3.Packet
import java.util.ArrayList

object Utils {
    /**
     * The first pair is added before the second, so the combination keeps that order.
     */
    fun addTwoSurfaceConfigs(
        type1: SurfaceConfig.ConfigType,
        size1: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        type2: SurfaceConfig.ConfigType,
        size2: SurfaceConfig.ConfigSize
    ) {
        combination.addSurfaceConfig(SurfaceConfig.create(type1, size1))
        combination.addSurfaceConfig(SurfaceConfig.create(type2, size2))
    }

    fun appendFourStrings(

        sb: StringBuilder,
        a: String,
        b: String,
        c: String,
        d: String
    ) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun concatStrings(

        prefix: String,
        suffix: String
    ): String {
        return StringBuilder(prefix)
            .append(suffix)
            .toString()
    }

    fun concatThreeStrings(a: String, b: String, c: String): String {
        return a + b + c
    }

    /**
     * For value 10, offset1 2, factor 3 and offset2 1, this gives (10 - 2) * 3 + 1 = 25.
     */
    fun scaleOffset(value: Float, offset1: Float, factor: Float, offset2: Float): Float {
        return (value - offset1) * factor + offset2
    }

    /**
     * Kotlin's % keeps the dividend's sign, so (7, 1, 2, 4) gives 0 but (1, 5, 2, 4) gives -2, and
     * a size of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun modularOffset(
        position: Int,
        offset1: Int,
        offset2: Int,
        size: Int
    ): Int {
        return (position - offset1 + offset2) % size
    }

    /**
     * Only the identity hash of proc is passed on, so two equal but distinct packets dispatch
     * under different keys.
     */
    @JvmStatic
    fun invokeHashed(
        proc: Packet,
        waiter: Array<Any?>,
        value: Int,

        index: Int,
        cache: CacheKey
    ): Frame {
        // Dispatch keyed by the identity hash of proc, then read the result from cache.
        Packet.dispatch(waiter, value, index, System.identityHashCode(proc))

        return cache.getValue()
    }

    /**
     * The config goes into combination, but the list records existing. A fresh empty
     * SurfaceCombination is returned for the caller to fill next.
     */
    fun addConfigAndRecord(
        type: SurfaceConfig.ConfigType,
        size: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        list: ArrayList<SurfaceCombination>,
        existing: SurfaceCombination
    ): SurfaceCombination {
        combination.addSurfaceConfig(SurfaceConfig.create(type, size))
        list.add(existing)

        return SurfaceCombination()
    }

    /**
     * Closes element into the list and hands back a new empty combination, so chained calls build
     * list entries one by one.
     */
    fun addToListAndCreate(list: ArrayList<SurfaceCombination>, element: SurfaceCombination): SurfaceCombination {
        list.add(element)

        return SurfaceCombination()
    }

    /**
     * The strings lead: (1, 2, "a", "b") gives "a1b2".
     */
    fun concatIntsAndStrings(a: Int, b: Int, c: String, d: String): String {
        return StringBuilder(c)
            .append(a)
            .append(d)
            .append(b)
            .toString()
    }

    /**
     * The suffix parameter comes first, so (5, "x") gives "x5".
     */
    fun concatIntAndString(number: Int, suffix: String): String {
        return StringBuilder(suffix)
            .append(number)
            .toString()
    }

    /**
     * (3, "m", "s") gives "m3s", with the number after mid.
     */
    fun concatIntAndStrings(prefix: Int, mid: String, suffix: String): String {
        return StringBuilder(mid)
            .append(prefix)
            .append(suffix)
            .toString()
    }

    /**
     * The fragment is appended through its toString.
     */
    fun concatFragment(fragment: Fragment, prefix: String, suffix: String): String {
        return StringBuilder(prefix)
            .append(fragment)
            .append(suffix)
            .toString()
    }

    /**
     * A null obj is appended as "null", so (null, "k") gives "knull".
     */
    @JvmStatic
    fun concatObject(obj: Any?, suffix: String): String {
        return StringBuilder(suffix)
            .append(obj)
            .toString()
    }

    fun joinStrings(left: String, right: String): String {
        return left + right
    }

    fun buildThreeStrings(prefix: String, mid: String, suffix: String): String {
        return StringBuilder(prefix)
            .append(mid)
            .append(suffix)
            .toString()
    }

    /**
     * The builder is changed in place, and the returned string includes everything it held before.
     */
    fun appendCharAndFormat(builder: StringBuilder, ch: Char, format: String): String {
        builder.append(ch)
        return builder.toString()
    }

    /**
     * With builder "a", value 7 and suffix "s", this returns "a7s" and leaves the builder holding
     * "a7s".
     */
    fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The value is appended before suffix even though it is the last parameter, so ("s", 7) on an
     * empty builder gives "7s".
     */
    fun appendIntAndString(builder: StringBuilder, suffix: String, value: Int): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    /**
     * Returns the builder itself so callers can keep appending.
     */
    fun newBuilderWithInt(number: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix)
            .append(number)
            .append(suffix)
    }

    fun buildFromCharSequences(
        a: CharSequence,
        b: String,
        c: CharSequence,
        d: String,
        e: CharSequence
    ): StringBuilder {
        return StringBuilder()
            .append(e)
    }

    fun buildWithFunction1(
        a: CharSequence,
        b: String,
        fn: (Any?) -> Any,
        c: String,
        d: CharSequence
    ): StringBuilder {
        return StringBuilder()
            .append(d)
    }

    fun buildWithFunction2(
        a: CharSequence,
        b: String,
        fn: (Any?, Any?) -> Any,
        c: String,
        d: CharSequence
    ): StringBuilder {
        return StringBuilder()
            .append(d)
    }

    @JvmStatic
    fun newBuilderFrom(value: String): StringBuilder {
        return StringBuilder().append(value)
    }

    /**
     * ("w=", 3, ",h=", 4, "") builds "w=3,h=4".
     */
    fun buildMixedFive(
        prefix: String,
        firstNumber: Int,
        middle: String,
        secondNumber: Int,
        suffix: String
    ): StringBuilder {
        return StringBuilder(prefix)
            .append(firstNumber)
            .append(middle)
            .append(secondNumber)
            .append(suffix)
    }

    fun newBuilderPair(first: String, second: String): StringBuilder {
        return StringBuilder()
            .append(first)
            .append(second)
    }

    fun buildThreeFromString(prefix: String, mid: String, suffix: String): StringBuilder {
        return StringBuilder(prefix)
            .append(mid)
            .append(suffix)
    }

    /**
     * Appends in parameter order, so ("a", "b", "c", "d", "e") holds "abcde".
     */
    fun buildFiveStrings(
        a: String,
        b: String,
        c: String,
        d: String,
        e: String
    ): StringBuilder {
        return StringBuilder(a)
            .append(b)
            .append(c)
            .append(d)
            .append(e)
    }

    /**
     * Int addition wraps around, so Int.MAX_VALUE and 1 pass Int.MIN_VALUE to block.
     */
    fun invokeWithSum(first: Int, second: Int, block: (Int) -> Unit) {
        val total = first + second

        block(total)
    }
}
