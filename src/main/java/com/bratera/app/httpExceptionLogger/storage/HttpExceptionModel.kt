/*
 * One recorded HTTP failure. HttpExceptionStore serializes it to JSON and uses its time string as
 * the storage key.
 */
package com.bratera.app.httpExceptionLogger.storage

import com.bratera.app.common.DateUtils
import java.util.Date

data class HttpExceptionModel(
        val url: String,
        val exceptionType: String,
        val exceptionMessage: String,
        val time: String = DateUtils.convertToServerDateString(Date()),
        val exceptionCategory: String
){
    companion object{
        const val NETWORK_FAILURE_CATEGORY = "network_api_error"
        const val CLIENT_FAILURE_CATEGORY = "client_api_error"
        const val UNKNOWN_ERROR = "unknown_error"
    }
}
