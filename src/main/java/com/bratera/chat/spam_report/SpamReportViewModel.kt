/*
 * Turns user intents into screen state: the cancel and idle intents flip back navigation, and the
 * send intent posts a spam report for a user through the repository. The send path publishes one
 * state per phase: loading first, then failure or success. Each phase empties the shared rows
 * list, refills it and hands reduce a copy of it. reduce copies the current state, so fields a
 * phase does not touch carry over.
 */
package com.bratera.chat.spam_report

import androidx.lifecycle.viewModelScope

import com.bratera.chat.R
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.domain.ViolenceReportRepository
import com.bratera.chat.violence_report.presentation.mapper.SendViolenceReportDomainUIMapper

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SpamReportViewModel(
    private val repository: ViolenceReportRepository,
    private val errorHandler: ErrorHandler,
    private val sendReportUIMapper: SendViolenceReportDomainUIMapper
) : RefactorBaseViewModel<SpamReportIntent, SpamReportUIState>() {

    /**
     * Each phase clears rows before adding, so every emitted list holds exactly one row: Loading,
     * then Error or ReportSent.
     */
    private fun sendReport(userId: Long){
        rows.clear()
        if (!rows.contains(SpamReportRow.Loading)) rows.add(SpamReportRow.Loading)
        // A copy of rows is passed so that clearing and refilling rows in later phases cannot
        // change a state that was already emitted.
        setState {
            reduce(SpamReportActionState.SendReportLoading(rows.toList()))
        }
        // Only userId comes from the caller and the other request fields are fixed. The flow is
        // cold, so the request starts only when launchIn below collects it.
        repository.sendReport(SendViolenceReportRequestModel("", userId, 5798, 5, ""))
            .catch {
                it.printStackTrace()
                rows.clear()
                // The thrown exception is not passed on: errorHandler gets a fresh ShowMessage
                // holder plus the fixed fallback text.
                rows.add(
                    SpamReportRow.Error(
                        rowError = ErrorMessageUIModel.WithString(
                            errorHandler.handle(
                                DomainErrorHolder.ShowMessage(),
                                " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                            ),
                            imageResourceId = R.drawable.ic_error_connection,
                            tryAgainIsEnabled = true
                        )
                    )
                )
                setState {
                    reduce(SpamReportActionState.SendReportFailed(rows.toList()))
                }
            }
            .onEach {
                // Every emission replaces the row list, so if the flow emits twice, the second
                // result overwrites the first.
                rows.clear()
                when (it) {

                    is DomainData.Failure -> {
                        // Unlike the catch branch, this passes the repository's own domain error
                        // to errorHandler, with the same fallback text.
                        rows.add(
                            SpamReportRow.Error(
                                rowError = ErrorMessageUIModel.WithString(
                                    errorHandler.handle(
                                        it.error,
                                        " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                                    ),
                                    "",
                                    R.drawable.ic_error_connection,
                                    true
                                )
                            )
                        )
                        setState {
                            reduce(SpamReportActionState.SendReportFailed(rows.toList()))
                        }

                    }

                    is DomainData.Success -> {
                        // The success row wraps the response data as mapped by sendReportUIMapper.
                        rows.add(SpamReportRow.ReportSent(sendReportUIMapper.mapFrom(it.data)))
                        setState {
                            reduce(SpamReportActionState.SendReportSucceed(rows.toList()))
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    override fun createInitialState(): SpamReportUIState {
        return SpamReportUIState.initial()
    }

    override fun handleIntent(intent: SpamReportIntent) {
        when (intent) {

            // Cancel sets shouldNavigateBack and Idle clears it. Neither touches spamRows.
            SpamReportIntent.CancelButtonClick -> setState { reduce(SpamReportActionState.CancelClicked) }
            SpamReportIntent.Idle -> setState { reduce(SpamReportActionState.Idle) }
            is SpamReportIntent.SendSpamClicked -> sendReport(intent.userId)
        }
    }

    /**
     * Working buffer shared by every phase of sendReport. Screens read snapshot copies of it
     * through spamRows, never the buffer itself.
     */
    internal val rows = mutableListOf<SpamReportRow>()

    /**
     * Builds the next state from the current one. Cancel and Idle change only `shouldNavigateBack`. Every
     * send phase replaces only `spamRows` and keeps the other fields.
     */
    internal fun reduce(newActionState: SpamReportActionState): SpamReportUIState {
        return when (newActionState) {
            SpamReportActionState.CancelClicked -> getCurrentState().copy(
                shouldNavigateBack = true
            )
            SpamReportActionState.Idle -> getCurrentState().copy(
                shouldNavigateBack = false
            )
            is SpamReportActionState.SendReportFailed -> getCurrentState().copy(
                spamRows = newActionState.rows
            )
            is SpamReportActionState.SendReportLoading -> getCurrentState().copy(
                spamRows = newActionState.rows
            )
            is SpamReportActionState.SendReportSucceed -> getCurrentState().copy(
                spamRows = newActionState.rows
            )
           }
    }

}
