/*
 * Keeps an outlined button at 36.toPx() pixels high, using the R.style.Button theme and the
 * R.attr.styleSmallOutlinedButtonCenterIcon default style.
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
class SmallOutlinedButtonCenterIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    OutlinedButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleSmallOutlinedButtonCenterIcon) {

    /**
     * Calling this with, say, 100 still leaves the height at 36.toPx().
     */
    override fun setHeight(pixels: Int) = super.setHeight(36.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Rewrites the height on the caller's params object; null params skip the rewrite.
        params?.height = 36.toPx()
        super.setLayoutParams(params)
    }
}
