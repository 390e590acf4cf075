/*
 * Builds a tag view by inflating its layout into itself, then reading XML attributes in init and
 * passing each to the public setter that also serves runtime callers. Text is set before max
 * length because truncation works on whatever text is present at that moment. The size setter sets
 * typography, the close icon background and vertical padding together from one BSTagSize value.
 */
package com.bratera.app.uikit.component.core.tag

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsTag2Binding
import com.bratera.app.uikit.extension.dpToPixel

/**
 * Use this component to display info which user needs to it
 */
class BSTag @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attributeSet, defStyle) {
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this LinearLayout;
     * as a property initializer it runs before init, so the binding is ready there.
     */
    private val binding: BsTag2Binding = BsTag2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BSTag_v2,
            0,
            0
        )

        // A missing attribute yields null, which becomes an empty string.
        this.setText(typedArray.getString(R.styleable.BSTag_v2_tag_text) ?: "")
        this.setIcon(typedArray.getResourceId(R.styleable.BSTag_v2_tag_Icon, 0))
        this.showCloseIcon(typedArray.getBoolean(R.styleable.BSTag_v2_tag_showCloseIcon, false))
        // The stored int is used as an index into the enum values, so declaration order must match
        // the attribute's values; absent, it uses Small's ordinal.
        this.setSize(
            BSTagSize.values()[typedArray.getInt(
                R.styleable.BSTag_v2_tag_size,
                BSTagSize.Small.ordinal
            )]
        )
        // Zero, the default, or a negative value skips truncation entirely.
        val maxLength = typedArray.getInt(R.styleable.BSTag_v2_tag_text_maxLength, 0)
        if (maxLength > 0)
            this.setMaxLength(maxLength)

        typedArray.recycle()
    }

    fun setIcon(icon: Int) {
        // The icon goes in the right-hand slot, and 0 removes any drawable there.
        binding.tagTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        binding.tagTextView.setDrawableTint(R.color.icon)
    }

    @SuppressLint("SetTextI18n")
    fun setMaxLength(maxLength: Int) {
        // Any exception, such as substring throwing for a negative maxLength, is swallowed and the
        // text stays unchanged.
        runCatching {
            val text = binding.tagTextView.text.toString()

            // Truncation applies once to the current text: "Filtering" with maxLength 5 becomes
            // "Filte...", while text set later is not cut.
            if (text.isNotEmpty() && text.length > maxLength)
                binding.tagTextView.text = text.substring(0, maxLength) + "..."
        }
    }

    /**
     * this function set click for when you click the close icon
     */
    fun setOnListener(onCloseListener: (View) -> Unit) {
        // The callback receives this BSTag, not the clicked image view.
        binding.closeImageView.setOnClickListener { onCloseListener(this) }
    }

    fun setSize(bsTagSize: BSTagSize) {
        binding.tagTextView.setTypographyStyle(bsTagSize.textTypography)
        binding.closeImageView.setBackgroundResource(bsTagSize.closeIcon)
        binding.tagLinearLayout.setPadding(
            dpToPixel(4),
            dpToPixel(bsTagSize.verticalPadding),
            dpToPixel(4),
            dpToPixel(bsTagSize.verticalPadding)
        )
    }

    /**
     * set text into the tag text view
     */
    fun setText(text: String) {
        binding.tagTextView.text = text
    }

    /**
     * this function is used to show the close icon
     */
    fun showCloseIcon(show: Boolean) {
        // GONE also removes the icon's space from the layout.
        binding.closeImageView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
