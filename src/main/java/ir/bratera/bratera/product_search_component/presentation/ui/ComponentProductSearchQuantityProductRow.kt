/*
 * Renders one selectable product in a search list as an Epoxy model view, with a checkbox image, a
 * rounded photo, text details and an optional quantity stepper. Epoxy assigns uiModel and the four
 * callback props, then calls bindView, which writes every shown field of uiModel into the inflated
 * binding. Each click lambda reads uiModel only when the click happens, so it passes the model
 * most recently bound to this view, not the one present when the listener was attached.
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
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.databinding.RowComponentSearchProductQuantityBinding
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class ComponentProductSearchQuantityProductRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: ComponentProductSearchProductUIModel.Quantity

    /**
     * Inflated and attached in the constructor, so every child view exists before any prop or
     * callback is applied.
     */
    private val binding =
        RowComponentSearchProductQuantityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )


    /**
     * Epoxy calls this after all props on each bind; each step writes to separate views, so their
     * order does not matter.
     */
    @AfterPropsSet
    fun bindView() {
        setSelection(uiModel.isSelected)
        setImage(uiModel.photoUrl)
        setSpecification(
            title = uiModel.title,
            price = uiModel.price,
            inventory = uiModel.inventory,
            preparationDays = uiModel.preparationDays
        )
        setQuantity(uiModel.quantity, uiModel.quantityViewIsDisplayed)
    }


    private fun setSelection(isSelected: Boolean) {
        if (isSelected)
            binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_ticked)
        else
            binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
    }

    private fun setImage(photoUrl: String) {
        // The placeholder shows while loading and the same drawable replaces a failed load, so an
        // empty or broken URL leaves the empty-photo icon; RoundedCorners(10) uses a 10 pixel
        // radius.
        Glide.with(context)
            .load(photoUrl)
            .fitCenter()
            .transform(RoundedCorners(10))
            .placeholder(R.drawable.ic_empty_product_photo)
            .error(R.drawable.ic_empty_product_photo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.NORMAL)
            .into(binding.imgProductPhoto)
    }

    private fun setSpecification(
        title: String,
        price: Long,
        inventory: Int,
        preparationDays: Int
    ) {
        binding.txtTitle.text = title
        binding.txtPrice.text = PriceUtils.getCorrectPriceString(price)
        // Counts are inserted into format strings, e.g. an inventory of 5 fills the
        // product_quantity resource with 5.
        binding.txtInventory.text = context.getString(R.string.product_quantity, inventory)
        binding.txtPreparationDays.text =
            context.getString(R.string.ready_to_ship_by_days_number, preparationDays)
    }

    private fun setQuantity(quantity: Int, isQuantityViewDisplayed: Boolean) {
        // When hidden, txtQuantity is not rewritten and keeps the text from an earlier bind until
        // the stepper is shown again.
        if (isQuantityViewDisplayed) {
            binding.lnlytQuantityView.visible()
            binding.txtQuantity.setText(quantity.toString())
        } else
            binding.lnlytQuantityView.gone()
    }

    @CallbackProp
    fun selectListener(listener: ((ComponentProductSearchProductUIModel.Quantity) -> Unit)?) {
        // A null listener clears the handler, which is what Epoxy passes when it unbinds callback
        // props; the plus, minus and remove buttons below follow the same pattern.
        binding.root.setOnClickListener(
            if (listener == null) null else {
                ({ listener(uiModel) })
            }
        )
    }

    @CallbackProp
    fun plusListener(listener: ((ComponentProductSearchProductUIModel.Quantity) -> Unit)?) {
        binding.imgPlus.setOnClickListener(
            if (listener == null) null else {
                ({ listener(uiModel) })
            }
        )
    }

    @CallbackProp
    fun minusListener(listener: ((ComponentProductSearchProductUIModel.Quantity) -> Unit)?) {
        binding.imgMinus.setOnClickListener(
            if (listener == null) null else {
                ({ listener(uiModel) })
            }
        )
    }

    @CallbackProp
    fun removeListener(listener: ((ComponentProductSearchProductUIModel.Quantity) -> Unit)?) {
        binding.imgRemove.setOnClickListener(
            if (listener == null) null else {
                ({ listener(uiModel) })
            }
        )
    }
}
