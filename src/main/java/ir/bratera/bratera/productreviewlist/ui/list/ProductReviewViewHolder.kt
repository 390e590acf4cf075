/*
 * Binds one saved review into a list row: the reviewer's name and avatar, order id, date, star
 * rating, review text, the reviewed product and an answer section. Rows are recycled, so each
 * branch either sets or clears every view it touches, and data from an earlier review cannot
 * linger. Taps are passed to the ReviewerListListener. The answer section's open and loading flags
 * are written back onto the review item, so a later bind of the same item draws the same state.
 */
package ir.bratera.bratera.productreviewlist.ui.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ListItemProductReviewBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel

class ProductReviewViewHolder(
    private val binding: ListItemProductReviewBinding,
    private val customerListListener: ReviewerListListener
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * This runs on every bind and sets each click listener again, so the lambdas always capture
     * the item currently shown.
     */
    fun bind(item: SavedReviewModel.Review) {

        if (item.user != null) {
            binding.reviewerNameTextview.text = item.user.name
            if (item.user.photo != null) {
                // This loads the SMALL user photo with a circle crop and shows the placeholder
                // until the image arrives.
                Glide.with(itemView.context)
                    .load(item.user.photo.SMALL)
                    .placeholder(R.drawable.profile_picture_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.reviewerAvatarImageview)
            } else {
                binding.reviewerAvatarImageview.setImageResource(R.drawable.profile_picture_placeholder)
            }
            binding.reviewerAvatarImageview.setOnClickListener {
                // A user id of 0 is not passed on, so taps on that avatar do nothing. Any other id
                // is sent as a string.
                if (item.user.id != 0) {
                    customerListListener.onReviewerAvatarClick(item.user.id.toString())
                }
            }
            binding.reviewerNameTextview.setOnClickListener {
                if (item.user.id != 0) {
                    customerListListener.onReviewerNameClick(item.user.id.toString())
                }
            }
        } else {
            binding.reviewerNameTextview.text = ""
            // This cancels any avatar load still pending from an earlier bind, so a late result
            // cannot replace the placeholder.
            Glide.with(itemView.context).clear(binding.reviewerAvatarImageview)
            binding.reviewerAvatarImageview.setImageResource(R.drawable.profile_picture_placeholder)
            // This removes listeners left from an earlier bind, so taps on a row without a
            // reviewer do nothing.
            binding.reviewerAvatarImageview.setOnClickListener(null)
            binding.reviewerNameTextview.setOnClickListener(null)
        }
        if (item.invoiceId != null) {
            binding.orderIdTextview.text =
                itemView.context.getString(R.string.order_id, item.invoiceId.toString())
        } else {
            binding.orderIdTextview.text = ""
        }
        binding.shareReviewButton.setOnClickListener {
            customerListListener.onShareReviewClick(item)
        }
        // createdAt goes through Utils twice: first it is parsed into a timestamp, then that
        // timestamp is formatted for display.
        val timestamp = Utils.getTimestampFromDateAndTime(item.createdAt)
        binding.reviewDateTextview.text = Utils.getFormattedDateAndTime(timestamp)
        binding.reviewStarsRatingbar.rating = item.star.toFloat()
        if (item.description != null) {
            // VISIBLE is set explicitly because a recycled row may still be GONE from a review
            // that had no description.
            binding.reviewTextTextview.visibility = View.VISIBLE
            binding.reviewTextTextview.text = item.description
        } else {
            binding.reviewTextTextview.visibility = View.GONE
        }
        if (item.product != null) {
            binding.reviewedProductNameTextview.setText(item.product.productName)
            if (item.product.photo !== null) {
                Glide.with(itemView.context)
                    .load(item.product.photo.EXTRA_SMALL)
                    .into(binding.reviewedProductPictureSelectableroundedimageview)
            } else {
                // The clear stops a pending product-image load, and the null drawable removes the
                // previous row's picture.
                Glide.with(itemView.context).clear(binding.reviewedProductPictureSelectableroundedimageview)
                binding.reviewedProductPictureSelectableroundedimageview.setImageDrawable(null)
            }
        } else {
            binding.reviewedProductNameTextview.text = ""
            Glide.with(itemView.context).clear(binding.reviewedProductPictureSelectableroundedimageview)
            binding.reviewedProductPictureSelectableroundedimageview.setImageDrawable(null)
        }

        binding.apply {
            //handle loading in button
            buttonSubmitAnswer.visibility = if (item.showLoadingAnswer) View.INVISIBLE else View.VISIBLE
            // showLoadingAnswer swaps the submit button and the spinner. INVISIBLE keeps the
            // button's space, so the layout does not jump.
            loadingSubmitAnswer.visibility = if (item.showLoadingAnswer) View.VISIBLE else View.INVISIBLE

            //hide or show answer button
            btnAnswer.visibility =
                if (item.answers.isNullOrEmpty() && !item.showLayoutWriteAnswer) View.VISIBLE else View.GONE
            //hide or show write answer layout
            writeAnswerLayout.visibility = if (item.showLayoutWriteAnswer) View.VISIBLE else View.GONE

            // Only the first answer's text is shown. The answer button above is VISIBLE only when
            // answers are null or empty and the write layout is closed. For example, with one
            // answer the button is GONE and the answered layout is VISIBLE.
            answeredLayout.visibility = if (item.answers.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!item.answers.isNullOrEmpty()) {
                txtAnswer.text = item.answers?.get(0)?.description
            }
            btnAnswer.setOnClickListener {
                // The flag is stored on the item so the open state survives recycling. The views
                // are also toggled here because no rebind happens.
                item.showLayoutWriteAnswer = true
                writeAnswerLayout.visible()
                btnAnswer.gone()
            }

            buttonCancelReview.setOnClickListener {
                item.showLayoutWriteAnswer = false
                writeAnswerLayout.gone()
                btnAnswer.visible()
            }

            //handle submit answer
            buttonSubmitAnswer.setOnClickListener {
                // The loading flag is set before the listener call, so a rebind during the request
                // keeps the spinner. The listener receives the typed text, the item and
                // adapterPosition so it can find the row later.
                item.showLoadingAnswer = true
                buttonSubmitAnswer.invisible()
                loadingSubmitAnswer.visible()

                customerListListener.onSubmitAnswerClick(item.id ?: "", editTextReviewText.text.toString(), item, adapterPosition)
            }
        }

    }


}
