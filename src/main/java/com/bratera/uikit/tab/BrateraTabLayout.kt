/*
 * Styles a Material TabLayout from the view palette. At construction it loads the iran_sans font
 * and sets the background, indicator, tab text colors and icon tint. The font is kept but not
 * applied until applyFont is called, which then walks the existing tab views. Layout direction is
 * always reported as RTL.
 */
package com.bratera.uikit.tab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.google.android.material.tabs.TabLayout

class BrateraTabLayout : TabLayout {
    /**
     * Loaded once in initViews; if it stays null, applyFont does nothing.
     */
    private var typeface: Typeface? = null

    constructor(context: Context) : this(context, null)
    /**
     * Falls back to R.attr.tabStyle as the default style, and every constructor ends in the
     * three-argument one, so initViews runs exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.tabStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        typeface = ResourcesCompat.getFont(context, R.font.iran_sans)
        setBackgroundColor(ContextCompat.getColor(context, ViewExtension.getPalette(this).colorFix))
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText))
        setTabTextColors(
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorLowLevelText),
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText)
        )

        // States are matched in order: selected tabs get colorMediumLevelText, and the negated
        // state catches every other tab with colorLowLevelText.
        setTabIconTint(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                ),
                intArrayOf(
                    ContextCompat.getColor(
                        context,
                        ViewExtension.getPalette(this).colorMediumLevelText
                    ),
                    ContextCompat.getColor(context, ViewExtension.getPalette(this).colorLowLevelText)
                )
            )
        )
    }

    /**
     * Only tabs that already exist are updated, so call this after adding tabs; tabs added later
     * keep the default font.
     */
    fun applyFont() {
        applyFont(typeface)
    }

    private fun applyFont(typeface: Typeface?) {
        if (typeface == null)
            return

        (getChildAt(0) as ViewGroup).let { viewGroup ->
            for (i in 0 until viewGroup.childCount) {
                // Child 0 is cast to the tab strip and each of its children to a tab ViewGroup;
                // only direct TextView children receive the typeface.
                val tabView = viewGroup.getChildAt(i) as ViewGroup
                for (j in 0 until tabView.childCount) {
                    val tabChildView = tabView.getChildAt(j)
                    if (tabChildView is TextView) {
                        tabChildView.typeface = typeface
                    }
                }
            }
        }
    }

    /**
     * Returning a constant ignores setLayoutDirection and the locale, so tabs are always laid out
     * right to left.
     */
    override fun getLayoutDirection(): Int {
        return View.LAYOUT_DIRECTION_RTL
    }
}
