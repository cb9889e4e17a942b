/*
 * Wraps a lookup on q_2.r as a one-argument function; mode 0 returns its result as is, while mode
 * 1 passes a non-null result to U1.a.h and keeps null as null.
 */
package app.navigation.route

import s0.q_2

class ClassMapper private constructor(private val mode: Int) :
    Function1<V4.c<*>, Any?> {

    override fun invoke(clazz: V4.c<*>): Any? {
        return when (this.mode) {
            0 -> q_2.r(clazz)
            else -> {
                val mapped = q_2.r(clazz)
                return mapped?.let { U1.a.h(it) }
            }
        }
    }

    companion object {
        val PLAIN_MAPPER: ClassMapper = ClassMapper(0)
        val NULLABLE_CLASS_MAPPER: ClassMapper = ClassMapper(1)
    }
}
