package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Style of a text added to the story: colour, background colour, font resource and size (sp).
 * Values not set leave the text view as it is.
 */
class TextStyleBuilder {
    var textColor: Int? = null
        private set
    var backgroundColor: Int? = null
        private set
    var fontId: Int? = null
        private set
    var textSize: Float? = null
        private set

    fun withTextColor(color: Int) {
        textColor = color
    }

    fun withBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun withFontId(fontId: Int) {
        this.fontId = fontId
    }

    fun withTextSize(size: Float) {
        textSize = size
    }

    fun applyStyle(textView: TextView) {
        textColor?.let { textView.setTextColor(it) }
        backgroundColor?.let { textView.setBackgroundColor(it) }
        textSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        // A font id that is 0 or no font resource keeps the current typeface.
        fontId?.takeIf { it != 0 }?.let { id ->
            runCatching { ResourcesCompat.getFont(textView.context, id) }.getOrNull()
                ?.let { textView.typeface = it }
        }
    }
}
