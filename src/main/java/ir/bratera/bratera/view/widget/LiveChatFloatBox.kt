package ir.bratera.bratera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.widget.NestedScrollView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R

/**
 * The floating box that invites a new vendor to chat with support; the screen decides when it
 * shows and what a click on it opens.
 */
class LiveChatFloatBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        addView(MaterialTextView(context).apply {
            setText(R.string.live_chat_float_box_text)
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        })
    }

    /** The scroll view under the box: the box fades out while it scrolls down and back in when it scrolls up. */
    @get:JvmName("getScrollAnimation")
    @set:JvmName("setScrollAnimation")
    var animation: NestedScrollView? = null
        set(value) {
            field = value
            value?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, oldY ->
                animate().alpha(if (y > oldY) 0f else 1f).setDuration(150).start()
            })
        }
}
