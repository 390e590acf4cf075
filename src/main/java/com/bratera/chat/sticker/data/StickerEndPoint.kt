/*
 * Declares the Retrofit call that fetches the full sticker list, with the caller's token sent as
 * the Authorization header.
 */
package com.bratera.chat.sticker.data

import com.bratera.chat.sticker.data.model.Stickers
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface StickerEndPoint {
    @GET("https://chat.shop.example/v2/stickers")
    suspend fun getAllSticker(@Header("Authorization") token: String):Response<List<Stickers>>
}
