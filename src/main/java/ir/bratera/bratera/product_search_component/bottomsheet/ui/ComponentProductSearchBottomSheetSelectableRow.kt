/*
 * Draws one checkable row of the bottom sheet as an Epoxy model view that inflates its layout into
 * itself when constructed. Epoxy sets uiModel, then calls bindView to show the title and a checked
 * or unchecked icon; listener ties a row click to the bound model.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.RowSelectableItemBinding
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ComponentProductSearchBottomSheetSelectableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Must be set before bindView runs or a click fires, since reading an unset lateinit property
     * throws.
     */
    @ModelProp
    lateinit var uiModel: SelectableRowUIModel

    private val binding: RowSelectableItemBinding =
        RowSelectableItemBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun bindView() {
        binding.txtTitle.text = uiModel.title
        if (uiModel.isSelected)
            binding.imgSelect.setImageResource(R.drawable.ic_checkbox_rebrand_checked)
        else
            binding.imgSelect.setImageResource(R.drawable.ic_checkbox_rebrand_unchecked)
    }

    @CallbackProp
    fun listener(listener: ((SelectableRowUIModel) -> Unit)?) {
        if (listener == null) {
            // A null callback clears the handler, so a reused view keeps no earlier click action.
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener {
                // Reads uiModel at click time, so the click reports the model bound at that
                // moment.
                listener.invoke(uiModel)
            }
        }
    }
}
