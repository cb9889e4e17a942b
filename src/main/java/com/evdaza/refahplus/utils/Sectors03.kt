/*
 * Holds fixed string constants in a companion object, read through the class name without an
 * instance.
 */
package com.evdaza.refahplus.utils

/**
 * Only sec01 to sec04, sec06 and sec08 exist here, so a reference to any other number does not
 * compile against this class.
 */
class Sectors03 {
companion object {
const val sec08 = "c2hhMjU2L3hzdTRSbXRTa0NNTHU4YlNxT"

const val sec02 = "14L07KWa0snkAqq8QxyhBmJ1erY7TwLl/UpWF5Ydb/CHEOjoMIy56NTaI3KmXbTqqsj+kPjx6s688MGWXtdhdJ5WgiLaNksAqY6+"

const val sec04 = "IU0Mp+3jPbS53V0auXkAkuYb8DC730tFtnimbNC3hcmZe4S/PJsfJeulG1xMgwjbCUk/hfAbkMaS55RYJc63uHUp/LIu8SNklU9/"

const val sec01 = "Wlf89TWoGqw3MsHdtXMvdA=="

const val sec03 = "m/ohVdErkpTeFj68j3pOW9VVP7IK1m0NAH4VwFDSoQMmFrhofsnlIPffUefopb9ePJU8uq4fgzE7XAVTD1DhsVrOBsP36cFaoDD/"

const val sec06 = "tqVDJOZGpNQ21TMnhiNFhCT3VmNllOZVU9"
}
}
