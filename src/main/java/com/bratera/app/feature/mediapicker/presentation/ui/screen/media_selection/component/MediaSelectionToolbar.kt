/*
 * Draws a one-row top bar for media selection: an optional back icon on the left, then a flexible
 * gap that pushes optional camera, video and album controls to the right edge. Each control
 * appears only when its click callback is non-null, so callers choose which controls show by
 * passing lambdas. Camera and video icons can stay visible but dimmed and unclickable through
 * their disable flags. The album button shows albumName, or a fallback string resource when that
 * is null.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.R

/**
 * The disable flags and albumName only take effect when the matching callback is non-null;
 * otherwise that control is not composed at all.
 */
@Composable
fun MediaSelectionTopBar(
    modifier: Modifier = Modifier,
    albumName: String? = null,
    disableCameraIcon: Boolean = false,
    disableVideoIcon: Boolean = false,
    onBackClicked: (() -> Unit)? = null,
    onCameraClicked: (() -> Unit)? = null,
    onVideoClicked: (() -> Unit)? = null,
    onAlbumClick: (() -> Unit)? = null
) {
    // Background comes before padding in the chain, so the padded area is filled with the surface
    // color too.
    Row(
        modifier = modifier
            .background(color = BrateraTheme.colorScheme.whiteSurface)
            .fillMaxWidth()
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before clickable so the unbounded ripple is drawn inside the circular shape
        // of the icon.
        if (onBackClicked != null) {
            BrateraIcon(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onBackClicked
                    ),
                painter = painterResource(R.drawable.icon_back_24dp)
            )
        }
        // Weight 1 takes all leftover width, so camera, video and album controls stay at the right
        // edge even when no back icon is shown.
        Spacer(modifier = Modifier.weight(weight = 1F))
        if (onCameraClicked != null) {
            // Padding sits before clip and clickable, so the 24 start gap is neither clipped nor
            // part of the touch area. With disableCameraIcon true, alpha becomes 0.5 and enabled
            // is false, so the icon is dimmed and ignores taps.
            BrateraIcon(modifier = Modifier
                .padding(start = BrateraTheme.dimens.defaultDimens.padding_24)
                .clip(shape = CircleShape)
                .alpha(alpha = if (disableCameraIcon) 0.5f else 1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    enabled = !disableCameraIcon,
                    onClick = onCameraClicked
                ),
                painter = painterResource(R.drawable.icon_take_camera_line)
            )
        }
        // Works like the camera icon but uses disableVideoIcon and its own interaction source.
        if (onVideoClicked != null) {
            BrateraIcon(modifier = Modifier
                .padding(start = BrateraTheme.dimens.defaultDimens.padding_24)
                .clip(shape = CircleShape)
                .alpha(alpha = if (disableVideoIcon) 0.5f else 1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    enabled = !disableVideoIcon,
                    onClick = onVideoClicked
                ),
                painter = painterResource(R.drawable.icon_video_camera_line)
            )
        }
        // Text falls back to the module's gallery_all_name string when albumName is null.
        if (onAlbumClick != null) {
            BSTextButton(
                modifier = Modifier
                    .padding(start = BrateraTheme.dimens.defaultDimens.padding_24),
                text = albumName
                    ?: stringResource(com.bratera.app.feature.mediapicker.R.string.gallery_all_name),
                size = BSTextButtonSize.Size32,
                type = BSTextButtonType.TextSecondary,
                position = BSTextButtonIconPosition.RightIcon(
                    icon = R.drawable.icon_arrow_down_line_24dp
                ),
                onClick = onAlbumClick
            )
        }
    }
}

/**
 * No onVideoClicked is passed here, so the preview shows back, camera and album controls but no
 * video icon.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
        MediaSelectionTopBar(onBackClicked = {
        }, onAlbumClick = {
        }, onCameraClicked = {
        })
    }
}
