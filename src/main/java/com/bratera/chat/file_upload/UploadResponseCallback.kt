/*
 * Translates the OkHttp result of an upload into listener calls. Transport errors, non-success
 * responses, a missing body, unparsable JSON and an empty files array are all reported as failure
 * with a null message. A data payload yields matching lists of ids and urls taken from data.files.
 * An errors payload may yield the first validator message.
 */
package com.bratera.chat.file_upload

import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class UploadResponseCallback(
    private val resultListener: FileUploader.FileUploadResultListener
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        resultListener.onFailure(null)
        e.printStackTrace()
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is closed here because its body is never read on this path.
        if (!response.isSuccessful || response.body == null) {
            response.close()
            resultListener.onFailure(null)
            return
        }
        try {
            val body = response.body!!
            val jsonStr = body.string()
            val json = JsonParser().parse(jsonStr).asJsonObject
            if (json.has("data")) {
                val filesArray = json
                    .getAsJsonObject("data")
                    .getAsJsonArray("files")
                // Ids and urls come from the same array in order, so index i of each list is the
                // same file; a missing id or url throws and ends in the catch below.
                val fileIds = filesArray
                    .map { it.asJsonObject.get("id").asString.orEmpty() }
                    .toList()
                val fileUrls = filesArray
                    .map { it.asJsonObject.get("url").asString.orEmpty() }
                    .toList()

                // A data object whose files array is empty counts as failure.
                if (fileIds.isNotEmpty()) {
                    resultListener.onSuccess(fileIds, fileUrls)
                } else {
                    resultListener.onFailure(null)
                }
            } else if (json.has("errors")) {
                val filesArray = json
                    .getAsJsonArray("errors")
                val errorJson = filesArray
                    .takeIf { it.size() > 0 }
                    ?.get(0)
                    ?.asJsonObject
                // Only an error whose category is "Validator" gives a message, taken from
                // messages.files[0]; any other shape leaves it null.
                val firstError = errorJson
                    ?.takeIf { it.has("messages") && it.has("category") }
                    ?.takeIf { it.get("category").asString == "Validator" }
                    ?.let { it.getAsJsonObject("messages").getAsJsonArray("files") }
                    ?.takeIf { it.size() > 0 }
                    ?.get(0)?.asString

                resultListener.onFailure(firstError)
            } else {
                resultListener.onFailure(null)
            }
        } catch (e: Exception) {
            resultListener.onFailure(null)
            e.printStackTrace()
        }
    }
}
