/*
 * Shows a full-size empty-state message in an Epoxy list. Once Epoxy sets uiModel, bindView looks
 * up its descriptionId string resource and puts the text into the description view.
 */
package ir.bratera.bratera.product_search_component.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import ir.bratera.bratera.databinding.RowEmptyListBinding
import ir.bratera.bratera.product_search_component.presentation.model.EmptyListUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, saveViewState = true)
class ComponentProductSearchEmptyListRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: EmptyListUIModel

    private val binding: RowEmptyListBinding =
        RowEmptyListBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    @AfterPropsSet
    fun bindView() {
        // descriptionId must name an existing string resource; Android's getString throws
        // Resources.NotFoundException otherwise, for example for an ID of 0.
        binding.txtDescription.text = context.getString(uiModel.descriptionId)
    }
}
