/*
 * Loads the report reasons for an entity and sends a report, turning each repository result into a
 * screen state. handleIntent routes every intent to these requests or to a direct state change.
 * Two failure flags record which request last failed, so Retry can repeat it. The stored request
 * body lets Retry resend the same report. The shared reasons list lets a back press redisplay the
 * reasons without fetching them again.
 */
package com.bratera.app.feature.report.peresntation.viewmodel

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.mvi.BaseViewModel
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.report.domain.repository.ReportRepository
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.intent.ReportIntent
import com.bratera.app.feature.report.peresntation.state.ReportStates
import com.bratera.app.uikit.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@HiltViewModel
class ReportViewModel
@Inject constructor(
    private val reportRepository: ReportRepository,
    private val stringUtils: StringUtils,
) : BaseViewModel<ReportIntent, ReportStates>() {

    // Set on a send failure and cleared only when a send succeeds.
    private var sendReportFailed = false
    // Stays true until a later reasons fetch succeeds, so Retry keeps choosing the reasons fetch
    // even after a send has failed.
    private var getReasonsFailed = false

    private var sendReportBody: SendReportRequestModel? = null

    private val _reasons =
        MutableStateFlow<MutableList<GetReportReasonsResponseModel.ReportReasonsItem>>(mutableListOf())

    private fun gerReasons(entityType: ReportEntity) {
        setState { ReportStates.Loading }
        fetchData(
            method = {
                reportRepository.getReportReasons(
                    entityId = entityType.entityId
                )
            },
            onSuccess = { result ->
                getReasonsFailed = false
                val data = result.data
                if (!data.isNullOrEmpty()) {
                    // Refills the list held by the flow in place, so every Reasons state that
                    // points to this flow sees the latest reasons.
                    _reasons.value.clear()
                    _reasons.value.addAll(data)
                    setState { ReportStates.Reasons(_reasons) }
                } else {
                    // A null or empty list gives an Empty state with an empty message.
                    setState { ReportStates.Empty("") }
                }
            },
            onError = {
                getReasonsFailed = true
                setState {
                    // Only API errors carry a message; any other error yields an empty string.
                    ReportStates.Error(
                        errorMessage = (it as? ViewError.API)?.message
                            ?: ""
                    )
                }
            }
        )
    }

    private fun sendReport() {
        // With no stored body this does nothing and the state is left unchanged.
        sendReportBody?.let {
            fetchData(
                {
                    reportRepository.sendReport(sendReportRequestModel = it)
                },
                onSuccess = { result ->
                    sendReportFailed = false
                    setState {
                        ReportStates.ReportBottomSheetSuccess(
                            description = result.data?.title ?: "",
                            subDescription = result.data?.message ?: "",
                            reportAction = sendReportBody?.action
                        )
                    }
                },
                onError = {
                    sendReportFailed = true
                    setState {
                        // The when has no else branch, so it must cover every ViewError case; a
                        // network failure is shown with a localized string.
                        when (it) {
                            is ViewError.API -> ReportStates.Error(it.message)
                            ViewError.NoNetworkConnection -> ReportStates.Error(
                                stringUtils.getStringResource(R.string.no_internet_error)
                            )
                        }
                    }
                }
            )
        }
    }

    private fun updateState(state: ReportStates) {
        setState { state }
    }

    override fun createInitialState(): ReportStates.Idle {
        return ReportStates.Idle
    }

    override fun handleIntent(intent: ReportIntent) {
        when (intent) {
            is ReportIntent.GetReasons -> gerReasons(intent.entityType)
            is ReportIntent.SendReportBottomSheet -> {
                // The body is stored before sending so that Retry can resend it unchanged.
                sendReportBody = intent.sendReportBody
                sendReport()
            }

            is ReportIntent.UpdateState -> updateState(intent.state)

            is ReportIntent.OnBackPress -> updateState(ReportStates.Reasons(_reasons))

            is ReportIntent.Retry -> {
                // Repeat the failed request; loading reasons takes precedence
                if (getReasonsFailed) {
                    // Retry brings its own entity, which may differ from the one in the first
                    // fetch.
                    gerReasons(intent.entityType)
                } else if (sendReportFailed) {
                    sendReport()
                }
            }
        }
    }
}
