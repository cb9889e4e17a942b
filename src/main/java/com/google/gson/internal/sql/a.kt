/*
 * Gathers unrelated static helpers that share no state: null and NaN checks, distance and rounding
 * arithmetic, and small string and type mappings. d and e build lazy value holders from an
 * initializer, choosing the holder type from a LazyMode. f instantiates a module class by name
 * through reflection and routes reflective failures to l, which always throws. j runs a
 * two-argument block once against a receiver and completion. It turns the result into a suspension
 * marker, a rethrown failure or an unwrapped value. o maps split APK file names to split names.
 */
package com.google.gson.internal.sql

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import core.CardsAdapter
import core.LazyMode
import core.LazyValue
import core.NothingValueException
import core.SafePublicationLazy
import core.UninitializedValue
import core.UnsafeLazy
import coroutines.CoroutineLauncher
import coroutines.Failure
import app.functions.NullaryFunction
import app.coroutine.CoroutineSingletons
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.functions.Function2
import org.tensorflow.lite.DataType
import scopes.CoroutineImpl
import strings.StringConcat

object a {
    @JvmStatic
    fun a(value: Any?, message: String?) {
        // Returns normally for any non-null value; only null throws, carrying the given message.
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun b(x1: Float, y1: Float, x2: Float, y2: Float): Float //Returns the distance between (x1, y1) and (x2, y2)
    {
        val dx = (x1 - x2).toDouble()
        val dy = (y1 - y2).toDouble()
        // Computed in Double and narrowed to Float; for (0,0) and (3,4) this gives 5.0.
        return Math.sqrt(dy * dy + dx * dx).toFloat()
    }

    @JvmStatic
    fun c(x1: Int, y1: Int, x2: Int, y2: Int): Float //Returns the distance between (x1, y1) and (x2, y2)
    {
        // The subtraction is done in Int before widening, so differences beyond the Int range wrap
        // before the square root.
        val dx = (x1 - x2).toDouble()
        val dy = (y1 - y2).toDouble()
        return Math.sqrt(dy * dy + dx * dx).toFloat()
    }

    @JvmStatic
    fun d(mode: LazyMode, initializer: NullaryFunction<Any>): LazyValue? {
        // SYNCHRONIZED hands the initializer straight to CardsAdapter. The other two modes fill a
        // fresh holder and set its currentValue to UninitializedValue.
        when (mode) {
            LazyMode.SYNCHRONIZED -> return CardsAdapter(initializer)
            LazyMode.PUBLICATION -> {
                val lazy = SafePublicationLazy()
                lazy.initializer = initializer
                lazy.currentValue = UninitializedValue
                return lazy
            }
            LazyMode.NONE -> {
                val lazy = UnsafeLazy()
                lazy.initializer = initializer
                lazy.currentValue = UninitializedValue
                return lazy
            }
        }
        // Reached only if mode matches none of the branches above.
        throw NothingValueException()
    }

    @JvmStatic
    fun e(initializer: NullaryFunction<Any>): CardsAdapter? {
        return CardsAdapter(initializer)
    }

    @JvmStatic
    fun f(className: String): OkHttpGlideModule? {
        // A missing class surfaces as IllegalArgumentException, with the lookup error as its
        // cause.
        val clazz = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }
        var module: Any? = null
        try {
            // Needs a no-argument constructor. Each reflective failure goes through l, which
            // always throws, so module is set whenever execution continues.
            module = clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            l(clazz, e)
        } catch (e: IllegalAccessException) {
            l(clazz, e)
        } catch (e: NoSuchMethodException) {
            l(clazz, e)
        } catch (e: InvocationTargetException) {
            l(clazz, e)
        }
        // A created instance of any other type is rejected with a RuntimeException naming it.
        if (module !is OkHttpGlideModule) {
            throw RuntimeException(
                StringConcat.concatObject(
                    module,
                    "Expected instanceof GlideModule, but found: "
                )
            )
        }
        return module
    }

    @JvmStatic
    fun g(method: String): Boolean {
        // The comparison is case-sensitive: "POST" and "get" both give true, and only exactly
        // "GET" or "HEAD" give false.
        return !(method == "GET" || method == "HEAD")
    }

