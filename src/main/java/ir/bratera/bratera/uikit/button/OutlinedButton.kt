/*
 * Supplies the outlined-style progress layout to ProgressbarButton. Every call inflates a fresh
 * binding that is not attached to any parent. ProgressbarButton requests it once, on the first
 * startLoading, and attaches its root next to the button.
 */
package ir.bratera.bratera.uikit.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ir.bratera.bratera.databinding.LayoutDesignSystemOutlinedButtonProgressbarBinding

abstract class OutlinedButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressbarButton<LayoutDesignSystemOutlinedButtonProgressbarBinding>(
    context, attrs, defStyleAttr
) {
    override fun bindProgressbar(): LayoutDesignSystemOutlinedButtonProgressbarBinding {
        return LayoutDesignSystemOutlinedButtonProgressbarBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }
}
