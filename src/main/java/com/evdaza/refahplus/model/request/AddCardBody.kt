/*
 * Holds a card number, alias name and expiry date as immutable strings.
 */
package com.evdaza.refahplus.model.request

class AddCardBody
    (
    val cardNumber: String,
    val aliasName: String,
    val expireDate: String,

    )
