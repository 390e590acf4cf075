/*
 * Epoxy view that shows an applied quick access filter chip with a remove icon. Epoxy sets uiModel
 * and both callbacks, then calls bindView after all props are set to show the title. A tap on the
 * remove icon goes to removeClickListener, while a tap on the root view goes to rootClickListener.
 * Each callback receives the uiModel bound when the tap happens.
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

import ir.bratera.bratera.databinding.RowQuickAccessFilterSelectedBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ProductListQuickAccessFilterSelectedRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: QuickAccessFilterUIModel

    private val binding =
        RowQuickAccessFilterSelectedBinding.inflate(LayoutInflater.from(context), this, true)

    @CallbackProp
    fun removeClickListener(listener: ((QuickAccessFilterUIModel) -> Unit)?) {
        // Passing null detaches the icon's listener, so a recycled view does not call an old
        // callback.
        binding.imgRemove.setOnClickListener(listener?.let {
            View.OnClickListener {
                listener(uiModel)
            }
        })
    }

    @CallbackProp
    fun rootClickListener(listener: ((QuickAccessFilterUIModel) -> Unit)?) {
        // A null callback clears the root listener in the same way as the remove icon.
        binding.root.setOnClickListener(listener?.let {
            View.OnClickListener {
                listener(uiModel)
            }
        })
    }

    @AfterPropsSet
    fun bindView() {
        // The title is resolved as a string resource id, and a null title leaves the text empty.
        binding.txtTitle.text = uiModel.title?.let { resources.getString(it.toInt()) }
    }
}
