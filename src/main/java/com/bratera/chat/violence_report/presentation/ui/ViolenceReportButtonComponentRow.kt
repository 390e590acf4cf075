/*
 * Shows one violence report component: an optional description and sub-description above up to two
 * buttons, each styled as filled or outlined. Epoxy sets uiModel and the listener, then calls
 * bindView, which hides blank texts and lets setupButtons choose a layout from the number of
 * buttons. Clicks go back through the listener with the component's id and the clicked button's
 * model. Both values are read from uiModel at click time, so a rebind with a new uiModel changes
 * what a later click reports without reattaching the handlers.
 */
package com.bratera.chat.violence_report.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.chat.R
import com.bratera.chat.databinding.RowViolenceReportButtonsBinding
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import com.bratera.chat.violence_report.presentation.model.ViolenceReportButtonVariant
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonButtonUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ViolenceReportButtonComponentRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: ViolenceReportComponentUIModel

    private val binding = RowViolenceReportButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * uiModel is not read when this is called. The click lambdas read uiModel when clicked, not
     * when they are attached.
     */
    @CallbackProp
    fun listener(listener: ((buttonId: Int, model: ViolenceReportReasonButtonUIModel) -> Unit)?) {
        // A null listener clears both handlers, so neither button keeps a callback from an earlier
        // bind.
        if (listener == null) {
            binding.btnFirst.setOnClickListener(null)
            binding.btnSecond.setOnClickListener(null)
        } else {
            // Both buttons always get a listener. setupButtons hides a button that has no entry.
            binding.btnFirst.setOnClickListener {
                uiModel.buttons.firstOrNull()?.let { listener.invoke(
                    uiModel.id,
                    it
                ) }
            }
            binding.btnSecond.setOnClickListener {
                // With only one entry, getOrNull(1) returns null, so a click on btnSecond does
                // nothing instead of throwing.
                uiModel.buttons.getOrNull(1)?.let { listener.invoke(
                    uiModel.id,
                    it
                ) }
            }
        }
    }

    @AfterPropsSet
    fun bindView() {
        // uiModel is lateinit, so this relies on Epoxy setting the prop before calling the
        // AfterPropsSet method. Reading it earlier throws.
        setTitleAndDescriptions(uiModel.description, uiModel.subDescription)
        setupButtons(uiModel.buttons)
    }

    private fun setTitleAndDescriptions(description: String, subDescription: String) {
        // isBlank counts whitespace-only text as blank, so a description of "  " hides the view.
        // The text is set before the view is made visible.
        if (description.isBlank()) binding.txtDescription.gone() else {
            binding.txtDescription.text = description
            binding.txtDescription.visible()
        }
        if (subDescription.isBlank()) binding.txtSubDescription.gone() else {
            binding.txtSubDescription.text = subDescription
            binding.txtSubDescription.visible()
        }
    }

    private fun setupButtons(buttons: List<ViolenceReportReasonButtonUIModel>) {
        // One button shows only btnFirst, and two show both with the spacer between them. Any
        // other count, 0 or 3 and more, falls to else and hides every button, so a list of three
        // shows none rather than the first two.
        when (buttons.size) {
            1 -> {
                val reportButtonRowUIModel = buttons.first()
                binding.btnFirst.visible()
                binding.btnSecond.gone()
                binding.spcButtons.gone()
                binding.btnFirst.text = reportButtonRowUIModel.title
                when (reportButtonRowUIModel.variant) {
                    ViolenceReportButtonVariant.Filled -> {
                        // Background and text color are both set on every bind. Because the row is
                        // reused, setting only one would leave the other from a previously bound
                        // model.
                        binding.btnFirst.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_filled, null)
                        binding.btnFirst.setTextColor(Color.WHITE)
                    }
                    ViolenceReportButtonVariant.OutLined -> {
                        binding.btnFirst.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_outlined, null)
                        binding.btnFirst.setTextColor(Color.parseColor("#FF6C40"))
                    }
                }
            }
            2 -> {
                val firstButtonUIModel = buttons.first()
                val secondButtonUIModel = buttons[1]
                // spcButtons is visible only in this case. The single-button and empty cases hide
                // it.
                binding.spcButtons.visible()
                binding.btnFirst.visible()
                binding.btnSecond.visible()
                binding.btnFirst.text = firstButtonUIModel.title
                binding.btnSecond.text = secondButtonUIModel.title
                when (firstButtonUIModel.variant) {
                    ViolenceReportButtonVariant.Filled -> {
                        binding.btnFirst.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_filled, null)
                        binding.btnFirst.setTextColor(Color.WHITE)
                    }
                    ViolenceReportButtonVariant.OutLined -> {
                        binding.btnFirst.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_outlined, null)
                        binding.btnFirst.setTextColor(Color.parseColor("#FF6C40"))
                    }
                }
                when (secondButtonUIModel.variant) {
                    ViolenceReportButtonVariant.Filled -> {
                        binding.btnSecond.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_filled, null)
                        binding.btnSecond.setTextColor(Color.WHITE)
                    }
                    ViolenceReportButtonVariant.OutLined -> {
                        binding.btnSecond.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_outlined, null)
                        // In this branch the outlined text color comes from the chat_primary_color
                        // resource, while the outlined first button above uses a color literal.
                        binding.btnSecond.setTextColor(ResourcesCompat.getColor(resources, R.color.chat_primary_color, null))
                    }
                }
            }
            else -> {
                // Hiding all three views here also clears any buttons shown by a previous bind of
                // this reused view.
                binding.spcButtons.gone()
                binding.btnFirst.gone()
                binding.btnSecond.gone()
            }
        }
    }
}
