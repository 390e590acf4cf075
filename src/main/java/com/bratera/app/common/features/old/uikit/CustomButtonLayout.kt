/*
 * A composite button: it inflates a layout holding a clickable button, a text label, side and
 * center icons and a progress bar, then restyles those inner views through its setters. The
 * two-argument constructor reads XML attributes and feeds them through the same public setters
 * that code calls at runtime, so both paths end in the same view state. Every setter works on the
 * shared binding, so ini must run before any of them. Most setters finish with recycle to redraw
 * and re-measure the view. The file-level extensions enable, disable and resize views.
 */
package com.bratera.app.common.features.old.uikit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.bratera.app.common.features.R
import com.bratera.app.common.features.databinding.CustomButtonLayoutBinding
import com.bratera.app.common.features.extensions.getColorByResId
import com.bratera.app.common.features.extensions.getDimenByResId
import com.bratera.app.common.features.extensions.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible

class CustomButtonLayout : ConstraintLayout {

    /**
     * Read at click time, not at setup, so it can be assigned or replaced after inflation; while
     * it is null a click does nothing.
     */
    var onClickCallBack: (() -> Unit)? = null
    private lateinit var binding: CustomButtonLayoutBinding

    /**
     * Skips attribute parsing, so margins, text, type and icons stay as the inflated layout
     * defines them until a setter is called.
     */
    constructor(context: Context) : super(context) {
        ini(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Must come before the attribute reads, because every setter below touches the lateinit
        // binding.
        ini(context)
        val styledAttr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomButtonLayout,
            0,
            0
        )
        try {
            // Defaults to 0, which setButtonText treats as keeping the layout's own text size.
            val textSize = styledAttr.getDimensionPixelSize(
                R.styleable.CustomButtonLayout_button_layout_text_size,
                0
            )
            // Missing margin attributes come back as -1, which setButtonMargin resolves to the
            // margin_24 dimension.
            setButtonMargin(
                styledAttr.getDimensionPixelSize(
                    R.styleable.CustomButtonLayout_button_layout_margin_left,
                    -1
                ),
                styledAttr.getDimensionPixelSize(
                    R.styleable.CustomButtonLayout_button_layout_margin_right,
                    -1
                )
            )
            val textStyle = styledAttr.getInt(R.styleable.CustomButtonLayout_button_layout_text_style, 0)
            // Text size and style are applied only when a text attribute is present; without one,
            // a size or style attribute has no effect.
            styledAttr.getString(R.styleable.CustomButtonLayout_button_layout_text)?.let {
                setButtonText(buttonText = it, textStyle = textStyle, textSize = textSize)
            }
            // The same flag drives both the disabled colors in setButtonType and the button's
            // enabled state below. setButtonDisable is not called here, so the root keeps full
            // alpha.
            val isDisable = styledAttr.getBoolean(R.styleable.CustomButtonLayout_button_is_disable, false)
            // A missing type attribute reads as 0, the filled style.
            setButtonType(
                buttonType = styledAttr.getInt(R.styleable.CustomButtonLayout_button_layout_type, 0),
                disable = isDisable
            )
            if (isDisable) {
                binding.customButtonLayoutButton.isEnabled = false
            }
            setSideButtonIcon(styledAttr.getDrawable(R.styleable.CustomButtonLayout_button_side_icon))
            setCenterButtonIcon(styledAttr.getDrawable(R.styleable.CustomButtonLayout_button_center_icon))
        } finally {
            // Runs even if a setter throws, so the TypedArray is always returned to the pool.
            styledAttr.recycle()
        }
    }

    private fun ini(context: Context) {
        // With attachToRoot set to true, the inflated views become children of this
        // ConstraintLayout itself.
        binding = CustomButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // Clicks go to the inner button, not to this layout, so the button's enabled state decides
        // whether the callback fires.
        binding.customButtonLayoutButton.setOnClickListener {
            onClickCallBack?.invoke()
        }
    }

    fun getButtonText(): String = binding.customButtonLayoutTextView.text.toString()

    /**
     * True exactly while setShowProgressVisibility(true) is in effect, unless the progress bar's
     * visibility is changed elsewhere.
     */
    fun isLoading(): Boolean = binding.customButtonLayoutProgressBar.visibility == View.VISIBLE

    /**
     * invalidate schedules a redraw and requestLayout a new measure and layout pass, so
     * size-changing setters take effect.
     */
    fun recycle() {
        invalidate()
        requestLayout()
    }

