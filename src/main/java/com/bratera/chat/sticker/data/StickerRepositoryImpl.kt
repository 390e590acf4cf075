/*
 * Fetches the sticker list as a flow of DataState values: first Loading, then either one Success
 * carrying the body or one Error.
 */
package com.bratera.chat.sticker.data

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.getAccessToken
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.base.DataState
import com.bratera.chat.network.WebService
import com.bratera.chat.sticker.data.model.Stickers
import com.bratera.chat.sticker.domain.StickerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StickerRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    private val stickerFetcher: StickerFetcher,
    webService: WebService
) : BaseRepository(userSessionProvider), StickerRepository {
      /**
       * The endpoint is built once, when the repository is constructed, and every call reuses it.
       */
      private val stickerService: StickerEndPoint =
        webService.buildService(StickerEndPoint::class.java)


    override fun getAllSticker(): Flow<DataState<List<Stickers>>>{
            return flow {
                // Loading is emitted before the request, so collectors receive it even when the
                // call fails.
                emit(DataState.Loading)
                try {
                    val response = stickerService.getAllSticker(getAccessToken())
                    val body = response.body()
                    // Retrofit gives a null body for non-2xx responses, so those become an Error
                    // wrapping an Exception with no message.
                    if (body != null) {
                        emit(DataState.Success(body))
                    }else emit(DataState.Error(Exception()))
                } catch (e: Exception) {
                    emit(DataState.Error(e))
                }
            }
    }
}
