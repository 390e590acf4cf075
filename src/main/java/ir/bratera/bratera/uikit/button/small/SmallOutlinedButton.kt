/*
 * Keeps an outlined button at 36.toPx() pixels high, themed by R.style.Button and styled through
 * R.attr.styleSmallOutlinedButton.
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
class SmallOutlinedButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    OutlinedButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleSmallOutlinedButton) {

    /**
     * Any requested pixel value is replaced by 36.toPx().
     */
    override fun setHeight(pixels: Int) = super.setHeight(36.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Mutates the given params rather than a copy, and passes null through to super untouched.
        params?.height = 36.toPx()
        super.setLayoutParams(params)
    }
}
