/*
 * Keeps a filled button at a fixed height of 36.toPx() pixels, themed with R.style.Button and
 * styled through R.attr.styleSmallFillButton.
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
class SmallFillButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FillButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleSmallFillButton) {

    /**
     * Ignores the requested pixels, so every call sets 36.toPx().
     */
    override fun setHeight(pixels: Int) = super.setHeight(36.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Changes the caller's params object in place, and null params reach super unchanged.
        params?.height = 36.toPx()
        super.setLayoutParams(params)
    }
}
