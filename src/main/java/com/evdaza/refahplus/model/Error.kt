/*
 * Error reply holding a title, status, instance and an optional ErrorMessage list.
 */
package com.evdaza.refahplus.model

data class Error(
    val title: String,
    val status: Int,
    val instance: String,
    val errors: List<ErrorMessage>?
)
