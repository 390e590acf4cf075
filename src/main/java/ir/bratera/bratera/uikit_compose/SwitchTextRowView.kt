/*
 * Draws a custom toggle switch on a Canvas and pairs it with a title in a full-width row. Switch
 * keeps a remembered copy of isChecked, which is rebuilt whenever the parameter changes. From that
 * copy it derives a thumb target in pixels, animates toward it and paints the track and thumb. A
 * tap flips the copy and passes the new value to onCheckedChange. SwitchTextRowView lays out the
 * title and a Switch inside a right-to-left Box, and two previews render it checked and unchecked.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * The thumb is a circle inset by gapBetweenThumbAndTrackEdge from the track's top, bottom and
 * nearest end, so it only fits while height / 2 is larger than that gap.
 */
@Composable
fun Switch(
    modifier: Modifier = Modifier,
    scale: Float = 1f,
    width: Dp = 40.dp,
    height: Dp = 20.dp,
    checkedTrackColor: Color = Color(0xFF3A49CF),
    uncheckedTrackColor: Color = Color(0xFFE5E5E5),
    thumbColor: Color = Color.White,
    gapBetweenThumbAndTrackEdge: Dp = 3.dp,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    // adjust thumb size
    val thumbRadius = (height) / 2 - gapBetweenThumbAndTrackEdge

    // adjust the position of thumb
    val isCheckedState = remember(isChecked) { mutableStateOf(isChecked) }
    // With the defaults, thumbRadius is 20 / 2 - 3 = 7dp, so the thumb centre is at 40 - 7 - 3 =
    // 30dp when checked and 7 + 3 = 10dp when unchecked, converted to pixels for drawing.
    val thumbPosition =
        if (isCheckedState.value) {
            with(LocalDensity.current) { (width - thumbRadius - gapBetweenThumbAndTrackEdge).toPx() }
        } else {
            with(LocalDensity.current) { (thumbRadius + gapBetweenThumbAndTrackEdge).toPx() }
        }

    // The animation eases toward whichever target the state picks, so the thumb slides instead of
    // jumping after a tap or a new isChecked.
    val animatePosition = animateFloatAsState(targetValue = thumbPosition)


    // Modifier.scale only changes how the drawing is shown, so the layout still takes width by
    // height. The 10dp corner radius matches half the default height, which gives rounded ends.
    Canvas(
        modifier = modifier
            .size(width, height)
            .scale(scale)
            .pointerInput(isCheckedState, onCheckedChange) {
                // A tap flips the switch's own remembered state, then reports the new value. That
                // state is created again from isChecked whenever the parameter changes.
                detectTapGestures(
                    onTap = {
                        isCheckedState.value = !isCheckedState.value
                        onCheckedChange(isCheckedState.value)
                    }
                )
            }
    ) {
        // track
        drawRoundRect(
            color = if (isCheckedState.value) checkedTrackColor else uncheckedTrackColor,
            cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx()),
        )

        // thumb
        drawCircle(
            color = thumbColor,
            radius = thumbRadius.toPx(),
            center = Offset(
                x = animatePosition.value,
                y = size.height / 2
            )
        )
    }
}

/**
 * Shows the title and the switch on one padded, full-width line and forwards isChecked and
 * onCheckedChange unchanged to Switch.
 */
@Composable
fun SwitchTextRowView(
    modifier: Modifier = Modifier,
    title: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val isCheckedState = remember { mutableStateOf(isChecked) }
    // Under right-to-left direction, CenterStart is the right edge and CenterEnd is the left edge,
    // so the title sits on the right and the switch on the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Box(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(8.dp)
        ) {

            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterStart),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start
            )

            // The switch is composed left-to-right, so unchecked still draws the thumb at its left
            // end and checked at its right end.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Switch(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    isChecked = isChecked,
                    onCheckedChange = onCheckedChange
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SwitchTextRowViewCheckedPreview() {
    // The context is read during composition so the tap callback can use it later.
    val context = LocalContext.current
    SwitchTextRowView(
        title = "ارسال رایگان به قم",
        isChecked = true,
        onCheckedChange = {
            showShortToast(context, "ischecked = $it")
        }
    )
}

/**
 * Same row as the checked preview but starting unchecked, so the first tap reports true.
 */
@Preview(showBackground = true)
@Composable
fun SwitchTextRowViewUncheckedPreview() {
    val context = LocalContext.current
    SwitchTextRowView(
        title = "ارسال رایگان به قم",
        isChecked = false,
        onCheckedChange = {
            showShortToast(context, "ischecked = $it")
        }
    )
}
