/*
 * Builds a toast-like view with an optional icon, a title, a close button and a progress bar that
 * fills step by step and then dismisses the PopupWindow hosting it. Construction sets the icon and
 * title first, then starts the timer. The host window must be handed over through setPopUpView
 * before the close button is tapped or the bar fills, since only those two paths read the lateinit
 * field.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ToastCustomViewBinding

class ToastCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val title: String,
    @DrawableRes var iconId: Int = DEFAULT_ICON,
    var duration: Int = SHORT_TIME
) :
    ConstraintLayout(context, attrs) {

    /**
     * DEFAULT_ICON and NON_ICON are checked as sentinels before iconId is treated as a drawable
     * resource id.
     */
    companion object {
        const val DEFAULT_ICON = 2
        const val NON_ICON = 1
        /**
         * Durations count steps, not milliseconds: at 10 ms per step, SHORT_TIME fills in about
         * 800 ms and LONG_TIME in about 1400 ms.
         */
        const val SHORT_TIME = 80
        const val LONG_TIME = 140
    }

    private lateinit var popUpWindow: PopupWindow
    private val binding = ToastCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun initProgressBarAndCloseButton() {
        binding.imgCloseToastView.setOnClickListener {
            popUpWindow.dismiss()
        }
        binding.progressToastView.max = duration
        // Counting starts at 1, so the last tick sets progress equal to duration, which matches
        // the bar's max.
        startProgress(1)
    }

    init {
        setIconAndTitle()
        initProgressBarAndCloseButton()
    }

    private fun setIconAndTitle() {
        when (iconId) {
            DEFAULT_ICON -> {
                binding.iconToastView.visible()
            }
            NON_ICON -> {
                binding.iconToastView.gone()
            }
            else -> {
                // Any value other than the two sentinels is used as a drawable resource id.
                binding.iconToastView.setImageResource(iconId)
            }
        }
        binding.txtTitleToastView.text = title
    }

    // Advances the progress bar one step every 10 ms and dismisses the popup when it reaches duration
    private fun startProgress(progress: Int) {
        val handler = Handler(Looper.getMainLooper())
        // Each step is posted to the main looper, so the progress updates and the dismiss run on
        // the UI thread.
        handler.postDelayed({
            binding.progressToastView.progress = progress
            if (progress == duration) popUpWindow.dismiss()
            else {
                startProgress(progress + 1)
            }

        }, 10L)
    }

    fun setPopUpView(window: PopupWindow) {
        this.popUpWindow = window
    }
}
