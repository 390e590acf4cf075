/*
 * Applies a chosen hashtag: the hashtag button is disabled and the tag, prefixed with '#', is
 * stored on the fragment.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.databinding.FragmentEditStoryBinding

internal class SetHashtagAction(
  private val binding: FragmentEditStoryBinding,
  private val fragment: EditStoryFragment
) : (String) -> Unit {
  override fun invoke(it: String) {
    binding.hashtagTextView.disable()
    fragment.hashtag = "#$it"
    // The callback undoes both steps, clearing the stored hashtag and enabling the button again.
    fragment.photoEditor.addHashtag(it) {
      fragment.hashtag = null
      binding.hashtagTextView.enable()
    }
  }
}
