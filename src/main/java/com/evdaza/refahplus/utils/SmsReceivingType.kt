package com.evdaza.refahplus.utils

/**
 * What an SMS received while a screen waits for one is expected to carry.
 */
enum class SmsReceivingType {
    OtpPasswordFrom3DS
}
