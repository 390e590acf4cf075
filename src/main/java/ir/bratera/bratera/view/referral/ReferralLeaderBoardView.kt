/*
 * Custom row view for one referral leaderboard entry, showing rank, name, referral count and a
 * circle-cropped avatar. The init block inflates the layout and makes the row full width, and the
 * extension properties below find the child views. setLeaderBoard fills every field from a query
 * entry, while the separate setters change one field each.
 */
package ir.bratera.bratera.view.referral

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.misc.Utils
import ir.bratera.graphql.GetVendorReferralDataQuery

/**
 * These getters call findViewById on every access and cache nothing, so each text update repeats
 * the lookup.
 */
private val View.textRank: TextView get() = findViewById(R.id.textRank)
private val View.textName: TextView get() = findViewById(R.id.textName)
private val View.textCount: TextView get() = findViewById(R.id.textCount)
private val View.imageAvatar: ImageView get() = findViewById(R.id.imageAvatar)

class ReferralLeaderBoardView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attr, defStyleAttr) {
    init {
        inflate(context, R.layout.view_leader_board, this)
        // Full width and content height, so rows fill a list's width.
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    // A rank of 0 shows as "-"; any other value shows its digits, so 3 shows "3".
    fun setRank(rank: Int) {
        if (rank == 0) {
            textRank.text = "-"
        } else
            textRank.text = rank.toString()
    }

    fun setName(name: String) {
        textName.text = name
    }

    fun setCount(count: Int) {
        textCount.text = count.toString()
    }

    // Rank is written directly, so a 0 rank shows "0" here rather than the "-" from setRank. A
    // missing user gives null name text and a null avatar URL.
    fun setLeaderBoard(leaderBoard: GetVendorReferralDataQuery.LeaderBoard) {
        textRank.text = leaderBoard.rank.toString()
        textName.text = leaderBoard.user?.name
        textCount.text = leaderBoard.count.toString()
        val avatarUrl = leaderBoard.user?.avatar?.url
        // When the context check fails, no image request is made and the ImageView keeps whatever
        // it showed before.
        if (Utils.isValidContextForGlide(context))
            Glide
                .with(context)
                .load(avatarUrl)
                .placeholder(R.drawable.default_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(imageAvatar)
    }

    // Same Glide request as setLeaderBoard: default_avatar as placeholder, then a circle crop,
    // with the same context check first.
    fun setAvatarUrl(avatarUrl: String?) {
        if (Utils.isValidContextForGlide(context))

            Glide
                .with(context)
                .load(avatarUrl)
                .placeholder(R.drawable.default_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(imageAvatar)
    }
}
