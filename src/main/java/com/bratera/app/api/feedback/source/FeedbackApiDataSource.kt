/*
 * Contract for the feedback network calls, built on the common DataSource. Each method suspends
 * and wraps its result in DataWrapper.
 */
package com.bratera.app.api.feedback.source

import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface FeedbackApiDataSource : DataSource {
    suspend fun getFeedbackQuestionsV1(): DataWrapper<GetFeedbackQuestionsResponseModel>
    /**
     * withToken chooses which of two service submit calls the implementation makes.
     */
    suspend fun submitFeedbackV1(request: SubmitFeedbackRequestModel, withToken: Boolean): DataWrapper<SubmitFeedbackResponseModel>
    /**
     * Unit payload: a successful call carries no body to read.
     */
    suspend fun postAppRate(request: PostAppRateRequestModel): DataWrapper<Unit>
}
