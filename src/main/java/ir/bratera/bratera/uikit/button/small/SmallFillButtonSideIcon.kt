/*
 * Keeps a filled button at 36.toPx() pixels high, with the R.style.Button theme and the
 * R.attr.styleSmallFillButtonSideIcon default style attribute.
 */
package ir.bratera.bratera.uikit.button.small

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toPx
import ir.bratera.bratera.uikit.button.FillButton

@StabilityInferred(parameters = 1)
class SmallFillButtonSideIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FillButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleSmallFillButtonSideIcon) {

    /**
     * The argument is discarded; the button always gets 36.toPx().
     */
    override fun setHeight(pixels: Int) = super.setHeight(36.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Overrides any height, including MATCH_PARENT or WRAP_CONTENT, on the passed object; null
        // params go to super as is.
        params?.height = 36.toPx()
        super.setLayoutParams(params)
    }
}
