/*
 * Supplies the full-width progress row shown while consent orders load; Epoxy builds the
 * consentOrdersListLoadingRow model from this view, and the fragment adds it for each Loading row.
 */
package com.bratera.chat.consent.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.bratera.chat.databinding.ListItemLoadingProgressBarBinding
import com.bratera.chat.util.extension.visible

/**
 * Epoxy sizes the view to match the parent's width and wrap its content, and saves its view state
 * when it scrolls off.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ConsentOrdersListLoadingRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    /**
     * Inflated with attachToRoot set, so the progress layout becomes a child of this LinearLayout.
     */
    private val binding: ListItemLoadingProgressBarBinding =
        ListItemLoadingProgressBarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    
    /**
     * Epoxy calls this after every bind, so the root is made visible each time the row is shown.
     */
    @AfterPropsSet
    fun bindView() {
        binding.root.visible()
    }
}
