/*
 * Holds an activation result: access token, refresh token and an optional public key.
 */
package com.evdaza.refahplus.model.response

class ActivateResponse(val token: String, val publicKey: String?, val refreshToken: String)
