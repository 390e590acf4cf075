/*
 * Describes the contact in a contact search hit. Each field defaults to zero, empty text or
 * UNKNOWN, so missing data still builds a value.
 */
package com.bratera.chat.search.domain.model

data class ChatSearchContactContactDomainModel(
    val userID: Long = 0L,
    val userHashID: String = "",
    val userName: String = "",
    val userNameHtml: String = "",
    val userTag: ChatSearchContactMarkedType = ChatSearchContactMarkedType.UNKNOWN,
    val vendorID: Long = 0L,
    val vendorName: String = "",
    val avatarUrl: String = ""
)
