/*
 * Wraps a two-step lookup as a two-argument function: the type list is resolved through q_2.s,
 * then passed with the class to q_2.n along with a TypeListSupplier over the original list. The
 * two shared instances differ in the supplier index and in mode 1's handling of the result.
 */
package app.navigation.route

import s0.q_2

internal class ClassTypesMapper private constructor(private val mode: Int) :
    Function2<V4.c<*>, List<V4.m_2>, Any?> {

    override fun invoke(clazz: V4.c<*>, types: List<V4.m_2>): Any? {
        return when (this.mode) {
            0 -> {
                // The !! throws if resolution returns null.
                val resolvedTypes = q_2.s(n5.c.a, types, true)!!
                q_2.n(clazz, resolvedTypes, TypeListSupplier(types, 0))
            }

            else -> {
                val resolvedTypes = q_2.s(n5.c.a, types, true)!!
                val mapped = q_2.n(clazz, resolvedTypes, TypeListSupplier(types, 1))
                // Mode 1 wraps a found result in its nullable form
                if (mapped != null) {
                    U1.a.h(mapped)
                } else {
                    null
                }
            }
        }
    }

    companion object {
        val LIST_MAPPER: ClassTypesMapper = ClassTypesMapper(0)
        val NULLABLE_MAPPER: ClassTypesMapper = ClassTypesMapper(1)
    }
}
