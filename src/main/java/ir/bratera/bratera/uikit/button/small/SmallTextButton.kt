/*
 * Keeps a text button at 36.toPx() pixels high, themed with R.style.Button and styled through
 * R.attr.styleSmallTextButton.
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
class SmallTextButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleSmallTextButton) {

    /**
     * Ignores the argument and always applies 36.toPx().
     */
    override fun setHeight(pixels: Int) = super.setHeight(36.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Sets the height on the passed object in place, and null params go directly to super.
        params?.height = 36.toPx()
        super.setLayoutParams(params)
    }
}
