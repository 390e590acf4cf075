/*
 * Binds a paged list of saved reviews to RecyclerView rows. Each new row inflates its own item
 * binding and receives the listener given to the constructor. The diff callback lets paging
 * compare old and new lists so that only changed rows are rebound.
 */
package ir.bratera.bratera.productreviewlist.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import ir.bratera.bratera.databinding.ListItemProductReviewBinding
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel

class ProductReviewListAdapter(private val customerListListener: ReviewerListListener) :
    PagedListAdapter<SavedReviewModel.Review, ProductReviewViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onBindViewHolder(
        productReviewViewHolder: ProductReviewViewHolder,
        position: Int
    ) {
        val item: SavedReviewModel.Review? = getItem(position)
        // Paging returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        item?.let { productReviewViewHolder.bind(it) }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): ProductReviewViewHolder {
        return ProductReviewViewHolder(
            ListItemProductReviewBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ), customerListListener
        )
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SavedReviewModel.Review> =
            object : DiffUtil.ItemCallback<SavedReviewModel.Review>() {
                override fun areItemsTheSame(
                    oldItem: SavedReviewModel.Review,
                    newItem: SavedReviewModel.Review
                ): Boolean {
                    // A review with a null id never matches and is treated as a new item. For
                    // example, two ids of 5 match, but two null ids do not.
                    return oldItem.id != null && oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: SavedReviewModel.Review,
                    newItem: SavedReviewModel.Review
                ): Boolean {
                    // Rows that match by id are rebound only when equals reports that the reviews
                    // differ.
                    return oldItem == newItem
                }
            }
    }
}
