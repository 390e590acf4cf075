/*
 * A FillButton that uses R.style.Button as its theme and styleXLargeFillButton as its default
 * style attribute, and keeps its height at 52.toPx() whether the height is set through setHeight
 * or through layout params.
 */
package ir.bratera.bratera.uikit.button.xlarge

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toPx
import ir.bratera.bratera.uikit.button.FillButton

class XLargeFillButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int =0) : FillButton(
    ContextThemeWrapper(context,R.style.Button),attrs, R.attr.styleXLargeFillButton) {
    /**
     * The requested pixels value is ignored, so a call such as setHeight(200) still applies
     * 52.toPx().
     */
    override fun setHeight(pixels: Int) {
       super.setHeight(52.toPx())
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.apply {
            height = 52.toPx()
        }
        super.setLayoutParams(params)
    }
}
