/*
 * Renders a product's price row in a fixed left-to-right order: an optional discount badge, then
 * the main price, then the crossed-out previous price. Initial texts and hide flags come from XML
 * attributes in init, which then calls setPrice. Each later setPrice call rebuilds the row from
 * scratch using whatever the hide flags hold at that moment. The three child views are created
 * lazily on first use and reused by every rebuild.
 */
package com.bratera.app.uikit.component.complex.productcard.price

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductCrossedPrice
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductMainPrice
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductOffBadge
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.extension.dpToPixel
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class ProductHorizontalPriceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    private val crossedPrice: ProductCrossedPrice by lazy {
        ProductCrossedPrice(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            // The params are read back and reassigned so that the added start margin takes effect
            // on the view.
            val params = layoutParams as LayoutParams
            params.marginStart = dpToPixel(8)
            layoutParams = params
            setTomanIcon(false, R.drawable.icon_toman_line_20dp, 2)
        }
    }

    private val mainPrice: ProductMainPrice by lazy {
        ProductMainPrice(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val params = layoutParams as LayoutParams
            params.marginStart = dpToPixel(4)
            layoutParams = params
            gravity = Gravity.CENTER
            setTypographyStyle(BSTextViewTypography.Heading4Bold)
            setTomanIcon(false, R.drawable.icon_toman_line_20dp, 2)
        }
    }

    private val offBadgeTextView: ProductOffBadge by lazy {
        ProductOffBadge(context).apply {
            layoutParams =
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
    }

    /**
     * These flags are only read inside setPrice, so changing one has no visible effect until the
     * next setPrice call.
     */
    var hideMainPrice = false
    var hideCrossedPrice = false
    var hideBadgeOff = false
    var hideTomanIcon = false

    init {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductPriceComponent,
            0,
            0
        ).apply {
            hideMainPrice = getBoolean(R.styleable.ProductPriceComponent_ppc_hideMainPrice, false)
            hideCrossedPrice =
                getBoolean(R.styleable.ProductPriceComponent_ppc_hideCrossedPrice, false)
            hideBadgeOff = getBoolean(R.styleable.ProductPriceComponent_ppc_hideOffBadge, false)
            hideTomanIcon = getBoolean(R.styleable.ProductPriceComponent_ppc_hideTomanIcon, false)

            // A missing main price becomes an empty string, which later suppresses both the main
            // price and the badge; the crossed text may stay null.
            val priceText = getString(R.styleable.ProductPriceComponent_ppc_mainPriceText) ?: ""
            val lastPriceText = getString(R.styleable.ProductPriceComponent_ppc_crossedPriceText)

            setPrice(
                priceText, lastPriceText
            )
            recycle()
        }
    }

    /**
     * Computes the drop as a percentage of lastPrice, rounded to the nearest whole number. For
     * example, lastPrice 1000 and price 750 give 250 / 10.0 = 25, while lastPrice 1000 and price
     * 999 give 0.1, which rounds to 0.
     */
    private fun getOffPercent(lastPrice: String, price: String) =
        (((lastPrice.toLong() - price.toLong()) / (lastPrice.toLong() / 100F)).roundToInt())

    /**
     * Adds the product price into View
     * @param price main price shown as the main text
     * @param lastPrice crossed-out price; shown, together with an off badge, only when it is greater than the main price
     */
    @SuppressLint("SetTextI18n")
    fun setPrice(
        price: String,
        lastPrice: String? = null
    ) {
        // Clearing first prevents duplicate children, because each call re-adds the same reused
        // views.
        removeAllViews()

        // Both strings must parse as Int here, because toInt throws NumberFormatException
        // otherwise.
        if (!lastPrice.isNullOrEmpty() && price.isNotEmpty() && lastPrice.toInt() > price.toInt() && !hideBadgeOff) {
            val offPercent = getOffPercent(lastPrice, price)
            // A difference that rounds to 0%, as with 999 against 1000, hides the badge, but the
            // crossed price in the later check still shows.
            if (offPercent > 0) {
                offBadgeTextView.setOffText(offPercent.toString())
                addView(offBadgeTextView)
            }
        }

        if (price.isNotEmpty() && !hideMainPrice)
            addView(mainPrice.apply {
                setPrice(price)
                // hideTomanIcon is applied only to the main price; crossedPrice gets no
                // setTomanIcon call during setPrice.
                setTomanIcon(hideTomanIcon)
            })

        if (!lastPrice.isNullOrEmpty() && price.isNotEmpty() && lastPrice.toInt() > price.toInt() && !hideCrossedPrice) {
            crossedPrice.setPrice(lastPrice)
            addView(crossedPrice)
        }
    }
}
