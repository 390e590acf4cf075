/*
 * Contract for loading every sticker group as a stream of DataState updates.
 */
package com.bratera.chat.sticker.domain

import com.bratera.chat.base.DataState
import com.bratera.chat.sticker.data.model.Stickers
import kotlinx.coroutines.flow.Flow

interface StickerRepository {

    fun getAllSticker(): Flow<DataState<List<Stickers>>>
}
