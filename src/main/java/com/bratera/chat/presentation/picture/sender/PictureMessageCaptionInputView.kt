/*
 * Compound caption field whose single button acts as "done" while the caption has focus and as
 * "send" otherwise. Focus changes swap the icon and set isTyping, and a click reads isTyping to
 * either end editing or invoke sendMessageButtonListener. The child views are reached through
 * extension properties that call findViewById on each access.
 */
package com.bratera.chat.presentation.picture.sender

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.bratera.chat.R
import com.bratera.chat.util.Utils
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar

// Views of the inflated layout (formerly kotlinx.android.synthetic).
private val View.etPictureMessageCaption: EditText get() = findViewById<EditText>(R.id.etPictureMessageCaption)
private val View.ibSendPictureMessage: ImageButton get() = findViewById<ImageButton>(R.id.ibSendPictureMessage)
private val View.pbSendPictureMessageProgress: ProgressBar get() = findViewById<ProgressBar>(R.id.pbSendPictureMessageProgress)

class PictureMessageCaptionInputView : RelativeLayout {

    private var isTyping = false
    var sendMessageButtonListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with this as the root attaches the children, and the setup calls below need
        // them to exist.
        inflate(context, R.layout.layout_picture_message_caption_input_view, this)
        setupCaptionEditText()
        setupSendMessageButton()
    }

    private fun setupCaptionEditText() {
        etPictureMessageCaption.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                ibSendPictureMessage.setImageResource(R.drawable.ic_done_white)
            else
                ibSendPictureMessage.setImageResource(R.drawable.ic_send_message_white)

            isTyping = hasFocus
        }
    }

    private fun setupSendMessageButton() {
        ibSendPictureMessage.setOnClickListener {
            // While typing, a first tap only clears focus and hides the keyboard. The focus
            // listener then resets isTyping, so the next tap sends.
            if (isTyping) {
                etPictureMessageCaption.clearFocus()
                Utils.hideSoftKeyboard(context, this)
            } else {
                sendMessageButtonListener?.invoke()
            }
        }
    }

    // INVISIBLE keeps the button's space, so the button and the spinner swap in place without
    // shifting the layout.
    fun toggleProgressBarVisibility(inProgress: Boolean) {
        ibSendPictureMessage.visibility = if (inProgress) INVISIBLE else VISIBLE
        pbSendPictureMessageProgress.visibility = if (inProgress) VISIBLE else INVISIBLE
    }
}
