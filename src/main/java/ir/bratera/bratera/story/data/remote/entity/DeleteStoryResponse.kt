/*
 * Gson model of the delete-story reply; status is null if absent.
 */
package ir.bratera.bratera.story.data.remote.entity

import com.google.gson.annotations.SerializedName

data class DeleteStoryResponse(
    @SerializedName("status")
    val status: Boolean?
)
