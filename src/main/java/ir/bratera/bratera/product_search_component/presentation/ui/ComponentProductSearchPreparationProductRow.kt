/*
 * Renders a selectable product row that shows preparation days instead of stock. Epoxy sets
 * uiModel and the optional click callback, then bindView loads the photo with Glide. It then
 * writes the title, formatted price and preparation-day text and picks the ticked or empty
 * checkbox icon. A tap passes the currently bound model to the callback.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ir.bratera.bratera.R
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.databinding.RowComponentSearchProductPreparationDaysBinding
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ComponentProductSearchPreparationProductRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Because it is lateinit, Epoxy must set this before bindView runs or a click reads it;
     * earlier access throws UninitializedPropertyAccessException.
     */
    @ModelProp
    lateinit var uiModel: ComponentProductSearchProductUIModel.PreparationDay

    /**
     * Inflating with attachToParent set to true adds the layout as a child of this LinearLayout
     * during construction.
     */
    private val binding: RowComponentSearchProductPreparationDaysBinding =
        RowComponentSearchProductPreparationDaysBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    @CallbackProp
    fun listener(listener: ((ComponentProductSearchProductUIModel.PreparationDay) -> Unit)?) {
        // A null callback, which Epoxy supplies on unbind, clears the row's click handler.
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            // The lambda reads uiModel at click time, not when the listener is set, so the order
            // in which props are set within a bind does not matter.
            binding.root.setOnClickListener { listener.invoke(uiModel) }
        }
    }

    private fun setImage(photoUrl: String) {
        // The same empty-photo drawable stands in during loading and after a failed load.
        // RoundedCorners takes its radius, here 10, in pixels.
        Glide.with(context).load(photoUrl)
            .fitCenter().transform(RoundedCorners(10))
            .placeholder(R.drawable.ic_empty_product_photo)
            .error(R.drawable.ic_empty_product_photo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.NORMAL)
            .into(binding.imgProductPhoto)
    }

    private fun setSelection(isSelected: Boolean) {
        if (isSelected) {
            binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_ticked)
        } else {
            binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
        }
    }

    private fun setSpecification(title: String, price: Long, preparationDays: Int) {
        binding.txtTitle.text = title
        binding.txtPrice.text = PriceUtils.getCorrectPriceString(price)
        // preparationDays is passed as the format argument of the product_preparation_days string
        // resource.
        binding.txtPreparationDays.text =
            context.getString(R.string.product_preparation_days, preparationDays)
    }

    @AfterPropsSet
    fun bindView() {
        setImage(uiModel.photoUrl)
        setSpecification(uiModel.title, uiModel.price, uiModel.preparationDays)
        setSelection(uiModel.isSelected)
    }
}
