/*
 * Fills its parent with an empty search result message, setting a title and a description that are
 * both resolved from string resource ids in EmptySearchResultUIModel during Epoxy binding.
 */
package ir.bratera.bratera.product_search_component.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import ir.bratera.bratera.databinding.RowEmptySearchResultBinding
import ir.bratera.bratera.product_search_component.presentation.model.EmptySearchResultUIModel

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT,
    saveViewState = true
)
class EmptySearchResultRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: EmptySearchResultUIModel

    private val binding = RowEmptySearchResultBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @AfterPropsSet
    fun bindView() {
        // Both ids are looked up with getString on every bind, so a missing resource throws here
        // rather than when the model is built.
        binding.txtTitle.setText(context.getString(uiModel.titleId))
        binding.txtDescription.setText(context.getString(uiModel.descriptionId))
    }
}
