/*
 * Turns a deserialized achievements response into the domain AchievementsModel. The title and the
 * two completion flags go straight into the constructor. The optional top link and item are then
 * assigned inside apply, each only when the response carries it. The mapper keeps no state, and
 * each call builds a new model.
 */
package ir.bratera.bratera.dashboard.components.achievements.data.mapper

import ir.bratera.bratera.dashboard.components.achievements.data.entity.AchievementsResponseModel
import ir.bratera.bratera.dashboard.components.achievements.domain.entity.AchievementsModel

class AchievementsMapper {

    /**
     * Returns a new model on every call; the input response is only read, never changed.
     */
    fun map(raw: AchievementsResponseModel): AchievementsModel {
        return AchievementsModel(
            achievement = AchievementsModel.Achievement(
                title = raw.achievement.title,
                levelIsCompleted = raw.achievement.levelIsCompleted,
                gotLevelAward = raw.achievement.gotLevelAward,
            ).apply {
                // Only override the defaults when the response carries a value
                raw.achievement.topLink?.let {
                    // Assigned after construction, so the domain TopLink must be a writable
                    // property of Achievement.
                    this.topLink = AchievementsModel.Achievement.TopLink(
                        title = it.title,
                        link = it.link,
                        deepLink = it.deepLink
                    )
                }
                // Checked apart from topLink: a response with "item" but no "top_link" sets only
                // item.
                raw.achievement.item?.let {
                    this.item = AchievementsModel.Achievement.Item(
                        icon = it.icon,
                        title = it.title,
                        description = it.description
                    )
                }
            }
        )
    }
}
