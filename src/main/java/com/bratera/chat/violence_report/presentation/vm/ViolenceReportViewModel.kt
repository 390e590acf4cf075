/*
 * Runs a violence-report screen: it loads the reasons for an entity, lets the user pick one, and
 * then either sends a report or opens a web view. Intents arrive in handleIntent, which updates
 * sendReportRequest and calls helpers that rebuild the shared rows list. Each change publishes a
 * snapshot of rows through setState, where reduce maps an action state onto a copy of the current
 * UI state. Loading reasons and sending a report both run as flows in viewModelScope, and any
 * thrown error, Failure result or empty result becomes a single Error row. The request is built up
 * across intents, so until LoadReasonList runs it keeps the entity fields of
 * SendViolenceReportRequestModel.empty().
 */
package com.bratera.chat.violence_report.presentation.vm

import androidx.lifecycle.viewModelScope

import com.bratera.chat.R
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.base.listMap
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.domain.ViolenceReportRepository
import com.bratera.chat.violence_report.domain.model.EntityType
import com.bratera.chat.violence_report.domain.model.ViolenceReportButtonAction
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonAction
import com.bratera.chat.violence_report.presentation.intent.ViolenceReportIntent
import com.bratera.chat.violence_report.presentation.mapper.SendViolenceReportDomainUIMapper
import com.bratera.chat.violence_report.presentation.mapper.ViolenceReportReasonDomainUIMapper
import com.bratera.chat.violence_report.presentation.model.ViolenceReasonRow
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonUIModel
import com.bratera.chat.violence_report.presentation.state.ViolenceReportActionState
import com.bratera.chat.violence_report.presentation.state.ViolenceReportUIState

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Default message shown when the network or server can't be reached
private const val ERROR_MESSAGE_NO_INTERNET =
    " \u0628\u0647 \u0645\u0634\u06a9\u0644 \u062e\u0648\u0631\u062f\u06cc\u0645! \u0646\u062a\u0648\u0646\u0633\u062a\u06cc\u0645 \u0628\u0647 \u0634\u0628\u06a9\u0647 \u06cc\u0627 \u0633\u0631\u0648\u0631 \u0648\u0635\u0644 \u0628\u0634\u06cc\u0645."

