/*
 * Renders one selectable product row in an Epoxy list. Epoxy sets uiModel and the optional click
 * callback, then calls bindView. bindView loads the photo, fills in the title, formatted price and
 * inventory text, and picks the checkbox icon from the selection flag. A tap passes the model
 * bound at that moment to the callback.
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
import ir.bratera.bratera.databinding.RowComponentSearchProductDefaultBinding
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ComponentProductSearchDefaultProductRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Must be set before bindView runs; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @ModelProp
    lateinit var uiModel: ComponentProductSearchProductUIModel.Default

    /**
     * Inflated and attached to this row in the constructor, so the child views exist before any
     * prop is applied.
     */
    private val binding: RowComponentSearchProductDefaultBinding =
        RowComponentSearchProductDefaultBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Epoxy passes null here when it unbinds the row, which clears the click handler instead of
     * leaving an old one attached.
     */
    @CallbackProp
    fun listener(listener: ((ComponentProductSearchProductUIModel.Default) -> Unit)?) {
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            // The lambda reads uiModel when the row is tapped, not when the listener is set, so it
            // reports whichever model was bound last.
            binding.root.setOnClickListener { listener.invoke(uiModel) }
        }
    }

    private fun setImage(photoUrl: String) {
        // The empty-photo drawable shows both while loading and when the load fails. Corners are
        // rounded with a 10 pixel radius, and DiskCacheStrategy.ALL keeps both the original and
        // the transformed image on disk.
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

    private fun setSpecification(title: String, price: Long, inventory: Int) {
        binding.txtTitle.text = title
        binding.txtPrice.text = PriceUtils.getCorrectPriceString(price)
        binding.txtInventory.text = context.getString(R.string.product_quantity_label, inventory)
    }

    /**
     * Epoxy calls this after it has set every prop for the current bind, so uiModel is available
     * here.
     */
    @AfterPropsSet
    fun bindView() {
        setImage(uiModel.photoUrl)
        setSpecification(uiModel.title, uiModel.price, uiModel.inventory)
        setSelection(uiModel.isSelected)
    }
}
