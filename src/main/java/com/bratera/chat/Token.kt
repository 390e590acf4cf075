/*
 * One top-level access token, empty until set, exposed as field, getter and setter.
 */
package com.bratera.chat

@JvmField
var accessToken: String = ""

fun getAccessToken(): String = accessToken

fun setAccessToken(token: String) {
    accessToken = token
}
