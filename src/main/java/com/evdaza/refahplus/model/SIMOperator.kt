package com.evdaza.refahplus.model

/**
 * The mobile operators; number is the operator's code in requests (NONE when no operator is
 * chosen).
 */
enum class SIMOperator(val number: Int) {
    NONE(0),
    HAMRAHAVAL(1),
    IRANCELL(2),
    RIGHTEL(3),
}
