/*
 * Serves chat data by combining server calls made through ChatService with a local cache kept in
 * ChatDao. Single-chat reads check the cache first and only call the server on a miss. Chats
 * fetched from the server are written to the cache and read back, so callers receive a mapped
 * database model. Paging with getChats fills the cache and returns only a count, while the chat
 * list itself is observed through the DAO-backed flow. Deletion goes to the server first and then
 * to the cache.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.model.chat.ChatApiModel
import com.bratera.chat.data.api.req.chat.DeleteChatsRequest
import com.bratera.chat.data.api.req.chat.GetChatRequest
import com.bratera.chat.data.api.req.chat.GetChatsRequest
import com.bratera.chat.data.api.req.chat.GetPrivateChatRequest
import com.bratera.chat.data.api.service.ChatService
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.data.mapper.ChatMapper
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.repository.ChatRepository
import com.bratera.chat.util.Hashids

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class ChatRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val chatDao: ChatDao,
    private val chatMapper: ChatMapper,
) : BaseRepository(userSessionProvider, webService), ChatRepository {

    private val chatService = webService.buildService(ChatService::class.java)

    /**
     * This only changes the local cache, with no server call, so it returns Right whenever the DAO
     * call does not throw.
     */
    override suspend fun clearUnseenMessageCount(chatId: Int): Either<Failure, Unit> {
        chatDao.clearUnseenMessageCount(chatId.toLong())
        return Either.Right(Unit)
    }

    override suspend fun deleteChats(chatIds: List<Int>): Either<Failure, Unit> {
        val response = webService.makeRetrofitCall {
            chatService.deleteChats(
                token = getUserSession().accessToken,
                request = DeleteChatsRequest(chatIds),
            )
        }
        // A server failure returns before the cache is touched, so the local rows are removed only
        // after the server accepts the deletion.
        response.left?.let { return Either.Left(it) }
        chatDao.removeChats(chatIds.map { it.toLong() })
        return Either.Right(Unit)
    }

    override suspend fun getChat(chatId: Int): Either<Failure, Chat> {
        // On a cache hit the network is skipped. On a miss, the run block either returns Left from
        // the whole function or yields the freshly saved row.
        val chatDbModel = chatDao.getChat(chatId.toLong()) ?: run {
            val getChatResult = webService.makeRetrofitCall {
                chatService.getChat(
                    token = getUserSession().accessToken,
                    request = GetChatRequest(chatId),
                )
            }
            if (getChatResult.left != null) {
                return Either.Left(getChatResult.left!!)
            }
            saveChatInDb(getChatResult.right!!.data)
        }
        return Either.Right(chatMapper.getChatDbToDomain(chatDbModel))
    }

    /**
     * The result counts the chats in the fetched page, not the cached total. For example, offset
     * 40 and size 20 with 7 chats returned yields Right(7).
     */
    override suspend fun getChats(offset: Int, size: Int): Either<Failure, Int> {
        val getChatsResponse = webService.makeRetrofitCall {
            chatService.getChats(
                token = getUserSession().accessToken,
                request = GetChatsRequest(offset, size),
            )
        }
        getChatsResponse.left?.let { return Either.Left(it) }
        val count = getChatsResponse.right?.let { response ->
            val saveParam = chatMapper.getSaveChatsInput(response.data.chats)
            // The first page replaces the cached chats
            if (offset == 0) {
                chatDao.removeAllChats()
            }
            chatDao.saveChats(saveParam)
            response.data.chats.size
        } ?: 0
        return Either.Right(count)
    }

    override fun getChatsDataSource(): Flow<List<Chat>> {
        // Each list the DAO emits is mapped to domain chats. This makes the flow the read side for
        // chats that getChats saves and deleteChats removes.
        return chatDao.getChats().map {
            chatMapper.getChatsDbToDomain(it)
        }.catch {
            chatMapper.getChatsDbToDomain(emptyList())
        }
    }

    override suspend fun getPrivateChat(userHashId: String): Either<Failure, Chat.Private> {
        // The cache is searched by the numeric user id decoded from the hash id, while the server
        // request sends the hash id unchanged.
        val chat = chatDao.getPrivateChatByUserId(Hashids.getIdByHashId(userHashId)) ?: run {
            val response = webService.makeRetrofitCall {
                chatService.getPrivateChat(
                    token = getUserSession().accessToken,
                    request = GetPrivateChatRequest(
                        userHashId = userHashId,
                    ),
                )
            }
            if (response.left != null) {
                return Either.Left(response.left!!)
            }
            saveChatInDb(response.right!!.data)
        }
        return Either.Right(chatMapper.getChatDbToDomain(chat) as Chat.Private)
    }

    /**
     * The API chat is converted with the same mapper used for pages. It is then read back by the
     * id of its first converted entry, and the `!!` throws if that row is absent.
     */
    private suspend fun saveChatInDb(chat: ChatApiModel): ChatDbModel {
        val saveChatsInput = chatMapper.getSaveChatsInput(listOf(chat))
        chatDao.saveChats(saveChatsInput)
        return chatDao.getChat(saveChatsInput.chats[0].id)!!
    }
}
