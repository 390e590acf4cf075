/*
 * Extends the base chat row with optional pieces that are created on first need and removed or
 * hidden when no longer wanted: a badge left of the title, a status dot over the profile picture
 * and a vendor line under the title. Each piece is built in code with RelativeLayout rules
 * anchored to the base view's children, so those anchors must exist before a creator runs. Showing
 * the vendor line moves the last-message text below it and cuts it to one line, and removing the
 * line puts the text back under the title with two lines. hasUserStatusIcon remembers the last
 * status so that leaving selection mode can restore the dot.
 */
package com.bratera.chat.presentation.chat.list.adapter.view

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bratera.chat.R
import com.bratera.chat.base.UserLastActivityStatus
import com.bratera.chat.presentation.common.BaseTextView

class PrivateChatView : BaseChatView {

    companion object {
        /**
         * While a badge is shown, a 25-character title keeps only its first 20 characters.
         */
        private const val CHAT_TITLE_MAX_LENGTH_WITH_BADGE = 20
        /**
         * Fixed ids let RelativeLayout rules point at these views; moveLastMessageTextView anchors
         * to the vendor id.
         */
        private const val VENDOR_TITLE_TEXTVIEW_ID = 10
        private const val ONLINE_USER_STATUS_ICON_IMAGEVIEW_ID = 9
    }

    private var ivUserOnlineStatusIcon: ImageView? = null
    private var ivUserBadge: ImageView? = null
    private var tvVendorTitle: BaseTextView? = null
    /**
     * Set by changeUserStatusIcon and read by toggleSelectionMode to decide whether to show the
     * dot again.
     */
    private var hasUserStatusIcon = false

    private fun removeUserBadgeIconImageView() {
        rlSecondContainer.removeView(ivUserBadge)

        ivUserBadge = null
    }

    /**
     * badge is a drawable resource id, and null removes the badge view entirely.
     */
    fun setUserBadge(badge: Int?) {
        if (badge != null) {
            if (ivUserBadge == null) {
                createUserBadgeIconImageView()
            }

            ivUserBadge?.setImageResource(badge)

            // The new filter replaces any earlier filters on the title.
            tvChatTitle.filters = arrayOf(InputFilter.LengthFilter(CHAT_TITLE_MAX_LENGTH_WITH_BADGE))
            tvChatTitle.text = tvChatTitle.text //applying filter changes immediately
        } else {
            removeUserBadgeIconImageView()

            // Clearing the filters lets text set later keep its full length; text already
            // shortened stays as it is until it is set again.
            tvChatTitle.filters = arrayOf<InputFilter>()
        }
    }

    fun showOnlineUserStatusIconImageView(animate: Boolean) {
        if (animate) {
            // Both calls are null-safe, so nothing happens if the dot has never been created.
            ivUserOnlineStatusIcon?.startAnimation(scaleUpAnim)
        }

        ivUserOnlineStatusIcon?.visibility = View.VISIBLE
    }

    /**
     * Online and recently-online users get the status dot on the picture; offline or unknown
     * status hides it.
     */
    fun changeUserStatusIcon(status: UserLastActivityStatus?) {
        // Any other status, and null, maps to no icon.
        val icon = when (status) {
            is UserLastActivityStatus.Online -> R.drawable.ic_online_user
            is UserLastActivityStatus.RecentlyOnline -> R.drawable.ic_recently_online_user
            else -> null
        }
        hasUserStatusIcon = icon != null
        if (icon != null) {
            // The dot view is created on the first status that needs one, then kept and only
            // hidden when a later status has no icon.
            if (ivUserOnlineStatusIcon == null) createOnlineUserStatusIconImageView()
            ivUserOnlineStatusIcon?.setBackgroundResource(icon)
            ivUserOnlineStatusIcon?.visibility = View.VISIBLE
        } else {
            ivUserOnlineStatusIcon?.visibility = View.GONE
        }
    }

    fun hideOnlineUserStatusIconImageView() {
        ivUserOnlineStatusIcon?.startAnimation(scaleDownAnim)

        ivUserOnlineStatusIcon?.visibility = View.GONE
    }

    fun setVendorTitle(title: String?) {
        if (title != null) {
            if (tvVendorTitle == null) {
                createVendorTitleTextView()
            }

            // An existing vendor view is reused and only its text is replaced with the title
            // formatted into the placeholder string.
            tvVendorTitle?.text = context.getString(R.string.vendor_title_placeholder, title)
        } else {
            removeVendorTitleTextView()
        }
    }

