/*
 * Pins a FillButton variant to a fixed height of 48.toPx() pixels, whether the height is set
 * directly or through layout params, and builds it under the R.style.Button theme.
 */
package ir.bratera.bratera.uikit.button.large

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toPx
import ir.bratera.bratera.uikit.button.FillButton

class LargeFillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FillButton(
    ContextThemeWrapper(context, R.style.Button),
    attrs,
    R.attr.styleLargeFillButton
) {
    /**
     * Ignores the requested pixels, so callers cannot shrink or grow the button this way.
     */
    override fun setHeight(pixels: Int) {
        super.setHeight(48.toPx())
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.height = 48.toPx()
        super.setLayoutParams(params)
    }
}