internal class ViolenceReportViewModel(
    private val repository: ViolenceReportRepository,
    private val reasonUIMapper: ViolenceReportReasonDomainUIMapper,
    private val sendReportUIMapper: SendViolenceReportDomainUIMapper,
    private val errorHandler: ErrorHandler
) : RefactorBaseViewModel<ViolenceReportIntent, ViolenceReportUIState>() {

    /**
     * Holds the mapped reasons of the current load. It is cleared when each load starts, filled on
     * success, and read only to build Reason rows.
     */
    private var reasonList = mutableListOf<ViolenceReportReasonUIModel>()


    /**
     * Built up field by field: LoadReasonList sets the entity, CommentEntered the comment, and a
     * selection or submit sets the reason and action data. Fields that no later intent overwrites
     * keep their earlier values.
     */
    internal var sendReportRequest: SendViolenceReportRequestModel =
        SendViolenceReportRequestModel.empty()
    /**
     * Working list shared by every helper. Each publish passes rows.toList(), a new list, so later
     * clear or add calls don't change a state that has already been emitted.
     */
    internal val rows: MutableList<ViolenceReasonRow> = mutableListOf()

    private fun getReasonList(entityType: EntityType) {
        reasonList.clear()
        rows.clear()
        // The list was cleared on the line above, so this always leaves exactly one Loading row.
        if (!rows.contains(ViolenceReasonRow.Loading)) {
            rows.add(ViolenceReasonRow.Loading)
        }
        setState { reduce(ViolenceReportActionState.ReasonListLoading(rows.toList())) }
        // catch only sees exceptions thrown upstream by the repository flow. An exception raised
        // inside the onEach block below is not turned into an Error row here.
        repository.getReasonList(entityType).catch { error ->

            error.printStackTrace()
            rows.clear()
            // The thrown error is not passed on; a fresh DomainErrorHolder.ShowMessage is used, so
            // the title comes from errorHandler, with the no-internet text as the default.
            ViolenceReasonRow.Error(
                ErrorMessageUIModel.WithString(
                    title = errorHandler.handle(
                        error = DomainErrorHolder.ShowMessage(),
                        defaultMessage = ERROR_MESSAGE_NO_INTERNET
                    ),
                    imageResourceId = R.drawable.ic_error_connection,
                    tryAgainIsEnabled = true,
                )
            ).also {
                rows.add(it)
            }
            setState { reduce(ViolenceReportActionState.ReasonListFailed(rows.toList())) }
        }.onEach { data ->
            rows.clear()
            // Every emission rebuilds rows from scratch. An emission that is neither Failure nor
            // Success clears rows without publishing a state.
            if (data is DomainData.Failure) {
                ViolenceReasonRow.Error(
                    ErrorMessageUIModel.WithString(
                        title = errorHandler.handle(
                            error = data.error,
                            defaultMessage = ERROR_MESSAGE_NO_INTERNET
                        ),
                        imageResourceId = R.drawable.ic_error_connection,
                        description = "",
                        tryAgainIsEnabled = true
                    )
                ).also {
                    rows.add(it)
                }
                setState { reduce(ViolenceReportActionState.ReasonListFailed(rows.toList())) }
            } else if (data is DomainData.Success) {
                // Reasons that map to null are dropped. For example, three domain reasons with one
                // mapping to null give two Reason rows.
                reasonUIMapper.listMap(data.data).also { list ->
                    reasonList.addAll(list.filterNotNull())
                    // Adds one Reason row per entry of reasonList, in order, so the row order
                    // follows the mapped list.
                    for (item in reasonList) {
                        rows.add(ViolenceReasonRow.Reason(item))
                    }
                }
                // Empty when the server returned no reasons or every one mapped to null. That case
                // shows the not-found Error row and publishes ReasonListFailed, not Succeed.
                if (rows.isEmpty()) {
                    ViolenceReasonRow.Error(
                        ErrorMessageUIModel.WithResourceID(
                            titleId = R.string.chat_search_not_found_title,
                            imageResourceId = R.drawable.ic_error_not_found,
                            tryAgainIsEnabled = true
                        )
                    ).also {
                        rows.add(it)
                    }
                    setState { reduce(ViolenceReportActionState.ReasonListFailed(rows.toList())) }
                } else {
                    setState { reduce(ViolenceReportActionState.ReasonListSucceed(rows.toList())) }
                }
            }
        }.launchIn(viewModelScope)
    }


    override fun createInitialState(): ViolenceReportUIState = ViolenceReportUIState.initial()


    /**
     * Each branch copies the current state and changes only the fields it names, so fields it
     * leaves out carry over from the previous state.
     */
    internal fun reduce(
        newActionState: ViolenceReportActionState
    ): ViolenceReportUIState {
        return when (newActionState) {
            is ViolenceReportActionState.Idle -> {
                // Idle resets the one-shot navigation fields that CancelClicked and ShowWebView
                // set, so the same navigation is not seen again on a later state.
                getCurrentState().copy(
                    shouldNavigateBack = false,
                    webViewUrlString = "",
                )
            }

            is ViolenceReportActionState.ReasonListFailed -> {
                getCurrentState().copy(
                    reasonRows = newActionState.rows
                )
            }

            is ViolenceReportActionState.ReasonListLoading -> {
                getCurrentState().copy(
                    reasonRows = newActionState.rows
                )
            }

            is ViolenceReportActionState.ReasonListSucceed -> {
                getCurrentState().copy(
                    reasonRows = newActionState.rows
                )
            }

            is ViolenceReportActionState.ShowButtonComponent -> {
                getCurrentState().copy(
                    reasonRows = newActionState.rows
                )
            }

            ViolenceReportActionState.CancelClicked -> {
                getCurrentState().copy(
                    shouldNavigateBack = true
                )
            }
            is ViolenceReportActionState.SendReportFailed -> {
                // Failed and Loading clear actionData. Only SendReportSucceed puts a value in it,
                // so a non-empty actionData means the last send succeeded.
                getCurrentState().copy(
                    reasonRows = newActionState.rows,
                    actionData = ""
                )
            }

            is ViolenceReportActionState.SendReportLoading -> {
                getCurrentState().copy(
                    reasonRows = newActionState.rows,
                    actionData = ""
                )
            }

            is ViolenceReportActionState.SendReportSucceed -> {
                getCurrentState().copy(
                    reasonRows = newActionState.rows,
                    actionData = newActionState.reportActionData
                )
            }

            is ViolenceReportActionState.ShowInputComponent -> {
                getCurrentState().copy(
                    reasonRows = newActionState.rows
                )
            }

            is ViolenceReportActionState.ShowWebView -> {
                getCurrentState().copy(
                    shouldNavigateBack = true,
                    webViewUrlString = newActionState.urlString
                )
            }
        }
    }

    /**
     * Sends sendReportRequest as it stands at this call. Callers must copy the reason and action
     * data into it first.
     */
    private fun sendReport() {
        rows.clear()
        if (!rows.contains(ViolenceReasonRow.Loading)) {
            rows.add(ViolenceReasonRow.Loading)
        }
        setState { reduce(ViolenceReportActionState.SendReportLoading(rows.toList())) }

        // Errors are handled the same way as in getReasonList: thrown errors use a generic message
        // holder, and Failure results use their own error.
        repository.sendReport(sendReportRequest).catch { error ->
            error.printStackTrace()
            rows.clear()
            ViolenceReasonRow.Error(
                ErrorMessageUIModel.WithString(
                    title = errorHandler.handle(
                        error = DomainErrorHolder.ShowMessage(),
                        defaultMessage = ERROR_MESSAGE_NO_INTERNET
                    ),
                    imageResourceId = R.drawable.ic_error_connection,
                    tryAgainIsEnabled = true,
                )
            ).also {
                rows.add(it)
            }
            setState { reduce(ViolenceReportActionState.SendReportFailed(rows.toList())) }
        }.onEach { data ->
            rows.clear()
            if (data is DomainData.Failure) {
                ViolenceReasonRow.Error(
                    ErrorMessageUIModel.WithString(
                        title = errorHandler.handle(
                            error = data.error,
                            defaultMessage = ERROR_MESSAGE_NO_INTERNET
                        ),
                        imageResourceId = R.drawable.ic_error_connection,
                        description = "",
                        tryAgainIsEnabled = true
                    )
                ).also {
                    rows.add(it)
                }
                setState { reduce(ViolenceReportActionState.SendReportFailed(rows.toList())) }
            } else if (data is DomainData.Success) {
                // A successful send replaces every row with a single ReportSent row built from the
                // response.
                rows.add(ViolenceReasonRow.ReportSent(sendReportUIMapper.mapFrom(data.data)))
                // The actionData published here comes from the request. After
                // SubmitEnteredReportButtonClick it is whatever an earlier selection stored, or
                // the empty model's value if there was none.
                setState { reduce(ViolenceReportActionState.SendReportSucceed(rows.toList(), sendReportRequest.actionData)) }
            }

        }.launchIn(viewModelScope)
    }

    private fun showButtonsComponent(component: ViolenceReportComponentUIModel) {
        // RowSelected clears rows just before this call, so the screen ends up with only the
        // ButtonsComponent row in place of the reason list.
        rows += ViolenceReasonRow.ButtonsComponent(component)
        setState { reduce(ViolenceReportActionState.ShowButtonComponent(rows.toList())) }
    }

    private fun showInputComponent(component: ViolenceReportComponentUIModel) {
        // As with the buttons, rows was cleared by RowSelected, so the input component becomes the
        // only row.
        rows += ViolenceReasonRow.InputComponent(component)
        setState { reduce(ViolenceReportActionState.ShowInputComponent(rows.toList())) }
    }

    private fun showWebView(actionData: String) {
        // Leaves rows untouched. The state gets the URL plus shouldNavigateBack set to true.
        setState { reduce(ViolenceReportActionState.ShowWebView(actionData)) }
    }

    override fun handleIntent(intent: ViolenceReportIntent) {
        when (intent) {
            ViolenceReportIntent.Idle -> setState { reduce(ViolenceReportActionState.Idle) }

            ViolenceReportIntent.CancelButtonClick -> setState { reduce(ViolenceReportActionState.CancelClicked) }

            is ViolenceReportIntent.CommentEntered -> {
                // Only updates the request; nothing is published, so the UI state does not change
                // while the user types.
                sendReportRequest = sendReportRequest.copy(
                    comment = intent.text
                )
            }

            is ViolenceReportIntent.LoadReasonList -> {
                // Stores the entity before loading, so a later send carries the same entityId and
                // type code that the reasons were fetched for.
                sendReportRequest = sendReportRequest.copy(
                    entityId = intent.entityId,
                    entityTypeCode = intent.entityType.code
                )
                getReasonList(intent.entityType)
            }

            is ViolenceReportIntent.RefreshList -> getReasonList(intent.entityType)

            is ViolenceReportIntent.SubmitEnteredReportButtonClick -> {
                // Keeps the comment and actionData gathered earlier and only sets the reasonId.
                sendReportRequest = sendReportRequest.copy(
                    reasonId = intent.reasonId
                )
                sendReport()
            }

            is ViolenceReportIntent.RowSelected -> {
                val reason = intent.selectedReason
                val id = reason.id
                // Rows are cleared before the branch. For ShowAsWebView and None no new rows
                // are published, so the screen keeps its last state until the next update.
                rows.clear()
                when (intent.selectedReason.action) {
                    ViolenceReportReasonAction.SendReportByAPI -> {
                        sendReportRequest = sendReportRequest.copy(
                            reasonId = id,
                            actionData = reason.actionData.orEmpty()
                        )
                        sendReport()
                    }
                    ViolenceReportReasonAction.ShowAsWebView -> {
                        if (!reason.actionData.isNullOrBlank()) {
                            // A null or blank actionData does nothing in this branch. Rows were
                            // already cleared and nothing is published.
                            showWebView(reason.actionData!!)
                        }
                    }

                    ViolenceReportReasonAction.ShowButtonsAndLetUserDecide -> {
                        showButtonsComponent(reason.componentUIModel)
                    }
                    ViolenceReportReasonAction.ShowInputComponent -> {
                        showInputComponent(reason.componentUIModel)
                    }
                    ViolenceReportReasonAction.None -> Unit
                }

            }
            is ViolenceReportIntent.ComponentSelections -> {
                // Clears rows as RowSelected does. ShowAsWebView with blank data and None
                // therefore publish nothing and leave the last state on screen.
                rows.clear()
                val selectedComponent = intent.selectionData
                when (selectedComponent.action) {
                    ViolenceReportButtonAction.SendReportByAPI -> {
                        // The reasonId comes from the intent, not from the selected button, and
                        // the button's actionData overwrites any earlier value.
                        sendReportRequest = sendReportRequest.copy(
                            reasonId = intent.reasonId,
                            actionData = selectedComponent.actionData.orEmpty()
                        )
                        sendReport()
                    }
                    ViolenceReportButtonAction.ShowAsWebView -> {
                        if (!selectedComponent.actionData.isNullOrBlank()) {
                            showWebView(selectedComponent.actionData!!)
                        }
                    }

                    ViolenceReportButtonAction.None -> Unit
                }
            }

        }
    }

    /**
     * The when has no else branch, so it must list every intent. Adding a new intent type means
     * adding a value here. CommentEntered gets the largest value, 600, and LoadReasonList and
     * RowSelected the smallest, 10.
     */
    override fun setDebounce(intent: ViolenceReportIntent): Long {
        return when (intent) {
            is ViolenceReportIntent.CommentEntered -> {
                600L
            }
            is ViolenceReportIntent.RefreshList,
            ViolenceReportIntent.Idle -> {
                300L
            }
            is ViolenceReportIntent.SubmitEnteredReportButtonClick -> {
                200L
            }
            is ViolenceReportIntent.LoadReasonList,
            is ViolenceReportIntent.RowSelected -> {
                10L
            }
            ViolenceReportIntent.CancelButtonClick,
            is ViolenceReportIntent.ComponentSelections -> {
                100L
            }
        }

    }
}
