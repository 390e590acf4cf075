/*
 * A configurable button that takes text, disabled state, size, visual type, an icon with its
 * placement, and a loading flag from XML attributes, and applies them through its public setters.
 * Each setter stores its value in a field and then reapplies the dependent styling: colors, icon
 * visibility, the background drawable and ripple. The three text types (TextPrimary,
 * TextSecondary, TextLink) get no background or ripple and show a dot drawable under the title
 * instead. One GradientDrawable is shared across calls, so size and type updates build up on the
 * same background.
 */
package com.bratera.app.uikit.component.core.button

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsButton2Binding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

open class BSButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent = true, so the binding's views are children of this
     * LinearLayout.
     */
    private val binding =
        BsButton2Binding.inflate(LayoutInflater.from(context), this, true)
    private var bSButtonSize = BSButtonSize.Size56
    private var bsButtonType: BSButtonType = BSButtonType.PrimaryFill
    private var isDisable = false
    private var bsIconType = BSIconType.NONE
    /**
     * The same instance is reused by every updateBackground call, which changes only the
     * properties it is given; a corner radius set by setSize stays when setType later changes the
     * colors.
     */
    private val background = GradientDrawable()

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BSButton2,
            0,
            0
        )

        val text = ta.getString(R.styleable.BSButton2_btn_text) ?: ""
        val isDisable = ta.getBoolean(R.styleable.BSButton2_btn_disable, false)
        // Enum attributes are stored as ordinals and mapped back with values()[...]; an XML value
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        val size = ta.getInt(R.styleable.BSButton2_btn_size, BSButtonSize.Size56.ordinal)
        val type = ta.getInt(
            R.styleable.BSButton2_btn_type,
            BSButtonType.PrimaryFill.ordinal
        )
        val icon = ta.getResourceId(R.styleable.BSButton2_btn_icon, 0)
        val iconType = ta.getInt(
            R.styleable.BSButton2_btn_iconType,
            BSIconType.NONE.ordinal
        )
        val showLoading = ta.getBoolean(R.styleable.BSButton2_btn_showLoading, false)
        // Order matters: setDisable calls setType with the default PrimaryFill, and setSize reads
        // the border color of whatever type is current. The later setType call then overwrites
        // colors and stroke with the attribute's type, while the radius from setSize survives on
        // the shared drawable.
        setText(text)
        setDisable(isDisable)
        setSize(BSButtonSize.values()[size])
        setType(BSButtonType.values()[type])
        setIcon(icon, BSIconType.values()[iconType])
        showLoading(showLoading)
        // The TypedArray is recycled only after every attribute has been read.
        ta.recycle()

    }

    private fun setButtonSize() {
        // Sets only the height; the width comes from the layout.
        binding.parentLayout.layoutParams.height = bSButtonSize.buttonSize.dpToPixel()
    }

    private fun setIconColor() {
        binding.iconLeft.setColorFilter(
            ContextCompat.getColor(
                context,
                if (isDisable) bsButtonType.disableTextColor else bsButtonType.iconColor
            )
        )
        binding.iconRight.setColorFilter(
            ContextCompat.getColor(
                context,
                if (isDisable) bsButtonType.disableTextColor else bsButtonType.iconColor
            )
        )
    }

    private fun setIconSize() {
        // Tail placements use the separate tailIconSize for both width and height; every other
        // placement uses iconSize.
        val isTail = bsIconType in listOf(
            BSIconType.TailLeft,
            BSIconType.TailRight
        )
        val params = LayoutParams(
            if (isTail) bSButtonSize.tailIconSize.dpToPixel() else bSButtonSize.iconSize.dpToPixel(),
            if (isTail) bSButtonSize.tailIconSize.dpToPixel() else bSButtonSize.iconSize.dpToPixel()
        )
        binding.iconLeft.layoutParams = params
        binding.iconRight.layoutParams = params
    }

    private fun setIconVisibility() {
        // Text-style types drop the balancing spacer icon entirely, which lets the title sit
        // flush.
        val showTail =
            bsButtonType in listOf(
                BSButtonType.TextPrimary,
                BSButtonType.TextSecondary,
                BSButtonType.TextLink
            )

        when (bsIconType) {
            BSIconType.NONE -> {
                binding.iconLeft.gone()
                binding.iconRight.gone()
            }

            BSIconType.Right -> {
                binding.iconLeft.gone()
                binding.iconRight.visible()
            }

            BSIconType.Left -> {
                binding.iconLeft.visible()
                binding.iconRight.gone()

            }

            BSIconType.TailRight -> {
                binding.iconRight.visible()
                // For non-text types the opposite icon is INVISIBLE rather than GONE, so it still
                // takes up space and keeps the title centered between two icon slots.
                binding.iconLeft.visibility = if (showTail) View.GONE else View.INVISIBLE
            }

            BSIconType.TailLeft -> {
                binding.iconLeft.visible()
                binding.iconRight.visibility = if (showTail) View.GONE else View.INVISIBLE
            }
        }
    }

    private fun setLayoutPadding(size: BSButtonSize) {
        binding.titleLayout.setPadding(
            size.horizontalPadding.dpToPixel(),
            size.verticalPadding.dpToPixel(),
            size.horizontalPadding.dpToPixel(),
            size.verticalPadding.dpToPixel()
        )
    }

    private fun setProgressColor() {
        binding.progressBar.loadingColor =
            ContextCompat.getColor(context, bsButtonType.textColor)
    }

    /**
     * With reset = true the foreground ripple is cleared; otherwise the theme's
     * selectableItemBackground is resolved and set as the foreground.
     */
    private fun setRipple(reset: Boolean = false) {
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )

        // Guarded because View.setForeground exists only on API 23 and above; on older devices no
        // ripple is set or cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (reset)
                binding.parentLayout.foreground = null
            else
                binding.parentLayout.foreground = ContextCompat.getDrawable(
                    context,
                    outValue.resourceId
                )
        }
    }

    private fun setTitleColor() {
        val showTail =
            bsButtonType in listOf(
                BSButtonType.TextPrimary,
                BSButtonType.TextSecondary,
                BSButtonType.TextLink
            )
        binding.titleTextView.apply {
            if (showTail) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    R.drawable.icon_link_dot
                )
                setDrawableTint(if (isDisable) bsButtonType.disableTextColor else bsButtonType.textColor)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDisable) bsButtonType.disableTextColor else bsButtonType.textColor
                )
            )
        }
    }

    private fun setTitleTypography() {
        binding.titleTextView.setTypographyStyle(
            bSButtonSize.typography
        )
        // Horizontal padding on the title keeps a gap between it and the icons on either side.
        binding.titleTextView.setPadding(
            bSButtonSize.drawablePadding.dpToPixel(),
            0,
            bSButtonSize.drawablePadding.dpToPixel(),
            0
        )
    }

    /**
     * Each null argument leaves that property of the shared drawable unchanged, and color
     * arguments are resource ids resolved here.
     */
    private fun updateBackground(
        backgroundColor: Int? = null,
        borderColor: Int? = null,
        buttonRadius: Int? = null,
        buttonStroke: Float? = null,
        reset: Boolean = false
    ) {
        val density = resources.displayMetrics.density
        if (backgroundColor != null)
            background.setColor(ContextCompat.getColor(context, backgroundColor))
        if (borderColor != null)
            // The stroke width is given in dp and converted with the view's density, for example
            // 1.5 × density 2.0 = 3 px; a null width falls back to 1 dp. The stroke is updated
            // only when a border color is passed.
            background.setStroke(
                buttonStroke?.let { (it * density).toInt() } ?: 1.dpToPixel(),
                ContextCompat.getColor(context, borderColor)
            )
        if (buttonRadius != null)
            background.cornerRadius = buttonRadius.dpToPixel().toFloat()
        // reset detaches the drawable from the layout but leaves its stored properties intact for
        // a later non-reset call.
        binding.parentLayout.background =
            if (reset) null else background
    }

    /**
     * Loading state is read from the progress bar's visibility rather than kept in a separate
     * field.
     */
    fun isLoading() = binding.progressBar.isVisible


    fun setDisable(disable: Boolean) {
        this.isDisable = disable
        // Reapplying the current type refreshes every color that depends on the disabled flag.
        setType(bsButtonType)
    }

    fun setIcon(icon: Int, bsIconType: BSIconType) {
        this.bsIconType = bsIconType
        val isTail = bsIconType in listOf(
            BSIconType.TailLeft,
            BSIconType.TailRight
        )
        // Tail icons give the title a weight of 1, so it expands and pushes the icon to the far
        // edge; other placements wrap the title.
        binding.titleTextView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            if (isTail) 1f else 0f
        )
        // The icon goes into only one slot and the other is cleared with resource 0; Left,
        // TailLeft and NONE all use the left slot.
        if (bsIconType in listOf(BSIconType.Right, BSIconType.TailRight)) {
            binding.iconRight.setImageResource(icon)
            binding.iconLeft.setImageResource(0)
        } else {
            binding.iconLeft.setImageResource(icon)
            binding.iconRight.setImageResource(0)
        }
        setIconSize()
        setIconVisibility()
    }

    fun setOnButtonClickListener(onClickListener: ((View) -> Unit)) {
        // The click is swallowed while disabled; loading does not block it. A new call replaces
        // the previous listener.
        binding.root.setOnClickListener {
            if (!isDisable)
                onClickListener.invoke(it)
        }
    }

    fun setSize(size: BSButtonSize) {
        this.bSButtonSize = size
        setIconSize()
        setButtonSize()
        setLayoutPadding(size)
        setTitleTypography()
        val showTail =
            bsButtonType in listOf(
                BSButtonType.TextPrimary,
                BSButtonType.TextSecondary,
                BSButtonType.TextLink
            )
        // Text types get no background. Otherwise only the radius, border color and stroke are
        // applied here; fill color comes from setType.
        if (showTail)
            updateBackground(
                reset = true
            )
        else
            updateBackground(
                buttonRadius = size.buttonRadius,
                borderColor = if (isDisable) bsButtonType.disableBorderColor else bsButtonType.borderColor,
                buttonStroke = size.strokeRadius
            )


    }

    fun setText(title: String) {
        // An empty title hides the TextView with GONE, so it takes no space next to the icons.
        binding.titleTextView.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        binding.titleTextView.text = title
    }

    fun setType(bsButtonType: BSButtonType) {
        this.bsButtonType = bsButtonType
        setTitleColor()
        setIconColor()
        setProgressColor()
        val showTail =
            bsButtonType in listOf(
                BSButtonType.TextPrimary,
                BSButtonType.TextSecondary,
                BSButtonType.TextLink
            )
        if (showTail) {
            updateBackground(
                reset = true
            )
            setRipple(true)
        } else {
            // No radius is passed, so the one set earlier by setSize is kept.
            updateBackground(
                backgroundColor = if (isDisable) bsButtonType.disableBackgroundColor else bsButtonType.backgroundColor,
                borderColor = if (isDisable) bsButtonType.disableBorderColor else bsButtonType.borderColor,
                buttonStroke = bSButtonSize.strokeRadius
            )
            setRipple()
        }
        // Rerun because whether the spacer icon is GONE or INVISIBLE depends on the type.
        setIconVisibility()
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading)
            binding.progressBar.start()
        else
            binding.progressBar.stop()

        binding.progressBar.isVisible = isLoading
        // INVISIBLE rather than GONE keeps the title's space, so the button keeps its size while
        // the progress bar shows.
        binding.titleLayout.isInvisible = isLoading
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun GradientDrawable.updateStrokeWidth(widthDp: Float) {
        val widthPx = (widthDp * Resources.getSystem().displayMetrics.density).toInt()

        // Use reflection to read the current stroke color
        val gradientField = this.javaClass.getDeclaredField("mGradientState")
        gradientField.isAccessible = true
        val gradientState = gradientField[this]

        val strokeField = gradientState.javaClass.getDeclaredField("mStroke")
        strokeField.isAccessible = true
        val stroke = strokeField[gradientState]

        val colorField = stroke?.javaClass?.getDeclaredField("mColor")
        colorField?.isAccessible = true
        val color = colorField?.get(stroke) as? Int ?: Color.TRANSPARENT

        // Update the stroke
        setStroke(widthPx, color)
    }
}
