/*
 * Gives ProgressbarButton the fill-style progress layout. Each call inflates a new binding that is
 * not attached to a parent. ProgressbarButton uses it only on the first startLoading, then adds
 * its root to the button's own parent.
 */
package ir.bratera.bratera.uikit.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ir.bratera.bratera.databinding.LayoutDesignSystemFillButtonProgressbarBinding

abstract class FillButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressbarButton<LayoutDesignSystemFillButtonProgressbarBinding>(
    context, attrs, defStyleAttr
) {
    override fun bindProgressbar(): LayoutDesignSystemFillButtonProgressbarBinding {
        return LayoutDesignSystemFillButtonProgressbarBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }
}
