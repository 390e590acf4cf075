/*
 * Bottom-sheet footer with a confirm button and a reject button, separated by a spacer. Titles and
 * visibility come from XML attributes at construction: a missing title becomes an empty string,
 * and both buttons are shown by default. The two show methods keep the spacer visible only while
 * both buttons are visible.
 */
package com.bratera.app.uikit.component.core.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BottomSheetFooterViewBinding

class BSBottomSheetFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout when the object is constructed, before init reads the
     * attributes.
     */
    private val binding =
        BottomSheetFooterViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BottomSheetFooterView,
            0, 0
        ).apply {

            setConfirmTitle(getString(R.styleable.BottomSheetFooterView_btns_confirmButtonTitle).orEmpty())
            setRejectTitle(getString(R.styleable.BottomSheetFooterView_btns_rejectButtonTitle).orEmpty())
            // Confirm is applied before reject, so the reject call sees the confirm button's final
            // visibility when it decides on the spacer.
            showConfirmButton(getBoolean(R.styleable.BottomSheetFooterView_btns_ShowConfirmButton, true))
            showRejectButton(getBoolean(R.styleable.BottomSheetFooterView_btns_showRejectButton, true))

            recycle()
        }
    }

    /**
     * Overloads View.setOnClickListener. It registers a separate handler on each button, not on
     * the footer itself.
     */
    fun setOnClickListener(onConfirmClick: (View) -> Unit, onRejectClick: (View) -> Unit) = with(binding) {
        confirmButton.setOnButtonClickListener { onConfirmClick(it) }
        rejectButton.setOnButtonClickListener { onRejectClick(it) }
    }

    fun setRejectTitle(title: String) = with(binding) {
        rejectButton.setText(title)
    }

    fun setConfirmTitle(title: String) = with(binding) {
        confirmButton.setText(title)
    }

    fun showRejectButton(show: Boolean) = with(binding) {
        rejectButton.visibility = if (show) VISIBLE else GONE
        // The spacer shows only when both buttons are visible. For example, hiding confirm and
        // then showing reject leaves it GONE.
        spaceView.visibility = if (show && confirmButton.visibility == VISIBLE) VISIBLE else GONE
    }

    fun showConfirmButton(show: Boolean) = with(binding) {
        confirmButton.visibility = if (show) VISIBLE else GONE
        spaceView.visibility = if (show && rejectButton.visibility == VISIBLE) VISIBLE else GONE
    }

}
