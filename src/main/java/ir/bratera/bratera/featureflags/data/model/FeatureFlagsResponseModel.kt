/*
 * Holds the shapes that Gson fills from feature-flag JSON: update settings under four keys plus a
 * list of forced version codes, rate-app settings, notification-automation toggles, and
 * weight-unit conversions. The classes are nested under one holder, and every field is nullable,
 * so absent keys leave nulls that callers must handle.
 */
package ir.bratera.bratera.featureflags.data.model

import com.google.gson.annotations.SerializedName

class FeatureFlagsResponseModel {
    /**
     * Each of the four keyed entries carries the same Data shape. Because every parameter has a
     * default, Kotlin also generates a no-argument constructor, which gives a missing key null.
     */
    data class UpdateConfig(
        @SerializedName("CB")
        val cb: Data? = null,
        @SerializedName("GP")
        val gp: Data? = null,
        @SerializedName("MK")
        val mk: Data? = null,
        @SerializedName("DL")
        val dl: Data? = null,
        @SerializedName("force_version_codes")
        val forceVersionCodes: List<Int>? = null
    ) {
        /**
         * Version codes are plain integers. modalDisplayState is an uninterpreted Int here, so its
         * meaning is decided wherever it is read.
         */
        data class Data(
            @SerializedName("latest_version_code")
            val latestVersionCode: Int? = null,
            @SerializedName("latest_force_version_code")
            val latestForceVersionCode: Int? = null,
            @SerializedName("modal_display_state")
            val modalDisplayState: Int? = null,
            @SerializedName("modal_data")
            val modalData: ModalData? = null
        ) {
            /**
             * The trailing comma after latestVersionLink is allowed in Kotlin and has no effect.
             */
            data class ModalData(
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("subtitle")
                val subtitle: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("latest_version_link")
                val latestVersionLink: String? = null,
            )
        }
    }


    /**
     * Both values are raw integers, with no range or unit enforced in this model.
     */
    data class RateAppConfigResponseModel(
        @SerializedName("display_status")
        val displayStatus: Int? = null,
        @SerializedName("expire_days")
        val expireDays: Int? = null
    )

    /**
     * Each toggle is a nullable Boolean, so an absent key gives null rather than false.
     */
    data class AutomationConfigResponseModel(
        @SerializedName("onesignal_add_player")
        val onesignalAddPlayer: Boolean? = null,
        @SerializedName("onesignal_received_notification")
        val onesignalReceivedNotification: Boolean? = null,
        @SerializedName("onesignal_read_notification")
        val onesignalReadNotification: Boolean? = null,
    )

    /**
     * The weight units a product's price can be shown per, each with its conversions ("casts")
     * to other units: calculate is how many of the target unit make one of this unit.
     */
    class UnitCast(unit: String?, unit_id: Int?, casts: List<Cast>?) {
        /**
         * The JSON key "unit" maps to the property name, not to the constructor parameter unit.
         */
        @SerializedName("unit")
        val name: String? = unit
        @SerializedName("unit_id")
        val id: Int? = unit_id
        @SerializedName("casts")
        val casts: List<Cast>? = casts

        /**
         * Cast mirrors its parent's unit and unit_id keys, adding calculate as a nullable Double.
         */
        class Cast(unit: String?, unit_id: Int?, calculate: Double?) {
            @SerializedName("unit")
            val name: String? = unit
            @SerializedName("unit_id")
            val id: Int? = unit_id
            @SerializedName("calculate")
            val calculate: Double? = calculate
        }
    }
}
