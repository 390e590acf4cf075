/*
 * Handles user actions such as blocking, unblocking and confirming by pairing authenticated calls
 * to a user web service with updates to the local DAOs. Block and unblock return flows that emit
 * Loading, make the request, and pass 4xx responses through a shared helper that parses the error
 * body. Any other response reaches a callback that updates the local user row and emits Success
 * only when the body carries data. Network calls read the access token from getUserSession() when
 * the flow is collected.
 */
package com.bratera.chat.user

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.base.DataState
import com.bratera.chat.base.Failure
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.chat.data.mapper.MessageMapper
import com.bratera.chat.chat_list.data.model.User
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.network.HttpError
import com.bratera.chat.network.WebService
import com.bratera.chat.domain.common.Either
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

internal class UserRepositoryImpl(userSessionProvider: ChatUserSessionProvider,
                                  webService: WebService,
                                  private val userDao: UserDao,
                                  private val messageMapper: MessageMapper,
                                  private val messageDao: MessageDao)
    : BaseRepository(userSessionProvider), UserRepository {

    /**
     * The service proxy is built once for each repository instance and reused by every call.
     */
    private val userService = webService.buildService(UserService::class.java)

    // Emits a ResponseError for 4xx responses, otherwise hands the response to the action.
    private suspend fun <T, R> FlowCollector<DataState<R>>.useMessageAndHandleError(
        response: Response<T>,
        action: suspend (Response<T>) -> Unit
    ) {
        // Only codes 400–499 are diverted, so a 404 becomes ResponseError while a 500 reaches the
        // action, whose own body check then yields Error.
        when (response.code()) {
            in 400..499 -> {
                "responseCode: ${response.code()}"
                // A missing error body (via !!) or unparseable JSON throws here, and the callers'
                // catch blocks turn that into DataState.Error.
                val responseMessage =
                    Gson().fromJson(response.errorBody()!!.bytes().toString(Charsets.UTF_8),
                        HttpError::class.java)
                "responseMessage: ${responseMessage.error.messages[0]}"
                emit(DataState.ResponseError(responseMessage))
                // Returning here skips the action, so a 4xx produces one terminal state and not
                // two.
                return
            }
            else -> {}
        }
        action(response)
    }

    override fun unblockUser(userId: Long): Flow<DataState<BlockAndUnBlockUserResponse>> = flow {
        emit(DataState.Loading)
        try {
            val request = UnblockUserRequest(userId)
            val response = userService.unblockUser(token = getUserSession().accessToken,
                body = request)
            useMessageAndHandleError(response) {
                if (response.body()?.data != null) {
                    // The local block state changes only after the server reply carries data.
                    userDao.unblockUser(userId.toInt())
                    emit(DataState.Success(response.body()!!))
                } else {
                    // A null body or null data gives a generic Error with no message.
                    emit(DataState.Error(Exception()))
                }
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }


    override fun blockUser(userId: Long): Flow<DataState<BlockAndUnBlockUserResponse>> = flow {
        emit(DataState.Loading)
        try {
            val request = BlockUserRequest(userId)
            val response = userService.blockUser(token = getUserSession().accessToken,
                body = request)
            useMessageAndHandleError(response) {
                if (response.body()?.data != null) {
                    userDao.blockUser(userId.toInt())
                    emit(DataState.Success(response.body()!!))
                } else {
                    emit(DataState.Error(Exception()))
                }
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    override suspend fun confirmUser(request: ConfirmUserRequestModel):
            Flow<DataState<ConfirmUserResponseModel>> {
        // The request is not sent until the mapped flow is collected.
        val response = flow {
            emit(userService.confirmUser(token = getUserSession().accessToken,
                request = request))
        }.handleExceptions()
        return response.map {
            if (!it.isSuccessful || it.body() == null) {
                DataState.Error(Exception())
            } else {
                // Approvals are cleared during collection, once for each successful response.
                turnOffApprovalsOnDB(request.chatUserId)
                DataState.Success(it.body()!!)
            }
        }
    }

    override suspend fun getCurrentUserId(): Either<Failure, Long> {
        // This always returns Right with the session's user id.
        return Either.Right(getUserSession().userId)
    }

    override suspend fun getUserToken(): String = getUserSession().accessToken

    override suspend fun saveUserInDb(user: List<User>) {
        // Users are converted by the message mapper and stored through the message DAO.
        messageDao.saveMessages(messageMapper.getUserInput(user))
    }

    override suspend fun turnOffApprovalsOnDB(chatUserId: Long) {
        userDao.turnOffApprovals(chatUserId)
    }

    override suspend fun userInDb(userIds: ArrayList<Long>): List<Long> {
        // Returns the ids the DAO reports as not yet stored: input [1, 2, 3] with stored [2] gives
        // [1, 3].
        return userIds.minus(userDao.getInsertedUsersId(userIds))
    }

}
