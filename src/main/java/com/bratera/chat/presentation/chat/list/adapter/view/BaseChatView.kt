/*
 * Builds, in code, a chat-list row whose profile picture sits on the right edge, with a nested
 * RelativeLayout to its left holding the title, the last-message date, an unseen-message badge and
 * a two-line preview of the last message. Every view is placed by RelativeLayout rules that refer
 * to small fixed ids. The constructor assembles the fixed part of the tree once. After that, the
 * public setters only change text, visibility or layout rules. The seen-status icon and the
 * selection icon are created and removed on demand, and their nullable fields record whether each
 * is attached; subclasses reach the protected views and animations.
 */
package com.bratera.chat.presentation.chat.list.adapter.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bratera.chat.presentation.common.BaseTextView

abstract class BaseChatView: FrameLayout {

    /**
     * Ids only need to differ among the views of one row, because every rule resolves them against
     * siblings in the same RelativeLayout; changing a value breaks each rule that names it.
     */
    companion object {
        private const val PROFILE_PICTURE_IMAGEVIEW_ID = 1
        private const val SECOND_CONTAINER_RELATIVE_LAYOUT_ID = 2
        private const val CHAT_TITLE_TEXTVIEW_ID = 3
        private const val LAST_MESSAGE_DATE_TEXTVIEW_ID = 4
        private const val LAST_MESSAGE_TEXTVIEW_ID = 5
        private const val UNSEEN_MESSAGE_COUNT_TEXTVIEW_ID = 6
        private const val LAST_MESSAGE_SEEN_STATUS_ICON_IMAGEVIEW_ID = 7
        private const val CHAT_TYPE_ICON_IMAGEVIEW_ID = 8
    }

    protected lateinit var rlContainer: RelativeLayout
    protected lateinit var rlSecondContainer: RelativeLayout
    protected lateinit var ivProfilePicture: ProfilePictureImageView
    protected lateinit var tvChatTitle: BaseTextView
    protected lateinit var tvLastMessageDate: BaseTextView
    protected lateinit var tvLastMessage: BaseTextView
    private lateinit var tvUnseenMessageCount: BaseTextView
    /**
     * Null whenever the icon is not attached; the show and hide methods keep this field and the
     * view tree in step.
     */
    private var ivLastMessageSeenStatusIcon: MessageSeenStatusIconView? = null
    private lateinit var ivChatTypeIcon: ImageView
    private lateinit var vDivider: View
    /**
     * Null while the row is not selected; toggleSelectionMode checks it so that no second icon is
     * added.
     */
    private var ivSelectedChatIcon: ImageView? = null
    /**
     * Loaded at construction with the view's context, after the super constructor has run;
     * scaleUpAnim plays when the selection icon appears, scaleDownAnim when it is removed.
     */
    protected val scaleUpAnim: Animation =  AnimationUtils.loadAnimation(context, R.anim.center_scale_up)
    protected val scaleDownAnim: Animation =
        AnimationUtils.loadAnimation(context, R.anim.center_scale_down)

