/*
 * Checkbox whose context is wrapped in a ContextThemeWrapper with R.style.VendorCheckBox, so that
 * style's theme attributes reach every instance; @JvmOverloads generates the one-, two- and
 * three-argument view constructors used by XML inflation and code.
 */
package ir.bratera.bratera.uikit.checkbox

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.R

@StabilityInferred(parameters = 1)
class VendorCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatCheckBox(
    ContextThemeWrapper(
        context, R.style.VendorCheckBox
    ), attrs, defStyleAttr
)
