/*
 * Shows the error state of the violence reason list as a full-size row with a title, a
 * description, an image and a try-again button, filled from an ErrorMessageUIModel. Epoxy sets
 * uiModel and the listener as props, then calls bindView, which picks the model's variant and
 * copies its fields into the inflated views.
 */
package com.bratera.chat.violence_report.presentation.ui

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
class ViolenceReasonListErrorRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: ErrorMessageUIModel

    /**
     * Inflated with attach set to true, so the layout's views become children of this row once per
     * instance.
     */
    private val binding = RowChatErrorBinding.inflate(LayoutInflater.from(context), this, true)

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // Passing null clears the handler, so the button stops calling a callback set by an
        // earlier bind.
        if (listener == null) {
            binding.btnTryAgain.setOnClickListener(null)
        } else {
            binding.btnTryAgain.setOnClickListener {
                listener.invoke()
            }
        }
    }

    @AfterPropsSet
    fun bindView() {
        // A uiModel of any other subtype matches neither branch and leaves the views as they were.
        if (uiModel is ErrorMessageUIModel.WithResourceID) {
            val resourceUIModel: ErrorMessageUIModel.WithResourceID? = uiModel as? ErrorMessageUIModel.WithResourceID
            resourceUIModel?.let {
                // Ids of 0 or less are skipped and keep whatever the view showed before; e.g.
                // titleId 0 leaves the old title. The button's visibility, by contrast, is set on
                // every bind.
                if (it.titleId > 0) binding.txtErrorTitle.text = context.getString(it.titleId)
                if (it.descriptionId > 0) binding.txtErrorDescription.text = context.getString(it.descriptionId)
                if (it.imageResourceId > 0) binding.imgError.setImageResource(it.imageResourceId)
                if (it.tryAgainIsEnabled) binding.btnTryAgain.visible() else binding.btnTryAgain.gone()
            }
        } else if (uiModel is ErrorMessageUIModel.WithString) {
            val stringUIModel = uiModel as? ErrorMessageUIModel.WithString
            stringUIModel?.let {
                // Unlike the resource branch, title and description are assigned with no check, so
                // each bind replaces both texts.
                binding.txtErrorTitle.text = it.title
                binding.txtErrorDescription.text = it.description
                if (it.imageResourceId > 0) binding.imgError.setImageResource(it.imageResourceId)
                if (it.tryAgainIsEnabled) binding.btnTryAgain.visible() else binding.btnTryAgain.gone()
            }
        }
    }
}
