/*
 * Groups optional ban texts for the social and business cases; Gson fills them from the JSON keys
 * SOCIAL and BUSINESS.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

import com.google.gson.annotations.SerializedName

data class UserBanConfig(
    @SerializedName("SOCIAL")
    val socialData: BanUiModel? = null,

    @SerializedName("BUSINESS")
    val businessData: BanUiModel? = null
) {
    /**
     * Title and description may each be null when their keys are absent.
     */
    data class BanUiModel(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null
    )
}
