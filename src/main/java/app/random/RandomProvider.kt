/*
 * Each read of random returns whatever randomPool currently holds, cast to Random.
 */
package app.random

import app.holder.ValueHolder
import java.util.Random

class RandomProvider : RandomSource() {
    @JvmField
    val randomPool = ValueHolder(4)

    override val random: Random
        get() {
            return randomPool.get() as Random
        }
}