    /**
     * The online icon is hidden during selection and shown again on leaving it when the status
     * has one; only showing honours animate.
     */
    override fun toggleSelectionMode(isSelectionMode: Boolean, animate: Boolean) {
        super.toggleSelectionMode(isSelectionMode, animate)

        if (isSelectionMode) {
            hideOnlineUserStatusIconImageView()
        } else if (hasUserStatusIcon) {
            showOnlineUserStatusIconImageView(animate)
        }
    }

    //region ViewConstructors
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )
    //endregion

    //region ViewCreations
    private fun createOnlineUserStatusIconImageView() {
        ivUserOnlineStatusIcon = ImageView(context)
        ivUserOnlineStatusIcon?.apply {
            id = ONLINE_USER_STATUS_ICON_IMAGEVIEW_ID
            setBackgroundResource(R.drawable.drawable_online_user_status_icon_background)

            // Width and height use the same dimension, giving a square dot pinned to the picture's
            // bottom-left corner.
            val profilePictureWidth =
                resources.getDimension(R.dimen.base_chat_view_online_profile_icon_width).toInt()
            val layoutParams = RelativeLayout.LayoutParams(profilePictureWidth, profilePictureWidth)
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, ivProfilePicture.id)
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, ivProfilePicture.id)
            this.layoutParams = layoutParams
        }

        // RelativeLayout rules resolve only among siblings, so this parent must be the one that
        // holds ivProfilePicture.
        rlContainer.addView(ivUserOnlineStatusIcon)
    }

    private fun createUserBadgeIconImageView() {
        ivUserBadge = ImageView(context)
        ivUserBadge?.apply {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.rightMargin = resources.getDimension(R.dimen.private_chat_view_user_badge_right_margin).toInt()
            // Placed left of the title and stretched to its top and bottom, so the badge lines up
            // with the title's line.
            layoutParams.addRule(RelativeLayout.LEFT_OF, tvChatTitle.id)
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, tvChatTitle.id)
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, tvChatTitle.id)

            this.layoutParams = layoutParams
        }

        rlSecondContainer.addView(ivUserBadge)
    }

    private fun createVendorTitleTextView() {
        tvVendorTitle = BaseTextView(context)
        tvVendorTitle?.apply {
            id = VENDOR_TITLE_TEXTVIEW_ID
            size = R.dimen.private_chat_view_vendor_title_text_size
            color = R.color.mainTextGrey
            gravity = Gravity.RIGHT
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1

            // Spans from the left edge of the last-message date to the container's right edge,
            // under the title; one ellipsized line keeps long vendor names from wrapping.
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, tvLastMessageDate.id)
            layoutParams.addRule(RelativeLayout.BELOW, tvChatTitle.id)
            layoutParams.topMargin = resources.getDimension(R.dimen.private_chat_view_vendor_title_top_margin).toInt()

            this.layoutParams = layoutParams
        }

        rlSecondContainer.addView(tvVendorTitle)

        // Runs after the view gets its id and is added, because the new anchor is tvVendorTitle's
        // id.
        moveLastMessageTextView(true)
    }

    private fun moveLastMessageTextView(vendorTitleShown: Boolean) {
        val layoutParams = tvLastMessage.layoutParams as RelativeLayout.LayoutParams
        val anchorId = if (vendorTitleShown) tvVendorTitle?.id ?: 0 else tvChatTitle.id
        // addRule overwrites any earlier BELOW anchor, so toggling the vendor line just retargets
        // the rule.
        layoutParams.addRule(RelativeLayout.BELOW, anchorId)

        tvLastMessage.layoutParams = layoutParams
        tvLastMessage.maxLines = if (vendorTitleShown) 1 else 2
        // Equal minimum and maximum line counts fix the message height: one line under a vendor
        // title and two without it, whatever the message length.
        tvLastMessage.minLines = tvLastMessage.maxLines
    }

    private fun removeVendorTitleTextView() {
        rlSecondContainer.removeView(tvVendorTitle)

        // Nulling the field lets setVendorTitle create a fresh view next time.
        tvVendorTitle = null

        moveLastMessageTextView(false)
    }
    //endregion
}
