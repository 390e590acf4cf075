/*
 * Defines an Epoxy row view that shows a loading progress bar, inflated into a LinearLayout that
 * matches the parent's width and wraps its height, with view state saved.
 */
package com.bratera.chat.review.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.bratera.chat.databinding.ListItemLoadingProgressBarBinding
import com.bratera.chat.util.extension.visible

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ReviewProductListLoadingRow @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    private val binding: ListItemLoadingProgressBarBinding =
        ListItemLoadingProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after Epoxy sets the props on each bind and makes the inflated root visible every time.
     */
    @AfterPropsSet
    fun bindView() {
        binding.root.visible()
    }

}
