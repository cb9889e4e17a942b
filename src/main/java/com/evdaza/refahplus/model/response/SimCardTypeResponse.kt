/*
 * A plain class, not a data class, so equality compares references.
 */
package com.evdaza.refahplus.model.response

class SimCardTypeResponse(val id: Int, var title: String)
