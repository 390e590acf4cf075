/*
 * Renders a full-size error state for the product list, with a retry callback. The error UI model
 * carries either resource IDs or ready strings. Epoxy sets uiModel and the listener, then calls
 * bindView. bindView copies the title, description, image and retry-button visibility into the
 * RowErrorBinding views.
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

import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.RowErrorBinding
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, saveViewState = true)
class FreeShippingProductListErrorRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

  private val binding = RowErrorBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * This is a required Epoxy prop. Reading it before Epoxy assigns it throws
   * UninitializedPropertyAccessException.
   */
  @ModelProp
  lateinit var uiModel: ErrorMessageUIModel

  @AfterPropsSet
  fun bindView() {
    when (uiModel) {
      is ErrorMessageUIModel.WithResourceID -> {
        // The explicit cast is needed because Kotlin will not smart-cast a mutable property after
        // the is check.
        with(uiModel as ErrorMessageUIModel.WithResourceID) {
          // An ID of 0 or below counts as absent. That view is left untouched and keeps what it
          // showed before.
          if (titleId > 0)
            binding.txtErrorTitle.setText(context.getString(titleId))
          if (descriptionId > 0)
            binding.txtErrorDescription.setText(context.getString(descriptionId))
          if (imageResourceId > 0)
            binding.imgError.setImageResource(imageResourceId)
          if (tryAgainIsEnabled)
            binding.btnTryAgain.visible()
          else
            binding.btnTryAgain.gone()
        }
      }
      is ErrorMessageUIModel.WithString -> {
        with(uiModel as ErrorMessageUIModel.WithString) {
          binding.txtErrorTitle.setText(title)
          binding.txtErrorDescription.setText(description)
          if (imageResourceId > 0)
            binding.imgError.setImageResource(imageResourceId)
          if (tryAgainIsEnabled)
            binding.btnTryAgain.visible()
          else
            binding.btnTryAgain.gone()
        }
      }
    }
  }

  @CallbackProp
  fun listener(listener: (() -> Unit)?) {
    // Epoxy passes null when the callback is cleared, for example on unbind. In that case the
    // click listener is removed instead of keeping an old lambda.
    if (listener == null) {
      binding.btnTryAgain.setOnClickListener(null)
    } else {
      binding.btnTryAgain.setOnClickListener { listener.invoke() }
    }
  }
}
