/*
 * Turns each DataError from the data layer into a ViewError that carries a message for the user.
 * Where the error holds a server body, the server's own messages are preferred, with a fixed
 * default as the fallback. IOError asks NetworkUtils whether the device is offline before blaming
 * the server. Validation errors are flattened into one entry per reported field. The mapper holds
 * no state of its own beyond the injected NetworkUtils.
 */
package com.bratera.app.common.features

import com.bratera.app.common.DataError
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.common.model.ServerErrorResponseModel
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ViewErrorMapper @Inject constructor(
    private val networkUtils: NetworkUtils,
) {

    /**
     * Returns the combined text from appendAllMessages when a server body exists; a null
     * serverError falls back to defaultMessage, which callers here never override.
     */
    private fun getServerErrorOrDefaultMessage(
        serverError: ServerErrorResponseModel?,
        defaultMessage: String = "به مشکل خوردیم! نتونستیم به سرور وصل بشیم.",
    ): String {
        return serverError?.appendAllMessages() ?: defaultMessage
    }

    /**
     * Suspends because the IOError branch runs the NetworkUtils checks. The when is used as an
     * expression over the sealed DataError, so a new DataError subtype will not compile until it
     * gets a branch here.
     */
    suspend fun fromDataError(dataError: DataError): ViewError {
        return  when (dataError){
                is DataError.API.BadRequest -> {
                    val serverErrorMessage  = getServerErrorOrDefaultMessage(dataError.serverError)
                    ViewError.API.BadRequest(serverErrorMessage)
                }
                is DataError.API.EmptyResponse -> {
                    ViewError.API.EmptyResponse("به مشکل خوردیم! نتونستیم به سرور وصل بشیم.")
                }
                is DataError.API.IOError -> {
                    // Network attachment is checked first, then real internet reachability, and
                    // failing either gives NoNetworkConnection. Only when both pass is the IOError
                    // treated as a server-communication failure, and its message is kept as
                    // debugMessage.
                    if (!networkUtils.isConnectedToANetwork()) {
                        ViewError.NoNetworkConnection
                    } else {
                        if (!networkUtils.isInternetAvailable()) {
                            ViewError.NoNetworkConnection
                        } else {
                            ViewError.API(
                                message = "خطا در برقراری ارتباط با سرور",
                                debugMessage = dataError.message
                            )
                        }
                    }
                }
                is DataError.API.JsonParseError -> {
                    ViewError.API(message = "خطا در پردازش پاسخ سرور")
                }
                is DataError.API.NotFound ->{
                    ViewError.API.NotFound(getServerErrorOrDefaultMessage(dataError.serverError))
                }
                is DataError.API.RateLimit -> {
                    // RateLimit and UnknownStatusCode map to a plain ViewError.API rather than a
                    // dedicated subtype, so the view cannot tell them apart by type.
                    ViewError.API(getServerErrorOrDefaultMessage(dataError.serverError))
                }
                is DataError.API.RefreshTokenError -> {
                    ViewError.API(message = "")
                }
                is DataError.API.ServerFailure -> {
                    ViewError.API(message = "خطای داخلی سرور")
                }
                is DataError.API.UnknownError -> {
                    ViewError.API(
                        message = "به مشکل خوردیم! نتونستیم به سرور وصل بشیم.",
                        debugMessage = dataError.message
                    )
                }
                is DataError.API.UnknownStatusCode -> {
                    ViewError.API(getServerErrorOrDefaultMessage(dataError.serverError))
                }
                is DataError.API.Validation -> {
                    // Each server message becomes one Error per field, sharing its errorCode and
                    // text. For example, fields ["email","phone"] yield two entries, and a message
                    // with no fields yields a single entry with no field name. A body whose
                    // messages list is null yields an empty list. Only a missing body gives the
                    // code-0 fallback entry.
                    dataError.serverError?.let { serverError ->
                        val errors =
                            mutableListOf<ViewError.API.Validation.Error>()
                        serverError.messages?.forEach { message ->
                            if (message.fields.isEmpty()) {
                                errors.add(
                                    ViewError.API.Validation.Error(
                                        message.errorCode,
                                        "",
                                        message.message
                                    )
                                )
                            } else {
                                message.fields.forEach { field ->
                                    errors.add(
                                        ViewError.API.Validation.Error(
                                            message.errorCode,
                                            field,
                                            message.message
                                        )
                                    )
                                }
                            }
                        }
                        ViewError.API.Validation(errors)
                    } ?: ViewError.API.Validation(
                        listOf(ViewError.API.Validation.Error(0, "", "خطا در اطلاعات ورودی"))
                    )
                }
                is DataError.File -> {
                    // File errors reuse ViewError.API, keeping the underlying message only as
                    // debugMessage.
                    ViewError.API(message = "خطا در کار با فایل‌ها", debugMessage = dataError.message)
                }
            }
    }
        }
