/*
 * Pairs an entity id with the id of its sender.
 */
package com.bratera.chat.chat.data.model.response

data class OrderData(
    val entityId: Long,
    val senderId: Long
)
