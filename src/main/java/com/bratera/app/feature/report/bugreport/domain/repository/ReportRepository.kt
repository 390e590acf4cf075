/*
 * Contract for loading the feedback question sets and submitting a filled form. The submit call
 * takes the request body paired with the files to attach and a withToken flag, and it returns a
 * wrapper with an unspecified payload type.
 */
package com.bratera.app.feature.report.bugreport.domain.repository

import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.common.DataWrapper
import java.io.File

interface ReportRepository {

    suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel>

    suspend fun submitFeedBack(
        data: Pair<SubmitFeedbackRequestModel, List<File>>,
        withToken: Boolean
    ): DataWrapper<*>
}
