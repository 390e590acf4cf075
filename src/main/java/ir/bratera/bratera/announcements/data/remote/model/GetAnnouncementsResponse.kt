/*
 * Maps the JSON body of a notifications-list response onto nested, immutable data classes that
 * Gson fills in. Each @SerializedName gives the JSON key for its property, so Kotlin names can
 * differ from the keys, as meta_data becomes metaData. The nesting follows the JSON: the response
 * holds notifications, and each notification holds actor, metadata, object and verb sub-objects.
 * Every property except Notification.id is nullable, so readers must handle keys that are missing.
 */
package ir.bratera.bratera.announcements.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * count is read separately from the notifications list, and nothing here ties it to the list's
 * size.
 */
data class GetAnnouncementsResponse(

    @SerializedName("count")
    val count: Int?,

    @SerializedName("notifications")
    val notifications: List<Notification>?

) {
    /**
     * created_at, read_at and expired_at stay raw strings, so callers do any date parsing. The
     * object property is backtick-escaped because object is a Kotlin keyword.
     */
    data class Notification(

        @SerializedName("actor")
        val actor: Actor?,

        @SerializedName("id")
        val id: String,

        @SerializedName("message")
        val message: String?,

        @SerializedName("meta_data")
        val metaData: MetaData?,

        @SerializedName("object")
        val `object`: Object?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("user_id")
        val userId: Int?,

        @SerializedName("verb")
        val verb: Verb?,

        @SerializedName("created_at")
        val createdAt: String?,

        @SerializedName("read_at")
        val readAt: String?,

        @SerializedName("expired_at")
        val expiredAt: String?

    ) {
        /**
         * The type string is kept as received and does not select a subclass for data.
         */
        data class Actor(

            @SerializedName("data")
            val data: Data?,

            @SerializedName("type")
            val type: String?

        ) {
            /**
             * hashId appears both here and inside owner, and the two are mapped independently.
             */
            data class Data(

                @SerializedName("id")
                val id: Int?,

                @SerializedName("last_activity")
                val lastActivity: String?,

                @SerializedName("hash_id")
                val hashId: String?,

                @SerializedName("owner")
                val owner: Owner?

            ) {
                data class Owner(

                    @SerializedName("hash_id")
                    val hashId: String?

                )
            }
        }

        /**
         * status stays a raw Int and label colours stay raw strings, with no mapping to enums or
         * colour values here.
         */
        data class MetaData(

            @SerializedName("link")
            val link: String?,

            @SerializedName("deep_link")
            val deepLink: String?,

            @SerializedName("message_params")
            val messageParams: MessageParams?,

            @SerializedName("aggregation_data")
            val aggregationData: AggregationData?,

            @SerializedName("labels")
            val labels: List<Label>?,

            @SerializedName("status")
            val status: Int?,

            @SerializedName("icon")
            val icon: Icon?

        ) {
            data class MessageParams(

                @SerializedName("flw_count")
                val flwCount: Int?

            )

            data class AggregationData(

                @SerializedName("user_ids")
                val userIds: List<String>?

            )

            data class Label(

                @SerializedName("id")
                val id: String?,

                @SerializedName("color")
                val color: String?,

                @SerializedName("content")
                val content: String?

            )

            data class Icon(

                @SerializedName("url")
                val url: String?,

                @SerializedName("source")
                val source: String?

            )
        }

        /**
         * Object.Data and Verb.Data are separate classes; nesting keeps the repeated name Data
         * distinct in each scope.
         */
        data class Object(

            @SerializedName("data")
            val data: Data?,

            @SerializedName("type")
            val type: String?

        ) {
            data class Data(

                @SerializedName("id")
                val id: Int?,

                @SerializedName("code")
                val code: String?

            )
        }

        /**
         * Unlike Actor and Object, Verb has only a data payload and no type field.
         */
        data class Verb(

            @SerializedName("data")
            val data: Data?

        ) {
            data class Data(

                @SerializedName("id")
                val id: Int?

            )
        }
    }
}
