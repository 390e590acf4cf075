/*
 * Gson model for the feedback-submission reply, a single nullable flag.
 */
package com.bratera.app.api.feedback.v1.model.response

import com.google.gson.annotations.SerializedName

data class SubmitFeedbackResponseModel(
    @SerializedName("result")
    val result: Boolean? = null
)
