/*
 * Shows a full-size error screen inside an Epoxy list, with a title, description, image and a
 * try-again button. Epoxy sets the uiModel prop first, and then bindView fills the views from
 * whichever of the two handled error variants it holds. The listener callback prop only wires the
 * try-again button. Whether that button can be seen is decided in bindView.
 */
package com.bratera.chat.consent.presentation.ui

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
class ConsentOrderListErrorRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: ErrorMessageUIModel

    private val binding: RowChatErrorBinding = RowChatErrorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @AfterPropsSet
    fun bindView() {
        // Only the WithResourceID and WithString variants are handled. Any other subtype leaves
        // every view showing what it showed before.
        if (uiModel is ErrorMessageUIModel.WithResourceID) {
            (uiModel as ErrorMessageUIModel.WithResourceID?)?.let { model ->
                if (model.titleId > 0) {
                    binding.txtErrorTitle.text = context.getString(model.titleId)
                }
                if (model.descriptionId > 0) {
                    binding.txtErrorDescription.text = context.getString(model.descriptionId)
                }
                if (model.imageResourceId > 0) {
                    binding.imgError.setImageResource(model.imageResourceId)
                }

                // Visibility is set on every bind in both branches, so a reused view never keeps a
                // button state from an older model.
                if (model.tryAgainIsEnabled) {
                    binding.btnTryAgain.visible()
                } else {
                    binding.btnTryAgain.gone()
                }
            }
        } else if (uiModel is ErrorMessageUIModel.WithString) {
            (uiModel as ErrorMessageUIModel.WithString?)?.let { model ->
                binding.txtErrorTitle.text = model.title
                // Unlike the resource branch, title and description are always overwritten here,
                // even when the strings are empty.
                binding.txtErrorDescription.text = model.description
                if (model.imageResourceId > 0) {
                    binding.imgError.setImageResource(model.imageResourceId)
                }

                if (model.tryAgainIsEnabled) {
                    binding.btnTryAgain.visible()
                } else {
                    binding.btnTryAgain.gone()
                }
            }
        }
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // Passing null clears the click listener, so a reused view stops calling a callback from
        // an earlier model.
        if (listener == null) {
            binding.btnTryAgain.setOnClickListener(null)
        } else {
            binding.btnTryAgain.setOnClickListener {
                listener.invoke()
            }
        }
    }
}
