/*
 * A compound row view that inflates its own layout into a RelativeLayout and shows an icon, a
 * title, a description and a trailing more icon. XML attributes set the first icon, texts and
 * colour state when the view is built; after that, callers such as the menu adapter update it
 * through setImage, setTitle, setDescription and isActive. The active state recolours both icons
 * and both texts. setImage clears the icon tint, so isActive has to run after setImage for an
 * inactive tint to stay.
 */
package ir.bratera.bratera.vendormenu.presentation.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.CustomMenuItemBinding

class CustomMenuItem : RelativeLayout {
    private val binding: CustomMenuItemBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // attachToRoot is true, so the inflated layout becomes this view's child and the binding's
        // views live inside it.
        binding = CustomMenuItemBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomMenuItem)
            // styleable indices of the CustomMenuItem attributes
            val icon = attributes.getResourceId(2, -1)
            val title = attributes.getString(5)
            val description = attributes.getString(0)
            // Both flags default to true when the attribute is absent from the XML.
            val selected = attributes.getBoolean(1, true)
            val active = attributes.getBoolean(3, true)
            if (icon != -1) binding.ivIcon.setImageResource(icon)
            title?.let { binding.tvTitle.text = it }
            description?.let { binding.tvDescription.text = it }
            if (selected) {
                binding.ivIcon.apply {
                    setColorFilter(
                        ContextCompat.getColor(context, R.color.disableAndLightText),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            } else {
                binding.ivIcon.apply {
                    clearColorFilter()
                    colorFilter = null
                }
            }
            setActive(active)
            // Returns the TypedArray to the shared pool, so it must come after the last attribute
            // read.
            attributes.recycle()
        }


    }

    /**
     * Active clears the tint on both icons and uses the stronger title and description colours.
     * Inactive tints both icons with one light grey using SRC_IN, which keeps each icon's shape
     * but replaces its colours, and lightens both texts.
     */
    private fun setActive(active: Boolean) {
        if (active) {
            binding.ivIcon.colorFilter = null
            binding.ivMore.colorFilter = null
            val pageTitleColor = ContextCompat.getColor(context, R.color.blackP)
            val pageDescriptionColor =
                ContextCompat.getColor(context, R.color.blackGrayWhite600)
            binding.tvTitle.setTextColor(pageTitleColor)
            binding.tvDescription.setTextColor(pageDescriptionColor)
        } else {
            val accent = ContextCompat.getColor(context, R.color.black_gray_white_300)
            binding.ivIcon.setColorFilter(accent, PorterDuff.Mode.SRC_IN)
            binding.ivMore.apply {
                setColorFilter(accent, PorterDuff.Mode.SRC_IN)
            }
            val pageTitleColor = ContextCompat.getColor(context, R.color.blackGrayWhite300)
            val pageDescriptionColor =
                ContextCompat.getColor(context, R.color.blackGrayWhite200)
            binding.tvTitle.setTextColor(pageTitleColor)
            binding.tvDescription.setTextColor(pageDescriptionColor)
        }
    }

    /**
     * A null text hides the description with gone, so it takes no space. The menu adapter always
     * passes a non-null string, so in lists this view stays visible even when the text is empty.
     */
    fun setDescription(text: String?) {
        if (text != null) {
            binding.tvDescription.setText(text)
            binding.tvDescription.visible()
        } else
            binding.tvDescription.gone()
    }

    /**
     * Clearing the filter first stops an earlier inactive tint from carrying over onto the new
     * image. Glide then loads the image asynchronously into the icon, tied to the icon's context.
     */
    fun setImage(image: String) {
        binding.ivIcon.apply {
            clearColorFilter()
            colorFilter = null
        };
        Glide.with(binding.ivIcon.context)
            .load(image)
            .into(binding.ivIcon)
    }

    fun isActive(active: Boolean) {
        setActive(active)
    }

    /**
     * A null title leaves the current text in place.
     */
    fun setTitle(text: String?) {
        text?.let { binding.tvTitle.setText(it) }
    }

}
