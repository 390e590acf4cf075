/*
 * Turns a MaterialButton into a loading button. startLoading shows a progress view built by the
 * subclass, clears the text and icon and turns off clicks, and stopLoading reverses each of these.
 * The progress view is created on the first startLoading and appended to the button's parent,
 * reusing the button's layout params.
 */
package ir.bratera.bratera.uikit.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible

abstract class ProgressbarButton<VB : ViewBinding> @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {
    private lateinit var progressBar: View
    private var textHasAlreadyBeenSet: CharSequence = ""
    private var iconHasAlreadyBeenSet: Drawable? = null

    init {
        // Captured only once, so stopLoading restores the construction-time text and icon, not
        // values set later.
        textHasAlreadyBeenSet = text
        iconHasAlreadyBeenSet = icon
    }

    abstract fun bindProgressbar(): VB

    private fun setupProgressBarBinding() {
        progressBar = bindProgressbar().root
    }

    private fun setupProgressBarView() {
        progressBar.layoutParams = layoutParams
        (parent as? ViewGroup)?.addView(progressBar)
    }

    fun startLoading() {
        // Only this branch initializes progressBar, so stopLoading must not be called before the
        // first startLoading.
        if (!this::progressBar.isInitialized) {
            setupProgressBarBinding()
            setupProgressBarView()
        }

        progressBar.visible()
        text = ""
        icon = null
        isClickable = false
    }

    fun stopLoading() {
        progressBar.invisible()
        text = textHasAlreadyBeenSet
        icon = iconHasAlreadyBeenSet
        isClickable = true
    }
}
