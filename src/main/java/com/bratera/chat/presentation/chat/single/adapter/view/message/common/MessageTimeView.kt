/*
 * Displays a message's time as formatted text in the message-time size and grey color. Assigning
 * `time` formats the date through `DateTimeUtils.getTime` and writes it as the view's text.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message.common

import android.content.Context
import android.util.AttributeSet
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.util.DateTimeUtils
import java.util.Date

class MessageTimeView : BaseTextView {

    var time: Date? = null
        set(value) {
            field = value
            // A null time keeps the field null but leaves whatever text the view already showed.
            value?.let {
                val formattedTime = DateTimeUtils.getTime(it)
                text = formattedTime
            }
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Size and color are assigned as resource ids, not resolved values.
        size = R.dimen.message_time_text_size
        color = R.color.mediumGrey
    }

}
