/*
 * Draws one square shelf-cover thumbnail with optional overlays for selected, uploading and
 * failed-upload states, and a preview that stacks those states in a column. The image comes from a
 * local Uri when one is given, otherwise from a remote URL, and both paths are cached under a key
 * built from the id. A tap is routed to retry, to the row action, or ignored, depending on the
 * upload flags. Overlays are stacked in the Box in drawing order, so later ones cover earlier
 * ones.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.common.compose.uikit.scrollEnabled

/**
 * photoUri defaults to Uri.EMPTY, and both null and Uri.EMPTY mean the remote photoUrl is used
 * instead.
 */
@Composable
fun ShelfCoverPhotoRow(
        id: Long,
        photoUrl: String,
        photoUri: Uri? = Uri.EMPTY,
        isSelected: Boolean,
        isFailedToUpload: Boolean = false,
        isUploading: Boolean = false,
        onClickRow: () -> Unit,
        onRetryClick: () -> Unit
) {

    val context = LocalContext.current

    // A failed upload takes precedence over everything else, so a tap retries. While uploading
    // with no failure, taps do nothing. Only otherwise does the row action run, so isSelected
    // never affects click handling.
    Box(
            modifier = Modifier.clickable {
                if (isFailedToUpload) {
                    onRetryClick.invoke()
                } else if (!isUploading) {
                    onClickRow.invoke()
                }
            },
            contentAlignment = Alignment.TopStart,
    ) {


        // Both requests use the same memory and disk cache key "shelf_cover_$id", so a cover
        // loaded from a local Uri and the same id later loaded from its URL share cache entries.
        // Only the URL branch sets a network cache policy. The placeholder and error drawables are
        // the same, so an empty or failing photoUrl shows the empty-cover icon.
        AsyncImage(
                model = if (photoUri != null && photoUri != Uri.EMPTY) {
                    ImageRequest
                            .Builder(context)
                            .data(photoUri)
                            .crossfade(false)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .diskCacheKey("shelf_cover_$id")
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .memoryCacheKey("shelf_cover_$id")
                            .build()
                } else {
                    ImageRequest
                            .Builder(context)
                            .data(photoUrl)
                            .crossfade(false)
                            .networkCachePolicy(CachePolicy.ENABLED)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .diskCacheKey("shelf_cover_$id")
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .memoryCacheKey("shelf_cover_$id")
                            .build()
                },
                contentDescription = "عکس",
                modifier = Modifier
                        .aspectRatio(1f)
                        .background(Color.Transparent, RoundedCornerShape(4.dp))
                        .align(Alignment.Center),
                placeholder = painterResource(id = R.drawable.ic_shelf_cover_empty),
                error = painterResource(id = R.drawable.ic_shelf_cover_empty),
                contentScale = ContentScale.Crop
        )

        // The selection scrim repeats the image's 1:1 aspect ratio and 4.dp corners so it lies
        // exactly over the picture. Its colour is black at alpha 0x77, with a white check centred
        // on top.
        if (isSelected) {
            Box(
                    modifier = Modifier
                            .aspectRatio(1f)
                            .background(Color(0x77000000), RoundedCornerShape(4.dp))
                            .align(Alignment.Center)
            )
            Icon(
                    painter = painterResource(id = R.drawable.ic_check_line_24dp),
                    contentDescription = "تیک",
                    modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                    tint = Color.White
            )
        }

        // The upload overlay uses a white scrim at alpha 0x88 to lighten the image behind a 64 by
        // 64 loading view. The click handler ignores taps in this state.
        if (isUploading) {
            Box(
                    modifier = Modifier
                            .aspectRatio(1f)
                            .background(Color(0x88FFFFFF), RoundedCornerShape(4.dp))
                            .align(Alignment.Center),
                    contentAlignment = Alignment.Center
            ) {
                BrateraLoadingView(64, 64)
            }
        }

        // The failure overlay is drawn last, so when several flags are true it sits above the
        // selection and upload overlays. The red retry icon marks the state in which a tap calls
        // onRetryClick.
        if (isFailedToUpload) {
            Box(
                    modifier = Modifier
                            .aspectRatio(1f)
                            .background(Color(0x88FFFFFF), RoundedCornerShape(4.dp))
                            .align(Alignment.Center)
            )
            Icon(
                    painter = painterResource(id = R.drawable.ic_retry_line_24dp),
                    contentDescription = "دوباره",
                    modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                    tint = Color(0xFFBA132E)
            )
        }
    }
}

/**
 * The preview stacks five samples in a scrollable column: plain, selected, empty URL, uploading
 * and failed.
 */
@Preview
@Composable
fun ShelfCoverPhotoRowPreview() {

    Column(
            modifier = Modifier
                    .scrollEnabled(true)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        ShelfCoverPhotoRow(
                id = 1L, photoUrl = "https://statics.shop.example/public/photo/explore/sample.webp",
                isSelected = false, onClickRow = {}, onRetryClick = {}
        )
        ShelfCoverPhotoRow(
                id = 2L, photoUrl = "https://statics.shop.example/public/photo/explore/sample.webp",
                isSelected = true, onClickRow = {}, onRetryClick = {}
        )
        // With an empty photoUrl and no Uri, the image falls back to the empty-cover drawable.
        ShelfCoverPhotoRow(
                id = 3L, photoUrl = "", isSelected = false, onClickRow = {}, onRetryClick = {}
        )
        ShelfCoverPhotoRow(
                id = 4L, photoUrl = "https://statics.shop.example/public/photo/explore/sample.webp",
                isSelected = false, isUploading = true, onClickRow = {}, onRetryClick = {}
        )
        // This sample reuses id 4, so it shares the cache key of the uploading sample above it.
        ShelfCoverPhotoRow(
                id = 4L,
                photoUrl = "https://statics.shop.example/public/photo/explore/sample.webp",
                isSelected = false,
                isFailedToUpload = true,
                onClickRow = {},
                onRetryClick = {}
        )
    }
}
