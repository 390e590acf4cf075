/*
 * Renders a report row as an Epoxy model view, showing a title and a comment-box hint from the
 * bound UI model's first input. Epoxy sets the model and callbacks, then calls bindView, which
 * fills the text. The submit button reports the model's id, and comment edits are passed to the
 * text callback.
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
import com.bratera.chat.databinding.RowViolenceReportEnterReasonBinding
import com.bratera.chat.util.Utils
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ViolenceReportEnterReasonRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflating with attachToParent true places the layout's views directly inside this
     * LinearLayout.
     */
    private val binding: RowViolenceReportEnterReasonBinding =
        RowViolenceReportEnterReasonBinding.inflate(LayoutInflater.from(context), this, true)


    @ModelProp
    lateinit var uiModel: ViolenceReportComponentUIModel

    private fun setTitleAndHint(title: String, hint: String) {
        binding.txtTitle.text = title
        binding.edtxtComment.hint = hint
    }

    @CallbackProp
    fun btnListener(listener: ((id: Int) -> Unit)?) {
        if (listener == null) binding.btnSubmit.setOnClickListener(null)
        else binding.btnSubmit.setOnClickListener {
            // The id is read when the click happens, so the click reports the model bound most
            // recently.
            listener.invoke(uiModel.id)
        }
    }

    @CallbackProp
    fun txtListener(listener: ((text: String) -> Unit)?) {
        listener?.let {
            Utils.setOnTextChangeListener(binding.edtxtComment) {
                listener(it)
            }
        }
    }

    @AfterPropsSet
    fun bindView() {
        // Only the first input is shown; if inputs is empty, the title and hint keep whatever they
        // last held.
        val uiModelItem = uiModel.inputs.firstOrNull()
        uiModelItem?.let {
            setTitleAndHint(it.title, it.hint)
        }
    }
}
