/*
 * Shows a terms-of-use block with its text and two tappable labels, forwarding each tap to a
 * caller-supplied lambda.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratera.chat.databinding.LayoutTermOfUseBinding

class TermsView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Inflated and attached to this view at construction, so the setters below work as soon as the
     * view exists.
     */
    private val binding = LayoutTermOfUseBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(termsText: String) {
        binding.txtTerms.text = termsText
    }

    fun setupReportClickListener(listener: () -> Unit) {
        binding.txtReportFishing.setOnClickListener {
            listener()
        }
    }

    /**
     * Each setup call replaces the label's previous listener.
     */
    fun setupShowRulesClickListener(listener: () -> Unit) {
        binding.txtShowRules.setOnClickListener {
            listener()
        }
    }
}
