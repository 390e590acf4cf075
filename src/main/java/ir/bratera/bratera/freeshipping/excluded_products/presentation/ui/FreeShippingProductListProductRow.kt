/*
 * Displays one product as a clickable row with a photo, title, formatted price and a checkbox icon
 * for its selection state. Epoxy sets uiModel and the click callback, then bindView does the work.
 * It loads the photo through Glide, writes the title and price, and picks the checkbox drawable.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import ir.bratera.bratera.R
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.databinding.RowFreeShippingProductBinding
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class FreeShippingProductListProductRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

  private val binding = RowFreeShippingProductBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  lateinit var uiModel: FreeShippingProductUIModel

  private fun setImage(photoUrl: String) {
    // The placeholder shows while loading, and the same icon replaces a failed load. fitCenter
    // scales the image, then RoundedCorners(10) rounds its corners by 10 pixels.
    Glide.with(context)
      .load(photoUrl)
      .fitCenter()
      .transform(RoundedCorners(10))
      .placeholder(R.drawable.ic_product_12dp)
      .error(R.drawable.ic_product_12dp)
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .priority(Priority.NORMAL)
      .into(binding.imgProductPhoto)
  }

  private fun setSelection(isSelected: Boolean) {
    if (uiModel.isSelected)
      binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_ticked)
    else
      binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
  }

  private fun setSpecification(title: String, price: Long) {
    binding.txtTitle.setText(title)
    // Turning the raw Long price into display text is left to PriceUtils.
    binding.txtPrice.setText(PriceUtils.getCorrectPriceString(price))
  }

  @AfterPropsSet
  fun bindView() {
    setImage(uiModel.photoUrl)
    setSpecification(uiModel.title, uiModel.price)
    setSelection(uiModel.isSelected)
  }

  @CallbackProp
  fun listener(listener: ((FreeShippingProductUIModel) -> Unit)?) {
    if (listener == null) {
      binding.root.setOnClickListener(null)
    } else {
      // uiModel is read when the click happens. After a rebind, the callback therefore receives
      // the newly bound product.
      binding.root.setOnClickListener { listener.invoke(uiModel) }
    }
  }
}
