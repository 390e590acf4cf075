/*
 * Turns a discount's status code into a chip. Each call sets the chip's background drawable, then
 * the text, text color and background tint that the code selects.
 */
package ir.bratera.bratera.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R

/**
 * The status chip of a discount: active (0), inactive (1) or expired (2), set with [setStatus].
 */
class StatusTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MaterialTextView(context, attrs, defStyle) {

    /**
     * The background drawable is set on every call, while a tint applied by an earlier call stays
     * in place.
     */
    fun setStatus(status: Int) {
        setBackgroundResource(R.drawable.text_coupon_activation_status)
        // A value other than the three codes leaves text and colors unchanged.
        when (status) {
            ACTIVATED -> {
                setText(R.string.active)
                setTextColor(ContextCompat.getColor(context, R.color.persianGreenDark))
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.persianGreenLight)
            }
            INACTIVATED -> {
                setText(R.string.inactive)
                setTextColor(ContextCompat.getColor(context, R.color.spaceGray))
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.silver)
            }
            EXPIRED -> {
                setText(R.string.expired)
                setTextColor(ContextCompat.getColor(context, R.color.teaberry))
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.teaberryLight)
            }
        }
    }

    /**
     * The codes that setStatus accepts.
     */
    companion object {
        const val ACTIVATED = 0
        const val INACTIVATED = 1
        const val EXPIRED = 2
    }
}
