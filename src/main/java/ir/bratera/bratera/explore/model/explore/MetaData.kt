/*
 * Holds text, image, link and colour settings that Gson reads from JSON, matching each property to
 * the key named in its SerializedName annotation; a Button and a Timer can be nested inside it.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

/**
 * The first eight strings have no default. The remaining properties default to false, empty
 * strings, an empty list, zero, null or "#FFFFFF". Start and end times stay raw strings and are
 * not parsed here. The keys isOrientationPortrait and isCustomTab are camelCase, unlike the
 * snake_case others, so the JSON must use exactly that spelling.
 */
data class MetaData(
        @SerializedName("end_time")
        val endTime: String,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("eligible_categories")
        val eligibleCategories: String,
        @SerializedName("guide_subtitle")
        val guideSubtitle: String,
        @SerializedName("guide_text")
        val guideText: String,
        @SerializedName("guide_title")
        val guideTitle: String,
        @SerializedName("more_link")
        val moreLink: String,
        @SerializedName("tab_name")
        val tabName: String,

        @SerializedName("isOrientationPortrait")
        val isOrientationPortrait: Boolean = false,

        @SerializedName("isCustomTab")
        val isCustomTab: Boolean = false,
        @SerializedName("vendor_title")
        val vendorTitle: String = "",
        @SerializedName("vendor_comment")
        val vendorComment: String = "",
        @SerializedName("vendor_image")
        val vendorImage: String = "",
        @SerializedName("soon_comment_image")
        val soonCommentImage: String = "",
        @SerializedName("archive_comment_image")
        val archiveCommentImage: String = "",
        @SerializedName("label")
        val label: String = "",
        @SerializedName("app_pages")
        val appPages: List<String> = ArrayList(),
        @SerializedName("random")
        val random: Int = 0,
        @SerializedName("title_image")
        val coverImage: String? = null,
        @SerializedName("title_image_svg")
        val coverImageSvg: String? = null,
        @SerializedName("title_color")
        val titleColor: String? = "#FFFFFF",
        @SerializedName("button")
        val button : Button? = null,
        @SerializedName("message_color")
        val messageColor: String? = "#FFFFFF",
        @SerializedName("timer")
        val timer : Timer? = null
)
