/*
 * Keeps the link bottom sheet's apply button enabled only while both the title and the link fields
 * hold text, and disabled otherwise.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.databinding.BottomSheetLinkStoryBinding

class LinkTextWatcher(private val linkBottomSheetBinding: BottomSheetLinkStoryBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable) {
        // Both fields are read directly rather than through s, so the result is the same whichever
        // field changed. Whitespace-only text still counts as non-empty.
        if (linkBottomSheetBinding.titleTextField.text.isNotEmpty() && linkBottomSheetBinding.linkTextField.text.isNotEmpty()) {
            linkBottomSheetBinding.applyButton.enable()
        } else {
            linkBottomSheetBinding.applyButton.disable()
        }
    }
}
