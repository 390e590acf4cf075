/*
 * A display-only Epoxy row that inflates its layout once and, after props are set, fills the title
 * and comment text from the bound model; it takes no click callback.
 */
package com.bratera.chat.violence_report.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.chat.databinding.RowViolenceReportRegisteredBinding
import com.bratera.chat.violence_report.presentation.model.SendViolenceReportUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ViolenceReportSentRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: SendViolenceReportUIModel

    private val binding: RowViolenceReportRegisteredBinding

    init {
        // Passing true attaches the inflated layout under this LinearLayout, so the binding's
        // views become the row's children.
        binding = RowViolenceReportRegisteredBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setTitleAndComment(title: String, comment: String) {
        binding.txtTitle.text = title
        binding.txtComment.text = comment
    }

    @AfterPropsSet
    fun bindView() {

        // Runs after each prop update, so both texts are rewritten whenever Epoxy rebinds a
        // recycled view.
        setTitleAndComment(uiModel.title, uiModel.comment)

    }

}
