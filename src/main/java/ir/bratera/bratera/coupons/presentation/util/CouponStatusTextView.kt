/*
 * Shows a coupon's status as a tinted badge. An integer status comes from the XML attribute set or
 * from setStatus, and initAttrs turns it into a label, a text colour and a background tint over
 * one shared badge drawable. With no attribute set, the view stays unstyled until setStatus is
 * called.
 */
package ir.bratera.bratera.coupons.presentation.util

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R

@StabilityInferred(parameters = 0)
class CouponStatusTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MaterialTextView(context, attrs, defStyle) {

    private var status: Int = INACTIVATED

    init {
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet, R.styleable.CouponStatusTextView
            )
            // Reads the attribute at index 0 of the styleable array and falls back to INACTIVATED
            // when it is unset; the array is recycled right after, so it must not be read later.
            status = typedArray.getInt(0, INACTIVATED)
            typedArray.recycle()

            // This call sits inside the attrs block, so a view built in code with null attrs gets
            // no label, colours or background here.
            initAttrs()
        }
    }

    private fun initAttrs() {
        // The drawable is set before the branches so that the backgroundTintList assigned below
        // tints it.
        setBackgroundResource(R.drawable.text_coupon_activation_status)

        // Values other than 0, 1 and 2 match no branch: the background is still reset, but the
        // text, text colour and tint keep whatever they held before.
        when (status) {
            ACTIVATED -> {
                setText(R.string.active)
                setTextColor(ContextCompat.getColor(context, R.color.persianGreenDark))
                backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.persianGreenLight)
            }

            INACTIVATED -> {
                setText(R.string.inactive)
                setTextColor(ContextCompat.getColor(context, R.color.spaceGray))
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.silver)
            }

            EXPIRED -> {
                setText(R.string.voided)
                setTextColor(ContextCompat.getColor(context, R.color.teaberry))
                backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.teaberryLight)
            }
        }
    }

    /**
     * Styling is applied at once; for example setStatus(EXPIRED) shows the voided label in
     * teaberry colours.
     */
    fun setStatus(status: Int) {
        this.status = status
        initAttrs()
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        super.setBackgroundTintList(tint)
    }

    companion object {
        const val ACTIVATED = 0
        const val INACTIVATED = 1
        const val EXPIRED = 2
    }
}
