/*
 * Lays out a product's price vertically: an optional row holding a discount badge and a
 * struck-through old price, with the current price below it. XML attributes set four hide flags
 * and the initial texts, and then init calls setPrice. Each setPrice call removes all children and
 * rebuilds them. The three child views are created lazily once and reused, so each call first
 * detaches them from whatever row held them before adding them again. The hide flags are read only
 * inside setPrice, so a change to them takes effect on the next setPrice call.
 */
package com.bratera.app.uikit.component.complex.productcard.price

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductCrossedPrice
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductMainPrice
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductOffBadge
import com.bratera.app.uikit.extension.dpToPixel
import kotlin.math.roundToInt

class ProductVerticalPriceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use and reused by every setPrice call, with its text centred.
     */
    private val crossedPrice: ProductCrossedPrice by lazy {
        ProductCrossedPrice(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
        }
    }

    private val mainPrice: ProductMainPrice by lazy {
        ProductMainPrice(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }
    }

    private val offBadgeTextView: ProductOffBadge by lazy {
        ProductOffBadge(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Replaces the params with ones carrying an 8dp end margin, which spaces the badge
            // from the crossed price; under the forced LTR direction the margin is on its right.
            layoutParams = (layoutParams as LayoutParams).apply { marginEnd = 8.dpToPixel() }
        }
    }

    var hideMainPrice = false
    var hideCrossedPrice = false
    var hideBadgeOff = false
    var hideTomanIcon = false

    init {
        // Fixed left-to-right so the badge always comes before the crossed price on screen,
        // whatever the device locale.
        layoutDirection = LAYOUT_DIRECTION_LTR
        orientation = VERTICAL

        // Both style ints are 0, so only the given attrs and the theme supply values; the flags
        // are read before setPrice so the first build honours them.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductPriceComponent,
            0, 0
        ).apply {

            hideMainPrice =
                getBoolean(R.styleable.ProductPriceComponent_ppc_hideMainPrice, false)
            hideCrossedPrice =
                getBoolean(R.styleable.ProductPriceComponent_ppc_hideCrossedPrice, false)
            hideBadgeOff =
                getBoolean(R.styleable.ProductPriceComponent_ppc_hideOffBadge, false)
            hideTomanIcon =
                getBoolean(R.styleable.ProductPriceComponent_ppc_hideTomanIcon, false)

            val mainPriceText =
                getString(R.styleable.ProductPriceComponent_ppc_mainPriceText) ?: ""

            // May be null, in which case the initial build has no discount row.
            val crossedPriceText =
                getString(R.styleable.ProductPriceComponent_ppc_crossedPriceText)
            setPrice(mainPriceText, crossedPriceText)

        }.recycle()
    }

    /**
     * Gives the share of oldPrice that the drop represents, rounded to the nearest whole number:
     * old 1000 and new 750 give 1000/100 = 10.0, then 250/10.0 = 25. Both strings must parse as
     * Long.
     */
    private fun getOffPercent(oldPrice: String, newPrice: String): Int {
        val percent = oldPrice.toLong() / (100.0f)
        return ((oldPrice.toLong() - newPrice.toLong()) / percent).roundToInt()
    }

    @SuppressLint("SetTextI18n")
    fun setPrice(mainPriceText: String, crossedPriceText: String? = null) {
        // Clears the previous row and main price so that repeated calls don't stack children.
        removeAllViews()
        crossedPriceText?.let {
            // The row is built only when the crossed price is strictly above the main price. Both
            // must parse as Long; an empty main price builds no row.
            if (crossedPriceText.isNotEmpty() && mainPriceText.isNotEmpty() && crossedPriceText.toLong() > mainPriceText.toLong()) {
                LinearLayout(context).apply {
                    orientation = HORIZONTAL
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )

                    // Small drops can round to 0, for example 1000 to 999 gives 1/10.0 = 0.1,
                    // which rounds to 0, and then no badge is shown.
                    val offPercent = getOffPercent(crossedPriceText, mainPriceText)
                    if (offPercent > 0 && !hideBadgeOff) {
                        offBadgeTextView.setOffText(offPercent.toString())
                        // the reused view may still sit in the row built by a previous call
                        (offBadgeTextView.parent as? ViewGroup)?.removeView(offBadgeTextView)
                        addView(offBadgeTextView)
                    }
                    if (!hideCrossedPrice) {
                        crossedPrice.setPrice(crossedPriceText)
                        (crossedPrice.parent as? ViewGroup)?.removeView(crossedPrice)
                        addView(crossedPrice)
                    }
                    // Added before the main price, so the row sits above it in this vertical
                    // layout; a row left empty because both parts are hidden is still added.
                    this@ProductVerticalPriceComponent.addView(this)
                }
            }
        }
        // An empty text or hideMainPrice leaves only the discount row, if there is one.
        if (mainPriceText.isNotEmpty() && !hideMainPrice) {
            mainPrice.setPrice(mainPriceText)
            mainPrice.setTomanIcon(hideTomanIcon)
            addView(mainPrice)
        }
    }
}
