/*
 * Keeps one shared composable lambda that draws a sample MediaAlbumItem for an image album in its
 * selected state.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.bratera.app.feature.mediapicker.domain.model.MediaAlbum

// Shared sample content rendering a selected image album item.
@Suppress("ktlint")
object ComposableSingletonsMediaSelectionAlbumBottomSheetKt {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -743755858,
    tracked = false,
    block = @Composable {
      // The album has id 0 and Uri.EMPTY as its image, and isSelected and isImageAlbum are both
      // true, so the item is drawn as a selected image album.
      MediaAlbumItem(
        mediaAlbum = MediaAlbum(
          id = 0,
          name = "Hello",
          mediaType = MediaAlbum.MediaType.Image(uri = Uri.EMPTY),
        ),
        isSelected = true,
        isImageAlbum = true,
      )
    },
  ) as Function2<Composer, Int, Unit>
}
