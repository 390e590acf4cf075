/*
 * Shows a full-width loading row for the violence reason list by inflating a progress bar layout
 * into itself. It takes no props, and bindView only makes the inflated root visible each time
 * Epoxy binds the row.
 */
package com.bratera.chat.violence_report.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.bratera.chat.databinding.ListItemLoadingProgressBarBinding
import com.bratera.chat.util.extension.visible

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ViolenceReasonListLoadingRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding = ListItemLoadingProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun bindView(){
        binding.root.visible()
    }
}
