/*
 * Adds text to the photo editor when the text editor dialog finishes. It builds a TextStyleBuilder
 * from the chosen text color, background color, size and font.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.story.presentation.ui.photoeditor.TextStyleBuilder
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.text.TextEditorDialogFragment

class InitViewTextEditorListener internal constructor(private val editStoryFragment: EditStoryFragment) :
    TextEditorDialogFragment.TextEditorListener {
    override fun onDone(inputText: String?, colorCode: Int, backColorCode: Int, fontId: Int, textSize: Float) {
        val styleBuilder = TextStyleBuilder()
        styleBuilder.withTextColor(colorCode)
        styleBuilder.withBackgroundColor(backColorCode)
        styleBuilder.withTextSize(textSize)
        styleBuilder.withFontId(fontId)
        // This calls addText rather than editText, so no existing view is needed.
        editStoryFragment.photoEditor.addText(inputText, styleBuilder)
    }
}
