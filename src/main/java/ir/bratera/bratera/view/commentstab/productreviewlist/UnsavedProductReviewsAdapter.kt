package ir.bratera.bratera.view.commentstab.productreviewlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemUnsavedReviewBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.graphql.GetUnreviewdItemsQuery

class UnsavedProductReviewsAdapter :
    RecyclerView.Adapter<UnsavedProductReviewsAdapter.UnsavedReviewsViewHolder>() {
    /**
     * Replacing the list redraws every row; there is no per-item diff.
     */
    var reviewList: List<GetUnreviewdItemsQuery.UnreviewedItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Appends to a fresh copy and assigns it, so the setter runs and notifies. Existing items come
     * first, then the new ones, and duplicates are kept.
     */
    fun addReviewList(reviewList: List<GetUnreviewdItemsQuery.UnreviewedItem>) {
        val newList = mutableListOf<GetUnreviewdItemsQuery.UnreviewedItem>()
        newList.addAll(this.reviewList)
        newList.addAll(reviewList)
        this.reviewList = newList
    }

    override fun getItemCount(): Int {
        return reviewList.size
    }

    /**
     * Each holder keeps the chat listener it was given at creation.
     */
    class UnsavedReviewsViewHolder(
        private val binding: ItemUnsavedReviewBinding,
        val onChatButtonClickListener: OnChatButtonClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: GetUnreviewdItemsQuery.UnreviewedItem) {
            // Item and user may be null; every read below is null-safe.
            val item = data.item
            val user = item?.user
            binding.textUserName.text = user?.name
            binding.textOrderId.text =
                itemView.context.getString(R.string.order_id_with_placeholder, item?.id)
            binding.textOrderDate.text = Utils.getJalaliDateAndTime(data.orderPaidAt)



            // The placeholder shows while loading or when there is no avatar URL, and the image is
            // cropped to a circle.
            Glide.with(itemView.context)
                .load(user?.avatar?.url)
                .placeholder(R.drawable.ic_store_avatar_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.imageUserAvatar)

            Glide.with(itemView.context)
                .load(item?.product?.photo?.url)
                .into(binding.imageOrderImage)

            // Tapping does nothing when the user or its hashId is null.
            binding.buttonChat.setOnClickListener {
                user?.hashId?.let {
                    onChatButtonClickListener?.let { onChatButtonClickListener-> onChatButtonClickListener.onClick(it) }
                }
            }
        }
    }

    interface OnChatButtonClickListener {
        fun onClick(userHashId: String)
    }

    /**
     * Read in onCreateViewHolder, so it must be set before the first holder is created, or the
     * access throws.
     */
    private lateinit var onChatButtonClickListener: OnChatButtonClickListener

    fun setOnChatButtonClickListener(onChatButtonClickListener: OnChatButtonClickListener) {
        this.onChatButtonClickListener = onChatButtonClickListener
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: UnsavedReviewsViewHolder, position: Int) {
        holder.bind(reviewList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsavedReviewsViewHolder {
        val binding = ItemUnsavedReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnsavedReviewsViewHolder(binding, onChatButtonClickListener)
    }
}
