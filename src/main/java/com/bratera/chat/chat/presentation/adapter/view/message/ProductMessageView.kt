/*
 * Renders a product chat message: name, price with a struck-through primary price, picture,
 * rating, optional text, time, seen status and an add-to-cart button. getContentView assigns
 * binding, and setMessage and both click-listener setters read it, so inflation has to come first.
 * On each call, setMessage sets or hides most views. Where a field is null, some views keep the
 * state from the previous bind, such as tvProductAdd when canAddToCart is null.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutProductMessageViewBinding
import com.bratera.chat.util.Utils
import com.bumptech.glide.Glide

class ProductMessageView : BaseMessageView<Message.Product> {

    lateinit var binding: LayoutProductMessageViewBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Runs only for a positive price and re-shows the views that the other branch in setMessage
     * hides. Both prices are formatted by Utils.getCorrectPriceString.
     */
    private fun setProductPrice(message: Message.Product) {

        binding.tvProductPrice.visibility = View.VISIBLE
        binding.imageView5.visibility = View.VISIBLE

        val priceText = Utils.getCorrectPriceString(message.price)

        binding.tvProductPrice.text = priceText

        val productPrimaryPrice = message.primaryPrice

        // OR-ing the strike flag leaves the flags unchanged when the view is rebound. A null
        // primaryPrice sets the text to null; otherwise the value is converted to Long before it
        // is formatted.
        binding.tvProductPrimaryPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // Strike Through Line On Price
            text = productPrimaryPrice?.let { Utils.getCorrectPriceString(it.toLong()) }
        }

    }

    private fun setProductRating(message: Message.Product) {

        // Both zero, or a null rating, hides the rating views with INVISIBLE so their space stays
        // reserved.
        if((message.ratingCount == 0 && message.rating == 0F) || message.rating == null) {
            binding.ivProductRatingIcon.visibility = View.INVISIBLE
            binding.tvProductRating.visibility = View.INVISIBLE
            binding.tvProductRatingCount.visibility = View.INVISIBLE
        } else {
            binding.ivProductRatingIcon.visibility = View.VISIBLE
            binding.tvProductRating.visibility = View.VISIBLE
            binding.tvProductRatingCount.visibility = View.VISIBLE
        }

        // The texts are written whenever rating is non-null. With rating 0F and ratingCount 0 they
        // are filled in but stay invisible. With a null rating the old texts remain, hidden.
        message.rating?.let {
            binding.tvProductRating.text = it.toFloat().toString()
            binding.tvProductRatingCount.text = rootView.context.getString(R.string.product_rating_count, message.ratingCount)
        }

    }

    private fun toggleFreeShippingBadgeVisibility(message: Message.Product) {

    }

    override fun getContentView(): View {
        binding = LayoutProductMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    /**
     * Each call replaces the earlier listener on the view.
     */
    fun setAddToCartViewClickListener(listener: () -> Unit) {
        binding.tvProductAdd.setOnClickListener {
            listener()
        }
    }

    fun setProductMessageViewClickListener(listener: () -> Unit) {
        binding.constraintLayoutProductInfo.setOnClickListener {
            listener()
        }
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        binding.messageSeenStatusIconView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessage(message: Message.Product) {
        binding.tvProductName.text = message.name

        // A zero or negative price hides the price views and clears the primary price.
        if (message.price > 0) { setProductPrice(message) } else {
            binding.tvProductPrice.visibility = View.GONE
            binding.imageView5.visibility = View.GONE
            binding.tvProductPrimaryPrice.text = null
        }

        // The same drawable is shown while the picture loads and again if the load fails.
        Glide.with(context)
            .load(message.picture)
            .placeholder(R.drawable.ic_photo_upload_empty)
            .error(R.drawable.ic_photo_upload_empty)
            .into(binding.ivProductPicture)

        binding.messageTimeView.setTime(message.date)

        binding.messageSeenStatusIconView.seen = message.seen

        setProductRating(message)

        // Text that is non-null but blank stays visible and shows as empty after trim().
        message.text?.let {
            binding.tvProductMessageText.visibility = View.VISIBLE
            binding.tvProductMessageText.text = it.trim()
        } ?: run {
            binding.tvProductMessageText.visibility = View.GONE
        }

        toggleFreeShippingBadgeVisibility(message)

        // && reads inventory only when canAddToCart is true, and !! then requires it to be
        // non-null. Example: true with inventory 2 shows the button; true with inventory 0 hides
        // it.
        message.canAddToCart?.let { it ->
            if (it && message.inventory!! > 0) {
                binding.tvProductAdd.visibility = View.VISIBLE
            } else {
                binding.tvProductAdd.visibility = View.GONE
            }
        }

    }

}
