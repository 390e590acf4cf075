/*
 * Maps an Apollo error to a typed exception using its custom "category" and "messages" attributes.
 * getApiException turns the messages into a JsonObject, then getException picks the exception
 * class by category. Authorization and BusinessLogic carry the first "message" entry, Validator
 * gets the whole object, and the others carry nothing. A missing attribute, a non-string category,
 * messages that are not a JSON object, or an unknown category all give UnknownApiException.
 */
package ir.bratera.bratera.data.source.remote.apiexception

import com.apollographql.apollo.api.Error
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal class ApiErrorHandler {

    private object ErrorCategory {
        const val VALIDATOR = "Validator"
        const val AUTHENTICATION = "Authentication" // means you are not logged in
        const val AUTHORIZATION = "Authorization" // means you are not authorized to do that action
        const val INTERNAL = "Internal"
        const val BUSINESS_LOGIC = "BusinessLogic"
    }

    /**
     * Return the first entry of the "message" array, or null if there is none.
     * */
    private fun getErrorMessage(
        messages: JsonObject
    ): String? {
        if (messages.has("message") && messages["message"].isJsonArray) {
            val messageJsonArray = messages["message"].asJsonArray
            if (messageJsonArray.size() > 0) {
                return messageJsonArray[0].asString
            }
        }
        return null
    }


    private fun getException(apiErrorCategory: String, errorMessage: JsonObject): Exception {
        // Matching is exact, so for example "validator" falls through to UnknownApiException.
        return when(apiErrorCategory) {
            ErrorCategory.AUTHORIZATION -> AuthorizationException(getErrorMessage(errorMessage))
            ErrorCategory.AUTHENTICATION -> AuthenticationException()
            ErrorCategory.INTERNAL -> InternalServerErrorException()
            ErrorCategory.VALIDATOR -> ValidationException(errorMessage)
            ErrorCategory.BUSINESS_LOGIC -> BusinessLogicException(getErrorMessage(errorMessage))
            else -> UnknownApiException()
        }
    }

    /*
        Here we handle all of error must thrown by api
     */

    fun getApiException(error: Error): Exception {
        val apiErrorCategory = error.customAttributes["category"]
        val apiErrorMessages = error.customAttributes["messages"]

        if (apiErrorMessages != null && apiErrorCategory is String) {
            // Serializing and re-parsing turns whatever structure the attribute holds into a Gson
            // tree, so it can be inspected as JSON.
            val jsonElement: JsonElement = JsonParser.parseString(Gson().toJson(apiErrorMessages))

            if (jsonElement.isJsonObject) {
                val jsonObject: JsonObject = jsonElement.asJsonObject

                // For example, category "Authorization" with messages {"message":["Denied"]} gives
                // AuthorizationException("Denied").
                return getException(apiErrorCategory, jsonObject)
            }
        }

        return UnknownApiException()
    }
}
