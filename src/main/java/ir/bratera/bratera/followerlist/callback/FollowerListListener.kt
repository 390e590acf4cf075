/*
 * Contract for a caller to follow or unfollow a user identified by hash id.
 */
package ir.bratera.bratera.followerlist.callback

interface FollowerListListener {
    fun follow(hashId: String)
    fun unFollow(hashId: String)
}
