/*
 * Copy of the message being replied to, with optional text and thumbnail.
 */
package com.bratera.chat.domain.model

data class RepliedMessage(val id: Int,
                          val sender: User,
                          val text: String?,
                          val thumbnail: String?)
