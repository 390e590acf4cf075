/*
 * Holds one achievement: its title, completion and award flags, and an optional top link and item.
 * Its var fields let a holder change the achievement after it is built.
 */
package ir.bratera.bratera.dashboard.components.achievements.domain.entity

data class AchievementsModel(
    var achievement: Achievement
) {
    data class Achievement(
        val title: String,
        var topLink: TopLink? = null,
        var levelIsCompleted: Boolean,
        var gotLevelAward: Boolean,
        var item: Item? = null
    ) {
        data class TopLink(
            val title: String,
            val link: String,
            val deepLink: String
        )

        data class Item(
            val icon: String,
            val title: String,
            val description: String
        )
    }
}
