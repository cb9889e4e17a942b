package com.evdaza.refahplus.model.request

/**
 * Data class that wraps one private string. Its equals, hashCode and toString compare or show that
 * value.
 */
data class SmpRequest (private val data: String)
