/*
 * Displays one chat search result: the other user's photo, name, tag, vendor marker and vendor
 * name, the message time, the matched message text, and either an unseen-message count or a
 * send-state tick. Epoxy sets uiModel as a prop and then calls bindView, which hands each field of
 * the model to a private setter for its views. The click callback is a separate prop, so it can
 * change without rebinding the content. saveViewState asks Epoxy to save and restore this view's
 * state when it is recycled.
 */
package com.bratera.chat.search.presentation.ui

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.chat.R
import com.bratera.chat.databinding.RowChatPrivateBinding
import com.bratera.chat.search.presentation.model.ChatSearchMessageChatRowUIModel
import com.bratera.chat.search.presentation.model.MessageSeenStatus
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

@ModelView(saveViewState = true, autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ChatMessageRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Inflated once per view instance and attached to this layout, so a recycled row reuses the
     * same child views and every setter must reset the views it controls.
     */
    private val binding = RowChatPrivateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be set before bindView runs; Epoxy assigns model props before calling the AfterPropsSet
     * method, and an earlier read would throw UninitializedPropertyAccessException.
     */
    @ModelProp
    lateinit var uiModel: ChatSearchMessageChatRowUIModel

    private fun setDateTime(dateTime: String) {
        binding.txtTime.text = dateTime
    }

    private fun setImage(photoUrl: String) {
        // Loads the photo circle-cropped, showing the person icon both while loading and when the
        // load fails; DiskCacheStrategy.ALL keeps both the source and the transformed image on
        // disk.
        Glide.with(context)
            .load(photoUrl)
            .circleCrop()
            .placeholder(com.bratera.chat.R.drawable.ic_person_empty)
            .error(com.bratera.chat.R.drawable.ic_person_empty)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .into(binding.imgUserPhoto)
    }

    private fun setSearchedMessage(
        simpleMessage: String,
        htmlMessage: String
    ) {
        // If the HTML renders to nothing but whitespace, for example an empty string, the plain
        // message text is shown instead.
        val spannedMessage = Html.fromHtml(htmlMessage)
        if (spannedMessage.isBlank()) {
            binding.txtSearchedMessage.text = simpleMessage
        } else {
            binding.txtSearchedMessage.text = spannedMessage
        }
    }

    private fun setSeenStatus(
        status: MessageSeenStatus,
        unSeenMessageCount: Int
    ) {
        // A positive count takes precedence over the tick: a count of 3 hides the tick and shows
        // "3", while 0 hides the count and lets the status choose the tick.
        if (unSeenMessageCount > 0) {
            binding.imgSeenStatus.gone()
            binding.txtUnseenMessageCount.visible()
            binding.txtUnseenMessageCount.text = unSeenMessageCount.toString()
        } else {
            binding.txtUnseenMessageCount.gone()
            // Unknown hides the tick, Sending shows the unseen tick and Sent shows the seen tick;
            // any other status leaves the icon as it already was.
            when (status) {
                MessageSeenStatus.Unknown -> {
                    binding.imgSeenStatus.gone()
                }
                MessageSeenStatus.Sending -> {
                    binding.imgSeenStatus.visible()
                    binding.imgSeenStatus.setImageResource(R.drawable.ic_unseen_message_tick)
                }
                MessageSeenStatus.Sent -> {
                    binding.imgSeenStatus.visible()
                    binding.imgSeenStatus.setImageResource(R.drawable.ic_seen_message_tick)
                }
                else -> {}
            }
        }
    }

    private fun setSpecification(
        isVendor: Boolean,
        userName: String,
        userTag: String,
        vendorName: String
    ) {
        if (isVendor) {
            binding.imgVendorIcon.visible()
        } else {
            binding.imgVendorIcon.gone()
        }
        binding.txtUserName.text = userName
        // A blank tag or vendor name hides its view, and both branches set visibility so a reused
        // row never keeps a view shown by an earlier bind.
        if (userTag.isBlank()) {
            binding.txtUserTag.gone()
        } else {
            binding.txtUserTag.visible()
            binding.txtUserTag.text = userTag
        }
        if (vendorName.isBlank()) {
            binding.txtVendorName.gone()
        } else {
            binding.txtVendorName.visible()
            binding.txtVendorName.text = vendorName
        }
    }

    /**
     * Runs after every prop of a bind has been assigned, so each setter reads a complete uiModel.
     */
    @AfterPropsSet
    fun bindView() {
        setImage(uiModel.userPhotoUrl)
        setSpecification(
            uiModel.isUserAVendor,
            uiModel.userName,
            uiModel.userTag,
            uiModel.vendorName,
        )
        setDateTime(uiModel.dateTime)
        setSearchedMessage(uiModel.foundedMessage, uiModel.foundedMessageHtml)
        setSeenStatus(uiModel.seenStatus, uiModel.unseenMessageCount)
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // A null listener clears the click handler, so a recycled row cannot fire a callback left
        // over from the model it showed before.
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener {
                listener()
            }
        }
    }
}
