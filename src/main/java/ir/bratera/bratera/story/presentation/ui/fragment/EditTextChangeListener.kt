/*
 * Applies the text editor dialog's result to an existing text view. The chosen text color,
 * background color, font and size go into a TextStyleBuilder, which is passed with the new text to
 * the photo editor's editText.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.view.View

import ir.bratera.bratera.story.presentation.ui.photoeditor.TextStyleBuilder
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.text.TextEditorDialogFragment

class EditTextChangeListener internal constructor(
    private val rootView: View?,
    private val editStoryFragment: EditStoryFragment
) : TextEditorDialogFragment.TextEditorListener {
    override fun onDone(inputText: String?, colorCode: Int, backColorCode: Int, fontId: Int, textSize: Float) {
        val styleBuilder = TextStyleBuilder()
        styleBuilder.withTextColor(colorCode)
        styleBuilder.withBackgroundColor(backColorCode)
        styleBuilder.withFontId(fontId)
        styleBuilder.withTextSize(textSize)
        // With no target view nothing is edited, so the dialog's result is dropped.
        if (rootView != null) {
            editStoryFragment.photoEditor.editText(rootView, inputText, styleBuilder)
        }
    }
}
