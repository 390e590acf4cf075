/*
 * Draws an animated loading spinner made of three stroked arcs on a square canvas, with offset
 * translucent shadows behind the first two. One infinite transition drives two values: a rotation
 * angle that restarts every turn and a sweep length that grows and shrinks. Stroke width and
 * shadow offset are fixed fractions of the size, so the whole spinner scales with it.
 */
package com.bratera.app.uikit.compose.component.core.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The time for one full turn in milliseconds is 7200 divided by speedOfDegree, so higher values
 * spin faster.
 */
@Composable
public fun BSLoading(
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    color: Color = BrateraTheme.colorScheme.primaryIcon,
    speedOfDegree: Int = 10,
) {
    val density = LocalDensity.current
    // The stroke is 10% of the side in pixels; 48.dp at density 2 is 96 px, which gives a 9.6 px
    // stroke.
    val strokeWidth = with(density) { (size.toPx() * 0.1f) }
    // The shadow shift is 4% of the side, which is 3.84 px in the same example. It is added to
    // both x and y, so the shadow sits down and to the right.
    val shadowOffset = with(density) { (size.toPx() * 0.04f) }

    val infiniteTransition = rememberInfiniteTransition(label = "loading_rotation")
    // Restart jumps from 360 back to 0 without a visible jump, because both angles are the same
    // position; with the default speed of 10 one turn takes 720 ms.
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 7200 / speedOfDegree,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    // The sweep runs from 12 to 90 degrees in 1500 ms and then back, so a full grow-and-shrink
    // cycle takes 3 s. Its period does not depend on the rotation, so the two drift in and out of
    // step.
    val arcSize by infiniteTransition.animateFloat(
        initialValue = 12f,
        targetValue = 90f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1500,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "arc_size"
    )

    // The animated values are read inside onDraw, so each frame redraws the arcs. The arc box uses
    // the shorter canvas side with a 15% inset on every edge: 96 px gives a box from 14.4 to 81.6
    // px. That inset leaves room for half the stroke (4.8 px) plus the shadow shift. Shadows are
    // drawn first so the colored arcs paint over them. At a 90 degree sweep, the arc starting at
    // +290 ends at +380 and overlaps the first arc by 10 degrees.
    Canvas(
        modifier = modifier.size(size),
        onDraw = {
            val canvasSize = minOf(this.size.width, this.size.height)
            val inset = canvasSize * 0.15f

            val selectedRect = RRect(inset, inset, canvasSize - inset, canvasSize - inset)
            val shadowRect = RRect(
                left = inset + shadowOffset,
                top = inset + shadowOffset,
                right = canvasSize - inset + shadowOffset,
                bottom = canvasSize - inset + shadowOffset
            )

            val arcColor = color
            val shadowColor = Color.Black.copy(alpha = 0.1f)

            // Shadows behind the first two arcs
            drawArc(
                color = shadowColor,
                startAngle = rotationAngle + 10f,
                sweepAngle = arcSize,
                useCenter = false,
                topLeft = shadowRect.topLeft,
                size = shadowRect.size,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )

            drawArc(
                color = shadowColor,
                startAngle = rotationAngle + 190f,
                sweepAngle = arcSize,
                useCenter = false,
                topLeft = shadowRect.topLeft,
                size = shadowRect.size,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )

            drawArc(
                color = arcColor,
                startAngle = rotationAngle + 10f,
                sweepAngle = arcSize,
                useCenter = false,
                topLeft = selectedRect.topLeft,
                size = selectedRect.size,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )

            drawArc(
                color = arcColor,
                startAngle = rotationAngle + 190f,
                sweepAngle = arcSize,
                useCenter = false,
                topLeft = selectedRect.topLeft,
                size = selectedRect.size,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )

            drawArc(
                color = arcColor,
                startAngle = rotationAngle + 290f,
                sweepAngle = arcSize,
                useCenter = false,
                topLeft = selectedRect.topLeft,
                size = selectedRect.size,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )
        }
    )
}
