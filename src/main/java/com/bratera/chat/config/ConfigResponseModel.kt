/*
 * Declares the shape of a remote configuration entry: a key, a numeric value type and a nested
 * value object. The value object groups cache, chat crisis flags, feature flags, force update,
 * request durations, validation rules, live chat settings and media limits. Each nested class
 * mirrors one nested JSON object through its SerializedName keys. Renaming a Kotlin property keeps
 * the wire format, but changing an annotation string changes which key is read. Most properties
 * are nullable, so consumers must choose a fallback when a key is missing.
 */
package com.bratera.chat.config

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Top-level entry; valueType is kept as a raw Int and is not checked against the contents of
 * value.
 */
data class ConfigResponseModel(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: ConfigValueResponseModel?,
    @SerializedName("value_type")
    val valueType: Int?
) {

    /**
     * Holds every configuration section. Only supportedMessageTypes is declared non-null, and the
     * media limits are plain Ints with defaults (5 images, 90 for both video size and time). The
     * defaults only take effect when this class is built in Kotlin without those arguments.
     */
    data class ConfigValueResponseModel(
        @SerializedName("cache_status")
        val cacheStatus: ConfigCacheStatusResponseModel?,
        @SerializedName("chat_crisis_flags")
        val chatCrisisFlags: ConfigChatCrisisFlagsResponseModel?,
        @SerializedName("data_service_base_url")
        val dataServiceBaseUrl: String?,
        @SerializedName("features_flag")
        val featuresFlag: ConfigFeaturesFlagResponseModel?,
        @SerializedName("force_update")
        val forceUpdate: ConfigForceUpdateResponseModel?,
        @SerializedName("request_duration")
        val requestDuration: ConfigRequestDurationResponseModel?,
        @SerializedName("user_online")
        val userOnline: Long?,
        @SerializedName("user_online_recently")
        val userOnlineRecently: Long?,
        @SerializedName("validation_rules")
        val validationRules: ConfigValidationRulesResponseModel?,
        @SerializedName("black_list")
        val blackList: ArrayList<Long>?,
        @SerializedName("live_chat")
        val liveChatSettings: ConfigLiveChatSettingsResponseModel? = null,
        @SerializedName("supported_message_types")
        val supportedMessageTypes: ArrayList<SupportedMessageType>,
        @SerializedName("phishing_component")
        val phishingComponent: String?,
        @SerializedName("maximum_image_count")
        val maxImageCount: Int = 5,
        @SerializedName("max_video_size")
        val maxVideoSize: Int = 90,
        @SerializedName("max_video_time")
        val maxVideoTime: Int = 90
    )

    /**
     * Wraps a single Android cache version number, read from the android_cache_version key.
     */
    data class ConfigCacheStatusResponseModel(
        @SerializedName("android_cache_version")
        val androidCacheVersion: Int?
    )

    /**
     * Gathers one nullable Boolean per chat feature plus a single Int selection count. Because
     * null differs from false, each caller decides what a missing flag means.
     */
    data class ConfigChatCrisisFlagsResponseModel(
        @SerializedName("attach_product")
        val attachProduct: Boolean?,
        @SerializedName("request_review")
        val requestReview: Boolean?,
        @SerializedName("block_contact")
        val blockContact: Boolean?,
        @SerializedName("chat")
        val chat: Boolean?,
        @SerializedName("chat_tab")
        val chatTab: Boolean?,
        @SerializedName("delete_chat")
        val deleteChat: Boolean?,
        @SerializedName("delete_message")
        val deleteMessage: Boolean?,
        @SerializedName("direct_modal")
        val directModal: Boolean?,
        @SerializedName("icon_in_header")
        val iconInHeader: Boolean?,
        @SerializedName("is_typing")
        val isTyping: Boolean?,
        @SerializedName("last_activity")
        val lastActivity: Boolean?,
        @SerializedName("pin_product")
        val pinProduct: Boolean?,
        @SerializedName("pusher")
        val pusher: Boolean?,
        @SerializedName("search_chat_list")
        val searchChatList: Boolean?,
        @SerializedName("send_picture")
        val sendPicture: Boolean?,
        @SerializedName("send_voice")
        val sendVoice: Boolean?,
        @SerializedName("touchpoint_float_box")
        val touchpointFloatBox: Boolean?,
        @SerializedName("touchpoint_product_category")
        val touchpointProductCategory: Boolean?,
        @SerializedName("touchpoint_product_page")
        val touchpointProductPage: Boolean?,
        @SerializedName("touchpoint_user")
        val touchpointUser: Boolean?,
        @SerializedName("touchpoint_vendor_page")
        val touchpointVendorPage: Boolean?,
        @SerializedName("unseen_chat_list_filter")
        val unseenChatListFilter: Boolean?,
        @SerializedName("unseen_message_count_chat")
        val unseenMessageCountChat: Boolean?,
        @SerializedName("send_message")
        val sendMessage: Boolean?,
        @SerializedName("product_limit_selection_count")
        val productLimitSelectionCount: Int?,
    )

    /**
     * Four nullable feature switches, separate from the crisis flags even where a name such as
     * is_typing appears in both.
     */
    data class ConfigFeaturesFlagResponseModel(
        @SerializedName("group")
        val group: Boolean?,
        @SerializedName("is_typing")
        val isTyping: Boolean?,
        @SerializedName("location")
        val location: Boolean?,
        @SerializedName("voice")
        val voice: Boolean?
    )

    /**
     * Pairs a module version string with the message text that goes with a forced update.
     */
    data class ConfigForceUpdateResponseModel(
        @SerializedName("module_version")
        val moduleVersion: String?,
        @SerializedName("force_message")
        val forceMessage: String?
    )

    /**
     * Mixes Int and Long fields, so default and socket_connected must fit in an Int while the
     * other two can hold larger values.
     */
    data class ConfigRequestDurationResponseModel(
        @SerializedName("default")
        val default: Int?,
        @SerializedName("last_activity_in_chat")
        val lastActivityInChat: Long?,
        @SerializedName("socket_connected")
        val socketConnected: Int?,
        @SerializedName("socket_non_connected")
        val socketNonConnected: Long?
    )

    /**
     * Holds a single image size rule, read from the image_size key.
     */
    data class ConfigValidationRulesResponseModel(
        @SerializedName("image_size")
        val imageSize: Int?
    )

    /**
     * Every property has a default, so a live_chat object with missing keys still gives usable
     * values. shouldSendErrors is read from the send_error_to_sentry key and is false when not
     * supplied.
     */
    data class ConfigLiveChatSettingsResponseModel(
        @SerializedName("service")
        val service: String? = null,
        @SerializedName("centrifuge_users")
        val centrifugeUsers: List<Long>? = null,
        @SerializedName("send_error_to_sentry")
        val shouldSendErrors: Boolean = false,
        @SerializedName("application")
        val application: ApplicationObjectResponseModel? = null
    )

    /**
     * Splits application settings into customer and vendor entries of the same shape.
     */
    data class ApplicationObjectResponseModel(
        @SerializedName("customer")
        val customer: ApplicationResponseModel? = null,
        @SerializedName("vendor")
        val vendor: ApplicationResponseModel? = null,
    )

    /**
     * Per-application version and token refresh hours, both nullable with null defaults.
     */
    data class ApplicationResponseModel(
        @SerializedName("version")
        val version: Int? = null,
        @SerializedName("refresh_token_hours")
        val refreshTokenHours: Int? = null,
    )

    /**
     * Has no SerializedName annotations, so with default field naming the JSON keys must match the
     * property names type, id and clients exactly.
     */
    data class SupportedMessageType(
        val type: String,
        val id: Int,
        val clients: List<String>
    )
}
