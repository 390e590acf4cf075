/*
 * Each constructor adds the underline flag to the paint flags, so the text is drawn underlined
 * from the start.
 */
package ir.bratera.bratera.view.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/**
 * A text view whose text is always underlined, for link-like actions.
 */
class UnderlineTextView : MaterialTextView {

    constructor(context: Context) : super(context) {
        underline()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        underline()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        underline()
    }

    private fun underline() {
        // OR keeps any other paint flags already set. A later direct assignment to paintFlags
        // without this flag removes the underline.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
