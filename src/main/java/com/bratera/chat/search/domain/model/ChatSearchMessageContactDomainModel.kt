/*
 * Holds a search result's user and vendor identity plus avatar URL; every field defaults to zero,
 * empty text or UNKNOWN.
 */
package com.bratera.chat.search.domain.model

data class ChatSearchMessageContactDomainModel(
    val userID: Long = 0,
    val userHashID: String = "",
    val userName: String = "",
    val userTag: ChatSearchContactMarkedType = ChatSearchContactMarkedType.UNKNOWN,
    val vendorID: Long = 0,
    val vendorName: String = "",
    val avatarUrl: String = ""
)
