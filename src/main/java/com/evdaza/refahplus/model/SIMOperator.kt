package com.evdaza.refahplus.model

/**
 * The mobile operators the charge and internet package screens offer; [number] is the operator
 * code sent with a top-up (BuyChargeBody.operator). NONE stands for no operator chosen yet.
 */
enum class SIMOperator(val number: Int) {
    HAMRAHAVAL(1),
    IRANCELL(2),
    RIGHTEL(3),
    NONE(0),
}
