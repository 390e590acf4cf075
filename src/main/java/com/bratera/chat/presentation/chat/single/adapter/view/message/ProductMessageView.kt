/*
 * Renders a product message bubble: setMessage fills in the name, price, picture, time, seen
 * state, rating, optional text and free-shipping badge, each time by looking up a child view by
 * id. setProductPrice scales both the current price and the struck-through original price by ten
 * before formatting them. The rating views and the badge are hidden with INVISIBLE, which keeps
 * their space, while the optional text and the seen icon use GONE and collapse. The click listener
 * is attached to the product info block only.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.util.Utils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class ProductMessageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : BaseMessageView<Message.Product>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun setProductPrice(product: Message.Product) {

        // The price is divided by 10 before formatting, and primaryPrice below gets the same
        // factor, so both figures stay on one scale.
        val price = product.price / 10

        val tvProductPrice = findViewById<BaseTextView>(R.id.tvProductPrice)
        tvProductPrice.text =
            rootView.context.getString(R.string.product_price, Utils.getFormattedPrice(price))

        val tvProductPrimaryPrice = findViewById<BaseTextView>(R.id.tvProductPrimaryPrice)
        // OR-ing in the strike-through flag keeps any paint flags already set, and doing it again
        // on a later bind changes nothing.
        tvProductPrimaryPrice.paintFlags = tvProductPrimaryPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The value is truncated to Int and then integer-divided, so 1299.7 becomes 1299 and then
        // 129. A null primaryPrice sets the text to null, which leaves the view empty but still
        // laid out.
        tvProductPrimaryPrice.text = product.primaryPrice?.toInt()?.div(10)?.let {
            Utils.getFormattedPrice(it)
        }

    }

    private fun setProductRating(product: Message.Product) {
        val ivProductRatingIcon = findViewById<ImageView>(R.id.ivProductRatingIcon)
        val tvProductRating = findViewById<BaseTextView>(R.id.tvProductRating)
        val tvProductRatingCount = findViewById<BaseTextView>(R.id.tvProductRatingCount)
        // INVISIBLE rather than GONE, so the rating row keeps the same size whether or not a
        // rating exists.
        if (product.rating == null) {
            ivProductRatingIcon.visibility = View.INVISIBLE
            tvProductRating.visibility = View.INVISIBLE
            tvProductRatingCount.visibility = View.INVISIBLE
        } else {
            ivProductRatingIcon.visibility = View.VISIBLE
            tvProductRating.visibility = View.VISIBLE
            tvProductRatingCount.visibility = View.VISIBLE
        }
        // The texts are written only when a rating exists. Otherwise they keep whatever was set
        // before, hidden by the branch above.
        product.rating?.toFloat()?.let { rating ->
            tvProductRating.text = rating.toString()
            tvProductRatingCount.text = rootView.context.getString(R.string.product_rating_count, product.ratingCount)
        }
    }

    private fun toggleFreeShippingBadgeVisibility(product: Message.Product) {
        findViewById<ImageView>(R.id.ivFreeShippingBadge).visibility =
            if (product.hasFreeShipping) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Every read inflates a new copy of the product layout with no parent.
     */
    override val contentView: View get() {
        return FrameLayout.inflate(context, R.layout.layout_product_message_view, null)
    }

    /**
     * The listener is attached to the product info block only, and it is invoked with no
     * arguments.
     */
    fun setProductMessageViewClickListener(listener: () -> Unit){
        findViewById<ConstraintLayout>(R.id.constraintLayoutProductInfo).setOnClickListener { listener() }
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessage(message: Message.Product) {
        findViewById<BaseTextView>(R.id.tvProductName).text = message.name
        setProductPrice(message)
        Glide.with(context).load(message.picture)
            .placeholder(R.drawable.drawable_picture_placeholder).into(
                findViewById<ShapeableImageView>(R.id.ivProductPicture)
            )
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = message.seen
        setProductRating(message)
        val tvProductMessageText = findViewById<MessageTextView>(R.id.tvProductMessageText)
        // Non-null text is trimmed and shown, and null text hides the view with GONE so it takes
        // no space. Blank text such as "  " trims to an empty string but stays visible.
        message.text?.let { nonNullText ->
            tvProductMessageText.visibility = View.VISIBLE
            tvProductMessageText.text = nonNullText.trim()
        } ?: run {
            tvProductMessageText.visibility = View.GONE
        }
        toggleFreeShippingBadgeVisibility(message)
    }
}
