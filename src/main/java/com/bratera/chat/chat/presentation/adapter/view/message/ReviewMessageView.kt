/*
 * Renders a review chat message in one of three sub-layouts: a finished review, a waiting notice,
 * or a rating form. setMessage picks the sub-layout from hasReview and sentByCurrentUser, hides
 * the other two and fills the shown one with photo, title, price, time and seen status. In the
 * rating form, the rating bar stores the chosen rate and shows the buttons, and each button passes
 * the message and rate to a callback set through onOpenReviewClick or onSubmitReviewClick. A
 * submit tap leaves the button in a loading state until hideSubmitLoading is called. Set client
 * and sentByCurrentUser before setMessage, since the choice of layout and the colours read them.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutReviewMessageViewBinding
import com.bratera.chat.util.Utils
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class ReviewMessageView : BaseMessageView<Message.Review> {
    /**
     * Assigned in getContentView; touching it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutReviewMessageViewBinding
    /**
     * Defaults do nothing, so taps before a callback is registered are ignored.
     */
    private var openReviewCallback: (Message.Review, Int) -> Unit = { _, _ -> }
    private var submitClickCallBack: (Message.Review, Int) -> Unit = { _, _ -> }
    /**
     * Any client other than CUSTOMER, null included, gets vendorBlue.
     */
    private val clientColorResource: Int get() = if (client == Client.CUSTOMER) R.color.primaryColor else R.color.vendorBlue
    var client: Client? = null
    /**
     * For a message without a review, true shows the waiting layout and false shows the rating
     * form.
     */
    var sentByCurrentUser: Boolean = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun setupSentReviewMessageLayout(message: Message.Review) {
        with(binding) {
            binding.reviewSubmitLayout.root.gone()
            binding.reviewWaitingLayout.root.gone()
            binding.reviewSentLayout.root.visible()

            reviewSentLayout.run {
                Glide.with(context).load(message.photo)
                    .placeholder(R.drawable.ic_photo_upload_empty)
                    .error(R.drawable.ic_photo_upload_empty)
                    .into(ivProductPicture)

                tvProductName.text = message.title
                // A null price is formatted as 0.
                tvProductPrice.text = Utils.getCorrectPriceString(message.price ?: 0)

                messageTimeView.setTime(message.date)

                messageSeenStatusIconView.seen = message.seen
            }
        }

    }

    private fun setupSubmitReviewMessageLayout(message: Message.Review) {
        // Rating picked in the rating bar, passed on to both button callbacks
        var rate = 0
        with(binding) {
            binding.reviewSentLayout.root.gone()
            binding.reviewWaitingLayout.root.gone()
            binding.reviewSubmitLayout.root.visible()

            reviewSubmitLayout.run {
                Glide.with(context).load(message.photo)
                    .placeholder(R.drawable.ic_photo_upload_empty)
                    .error(R.drawable.ic_photo_upload_empty)
                    .into(ivProductPicture)

                tvProductName.text = message.title
                tvProductPrice.text = Utils.getCorrectPriceString(message.price ?: 0)

                messageTimeView.setTime(message.date)

                messageSeenStatusIconView.seen = message.seen

                // The lambda captures the local rate variable, so it reads the rate at tap time,
                // and that is 0 if no rating was picked. Each setMessage call creates a new rate
                // and replaces these listeners.
                btnOpenReviewFragment.setOnClickListener {
                    openReviewCallback(message, rate)
                }

                // The button is tinted, made unclickable and emptied, and a spinner is shown
                // before the callback runs. Only hideSubmitLoading brings the text and
                // clickability back.
                btnSubmitReview.setOnClickListener {
                    (it as MaterialButton).apply {
                        setStrokeColorResource(clientColorResource)
                        isClickable = false
                    }

                    btnSubmitReview.text = ""
                    prgSubmit.visible()

                    submitClickCallBack(message, rate)
                }

                // The float rating is truncated, so 3.5 becomes 3. The buttons are shown again on
                // every change.
                ratingBar.onChangeRate {
                    rate = it.toInt()
                    showReviewButtons()
                }
            }
        }
    }

    private fun setupWaitingReviewMessageLayout(message: Message.Review) {
        with(binding) {
            binding.reviewSentLayout.root.gone()
            binding.reviewSubmitLayout.root.gone()
            binding.reviewWaitingLayout.root.visible()

            reviewWaitingLayout.run {
                Glide.with(context).load(message.photo)
                    .placeholder(R.drawable.ic_photo_upload_empty)
                    .error(R.drawable.ic_photo_upload_empty)
                    .into(ivProductPicture)

                // The hint title takes the same customer or vendor colour as the submit button.
                txtHintTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        clientColorResource
                    )
                )

                tvProductName.text = message.title
                tvProductPrice.text = Utils.getCorrectPriceString(message.price ?: 0)

                messageTimeView.setTime(message.date)

                messageSeenStatusIconView.seen = message.seen
            }
        }
    }

    /**
     * Also retints the submit button stroke, because the stroke depends on client.
     */
    internal fun showReviewButtons() {
        with(binding.reviewSubmitLayout) {
            btnSubmitReview.visible()
            btnSubmitReview.setStrokeColorResource(clientColorResource)
            btnOpenReviewFragment.visible()
        }
    }

    override fun getContentView(): View {
        // Inflated with attachToRoot false, and binding is stored before the root is returned so
        // later calls can use it.
        return LayoutReviewMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
            .also { this.binding = it }
            .root
    }

    /**
     * Undoes the loading state started by the submit tap: it hides the spinner, makes the button
     * clickable again and sets its text to R.string.end. The stroke colour is left as it is.
     */
    fun hideSubmitLoading() {
        with(binding.reviewSubmitLayout) {
            prgSubmit.gone()
            binding.reviewSubmitLayout.btnSubmitReview.isClickable = true
            binding.reviewSubmitLayout.btnSubmitReview.text = context.getText(R.string.end)
        }
    }

    fun onOpenReviewClick(callBack: (Message.Review, Int) -> Unit) {
        openReviewCallback = callBack
    }

    fun onSubmitReviewClick(callBack: (Message.Review, Int) -> Unit) {
        submitClickCallBack = callBack
    }

    override fun setMessage(message: Message.Review) {
        // hasReview is nullable, and only true counts as reviewed. For example, hasReview null
        // with sentByCurrentUser true shows the waiting layout, and with sentByCurrentUser false
        // shows the rating form.
        if (message.hasReview == true) setupSentReviewMessageLayout(message)
        else if (message.hasReview != true && sentByCurrentUser)
            setupWaitingReviewMessageLayout(message)
        else setupSubmitReviewMessageLayout(message)
    }

    /**
     * Applied to all three sub-layouts, hidden ones included, so the setting stays correct if
     * setMessage later switches layouts.
     */
    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        binding.reviewSentLayout.messageSeenStatusIconView.visibility =  if (visible) View.VISIBLE else View.GONE
        binding.reviewSubmitLayout.messageSeenStatusIconView.visibility =  if (visible) View.VISIBLE else View.GONE
        binding.reviewWaitingLayout.messageSeenStatusIconView.visibility =  if (visible) View.VISIBLE else View.GONE
    }
}
