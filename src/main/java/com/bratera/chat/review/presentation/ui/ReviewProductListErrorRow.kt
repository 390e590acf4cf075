/*
 * Shows an error state as an Epoxy row. Epoxy sets uiModel and the try-again callback on this
 * view, then calls bindView, which copies the title, description, image and button visibility from
 * whichever of the two error model kinds was passed. Resource-based models are resolved through
 * the view's Context, while string-based ones are shown as given.
 */
package com.bratera.chat.review.presentation.ui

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

/**
 * The row fills its parent in both directions, and Epoxy saves and restores this view's state
 * across recycling.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, saveViewState = true)
class ReviewProductListErrorRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: ErrorMessageUIModel

    /**
     * Inflating with attachToRoot true makes the error layout a child of this LinearLayout itself.
     */
    private val binding: RowChatErrorBinding =
        RowChatErrorBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun bindView() {
        // A uiModel of any other kind leaves every child view unchanged.
        if (uiModel is ErrorMessageUIModel.WithResourceID) {
            (uiModel as? ErrorMessageUIModel.WithResourceID)?.let { uiModel ->
                if (uiModel.titleId > 0)
                    // An id of zero or below skips the update, so the view keeps whatever text or
                    // image it showed before.
                    binding.txtErrorTitle.text = context.getString(uiModel.titleId)
                if (uiModel.descriptionId > 0)
                    binding.txtErrorDescription.text = context.getString(uiModel.descriptionId)
                if (uiModel.imageResourceId > 0)
                    binding.imgError.setImageResource(uiModel.imageResourceId)
                // The button is visible only when retry is enabled and is otherwise hidden with
                // gone.
                when (uiModel.tryAgainIsEnabled) {
                    true -> {
                        binding.btnTryAgain.visible()
                    }
                    false -> {
                        binding.btnTryAgain.gone()
                    }
                }
            }
        } else if (uiModel is ErrorMessageUIModel.WithString) {
            (uiModel as? ErrorMessageUIModel.WithString)?.let { uiModel ->
                binding.txtErrorTitle.text = uiModel.title
                // Unlike the resource branch, the title just above and this description are set
                // with no check, even when empty.
                binding.txtErrorDescription.text = uiModel.description
                if (uiModel.imageResourceId > 0)
                    binding.imgError.setImageResource(uiModel.imageResourceId)
                when (uiModel.tryAgainIsEnabled) {
                    true -> {
                        binding.btnTryAgain.visible()
                    }
                    false -> {
                        binding.btnTryAgain.gone()
                    }
                }
            }
        }
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // A null callback clears the button's click listener, and a non-null one is invoked on
        // each tap.
        if (listener == null) binding.btnTryAgain.setOnClickListener(
            null
        ) else binding.btnTryAgain.setOnClickListener { listener() }
    }
}
