/*
 * Draws one square cell of a media picker grid: a thumbnail loaded in the background, a play badge
 * for videos, a numbered checkbox and a preview icon. Tapping the cell or the checkbox passes the
 * item to onSelectedChangeItem, and tapping the preview icon passes it to onPreviewClicked. The
 * cell never changes the item itself. It only reads selectedNumber to show selection, so the
 * caller must supply an updated Media to change what is drawn.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.uikit.MediaPickerCheckBox
import com.bratera.app.feature.mediapicker.utils.VideoEnabledImageLoader
import com.bratera.app.feature.mediapicker.utils.screenWidth
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
internal fun MediaItem(
    item: Media,
    gridCellCount: Int,
    onPreviewClicked: (Media) -> Unit,
    onSelectedChangeItem: (Media) -> Unit,
) {
    val isVideo = item.type is Media.Type.Video
    val context = LocalContext.current
    // Keyed on context and gridCellCount, so the cell width is only recomputed when either
    // changes. For example, a screen width of 1080 with 3 columns gives 360. gridCellCount must be
    // above zero, since integer division by zero throws.
    val imageSize = remember(context, gridCellCount) {
        mutableIntStateOf(context.screenWidth() / gridCellCount)
    }
    // The decode size comes from imageSize, so more columns give smaller thumbnails. Loading goes
    // through the loader returned by VideoEnabledImageLoader.get instead of a default one.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(item.originalUri)
            // Limit the decoded size to the width of one grid cell.
            .size(imageSize.intValue)
            // Show a placeholder image immediately while the image loads asynchronously.
            .placeholder(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
            // In case loading the data fails, this image is displayed.
            .error(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
            .build(),
        imageLoader = VideoEnabledImageLoader.get(context)
    )

    // fillMaxWidth followed by aspectRatio(1f) makes the height equal the column width. Tapping
    // anywhere on the cell toggles selection, just like the checkbox does.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onSelectedChangeItem(item)
            }
            .aspectRatio(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop fills the square and cuts off the edges of non-square media. The white background
        // shows behind any area the image leaves uncovered.
        Image(
            painter = painter,
            contentDescription = "MediaImage",
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentScale = ContentScale.Crop
        )
        // The play badge sits at the bottom-left and is shown only for Media.Type.Video items.
        if (isVideo) {
            BrateraIcon(
                painter = painterResource(id = R.drawable.icon_play),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(BrateraTheme.dimens.defaultDimens.padding_4),
                tint = BrateraTheme.colorScheme.whiteIcon
            )
        }
        // The checked state comes from selectedNumber, where 0 means unselected. A value of 2, for
        // example, shows a checked box labelled 2.
        MediaPickerCheckBox(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(BrateraTheme.dimens.defaultDimens.padding_4),
            checked = item.selectedNumber > 0,
            number = item.selectedNumber,
            onCheckedChange = {
                onSelectedChangeItem(item)
            },
        )

        // clickable comes before padding, so the padded area around the icon is tappable too.
        // Because this is its own clickable, taps here go to onPreviewClicked rather than to the
        // cell's selection handler.
        BrateraIcon(
            painter = painterResource(id = R.drawable.icon_preview),
            modifier = Modifier
                .clickable {
                    onPreviewClicked(item)
                }
                .padding(BrateraTheme.dimens.defaultDimens.padding_4)
                .align(Alignment.BottomEnd)
        )

    }
}

@Composable
@Preview(showBackground = true)
private fun MediaItemPreview(
    modifier: Modifier = Modifier
) {
    // The theme wrapper is needed because MediaItem reads BrateraTheme dimens and colors. The
    // sample is a video with selectedNumber 1, so the preview shows the play badge and a checked
    // box.
    BrateraTheme {
        MediaItem(
            onPreviewClicked = {},
            onSelectedChangeItem = {},
            gridCellCount = 3,
            item = Media(
                id = 0,
                date = null,
                type = Media.Type.Video(
                    Uri.parse("https://s31.aconvert.com/convert/p3r68-cdx67/njem3-2w4yr.mp4"),
                    null,
                    null
                ),
                selectedNumber = 1
            )
        )
    }
}
