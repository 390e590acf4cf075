/*
 * Wraps a single nullable tempId, which Gson reads from the JSON key tempId.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageMetadataResponseModel(
    @SerializedName("tempId") val tempId: Long?,
)
