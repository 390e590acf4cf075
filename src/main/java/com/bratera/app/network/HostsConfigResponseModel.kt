/*
 * Describes the JSON body of a host configuration response for Gson, nesting data, then features,
 * then a main and a dev host block, each with a defaultValue listing hosts by service key. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null rather than failing the parse, and callers must null-check each step, as in
 * data?.features?.updateConfig?.defaultValue?.authHost. Gson matches JSON keys through
 * @SerializedName, so Kotlin property names can be renamed freely while the key strings must stay
 * as the server sends them.
 */
package com.bratera.app.network

import com.google.gson.annotations.SerializedName

/**
 * Top-level response; this status reads the outer "status" key and is separate from Data.status,
 * which reads the "status" key nested inside "data". Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor that Gson can use.
 */
data class HostsConfigResponseModel(
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("status")
        val status: Int? = null
) {
        /**
         * Payload under "data"; dateUpdated keeps the raw string from the JSON, and no date
         * parsing happens here.
         */
        data class Data(
                @SerializedName("dateUpdated")
                val dateUpdated: String? = null,
                @SerializedName("features")
                val features: Features? = null,
                @SerializedName("status")
                val status: Int? = null
        ) {
                /**
                 * Holds the two host blocks; the property names differ from their keys, so
                 * updateConfig reads "main_host_config" and devConfig reads "dev_host_config", and
                 * renaming a property leaves the mapping intact.
                 */
                data class Features(
                        @SerializedName("main_host_config")
                        val updateConfig: MainHostConfig? = null,

                        @SerializedName("dev_host_config")
                        val devConfig: DevHostConfig? = null
                ) {
                        /**
                         * Wrapper for the dev block, whose host list sits one level further down
                         * under "defaultValue", so an absent "defaultValue" object yields a null
                         * here even when the block itself is present.
                         */
                        data class DevHostConfig(
                                @SerializedName("defaultValue")
                                val defaultValue: Config? = null
                        ) {
                                /**
                                 * Eighteen host strings read from the dev block; each value is
                                 * stored exactly as sent, with no URL checking, trimming or
                                 * trailing-slash handling, so consumers get whatever form the
                                 * server supplies.
                                 */
                                data class Config(
                                        @SerializedName("default_base_host")
                                        val defaultBaseHost: String? = null,

                                        @SerializedName("core_host")
                                        val coreHost: String? = null,

                                        @SerializedName("order_host")
                                        val orderHost: String? = null,

                                        @SerializedName("order_processing_host")
                                        val orderProcessingHost: String? = null,

                                        @SerializedName("auth_host")
                                        val authHost: String? = null,

                                        @SerializedName("automation_host")
                                        val automationHost: String? = null,

                                        @SerializedName("feature_flag_host")
                                        val featureFlagHost: String? = null,

                                        @SerializedName("chat_host")
                                        val chatHost: String? = null,

                                        @SerializedName("feedback_host")
                                        val feedbackHost: String? = null,

                                        @SerializedName("khabarchin_host")
                                        val khabarchinHost: String? = null,

                                        @SerializedName("notification_host")
                                        val notificationHost: String? = null,

                                        @SerializedName("report_host")
                                        val reportHost: String? = null,

                                        @SerializedName("review_host")
                                        val reviewHost: String? = null,

                                        @SerializedName("story_host")
                                        val storyHost: String? = null,

                                        @SerializedName("uploadio_host")
                                        val uploadioHost: String? = null,

                                        @SerializedName("search_host")
                                        val searchHost: String? = null,

                                        @SerializedName("api_host")
                                        val apiHost: String? = null,

                                        @SerializedName("webview_host")
                                        val webViewHost: String? = null,
                                )
                        }

                        /**
                         * Wrapper for the main block, shaped like DevHostConfig but a separate
                         * type, so a value of one cannot be passed where the other is expected
                         * without copying its fields.
                         */
                        data class MainHostConfig(
                                @SerializedName("defaultValue")
                                val defaultValue: Config? = null
                        ) {
                                /**
                                 * Same eighteen keys as the dev Config; the two classes are
                                 * unrelated types, so adding or renaming a host key means changing
                                 * both to keep the main and dev blocks parsing alike, otherwise
                                 * the new key is silently dropped from whichever block was not
                                 * updated.
                                 */
                                data class Config(
                                        @SerializedName("default_base_host")
                                        val defaultBaseHost: String? = null,

                                        @SerializedName("core_host")
                                        val coreHost: String? = null,

                                        @SerializedName("order_host")
                                        val orderHost: String? = null,

                                        @SerializedName("order_processing_host")
                                        val orderProcessingHost: String? = null,

                                        @SerializedName("auth_host")
                                        val authHost: String? = null,

                                        @SerializedName("automation_host")
                                        val automationHost: String? = null,

                                        @SerializedName("feature_flag_host")
                                        val featureFlagHost: String? = null,

                                        @SerializedName("chat_host")
                                        val chatHost: String? = null,

                                        @SerializedName("feedback_host")
                                        val feedbackHost: String? = null,

                                        @SerializedName("khabarchin_host")
                                        val khabarchinHost: String? = null,

                                        @SerializedName("notification_host")
                                        val notificationHost: String? = null,

                                        @SerializedName("report_host")
                                        val reportHost: String? = null,

                                        @SerializedName("review_host")
                                        val reviewHost: String? = null,

                                        @SerializedName("story_host")
                                        val storyHost: String? = null,

                                        @SerializedName("uploadio_host")
                                        val uploadioHost: String? = null,

                                        @SerializedName("search_host")
                                        val searchHost: String? = null,

                                        @SerializedName("api_host")
                                        val apiHost: String? = null,

                                        @SerializedName("webview_host")
                                        val webViewHost: String? = null,
                                )
                        }
                }
        }
}
