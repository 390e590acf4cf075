/*
 * Draws a full-width media selection bottom bar, with counter text stacked in a column on the left
 * and a fixed-width select button on the right, pushed to opposite edges by SpaceBetween. It holds
 * no state: the caller supplies every text, style, the disabled flag and the click callback, and
 * each redraw reflects only those arguments.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * An empty counter string means that counter is hidden, and the modifier applies only to the outer
 * row, not to the button.
 */
@Composable
fun MediaSelectionBottomBar(
    modifier: Modifier = Modifier,
    mediaCounterText: String,
    imageCounterText: String,
    videoCounterText: String,
    imageCounterTextStyle: TextStyle,
    videoCounterTextStyle: TextStyle,
    mediaCounterTextStyle: TextStyle,
    isDisableButton: Boolean,
    onDoneClick: () -> Unit
) {
    // Background comes before padding so the padded area is painted too, and fillMaxWidth comes
    // before padding so the padding sits inside the full width.
    Row(
        modifier = modifier
            .background(BrateraTheme.colorScheme.whiteSurface)
            .fillMaxWidth()
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The combined counter wins; otherwise the separate image and video counters are shown
            if (mediaCounterText.isNotEmpty()) {
                Text(
                    text = mediaCounterText, style = mediaCounterTextStyle,
                )
            } else {
                // Image and video counters are checked independently, so both can appear stacked;
                // if all three strings are empty the column is empty and the button still sits at
                // the end.
                if(imageCounterText.isNotEmpty()){
                  Text(text = imageCounterText, style = imageCounterTextStyle)
                }
                if(videoCounterText.isNotEmpty()){
                   Text(text = videoCounterText, style = videoCounterTextStyle)
                }
            }
        }

        // The fixed 153 dp width keeps the button the same size whatever the localized label
        // length.
        BSButton(
            isDisabled = isDisableButton,
            text = stringResource(R.string.select),
            modifier = Modifier
                .width(153.dp),
            onClick = onDoneClick
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
        // Passes a non-empty combined counter, so this preview shows only the first branch.
        MediaSelectionBottomBar(
            mediaCounterText = "number",
            onDoneClick = {},
            isDisableButton = false,
            videoCounterText = "",
            videoCounterTextStyle = TextStyle.Default,
            imageCounterTextStyle = TextStyle.Default,
            imageCounterText = "",
            mediaCounterTextStyle = TextStyle.Default
        )
    }
}
