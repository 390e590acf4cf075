/*
 * A no-argument callback that clears the fragment's pending link title and URL. It then disables
 * the add-product and link controls while the photo editor holds at least one link, and enables
 * them otherwise.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable

class LinkControlsToggle(private val fragment: EditStoryFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // Reset link data and toggle UI
            linkTitle = null
            linkUrl = null

            if (photoEditor.allLink.isNotEmpty()) {
                binding.textAddProduct.disable()
                binding.linkTextView.disable()
            } else {
                binding.textAddProduct.enable()
                binding.linkTextView.enable()
            }
        }
    }
}
