/*
 * Maps a JSON list of report reasons into nested Gson models: each reason has an id, a title and
 * optional metadata with descriptions, an action, buttons and text inputs. ReportAction is used
 * both by a reason's metadata and by each button, pairing an ActionType with free-form data and
 * variant strings. Every field is nullable, so absent keys leave nulls that callers must check.
 */
package com.bratera.app.api.report.v1.model.response

import com.google.gson.annotations.SerializedName

data class GetReportReasonsResponseModel(
    @SerializedName("data")
    val data: List<ReportReasonsItem>? = null,
){
    data class ReportReasonsItem(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("metadata")
        val metadata: ReportReasonMetaData? = null,
        @SerializedName("title")
        val title: String? = null,
    ) {
        /**
         * The button and input lists can contain null entries, not only be null themselves.
         */
        data class ReportReasonMetaData(
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("sub_description")
            val subDescription: String? = null,
            @SerializedName("action")
            val action: ReportAction? = null,
            @SerializedName("buttons")
            val buttons: List<ReportReasonButtonItem?>? = null,
            @SerializedName("inputs")
            val inputs: List<ReportReasonInputItem?>? = null
        ){
            data class ReportReasonButtonItem(
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("action")
                val action: ReportAction? = null
            )

            /**
             * Only title and hint are mapped; Gson ignores any other input keys.
             */
            data class ReportReasonInputItem(
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("hint")
                val hint: String? = null,

            )
        }
    }
    data class ReportAction(
        @SerializedName("type")
        val type: ActionType? = null,
        @SerializedName("data")
        val data: String? = null,
        @SerializedName("variant")
        val variant: String? = null
    )

    /**
     * Gson matches the annotated lowercase strings, and a value matching none deserializes to
     * null.
     */
    enum class ActionType {
        @SerializedName("api")
        API,

        @SerializedName("button")
        BUTTON,

        @SerializedName("url")
        URL,

        @SerializedName("input")
        INPUT
    }

}
