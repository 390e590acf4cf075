/*
 * An image view that shows a seen or an unseen message tick, chosen by the seen property, with
 * images centered and scaled down to fit.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bratera.chat.R

class MessageSeenStatusIconView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStrAttr: Int = 0
) : AppCompatImageView(ctx, attrs, defStrAttr) {

    var seen: Boolean = false
        set(value) {
            // The false default does not set an image, because Kotlin initializers bypass this
            // setter.
            field = value
            setImageResource(
                if (value) R.drawable.ic_seen_message_tick else R.drawable.ic_unseen_message_tick
            )
        }

    init {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
