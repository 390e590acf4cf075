/*
 * Displays a wrap-sized, clickable chip for a selected tool, bound by Epoxy from a
 * SelectedToolUIModel. A click calls the listener with the model bound at the moment of the click.
 */
package ir.bratera.bratera.product_search_component.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import ir.bratera.bratera.databinding.RowSelectedToolBinding
import ir.bratera.bratera.product_search_component.presentation.model.SelectedToolUIModel

@ModelView(
    autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class ComponentProductSearchSelectedToolRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: SelectedToolUIModel

    private val binding = RowSelectedToolBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @CallbackProp
    fun listener(listener: ((SelectedToolUIModel) -> Unit?)?) {
        // Passing null removes the click handler, as Epoxy does when it unbinds callback props.
        binding.root.setOnClickListener(
            if (listener == null) null else {
                ({ listener(uiModel) })
            }
        )
    }

    @AfterPropsSet
    fun bindView() {
        // title goes straight to setText without any resource lookup here.
        binding.txtTitle.setText(uiModel.title)
    }
}
