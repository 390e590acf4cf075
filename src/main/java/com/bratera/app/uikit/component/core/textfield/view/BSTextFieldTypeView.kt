/*
 * Shows a single label row whose look comes from a BSTextFieldType. Each call to show stores the
 * type and hides the whole row for Paragraph; for any other type it applies that type's
 * typography, text color and left icon, plus a framed background for Link. The disabled flag swaps
 * colors and the Link background. For Timer, a countdown rewrites the label every second as mm:ss,
 * and switching to any other type cancels it. Construction ends by showing Twin with a default
 * title.
 */
package com.bratera.app.uikit.component.core.textfield.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType.Link
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType.MultiSelect
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType.Paragraph
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType.SingleSelect
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType.TextField
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType.Timer
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType.Twin
import com.bratera.app.uikit.databinding.BsTextfieldTypeBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class BSTextFieldTypeView : LinearLayout {

    private var isDisable = false
    internal var timer: CountDownTimer? = null
    internal val binding =
        BsTextfieldTypeBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    /**
     * The setter toggles visibility by itself, so assigning type directly hides or shows the row
     * without restyling it.
     */
    var type: BSTextFieldType = Paragraph
        set(bsTextFieldType) {
            field = bsTextFieldType
            if (type == Paragraph) {
                binding.root.gone()
            } else {
                binding.root.visible()
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    init {
        show(Twin, "عنوان")
    }

    private fun setLinkView() {
        // Non-Link types get a null background and zero padding, which clears any earlier
        // background, including the disabled Link one.
        setBackground(if (type == Link) ContextCompat.getDrawable(context, R.drawable.background_text_field_type_link) else null)
        val padding = if (type == Link) dpToPixel(8) else dpToPixel(0)
        setPadding(padding, padding, padding, padding)
    }

    @SuppressLint("SetTextI18n")
    private fun setTypography(icon: Int?) {
        binding.typeTextView.run {
            type.textTypography?.let { this.setTypographyStyle(it) }
            type.textColor?.let {
                context?.run {
                    // Color is set only when the type defines textColor; while disabled,
                    // disableColor is used instead.
                    setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (isDisable) type.disableColor else type.textColor!!
                        )
                    )
                }
            }
            // A caller-supplied icon is used only for TextField; every other type falls back to
            // its own iconLeft.
            if (icon != null && type == TextField) this@BSTextFieldTypeView.setIcon(icon)
            else setIcon(type.iconLeft)
        }
        setLinkView()
    }

    private fun startCountDownTimer(time: Long) {
        // Cancelling the previous timer keeps two countdowns from writing to the same label.
        if (timer != null) timer!!.cancel()
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms gives minutes 2 and seconds 5, shown as 02:05; minutes
                // are not capped, so 6000000 ms shows 100:00.
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                val formattedTime =
                    "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
                binding.typeTextView.text = formattedTime
            }

            override fun onFinish() {
                timer?.cancel()
                binding.typeTextView.text = "00:00"
            }
        }
        timer?.start()
    }

    fun setDisable(disable: Boolean) {
        this.isDisable = disable
        // Re-running show with the current label text recomputes colors and icon tint from the new
        // flag. The Link background must be set after it, because show resets the background
        // through setLinkView.
        show(type, binding.typeTextView.text.toString())
        if (type == Link)
            background = ContextCompat.getDrawable(
                context,
                if (disable) R.drawable.background_text_field_type_disable_link
                else R.drawable.background_text_field_type_link
            )
    }

    fun setIcon(icon: Int) {
        binding.typeTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        type.iconMarginRight?.let {
            binding.typeTextView.compoundDrawablePadding = dpToPixel(it)
        }
        binding.typeTextView.setDrawableTint(if (isDisable) type.disableColor else R.color.blackGrayWhite_400)
    }

    fun setOnClickListener(onClickListener: (view: View) -> Unit) {
        // The listener is attached to binding.root but always receives this view as its argument.
        binding.root.setOnClickListener { onClickListener(this@BSTextFieldTypeView) }
    }

    fun setTimer(millSecondTime: Long) {
        // Ignored unless show(Timer, ...) was called first.
        if (type == Timer) {
            startCountDownTimer(millSecondTime)
        }
    }

    fun setTitle(title: String) {
        binding.typeTextView.text = title
    }

    fun show(bsTextFieldType: BSTextFieldType, title: String, icon: Int? = null) {
        type = bsTextFieldType
        // A Timer type keeps a running countdown across repeated show calls; other types stop it
        // so it cannot overwrite their title.
        if (type != Timer) timer?.cancel()
        if (type == Paragraph) {
            binding.root.gone()
            // Paragraph skips typography and title, leaving the previous label text in place.
            return
        }
        binding.root.visible()
        setTypography(icon)
        // Select types always show an empty label and discard the title argument.
        if (type == SingleSelect || type == MultiSelect) {
            setTitle("")
        } else
            setTitle(title)

    }
}
