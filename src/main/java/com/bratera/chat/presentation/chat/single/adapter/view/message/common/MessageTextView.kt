/*
 * Displays a message body, coloring links with the app's link blue and turning web URLs in its
 * text into clickable links.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message.common

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

class MessageTextView : BaseTextView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setLinkTextColor(ContextCompat.getColor(context, R.color.linkAndInfoBlue))
        // Only web URLs are linkified, and the mask applies to text set after this point, so a
        // message body assigned later gets its links.
        autoLinkMask = Linkify.WEB_URLS
    }

}
