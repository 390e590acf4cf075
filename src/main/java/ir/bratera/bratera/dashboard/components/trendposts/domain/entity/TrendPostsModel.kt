/*
 * Wraps the list of trend posts, which stays null until it is assigned.
 */
package ir.bratera.bratera.dashboard.components.trendposts.domain.entity

data class TrendPostsModel(
    var trendPosts: List<TrendPostModel>? = null
)