    /**
     * Acts on the root container: it fades it to 0.3 alpha and toggles its direct children through
     * the extensions below. Colors and background stay as set by setButtonType.
     */
    fun setButtonDisable(disable: Boolean) {
        if (disable) {
            binding.customButtonLayoutRootConstraintLayout.disable()
        } else {
            binding.customButtonLayoutRootConstraintLayout.enable()
        }
        recycle()
    }

    // A margin of -1 falls back to the default 24dp margin
    fun setButtonMargin(marginLeft: Int, marginRight: Int) {
        var left = marginLeft
        var right = marginRight
        if (left == -1)
            left = context.getDimenByResId(R.dimen.margin_24)

        if (right == -1)
            right = context.getDimenByResId(R.dimen.margin_24)

        // Only horizontal margins are set here; top and bottom are passed as 0.
        binding.customButtonLayoutButton.setMargin(left, 0, right, 0)
    }

    /**
     * Unlike the overload below, this does not call recycle. A call with only a string picks this
     * overload, because Kotlin prefers the function with no default arguments.
     */
    fun setButtonText(buttonText: String) {
        binding.customButtonLayoutTextView.text = buttonText
    }

    // textStyle: 1 = bold, 2 = italic; textSize is in pixels, 0 keeps the current size
    fun setButtonText(
        buttonText: String,
        textStyle: Int = 0,
        textSize: Int = 0
    ) {
        binding.customButtonLayoutTextView.text = buttonText
        if (textSize != 0) {
            binding.customButtonLayoutTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        // The current typeface is the base for the new style, so a style of 0 leaves any earlier
        // bold or italic in place.
        val typeface = binding.customButtonLayoutTextView.typeface
        when (textStyle) {
            1 -> binding.customButtonLayoutTextView.setTypeface(typeface, Typeface.BOLD)
            2 -> binding.customButtonLayoutTextView.setTypeface(typeface, Typeface.ITALIC)
        }
        recycle()
    }

    /**
     * Type 0 or any unknown value gives a filled background with white content; 1 gives an outline
     * with primary-colored content; 2 gives a transparent background with primary-colored content.
     * When disabled, every type uses disableTextColor and, for 0 and 1, its own disabled
     * background. This only restyles the views and leaves the enabled state unchanged.
     */
    fun setButtonType(buttonType: Int, disable: Boolean) {
        binding.customButtonLayoutRootConstraintLayout.background = when (buttonType) {
            0 -> {
                // Each helper tints the side icon and text as a side effect and returns the
                // background drawable that is assigned to the root.
                setupButton0(disable)
            }
            1 -> {
                setupButton1(disable)
            }
            2 -> {
                setupButton2(disable)
            }
            else -> {
                if (disable) {
                    binding.customButtonLayoutSideImageView.setColorFilter(
                        context.getColorByResId(R.color.disableTextColor)
                    )
                    binding.customButtonLayoutTextView.setTextColor(
                        context.getColorByResId(R.color.disableTextColor)
                    )
                    context.getDrawableByResId(R.drawable.custom_button_layout_fill_background_disable)
                } else {
                    binding.customButtonLayoutSideImageView.setColorFilter(
                        context.getColorByResId(R.color.white)
                    )
                    binding.customButtonLayoutTextView.setTextColor(
                        context.getColorByResId(R.color.white)
                    )
                    context.getDrawableByResId(R.drawable.custom_button_layout_fill_background)
                }
            }
        }
        recycle()
    }

    /**
     * A null icon makes the center image gone, so it gives up its space. The side icon setter
     * below only makes its image invisible.
     */
    fun setCenterButtonIcon(centerButtonIcon: Drawable?) {
        if (centerButtonIcon != null) {
            binding.customButtonLayoutCenterImageView.visible()
            binding.customButtonLayoutCenterImageView.setImageDrawable(centerButtonIcon)
        } else {
            binding.customButtonLayoutCenterImageView.gone()
        }
        recycle()
    }

    private fun setupButton0(isDisable: Boolean): Drawable? {
        return if (isDisable) {
            binding.customButtonLayoutSideImageView.setColorFilter(
                context.getColorByResId(R.color.disableTextColor)
            )
            binding.customButtonLayoutTextView.setTextColor(
                context.getColorByResId(R.color.disableTextColor)
            )
            context.getDrawableByResId(R.drawable.custom_button_layout_fill_background_disable)
        } else {
            binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.white))
            binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.white))
            context.getDrawableByResId(R.drawable.custom_button_layout_fill_background)
        }
    }

    private fun setupButton1(isDisable: Boolean): Drawable? {
        return if (isDisable) {
            binding.customButtonLayoutSideImageView.setColorFilter(
                context.getColorByResId(R.color.disableTextColor)
            )
            binding.customButtonLayoutTextView.setTextColor(
                context.getColorByResId(R.color.disableTextColor)
            )
            context.getDrawableByResId(R.drawable.custom_button_layout_outline_background_disable)
        } else {
            binding.customButtonLayoutSideImageView.setColorFilter(
                context.getColorByResId(R.color.newColorPrimary)
            )
            binding.customButtonLayoutTextView.setTextColor(
                context.getColorByResId(R.color.newColorPrimary)
            )
            context.getDrawableByResId(R.drawable.custom_button_layout_outline_background_4dp)
        }
    }

    private fun setupButton2(isDisable: Boolean): Drawable? {
        return if (isDisable) {
            binding.customButtonLayoutSideImageView.setColorFilter(
                context.getColorByResId(R.color.disableTextColor)
            )
            binding.customButtonLayoutTextView.setTextColor(
                context.getColorByResId(R.color.disableTextColor)
            )
            context.getDrawableByResId(R.color.transparent)
        } else {
            binding.customButtonLayoutSideImageView.setColorFilter(
                context.getColorByResId(R.color.newColorPrimary)
            )
            binding.customButtonLayoutTextView.setTextColor(
                context.getColorByResId(R.color.newColorPrimary)
            )
            context.getDrawableByResId(R.color.transparent)
        }
    }

    fun setHeight(@Px heightPx: Int) {
        // Calls the file-level View.setHeight extension on the inner button, not the member of
        // this class.
        binding.customButtonLayoutButton.setHeight(heightPx)
        recycle()
    }

    fun setButtonTextColor(colorByResId: Int) {
        // Takes a color resource id, resolves it, and does not call recycle.
        binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(colorByResId))
    }

    fun changeProgressColor(resId: Int) {
        // resId must be a color resource; it is resolved once and applied as a single-color tint
        // for every state.
        binding.customButtonLayoutProgressBar.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, resId))
        recycle()
    }

    fun setShowProgressVisibility(showProgressVisibility: Boolean) {
        // Content is made invisible rather than gone, so the button keeps its size while the
        // progress bar shows.
        if (showProgressVisibility) {
            binding.customButtonLayoutProgressBar.visible()
            binding.customButtonLayoutCenterImageView.invisible()
            binding.customButtonLayoutSideImageView.invisible()
            binding.customButtonLayoutTextView.invisible()
        } else {
            binding.customButtonLayoutProgressBar.invisible()
            binding.customButtonLayoutCenterImageView.visible()
            binding.customButtonLayoutSideImageView.visible()
            binding.customButtonLayoutTextView.visible()
        }
        recycle()
    }

    fun setSideButtonIcon(sideButtonIcon: Drawable?) {
        if (sideButtonIcon != null) {
            binding.customButtonLayoutSideImageView.setImageDrawable(sideButtonIcon)
            binding.customButtonLayoutSideImageView.visible()
        } else {
            // Invisible rather than gone, so the side slot keeps its space and the text does not
            // shift.
            binding.customButtonLayoutSideImageView.invisible()
        }
        recycle()
    }

}

/**
 * Sets only the view and its direct children; deeper descendants keep their enabled state.
 */
internal fun View.disable() {
    isEnabled = false
    alpha = 0.3f
    if (this is ViewGroup)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isEnabled = false
        }
}


/**
 * Mirror of disable: it restores full alpha and re-enables the view and its direct children.
 */
internal fun View.enable() {
    isEnabled = true
    alpha = 1.0f
    if (this is ViewGroup)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isEnabled = true
        }
}

/**
 * Sets the height only when the layout params are one of the five listed parent types; otherwise
 * the height is left unchanged.
 */
internal fun View.setHeight(@Px heightPx: Int) {
    val params = layoutParams
    when (params) {
        is FrameLayout.LayoutParams -> {
            params.height = heightPx
        }
        is LinearLayout.LayoutParams -> {
            params.height = heightPx
        }
        is RelativeLayout.LayoutParams -> {
            params.height = heightPx
        }
        is CoordinatorLayout.LayoutParams -> {
            params.height = heightPx
        }
        is ConstraintLayout.LayoutParams -> {
            params.height = heightPx
        }
        else ->{}
    }
    // Reassigning the params, even unchanged ones, makes the view request a new layout so the new
    // height applies.
    this.layoutParams = params
}
