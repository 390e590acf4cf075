/*
 * Gson-mapped request body holding a list of per-item feedback entries, serialized under the
 * feedback_list JSON key.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SetFeedBackRequestModel(


    @SerializedName("feedback_list")
    val feedbackList : List<FeedbackListItem>
){
    /**
     * Every field is non-null with no default, so each entry must supply all four values.
     */
    data class FeedbackListItem(
        @SerializedName("attachments")
        val attachments: List<Int>,
    @SerializedName("item_id")
        val itemId: Int,
    @SerializedName("description")
        val description: String,
    @SerializedName("status")
        val status: Int
    )
}