    @JvmStatic
    fun h(f: Float): Int {
        // Rounds half away from zero, since toInt truncates toward zero: 2.5 becomes 3.0 and then
        // 3, -2.5 becomes -3.0 and then -3, and 1.4 becomes 1.9 and then 1.
        return (f + (if (f < 0) -0.5f else 0.5f)).toInt()
    }

    @JvmStatic
    fun i(f: Float): Int {
        require(!java.lang.Float.isNaN(f)) { "Cannot round NaN value." }
        // Math.round rounds halves upward, so -2.5 gives -2, unlike h.
        return Math.round(f)
    }

    // Runs the block directly and completes the receiver with its result
    @JvmStatic
    fun j(
        receiver: CoroutineImpl?,
        completion: CoroutineImpl?,
        block: Function2<Any?, Any?, Any?>?
    ): Any? {
        val result = try {
            // The block receives completion first and receiver second. Anything it throws is
            // wrapped in a Failure instead of propagating.
            block!!.invoke(completion, receiver)
        } catch (t: Throwable) {
            Failure(false, t)
        }
        return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineSingletons.COROUTINE_SUSPENDED
        } else {
            // A non-suspended result is handed to the receiver. NO_RESULT is reported as a
            // suspension, a Failure state rethrows its cause, and any other state is unwrapped and
            // returned.
            val state = receiver!!.complete(result)
            if (state === CoroutineLauncher.NO_RESULT) {
                CoroutineSingletons.COROUTINE_SUSPENDED
            } else {
                if (state is Failure) throw state.cause
                CoroutineLauncher.unwrap(state)
            }
        }
    }

    @JvmStatic
    fun k(values: IntArray): Int {
        var sum = 0
        for (element in values) {
            // Plain Int addition, so an empty array gives 0 and large totals wrap.
            sum += element
        }
        return sum
    }

    @JvmStatic
    fun l(
        clazz: Class<*>?,
        e: ReflectiveOperationException?
    ): Nothing {
        // Declared as Nothing, so callers such as f can treat each call as ending the flow.
        throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }

    @JvmStatic
    fun m(dataType: DataType): String {
        return when(dataType){
            DataType.FLOAT32 -> "float"
            DataType.INT32 -> "int"
            DataType.BOOL -> "bool"
            // Both signed and unsigned 8-bit types map to the same name; any type not listed
            // throws.
            DataType.INT8,DataType.UINT8 -> "byte"
            DataType.INT16 -> "short"
            DataType.STRING -> "string"
            DataType.INT64 -> "long"
            else -> throw IllegalArgumentException(
                "DataType error: DataType ${dataType} is not supported yet"
            )
        }
    }

    @JvmStatic
    fun n(value: Int): Int {
        // Inputs 0 to 13 return the next integer, so 5 gives 6; every other input, including 14
        // and negatives, gives 0.
        return when (value) {
            0 -> { 1}
            1 -> { 2}
            2 -> { 3}
            3 -> { 4}
            4 -> { 5}
            5 -> { 6}
            6 -> { 7}
            7 -> { 8}
            8 -> { 9}
            9 -> { 10}
            10 -> { 11}
            11 -> { 12}
            12 -> { 13}
            13 -> { 14}
            else -> 0
        }
    }

    // Derives the split name from a split APK file name
    @JvmStatic
    fun o(file: File): String {
        if (!file.name.endsWith(".apk")) {
            throw IllegalArgumentException("Non-apk found in splits directory.")
        }
        // Drops an optional underscore-and-digits suffix along with the extension.
        // "feature-xhdpi_2.apk" becomes "feature-xhdpi", which maps to "feature.config.xhdpi".
        // "base-xhdpi.apk" gives "config.xhdpi", and "feature-master.apk" gives "feature".
        val s = file.name.replaceFirst("(_\\d+)?\\.apk".toRegex(), "")
        return when {
            // The base split's master or main file yields the empty name.
            s == "base-master" || s == "base-main" -> ""
            s.startsWith("base-") -> s.replace("base-", "config.")
            else -> s.replace(
                "-",
                ".config."
            )
                .replace(".config.master", "")
                .replace(".config.main", "")
        }
    }
}
