/*
 * Draws the app's top bar: a Material 3 TopAppBar inside a Surface whose shadow elevation comes
 * from the theme's toolbar divider height. The bar's own title slot stays empty, and the optional
 * back icon and optional title are laid out together in one Row in the navigation slot. Each piece
 * appears only when its parameter is non-null.
 */
package com.bratera.app.uikit.compose.component.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The modifier goes to the TopAppBar, not the Surface, and gets full width plus the theme's fixed
 * toolbar height added after the caller's modifiers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BSToolbar(
    modifier: Modifier = Modifier,
    title: String? = null,
    onBackIconClick: (() -> Unit)? = null,
) = Surface(shadowElevation = BrateraTheme.dimens.toolbarDimens.dividerHeight) {
    // Because title is empty here, the text drawn in navigationIcon sits straight after the back
    // icon at the start edge.
    TopAppBar(
        title = {},
        modifier = modifier
            .fillMaxWidth()
            .height(BrateraTheme.dimens.toolbarDimens.height),
        navigationIcon = {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = BrateraTheme.dimens.toolbarDimens.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is drawn only when a callback is given, and tapping it calls that same
                // callback.
                onBackIconClick?.let {
                    BrateraIcon(
                        modifier = Modifier.clickable(onClick = it),
                        painter = painterResource(R.drawable.icon_back_24dp),
                        contentDescription = "BackIcon",
                    )
                }

                // With a null title only the icon, or nothing, is drawn, and the Row still fills
                // the bar's height.
                title?.let {
                    Text(
                        modifier = Modifier.then(
                            if (onBackIconClick != null) {
                                // The start gap of 12 is added only when an icon precedes the
                                // title.
                                Modifier.padding(start = BrateraTheme.dimens.defaultDimens.padding_12)
                            } else {
                                // Without an icon, the title starts right at the Row's horizontal
                                // padding.
                                Modifier
                            },
                        ),
                        text = it,
                        color = BrateraTheme.colorScheme.titleText1,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = BrateraTextStyle.body_Large_Bold,
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = BrateraTheme.colorScheme.whiteSurface),
    )
}

/**
 * The preview wraps an empty content block in BrateraTheme.
 */
@Preview(showBackground = true)
@Composable
fun ExampleScreen() {
    BrateraTheme {}
}
