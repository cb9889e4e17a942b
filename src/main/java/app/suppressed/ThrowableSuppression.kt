package app.suppressed

import java.lang.reflect.Method

/**
 * Looks up Throwable.addSuppressed(Throwable) by reflection.
 * getSuppressed is searched for as well, but the result is not kept.
 */
object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() === Throwable::class.java
    }

    init {
        Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
