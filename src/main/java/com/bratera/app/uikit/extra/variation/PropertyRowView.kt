/*
 * Renders one variation property as a title above a nested Epoxy list of its values. After the
 * model and callback are set, bindView fills the title and rebuilds the child rows, each
 * forwarding taps through the stored listener field.
 */
package com.bratera.app.uikit.extra.variation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.app.uikit.databinding.ProductVariationPropertyRowBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class PropertyRowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    @ModelProp
    lateinit var uiModel: PropertyRowUIModel

    private val binding =
        ProductVariationPropertyRowBinding.inflate(LayoutInflater.from(context), this, true)

    var valueRowListener: ((VariationUIModel.PropertyValue) -> Unit)? = null

    @AfterPropsSet
    fun bindView() {
        // The title comes from the first entry only, so an empty propertyValueList throws here;
        // the property titles of later entries are not read.
        binding.txtPropertyTitle.text =
            uiModel.propertyValueList[0].property.title

        binding.recyclerVariationValue.withModels {
            uiModel.propertyValueList.forEach {
                // Each child row is keyed by its value id, which lets Epoxy match rows across
                // rebuilds.
                ValueRowViewModel_()
                    .id(it.value.id)
                    .uiModel(it)
                    .rowListener {
                        // The field is read at tap time, so a listener set after the rows were
                        // built still receives the tap.
                        valueRowListener?.invoke(it)
                    }
                    .addTo(this@withModels)
            }
        }
    }

    @CallbackProp
    fun rowListener(listener: ((VariationUIModel.PropertyValue) -> Unit)?) {
        valueRowListener = listener
    }
}
