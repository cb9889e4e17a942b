/*
 * Request body that pairs a refresh token with the current token.
 */
package com.evdaza.refahplus.model.request

class RefreshTokenBody (val refreshToken: String, val token: String) {
}
