/*
 * Holds a message link's id and URL, both empty by default.
 */
package com.bratera.chat.chat.domain.model

data class MessageLinkDomainModel(
    val id: String = "",
    val url: String = ""
)
