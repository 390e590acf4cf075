/*
 * Gson models for the feedback-questions reply, whose top-level JSON array maps onto this list
 * type. Each item holds optional questions, sections and metadata, and each nested class mirrors
 * one nested JSON object through its @SerializedName keys.
 */
package com.bratera.app.api.feedback.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList lets Gson read a bare JSON array straight into this type, with no
 * TypeToken needed for the element type.
 */
class GetFeedbackQuestionsResponseModel : ArrayList<GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem>(){
    data class GetFeedbackQuestionsResponseModelItem(
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("id")
        val id: Int,
        @SerializedName("meta_data")
        val metaData: MetaData? = null,
        @SerializedName("questions")
        val questions: List<Question>? = null,
        @SerializedName("scope")
        val scope: String? = null,
        @SerializedName("sections")
        val sections: List<Section>? = null,
        @SerializedName("slug")
        val slug: String? = null,
        @SerializedName("title")
        val title: String? = null
    ) {
        /**
         * Item-level limits and labels; each field is nullable, so an absent key leaves it null.
         */
        data class MetaData(
            @SerializedName("max_image_attachments")
            val maxImageAttachments: Int? = null,
            @SerializedName("max_video_attachments")
            val maxVideoAttachments: Int? = null,
            @SerializedName("select_section_title")
            val selectSectionTitle: String? = null
        )

        data class Question(
            @SerializedName("feedback_type_id")
            val feedbackTypeId: Int? = null,
            @SerializedName("id")
            val id: Int,
            @SerializedName("input_type")
            val inputType: String? = null,
            @SerializedName("meta_data")
            val metaData: MetaData? = null,
            @SerializedName("placeholder")
            val placeholder: String? = null,
            @SerializedName("title")
            val title: String? = null
        ) {
            /**
             * This metadata is distinct from the item-level MetaData above, and it keeps only a
             * character limit.
             */
            data class MetaData(
                @SerializedName("max_characters")
                val maxCharacters: String? = null
            )
        }

        data class Section(
            @SerializedName("id")
            val id: Int,
            @SerializedName("title")
            val title: String? = null
        )
    }
}
