/*
 * Declares the survey contract: fetch the vendor's survey, and send answers with a keep-in-touch
 * flag and a survey id. Each call returns a Flow of wrapped results.
 */
package ir.bratera.bratera.question.domain.repository

import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.graphql.SurveyQuery
import ir.bratera.graphql.type.SurveyQuestionInput

import kotlinx.coroutines.flow.Flow

interface QuestionRepository {
    suspend fun getQuestionList():Flow<DataWrapper<SurveyQuery.Vendor_survey>>
    suspend fun sendQuestionResult(
        keepMeInTouch: Boolean,
        surveyId: String,
        questions: List<SurveyQuestionInput>
    ): Flow<DataWrapper<Boolean>>
}
