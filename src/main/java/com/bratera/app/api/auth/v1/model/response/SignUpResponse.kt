/*
 * Carries optional sign-up data with a code, message and field names.
 */
package com.bratera.app.api.auth.v1.model.response

data class SignUpResponse(
    val data: AuthResponse? = null,
    val fields: ArrayList<String>? = null,
    val code: Int? = null,
    val message: String? = null
)
