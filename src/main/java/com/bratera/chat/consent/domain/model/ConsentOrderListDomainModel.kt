/*
 * Holds one page of orders with the overall and returned order counts.
 */
package com.bratera.chat.consent.domain.model

data class ConsentOrderListDomainModel(
    val orders: List<ConsentOrderDomainModel> = listOf(),
    val ordersCount: Int = 0,
    val resultCount: Int = 0,
)
