/*
 * Builds a set of strings at run time from three Base64 fragments each, which are concatenated,
 * decoded and turned into a String the first time a property is read. Each public property is a
 * lazy delegate over assembleString, so decoding happens at most once per property and later reads
 * return the cached value.
 */
package com.evdaza.refahplus.utils

import android.util.Base64

object Se {

    // Joins the three parts and decodes the result from Base64
    fun assembleString(part1: String, part2: String, part3: String): String {
        // Fragments are joined before decoding, so the split points need not fall on
        // four-character boundaries; only the joined length matters, e.g. the ROOT parts give 8 +
        // 10 + 2 = 20 characters. Base64.decode throws IllegalArgumentException on malformed
        // input, and the decoded bytes become text in the platform default charset.
        return String(Base64.decode(part1 + part2 + part3, Base64.DEFAULT))
    }

    private const val SENTRY_DEV_PART1 = "RGV2ZWxvc"
    private const val SENTRY_DEV_PART2 = "GVyIE9wdGl"
    private const val SENTRY_DEV_PART3 = "vbiBEZXRlY3RlZCBhbmQgY2xvc2Vk"
    /**
     * lazy uses synchronized initialization by default, so concurrent first reads decode only
     * once; if decoding throws, the exception reaches the reader and the next read tries again.
     */
    val SENTRY_DEVELOPER_OPTION_DETECTED: String by lazy {
        assembleString(SENTRY_DEV_PART1, SENTRY_DEV_PART2, SENTRY_DEV_PART3)
    }

    private const val SENTRY_DEBUG_PART1 = "RW11bGF0"
    private const val SENTRY_DEBUG_PART2 = "b3IgRGVidW"
    private const val SENTRY_DEBUG_PART3 = "dnZXIgYW5kIGNsb3NlZA=="
    val SENTRY_DEBUGGER_DETECTED: String by lazy {
        assembleString(SENTRY_DEBUG_PART1, SENTRY_DEBUG_PART2, SENTRY_DEBUG_PART3)
    }

    private const val SENTRY_SEC_PART1 = "U2VjdXJp"
    private const val SENTRY_SEC_PART2 = "dHkgcmVhc"
    private const val SENTRY_SEC_PART3 = "29u"
    val SENTRY_SECURITY_DETECTED: String by lazy {
        assembleString(SENTRY_SEC_PART1, SENTRY_SEC_PART2, SENTRY_SEC_PART3)
    }

    private const val SENTRY_ROOT_PART1 = "RGV2aWNlIG"
    private const val SENTRY_ROOT_PART2 = "lzIHJvb3Q"
    private const val SENTRY_ROOT_PART3 = "gYW5kIGNsb3NlZA=="
    val SENTRY_ROOT_DETECTED: String by lazy {
        assembleString(SENTRY_ROOT_PART1, SENTRY_ROOT_PART2, SENTRY_ROOT_PART3)
    }

    private const val SENTRY_USB_PART1 = "VVNCIENvbm"
    private const val SENTRY_USB_PART2 = "5lY3RlZCBE"
    private const val SENTRY_USB_PART3 = "ZXRlY3RlZCBhbmQgY2xvc2Vk"
    val SENTRY_USB_CONNECTED_DETECTED: String by lazy {
        assembleString(SENTRY_USB_PART1, SENTRY_USB_PART2, SENTRY_USB_PART3)
    }

    private const val EMU_PART1 = "ZW11bGF0"
    private const val EMU_PART2 = "b3JfZGV0Z"
    private const val EMU_PART3 = "WN0ZWQ="
    val EMULATOR_DETECTED: String by lazy {
        assembleString(EMU_PART1, EMU_PART2, EMU_PART3)
    }

    private const val DEV_OPT_PART1 = "ZGV2ZWxvc"
    private const val DEV_OPT_PART2 = "GVyX29wdGl"
    private const val DEV_OPT_PART3 = "vbl9lbmFibGVk"
    val DEVELOPER_OPTION_ENABLED: String by lazy {
        assembleString(DEV_OPT_PART1, DEV_OPT_PART2, DEV_OPT_PART3)
    }

    private const val ROOT_PART1 = "cm9vdF9k"
    private const val ROOT_PART2 = "ZXRlY3RlZA"
    private const val ROOT_PART3 = "=="
    val ROOT_DETECTED: String by lazy {
        assembleString(ROOT_PART1, ROOT_PART2, ROOT_PART3)
    }

    private const val USB_PART1 = "dXNiX2Nv"
    private const val USB_PART2 = "bm5lY3RlZA"
    private const val USB_PART3 = "=="
    val USB_CONNECTED: String by lazy {
        assembleString(USB_PART1, USB_PART2, USB_PART3)
    }

    private const val NFC_PART1 = "bmZjX3Jl"
    private const val NFC_PART2 = "Y2VpdmVy"
    private const val NFC_PART3 = ""
    /**
     * Unlike the other fragments this one is public, and it is appended after the third fragment
     * when NFC_RECEIVER is assembled.
     */
    const val NFC_PART4 = "fhIVQwJ4Esv/PX"
    val NFC_RECEIVER: String by lazy {
        assembleString(NFC_PART1, NFC_PART2, NFC_PART3+NFC_PART4)
    }
}
