/*
 * Shows a category's ancestry as a row of title views inside flexRoot. Assigning category rebuilds
 * the row by walking the parent chain, and the title of the category that was assigned is styled
 * bold with its arrow removed.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewSimpleProductCategoryItemBinding
import ir.bratera.bratera.product.model.ProductCategoryRepoModel

@StabilityInferred(parameters = 0)
class SimpleProductCategoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var category: ProductCategoryRepoModel? = null
        set(value) {
            // Null assignments are ignored, so the previous value and its titles stay in place.
            if (value != null) {
                field = value
                // Clearing first stops titles from repeated assignments from piling up.
                binding.flexRoot.removeAllViews()
                getTitles(category = value)
            }
        }
    private val binding: ViewSimpleProductCategoryItemBinding = ViewSimpleProductCategoryItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        init()
    }

    fun init() {

    }

    private fun removeArrowLastTitle(textView: AppCompatTextView) {
        // Zero ids clear all four compound drawables, and resetting the padding removes the gap
        // left for the arrow.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        textView.compoundDrawablePadding = 0
    }

    /**
     * Adds a title view for the category and each of its parents (root first),
     * then styles the last title and removes its arrow.
     */
    fun getTitles(category: ProductCategoryRepoModel?) {
        if (category != null) {
            val childView =
                LayoutInflater.from(context).inflate(R.layout.view_simple_product_category_item2, null, false)
            childView.findViewById<AppCompatTextView>(R.id.tvTitle).text = category.title
            // Inserting at index 0 reverses the walk: for C with parent B with parent A, the row
            // ends as A, B, C.
            binding.flexRoot.addView(childView, 0)
            getTitles(category.parent)
        } else {
            // Reached when the chain ends, where the last child is the category first passed in.
            // If no children exist, last() throws NoSuchElementException.
            val childView =
                binding.flexRoot.children.last().findViewById<AppCompatTextView>(R.id.tvTitle)
            TextViewCompat.setTextAppearance(childView, R.style.BodyBoldTextView)
            removeArrowLastTitle(childView)
        }
    }

}
