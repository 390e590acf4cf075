/*
 * A text view that styles itself as a tag, with a fixed background and a text size chosen by the
 * sizeTag attribute.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ir.bratera.bratera.R

class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private lateinit var tagSize: TagSize

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.TagTextView, 0, 0
        ).apply {
            tagSize = try {
                // Attribute value 0 (also the default) gives Normal at 12, and 1 gives MINI at 10;
                // recycle runs in finally whether or not the lookup throws.
                TagSize.values()[getInt(R.styleable.TagTextView_sizeTag, 0)]
            } finally {
                recycle()
            }
        }
        setBackgroundResource(R.drawable.bg_tag_text_view)
        // The textSize property setter takes the value in sp.
        textSize = tagSize.textSize
    }

    enum class TagSize(val textSize: Float) {
        Normal(12F),
        MINI(10F)
    }
}
