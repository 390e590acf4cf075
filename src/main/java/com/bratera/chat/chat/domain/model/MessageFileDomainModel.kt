/*
 * Pairs a file's id with its url; both default to empty strings.
 */
package com.bratera.chat.chat.domain.model

data class MessageFileDomainModel(
    val id: String = "",
    val url: String = ""
)
