/*
 * Login request body that copies a user name and national id into read-only properties.
 */
package com.evdaza.refahplus.model.request

class LoginBody (userName: String, nationalId: String) {
    val userName : String
    val nationalId : String

    init {
        this.userName = userName
        this.nationalId = nationalId
    }
}
