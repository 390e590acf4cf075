/*
 * Drives the report-submission screen. A SendReportClicked intent switches the state to
 * ReportLoading, then hands the repository call to fetchData. Its success and error callbacks turn
 * the result into ReportedSuccessful or ReportFailed. Any other intent leaves the state unchanged.
 */
package com.bratera.app.feature.report.peresntation.viewmodel

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.SendReportResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.mvi.BaseViewModel
import com.bratera.app.feature.report.domain.repository.ReportRepository
import com.bratera.app.feature.report.peresntation.intent.SubmitReportIntent
import com.bratera.app.feature.report.peresntation.state.SubmitReportStates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubmitReportViewModel @Inject constructor(
    private val reportRepository: ReportRepository
) : BaseViewModel<SubmitReportIntent, SubmitReportStates>() {

    override fun createInitialState(): SubmitReportStates = SubmitReportStates.Idle

    override fun handleIntent(intent: SubmitReportIntent) {
        when (intent) {
            is SubmitReportIntent.SendReportClicked -> sendReport(intent.sendReportRequestModel)
            else -> {}
        }
    }

    private fun sendReport(reportBodyModel: SendReportRequestModel) {

        // Loading is set before the request starts, so the screen reflects progress while
        // fetchData runs.
        setState {
            SubmitReportStates.ReportLoading
        }
        fetchData(
            method = { reportRepository.sendReport(reportBodyModel) },
            onSuccess = { response: SendReportResponseModel ->
                setState {

                    // A missing data object, title or message becomes an empty string, so the
                    // success state never carries null text.
                    SubmitReportStates.ReportedSuccessful(response.data?.title ?: "", response.data?.message ?: "")
                }
            },
            onError = {
                setState {
                    // This when is used as a value and has no else branch, so it must cover every
                    // ViewError subtype; a new subtype needs a branch here. A lost connection
                    // produces an empty failure message, and only API errors carry text.
                    SubmitReportStates.ReportFailed( it.let {
                        when(it){
                            is ViewError.API ->it.message
                            is ViewError.NoNetworkConnection -> ""
                        }
                    })
                }
            }
        )
    }

}
