/*
 * Full-size error row for the vendor product list, shown through the Epoxy model generated from
 * this view. Epoxy sets uiModel and the optional retry listener, then calls bindView, which fills
 * in the title, description, image and retry-button visibility from whichever of the two error
 * variants was supplied.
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
import com.bratera.chat.databinding.RowChatErrorBinding
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, saveViewState = true)
internal class VendorProductListErrorRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
  private val binding: RowChatErrorBinding = RowChatErrorBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  lateinit var uiModel: ErrorMessageUIModel

  /**
   * Both branches cast explicitly because uiModel is a mutable property, which Kotlin cannot
   * smart-cast after the is check.
   */
  @AfterPropsSet
  fun bindView() {
    when (uiModel) {
      is ErrorMessageUIModel.WithResourceID -> {
        (uiModel as ErrorMessageUIModel.WithResourceID).also { withResourceID ->
          if (withResourceID.titleId > 0) {
            binding.txtErrorTitle.text = context.getString(withResourceID.titleId)
          }
          if (withResourceID.descriptionId > 0) {
            binding.txtErrorDescription.text = context.getString(withResourceID.descriptionId)
          }
          if (withResourceID.imageResourceId > 0) {
            binding.imgError.setImageResource(withResourceID.imageResourceId)
          }
          if (withResourceID.tryAgainIsEnabled) {
            binding.btnTryAgain.visible()
          } else {
            binding.btnTryAgain.gone()
          }
        }
      }

      is ErrorMessageUIModel.WithString -> {
        (uiModel as ErrorMessageUIModel.WithString).also { withString ->
          binding.txtErrorTitle.text = withString.title
          // Unlike the resource branch, the title and description are always overwritten here;
          // only the image still needs a positive id.
          binding.txtErrorDescription.text = withString.description
          if (withString.imageResourceId > 0) {
            binding.imgError.setImageResource(withString.imageResourceId)
          }
          if (withString.tryAgainIsEnabled) {
            binding.btnTryAgain.visible()
          } else {
            binding.btnTryAgain.gone()
          }
        }
      }
    }
  }

  /**
   * A null listener removes the retry button's click handler rather than leaving an earlier one
   * attached.
   */
  @CallbackProp
  fun listener(listener: (() -> Unit)?) {
    if (listener == null) {
      binding.btnTryAgain.setOnClickListener(null)
    } else {
      binding.btnTryAgain.setOnClickListener {
        listener.invoke()
      }
    }
  }
}
