/*
 * Maps an integer key to a string by passing three fixed fragments to Se.assembleString, and is
 * shaped as a no-argument function so a caller can hold a provider and fetch the string on demand.
 * The companion keeps one shared instance for each key from 0 through 9.
 */
package com.evdaza.refahplus.utils

class AssembledStringProvider(private val key: Int) : () -> String {
    companion object {
        val forKey6 = AssembledStringProvider(6)

        val forKey7 = AssembledStringProvider(7)

        val forKey3 = AssembledStringProvider(3)

        val forKey5 = AssembledStringProvider(5)

        val forKey4 = AssembledStringProvider(4)

        val forKey2 = AssembledStringProvider(2)

        val forKey1 = AssembledStringProvider(1)

        val forKey0 = AssembledStringProvider(0)

        val forKey8 = AssembledStringProvider(8)

        val forKey9 = AssembledStringProvider(9)
    }

    override fun invoke(): String {
        // Keys 0 to 8 each have their own fragments. Key 9 and any other value, including
        // negatives, fall to the else branch, so an unknown key still yields a string instead of
        // failing.
        return when (key) {
            0 -> Se.assembleString("ZGV2ZWxvc", "GVyX29wdGl", "vbl9lbmFibGVk")
            1 -> Se.assembleString("ZW11bGF0", "b3JfZGV0Z", "WN0ZWQ=")
            2 -> Se.assembleString("bmZjX3Jl", "Y2VpdmVy", "")
            3 -> Se.assembleString("cm9vdF9k", "ZXRlY3RlZA", "==")
            4 -> Se.assembleString("RW11bGF0", "b3IgRGVidW", "dnZXIgYW5kIGNsb3NlZA==")
            5 -> Se.assembleString("RGV2ZWxvc", "GVyIE9wdGl", "vbiBEZXRlY3RlZCBhbmQgY2xvc2Vk")
            6 -> Se.assembleString("RGV2aWNlIG", "lzIHJvb3Q", "gYW5kIGNsb3NlZA==")
            7 -> Se.assembleString("U2VjdXJp", "dHkgcmVhc", "29u")
            8 -> Se.assembleString("VVNCIENvbm", "5lY3RlZCBE", "ZXRlY3RlZCBhbmQgY2xvc2Vk")
            else -> Se.assembleString("dXNiX2Nv", "bm5lY3RlZA", "==")
        }
    }
}
