/*
 * One trend post: the author's avatar link, which may be null, the name, the text and the counts.
 */
package ir.bratera.bratera.dashboard.components.trendposts.domain.entity

data class TrendPostModel(
    val userAvatarUrl: String?,
    val userName: String,
    val text: String,
    val likeCount: Int,
    val commentCount: Int
)
