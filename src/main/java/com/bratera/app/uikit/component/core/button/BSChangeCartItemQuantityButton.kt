/*
 * A quantity stepper showing a number between plus and minus icons, with a loading mode that swaps
 * the number for a progress bar. While loading, both icons are tinted lighter and their clicks are
 * ignored, because the listener checks the progress bar's visibility. The minus icon becomes a
 * trash icon when the number is 1.
 */
package com.bratera.app.uikit.component.core.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsChangeCartItemQuantityButtonBinding

class BSChangeCartItemQuantityButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        BsChangeCartItemQuantityButtonBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BSChangeCartItemQuantityButton,
            0,
            0
        )

        ta.recycle()

    }

    private fun changeIconColor(imageView: ImageView, colorRes: Int) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getColor(colorRes)))
    }


    /**
     * The value is parsed back from the displayed text, so it throws NumberFormatException if the
     * text is not an integer.
     */
    fun getNumber() = binding.buttonText.text.toString().toInt()

    fun setNumber(number: Int) {
        binding.buttonText.text = number.toString()
        binding.iconMinus.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (number == 1) R.drawable.icon_trash_line_24dp else R.drawable.icon_minus_gray_24dp
            )
        )
    }

    fun setLoading(isLoading: Boolean) {
        binding.buttonText.isInvisible = isLoading
        binding.progressBar.isVisible = isLoading
        if (isLoading)
            binding.progressBar.start()
        else
            binding.progressBar.stop()
        // Tint is applied as a ColorStateList resolved from the color resource, so the same icon
        // drawable can be dimmed and restored.
        changeIconColor(binding.iconPlus, if (isLoading) R.color.blackGrayWhite_200 else R.color.blackGrayWhite_600)
        changeIconColor(binding.iconMinus, if (isLoading) R.color.blackGrayWhite_200 else R.color.blackGrayWhite_600)
    }

    fun setOnButtonClickListener(listener: Listener) {
        binding.iconPlus.setOnClickListener {
            // Clicks are dropped while the progress bar is visible, which ties click blocking to
            // setLoading.
            if (!binding.progressBar.isVisible)
                listener.onIncreaseClick()
        }
        binding.iconMinus.setOnClickListener {
            if (!binding.progressBar.isVisible)
                listener.onDecreaseClick()
        }
    }

    @ColorInt
    private fun getColor(int_color: Int): Int {
        return ContextCompat.getColor(
            context,
            int_color
        )
    }

    interface Listener {
        fun onIncreaseClick()
        fun onDecreaseClick()
    }
}
