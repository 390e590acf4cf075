/*
 * Declares the closed set of user actions the violence-report screen can send, each a UiIntent
 * subtype that carries only the data its handler needs; because the class is sealed, a when over
 * these intents can be exhaustive.
 */
package com.bratera.chat.violence_report.presentation.intent

import com.bratera.chat.base.UiIntent
import com.bratera.chat.violence_report.domain.model.EntityType
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonButtonUIModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonUIModel

sealed class ViolenceReportIntent : UiIntent {
    object Idle : ViolenceReportIntent()

    /**
     * entityId defaults to 0 when the caller supplies only the entity type.
     */
    data class LoadReasonList(
        val entityType: EntityType,
        val entityId: Long = 0,
    ) : ViolenceReportIntent()

    data class RefreshList(
        val entityType: EntityType,
    ) : ViolenceReportIntent()

    data class RowSelected(
        val selectedReason: ViolenceReportReasonUIModel,
    ) : ViolenceReportIntent()

    /**
     * Pairs the chosen button's UI model with the id of the reason it belongs to.
     */
    data class ComponentSelections(
        val reasonId: Int,
        val selectionData: ViolenceReportReasonButtonUIModel,
    ) : ViolenceReportIntent()

    data class CommentEntered(
        val text: String,
    ) : ViolenceReportIntent()

    data class SubmitEnteredReportButtonClick(
        val reasonId: Int,
    ) : ViolenceReportIntent()

    object CancelButtonClick : ViolenceReportIntent()
}
