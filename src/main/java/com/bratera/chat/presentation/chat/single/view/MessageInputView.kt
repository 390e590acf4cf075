/*
 * A chat input bar that inflates a layout with a text field, an attach-options button, a send
 * button and a progress bar. It swaps the attach and send buttons with scale animations as the
 * trimmed text moves between empty and non-empty. Two flags record which button was last shown, so
 * a swap runs only on a real transition and not on every keystroke. Callers read the trimmed text,
 * clear the field, register a send click handler, and can put a progress bar in place of the send
 * button while a message goes out.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.bratera.chat.R
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar

// Views of the inflated layout (formerly kotlinx.android.synthetic).
private val View.etMessage: EditText get() = findViewById<EditText>(R.id.etMessage)
private val View.ibShowMessageTypeOptions: ImageButton get() = findViewById<ImageButton>(R.id.ibShowMessageTypeOptions)
private val View.ibSendMessage: ImageButton get() = findViewById<ImageButton>(R.id.ibSendMessage)
private val View.pbSendMessageProgress: ProgressBar get() = findViewById<ProgressBar>(R.id.pbSendMessageProgress)

class MessageInputView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStrAttr: Int = 0
) : RelativeLayout(ctx, attrs, defStrAttr) {

    // Both animations are loaded once at construction and reused by both buttons on every toggle.
    private val scaleUpAnimation =
        AnimationUtils.loadAnimation(context, R.anim.center_scale_up)
    private val scaleDownAnimation =
        AnimationUtils.loadAnimation(context, R.anim.center_scale_down)
    // These flags start with attach shown and send hidden, and the text watcher reads them to
    // decide whether a swap is due.
    private var sendMessageButtonVisible = false
    private var attachButtonVisible = true

    init {
        // Inflation must come before the setup calls, because they look up the child views by id.
        inflate(ctx, R.layout.layout_message_input_view_legacy, this)

        setupEditTextHeight()
        setupButtonsAnimation()
    }

    private fun setupButtonsAnimation() {
        etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, typing "hi" while attach is shown brings up send. Typing only
                // spaces trims to empty, so nothing changes. Deleting back to empty while send is
                // shown brings attach back. Further typing while send is already up matches
                // neither branch.
                val shouldShowSendMessageButton =
                    s.toString().trim().isNotEmpty() && attachButtonVisible
                val shouldShowAttachButton =
                    s.toString().trim().isEmpty() && sendMessageButtonVisible

                if (shouldShowSendMessageButton) {
                    toggleAttachButtonVisibility(false)
                    toggleSendMessageButtonVisibility(true)
                } else if (shouldShowAttachButton) {
                    toggleSendMessageButtonVisibility(false)
                    toggleAttachButtonVisibility(true)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count:  Int) {}
        })

    }

    private fun setupEditTextHeight() {
        etMessage.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // This runs after the first layout pass, when lineHeight is known, and caps the
                // field at six lines. A 40px line height gives a 240px maximum.
                etMessage.maxHeight = etMessage.lineHeight * 6
                // The listener removes itself, so the cap is set only once and not on every later
                // layout pass.
                etMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun toggleAttachButtonVisibility(visible: Boolean) {
        ibShowMessageTypeOptions.startAnimation(if (visible) scaleUpAnimation else scaleDownAnimation)
        // INVISIBLE keeps the button's space reserved in the layout while it is hidden.
        ibShowMessageTypeOptions.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        attachButtonVisible = visible
    }

    private fun toggleSendMessageButtonVisibility(visible: Boolean) {
        ibSendMessage.startAnimation(if (visible) scaleUpAnimation else scaleDownAnimation)
        ibSendMessage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        sendMessageButtonVisible = visible
    }

    fun clearText() {
        // The text change fires afterTextChanged with empty text, which swaps the attach button
        // back in if send was showing.
        etMessage.setText(null)
    }

    fun getText(): String {
        // Whitespace-only input comes back as an empty string.
        return etMessage.text.toString().trim()
    }

    fun setSendMessageButtonListener(listener: () -> Unit) {
        ibSendMessage.setOnClickListener {
            listener.invoke()
        }
    }

    // Passing false always makes the send button visible, whatever the text, and leaves
    // sendMessageButtonVisible unchanged. The hidden progress bar uses GONE, so it takes no layout
    // space.
    fun toggleProgressBarVisibility(visible: Boolean) {
        ibSendMessage.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        pbSendMessageProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
