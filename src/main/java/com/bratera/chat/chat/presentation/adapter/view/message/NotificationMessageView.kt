/*
 * Message row for a product notification, showing the product picture, title, prices, the user's
 * name and the time. It keeps the product fields of the last bound message so that a tap on the
 * chat button can hand them to a listener. The binding is created by getContentView during base
 * construction, while setMessage fills both the views and the cached fields.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutNotificationMessageViewBinding
import com.bratera.chat.util.Utils
import com.bumptech.glide.Glide

class NotificationMessageView : BaseMessageView<Message.Notification> {
    /**
     * Assigned from getContentView inside the base constructor; being lateinit with no
     * initializer, it is not reset once this class's own initialization runs.
     */
    lateinit var binding: LayoutNotificationMessageViewBinding

    /**
     * An empty hash id means no message has been bound, and the click handler ignores taps in that
     * state.
     */
    private var userHashId: String = ""
    private var productPrimaryPrice: Long? = 0
    private var productPrice: Long? = 0
    private var productTitle: String? = ""
    private var productPicture: String? = ""
    private var productId: Long? = 0

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    override fun getContentView(): View {
        return LayoutNotificationMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
            .also {
                binding = it
            }.root
    }

    @SuppressLint("SetTextI18n")
    override fun setMessage(message: Message.Notification) {
        userHashId = message.userHashId
        productPrimaryPrice = message.productPrimaryPrice
        productPrice = message.productPrice
        productTitle = message.productTitle
        productPicture = message.productPicture
        productId = message.productId
        // The same icon serves as the placeholder while loading and as the image when loading
        // fails.
        Glide.with(context).load(message.productPicture)
            .placeholder(R.drawable.ic_photo_upload_empty)
            .error(R.drawable.ic_photo_upload_empty)
            .into(binding.imgProductPicture)
        binding.tvProductNotificationMessage.text = message.productTitle
        // A present primary price is shown struck through beside the current price; without one
        // the label is removed from layout with GONE.
        if(message.productPrimaryPrice!= null) {
            val primaryPrice = message.productPrimaryPrice
            binding.tvProductPrimaryPriceNotificationMessage.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvProductPrimaryPriceNotificationMessage.text =
                Utils.getCorrectPriceString(primaryPrice)
            binding.tvProductPrimaryPriceNotificationMessage.visibility = View.VISIBLE
        }else {
            binding.tvProductPrimaryPriceNotificationMessage.visibility = View.GONE
        }
        binding.tvProductPriceNotificationMessage.text =
            Utils.getCorrectPriceString(message.productPrice)
        binding.tvTextNotificationMessage.text = message.userName + " " + context.getString(R.string.notification_label)
        binding.tvUserName.text =
            context.getString(R.string.notification_chat) + " " + message.userName + " "

        binding.timeNotificationMessage.setTime(message.date)
    }

    /**
     * Notification rows have no seen status, so this toggle has nothing to show or hide.
     */
    override fun toggleSeenStatusIconVisibility(visible: Boolean) {

    }

    /**
     * The lambda gets the cached values in the order hash id, primary price, price, title,
     * picture, product id. They are read at tap time, so a rebound row reports its latest message.
     * Calling this again replaces the previous listener.
     */
    fun setUserChatMessageViewClickListener(listener: (String,Long?,Long?,String?,String?,Long?)-> Unit){
        binding.tvChatNotificationMessage.apply {
            setOnClickListener{
                if(userHashId.isNotEmpty())
                listener(userHashId, productPrimaryPrice,productPrice,productTitle,productPicture,productId)
            }
        }
    }
}
