/*
 * Wraps one inner compound button, inflated from a layout into this frame, and exposes only its
 * checked state and change listener. It keeps no state of its own, so every read or write goes
 * straight to that button.
 */
package com.bratera.app.uikit.component.core.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.bratera.app.uikit.databinding.BsToggleBinding

class BSToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BsToggleBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean
        get() = binding.scToggle.isChecked
        set(checked) {
            binding.scToggle.isChecked = checked
        }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.scToggle.setOnCheckedChangeListener(listener)
    }
}
