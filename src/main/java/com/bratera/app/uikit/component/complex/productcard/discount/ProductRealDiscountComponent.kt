/*
 * Shows a product card's price block: the main price, an optional crossed-out price with a rounded
 * percent-off badge, a stock label and an hour:minute:second countdown to an expiry time. Callers
 * push data through setPrice, setCountInventory and showExpireTimer. The only state kept between
 * calls is realDiscountTimer, which showExpireTimer replaces and onDetachFromView cancels. The
 * host must call onDetachFromView when the card goes away, since nothing else here stops a running
 * timer.
 */
package com.bratera.app.uikit.component.complex.productcard.discount

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.databinding.ProductRealDiscountComponentBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class ProductRealDiscountComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ProductRealDiscountComponentBinding =
        ProductRealDiscountComponentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds at most one countdown; it is replaced on each successful showExpireTimer call and
     * cleared by onDetachFromView.
     */
    private var realDiscountTimer: CountDownTimer? = null

    /**
     * Percent of the crossed price saved, rounded to the nearest integer. For example, crossed
     * 150000 and main 105000 give 45000 / 1500f = 30. Both strings must parse as Long, or toLong
     * throws.
     */
    private fun getOffPercent(crossedPrice: String, mainPrice: String): Int {
        return ((crossedPrice.toLong() - mainPrice.toLong()) / (crossedPrice.toLong() / 100f)).roundToInt()
    }

    fun hideCountInventory() {
        binding.countTextView.gone()
    }

    fun hideExpireTimer() {
        binding.hourTextView.gone()
        binding.colonHourTextView.gone()
        binding.minTextView.gone()
        binding.colonminTextView.gone()
        binding.secTextView.gone()
    }

    /**
     * Stops any running countdown so its ticks no longer write to this view; it does nothing when
     * no timer exists.
     */
    fun onDetachFromView() {
        realDiscountTimer?.cancel()
        realDiscountTimer = null
    }

    @SuppressLint("SetTextI18n")
    fun setCountInventory(count: Int) {
        // A count of zero or less hides the label, though its text is still updated.
        binding.countTextView.visibility = if (count > 0) VISIBLE else GONE
        binding.countTextView.text = "$count تا مونده "
    }

    @SuppressLint("SetTextI18n")
    fun setPrice(mainPrice: String, crossedPrice: String) {
        binding.priceConstrain.visibility = if (mainPrice.isNotEmpty()) VISIBLE else GONE
        binding.mainPrice.setPrice(mainPrice)
        binding.mainPrice.setTypographyStyle(BSTextViewTypography.Heading4Bold)
        binding.mainPrice.setTomanIcon(false, R.drawable.icon_toman_line_20dp, 2)

        // Invisible rather than gone, so the badge and crossed price keep their layout space. Both
        // prices must parse as Long; an empty main price shows neither.
        if (crossedPrice.isNotEmpty() && mainPrice.isNotEmpty() && crossedPrice != mainPrice && crossedPrice.toLong() > mainPrice.toLong()) {
            binding.crossedPrice.visible()
            binding.crossedPrice.setPrice(crossedPrice)
            binding.crossedPrice.setTypographyStyle(BSTextViewTypography.Heading4Bold)
            binding.crossedPrice.setTomanIcon(false, R.drawable.icon_toman_line_20dp, 4)
            binding.offBadgeTextView.visible()
            binding.offBadgeTextView.text = "٪${getOffPercent(crossedPrice, mainPrice)}" // ٪30
        } else {
            binding.offBadgeTextView.invisible()
            binding.crossedPrice.invisible()
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun showExpireTimer(expireTime: String) {
        // The current time is captured once to compute the countdown length.
        val time = Date().time
        // The pattern has no zone, so the string is read in the device's default time zone. Text
        // that doesn't match throws ParseException to the caller.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val expireDateMilliSec = dateFormat.parse(expireTime)?.time ?: 0
        // A null parse result becomes 0 and falls into the hidden branch, as does any time at or
        // before the epoch.
        if (expireDateMilliSec > 0) {
            binding.hourTextView.visible()
            binding.colonHourTextView.visible()
            binding.minTextView.visible()
            binding.colonminTextView.visible()
            binding.secTextView.visible()
            // The previous timer is cancelled before a new one is assigned, so two timers never
            // write the same text views.
            realDiscountTimer?.cancel()
            // The time left until expiry is used as the countdown length, so the remaining
            // millis are the time left until expiry.
            realDiscountTimer = object : CountDownTimer(expireDateMilliSec - time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val diff = millisUntilFinished
                    if (diff > 0) {
                        // Hours are taken modulo 24, so 26 hours left shows as 02. For example,
                        // 3723000 ms left gives 01, 02 and 03.
                        val hours = ((diff / (1000 * 60 * 60) % 24).toInt())
                        val minutes = ((diff / (1000 * 60)) % 60).toInt()
                        val seconds = ((diff / 1000) % 60).toInt()

                        binding.hourTextView.text = "%02d".format(hours)
                        binding.minTextView.text = "%02d".format(minutes)
                        binding.secTextView.text = "%02d".format(seconds)
                    }
                }

                // Hides the clock at zero; the timer field stays set until onDetachFromView or the
                // next showExpireTimer.
                override fun onFinish() {
                    hideExpireTimer()
                }

            }
            realDiscountTimer?.start()
        } else {
            binding.hourTextView.gone()
            binding.colonHourTextView.gone()
            binding.minTextView.gone()
            binding.colonminTextView.gone()
            binding.secTextView.gone()
        }
    }
}
