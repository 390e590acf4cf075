/*
 * Fits the photo editor's most recently added view to its width, with the call wrapped in
 * tryCatch.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.extension.tryCatch

internal class AddImageRunnable(private val editStoryFragment: EditStoryFragment) : Runnable {

    override fun run() {
        tryCatch {
            editStoryFragment.photoEditor.setFitWidth(editStoryFragment.photoEditor.getLastView())
        }
    }
}
