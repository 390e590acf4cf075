/*
 * A label view that inflates its own layout as a child and shows text, with an optional icon at
 * the right edge of a single text view. XML attributes set the first icon and text, and setIcon,
 * setText and setSoldOut change them afterwards.
 */
package com.bratera.app.uikit.component.complex.productcard.thumbnail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.ProductImageLabelBinding

class ProductImageLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ProductImageLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductImageLabel,
            0, 0
        ).apply {
            // When pil_icon is absent the resource id is 0, which clears the compound drawable.
            setIcon(getResourceId(R.styleable.ProductImageLabel_pil_icon, 0))
            // A missing pil_text attribute gives an empty label rather than null.
            val text = getString(R.styleable.ProductImageLabel_pil_text) ?: ""
            setText(text)
            // The typed array must be released once both attributes are read.
            recycle()
        }
    }

    fun setIcon(@DrawableRes imageResourceId: Int) {
        binding.labelTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageResourceId, 0)
    }

    fun setText(text: String) {
        binding.labelTextView.text = text
    }

    fun setSoldOut() {
        setIcon(0)
        setText(context.getString(R.string.finished))
        // Nothing in this class puts the old background back, so later setIcon or setText calls
        // keep the sold-out background.
        binding.root.background = ContextCompat.getDrawable(
            context,
            R.drawable.background_product_soldout
        )
    }
}
