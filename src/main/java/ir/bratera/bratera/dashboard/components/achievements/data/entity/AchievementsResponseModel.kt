/*
 * Gson maps the achievements JSON onto these nested classes. The object under "data" becomes
 * Achievement, and each snake_case key is bound to its camelCase property through SerializedName.
 * topLink and item are nullable because the response may leave them out. AchievementsMapper reads
 * this tree to build the domain model.
 */
package ir.bratera.bratera.dashboard.components.achievements.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper whose only field is the payload under the JSON key "data"; the mapper reads it
 * as raw.achievement.
 */
data class AchievementsResponseModel(
    @SerializedName("data")
    var achievement: Achievement
) {
    data class Achievement(
        @SerializedName("title")
        var title: String,

        @SerializedName("top_link")
        var topLink: TopLink?,

        @SerializedName("level_is_completed")
        var levelIsCompleted: Boolean,

        @SerializedName("got_level_award")
        var gotLevelAward: Boolean,

        @SerializedName("item")
        var item: Item?
    ) {
        /**
         * Holds three strings, which the mapper copies one for one into the domain TopLink.
         */
        data class TopLink(
            @SerializedName("title")
            var title: String,

            @SerializedName("link")
            var link: String,

            @SerializedName("deep_link")
            var deepLink: String
        )

        /**
         * Read only when "item" is present, and then copied field for field into the domain Item.
         */
        data class Item(
            @SerializedName("icon")
            var icon: String,

            @SerializedName("title")
            var title: String,

            @SerializedName("description")
            var description: String
        )
    }
}
