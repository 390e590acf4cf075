/*
 * Draws a full-size, centered error state of an image, a centered message and, when a retry
 * callback is passed, a retry button. A preview renders it with a retry callback that shows a
 * toast.
 */
package ir.bratera.bratera.common.compose.uikit

import android.widget.Toast
import androidx.annotation.DrawableRes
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.DefaultBrateraTheme

/**
 * The message and button background defaults call composable resource lookups, so they are
 * resolved during composition on each call rather than once; a null onRetryClick yields a view
 * with no button at all.
 */
@Composable
fun ErrorView(
    @DrawableRes imageResId: Int = R.drawable.ic_error_500,
    errorMessage: String = stringResource(id = R.string.error_connection_and_try_again),
    imageSize: Dp = 220.dp,
    messageFontSize: TextUnit = 14.sp,
    ButtonFontSize: TextUnit = 14.sp,
    ButtonBackground: Color = colorResource(R.color.vendorP),
    onRetryClick: (() -> Unit)? = null,
) {
    DefaultBrateraTheme {
        // fillMaxSize plus center arrangement places the image, text and button as one group in
        // the middle of whatever space the parent gives.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = "ErrorImageView",
                modifier = Modifier.size(imageSize)
            )
            // Padding on an empty Spacer adds 8dp on every side, so each of these spacers leaves a
            // 16dp gap between items.
            Spacer(modifier = Modifier.padding(8.dp))
            Text(
                text = errorMessage,
                modifier = Modifier.fillMaxWidth(),
                fontSize = messageFontSize,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(8.dp))
            // The retry button is only shown when a retry action is given
            if (onRetryClick != null) {
                Button(
                    onClick = { onRetryClick.invoke() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ButtonBackground,
                        contentColor = colorResource(R.color.white)
                    )
                ) {
                    // The explicit color here takes precedence over the contentColor set in the
                    // button colors above.
                    Text(
                        text = stringResource(R.string.retry),
                        color = Color.White,
                        fontSize = ButtonFontSize,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ErrorViewPreview() {
    // LocalContext can only be read inside composition, so it is captured here for use later
    // inside the click lambda.
    val context = LocalContext.current
    ErrorView(onRetryClick = {
        Toast.makeText(context, "retry clicked", Toast.LENGTH_LONG).show()
    })
}
