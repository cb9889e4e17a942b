/*
 * Holds fixed string constants in a companion object, read through the class name.
 */
package com.evdaza.refahplus.utils

/**
 * This class defines sec01 to sec05 plus sec08, with nothing for sec06 or sec07.
 */
class Sectors05 {
companion object {

const val sec05 = "9rX5jz8+ZTc7"
const val sec08 = "05LcW9FZmZXajFjNzBJYi9CbXVZM1JCT1E9"

const val sec02 = "sKin6fsGgjX="

const val sec04 = "6gC0osYGqAqsSw9yCKlEP9tb9XLw53R0GYKd4v4xdeqZWK8yqv75obbOvMPWKmaM6xKASfZCQoGOqalt2827mtj1WWvo3EPa2YNye+95LbetvBnnT8WTJ8aJGVVizxH1hH2LCADD2WtWZZYQ6ztqK2i7XHL2vRtoedZ9"

const val sec01 = "Cq518WOGds7MsHduXwSsA=="

const val sec03 = "V2cO5/JZf6NcnAMVV2s="
}
}