    /**
     * All three constructors funnel into the three-argument one, so the row is built the same way
     * from code or from XML inflation.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Order matters: rlContainer must exist before the views added to it. rlSecondContainer
        // must exist before the title, date, count and message views, which it hosts. Reading a
        // lateinit earlier throws. Rules naming later siblings still work, because they are
        // resolved at layout time.
        // A row fills the list's width, on every page of the list.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        createContainer()

        createDivider()
        createProfilePictureImageView()
        createSecondContainer()
        createChatTitleTextView()
        createLastMessageDateTextView()
        createUnseenMessageCountTextView()
        createLastMessageTextView()
    }

    private fun createChatTitleTextView() {
        tvChatTitle = BaseTextView(context).apply {
            id = CHAT_TITLE_TEXTVIEW_ID
            size = R.dimen.base_chat_view_chat_title_text_size
            color = R.color.mainTextGrey
            // Right-aligned text on a view pinned to the right edge keeps the title next to the
            // picture; it stays on one line and ends in an ellipsis when too long.
            gravity = Gravity.RIGHT
            isBold = true
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.LEFT_OF, CHAT_TYPE_ICON_IMAGEVIEW_ID)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            rlSecondContainer.addView(this)
        }
    }

    private fun createChatTypeIconImageView() {
        ivChatTypeIcon = ImageView(context).apply {
            id = CHAT_TYPE_ICON_IMAGEVIEW_ID
            setImageResource(R.drawable.ic_group)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                topMargin = resources.getDimension(R.dimen.base_chat_view_chat_icon_type_top_margin).toInt()
            }
        }
        rlSecondContainer.addView(ivChatTypeIcon)
    }

    private fun createContainer() {
        rlContainer = RelativeLayout(context).apply {
            // The theme's selectableItemBackground is resolved to a resource id so the inner
            // container shows the platform's touch feedback.
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
            val padding = context.resources.getDimension(R.dimen.base_chat_view_padding).toInt()
            // Only the top and right get padding, which leaves the left and bottom edges flush.
            setPadding(0, padding, padding, 0)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        addView(rlContainer)
    }

    private fun createDivider() {
        vDivider = View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.base_chat_view_divider_color))
            val height = context.resources.getDimension(R.dimen.base_chat_view_divider_height).toInt()
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height).apply {
                addRule(RelativeLayout.BELOW, SECOND_CONTAINER_RELATIVE_LAYOUT_ID)
                // Being left of the picture keeps the divider from running under the profile
                // picture, and being below the text block puts it at the bottom of the row.
                addRule(RelativeLayout.LEFT_OF, PROFILE_PICTURE_IMAGEVIEW_ID)
                topMargin =  context.resources.getDimension(R.dimen.base_chat_view_divider_top_margin).toInt()
            }
        }
        rlContainer.addView(vDivider)
    }

    private fun createLastMessageDateTextView() {
        tvLastMessageDate = BaseTextView(context).apply {
            id = LAST_MESSAGE_DATE_TEXTVIEW_ID
            size = R.dimen.base_chat_view_last_message_date_text_size
            color = R.color.darkGrey
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The date follows the seen-status icon while that icon is attached; once it is
                // detached, hideLastMessageSeenStatusIcon adds ALIGN_PARENT_LEFT so the date moves
                // to the left edge.
                addRule(RelativeLayout.RIGHT_OF, LAST_MESSAGE_SEEN_STATUS_ICON_IMAGEVIEW_ID)
                // Sharing the title's baseline keeps the smaller date text on the same line as the
                // larger title.
                addRule(RelativeLayout.ALIGN_BASELINE, CHAT_TITLE_TEXTVIEW_ID)
            }
        }
        rlSecondContainer.addView(tvLastMessageDate)
    }

    private fun createLastMessageSeenStatusIconImageView() {
        ivLastMessageSeenStatusIcon = MessageSeenStatusIconView(context).apply {
            id = LAST_MESSAGE_SEEN_STATUS_ICON_IMAGEVIEW_ID
            val size = resources.getDimension(R.dimen.base_chat_view_last_message_seen_status_icon_width).toInt()
            // A fixed width, with top and bottom matched to the title, makes the icon exactly as
            // tall as the title line, at the far left before the date.
            layoutParams = RelativeLayout.LayoutParams(size, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = context.resources.getDimension(R.dimen.base_chat_view_last_message_seen_status_icon_right_margin).toInt()
                addRule(RelativeLayout.ALIGN_TOP, CHAT_TITLE_TEXTVIEW_ID)
                addRule(RelativeLayout.ALIGN_BOTTOM, CHAT_TITLE_TEXTVIEW_ID)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
        }
        rlSecondContainer.addView(ivLastMessageSeenStatusIcon)
    }

    private fun createLastMessageTextView() {
        tvLastMessage = BaseTextView(context).apply {
            id = LAST_MESSAGE_TEXTVIEW_ID

            ellipsize = TextUtils.TruncateAt.END
            // Setting both minLines and maxLines to 2 makes every preview exactly two lines tall,
            // so rows keep one height for short and long messages; longer text ends in an
            // ellipsis.
            minLines = 2
            maxLines = minLines
            size = R.dimen.base_chat_view_last_message_text_size
            color = R.color.mediumGrey
            gravity = Gravity.RIGHT
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The preview spans from the right of the unseen badge to the right edge and
                // starts below the title. The badge shares the date's left edge and the preview's
                // baseline, so it sits at the left of the second line.
                addRule(RelativeLayout.RIGHT_OF, UNSEEN_MESSAGE_COUNT_TEXTVIEW_ID)
                addRule(RelativeLayout.BELOW, CHAT_TITLE_TEXTVIEW_ID)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                topMargin = resources.getDimension(R.dimen.base_chat_view_last_message_top_margin).toInt()
                leftMargin = resources.getDimension(R.dimen.base_chat_view_last_message_left_margin).toInt()
            }
        }
        rlSecondContainer.addView(tvLastMessage)
    }

    private fun createProfilePictureImageView() {
        ivProfilePicture = ProfilePictureImageView(context).apply {
            id = PROFILE_PICTURE_IMAGEVIEW_ID
            val size =  context.resources.getDimension(R.dimen.base_chat_view_profile_picture_width).toInt()
            // Width and height use the same dimension, so the picture is square.
            layoutParams = RelativeLayout.LayoutParams(size, size).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
        rlContainer.addView(ivProfilePicture)
    }

    private fun createSecondContainer() {
        rlSecondContainer = RelativeLayout(context).apply {
            id = SECOND_CONTAINER_RELATIVE_LAYOUT_ID
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                // With both LEFT_OF the picture and ALIGN_PARENT_LEFT, the block stretches across
                // all the width left of the picture, less its two margins.
                addRule(RelativeLayout.LEFT_OF, PROFILE_PICTURE_IMAGEVIEW_ID)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                rightMargin = context.resources.getDimension(R.dimen.base_chat_view_second_container_right_margin).toInt()
                leftMargin = context.resources.getDimension(R.dimen.base_chat_view_second_container_left_margin).toInt()
            }
        }
        rlContainer.addView(rlSecondContainer)
    }

    private fun createSelectedChatIconImageView(animate: Boolean) {
        ivSelectedChatIcon = ImageView(context).apply {
            setImageResource(R.drawable.ic_selected_chat)
            val size = context.resources.getDimension(R.dimen.base_chat_view_selected_chat_icon_width).toInt()
            layoutParams = RelativeLayout.LayoutParams(
                size,
                size
            ).apply {
                // The icon is pinned to the bottom-left corner of the profile picture. It is added
                // to rlContainer after the picture, so it draws on top of it.
                addRule(RelativeLayout.ALIGN_BOTTOM, PROFILE_PICTURE_IMAGEVIEW_ID)
                addRule(RelativeLayout.ALIGN_LEFT, PROFILE_PICTURE_IMAGEVIEW_ID)
            }
        }
        rlContainer.addView(ivSelectedChatIcon)

        // start animation if needed
        if (animate)
            ivSelectedChatIcon?.startAnimation(scaleUpAnim)

    }

    private fun createUnseenMessageCountTextView() {
        tvUnseenMessageCount = BaseTextView(context).apply {
            id = UNSEEN_MESSAGE_COUNT_TEXTVIEW_ID
            setBackgroundResource(R.drawable.drawable_unseen_message_count_background)
            size = R.dimen.base_chat_view_unseen_message_count_text_size
            color = R.color.pureWhite
            gravity = Gravity.CENTER
            // The same dimension is used for width and height, so the badge is square, with the
            // count centred in white over its background drawable.
            val size = context.resources.getDimension(R.dimen.base_chat_view_unseen_message_count_width).toInt()
            layoutParams =  RelativeLayout.LayoutParams(
                size, size
            ).apply {
                addRule(RelativeLayout.ALIGN_LEFT, LAST_MESSAGE_DATE_TEXTVIEW_ID)
                addRule(RelativeLayout.ALIGN_BASELINE, LAST_MESSAGE_TEXTVIEW_ID)
            }
        }
        rlSecondContainer.addView(tvUnseenMessageCount)
    }

    private fun removeSelectedChatIconImageView(animate: Boolean) {

        // start animation if needed
        if (animate)
            ivSelectedChatIcon?.startAnimation(scaleDownAnim)

        rlContainer.removeView(ivSelectedChatIcon)
        // Clearing the field marks the icon as detached, so the next selection builds a fresh one.
        ivSelectedChatIcon = null
    }

    /**
     * When selected is true and an icon already exists, it is kept and not re-animated, so
     * repeated calls add no duplicate. The row's own background takes the selection colour when
     * selected and is cleared otherwise, so a call with false also undoes an earlier highlight.
     */
    open fun toggleSelectionMode(selected: Boolean, animate: Boolean) {
        if (selected) {
            if (ivSelectedChatIcon == null)
                createSelectedChatIconImageView(animate)
        } else {
            removeSelectedChatIconImageView(animate)
        }
        background = if (selected)
            ColorDrawable(ContextCompat.getColor(context, R.color.base_chat_viewselected_chat_background))
        else null
    }

