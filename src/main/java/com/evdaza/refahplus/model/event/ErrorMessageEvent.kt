/*
 * Carries an optional error message text, which defaults to null when it is left out.
 */
package com.evdaza.refahplus.model.event

class ErrorMessageEvent(val message: String? = null)
