/*
 * Inflates a fixed price-help layout into this ConstraintLayout when it is constructed. Its init()
 * does nothing, so the view is purely static.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.R

@StabilityInferred(parameters = 0)
class SimpleProductPriceHelpView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context).inflate(R.layout.view_simple_product_price_help, this, true)
    init()
  }

  fun init() {

  }
}
