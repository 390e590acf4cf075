/*
 * Binds each unreviewed sold item to a row showing the buyer's name and avatar, the order id, the
 * paid date and the product photo. The fragment either swaps the whole list through reviewList or
 * adds a page through addReviewList, and each row's chat button reports the buyer's hash id back
 * through the constructor callback.
 */
package ir.bratera.bratera.productreviewlist.ui.unsaved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemUnsavedReviewBinding
import ir.bratera.bratera.misc.Utils

/**
 * Rows of sold items that have no review yet: buyer, order id and date, product picture, and a
 * chat button that hands the buyer's hash id to [onChatButtonClick].
 */
class UnsavedProductReviewsAdapter(private val onChatButtonClick: (userHashId: String) -> Unit) :
    RecyclerView.Adapter<UnsavedProductReviewsAdapter.UnsavedReviewsViewHolder>() {

    /**
     * Every assignment redraws all rows through notifyDataSetChanged, including the assignment
     * made by addReviewList.
     */
    var reviewList: List<UnsavedReviewModel.UnreviewedItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Appends a page after the rows already shown. */
    fun addReviewList(page: List<UnsavedReviewModel.UnreviewedItem>) {
        // A new list is built rather than the old one changed. For example, 20 shown plus a page
        // of 20 gives 40 rows.
        reviewList = reviewList + page
    }

    override fun getItemCount(): Int = reviewList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsavedReviewsViewHolder =
        UnsavedReviewsViewHolder(ItemUnsavedReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UnsavedReviewsViewHolder, position: Int) {
        holder.bind(reviewList[position])
    }

    inner class UnsavedReviewsViewHolder(private val binding: ItemUnsavedReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UnsavedReviewModel.UnreviewedItem) {
            val item = data.item
            val user = item?.user
            binding.textUserName.text = user?.name
            binding.textOrderId.text = itemView.context.getString(R.string.order_id_with_placeholder, item?.id)
            // The paid date is converted with Utils.getJalaliDateAndTime. When it is missing, the
            // text is set to null and the view shows nothing.
            binding.textOrderDate.text = data.orderPaidAt?.let { Utils.getJalaliDateAndTime(it) }

            // The avatar is cropped to a circle and uses a placeholder while loading. The product
            // photo below it has neither.
            Glide.with(itemView.context)
                .load(user?.avatar?.url)
                .placeholder(R.drawable.ic_store_avatar_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.imageUserAvatar)
            Glide.with(itemView.context)
                .load(item?.product?.photo?.url)
                .into(binding.imageOrderImage)

            // Tapping does nothing when the buyer's hash id is unknown.
            binding.buttonChat.setOnClickListener { user?.hashId?.let(onChatButtonClick) }
        }
    }
}
