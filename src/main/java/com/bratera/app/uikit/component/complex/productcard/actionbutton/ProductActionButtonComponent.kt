/*
 * A square product-card action button whose icon and reported click type follow one
 * ProductActionButtonType. The type comes from the XML attribute in init, is mapped by ordinal in
 * initType and is stored by setType in buttonType. Clicks read that field when they happen, so a
 * later setType changes both the icon and the value sent to the callback.
 */
package com.bratera.app.uikit.component.complex.productcard.actionbutton

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.button.BSButton
import com.bratera.app.uikit.component.core.button.BSButtonSize
import com.bratera.app.uikit.component.core.button.BSIconType

@StabilityInferred(parameters = 0)
class ProductActionButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BSButton(context, attrs, defStyleAttr) {

    /**
     * Defaults to AddToCart, whose ordinal 0 is also the fallback when the XML attribute is
     * absent.
     */
    private var buttonType = ProductActionButtonType.AddToCart

    init {
        setSize(BSButtonSize.Size32)
        layoutParams = ViewGroup.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.add_to_cart_product_card_size),
            resources.getDimensionPixelSize(R.dimen.add_to_cart_product_card_size)
        )
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ProductActionButtonComponent, 0, 0)
        initType(typedArray.getInt(R.styleable.ProductActionButtonComponent_pabc_type, buttonType.ordinal))
        typedArray.recycle()
    }

    /**
     * Matches the raw attribute by enum ordinal, so reordering the enum changes what existing XML
     * values mean. For example, 1 gives Chat, 2 gives Mlt, and any other number, such as 7 or -1,
     * gives AddToCart.
     */
    private fun initType(typeIndex: Int) {
        setType(
            when (typeIndex) {
                ProductActionButtonType.Chat.ordinal -> ProductActionButtonType.Chat
                ProductActionButtonType.Mlt.ordinal -> ProductActionButtonType.Mlt
                else -> ProductActionButtonType.AddToCart
            }
        )
    }

    /**
     * Takes a Kotlin function rather than a View.OnClickListener, so it is an overload beside the
     * platform setOnClickListener.
     */
    fun setOnClickListener(onClickListener: (buttonType: ProductActionButtonType) -> Unit) {
        setOnButtonClickListener {
            onClickListener(buttonType)
        }
    }

    fun setType(buttonType: ProductActionButtonType) {
        this.buttonType = buttonType

        when(this.buttonType) {
            ProductActionButtonType.Chat -> setIcon(R.drawable.icon_chat_line_20dp, BSIconType.Right)
            ProductActionButtonType.Mlt -> setIcon(R.drawable.icon_similar_picture_line_20dp, BSIconType.Right)
            ProductActionButtonType.AddToCart -> setIcon(R.drawable.icon_plus_line_20dp, BSIconType.Right)
        }
    }
}
