/*
 * Converts a trend-posts network response into the domain TrendPostsModel, turning each activity
 * into one TrendPostModel with its user's avatar link and name, the post text and the like and
 * comment counts.
 */
package ir.bratera.bratera.dashboard.components.trendposts.data.mapper

import ir.bratera.bratera.dashboard.components.trendposts.data.entity.TrendPostResponseModel
import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostModel
import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostsModel

class TrendPostsMapper {
    fun map(trendPostResponseModel: TrendPostResponseModel): TrendPostsModel {
        val trendPostsModel = TrendPostsModel()
        trendPostsModel.trendPosts =
            trendPostResponseModel.activities.map {
                TrendPostModel(
                    userAvatarUrl = it.user.avatar.link,
                    userName = it.user.name,
                    text = it.post.text.replace("\n", " "),
                    likeCount = it.post.likeCount,
                    commentCount = it.post.commentCount
                )
            }
        return trendPostsModel
    }
}
