/*
 * Yields b() of the first element, cast to M_2, for index 0 or 1, otherwise the whole list.
 */
package app.navigation.route

import m5.M_2

class TypeListSupplier(private val list: List<V4.m_2>, private val index: Int) :
    Function0<Any?> {

    override fun invoke(): Any? = when (this.index) {

        0 -> (this.list[0] as M_2).b()
        1 -> (this.list[0] as M_2).b()
        else -> this.list
    }
}
