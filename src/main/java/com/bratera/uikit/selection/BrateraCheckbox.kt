/*
 * A right-to-left AppCompat checkbox styled from the shared palette. The three-argument
 * constructor reads the optional activeColor XML attribute. Then initViews sets the text color,
 * the font and a button tint chosen from that value. UIKitConfig.palette must be assigned before
 * any instance is built.
 */
package com.bratera.uikit.selection

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.bratera.uikit.config.ViewExtension.palette

class BrateraCheckbox : AppCompatCheckBox {
    enum class ActiveColor {
        SECONDARY, GRAY, WHITE
    }

    /**
     * Stays SECONDARY when the view is built without attributes or when the activeColor attribute
     * is absent.
     */
    private var activeColor: ActiveColor = ActiveColor.SECONDARY

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.checkboxStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs before initViews so the tint uses the parsed activeColor.
        attrs?.let { initAttributes(it) }
        initViews()
    }

    /**
     * Always reports right-to-left, whatever the locale or the parent's direction.
     */
    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }

    /**
     * Returns a palette resource id, not a resolved color. GRAY uses the main text color and WHITE
     * uses the low-level text color.
     */
    private fun getBackgroundTint(): Int {
        return with(ViewExtension) {
            when (activeColor) {
                ActiveColor.SECONDARY -> palette.colorSecondary
                ActiveColor.GRAY -> palette.colorMainText
                ActiveColor.WHITE -> palette.colorLowLevelText
            }
        }
    }

    private fun initAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BrateraCheckbox, 0, 0
        )

        // Maps the XML integer: 1 gives GRAY and 2 gives WHITE. Zero, a missing value or any other
        // number gives SECONDARY, so 5 yields SECONDARY.
        typedArray.getInt(R.styleable.BrateraCheckbox_activeColor, 0).let {
            activeColor = when (it) {
                1 -> ActiveColor.GRAY
                2 -> ActiveColor.WHITE
                else -> ActiveColor.SECONDARY
            }
        }

        // The array must not be read after it is recycled.
        typedArray.recycle()
    }

    @SuppressLint("RestrictedApi")
    private fun initViews() {
        setTextColor(ContextCompat.getColor(context, with(ViewExtension) { palette.colorMainText }))
        paint.typeface = ResourcesCompat.getFont(context, R.font.iran_sans)
        setBackgroundTint(getBackgroundTint())
    }

    // backgroundTint is a color resource id from the palette
    private fun setBackgroundTint(backgroundTint: Int) {
        // SRC_ATOP paints the resolved color over the drawable's opaque pixels and keeps its
        // shape. With no button drawable, nothing is tinted.
        CompoundButtonCompat.getButtonDrawable(this)?.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(context, backgroundTint),
                PorterDuff.Mode.SRC_ATOP
            )
    }
}
