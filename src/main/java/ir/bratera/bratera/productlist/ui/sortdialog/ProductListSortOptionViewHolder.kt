package ir.bratera.bratera.productlist.ui.sortdialog

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemProductSortOptionBinding
import ir.bratera.bratera.productlist.vm.ProductListSortOption

/**
 * View holder for a product sort option in the sort options list.
 */
class ProductListSortOptionViewHolder(
    private val binding: ItemProductSortOptionBinding,
    private val currentSort: ProductListSortOption,
    private val listener: ProductListSortOptionsListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds a product sort option onto this view holder.
     * @param sortOption A sort item to bind.
     */
    fun bind(sortOption: ProductListSortOption) {
        with(binding) {
            txtTitle.setText(sortOption.labelResId)
            val greenColor = ContextCompat.getColor(itemView.context, R.color.colorAccent)
            // Enum entries are singletons, so this matches the chosen option whatever its
            // direction.
            if (sortOption == currentSort) {
                txtTitle.setTextColor(greenColor)
                if (sortOption.isAscending) {
                    imgIcon.setImageResource(R.drawable.ic_ascending_sort)
                } else { // descending sort
                    imgIcon.setImageResource(R.drawable.ic_descending_sort)
                }
            } else { // the sort option was not chosen
                // View holders are recycled, so an unchosen row must clear the icon and colour
                // left from a chosen one.
                imgIcon.setImageDrawable(null)
                txtTitle.setTextColor(Color.BLACK)
            }
            setupClickListener(sortOption)
        }
    }

    /**
     * Sets up an on-click listener on the item view.
     * @param sortOption The sort option that this view holder's item view represents.
     */
    private fun setupClickListener(sortOption: ProductListSortOption) {
        itemView.setOnClickListener {
            // Tapping the chosen option again flips its direction, while tapping another keeps
            // that option's last direction. The flip mutates the shared enum entry, so it must
            // happen before the listener is told.
            if (currentSort == sortOption) { // the sort option is chosen again
                if (sortOption.isAscending) {
                    sortOption.setDescending()
                } else { // the sort option is already descending
                    sortOption.setAscending()
                }
            }
            listener.onSortOptionSelected(sortOption)
        }
    }
}
