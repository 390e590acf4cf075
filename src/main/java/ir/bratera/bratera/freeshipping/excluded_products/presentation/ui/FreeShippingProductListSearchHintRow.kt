/*
 * Shows a full-size search-hint row for the product list. It has no props, so Epoxy inflates the
 * hint layout and calls bindView.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView

import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.RowSearchHintBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, saveViewState = true)
class FreeShippingProductListSearchHintRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

  /**
   * Passing true attaches the inflated hint layout as a child of this LinearLayout. Epoxy sizes
   * that LinearLayout to fill its parent.
   */
  private val binding = RowSearchHintBinding.inflate(LayoutInflater.from(context), this, true)

  @AfterPropsSet
  fun bindView() {
    binding.root.visible()
  }
}
