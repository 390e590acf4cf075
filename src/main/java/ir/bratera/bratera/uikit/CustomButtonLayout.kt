/*
 * Builds a compound button from an inflated layout holding a clickable button, a text view, a
 * progress bar and side and center icon views, and forwards clicks on that button to
 * onClickCallBack. The two-argument constructor reads the XML attributes and applies them through
 * the same public setters that callers can use later. Each of those setters ends with recycle(),
 * so changes are redrawn and remeasured. The binding is created in ini(), which both constructors
 * call first, so every setter can rely on it being present.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.getColorByResId
import ir.bratera.bratera.common.extension.getDimenByResId
import ir.bratera.bratera.common.extension.getDrawableByResId
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.setHeight
import ir.bratera.bratera.common.extension.setMargin
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.CustomButtonLayoutBinding

class CustomButtonLayout : ConstraintLayout
{
    // Assigned only in ini(); reading it before ini() has run would throw, which is why each
    // constructor calls ini() before anything else.
    private lateinit var binding : CustomButtonLayoutBinding

    // With no attributes nothing else is applied, so margins, type, text and icons keep whatever
    // the inflated layout defines until a setter is called.
    constructor(context : Context) : super(context)
    {
        ini(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        ini(context)

        // Both default-style arguments are 0, so values come only from the XML attributes and the
        // theme; the array is released in the finally block even if a setter throws.
        val typed: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomButtonLayout, 0, 0)
        try
        {
            // A value of 0 means the attribute was absent, and setButtonText then leaves the
            // layout's text size unchanged.
            val textSize = typed.getDimensionPixelSize(R.styleable.CustomButtonLayout_buttonText_textSize, 0)

            // -1 marks a missing attribute, which setButtonMargin replaces with the margin_24
            // dimension.
            val marginLeft = typed.getDimensionPixelSize(R.styleable.CustomButtonLayout_buttonText_margin_left, -1)
            val marginRight = typed.getDimensionPixelSize(R.styleable.CustomButtonLayout_buttonText_margin_right, -1)
            setButtonMargin(marginLeft,marginRight)

            val textStyle = typed.getInt(R.styleable.CustomButtonLayout_buttonText_style, 0)
            val buttonText = typed.getString(R.styleable.CustomButtonLayout_buttonText)
            // Without a buttonText attribute the style and size attributes are not applied at all,
            // even if they are set.
            if (buttonText != null)
            {
                setButtonText(buttonText,textStyle,textSize)
            }

            val buttonType = typed.getInt(R.styleable.CustomButtonLayout_buttonType, 0)
            val disable = typed.getBoolean(R.styleable.CustomButtonLayout_disable, false)
            // setButtonType only recolors and swaps the background; it does not touch isEnabled,
            // which is handled separately below.
            setButtonType(buttonType, disable)
            // Disabling the inner button also stops its click listener, so onClickCallBack is not
            // invoked.
            if (disable)
            {
                binding.customButtonLayoutButton.isEnabled = false
            }

            // An absent attribute yields null, which hides the icon.
            val sideButtonIcon = typed.getDrawable(R.styleable.CustomButtonLayout_sideButtonIcon)
            setSideButtonIcon(sideButtonIcon)

            val centerButtonIcon = typed.getDrawable(R.styleable.CustomButtonLayout_centerButtonIcon)
            setCenterButtonIcon(centerButtonIcon)
        }
        finally
        {
            typed.recycle()
        }
    }
    private fun ini(context: Context)
    {
        // Attaching to this makes the inflated views children of this layout.
        binding = CustomButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // The callback is read at click time, so it can be assigned or replaced after
        // construction; a null callback makes the click do nothing.
        binding.customButtonLayoutButton.setOnClickListener {
            if (onClickCallBack != null)
            {
                onClickCallBack!!.invoke()
            }
        }
    }

    // Schedules a redraw and a new layout pass; every setter calls it after changing views.
    fun recycle()
    {
        invalidate()
        requestLayout()
    }

    var onClickCallBack : (() -> Unit)? = null

    /** While visible, the progress bar stands in for the button's text. */
    fun setShowProgressVisibility(visible: Boolean)
    {
        binding.customButtonLayoutProgressBar.visibility = if (visible) VISIBLE else GONE
        // The text is made invisible rather than gone so it keeps its space and the button does
        // not change size while the bar shows.
        binding.customButtonLayoutTextView.visibility = if (visible) INVISIBLE else VISIBLE
    }

    fun setButtonMargin(marginLeft : Int, marginRight : Int)
    {
        // Example: (-1, 16) gives a left margin equal to the margin_24 dimension and a right
        // margin of 16 px; top and bottom margins are always set to 0.
        val leftMargin = if(marginLeft == -1) context.getDimenByResId(R.dimen.margin_24) else marginLeft
        val rightMargin = if(marginRight == -1) context.getDimenByResId(R.dimen.margin_24) else marginRight
        binding.customButtonLayoutButton.setMargin(leftMargin,0, rightMargin,0)
    }

    fun setHeight(@Px heightPx : Int)
    {
        // The height goes to the inner button, not to this layout.
        binding.customButtonLayoutButton.setHeight(heightPx)
        recycle()
    }

    // textStyle: 1 = bold, 2 = italic, anything else keeps the current style
    fun setButtonText(buttonText: String, textStyle: Int = 0, textSize: Int = 0)
    {
        binding.customButtonLayoutTextView.text = buttonText
        // textSize is in pixels; 0 keeps the current size.
        if(textSize != 0)
        {
            binding.customButtonLayoutTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        // The current typeface is passed as the base so its family is kept when the style is
        // applied.
        val typeface = binding.customButtonLayoutTextView.typeface
        when (textStyle)
        {
            1 -> binding.customButtonLayoutTextView.setTypeface(typeface, Typeface.BOLD)
            2 -> binding.customButtonLayoutTextView.setTypeface(typeface, Typeface.ITALIC)
        }
        recycle()
    }
    // buttonType: 0 = fill, 1 = outline, 2 = transparent background; others fall back to fill
    fun setButtonType(buttonType : Int, disable : Boolean)
    {
        // Each branch tints the side icon and the text, then yields the background. Example: type
        // 1 with disable false gives colorPrimary tints and the outline background; type 1 with
        // disable true gives disableTextColor and the disabled outline background.
        val backgroundDrawable = when (buttonType)
        {
            0 ->
            {
                if(disable)
                {
                    binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.disableTextColor))
                    binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.disableTextColor))
                    context.getDrawableByResId(R.drawable.custom_button_layout_fill_background_disable)
                }
                else
                {
                    binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.white))
                    binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.white))
                    context.getDrawableByResId(R.drawable.custom_button_layout_fill_background)
                }
            }
            1 ->
            {
                if(disable)
                {
                    binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.disableTextColor))
                    binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.disableTextColor))
                    context.getDrawableByResId(R.drawable.custom_button_layout_outline_background_disable)
                }
                else
                {
                    binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.colorPrimary))
                    binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.colorPrimary))
                    context.getDrawableByResId(R.drawable.custom_button_layout_outline_background)
                }
            }
            // Types 2 and above share one transparent background; only the tint differs with
            // disable.
            2 ->
            {
                if(disable)
                {
                    binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.disableTextColor))
                    binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.disableTextColor))
                    context.getDrawableByResId(R.color.transparent)
                }
                else
                {
                    binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.colorPrimary))
                    binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.colorPrimary))
                    context.getDrawableByResId(R.color.transparent)
                }
            }
            else ->
            {
                if(disable)
                {
                    binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.disableTextColor))
                    binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.disableTextColor))
                    context.getDrawableByResId(R.drawable.custom_button_layout_fill_background_disable)
                }
                else
                {
                    binding.customButtonLayoutSideImageView.setColorFilter(context.getColorByResId(R.color.white))
                    binding.customButtonLayoutTextView.setTextColor(context.getColorByResId(R.color.white))
                    context.getDrawableByResId(R.drawable.custom_button_layout_fill_background)
                }
            }
        }
        // The background goes on the root view from the binding, not on the clickable button.
        binding.customButtonLayoutRootConstraintLayout.background = backgroundDrawable
        recycle()
    }
    fun setSideButtonIcon(sideButtonIcon : Drawable?)
    {
        if (sideButtonIcon == null)
        {
            // Invisible rather than gone, so the space for the side icon is still reserved.
            binding.customButtonLayoutSideImageView.invisible()
        }
        else
        {
            binding.customButtonLayoutSideImageView.setImageDrawable(sideButtonIcon)
            binding.customButtonLayoutSideImageView.visible()
        }
        recycle()
    }
    fun setCenterButtonIcon(centerButtonIcon : Drawable?)
    {
        if (centerButtonIcon == null)
        {
            // Gone, unlike the side icon, so a missing center icon takes no space.
            binding.customButtonLayoutCenterImageView.gone()
        }
        else
        {
            binding.customButtonLayoutCenterImageView.visible()
            binding.customButtonLayoutCenterImageView.setImageDrawable(centerButtonIcon)
        }
        recycle()
    }


}
