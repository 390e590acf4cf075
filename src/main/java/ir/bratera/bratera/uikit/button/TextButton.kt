/*
 * Provides the text-style progress layout for ProgressbarButton. Each call inflates a new,
 * unattached binding. ProgressbarButton asks for it once, on the first startLoading, and adds its
 * root to the button's parent.
 */
package ir.bratera.bratera.uikit.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ir.bratera.bratera.databinding.LayoutDesignSystemTextButtonProgressbarBinding

abstract class TextButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressbarButton<LayoutDesignSystemTextButtonProgressbarBinding>(
    context, attrs, defStyleAttr
) {
    override fun bindProgressbar(): LayoutDesignSystemTextButtonProgressbarBinding {
        return LayoutDesignSystemTextButtonProgressbarBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }
}
