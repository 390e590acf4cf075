/*
 * Renders one picked media item in Compose. Videos go to a player; when a video has an error and
 * the error view is on, it shows a thumbnail instead, decoded by a video-capable image loader.
 * Images load asynchronously through Coil, using the crop if there is one and rotating it by the
 * stored degree. Both image paths use the app logo as their placeholder and error drawable. When
 * the error view is enabled and the item carries an error message, a dimmed panel with an icon and
 * that message is drawn over the media in the same Box.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.cropBitmap
import com.bratera.app.feature.mediapicker.domain.model.imageRotationDegree
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.domain.model.videoUri
import com.bratera.app.feature.mediapicker.utils.VideoEnabledImageLoader
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.BSVideoPlayer

/**
 * Fills its parent with an 85% opaque black scrim, so the media underneath stays faintly visible
 * behind the message.
 */
@Composable
private fun MediaError(errorMessage : String) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.85f))
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_32, vertical = BrateraTheme.dimens.defaultDimens.padding_44)
    ) {
        val (icon, text) = createRefs()
        val errorText = BrateraTheme.colorScheme.errorText
        val whiteText = BrateraTheme.colorScheme.whiteText

        BrateraIcon(
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    // The icon's top and bottom are tied to the text rather than the parent, so it
                    // stays vertically centred on the message even when the message wraps to
                    // several lines.
                    top.linkTo(text.top)
                    bottom.linkTo(text.bottom)
                }
                .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8),
            painter = painterResource(R.drawable.icon_report_problem_line_24dp),
            contentDescription = "Error Icon",
            tint = errorText
        )
        Text(
            modifier = Modifier.constrainAs(text) {
                start.linkTo(icon.end)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                // fillToConstraints gives the text exactly the width between the icon's end and
                // the parent's end, so long messages wrap there instead of overflowing.
                width = Dimension.fillToConstraints
            },
            text = errorMessage,
            color = whiteText,
            style = BrateraTextStyle.body_Large_Regular
        )
    }
}

/**
 * The preview uses Media.default with the error view on and autoplay off.
 */
@Preview (showBackground = true)
@Composable
private fun MediaPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
        MediaView(
            modifier = modifier,
            media = Media.default,
            showErrorView = true,
            showVideoControls = true,
            autoVideoPlay = false,
            autoVideoReplay = false,
            showOnlyOriginalMedia = true
        )
    }
}

/**
 * showOnlyOriginalMedia skips the edited output: images ignore the crop and rotation, and videos
 * play originalUri instead of videoUri. autoVideoPlay is passed to the player as playWhenReady.
 */
@Composable
fun MediaView(
    modifier: Modifier = Modifier,
    media: Media,
    showErrorView: Boolean = true,
    showVideoControls: Boolean = true,
    autoVideoPlay : Boolean = true,
    autoVideoReplay : Boolean = false,
    showOnlyOriginalMedia: Boolean = false
) {
    val context = LocalContext.current

    // Box stacks its children, so the error panel, composed last, is drawn on top of whichever
    // media branch ran.
    Box {
        if (media.isVideo) {
            // The thumbnail replaces the player only when both conditions hold. With showErrorView
            // false, a video that has an error message still goes to the player.
            if (showErrorView && media.errorMessage != null) {
                // Failed videos show only a thumbnail, loaded with a video-capable image loader
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(context)
                            .data(media.originalUri)
                            .placeholder(R.drawable.icon_bratera_logo)
                            .error(R.drawable.icon_bratera_logo)
                            .build(),
                        imageLoader = VideoEnabledImageLoader.get(context)
                    ),
                    contentDescription = "VideoThumbnail",
                    modifier = modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            } else {
                // For example, with showOnlyOriginalMedia false the player gets media.videoUri;
                // with it true it gets media.originalUri.
                val videoUri = if (showOnlyOriginalMedia) media.originalUri else media.videoUri
                val uriString = videoUri.toString()

                BSVideoPlayer(
                    modifier = modifier,
                    uriString = uriString,
                    playWhenReady = autoVideoPlay,
                    isAutoReplay = autoVideoReplay,
                    showControls = showVideoControls
                )
            }

        } else {
            // The caller's modifier is extended with fillMaxSize here, so the rotation below is
            // added on top of the same chain.
            val contentModifier = modifier.fillMaxSize()

            // The data expression reads as "original if showOnlyOriginalMedia, else cropBitmap ?:
            // originalUri": the elvis belongs to the else branch, so an item with no crop falls
            // back to the original.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(if (showOnlyOriginalMedia) media.originalUri else media.cropBitmap ?: media.originalUri)
                        .placeholder(R.drawable.icon_bratera_logo)
                        .error(R.drawable.icon_bratera_logo)
                        .build()
                ),
                contentDescription = null,
                modifier = if (showOnlyOriginalMedia) {
                    contentModifier
                } else {
                    // rotate turns only the drawn layer, not the layout bounds. At 90 or 270
                    // degrees, a fitted image can therefore extend past the box's edges.
                    contentModifier.rotate(media.imageRotationDegree)
                },
                contentScale = ContentScale.Fit
            )

        }

        // This runs for both images and videos, so a failed video shows the scrim over its
        // thumbnail.
        if (showErrorView) {
            media.errorMessage?.let {
                MediaError(it)
            }
        }
    }
}
