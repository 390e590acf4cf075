/*
 * Renders a full-size error state for the chat search list as an Epoxy model view. bindView
 * branches on the ErrorMessageUIModel variant: one carries string and image resource IDs resolved
 * through the context, and the other carries ready text. Both variants set the image and the
 * try-again button visibility. The listener callback is attached to the try-again button only, not
 * to the whole row.
 */
package com.bratera.chat.search.presentation.ui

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

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT,
    saveViewState = true
)
class ChatErrorRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    private val binding = RowChatErrorBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    lateinit var uiModel: ErrorMessageUIModel

    @AfterPropsSet
    fun bindView() {
        when (uiModel) {
            is ErrorMessageUIModel.WithResourceID -> {
                (uiModel as? ErrorMessageUIModel.WithResourceID)?.let {
                    // An ID of zero or less is skipped, leaving the view's current content. For
                    // example, titleId 0 keeps whatever title the view already shows, which on a
                    // reused view may be the previous model's.
                    if (it.titleId > 0) binding.txtErrorTitle.text = context.getString(it.titleId)
                    if (it.descriptionId > 0) binding.txtErrorDescription.text =
                        context.getString(it.descriptionId)
                    if (it.imageResourceId > 0) binding.imgError.setImageResource(it.imageResourceId)
                    if (it.tryAgainIsEnabled) binding.btnTryAgain.visible() else binding.btnTryAgain.gone()
                }
            }
            is ErrorMessageUIModel.WithString -> {
                (uiModel as? ErrorMessageUIModel.WithString)?.let {
                    // This variant always overwrites both texts, but the image is still updated
                    // only for a positive resource ID.
                    binding.txtErrorTitle.text = it.title
                    binding.txtErrorDescription.text = it.description
                    if (it.imageResourceId > 0) binding.imgError.setImageResource(it.imageResourceId)
                    if (it.tryAgainIsEnabled) binding.btnTryAgain.visible() else binding.btnTryAgain.gone()
                }

            }
        }
    }

    /**
     * Null detaches the try-again click handler; otherwise each tap invokes the callback.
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
