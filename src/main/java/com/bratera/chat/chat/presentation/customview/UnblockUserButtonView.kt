/*
 * Card view that inflates its button layout straight into itself on construction and exposes the
 * binding. Only the inner unblock text view forwards clicks; the card itself has no listener.
 */
package com.bratera.chat.chat.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.bratera.chat.databinding.LayoutUnblockUserButtonViewBinding

class UnblockUserButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    val binding = LayoutUnblockUserButtonViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Each call replaces the previous click listener on the text view.
     */
    fun setButtonClickListener(listener: () -> Unit) {
        binding.tvUnblockUser.setOnClickListener {
            listener.invoke()
        }
    }
}
