/*
 * Shows one tool as an icon and a title in a wrap-sized Epoxy row, both taken from resource ids in
 * ToolUIModel, and reports clicks with that model.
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
import ir.bratera.bratera.databinding.RowToolItemBinding
import ir.bratera.bratera.product_search_component.presentation.model.ToolUIModel

@ModelView(
    autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class ComponentProductSearchToolRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: ToolUIModel

    private val binding = RowToolItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )


    @AfterPropsSet
    fun bindView() {
        binding.imgIcon.setImageResource(uiModel.iconId)
        // titleId is resolved with getString on each bind, so it must name an existing string
        // resource or binding throws.
        binding.txtTitle.setText(context.getString(uiModel.titleId))
    }

    @CallbackProp
    fun listener(listener: ((ToolUIModel) -> Unit?)?) {
        // The lambda reads uiModel at click time, so a recycled view reports the tool it currently
        // shows; null clears the handler.
        binding.root.setOnClickListener(
            if (listener == null) null else {
                ({ listener(uiModel) })
            }
        )
    }
}
