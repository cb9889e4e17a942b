/*
 * Holds fixed string constants in a companion object, read through the class name.
 */
package com.evdaza.refahplus.utils

/**
 * This class defines sec01 to sec05 and no higher numbers.
 */
class Sectors04 {
companion object {
const val sec05 = "P4GyRcejRs4p"

const val sec02 = "mHfAuCH4e68="

const val sec04 = "9vX9bu9WjYBvAJVaIrPZepIMfgCbVmHpW4U5FJ13crtvMBvHDBhrt1AJVsm9rb2YOyGcQ2MGN3WPPQ1d6d8MVqdt2Q1acKZZkvvPi4F6M9axEpEo4ucAh8++a3jake6PHJQhPCD8167CAlSzt6XXUHyg0bXS0/p8nEf4"

const val sec01 = "sle88TWoGqw3MMHZtXM/dA=="

const val sec03 = "V58de5HZbJnh0sQQwx0="
}
}
