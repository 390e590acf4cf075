/*
 * Holds ban messages for three sections, which Gson reads from the JSON keys SOCIAL, BUSINESS and
 * VENDOR_HIGH_LIGHT. Each section is nullable and defaults to null when its key is absent.
 * defaultConfig builds an instance in which every section shares one fixed title and description.
 */
package com.bratera.app.feature.ban

import com.google.gson.annotations.SerializedName

data class BanFeatureFlagData(
    @SerializedName("SOCIAL")
    val socialData: BanUiModel? = null,
    @SerializedName("BUSINESS")
    val businessData: BanUiModel? = null,
    @SerializedName("VENDOR_HIGH_LIGHT")
    val vendorHighLight: BanUiModel? = null
) {
    companion object {
        private const val TITLE = "به این بخش دسترسی نداری"
        private const val DESCRIPTION =
            "جمعی از اهالی بازار گزارش دادند که شما تخلف داشتی. برای همین دسترسی شما محدود شده. اگه فکر می‌کنی اشتباهی رخ داده، به پشتیبانی نمونه بگو تا برات درستش کنیم."

        /**
         * Each call returns a new instance with three separate BanUiModel objects holding the same
         * two constants, so no section is null.
         */
        fun defaultConfig(): BanFeatureFlagData {
            return BanFeatureFlagData(
                socialData = BanUiModel(
                    title = TITLE,
                    description = DESCRIPTION
                ),
                businessData = BanUiModel(
                    title = TITLE,
                    description = DESCRIPTION
                ),
                vendorHighLight = BanUiModel(
                    title = TITLE,
                    description = DESCRIPTION
                )
            )
        }
    }
}
