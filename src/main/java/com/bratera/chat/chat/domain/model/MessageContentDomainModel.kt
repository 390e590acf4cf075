/*
 * Holds a message's payload: its text plus optional attachments, namely files, links, a product, a
 * user, an order process or a location.
 */
package com.bratera.chat.chat.domain.model

data class MessageContentDomainModel(
    val entityId: Long = 0,
    val text: String = "",
    val files: List<MessageFileDomainModel>? = null,
    val links: List<MessageLinkDomainModel>? = null,
    val product: MessageProductDomainModel? = null,
    val user: MessageUserDomainModel? = null,
    val orderProcess: MessageOrderProcessDomainModel? = null,
    val location: MessageLocationDomainModel? = null
)
