package ir.bratera.bratera.uikit.button.xsmall

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toPx
import ir.bratera.bratera.uikit.button.OutlinedButton

/**
 * Wraps the caller's context so the Button style overlays its theme.
 */
@StabilityInferred(parameters = 1)
class XSmallOutlinedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OutlinedButton(
    ContextThemeWrapper(
        context,
        R.style.Button
    ),
    attrs,
    // The xsmall style attribute is always applied; defStyleAttr is ignored.
    R.attr.styleXSmallOutlinedButton
) {
    // The requested height is ignored; the fixed xsmall height is applied instead.
    override fun setHeight(pixels: Int) {
        // Matches the fixed height applied in setLayoutParams.
        super.setHeight(32.toPx())
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Overrides any height, MATCH_PARENT included, on the caller's own params object; null
        // passes through.
        params?.height = 32.toPx()
        super.setLayoutParams(params)
    }
}
