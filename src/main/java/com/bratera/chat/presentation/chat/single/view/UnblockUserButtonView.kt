/*
 * A card-styled unblock button: the constructor inflates its layout into the card, and the caller
 * then attaches a click action to the text view inside it.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

class UnblockUserButtonView : CardView {
    // Other Constructors
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_unblock_user_button_view_legacy, this)
    }

    fun setButtonClickListener(listener: () -> Unit) {
        // The click is caught on the inner text view, not on the card, and each call replaces the
        // previous listener.
        findViewById<BaseTextView>(R.id.tvUnblockUser).setOnClickListener { listener() }
    }
}
