/*
 * Four optional size variants, xs through lg, of one photo, mapped by property name.
 */
package com.bratera.chat.consent.data.model

data class Resized(
    val xs: String? = null,
    val sm: String? = null,
    val md: String? = null,
    val lg: String? = null
)
