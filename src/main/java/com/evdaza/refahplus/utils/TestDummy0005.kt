/*
 * Holds two fixed string constants as compile-time values in a companion object, with no logic.
 */
package com.evdaza.refahplus.utils

class TestDummy0005 {

    companion object {
        const val sec01 = "Ki5yYjI0LmlyIyNsa2xqZmtiaCgqJipeKShKa3BsamRma2hqZGtsaGZqa2Rnc2xrO2pkZmhrZmpnamZnc2RzaGRqa2RzaGdm"
        const val sec02 = "VExTdjEuMyNsO2tqO2xqZGZsa2pzbGRrYWZnaDtsZ2g="
    }
}
