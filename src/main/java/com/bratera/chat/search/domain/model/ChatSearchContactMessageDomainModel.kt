/*
 * Carries only the id of the message linked to a contact search hit, defaulting to 0.
 */
package com.bratera.chat.search.domain.model

data class ChatSearchContactMessageDomainModel(
    val id: Long = 0L
)
