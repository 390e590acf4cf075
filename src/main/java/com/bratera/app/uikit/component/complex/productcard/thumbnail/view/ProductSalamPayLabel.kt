/*
 * An image view that puts a fixed Salam Pay label drawable on itself during construction, whether
 * built in code or inflated from XML; callers can still replace it.
 */
package com.bratera.app.uikit.component.complex.productcard.thumbnail.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bratera.app.uikit.R

class ProductSalamPayLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.product_salam_pay_label)
    }

}
