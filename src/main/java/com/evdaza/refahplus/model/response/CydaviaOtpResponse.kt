/*
 * Reports an OTP outcome through separate success and failure flags plus an error text.
 */
package com.evdaza.refahplus.model.response

class CydaviaOtpResponse(val isSuccess: Boolean, val error: String, val isFailure: Boolean)
