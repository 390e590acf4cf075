/*
 * Gson models for a response about an update configuration, nested as response, data, features,
 * update config, then a default config and a list of rules. Every property is nullable and
 * defaults to null, so a key missing from the JSON is read as null and callers must null-check at
 * each level. A rule pairs a condition with a forced configuration that holds one entry per
 * platform key and its own force version code list. Only the SerializedName strings tie each
 * property to its JSON key, so renaming a Kotlin property is harmless but changing an annotation
 * value breaks parsing.
 */
package com.bratera.app.api.featureflag.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Holds a top-level status beside the payload, and the payload carries a status of its own; the
 * two are read independently.
 */
data class VendorFeatureFlagUpdateResponseModel(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("status")
    val status: Int? = null,
) {
    /**
     * The update date is kept as the raw JSON string and is not parsed here.
     */
    data class Data(
        @SerializedName("dateUpdated")
        val dateUpdated: String? = null,
        @SerializedName("features")
        val features: Features? = null,
        @SerializedName("status")
        val status: Int? = null,
    ) {
        /**
         * Only the update_config feature is mapped, so any other feature keys in the JSON are not
         * kept in this model.
         */
        data class Features(
            @SerializedName("update_config")
            val updateConfig: UpdateConfig? = null,
        ) {
            /**
             * Rules is a list whose elements may themselves be null, so callers need to skip null
             * entries as well as handle a null list.
             */
            data class UpdateConfig(
                @SerializedName("defaultValue")
                val defaultValue: Config? = null,
                @SerializedName("rules")
                val rules: List<Rule?>? = null,
            ) {
                /**
                 * Version codes in this default block are typed as String, unlike the Int codes in
                 * PlatformData, so comparing the two needs a conversion.
                 */
                data class Config(
                    @SerializedName("latest_description")
                    val latestDescription: String? = null,
                    @SerializedName("latest_force_description")
                    val latestForceDescription: String? = null,
                    @SerializedName("latest_force_version_code")
                    val latestForceVersionCode: String? = null,
                    @SerializedName("latest_version_code")
                    val latestVersionCode: String? = null,
                    @SerializedName("latest_version_name")
                    val latestVersionName: String? = null,
                    @SerializedName("force_version_codes")
                    val forceVersionCodes: List<Int?>? = null,
                )

                /**
                 * The force block gives the configuration to use when this rule applies.
                 */
                data class Rule(
                    @SerializedName("condition")
                    val condition: Condition? = null,
                    @SerializedName("force")
                    val force: PlatformUpdateConfig? = null,
                ) {
                    /**
                     * Both condition fields are plain strings compared by whatever code reads the
                     * rule; an absent field is null.
                     */
                    data class Condition(
                        @SerializedName("deviceId")
                        val deviceId: String? = null,
                        @SerializedName("id")
                        val id: String? = null,
                    )
                }

                /**
                 * The JSON keys CB, GP, MK and DL each map to a separate PlatformData, and any of
                 * them may be missing.
                 */
                data class PlatformUpdateConfig(
                    @SerializedName("CB")
                    val cb: PlatformData? = null,
                    @SerializedName("GP")
                    val gp: PlatformData? = null,
                    @SerializedName("MK")
                    val mk: PlatformData? = null,
                    @SerializedName("DL")
                    val dl: PlatformData? = null,
                    @SerializedName("force_version_codes")
                    val forceVersionCodes: List<Int?>? = null,
                ) {
                    // Printed under the label "UpdateConfig"
                    override fun toString(): String =
                        "UpdateConfig(cb=$cb, gp=$gp, mk=$mk, dl=$dl, forceVersionCodes=$forceVersionCodes)"

                    /**
                     * The modal display state is a bare Int with no mapping to named states in
                     * this model.
                     */
                    data class PlatformData(
                        @SerializedName("latest_version_code")
                        val latestVersionCode: Int? = null,
                        @SerializedName("latest_force_version_code")
                        val latestForceVersionCode: Int? = null,
                        @SerializedName("modal_display_state")
                        val modalDisplayState: Int? = null,
                        @SerializedName("modal_data")
                        val modalData: ModalData? = null,
                    ) {
                        // Printed under the label "Data"
                        override fun toString(): String =
                            "Data(latestVersionCode=$latestVersionCode, latestForceVersionCode=" +
                                "$latestForceVersionCode, modalDisplayState=$modalDisplayState, " +
                                "modalData=$modalData)"

                        /**
                         * Holds the modal's texts and a link string, with no link validation.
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
            }
        }
    }
}
