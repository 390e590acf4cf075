/*
 * Five string fields for an order-process message, each defaulting to empty.
 */
package com.bratera.chat.chat.domain.model

data class MessageOrderProcessDomainModel(
    val title: String = "",
    val text: String = "",
    val code: String = "",
    val link: String = "",
    val linkTitle: String = ""
)
