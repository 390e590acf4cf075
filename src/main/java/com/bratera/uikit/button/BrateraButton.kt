/*
 * Base MaterialButton that always lays out right-to-left, reads a color variant from XML, and
 * picks text and icon tint from that variant, the shape its subclass reports through getTypeShape,
 * and the enabled state. The three-argument constructor runs initAttributes only when attributes
 * are given, then initViews, so typeColor is known before any color is chosen. Subclass
 * constructor bodies run after both. setEnabled re-runs initViews so the tint follows the new
 * state, and onMeasure moves the icon into the end compound-drawable slot after every measure
 * pass.
 */
package com.bratera.uikit.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.google.android.material.button.MaterialButton

abstract class BrateraButton : MaterialButton {

    /**
     * Color variant set in XML through the typeColor attribute; initAttributes maps 0, 1 and 2 to
     * these in declaration order.
     */
    enum class TypeColor {
        PRIMARY, SECONDARY, GRAY
    }

    /**
     * Visual shape; each concrete subclass returns a fixed one from getTypeShape.
     */
    enum class TypeShape {
        NORMAL, OUTLINED, TEXT
    }

    /**
     * Stays PRIMARY when the button is built without an AttributeSet or the attribute is absent;
     * read by getFinalTextColor and by the subclasses' updateViews.
     */
    var typeColor = TypeColor.PRIMARY

    /**
     * Ignores the locale and any layout setting, so relative placements such as the end drawable
     * in updateIcon resolve as right-to-left, meaning toward the left side.
     */
    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.materialButtonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Buttons created in code pass null here and keep the PRIMARY default.
        attrs?.let {
            initAttributes(it)
        }
        // Must come after initAttributes because the chosen text color depends on typeColor.
        initViews()
    }

    /**
     * Called from initViews during the base constructor, before the subclass constructor body
     * runs; a null result makes getFinalTextColor fall back to colorMainText.
     */
    abstract fun getTypeShape(): TypeShape?

    @SuppressLint("ResourceType")
    private fun initAttributes(attrs: AttributeSet) {
        // Both default style arguments are 0, so values come only from the XML attributes and the
        // theme, not from defStyleAttr.
        val mAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BrateraButton, 0, 0)
        val typeColor = mAttributes.getInt(
            R.styleable.BrateraButton_typeColor,
            0
        )
        // Example: typeColor="2" gives GRAY, while an unmapped value such as 5 falls back to
        // PRIMARY.
        this.typeColor = when (typeColor) {
            0 -> {
                TypeColor.PRIMARY
            }
            1 -> {
                TypeColor.SECONDARY
            }
            2 -> {
                TypeColor.GRAY
            }
            else -> {
                TypeColor.PRIMARY
            }
        }
        // Releases the TypedArray; it must not be read after this.
        mAttributes.recycle()
    }

    private fun initViews() {
        // One color resource tints both text and icon, so the two always match.
        val finalTextColor = getFinalTextColor()
        setTextColor(ContextCompat.getColorStateList(context, finalTextColor))
        iconTint = ContextCompat.getColorStateList(context, finalTextColor)
        // A radius far larger than any height makes the corners as round as the shape allows,
        // giving a pill at any size.
        cornerRadius = Int.MAX_VALUE
        paint.typeface = ResourcesCompat.getFont(context, R.font.iran_sans)
        // Removes the elevation animation on press.
        stateListAnimator = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Re-applied after each measure so the icon ends up in the end slot even if it was set or
        // repositioned in the meantime.
        updateIcon()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Refreshes text and icon tint because getFinalTextColor reads isEnabled.
        initViews()
    }

    private fun updateIcon() {
        // Places icon in the end slot and clears start, top and bottom.
        TextViewCompat.setCompoundDrawablesRelative(this, null, null, icon, null)
    }

    @ColorRes
    private fun getFinalTextColor(): Int {
        getTypeShape()?.let { typeShape ->
            if (typeColor == TypeColor.PRIMARY) {
                return when (typeShape) {
                    TypeShape.NORMAL -> {
                        if (isEnabled) ViewExtension.getPalette(
                            this
                        ).colorWhite else ViewExtension.getPalette(
                            this
                        ).colorDarkNeutral
                    }
                    TypeShape.OUTLINED -> {
                        if (isEnabled) ViewExtension.getPalette(
                            this
                        ).colorPrimary else ViewExtension.getPalette(
                            this
                        ).colorDarkNeutral
                    }
                    TypeShape.TEXT -> {
                        if (isEnabled) ViewExtension.getPalette(
                            this
                        ).colorPrimary else ViewExtension.getPalette(
                            this
                        ).colorDarkNeutral
                    }
                }
            } else if (typeColor == TypeColor.SECONDARY) {
                return when (typeShape) {
                    TypeShape.NORMAL -> {
                        if (isEnabled) ViewExtension.getPalette(
                            this
                        ).colorWhite else ViewExtension.getPalette(
                            this
                        ).colorDarkNeutral
                    }
                    TypeShape.OUTLINED -> {
                        if (isEnabled) ViewExtension.getPalette(
                            this
                        ).colorSecondary else ViewExtension.getPalette(
                            this
                        ).colorDarkNeutral
                    }
                    TypeShape.TEXT -> {
                        if (isEnabled) ViewExtension.getPalette(
                            this
                        ).colorSecondary else ViewExtension.getPalette(
                            this
                        ).colorDarkNeutral
                    }
                }
            } else if (typeColor == TypeColor.GRAY) {
                return if (isEnabled) ViewExtension.getPalette(this).colorMainText else ViewExtension.getPalette(
                    this
                ).colorDarkNeutral
            }
        }
        // Reached only when getTypeShape returns null, since every non-null shape with each of the
        // three colors returns above.
        return ViewExtension.getPalette(this).colorMainText
    }

}
