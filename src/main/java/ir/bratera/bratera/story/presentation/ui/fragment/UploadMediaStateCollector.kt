/*
 * Drives the story editor screen from media upload states. While uploading, the options are
 * replaced by a progress bar. Once uploaded, a CreateStory is built from the fragment's product
 * id, link, media type, metadata and hashtag, and the view model's creation result is collected.
 * On success it alerts, deletes a local video, reloads stories and pops the fragment. On either
 * failure the options layout comes back and the error is shown.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.story.domain.entity.CreateStory
import ir.bratera.bratera.story.domain.enum_.EntityType
import ir.bratera.bratera.story.presentation.ui.uistate.CreateStoryUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.UploadMediaUIState

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

internal class UploadMediaStateCollector(private val fragment: EditStoryFragment) :
  FlowCollector<UploadMediaUIState> {

  override suspend fun emit(uiState: UploadMediaUIState) {
    val binding = fragment.binding

    when (uiState) {
      is UploadMediaUIState.Uploading -> {
        binding.layoutOptions.invisible()
        binding.uploadProgressLayout.visible()
        fragment.binding.progressMediaUpload.progress = uiState.progress.progress
      }

      is UploadMediaUIState.Uploaded -> {
        fragment.isUploading = false

        // A product id takes precedence over a link title, and with neither the type is 0.
        val entityType: Long =
          when {
            fragment.entityId != null -> EntityType.PRODUCT.id
            fragment.linkTitle != null -> EntityType.LINK.id
            else -> 0L
          }

        val entityId: Long = fragment.entityId ?: 0L

        // The single uploaded id goes into the field matching the media type and the other field
        // stays 0. Both stay 0 if the type is neither image nor video.
        val imageId: Long = if (fragment.mediaType == EditStoryFragment.MediaType.IMAGE) {
          uiState.mediaId
        } else 0L

        val videoId: Long = if (fragment.mediaType == EditStoryFragment.MediaType.VIDEO) {
          uiState.mediaId
        } else 0L

        // The hashtag list holds the one stored tag, including its '#', or is null when no hashtag
        // is set.
        val story = CreateStory(
          entityType,
          entityId,
          imageId,
          videoId,
          fragment.metadata,
          fragment.hashtag?.let { arrayListOf(fragment.hashtag!!) }
        )
        // Reacts to the result of creating the story from the uploaded media
        fragment.viewModel.createStory(story).collect { createState ->
          if (createState == CreateStoryUIState.Created) {
            fragment.alert(R.string.msg_story_created)
            if (fragment.mediaType == EditStoryFragment.MediaType.VIDEO) {
              // Only for videos is the file at mediaUri's path deleted once the story exists.
              fragment.mediaUri?.path?.let { File(it).delete() }
            }
            fragment.viewModel.getStories(false, false)
            fragment.mainViewModel?.popFragment()
          } else if (createState is CreateStoryUIState.Failed) {
            binding.uploadProgressLayout.gone()
            binding.layoutOptions.visible()
            fragment.context?.toast(R.string.msg_error_creating_story)
          }
        }
      }

      is UploadMediaUIState.UploadFailed -> {
        fragment.isUploading = false
        binding.uploadProgressLayout.gone()
        binding.layoutOptions.visible()
        // Falls back to the generic upload error text when the state carries no message.
        fragment.alert(uiState.message ?: fragment.getString(R.string.msg_error_uploading_story_file))
      }

      else -> {}
    }
  }
}
