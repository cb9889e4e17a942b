/*
 * Request body that carries a single card number in a private, read-only property.
 */
package com.evdaza.refahplus.model.request

class IbanBody (private val cardNumber: String)
