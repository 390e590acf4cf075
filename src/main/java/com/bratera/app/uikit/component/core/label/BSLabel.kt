/*
 * Shows a text with an optional trailing icon on a coloured background, styled by a theme, a size
 * and a disabled flag. themeTemp keeps the last theme applied while enabled, so setDisable and
 * setIcon can repaint with it. setTheme picks either the normal or the disabled colours of the
 * given theme. The init block reads XML attributes and applies them through the public setters.
 */
package com.bratera.app.uikit.component.core.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsLabelBinding
import com.bratera.app.uikit.extension.dpToPixel

class BSLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last theme set while enabled. A setTheme call made while disabled shows that theme's
     * disabled colours but doesn't replace this one. For example, with Gray stored,
     * setDisable(true) then setTheme(X) shows X's disabled colours, and setDisable(false) returns
     * to Gray's normal colours.
     */
    private var themeTemp: BSLabelTheme = BSLabelTheme.Gray
    private var sizeTemp: BSLabelSize = BSLabelSize.Medium
    private var isDisable: Boolean = false

    private val binding = BsLabelBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDisable(disable: Boolean) {
        this.isDisable = disable
        this.setTheme(theme = themeTemp)
    }

    fun setIcon(icon: Int) {
        // The icon goes on the end side, and 0 means no drawable. The theme is applied again
        // afterwards, passing its colour to setDrawableTint so that the new drawable is tinted
        // too.
        this.binding.labelTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        this.setTheme(theme = themeTemp)
    }

    /**
     * Every dimension comes from the enum in dp and is converted to pixels. For example, Large
     * gives 8 dp of left and right padding, 4 dp of top and bottom padding, and a 160 dp limit on
     * text width.
     */
    fun setSize(bsLabelSize: BSLabelSize) {
        this.sizeTemp = bsLabelSize
        binding.labelTextView.setTypographyStyle(bsLabelSize.textTypography)
        binding.labelTextView.maxWidth = dpToPixel(bsLabelSize.maxWith)
        binding.labelLinearLayout.setPadding(
            dpToPixel(bsLabelSize.horizontalPadding),
            dpToPixel(bsLabelSize.verticalPadding),
            dpToPixel(bsLabelSize.horizontalPadding),
            dpToPixel(bsLabelSize.verticalPadding)
        )
        binding.labelTextView.compoundDrawablePadding = dpToPixel(bsLabelSize.drawablePadding)
    }

    fun setTheme(theme: BSLabelTheme) {
        // While disabled, the last enabled theme is kept for restoring later
        if (!this.isDisable) this.themeTemp = theme
        this.binding.labelTextView.setTextColor(
            ContextCompat.getColor(
                context, if (!this.isDisable) theme.textColor else theme.disableTextColor
            )
        )
        this.binding.labelTextView.setDrawableTint(if (!this.isDisable) theme.textColor else theme.disableTextColor)
        this.binding.labelLinearLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (!this.isDisable) theme.backgroundColor else theme.disableBackgroundColor
            )
        )
    }

    fun setTitle(title: String) {
        this.binding.labelTextView.text = title
    }

    init {
        this.themeTemp = BSLabelTheme.Gray
        this.sizeTemp = BSLabelSize.Medium
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BSLabel, 0, 0
        )
        // The theme is applied before setDisable, so when lb_deActive is true the attribute theme
        // is stored first and then repainted in its disabled colours.
        this.setTheme(
            theme = BSLabelTheme.entries[typedArray.getInt(
                R.styleable.BSLabel_lb_theme, themeTemp.ordinal
            )]
        )
        // The size falls back to Small when the attribute is absent, unlike the Medium field
        // default; the stored int must be a valid BSLabelSize ordinal.
        this.setSize(
            bsLabelSize = BSLabelSize.entries[typedArray.getInt(
                R.styleable.BSLabel_lb_size, BSLabelSize.Small.ordinal
            )]
        )
        this.setDisable(disable = typedArray.getBoolean(R.styleable.BSLabel_lb_deActive, false))
        this.setTitle(title = typedArray.getString(R.styleable.BSLabel_lb_title) ?: "")
        // Applied last, with 0 when the attribute is absent, in which case no end drawable is set.
        this.setIcon(icon = typedArray.getResourceId(R.styleable.BSLabel_lb_icon, 0))
        typedArray.recycle()
    }
}
