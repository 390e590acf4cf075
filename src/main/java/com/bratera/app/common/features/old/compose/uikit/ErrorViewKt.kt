/*
 * Shows a full-screen, centered error state inside the app theme: an image, a centered message
 * taken from a string resource, and an optional retry button. Every parameter has a default, so
 * the view can be called or previewed with no arguments. The retry button is shown only when a
 * callback is passed.
 */
package com.bratera.app.common.features.old.compose.uikit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratera.app.common.features.R
import com.bratera.app.common.features.old.compose.theme.bratera
import com.bratera.app.common.features.old.compose.theme.DefaultBrateraTheme

/**
 * Preview works on this function directly because every parameter has a default. Since
 * onRetryClick defaults to null, the preview shows no retry button.
 */
@[Composable Preview]
fun ErrorView(
    @DrawableRes imageResId: Int = R.drawable.ic_error_500,
    @StringRes errorMessage: Int = R.string.error_connection_and_try_again,
    imageSize: Dp = 220.dp,
    messageFontSize: TextUnit = 14.sp,
    buttonFontSize: TextUnit = 14.sp,
    buttonBackground: Color = bratera,
    onRetryClick: (() -> Unit)? = null
) {
    // DefaultBrateraTheme wraps the content inside the view itself, so callers get the theme
    // without wrapping the view themselves.
    DefaultBrateraTheme{
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(imageResId),
                contentDescription = "ErrorImageView",
                modifier = Modifier.size(imageSize)
            )
            // Padding on an empty Spacer adds 8 dp on every side, so each of these spacers makes a
            // 16 dp vertical gap.
            Spacer(modifier = Modifier.padding(8.dp))
            Text(
                text = stringResource(errorMessage),
                modifier = Modifier.fillMaxWidth(),
                fontSize = messageFontSize,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(8.dp))
            // When onRetryClick is null, let is skipped and no button is composed, so the second
            // spacer becomes the last item.
            onRetryClick?.let {
                Button(
                    onClick = { it() },
                    colors = ButtonDefaults.buttonColors(backgroundColor = buttonBackground),
                ) {
                    // The label is always white and does not follow buttonBackground.
                    Text(
                        text = stringResource(R.string.retry_msg),
                        color = Color.White,
                        fontSize = buttonFontSize,
                    )
                }
            }
        }
    }
}
