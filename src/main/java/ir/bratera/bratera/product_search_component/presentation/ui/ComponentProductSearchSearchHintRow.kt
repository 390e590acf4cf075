/*
 * Shows a hint message that fills its parent in the search list as an Epoxy model view, taking the
 * text from a string resource id in SearchHintUIModel.
 */
package ir.bratera.bratera.product_search_component.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import ir.bratera.bratera.databinding.RowSearchHintBinding
import ir.bratera.bratera.product_search_component.presentation.model.SearchHintUIModel

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT,
    saveViewState = true
)
class ComponentProductSearchSearchHintRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: SearchHintUIModel

    private val binding = RowSearchHintBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @AfterPropsSet
    fun bindView() {
        // descriptionId is resolved with getString on each bind, so it must name an existing
        // string resource or binding throws.
        binding.txtDescription.setText(context.getString(uiModel.descriptionId))
    }
}
