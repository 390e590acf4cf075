/*
 * Bottom-sheet header with a title that can carry a back icon, an optional description, and an
 * optional action label with an icon. Construction hides the action, then applies XML attributes
 * through the public setters in a fixed order, so later setters can override visibility set by
 * earlier ones. An empty description or action title hides that view.
 */
package com.bratera.app.uikit.component.core.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BottomSheetHeaderViewBinding
import com.bratera.app.uikit.extension.dpToPixel

class BSBottomSheetHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        BottomSheetHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts hidden, so the action appears only if a later setter shows it.
        binding.actionTextView.visibility = GONE

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BottomSheetHeaderView,
            0, 0
        ).apply {

            setTitle(getString(R.styleable.BottomSheetHeaderView_btns_title).orEmpty())
            setDescription(getString(R.styleable.BottomSheetHeaderView_btns_description).orEmpty())
            setActionTitle(getString(R.styleable.BottomSheetHeaderView_btns_actionTitle).orEmpty())
            // Runs after setActionTitle and always makes the action visible, even with the default
            // id 0, which sets no drawable.
            setActionImage(getResourceId(R.styleable.BottomSheetHeaderView_btns_actionImage, 0))
            showBackIcon(getBoolean(R.styleable.BottomSheetHeaderView_btns_showBackIcon, false))

            recycle()
        }
    }

    fun setTitle(title: String) = with(binding) {
        // Always visible here; showBackIcon may later switch it to INVISIBLE.
        titleTextView.visibility = VISIBLE
        titleTextView.text = title
    }

    fun getTitle() = binding.titleTextView.text.toString()

    fun setDescription(description: String) = with(binding) {
        // An empty string hides the view with GONE, which also removes its layout space.
        descriptionTextView.visibility = if (description.isNotEmpty()) VISIBLE else GONE
        descriptionTextView.text = description
    }

    fun setActionTitle(title: String) = with(binding) {
        actionTextView.visibility = if (title.isNotEmpty()) VISIBLE else GONE
        actionTextView.text = title
    }

    fun setActionClickListener(onClick: () -> Unit) = with(binding) {
        actionTextView.setOnClickListener { onClick() }
    }

    fun setActionImage(@DrawableRes resourceId: Int) = with(binding) {
        actionTextView.visibility = VISIBLE
        // The icon sits on the left side, and id 0 clears it. The padding converts 10 dp to
        // pixels.
        actionTextView.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0)
        actionTextView.compoundDrawablePadding = dpToPixel(ACTION_IMAGE_PADDING)
    }

    fun showBackIcon(show: Boolean) = with(binding) {
        // Keep the title's space only when it has text or shows the back icon
        titleTextView.visibility =
            if (show.not() && titleTextView.text.isEmpty()) INVISIBLE else VISIBLE
        titleTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (show) R.drawable.icon_back_24dp else 0,
            0
        )
        titleTextView.setDrawableTint(R.color.blackGrayWhite_500)
        titleTextView.compoundDrawablePadding = dpToPixel(BACK_IMAGE_PADDING)
    }

    companion object {
        /**
         * Both paddings are dp values, converted through dpToPixel where they are used.
         */
        private const val ACTION_IMAGE_PADDING = 10
        private const val BACK_IMAGE_PADDING = 8
    }

}
