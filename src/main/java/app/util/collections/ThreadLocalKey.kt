package app.util.collections

import coroutine.context.ContextKey

/**
 * A key for [ThreadLocal] instances in a [CoroutineContext].
 *
 * @constructor Creates a new [ThreadLocalKey]
 * instance from the given [ThreadLocal].
 *
 */
class ThreadLocalKey constructor(
    @JvmField val threadLocal: ThreadLocal<*>
) : ContextKey<Any> {

    /**
     * Keys are equal when their ThreadLocals are equal, so separate key instances for one
     * ThreadLocal match.
     */
    override operator fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ThreadLocalKey -> false
        threadLocal != other.threadLocal -> false
        else -> true
    }
    /**
     * Uses only the ThreadLocal, agreeing with equals.
     */
    override fun hashCode(): Int = threadLocal.hashCode()
    override fun toString(): String = "ThreadLocalKey(threadLocal=$threadLocal)"
}
