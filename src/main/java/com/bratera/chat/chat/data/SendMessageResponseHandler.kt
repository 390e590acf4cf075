/*
 * Turns a successful send response into a stored message and a result for the caller. After
 * confirming that the body carries data and a message, it maps the message type. For most types it
 * then runs dataAccessLayerRepository.check with the sender's id, and for some types it also
 * passes the message's entityId in a list slot chosen by type. Each state that check yields, or
 * the state its catch puts in place of an exception, decides whether saveMessageInDb runs and what
 * reaches the collector. VIDEO skips check, and a type matching none of the cases does nothing.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.OrderData
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageType
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import retrofit2.Response

/**
 * Each value that check yields leads to one saveMessageInDb call and one emission to collector
 * (VIDEO skips check). If check emits more than once, the message is saved more than once.
 * When the response has no data or no message, nothing is saved and the collector gets no value.
 */
internal suspend fun MessageRepositoryImpl.handleSendMessageResponse(
    res: Response<SendMessageResponseModel>,
    message: Message,
    collector: FlowCollector<DataState<Int>>
) {
    // The later !! on res.body(), data and message all rely on this null check. Retrofit's
    // Response holds a single body, so repeated body() calls return the same object that was
    // checked here. If data or message is null, the function returns without saving or emitting.
    if (res.body()?.data?.message != null) {
        // getMessageType maps the raw messageType from the response data. A result that matches
        // none of the branches below falls into the empty else, so the message is not saved and
        // the collector receives nothing.
        when (messageMapper.getMessageType(res.body()?.data!!.messageType)) {
            MessageType.TEXT -> {
                // TEXT fills only the first list, with the sender's id; the other three are empty.
                // A null user throws UninitializedPropertyAccessException while the arguments are
                // built, before check is called. That exception is thrown outside the flow, so the
                // catch below does not handle it and it leaves this function.
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()?.data!!.sender.id),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    user = user ?: throw UninitializedPropertyAccessException("user")
                )
                    .catch {
                        // catch handles only exceptions thrown upstream, by the check flow itself.
                        // It replaces each with one DataState, which then reaches collect like any
                        // other value. Exceptions thrown inside collect, by saveMessageInDb or
                        // collector.emit, are not caught here and leave this function.
                        when (it) {
                            is UnresolvedAddressException -> {
                                // The exception becomes a NoInternetException value. Whether
                                // collect saves the message for it depends only on whether that
                                // state is a DataState.Error.
                                emit(DataState.NoInternetException())
                            }
                            is TimeoutException -> {
                                // A TimeoutException from check is mapped the same way, to a
                                // TimeOutException state, and is handled by the same type test in
                                // collect.
                                emit(DataState.TimeOutException())
                            }
                            else -> {
                                // Any other exception becomes an Error holding its message, or an
                                // empty string when it has none. collect then compares that text
                                // with checkTokenResponseKey to choose between forwarding the key
                                // and saving.
                                emit(
                                    DataState.Error(
                                        message = it.message ?: ""
                                    )
                                )
                            }

                        }
                    }.collect {
                        // Worked case: check emits a Success and then throws an exception whose
                        // message is "x". The Success is saved and reported. Then catch emits
                        // Error("x"), and unless "x" equals checkTokenResponseKey, a second pass
                        // saves the message again. The collector gets two Success values with two
                        // ids.
                        when (it) {
                            is DataState.Error -> {
                                // On a token error the TEXT message is not saved, and only the key
                                // is forwarded. Any other outcome, including network failures, saves it.
                                if (it.message == checkTokenResponseKey) {
                                    // A new Error holding only the key is emitted in place of the
                                    // upstream one, and saveMessageInDb is not called on this
                                    // path.
                                    collector.emit(DataState.Error(message = checkTokenResponseKey))
                                } else {
                                    // An Error with any other text still saves the message, and
                                    // the id returned by saveMessageInDb is sent as Success(id).
                                    // null is passed as the second argument, as in every branch
                                    // except the non-Error path of ORDER.
                                    val id = saveMessageInDb(res.body()!!, null,
                                        message)
                                    collector.emit(DataState.Success(id))
                                }
                            }
                            else -> {
                                // Any state that is not a DataState.Error arrives here, whatever
                                // data it holds, and is saved with null as the second argument.
                                val id = saveMessageInDb(res.body()!!, null,
                                    message)
                                collector.emit(DataState.Success(id))
                            }
                        }
                    }
            }
            // PICTURE builds the same check call and the same save-or-forward handling as TEXT.
            // Each branch repeats this code on its own, so a change made in one branch does not
            // carry over to the others.
            MessageType.PICTURE -> {
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()?.data!!.sender.id),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    user = user ?: throw UninitializedPropertyAccessException("user")
                )
                    .catch {
                        // As in every branch, catch ends the flow. After it emits its replacement
                        // state, check produces nothing more.
                        when (it) {
                            is UnresolvedAddressException -> {
                                emit(DataState.NoInternetException())
                            }
                            is TimeoutException -> {
                                emit(DataState.TimeOutException())
                            }
                            else -> {
                                emit(
                                    DataState.Error(
                                        message = it.message ?: ""
                                    )
                                )
                            }

                        }
                    }.collect {
                        when (it) {
                            is DataState.Error -> {
                                // The test is an exact string match on the Error's message. An
                                // Error whose text only contains the key, among other text, still
                                // saves the message.
                                if (it.message == checkTokenResponseKey) {
                                    collector.emit(DataState.Error(message = checkTokenResponseKey))
                                } else {
                                    val id = saveMessageInDb(res.body()!!, null,
                                        message)
                                    collector.emit(DataState.Success(id))
                                }
                            }
                            else -> {
                                val id = saveMessageInDb(res.body()!!, null,
                                    message)
                                collector.emit(DataState.Success(id))
                            }
                        }
                    }
            }

            // VOICE writes res.body()!! where other branches write res.body()?. Both throw on a
            // null body, and the null check at the top has already ruled that case out.
            MessageType.VOICE -> {
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()!!.data!!.sender.id),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    user = user ?: throw UninitializedPropertyAccessException("user")
                ).catch {
                    when (it) {
                        is UnresolvedAddressException -> {
                            emit(DataState.NoInternetException())
                        }
                        is TimeoutException -> {
                            emit(DataState.TimeOutException())
                        }
                        else -> {
                            emit(DataState.Error(message = it.message ?: ""))
                        }

                    }
                }.collect {
                    when (it) {
                        is DataState.Error -> {
                            if (it.message == checkTokenResponseKey) {
                                collector.emit(DataState.Error(message = checkTokenResponseKey))
                            } else {
                                // saveMessageInDb runs before collector.emit, so the message is
                                // already stored if emitting to the collector then throws.
                                val id = saveMessageInDb(res.body()!!, null, message)
                                collector.emit(
                                    DataState.Success(
                                        id
                                    )
                                )
                            }
                        }
                        else -> {
                            val id = saveMessageInDb(res.body()!!, null, message)
                            collector.emit(
                                DataState.Success(
                                    id
                                )
                            )
                        }
                    }
                }
            }
            // PRODUCT puts the message's entityId as the only item in the third list, next to the
            // sender's id in the first. The second and fourth lists stay empty.
            MessageType.PRODUCT -> {
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()!!.data!!.sender.id),
                    arrayListOf(),
                    arrayListOf(res.body()?.data!!.message!!.entityId),
                    arrayListOf(),
                    user = user ?: throw UninitializedPropertyAccessException("user")
                )
                    .catch {
                        when (it) {
                            is UnresolvedAddressException -> {
                                emit(DataState.NoInternetException())
                            }
                            is TimeoutException -> {
                                emit(DataState.TimeOutException())
                            }
                            else -> {
                                emit(
                                    DataState.Error(
                                        message = it.message ?: ""
                                    )
                                )
                            }

                        }
                    }.collect {
                        when (it) {
                            is DataState.Error -> {
                                if (it.message == checkTokenResponseKey) {
                                    collector.emit(DataState.Error(message = checkTokenResponseKey))
                                } else {
                                    val id = saveMessageInDb(res.body()!!, null,
                                        message)
                                    collector.emit(DataState.Success(id))
                                }
                            }
                            else -> {
                                val id = saveMessageInDb(res.body()!!, null,
                                    message)
                                collector.emit(DataState.Success(id))
                            }
                        }
                    }
            }
            // REVIEW passes five lists before user, with entityId alone in the fifth. user is
            // passed by name, so the extra list does not change which parameter receives it.
            MessageType.REVIEW -> {
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()!!.data!!.sender.id),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(res.body()!!.data!!.message!!.entityId),
                    user = user ?: throw UninitializedPropertyAccessException("user")
                )
                    .catch {
                        when (it) {
                            is UnresolvedAddressException -> {
                                emit(DataState.NoInternetException())
                            }
                            is TimeoutException -> {
                                emit(DataState.TimeOutException())
                            }
                            else -> {
                                emit(
                                    DataState.Error(
                                        message = it.message ?: ""
                                    )
                                )
                            }

                        }
                    }.collect {
                        when (it) {
                            is DataState.Error -> {
                                if (it.message == checkTokenResponseKey) {
                                    collector.emit(DataState.Error(message = checkTokenResponseKey))
                                } else {
                                    val id = saveMessageInDb(res.body()!!, null,
                                        message)
                                    collector.emit(DataState.Success(id))

                                }
                            }
                            else -> {
                                val id = saveMessageInDb(res.body()!!, null,
                                    message)
                                collector.emit(DataState.Success(id))

                            }
                        }
                    }
            }
            // VENDOR puts entityId in the second list. No other branch fills that position.
            MessageType.VENDOR -> {
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()!!.data!!.sender.id),
                    arrayListOf(res.body()!!.data!!.message!!.entityId),
                    arrayListOf(),
                    arrayListOf(),
                    user = user ?: throw UninitializedPropertyAccessException("user")
                )
                    .catch {
                        when (it) {
                            is UnresolvedAddressException -> {
                                emit(DataState.NoInternetException())
                            }
                            is TimeoutException -> {
                                emit(DataState.TimeOutException())
                            }
                            else -> {
                                emit(
                                    DataState.Error(
                                        message = it.message ?: ""
                                    )
                                )
                            }

                        }
                    }
                    .collect {
                        when (it) {
                            is DataState.Error -> {
                                if (it.message == checkTokenResponseKey) {
                                    collector.emit(DataState.Error(message = checkTokenResponseKey))
                                } else {
                                    val id = saveMessageInDb(res.body()!!, null,
                                        message)
                                    collector.emit(DataState.Success(id))
                                }
                            }
                            else -> {
                                val id = saveMessageInDb(res.body()!!, null,
                                    message)
                                collector.emit(DataState.Success(id))
                            }
                        }
                    }
            }
            // STORY puts entityId in the fourth list, the same position ORDER uses, but passes no
            // lists after it.
            MessageType.STORY -> {
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()!!.data!!.sender.id),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(res.body()?.data!!.message!!.entityId),
                    user = user ?: throw UninitializedPropertyAccessException("user")
                )
                    .catch {
                        when (it) {
                            is UnresolvedAddressException -> {
                                emit(DataState.NoInternetException())
                            }
                            is TimeoutException -> {
                                emit(DataState.TimeOutException())
                            }
                            else -> {
                                emit(
                                    DataState.Error(
                                        message = it.message ?: ""
                                    )
                                )
                            }

                        }
                    }.collect {
                        when (it) {
                            is DataState.Error -> {
                                if (it.message == checkTokenResponseKey) {
                                    collector.emit(DataState.Error(message = checkTokenResponseKey))
                                } else {
                                    val id = saveMessageInDb(res.body()!!, null,
                                        message)
                                    collector.emit(DataState.Success(id))
                                }
                            }
                            else -> {
                                val id = saveMessageInDb(res.body()!!, null,
                                    message)
                                collector.emit(DataState.Success(id))
                            }
                        }
                    }
            }

            // STICKER is handled exactly like TEXT: only the sender's id is passed, with no
            // entityId.
            MessageType.STICKER -> {
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()?.data!!.sender.id),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(),
                    user = user ?: throw UninitializedPropertyAccessException("user")
                )
                    .catch {
                        when (it) {
                            is UnresolvedAddressException -> {
                                emit(DataState.NoInternetException())
                            }
                            is TimeoutException -> {
                                emit(DataState.TimeOutException())
                            }
                            else -> {
                                emit(
                                    DataState.Error(
                                        message = it.message ?: ""
                                    )
                                )
                            }

                        }
                    }.collect {
                        when (it) {
                            is DataState.Error -> {
                                if (it.message == checkTokenResponseKey) {
                                    collector.emit(DataState.Error(message = checkTokenResponseKey))
                                } else {
                                    val id = saveMessageInDb(res.body()!!, null,
                                        message)
                                    collector.emit(DataState.Success(id))
                                }
                            }
                            else -> {
                                val id = saveMessageInDb(res.body()!!, null,
                                    message)
                                collector.emit(DataState.Success(id))
                            }
                        }
                    }

            }

            // ORDER passes all seven arguments by position, with user last. The order of the six
            // lists therefore decides which parameter each one fills.
            MessageType.ORDER -> {
                // ORDER passes entityId twice: in the fourth list, and paired with the current
                // user's id (the sender's) in OrderData. A null user throws before check runs.
                dataAccessLayerRepository.check(
                    arrayListOf(res.body()?.data!!.sender.id),
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf(res.body()?.data!!.message!!.entityId),
                    arrayListOf(),
                    arrayListOf(
                        OrderData(
                            res.body()?.data!!.message!!.entityId,
                            res.body()?.data!!.sender.id
                        )
                    ),
                    user ?: throw UninitializedPropertyAccessException("user")
                )
                    .catch {
                        when (it) {
                            is UnresolvedAddressException -> {
                                emit(DataState.NoInternetException())
                            }
                            is TimeoutException -> {
                                emit(DataState.TimeOutException())
                            }
                            else -> {
                                emit(
                                    DataState.Error(
                                        message = it.message ?: ""
                                    )
                                )
                            }

                        }
                    }.collect {
                        when (it) {
                            is DataState.Error -> {
                                if (it.message == checkTokenResponseKey) {
                                    collector.emit(DataState.Error(message = checkTokenResponseKey))
                                } else {
                                    // An Error other than the token key still saves the message,
                                    // but with null as the second argument. Only the else path
                                    // reads data from the state.
                                    val id = saveMessageInDb(res.body()!!, null,
                                        message)
                                    collector.emit(DataState.Success(id))
                                }
                            }
                            else -> {
                                // saved with the order it found, so the card shows it
                                val id = saveMessageInDb(res.body()!!, (it as? DataState.Success)?.data,
                                    message)
                                // If the state reaching the else is not a DataState.Success, the
                                // as? cast gives null and the message is saved without it, as in
                                // the other branches.
                                collector.emit(DataState.Success(id))
                            }
                        }
                    }

            }
            // VIDEO neither calls check nor reads user, so a null user does not throw here.
            // Exactly one save and one emission happen.
            MessageType.VIDEO -> {
                saveMessageInDb(res.body()!!, null, message)
                // The id returned by saveMessageInDb is discarded, and the collector always
                // receives Success(0) for VIDEO.
                collector.emit(DataState.Success(0))
            }
            else -> {
            }

        }

    }

}
