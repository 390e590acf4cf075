/*
 * A ConstraintLayout that inflates the horizontal product-card preview layout into itself and
 * fills every child with fixed sample data at construction: thumbnail image and sale label,
 * discount price pair and inventory count, horizontal price pair, action-button type, per-kilo
 * price and three small gray labels. setSoldOut then switches the card between an available and a
 * sold-out look by toggling the thumbnail's sold-out state, disabling or enabling the text, price,
 * rating, vendor and label children, and showing or hiding the unavailable view. Both branches set
 * the same children, so it can be called repeatedly in either direction.
 */
package com.bratera.app.uikit.preview.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.complex.productcard.actionbutton.ProductActionButtonType
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.component.core.label.BSLabelSize
import com.bratera.app.uikit.component.core.label.BSLabelTheme
import com.bratera.app.uikit.databinding.ProductCardPreviewBinding
import com.bratera.app.uikit.extension.disable
import com.bratera.app.uikit.extension.enable
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class ProductCardPreviewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this component;
     * being a property initializer declared above init, it runs before init reads the binding.
     */
    private val binding =
        ProductCardPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        binding.thumbnailComponent.loadImage("https://static.example/images/sample-product_512X512X70.jpg")
        binding.thumbnailComponent.setImageLabel("فروش ویژه",R.drawable.icon_fire_colory_16dp)
        binding.thumbnailComponent.moreButtonVisibility(true)
        binding.thumbnailComponent.videoIconVisibility(true)

        binding.discountComponent.setPrice("100000","200000")
        binding.discountComponent.setCountInventory(5)

        binding.priceHorizontalComponent.setPrice("100000","200000")

        binding.actionButtonComponent.setType(ProductActionButtonType.Mlt)

        binding.kiloPrice.setKiloPrice("2000000")

        // Each label is a separate BSLabel instance styled identically, because one view cannot be
        // added to a parent twice.
        val label1 = BSLabel(context)
        label1.setTheme(BSLabelTheme.Gray)
        label1.setSize(BSLabelSize.Small)
        label1.setTitle("ارسال رایگان")

        val label2 = BSLabel(context)
        label2.setTheme(BSLabelTheme.Gray)
        label2.setSize(BSLabelSize.Small)
        label2.setTitle("450 گرم")

        val label3 = BSLabel(context)
        label3.setTheme(BSLabelTheme.Gray)
        label3.setSize(BSLabelSize.Small)
        label3.setTitle("غرفه برتر")

        // Labels are appended in this order, which is the order they are added to the label
        // container.
        binding.labelComponent.addLabel(label1)
        binding.labelComponent.addLabel(label2)
        binding.labelComponent.addLabel(label3)
    }

    /**
     * When show is true the card is greyed out and the unavailable view is shown; when false every
     * one of those children is re-enabled and the unavailable view is removed from layout with
     * gone. The action button is switched through its own setDisable flag rather than the shared
     * disable and enable extensions.
     */
    fun setSoldOut(show: Boolean) {
        binding.thumbnailComponent.setSoldOutVisibility(show)
        if (show) {
            binding.titleTextView.disable()
            binding.vendorComponent.disable()
            binding.rateComponent.disable()
            binding.actionButtonComponent.setDisable(true)
            binding.priceHorizontalComponent.disable()
            binding.kiloPrice.disable()
            binding.labelComponent.disable()
            binding.unavailableView.visible()
        } else {
            binding.titleTextView.enable()
            binding.vendorComponent.enable()
            binding.rateComponent.enable()
            binding.actionButtonComponent.setDisable(false)
            binding.priceHorizontalComponent.enable()
            binding.kiloPrice.enable()
            binding.labelComponent.enable()
            binding.unavailableView.gone()
        }
    }
}
