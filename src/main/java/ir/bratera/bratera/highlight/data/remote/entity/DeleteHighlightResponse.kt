/*
 * Gson model of the deletion reply; its status is nullable, so a missing field reads as null.
 */
package ir.bratera.bratera.highlight.data.remote.entity

import com.google.gson.annotations.SerializedName

data class DeleteHighlightResponse(
    @SerializedName("status") val status: Boolean?
)
