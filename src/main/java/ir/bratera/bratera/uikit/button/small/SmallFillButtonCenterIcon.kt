/*
 * Keeps a filled button at 36.toPx() pixels high, using the R.style.Button theme and the
 * R.attr.styleSmallFillButtonCenterIcon default style attribute.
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
class SmallFillButtonCenterIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FillButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleSmallFillButtonCenterIcon) {

    /**
     * Whatever value is passed, the height set is 36.toPx().
     */
    override fun setHeight(pixels: Int) = super.setHeight(36.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Writes into the given params object itself, so a layout reusing it also sees 36.toPx();
        // null skips this.
        params?.height = 36.toPx()
        super.setLayoutParams(params)
    }
}
