/*
 * Turns exceptions from the network and domain layers into one message string for the user, and
 * uses the server_error_message resource when no text is available. handleException picks the
 * message by exception type. DomainErrorHolder errors have their server messages joined, and
 * ForceLogout also clears the cached session and opens the auth screen in a fresh task.
 * handleError wraps handleException so a caller can supply its own default text. The injected
 * context is used both to look up strings and to start that activity.
 */
package ir.bratera.bratera.common.base

import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.base.mvi.exception.ErrorResponseMessage
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.apiexception.BusinessLogicException
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.misc.AppUtils

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException

open class BaseExceptionHandler @Inject constructor(
    private val userSessionSharedPrefs: UserSessionSharedPrefs,
    @ApplicationContext val context: Context,
    val appUtils: AppUtils
) {

    /** For callers outside injection: the running app's session, context and helpers. */
    constructor() : this(UserSessionSharedPrefs(App.context), App.context, AppUtils(App.context))

    /**
     * Joins the messages with newlines and trims the ends; an empty list gives an empty string,
     * because this public version has no fallback, unlike the private overload.
     */
    fun getAllErrorsAsString(errorList: List<ErrorResponseMessage>): String {
        var errorMessage = ""
        for (error in errorList) {
            errorMessage += "${error.message}\n"
        }
        return errorMessage.trim()
    }

    fun handleException(
        exception: Exception
    ): String
    {
        // Stays empty for any exception type not matched below, so the caller can get back an
        // empty string.
        var errorMessage: String = ""
        when (exception) {
            is DomainErrorHolder -> {
                // Example: messages "A" and "B" give "A\nB"; an empty list or only blank messages
                // give the server error text.
                errorMessage = getAllErrorsAsString(exception.errorList, getStringFromResource(R.string.server_error_message))
                // Only ForceLogout has a side effect here; every other listed subtype just keeps
                // the joined message.
                when (exception) {

                    is DomainErrorHolder.Authorization,
                    is DomainErrorHolder.ShowMessage,
                    is DomainErrorHolder.NotFound,
                    is DomainErrorHolder.Validation,
                    is DomainErrorHolder.BadRequest,
                    is DomainErrorHolder.RateLimit,
                    is DomainErrorHolder.EmptyRequest,
                    is DomainErrorHolder.EmptyResponse,
                    is DomainErrorHolder.ParseError,
                    is DomainErrorHolder.ShowErrorMessages,
                    is DomainErrorHolder.InCompleteResponse,
                    is DomainErrorHolder.ServerFailure,
                    is DomainErrorHolder.StatusFailedConnect,
                    is DomainErrorHolder.StatusIllegalArgument,
                    is DomainErrorHolder.StatusInterrupted,
                    is DomainErrorHolder.TimeOutError,
                    is DomainErrorHolder.UnknownException,
                    is DomainErrorHolder.UnknownHost ->{}
                    is DomainErrorHolder.ForceLogout -> {

                        //logout
                        appUtils.clearCacheLogout(userSessionSharedPrefs)
                        // NEW_TASK is needed because the context is not an activity, and
                        // CLEAR_TASK drops the existing activities in that task before
                        // AuthActivity starts.
                        val intent = Intent(context, AuthActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(intent)

                    }
                }

            }
            is IOException -> {
                // An IOException carries no server text, so only the generic message is used.
                errorMessage = getStringFromResource(R.string.server_error_message)
            }
            is UnknownApiException -> {
                // The exception's own message is used when it has one.
                errorMessage = exception.message ?: getStringFromResource(R.string.server_error_message)
            }
            is BusinessLogicException -> {
                errorMessage = exception.message ?: getStringFromResource(R.string.server_error_message)
            }
            is HttpException -> {
                // The HTTP error body is not read here, so every HttpException gives the generic
                // text.
                errorMessage = getStringFromResource(R.string.server_error_message)
            }

        }
        return errorMessage
    }

    private fun getAllErrorsAsString(
        errorList: List<ErrorResponseMessage>,
        defaultMessage: String
    ):String {
        var errorMessage = ""
        for (error in errorList) {
            errorMessage += "${error.message}\n"
        }
        // isBlank also covers lists whose messages are all blank, since those still leave newline
        // characters behind.
        if (errorMessage.isBlank()) {
            errorMessage = defaultMessage
        }
        return errorMessage.trim()
    }

    private fun getStringFromResource(@StringRes id: Int): String {
        return context.resources.getString(id)
    }

    /**
     * The text of a domain error, as handleException gives it; when the error carries no server
     * message, defaultMessage (if given) instead.
     */
    fun handleError(ciError: DomainErrorHolder, defaultMessage: String? = null): String {
        val message = handleException(ciError)
        // Example: one message "" with defaultMessage "Retry" gives "Retry", and an empty
        // errorList also qualifies because all() is true on an empty list; handleException has
        // already run either way, so ForceLogout still logs out.
        return if (defaultMessage != null && ciError.errorList.all { it.message.isBlank() }) defaultMessage else message
    }
}
