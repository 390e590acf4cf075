/*
 * Lays out product labels in a left-to-right flexbox that wraps them onto new rows. Until a label
 * arrives, the only child is an invisible tagged placeholder whose 18dp top margin gives the empty
 * row height. Both add methods first strip every placeholder by its tag, then append labels with
 * identical margins.
 */
package com.bratera.app.uikit.component.complex.productcard.label

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.extension.dpToPixel
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

@StabilityInferred(parameters = 1)
class ProductLabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Marker tag that identifies placeholder children, so they can be found and removed
         * without keeping a reference to them.
         */
        private const val emptyLabelTag = "emptyTag"
    }

    init {
        // A fixed LTR direction keeps labels flowing from the left, with the right margin on the
        // trailing side, even under a right-to-left locale.
        layoutDirection = View.LAYOUT_DIRECTION_LTR

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        flexWrap = FlexWrap.WRAP

        addEmptyLabel()
    }

    private fun removeEmptyLabel() {
        // Iterate backwards so removing a child does not shift the ones still to be checked
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.tag == emptyLabelTag)
                removeView(child)
        }
    }

    /**
     * Each call appends another placeholder without checking whether one is already present; the
     * next add call removes all of them at once.
     */
    fun addEmptyLabel() {
        val view = View(context)
        view.tag = emptyLabelTag
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            0,
            dpToPixel(18),
            0,
            0
        )
        view.layoutParams = params
        addView(view)
    }

    fun addLabel(label: BSLabel) {
        removeEmptyLabel()
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes left, top, right and bottom, so each label gets a 4dp gap above it and
        // an 8dp gap to its right.
        params.setMargins(
            0,
            resources.getDimensionPixelSize(R.dimen.padding_size_4dp),
            resources.getDimensionPixelSize(R.dimen.padding_size_8dp),
            0
        )
        label.layoutParams = params
        addView(label)
    }

    fun addLabels(labels: ArrayList<BSLabel>) {
        // The placeholder is removed even when the list is empty, which leaves the component with
        // no children.
        removeEmptyLabel()
        for (label in labels) {
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                0,
                resources.getDimensionPixelSize(R.dimen.padding_size_4dp),
                resources.getDimensionPixelSize(R.dimen.padding_size_8dp),
                0
            )
            label.layoutParams = params
            addView(label)
        }
    }
}
