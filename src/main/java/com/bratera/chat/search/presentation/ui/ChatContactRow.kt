/*
 * Renders one contact-chat result row of the chat search list as an Epoxy model view. Epoxy
 * assigns uiModel and the click callback, then calls bindView, which pushes each model field
 * through the private setters into the inflated row views. The views these setters may hide are
 * shown again on their other branch, so a reused view does not keep an earlier row's hidden state.
 */
package com.bratera.chat.search.presentation.ui

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.chat.R
import com.bratera.chat.databinding.RowChatPrivateBinding
import com.bratera.chat.search.presentation.model.ChatSearchContactChatRowUIModel
import com.bratera.chat.search.presentation.model.MessageSeenStatus
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

@ModelView(
    autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class ChatContactRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    /**
     * Inflated and attached to this LinearLayout at construction, so the row views exist before
     * any prop is set.
     */
    private val binding = RowChatPrivateBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    lateinit var uiModel: ChatSearchContactChatRowUIModel

    /**
     * Shows the photo view and loads the URL with Glide as a circle crop. The same empty-person
     * drawable covers both the loading and the failed state, and ALL disk caching keeps both the
     * source and the transformed image.
     */
    private fun setImage(photoUrl: String) {
        binding.imgUserPhoto.visible()
        Glide.with(context).load(photoUrl)
            .circleCrop()
            .placeholder(R.drawable.ic_person_empty)
            .error(R.drawable.ic_person_empty)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .into(binding.imgUserPhoto)

    }


    private fun setSearchedMessage(message: String) {
        binding.txtSearchedMessage.text = message
    }

    /**
     * Unknown hides the tick icon entirely, while the other two statuses show it and pick between
     * the unseen and seen tick drawables.
     */
    private fun setSeenStatus(status: MessageSeenStatus) {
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
        }
    }

    private fun setSpecification(
        isVendor: Boolean,
        userName: String,
        userNameHtml: String,
        userTag: String,
        vendorName: String
    ) {
        if (isVendor) binding.imgVendorIcon.visible() else binding.imgVendorIcon.gone()
        // Parses the highlighted name markup. If its visible text is blank, for example markup
        // holding only empty tags, the plain userName is shown instead.
        val html = Html.fromHtml(userNameHtml)
        if (html.isBlank()) {
            binding.txtUserName.setText(userName)
        } else {
            binding.txtUserName.setText(html)
        }

        // The tag and vendor name views are set to gone when their strings are empty or whitespace
        // only, so they take no space in the row.
        if (userTag.isBlank()) {
            binding.txtUserTag.gone()
        } else {
            binding.txtUserTag.visible()
            binding.txtUserTag.setText(userTag)
        }

        if (vendorName.isBlank()) {
            binding.txtVendorName.gone()
        } else {
            binding.txtVendorName.visible()
            binding.txtVendorName.setText(vendorName)
        }
    }

    private fun setTime(time: String) {
        binding.txtTime.text = time

    }

    /**
     * Runs after all props are set and reads only uiModel; the click callback is wired separately
     * through listener.
     */
    @AfterPropsSet
    fun bindView() {
        setImage(uiModel.userPhotoUrl)
        setSpecification(
            isVendor = uiModel.isUserAVendor,
            userName = uiModel.foundedUserName,
            userNameHtml = uiModel.foundedUserNameHtml,
            userTag = uiModel.userTag,
            vendorName = uiModel.vendorName
        )
        setTime(uiModel.time)
        setSearchedMessage("")
        setSeenStatus(uiModel.seenStatus)
    }

    /**
     * Null clears the row's click listener, so a recycled view does not keep invoking the previous
     * row's callback.
     */
    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        if (listener == null) {
            binding.root.setOnClickListener(null)

        } else {
            binding.root.setOnClickListener {
                listener.invoke()
            }
        }
    }
}
