/*
 * Holds an unseen-message count that defaults to zero.
 */
package com.bratera.chat.chat_list.domain.model

data class UnseenMessageCountDomainModel(
    val count: Int = 0
)
