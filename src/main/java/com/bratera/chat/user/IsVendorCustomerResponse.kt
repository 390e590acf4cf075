/*
 * Response holding a single boolean result, with no Gson name annotation.
 */
package com.bratera.chat.user

data class IsVendorCustomerResponse(
    val result: Boolean
)