    fun hideLastMessageSeenStatusIcon() {
        // The icon is detached and the field nulled, so showLastMessageSeenStatusIcon knows to
        // rebuild it.
        rlSecondContainer.removeView(ivLastMessageSeenStatusIcon)
        ivLastMessageSeenStatusIcon = null
        (tvLastMessageDate.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            tvLastMessageDate.layoutParams = this
        }
    }

    fun hideUnseenMessageCount() {
        // GONE, not INVISIBLE, so the badge takes no space in the layout.
        tvUnseenMessageCount.visibility = View.GONE
    }

    fun setLastMessage(lastMessage: String?) {
        tvLastMessage.text = lastMessage
    }

    fun setLastMessageDate(date: String?) {
        tvLastMessageDate.text = date
    }

    fun setProfilePicture(pictureUri: Uri?, type: ProfilePictureImageView.PictureType) {
        ivProfilePicture.load(pictureUri, type)
    }

    fun setTitle(title: String) {
        tvChatTitle.text = title
    }

    fun showLastMessageSeenStatusIcon(seen: Boolean) {
        // An attached icon is reused and only its seen flag changes; a new one is built on first
        // use or after a hide.
        if (ivLastMessageSeenStatusIcon == null)
            createLastMessageSeenStatusIconImageView()
        ivLastMessageSeenStatusIcon?.seen = seen
        (tvLastMessageDate.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            tvLastMessageDate.layoutParams = this
        }
    }

    fun showUnseenMessageCount(unseenMessageCount: String) {
        // Takes already formatted text; it also makes the badge visible again after
        // hideUnseenMessageCount.
        tvUnseenMessageCount.text = unseenMessageCount
        tvUnseenMessageCount.visibility = View.VISIBLE
    }

}
