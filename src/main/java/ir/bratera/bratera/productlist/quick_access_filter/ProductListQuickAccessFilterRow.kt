/*
 * Epoxy view that shows one tappable quick access filter chip. Epoxy sets uiModel and the click
 * callback, then calls bindView once all props are set to fill in the title. The click listener
 * reads uiModel only when tapped, so it always reports the model bound at that moment.
 */
package ir.bratera.bratera.productlist.quick_access_filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

import ir.bratera.bratera.databinding.RowQuickAccessFilterBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ProductListQuickAccessFilterRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Must be set before bindView or a click runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @ModelProp
    lateinit var uiModel: QuickAccessFilterUIModel

    private val binding = RowQuickAccessFilterBinding.inflate(LayoutInflater.from(context), this, true)

    @CallbackProp
    fun listener(listener: ((QuickAccessFilterUIModel) -> Unit)?) {
        // A null callback clears the root's listener, so a reused view keeps no earlier callback.
        binding.root.setOnClickListener(listener?.let {
            View.OnClickListener {
                listener(uiModel)
            }
        })
    }

    @AfterPropsSet
    fun bindView() {
        // title is a string resource id; a null title sets the text to null.
        binding.txtTitle.text = uiModel.title?.let { resources.getString(it.toInt()) }
    }
}
