/*
 * Holds a single immutable shenaseh string as the whole payload.
 */
package com.evdaza.refahplus.model.request

class BimeIranEstelam
(
val shenaseh: String,
)
