/*
 * Binds one category row by setting its title, an optional line of subcategory titles, and a click
 * handler that reports the item and its position to the listener.
 */
package ir.bratera.bratera.producteditor

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ListItemCategoryBinding
import ir.bratera.bratera.product.model.ProductCategoryModel

class CategoryListViewHolder(private val binding: ListItemCategoryBinding, var listener: CategoryAdapter.CategoryListListener?) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ProductCategoryModel, showSubCategory:Boolean, position: Int) {

        binding.textTitleCategory.text = item.title

        // The text is reset and hidden before anything else because holders are reused, and
        // otherwise a previous item's subcategories could remain.
        var subCategoryTitle = ""
        binding.textTitleSubCategories.text = subCategoryTitle
        binding.textTitleSubCategories.gone()
        if (showSubCategory){
            if (item.children.isNotEmpty()) {
                binding.textTitleSubCategories.visible()
                // Titles are joined with "، " and the last one ends with ".", so children A and B
                // give "A، B.". The last child is found by equality, so an earlier child equal to
                // it also gets a period.
                item.children.forEach { subs ->
                    subCategoryTitle +=
                        if (subs == item.children.last())
                            subs.title + "."
                        else
                            subs.title + "، "
                }
                binding.textTitleSubCategories.text = subCategoryTitle
            }
        }else{
            binding.textTitleSubCategories.gone()
        }
        // The listener is set again on every bind, so the callback captures the item and position
        // of the current binding.
        binding.root.setOnClickListener{
            listener?.onCategoryClick(item, position)
        }
    }
}
