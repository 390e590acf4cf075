/*
 * Renders the media editor's bottom strip: a horizontally scrolling row of square thumbnails
 * beside a fixed button for adding media. MediaSelection sizes each cell from the screen width and
 * hands every Media to MediaItem. MediaItem stacks the ImageThumbnail with a centred VideoIcon for
 * videos and a bottom-start ErrorIcon when the media carries an error message. Scroll position
 * comes from the caller's LazyListState, and clicks are passed back through onMediaClick and
 * onAddMediaClick, so the caller keeps the selected index.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.pager

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.utils.VideoEnabledImageLoader
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun MediaSelection(
    modifier: Modifier = Modifier,
    mediaItems: List<Media>,
    selectedMediaIndex: Int,
    disableAddMediaButton: Boolean = false,
    lazyListState: LazyListState,
    onMediaClick: (Media) -> Unit,
    onAddMediaClick: () -> Unit
) {
    val defaultDimens = BrateraTheme.dimens.defaultDimens

    // Rebuilt whenever mediaItems changes; its value is that same list, and it feeds the LazyRow
    // items below.
    val triplePixelsItems = remember(mediaItems) { derivedStateOf { mediaItems } }
    // Width comes from the whole screen configuration, not from measuring this Row, so every
    // padding and spacing that shrinks the row is subtracted by hand below.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp

    // Calculate item width so that exactly 4 items fit beside the add button
    // Formula: (screenWidth - extraSpace) / 4
    // Extra space = 2 * horizontalPadding + 3 * interItemSpacing + button start padding + button width
    val horizontalPadding = defaultDimens.padding_24
    // Must match the LazyRow's spacedBy value, or the four cells no longer fit exactly.
    val interItemSpacing = defaultDimens.padding_12
    // Must match the BSButton's start padding below.
    val buttonSize = defaultDimens.padding_16 // start padding of the add button
    // Must stay equal to the width of BSButtonSize.Size44 used below.
    val addButtonWidth = 44.dp

    // Calculate space needed for padding and spacing
    val totalPaddingAndSpacing = (2 * horizontalPadding) + (3 * interItemSpacing) + buttonSize + addButtonWidth
    // Example with 24, 12, 16 and 44 dp on a 360 dp screen: 48 + 36 + 16 + 44 = 144, so 216 dp is
    // left and each item is 54 dp wide.
    val availableWidthForItems = screenWidthDp - totalPaddingAndSpacing
    // With the existing example, 216 dp / 4 = 54 dp per cell; a fifth item is reached by
    // scrolling.
    val itemWidth = availableWidthForItems / 4

    // The 24 dp start and end padding here is the horizontalPadding counted twice in the width
    // formula.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = defaultDimens.padding_24,
                end = defaultDimens.padding_24,
                top = defaultDimens.padding_24,
                bottom = defaultDimens.padding_20
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the list all the width the add button leaves, so the button stays
        // pinned at the end while the list scrolls.
        LazyRow(
            state = lazyListState,
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(defaultDimens.padding_12),
            modifier = Modifier.weight(1f)
        ) {
            // Keying by id lets cells and scroll position follow each media item when the list is
            // reordered or changed.
            items(
                items = triplePixelsItems.value,
                key = { it.id },
            ) { item ->
                MediaItem(
                    media = item,
                    isSelected = mediaItems.indexOf(item) == selectedMediaIndex,
                    modifier = Modifier
                        .width(itemWidth)
                        .aspectRatio(1f),
                    onMediaClick = onMediaClick
                )
            }
        }

        // Disabling only greys out the button; the thumbnails stay clickable either way.
        BSButton(
            modifier = Modifier.padding(start = defaultDimens.padding_16),
            type = BSButtonType.SecondaryBorder,
            size = BSButtonSize.Size44,
            position = BSButtonIconPosition.Center(R.drawable.icon_plus_gray_24dp),
            onClick = onAddMediaClick,
            isDisabled = disableAddMediaButton
        )
    }
}

/**
 * The whole cell is clickable and reports its own Media. Later children draw on top, so the badges
 * overlay the thumbnail.
 */
@Composable
internal fun MediaItem(
    modifier: Modifier,
    media: Media,
    isSelected: Boolean,
    onMediaClick: (Media) -> Unit
) {
    val isVideo = media.type is Media.Type.Video

    Box(
        modifier = modifier.clickable { onMediaClick(media) },
        contentAlignment = Alignment.TopStart
    ) {
        // The cell's selection border is drawn here rather than on the Box, so it follows the
        // thumbnail's rounded shape.
        ImageThumbnail(
            media.originalUri,
            isSelected
        )

        if (isVideo) {
            VideoIcon(
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // Any non-null errorMessage shows the badge; the message text itself is not displayed.
        if (media.errorMessage != null) {
            ErrorIcon(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(BrateraTheme.dimens.defaultDimens.padding_4)
            )
        }
    }
}

/**
 * The same logo is used as placeholder and as error image, so a thumbnail that fails to load looks
 * the same as one still loading. The request goes to the loader returned by
 * VideoEnabledImageLoader.get instead of Coil's default loader.
 */
@Composable
private fun ImageThumbnail(uri: Uri, isSelected: Boolean = false) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(uri)
        .placeholder(R.drawable.icon_bratera_logo)
        .error(R.drawable.icon_bratera_logo)
        .build()

    val painter = rememberAsyncImagePainter(
        imageLoader = VideoEnabledImageLoader.get(context), model = request
    )

    // The border comes before the clip in the chain, so it is not clipped. It is drawn over the
    // image edge with the same 8 dp corner radius. The white background shows through transparent
    // areas of the image.
    Image(
        modifier = Modifier
            .then(
                if (isSelected) Modifier.border(
                    width = BrateraTheme.dimens.defaultDimens.padding_4,
                    color = BrateraTheme.colorScheme.primaryBorder,
                    shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8)
                ) else Modifier
            )
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8))
            .background(Color.White),
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The badge is a rounded, 70 % opaque dark square around a 16 dp play icon with 4 dp padding on
 * every side.
 */
@Composable
private fun VideoIcon(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(
                color = BrateraTheme.colorScheme.blackRipple.copy(alpha = 0.7f),
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_4)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        BrateraIcon(
            painter = painterResource(R.drawable.icon_play_line_16dp),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding_4,
                    vertical = BrateraTheme.dimens.defaultDimens.padding_4
                ),
            tint = BrateraTheme.colorScheme.whiteIcon,
        )
    }
}

/**
 * The badge is a white rounded square with a red warning icon, so it stands out against dark or
 * busy thumbnails.
 */
@Composable
private fun ErrorIcon(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(
                color = BrateraTheme.colorScheme.whiteIcon,
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_4)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        BrateraIcon(
            painter = painterResource(R.drawable.icon_report_problem_line_24dp),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding_4,
                    vertical = BrateraTheme.dimens.defaultDimens.padding_4
                ),
            tint = BrateraTheme.colorScheme.redIcon,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MediaEditorSelectionPreview(
    modifier: Modifier = Modifier,
) {
    // Ten copies of Media.default, with the first one shown as selected.
    val photoItems = List(10) { Media.default }

    BrateraTheme {
        val lazyListState = rememberLazyListState()
        MediaSelection(
            mediaItems = photoItems,
            selectedMediaIndex = 0,
            lazyListState = lazyListState,
            onMediaClick = {},
            onAddMediaClick = {},
        )
    }
}
