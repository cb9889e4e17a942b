/*
 * Returns a byte array's size, for any place that takes a (ByteArray) -> Int function.
 */
package com.evdaza.refahplus.utils

object ByteArrayLengthMapper : Function1<ByteArray, Int> {
    override fun invoke(bytes: ByteArray) = bytes.size
}
