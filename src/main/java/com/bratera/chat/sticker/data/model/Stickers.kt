/*
 * Named sticker group with a slug, holding its stickers in list order.
 */
package com.bratera.chat.sticker.data.model

data class Stickers(
    val name: String,
    val slug: String,
    val stickers: List<Sticker>
)
