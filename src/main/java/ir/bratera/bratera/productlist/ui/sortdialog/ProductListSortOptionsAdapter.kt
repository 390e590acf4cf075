package ir.bratera.bratera.productlist.ui.sortdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemProductSortOptionBinding
import ir.bratera.bratera.productlist.vm.ProductListSortOption

/**
 * Adapter class for rendering product sort options.
 * @param currentSortOption The current sort option chosen.
 * @param listener An event listener for choosing a sort option.
 */
class ProductListSortOptionsAdapter(
    private val currentSortOption: ProductListSortOption,
    private val listener: ProductListSortOptionsListener,
) : RecyclerView.Adapter<ProductListSortOptionViewHolder>() {

    /**  Array of all product sort options. */
    private val sortOptions = ProductListSortOption.values()

    /**
     * Positions follow the enum's declaration order, so 0 is NAME and 1 is ORDER.
     */
    override fun onBindViewHolder(viewHolder: ProductListSortOptionViewHolder, i: Int) {
        viewHolder.bind(sortOptions[i])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductListSortOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductSortOptionBinding.inflate(inflater, parent, false)
        // Every holder shares the sort captured when the adapter was built. A later change is not
        // shown until a new adapter is made.
        return ProductListSortOptionViewHolder(
            binding = binding,
            currentSort = currentSortOption,
            listener = listener
        )
    }

    override fun getItemCount(): Int = sortOptions.size
}
