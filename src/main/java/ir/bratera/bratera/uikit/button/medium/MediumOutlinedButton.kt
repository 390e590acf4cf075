package ir.bratera.bratera.uikit.button.medium

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toPx
import ir.bratera.bratera.uikit.button.OutlinedButton

/**
 * The medium size of the outlined button (between small, 36, and large, 48): wraps the context
 * with R.style.Button and takes its defaults from styleMediumOutlinedButton.
 */
class MediumOutlinedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OutlinedButton(ContextThemeWrapper(context, R.style.Button), attrs, R.attr.styleMediumOutlinedButton) {

    override fun setHeight(pixels: Int) = super.setHeight(40.toPx())

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.height = 40.toPx()
        super.setLayoutParams(params)
    }
}
