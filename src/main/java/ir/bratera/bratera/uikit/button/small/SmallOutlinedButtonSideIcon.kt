/*
 * Keeps an outlined button at 36.toPx() pixels high, with the R.style.Button theme and the
 * R.attr.styleSmallOutlinedButtonSideIcon default style attribute.
 */
package ir.bratera.bratera.uikit.button.small

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toPx
import ir.bratera.bratera.uikit.button.OutlinedButton

@StabilityInferred(parameters = 1)
class SmallOutlinedButtonSideIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    OutlinedButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleSmallOutlinedButtonSideIcon) {

    /**
     * The requested pixels never reach super; only 36.toPx() does.
     */
    override fun setHeight(pixels: Int) = super.setHeight(36.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Also changes the height seen by anyone holding the same params object; null is passed on
        // unchanged.
        params?.height = 36.toPx()
        super.setLayoutParams(params)
    }
}
