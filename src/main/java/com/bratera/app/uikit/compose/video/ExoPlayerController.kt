/*
 * Draws a translucent video control overlay as a stateless composable: all playback state comes in
 * as parameters and every tap or drag goes out through a callback, so the caller must pass updated
 * values back for the controls to change. A ConstraintLayout places a centered play/pause box with
 * a seek button on each side of it. Below that sits a seek slider, and under the slider is a
 * bottom row holding an optional full-screen button, a mute button and a time label. The mute
 * button's constraints depend on whether the full-screen button is composed, and a preview renders
 * the overlay with fixed sample values.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.utils.formatMinSec

/**
 * currentDuration and totalDuration are read unchanged by both the slider and the time label, so
 * they must share one unit. Passing null for onFullScreenClick removes the full-screen button and
 * moves the mute button into its bottom-start corner.
 */
@Composable
fun ExoPlayerController(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    isMute: Boolean,
    isFullScreen: Boolean,
    currentDuration: Long,
    totalDuration: Long,
    onPlayPauseClick: () -> Unit,
    onMuteClick: () -> Unit,
    onFullScreenClick: (() -> Unit)?,
    onForwardClick: () -> Unit,
    onBackwardClick: () -> Unit,
    onSliderChanged: (Float) -> Unit
) {
    // The layout sets no size of its own, so the caller's modifier decides how much of the video
    // the 60 percent black backdrop covers.
    ConstraintLayout(
        modifier = modifier.background(Color.Black.copy(alpha = 0.6f))
    ) {
        // fullScreen is created even when that button is not composed; it is only referenced
        // inside the branches that check onFullScreenClick for null.
        val (play, backward, forward, slider, fullScreen, mute, textTimer) = createRefs()

        // Passing null for both indication and interactionSource gives the tap no ripple. Because
        // the background comes before the padding, the icon sits padding_8 inside the rounded
        // half-black rectangle.
        Box(
            modifier = Modifier
                .clickable(interactionSource = null, indication = null, onClick = onPlayPauseClick)
                .background(
                    Color.Black.copy(alpha = 0.5f),
                    RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_6)
                )
                .padding(BrateraTheme.dimens.defaultDimens.padding_8)
                .constrainAs(play) {
                    // Centering on both axes makes this box the anchor that both seek buttons
                    // align to.
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                },
            contentAlignment = Alignment.Center
        ) {
            // The play icon appears while isPlaying is false and the pause icon while it is true.
            BrateraIcon(
                painter = painterResource(if (isPlaying.not()) R.drawable.icon_play_fill_24dp else R.drawable.icon_pause),
                tint = BrateraTheme.colorScheme.whiteIcon,
            )
        }

        IconButton(
            modifier = Modifier.constrainAs(forward) {
                // Linking both vertical edges to the play box centers this button on it, with
                // padding_12 of space from the box.
                top.linkTo(play.top)
                bottom.linkTo(play.bottom)
                end.linkTo(play.start, margin = BrateraTheme.dimens.defaultDimens.padding_12)
            },
            onClick = { onForwardClick() },
        ) {
            BrateraIcon(
                painter = painterResource(R.drawable.icon_forward),
                tint = BrateraTheme.colorScheme.whiteIcon,
            )
        }

        IconButton(
            modifier = Modifier.constrainAs(backward) {
                // Same vertical centering as the other seek button, mirrored to the other side of
                // the play box with the same padding_12 gap.
                top.linkTo(play.top)
                bottom.linkTo(play.bottom)
                start.linkTo(play.end, margin = BrateraTheme.dimens.defaultDimens.padding_12)
            },
            onClick = { onBackwardClick() },
        ) {
            BrateraIcon(
                painter = painterResource(R.drawable.icon_backward),
                tint = BrateraTheme.colorScheme.whiteIcon,
            )
        }

        // The seek bar always runs left to right, whatever the locale's direction
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // onValueChange forwards the raw slider value in duration units, so the thumb only
            // stays where it is dragged if the caller feeds that value back as currentDuration.
            Slider(
                value = currentDuration.toFloat(),
                modifier = Modifier
                    .height(25.dp)
                    .constrainAs(slider) {
                        // The slider hangs above the time label and stretches between the parent
                        // edges, less padding_4 on each side, because its width is
                        // fillToConstraints.
                        bottom.linkTo(textTimer.top, margin = BrateraTheme.dimens.defaultDimens.padding_4)
                        start.linkTo(parent.start, margin = BrateraTheme.dimens.defaultDimens.padding_4)
                        end.linkTo(parent.end, margin = BrateraTheme.dimens.defaultDimens.padding_4)
                        width = Dimension.fillToConstraints
                    },
                onValueChange = { onSliderChanged(it) },
                colors = SliderDefaults.colors(
                    thumbColor = BrateraTheme.colorScheme.lightBorder,
                    activeTrackColor = BrateraTheme.colorScheme.lightBorder,
                ),
                // At least 1 so the range is never empty while the duration is unknown
                valueRange = 0f..totalDuration.toFloat().coerceAtLeast(1f)
            )
        }

        // Only a non-null callback composes this button. That same check decides which constraint
        // branch the mute button uses.
        if (onFullScreenClick != null) {
            IconButton(
                modifier = Modifier
                    .size(BrateraTheme.dimens.defaultDimens.padding_32)
                    .constrainAs(fullScreen) {
                        bottom.linkTo(parent.bottom, margin = BrateraTheme.dimens.defaultDimens.padding_4)
                        start.linkTo(parent.start)
                    },
                onClick = { onFullScreenClick() },
            ) {
                BrateraIcon(
                    modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
                    painter = painterResource(if (isFullScreen) R.drawable.icon_minimize else R.drawable.icon_maximize),
                    tint = BrateraTheme.colorScheme.whiteIcon,
                )
            }
        }

        IconButton(
            modifier = Modifier
                .size(BrateraTheme.dimens.defaultDimens.padding_32)
                .constrainAs(mute) {
                    // With full-screen present, mute is centered on that button and placed
                    // padding_6 after it. Otherwise, mute takes its bottom-start position with the
                    // same padding_4 bottom margin.
                    if (onFullScreenClick != null) {
                        top.linkTo(fullScreen.top)
                        bottom.linkTo(fullScreen.bottom)
                        start.linkTo(fullScreen.end, margin = BrateraTheme.dimens.defaultDimens.padding_6)
                    } else {
                        start.linkTo(parent.start)
                        bottom.linkTo(
                            parent.bottom,
                            margin = BrateraTheme.dimens.defaultDimens.padding_4
                        )
                    }
                },
            onClick = { onMuteClick() },
        ) {
            BrateraIcon(
                modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
                painter = painterResource(id = if (isMute) R.drawable.icon_mute_sound_line else R.drawable.icon_open_sound_line),
                contentDescription = "",
                tint = BrateraTheme.colorScheme.whiteIcon,
            )
        }

        // The label shares the mute button's vertical center and is pinned padding_12 from the end
        // edge, so it lines up with that bottom row. It shows the formatted totalDuration first,
        // then a slash, then the formatted currentDuration.
        Text(
            modifier = Modifier
                .constrainAs(textTimer) {
                    end.linkTo(parent.end, margin = BrateraTheme.dimens.defaultDimens.padding_12)
                    top.linkTo(mute.top)
                    bottom.linkTo(mute.bottom)
                },
            text = formatMinSec(totalDuration) + " / " + formatMinSec(currentDuration),
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.caption_large_Regular
        )

    }
}

/**
 * The sample values put the overlay in its paused, muted, full-screen state, so the play, mute and
 * minimize icons all render.
 */
@Preview(showBackground = true)
@Composable
fun ControllerPreview() {
    BrateraTheme {
        ExoPlayerController(
            Modifier,
            isPlaying = false,
            isMute = true,
            isFullScreen = true,
            currentDuration = 50_500,
            totalDuration = 400_100,
            onPlayPauseClick = {},
            onMuteClick = {},
            onFullScreenClick = {},
            onForwardClick = {},
            onBackwardClick = {},
            onSliderChanged = {}
        )
    }
}
