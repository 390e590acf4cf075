/*
 * Text view for a message row's time. The constructor gives it the message time size and the
 * medium grey color through BaseTextView's size and color properties. setTime writes the text that
 * DateTimeUtils.getTime makes from a Date. The shorter constructors pass defStyleAttr 0.
 */
package com.bratera.chat.chat.presentation.adapter.view.message.common

import android.content.Context
import android.util.AttributeSet
import com.bratera.chat.R
import com.bratera.chat.base.BaseTextView
import com.bratera.chat.util.DateTimeUtils
import java.util.Date

/**
 * The time ("HH:mm") of a message row.
 */
class MessageTimeView : BaseTextView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        size = R.dimen.message_time_text_size
        color = R.color.mediumGrey
    }

    /**
     * A null time leaves the previous text in place.
     */
    fun setTime(time: Date?) {
        time?.let { text = DateTimeUtils.getTime(it) }
    }
}
