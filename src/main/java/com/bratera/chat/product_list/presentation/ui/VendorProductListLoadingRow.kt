/*
 * Full-width loading row that inflates a progress-bar layout. Its bindView runs after Epoxy sets
 * the props and makes the inflated root visible; the row takes no props of its own.
 */
package com.bratera.chat.product_list.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.bratera.chat.databinding.ListItemLoadingProgressBarBinding
import com.bratera.chat.util.extension.visible

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
internal class VendorProductListLoadingRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
  private val binding: ListItemLoadingProgressBarBinding = ListItemLoadingProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

  @AfterPropsSet
  fun bindView() {
    binding.root.visible()
  }
}
