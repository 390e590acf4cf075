/*
 * Shows a transient message bar inside a PopupWindow that spans the screen width. create fills the
 * icon, title, message, close control and typography from the given options. For timed lengths it
 * also starts a 10 ms tick chain on the main looper that fills the progress bar and dismisses the
 * popup at the last tick; show then opens the popup. The popup, the optional anchor view and the
 * close listener are fields shared by these steps, so setOnCloseClickListener and create must run
 * before show, and the timer begins at create, not at show.
 */
package com.bratera.app.uikit.component.core.snackbar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bratera.app.common.Applications
import com.bratera.app.uikit.R
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.uikit.databinding.BsSnackbarBinding
import com.bratera.app.uikit.extension.gone

class BSSnackbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BsSnackbarBinding =
        BsSnackbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Anchor whose window token positions the popup; when null the snackbar itself is used.
     */
    private var decorView: View? = null
    /**
     * When set, replaces the default close behaviour of dismissing the popup.
     */
    private var closeClickListener: ((View) -> Unit)? = null
    private var popUpWindow: PopupWindow? = null

    /**
     * A custom icon overrides the type's default one, and the type's tint is applied in both
     * cases.
     */
    fun initIcon(
        bsSnackbarType: BSSnackbarType,
        @DrawableRes messageIcon: Int?
    ) {
        binding.iconImageView.apply {
            messageIcon?.let {
                setImageResource(it)
            } ?: setImageResource(bsSnackbarType.icon)
            setColorFilter(ContextCompat.getColor(context, bsSnackbarType.tintIcon))
        }
    }

    /**
     * With a title the close control shows that text; with null it shows a close icon and no text.
     */
    private fun initCloseTextView(
        closeTitle: String?
    ) {
        binding.closeTextView.apply {
            closeTitle?.let {
                text = it
            } ?: setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.icon_close_fill_24dp, 0
            )
            // The listener is read at click time, so one set any time before the click applies;
            // the popup is dismissed only when no listener is set.
            setOnClickListener(View.OnClickListener { v ->
                closeClickListener?.invoke(v) ?: popUpWindow?.dismiss()
            })
        }
    }

    private fun initMessageTextView(
        message: String,
        title: String?
    ) {
        binding.descriptionTextView.text = message
        // A null title hides the title view instead of leaving it empty.
        title?.let {
            binding.titleTextView.text = it
        } ?: binding.titleTextView.gone()
    }

    private fun initProgress(
        bsSnackbarLength: BSSnackbarLength,
    ) {
        // Track and indicator colours depend on which app the kit is running in.
        val app = UIKitModule.app
        binding.progressIndicator.trackColor = ContextCompat.getColor(
            context,
            when (app) {
                Applications.Customer -> R.color.bratera
                Applications.Vendor -> R.color.vendor
            }
        )
        binding.progressIndicator.setIndicatorColor(
            ContextCompat.getColor(
                context,
                when (app) {
                    Applications.Customer -> R.color.orange_200
                    Applications.Vendor -> R.color.vendor_200
                }
            )
        )
        // For SHORT, max is 100 ticks of 10 ms, about one second; LONG gives about two. INDEFINITE
        // hides the bar and starts no timer, so it stays until closed.
        when (bsSnackbarLength) {
            BSSnackbarLength.SHORT,
            BSSnackbarLength.LONG -> {
                binding.progressIndicator.max = bsSnackbarLength.time
                startProgress(1, bsSnackbarLength.time)
            }

            BSSnackbarLength.INDEFINITE -> {
                binding.progressIndicator.visibility = GONE
            }
        }
    }

    private fun showPopupWindow(
        bsSnackbar: BSSnackbar,
        gravity: Int,
    ): PopupWindow {
        this.popUpWindow = PopupWindow(bsSnackbar,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            animationStyle = R.style.snackbar_animation
            showAtLocation(
                decorView ?: bsSnackbar, gravity, 0,
                if (gravity == Gravity.CENTER) {
                    0
                } else {
                    resources.getDimensionPixelSize(
                        R.dimen.snackbar_margin
                    )
                }
            )
        }
        return this.popUpWindow!!
    }

    // Advances the progress by one step per tick and dismisses the popup when it reaches the end.
    private fun startProgress(progress: Int, duration: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Once the popup is dismissed, the chain stops without touching the bar or dismissing
            // again.
            if (popUpWindow?.isShowing == false) return@postDelayed
            binding.progressIndicator.progress = progress
            // Trace for SHORT: ticks set progress 1 through 100, and the hundredth one dismisses.
            if (progress == duration) {
                popUpWindow?.dismiss()
            } else {
                startProgress(progress + 1, duration)
            }
        }, delayProgress)
    }

    fun setOnCloseClickListener(closeClickListener: (View) -> Unit): BSSnackbar {
        this.closeClickListener = closeClickListener
        return this
    }

    /**
     * Configures every view and, for timed lengths, already starts the countdown; returns this for
     * chaining into show.
     */
    @JvmOverloads
    fun create(
        text: String,
        type: BSSnackbarType = BSSnackbarType.SUCCESS,
        length: BSSnackbarLength = BSSnackbarLength.SHORT,
        title: String? = null,
        @DrawableRes messageIcon: Int? = null,
        actionText: String? = null,
        hideIcon: Boolean = false,
        decorView: View? = null,
        fontSize: BSSnackbarFontSize = BSSnackbarFontSize.SMALL,
    ): BSSnackbar {
        this.decorView = decorView
        rootView.visibility = VISIBLE
        if (hideIcon.not()) {
            initIcon(type, messageIcon)
        } else {
            binding.iconImageView.gone()
        }
        initCloseTextView(actionText)
        initMessageTextView(text, title)
        binding.titleTextView.setTypographyStyle(fontSize.titleTypography)
        binding.descriptionTextView.setTypographyStyle(fontSize.messageTypography)
        initProgress(length)

        return this
    }

    @JvmOverloads
    fun show(gravity: Int = Gravity.BOTTOM) {
        // An empty message means nothing is shown and no popup is created.
        if (binding.descriptionTextView.text.isNotEmpty()) {
            showPopupWindow(this, gravity)
        }
    }

    fun dismiss() {
        popUpWindow?.dismiss()
    }

    companion object {
        /**
         * Milliseconds between progress ticks.
         */
        private const val delayProgress = 10L
    }
}
