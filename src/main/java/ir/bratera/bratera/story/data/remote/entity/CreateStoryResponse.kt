/*
 * Gson model of the story-creation reply: a status flag and message.
 */
package ir.bratera.bratera.story.data.remote.entity

import com.google.gson.annotations.SerializedName

data class CreateStoryResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
