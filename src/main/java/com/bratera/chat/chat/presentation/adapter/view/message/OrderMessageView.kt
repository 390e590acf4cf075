/*
 * Renders an order message inside the BaseMessageView frame. setMessage fills in the time, the
 * seen icon, a status line with a tinted icon, and up to two action buttons, all chosen by
 * message.status. Button taps pass the bound message to callbacks registered through the three
 * set…Click methods. client and sentByCurrentUser are read during setMessage, so set them first.
 * binding is assigned only in getContentView, so setMessage, toggleSeenStatusIconVisibility and
 * setPhotos throw UninitializedPropertyAccessException until it has run.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.consent.presentation.ui.adapter.PhotosAdapter
import com.bratera.chat.databinding.LayoutOrderMessageViewBinding
import com.bratera.chat.util.extension.gone

class OrderMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseMessageView<Message.Order>(context, attrs, defStyle) {

    lateinit var binding: LayoutOrderMessageViewBinding
    /**
     * Picks the tint color in getBaseColor: CUSTOMER gets primaryColor, and any other value,
     * including null, gets vendorBlue.
     */
    var client: Client? = null
    /**
     * Defaults to a no-op, so a tap before a callback is registered does nothing.
     */
    private var consentAcceptClick: (Message.Order) -> Unit = { }
    private var supportConsentClick: (Message.Order) -> Unit = { }
    private var viewConsentClick: (Message.Order) -> Unit = { }
    /**
     * Decides which side sees the status line and which sees the buttons. Changing it affects the
     * view only on the next setMessage.
     */
    var sentByCurrentUser = false

    private fun getBaseColor(): Int {
         return if(client == Client.CUSTOMER){
             resources.getColor(R.color.primaryColor)
        } else{
             resources.getColor(R.color.vendorBlue)
        }
    }

    /**
     * Tints with SRC_IN, which keeps the icon's shape but replaces all of its colors with the base
     * color.
     */
    private fun getBaseDrawableColor(resId: Int): Drawable {
        val drawable: Drawable = resources.getDrawable(resId)
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, getBaseColor())
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
        return wrappedDrawable
    }

    override fun getContentView(): View {
        binding = LayoutOrderMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    fun setConsentAcceptClick(callBack: (Message.Order) -> Unit) {
        consentAcceptClick = callBack
    }

    fun setSupportConsentClick(callBack: (Message.Order) -> Unit) {
        supportConsentClick = callBack
    }

    fun setViewConsentClick(callBack: (Message.Order) -> Unit) {
        viewConsentClick = callBack
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        binding.messageSeenStatusIconView.isVisible = visible
    }

    override fun setMessage(message: Message.Order) {
        binding.messageTimeView.setTime(message.date)
        binding.messageSeenStatusIconView.seen = message.seen
        // With status 3238 or null and sentByCurrentUser false, the status text is hidden and both
        // buttons are shown. Status 3195 hides both buttons. Any other status shows only
        // btnButton2.
        when (message.status) {
            3195 -> {
                binding.tvStatusMessageText.setCompoundDrawablesWithIntrinsicBounds(null, null, getBaseDrawableColor(R.drawable.ic_check), null)
                binding.tvStatusMessageText.text = "رضایت ثبت شد"
                binding.tvStatusMessageText.isVisible = true
                // Hidden explicitly because an earlier setMessage call on this same view may have
                // made them visible.
                binding.btnButton1.gone()
                binding.btnButton2.gone()
            }
            3238,null -> {
                binding.tvStatusMessageText.setCompoundDrawablesWithIntrinsicBounds(null, null, getBaseDrawableColor(R.drawable.ic_info_vendr_blue_light), null)
                binding.tvStatusMessageText.text = "منتظر ثبت رضایت"
                binding.tvStatusMessageText.isVisible = sentByCurrentUser

                binding.btnButton1.text = "تحویل گرفتم و مشکلی نیست"
                binding.btnButton1.isVisible = sentByCurrentUser.not()
                // The listener captures this message, so binding a new message replaces it.
                binding.btnButton1.setOnClickListener {
                    consentAcceptClick(message)
                }
                binding.btnButton2.text = "به پشتیبانی باسلام نیاز دارم"
                binding.btnButton2.isVisible = sentByCurrentUser.not()
                binding.btnButton2.setOnClickListener {
                    supportConsentClick(message)
                }
            }
            else -> {
                binding.tvStatusMessageText.setCompoundDrawablesWithIntrinsicBounds(null, null, getBaseDrawableColor(R.drawable.ic_info_vendr_blue_light), null)
                binding.tvStatusMessageText.text = "در حال بررسی وضعیت سفارش"
                binding.tvStatusMessageText.isVisible = sentByCurrentUser

                binding.btnButton2.text = "مشاهده وضعیت سفارش"
                binding.btnButton2.isVisible = sentByCurrentUser.not()
                binding.btnButton2.setOnClickListener {
                    viewConsentClick(message)
                }
                // In this branch btnButton2 carries the view action, so btnButton1 is hidden
                // instead.
                binding.btnButton1.gone()
            }
        }
        // Runs after the when, so every branch gets the same drawable tint and text color.
        TextViewCompat.setCompoundDrawableTintList(binding.tvStatusMessageText, ColorStateList.valueOf(getBaseColor()))
        binding.tvStatusMessageText.setTextColor(getBaseColor())
    }

    fun setOrderMessageViewClickListener(listener: () -> Unit) {
    }

    fun setPhotos(message: Message.Order) {
        // When photos is null, the recycler keeps whatever adapter it had before.
        if (message.photos == null) {
            return
        }
        // Each line becomes one photo entry, so "a\nb" gives two entries.
        val photos = message.photos.split("\n")
        binding.photosRecycler.apply {
            // Each call creates a new adapter and layout manager.
            adapter = PhotosAdapter(photos)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
