/*
 * Shows a city line with an optional right-hand icon, and a vendor name with a divider that appear
 * only when the name is non-empty. The views come from an inflated binding. The constructor passes
 * each custom XML attribute through the same public setters that callers use later, so an XML
 * setup and a code setup end in the same state.
 */
package com.bratera.app.uikit.component.complex.productcard.vendor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.databinding.ProductVendorTitleComponentBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class ProductVendorTitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before the init block below, so binding is already inflated and
     * attached when init calls the setters.
     */
    private val binding =
        ProductVendorTitleComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Zero for the default style attribute and resource means the values come only from the
        // XML attributes and the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductVendorTitleComponent,
            0, 0
        )
        setMiniSize(typedArray.getBoolean(R.styleable.ProductVendorTitleComponent_pvtc_miniSize, false))
        // A missing icon attribute yields 0, and setIcon treats 0 as no drawable.
        setIcon(typedArray.getResourceId(R.styleable.ProductVendorTitleComponent_pvtc_icon, 0))
        setCityText(typedArray.getString(R.styleable.ProductVendorTitleComponent_pvtc_cityText) ?: "")
        setVendorNameText(
            typedArray.getString(R.styleable.ProductVendorTitleComponent_pvtc_vendorNameText) ?: ""
        )
        // Recycle only after the last read, because the array must not be used after this call.
        typedArray.recycle()
    }

    fun setCityText(city: String) {
        binding.cityTextView.text = city
    }

    /**
     * The resource goes in the right-hand compound drawable slot at its intrinsic size. Passing 0
     * removes any icon that was set before.
     */
    fun setIcon(imageResourceId: Int) {
        binding.cityTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            imageResourceId,
            0
        )
    }

    /**
     * Changes only the city text style: the small caption style when mini, otherwise the large
     * caption style. The vendor name keeps its style in both cases.
     */
    fun setMiniSize(isMini: Boolean) {
        if (!isMini) {
            binding.cityTextView.setTypographyStyle(BSTextViewTypography.CaptionLargeMedium)
            binding.cityTextView.setTypographyStyle(BSTextViewTypography.CaptionLargeMedium)
        } else {
            binding.cityTextView.setTypographyStyle(BSTextViewTypography.CaptionSmallMedium)
            binding.cityTextView.setTypographyStyle(BSTextViewTypography.CaptionSmallMedium)
        }
    }

    /**
     * An empty name hides the divider together with the name, so no stray separator is left after
     * the city text.
     */
    fun setVendorNameText(vendorName: String) {
        if (vendorName.isNotEmpty()) {
            binding.div.visible()
            binding.vendorNameTextView.visible()
            binding.vendorNameTextView.text = vendorName
        } else {
            binding.div.gone()
            binding.vendorNameTextView.gone()
        }
    }
}
