/*
 * Groups a customer id with the start page and row count of a paged request.
 */
package com.bratera.chat.consent.presentation.model

data class ConsentOrderListFailedGetRequest(
    val customerId: Long,
    val startPage: Int,
    val numberOfRows: Int
)
