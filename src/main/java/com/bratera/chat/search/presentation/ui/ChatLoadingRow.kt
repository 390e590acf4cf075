/*
 * Shows a full-width loading progress row in the chat search list as an Epoxy model view that
 * takes no props.
 */
package com.bratera.chat.search.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.bratera.chat.databinding.ListItemLoadingProgressBarBinding
import com.bratera.chat.util.extension.visible

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class ChatLoadingRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    private val binding =
        ListItemLoadingProgressBarBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Makes the inflated root visible on every bind, so a reused view shows the progress bar
     * whatever visibility its root had before.
     */
    @AfterPropsSet
    fun bindView() {
        binding.root.visible()
    }

}
