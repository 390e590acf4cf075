/*
 * Passes both feedback calls straight to the injected ReportRepository without changing arguments
 * or results. Its behaviour is therefore whatever the bound repository does, and ReportModule
 * binds that to ReportRepositoryImpl.
 */
package com.bratera.app.feature.report.bugreport.domain.usecase

import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository
import java.io.File
import javax.inject.Inject

class ReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
) {

    suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel> {
        return reportRepository.getFeedBackData()
    }

    suspend fun submitFeedBack(
        data: Pair<SubmitFeedbackRequestModel, List<File>>,
        withToken: Boolean
    ): DataWrapper<*> {
        return reportRepository.submitFeedBack(data, withToken)
    }
}
