/*
 * Product row for the vendor list, built from its generated Epoxy model. After Epoxy sets uiModel
 * and the click listener, bindView loads the photo with Glide, writes the title, inventory and
 * formatted price, and sets the checkbox from the model's selection flag. Clicking anywhere on the
 * row hands the current uiModel to the listener.
 */
package com.bratera.chat.product_list.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.chat.R
import com.bratera.chat.databinding.RowVendorProductBinding
import com.bratera.chat.product_list.presentation.model.VendorProductUIModel
import com.bratera.chat.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = false)
internal class VendorProductListProductRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
  private val binding: RowVendorProductBinding = RowVendorProductBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  lateinit var uiModel: VendorProductUIModel

  /**
   * The same empty-photo drawable is shown while the image loads and when the load fails, and
   * results are cached on disk.
   */
  private fun setImage(photoUrl: String) {
    Glide.with(context).load(photoUrl).fitCenter()
      .placeholder(R.drawable.ic_photo_upload_empty)
      .error(R.drawable.ic_photo_upload_empty)
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .priority(Priority.NORMAL)
      .into(binding.imgProductPhoto)
  }

  private fun setSelection(isSelected: Boolean) {
    binding.checkboxSelect.isChecked = isSelected
  }

  private fun setSpecification(title: String, inventory: String, price: Int) {
    binding.txtTitle.text = title
    // The inventory count is followed by a fixed unit label.
    binding.txtInventory.text = "$inventory عدد"
    binding.txtPrice.text = Utils.getCorrectPriceString(price)
  }

  @AfterPropsSet
  fun bindView() {
    setImage(uiModel.photoUrl)
    setSpecification(uiModel.title, uiModel.inventory.toString(), uiModel.price)
    setSelection(uiModel.isSelected)
  }

  @CallbackProp
  fun listener(listener: ((VendorProductUIModel) -> Unit)?) {
    if (listener == null) {
      binding.root.setOnClickListener(null)
    } else {
      // uiModel is read at click time, so a rebound row reports its newest model, not the one
      // present when the listener was set.
      binding.root.setOnClickListener {
        listener.invoke(uiModel)
      }
    }
  }
}
