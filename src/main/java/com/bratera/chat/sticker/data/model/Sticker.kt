/*
 * Serializable sticker value that pairs a numeric id with a URL string.
 */
package com.bratera.chat.sticker.data.model

import java.io.Serializable

data class Sticker(
    val id: Long,
    val url: String
) : Serializable
