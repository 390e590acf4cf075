/*
 * A toolbar that stacks two inflated layouts in one FrameLayout: a default chat header and a
 * message-selection bar. It switches between them only through visibility. It owns a
 * ChatOptionsMenu, which the options button toggles as a dropdown. setData fills the title,
 * picture and menu, and a private chat also gets a subtitle with the user's last activity. The
 * remaining setters attach caller lambdas to buttons in either layout.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.bratera.chat.R
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.util.DateTimeUtils
import java.util.Date

internal class ChatToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Both layouts are inflated without a parent and attached in init. Lookups that are scoped to
     * defaultView or messageSelectionModeView target one layout only.
     */
    private val defaultView = inflate(context, R.layout.layout_chat_toolbar_legacy, null)
    private val messageSelectionModeView =
        inflate(context, R.layout.layout_message_selection_mode_toolbar_legacy, null)
    private var chatOptionsMenu: ChatOptionsMenu? = null

    init {
        addView(defaultView)
        addView(messageSelectionModeView)
        // The menu is created before setupChatOptionsMenuButton so that the button's click lambda
        // finds it.
        chatOptionsMenu = ChatOptionsMenu(context)
        showDefaultView()
        setupChatOptionsMenuButton()
    }

    /**
     * The first matching branch wins. A date today gives the "today" string with the time,
     * yesterday gives the "yesterday" string with the time, and any other date gives the Jalali
     * date.
     */
    private fun getUserLastActivity(date: Date): String = when {
        DateTimeUtils.isToday(date) ->
            context.getString(R.string.user_last_activity_today, DateTimeUtils.getTime(date))
        DateTimeUtils.isYesterday(date) ->
            context.getString(R.string.user_last_activity_yesterday, DateTimeUtils.getTime(date))
        else -> {
            context.getString(R.string.user_last_activity, DateTimeUtils.getJalaliDate(date))
        }
    }

    private fun setupChatOptionsMenuButton() {
        findViewById<ImageButton>(R.id.ibChatOptionsMenu).setOnClickListener {
            // A click while the popup is showing dismisses it, and any other click anchors it
            // below the options button.
            chatOptionsMenu?.apply {
                when {
                    isShowing -> dismiss()
                    else ->
                        showAsDropDown(findViewById<ImageButton>(R.id.ibChatOptionsMenu))
                }
            }
        }
    }

    fun getChatOptionsMenuListener(): ChatOptionsMenu.Listener? = chatOptionsMenu?.listener

    fun setBackButtonListener(listener: () -> Unit) {
        findViewById<ImageButton>(R.id.ibChatBack).setOnClickListener {
            listener.invoke()
        }
    }

    fun setCancelSelectionModeButtonListener(listener: () -> Unit) {
        messageSelectionModeView.findViewById<ImageButton>(R.id.ibCancelMessageSelection)
            .setOnClickListener {
                listener.invoke()
            }
    }

    fun setChatOptionsMenuListener(listener: ChatOptionsMenu.Listener?) {
        chatOptionsMenu?.listener = listener
    }

    fun setClickListener(listener: () -> Unit) {
        // One listener is shared by the title, the subtitle and the profile picture, so tapping
        // any of them has the same effect.
        val clickListener = OnClickListener {
            listener.invoke()
        }
        defaultView.findViewById<BaseTextView>(R.id.tvChatTitle).setOnClickListener(clickListener)
        defaultView.findViewById<BaseTextView>(R.id.tvChatSubtitle).setOnClickListener(clickListener)
        defaultView.findViewById<ProfilePictureImageView>(R.id.ivChatProfilePicture)
            .setOnClickListener(clickListener)
    }

    fun setCopySelectedMessagesButtonListener(listener: () -> Unit) {
        messageSelectionModeView.findViewById<ImageButton>(R.id.ibCopySelectedMessages)
            .setOnClickListener {
                listener.invoke()
            }
    }

    fun setData(chat: Chat) {
        chatOptionsMenu?.setData(chat)
        defaultView.findViewById<TextView>(R.id.tvChatTitle).text = chat.title
        // Only private chats set the subtitle. For group and unknown chats it keeps whatever text
        // it had before.
        val pictureType = when (chat) {
            is Chat.Private -> {
                val lastActivity = chat.user.lastActivity
                findViewById<TextView>(R.id.tvChatSubtitle).text = getUserLastActivity(lastActivity)
                ProfilePictureImageView.PictureType.USER
            }
            is Chat.Group -> ProfilePictureImageView.PictureType.GROUP
            is Chat.Unknown -> ProfilePictureImageView.PictureType.USER
        }
        // A null profilePicture passes a null Uri to load together with the picture type.
        val profilePictureUri = chat.profilePicture?.let { Uri.parse(it) }
        defaultView.findViewById<ProfilePictureImageView>(R.id.ivChatProfilePicture).load(
            profilePictureUri,
            pictureType
        )
    }

    fun setReplySelectedMessageButtonListener(listener: () -> Unit) {
        messageSelectionModeView.findViewById<ImageButton>(R.id.ibReplyMessage)
            .setOnClickListener {
                listener.invoke()
            }
    }

    fun setSelectedMessageCount(count: Int) {
        // A count of zero returns early and leaves the previous count and reply-button state on
        // screen.
        if (count == 0) {
            return
        }
        // Reply works on a single message only. For example, a count of 3 hides the reply button
        // and shows "3". INVISIBLE keeps its space, so the layout does not shift.
        if (count > 1) {
            messageSelectionModeView.findViewById<ImageButton>(R.id.ibReplyMessage).visibility =
                INVISIBLE
        } else {
            messageSelectionModeView.findViewById<ImageButton>(R.id.ibReplyMessage).visibility =
                VISIBLE
        }
        messageSelectionModeView.findViewById<TextView>(R.id.tvSelectedMessageCount).text =
            count.toString()
    }

    fun showDefaultView() {
        // The two layouts overlap in the FrameLayout, so exactly one is set VISIBLE at a time.
        messageSelectionModeView.visibility = INVISIBLE
        defaultView.visibility = VISIBLE
    }

    fun showMessageSelectionModeView() {
        messageSelectionModeView.visibility = VISIBLE
        defaultView.visibility = INVISIBLE
    }
}
