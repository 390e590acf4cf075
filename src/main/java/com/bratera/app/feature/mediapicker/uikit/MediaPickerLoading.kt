/*
 * Shows a modal loading dialog for the media picker: a spinning refresh icon beside a title, with
 * an optional progress bar and percentage and an optional cancel button. An infinite transition
 * drives the icon rotation, and a separate tween smooths progress changes; both are read inside
 * the dialog content. Progress is taken on a 0–100 scale and divided by 100 for the indicator. The
 * cancel button and the dialog's own dismiss paths all call the same onDismissRequest.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A null progressValue hides both the bar and the percentage text. The title always gets "..."
 * appended. The cancelable flag only adds the button; back press and outside taps are controlled
 * by their own flags, and all three are off by default.
 */
@Composable
fun MediaPickerLoadingDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    progressValue: Float? = null,
    title: String = stringResource(R.string.loading),
    cancelable: Boolean = false,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false
) {
    val rotationTransition = rememberInfiniteTransition(label = "refresh_rotation")

    // Runs from 360 down to 0 over 2000 ms with linear easing, so the icon turns counterclockwise
    // once every two seconds. On restart it jumps from 0 back to 360, which draws the same angle,
    // so the loop shows no visible jump.
    val rotationAngle by rotationTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )
    val cornerRadius = BrateraTheme.dimens.defaultDimens.padding_8
    val shape = RoundedCornerShape(cornerRadius)

    // With a null progressValue the target falls back to 0, so this state always has a value. Each
    // new progress value is reached over 300 ms, e.g. a change from 20 to 50 glides through the
    // values in between.
    val animatedProgress by animateFloatAsState(
        targetValue = progressValue ?: 0f,
        label = "progressAnimation",
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        ),
    )

    // The back press and outside-tap paths reach onDismissRequest only when their flags are true.
    // With both false, only the cancel button can call it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
        )
    ) {
        // The caller's modifier comes first, then the fixed 327 dp width. Background and clip use
        // the same shape, so the corners are rounded and the progress bar along the top edge is
        // cut to them.
        Column(
            modifier = modifier
                .width( 327.dp)
                .background(
                    color = BrateraTheme.colorScheme.lightSurface,
                    shape = shape
                )
                .clip(shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (progressValue != null) {
                // When progressValue is exactly 0 the raw value is used, so the bar empties at
                // once instead of sliding back. Otherwise the animated value is used:
                // progressValue 40 fills the bar to 0.4 once the tween settles.
                LinearProgressIndicator(
                    progress = {
                        if (progressValue == 0.0f) progressValue / 100 else animatedProgress / 100
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = BrateraTheme.colorScheme.primaryIcon,
                    trackColor = BrateraTheme.colorScheme.lightPrimarySurface.copy(alpha = .3f),
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = BrateraTheme.dimens.defaultDimens.padding_8,
                        vertical = BrateraTheme.dimens.defaultDimens.padding_12,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                BrateraIcon(
                    modifier = Modifier.rotate(rotationAngle),
                    painter = painterResource(R.drawable.icon_refresh),
                    tint = BrateraTheme.colorScheme.primaryIcon
                )

                Text(
                    modifier = Modifier
                        .padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
                    text = "$title...",
                    style = BrateraTextStyle.body_Large_Regular,
                    color = BrateraTheme.colorScheme.paragraphText2,
                )

                if (progressValue != null) {
                    // The weighted spacer pushes the percentage and any cancel button to the row's
                    // end. Without progress there is no spacer, and the button sits right after
                    // the title.
                    Spacer(modifier = Modifier.weight(1f))
                    // toInt truncates, so 99.9 shows as 99.
                    Text(
                        modifier = Modifier
                            .padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
                        text = "${progressValue.toInt()}٪",
                        style = BrateraTextStyle.body_Small_Bold,
                        color = BrateraTheme.colorScheme.primaryText,
                    )
                }
                if (cancelable) {
                    // The label is a fixed literal rather than a string resource. A tap calls the
                    // same onDismissRequest that the dialog uses.
                    BSTextButton(
                        modifier = Modifier
                            .padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
                        text = "لغو",
                        isDisabled = false,
                        onClick = {
                            onDismissRequest()
                        }
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingDialogIndeterminatePreview() {
    BrateraTheme(false) {
    }
}
