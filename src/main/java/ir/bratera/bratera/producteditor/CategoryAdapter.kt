/*
 * Shows product categories in a RecyclerView and lets callers narrow them with a text filter. Two
 * lists are kept. listItem is what is displayed, and setData or publishResults replace it.
 * filterItem is the pool that searches run against, and only setFilterItems fills it. Until
 * setFilterItems has been called, a non-empty query matches nothing. Clicks are passed through
 * each view holder to the CategoryListListener.
 */
package ir.bratera.bratera.producteditor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ListItemCategoryBinding
import ir.bratera.bratera.product.model.ProductCategoryModel
import java.util.ArrayList
import java.util.Locale

class CategoryAdapter(private val listener: CategoryListListener) : RecyclerView.Adapter<CategoryListViewHolder>(),
    Filterable {
    private var listItem: List<ProductCategoryModel> = ArrayList()
    private var filterItem: List<ProductCategoryModel> = ArrayList()
    private var showSubCategory = true

    fun setData(data: List<ProductCategoryModel>) {
        listItem = data
        notifyDataSetChanged()
    }

    /**
     * Passing needNotify as false changes the flag without rebinding, so rows already on screen
     * keep their old look until they are bound again.
     */
    fun showSubCategory(state: Boolean, needNotify: Boolean) {
        showSubCategory = state
        if (needNotify) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: CategoryListViewHolder, position: Int) {
        // A position past the end of listItem is skipped, and the holder keeps whatever it showed
        // before.
        if (listItem.size > position) {
            holder.bind(listItem[position], showSubCategory, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder {
        val binding = ListItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryListViewHolder(binding, listener)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val text = charSequence.toString()
                // An empty query returns the list that is displayed now, and does not rebuild it
                // from filterItem.
                var filtered: List<ProductCategoryModel> = listItem
                if (text.isNotEmpty()) {
                    val modifiedList: MutableList<ProductCategoryModel> = java.util.ArrayList()
                    for (model in filterItem) {
                        // Matching is a substring test. It is case-insensitive under the default
                        // locale, with a second check on the raw query. For example, "sh" matches
                        // a title of "Shoes".
                        if (model.title.lowercase(Locale.getDefault())
                                .contains(
                                    text.lowercase(
                                        Locale.getDefault()
                                    )
                                )
                            || model.title.contains(charSequence)
                        ) {
                            // This clears children on the model object in filterItem itself, so
                            // matched categories later bind with no subcategory line.
                            model.children = listOf()
                            modifiedList.add(model)
                        }
                    }
                    filtered = modifiedList
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(charSequence: CharSequence, results: FilterResults) {
                try {
                    // If the values are not an ArrayList, the cast throws. The exception is
                    // swallowed and the displayed list stays as it was.
                    listItem = results.values as ArrayList<ProductCategoryModel>
                    notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    fun setFilterItems(data: List<ProductCategoryModel>) {
        filterItem = data
    }

    interface CategoryListListener {
        fun onCategoryClick(productCategory: ProductCategoryModel, position: Int)
    }
}
