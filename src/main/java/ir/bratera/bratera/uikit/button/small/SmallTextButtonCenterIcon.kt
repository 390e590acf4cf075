/*
 * Keeps a text button at 36.toPx() pixels high, using the R.style.Button theme and the
 * R.attr.styleSmallTextButtonCenterIcon default style attribute.
 */
package ir.bratera.bratera.uikit.button.small

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toPx
import ir.bratera.bratera.uikit.button.TextButton

@StabilityInferred(parameters = 1)
class SmallTextButtonCenterIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleSmallTextButtonCenterIcon) {

    /**
     * No matter what value is passed, the height becomes 36.toPx().
     */
    override fun setHeight(pixels: Int) = super.setHeight(36.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Replaces any layout-supplied height on the given params object; null skips this and
        // reaches super.
        params?.height = 36.toPx()
        super.setLayoutParams(params)
    }
}
