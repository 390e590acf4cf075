/*
 * Gson body for a feedback submission: one answer per question, ids of attached files, section and
 * type ids, and free-form metadata kept as a raw JsonObject.
 */
package com.bratera.app.api.feedback.v1.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SubmitFeedbackRequestModel(
    @SerializedName("client_name")
    val clientName: String? = null,
    @SerializedName("client_version")
    val clientVersion: String? = null,
    @SerializedName("feedback")
    val feedback: List<Feedback>? = null,
    @SerializedName("file_ids")
    val fileIds: List<Int>? = null,
    @SerializedName("section_id")
    val sectionId: Int? = null,
    @SerializedName("type_id")
    val typeId: Int? = null,
    @SerializedName("metadata")
    val metadata: JsonObject? = null
) {

    /**
     * One answer, pairing a question id with its text.
     */
    data class Feedback(
        @SerializedName("question_id")
        val questionId: Int? = null,
        @SerializedName("text")
        val text: String? = null
    )
}
