package com.evdaza.refahplus.model

/**
 * What an MPG (payment gateway) payment is for; it picks the icon that [MpgInfo] shows.
 */
enum class MpgType {
    InternetPackage,
}
