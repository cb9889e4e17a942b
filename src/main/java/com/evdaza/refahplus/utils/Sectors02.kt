/*
 * Holds fixed string constants in a companion object, read through the class name without an
 * instance.
 */
package com.evdaza.refahplus.utils

/**
 * const val values are compile-time constants copied into each use site, so changing one means
 * recompiling the code that reads it.
 */
class Sectors02 {
companion object {
const val sec07 = "c2hhMjU2L0UwTUg2cUY0ck1ORmlWVVVhSk"
const val sec08 = "c2hhMjU2LzUxR3ZlS05ycEpqdEdwWFk1UUR4MDN"

const val sec02 = "ymmWqRdvzZcXx88460B9IufjVmlaQU/YABV0mSfdRESzKAnoD3x+PS8o+Z2sGE+LR09X9BlswZ1q4/lVFer53VDqfwREVWXScuNw"

const val sec04 = "3C86h4lHH9muW2do8qgGm7Pd4QCQ4wlGuP6vCrMk6lQ/MPYD8+GzsdEdpXGyXUWy+VKKyipv6+CtTLXnXswe6ogOtMzpeBvXMqC9"

const val sec01 = "QCeT2tWbD1owS9LQw4aJVA=="

const val sec03 = "rrxjnbMf/1AX9nXa3M5JD4OSahnU7JfjgaJYHNR1SVrbfUqQDV1dKCDHUszpA6JRN40K1/rXzS54QvFPWMMh2ELuKL0wXGlZ1+4G"
}
}
