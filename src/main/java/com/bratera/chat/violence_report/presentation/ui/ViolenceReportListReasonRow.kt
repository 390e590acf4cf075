/*
 * A list row that Epoxy drives: it inflates its layout once, shows the bound reason's title after
 * props are set, and reports clicks by handing that same model back to an optional callback.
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
import com.bratera.chat.databinding.RowViolenceReasonBinding
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ViolenceReportListReasonRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    LinearLayout(context, attributeSet) {

    /**
     * Epoxy sets this before bindView runs; reading it earlier throws because it is lateinit.
     */
    @ModelProp
    lateinit var uiModel: ViolenceReportReasonUIModel

    private val binding: RowViolenceReasonBinding

    init {
        binding = RowViolenceReasonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setTitle(title: String) {
        binding.txtReason.text = title
    }

    @AfterPropsSet
    fun bindView() {

        setTitle(uiModel.title)

    }

    @CallbackProp
    fun listener(listener: ((single: ViolenceReportReasonUIModel) -> Unit)?) {
        // A null callback clears the click listener, so a recycled view does not keep firing the
        // previous model's handler.
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            // Register a view click listener to enable Epoxy click listeners.
            binding.root.setOnClickListener {
                // Pass back the callback param
                listener.invoke(uiModel)
            }
        }
    }
}
