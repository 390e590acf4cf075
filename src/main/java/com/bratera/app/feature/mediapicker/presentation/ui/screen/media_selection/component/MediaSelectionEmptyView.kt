/*
 * Shows the empty-gallery placeholder: an illustration, a title and a description stacked from the
 * top of a full-size column on the theme's white surface, centered horizontally. The three are
 * spaced by top padding of 48, 20 and 8 taken from the theme's default dimens.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun MediaSelectionEmptyView(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so fillMaxSize and the background come after
    // whatever the caller passes.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = BrateraTheme.colorScheme.whiteSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration comes from the shared uikit resources, while both strings come from
        // this feature's own resources.
        BrateraIcon(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_48),
            painter = painterResource(id = com.bratera.app.uikit.R.drawable.illustration_empty_image)
        )
        Text(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_20),
            text = stringResource(R.string.gallery_is_empty_title),
            style = BrateraTextStyle.heading4_Medium,
            color = BrateraTheme.colorScheme.titleText1
        )
        // The description uses a smaller regular style and a caption color, which sets it apart
        // from the medium-weight heading above it.
        Text(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_8),
            text = stringResource(R.string.gallery_is_empty_description),
            style = BrateraTextStyle.body_Small_Regular,
            color = BrateraTheme.colorScheme.captionText1
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview(modifier: Modifier = Modifier) {
    // Colors, dimens and text styles are read from BrateraTheme, so the preview needs it.
    BrateraTheme {
        MediaSelectionEmptyView()
    }
}
