/*
 * Shows a full-width, wrap-height progress row while the product list loads. It has no props, so
 * Epoxy only inflates the layout and runs bindView.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView

import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ListItemLoadingProgressBarBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class FreeShippingProductListLoadingRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

  private val binding = ListItemLoadingProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

  @AfterPropsSet
  fun bindView() {
    // This runs on every bind, so a recycled view goes through the visible() helper again.
    binding.root.visible()
  }
}
