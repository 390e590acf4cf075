/*
 * Builds an animated diagonal gradient brush and passes it to the caller's content, which paints
 * its placeholder shapes with it. An infinite transition moves the gradient's end point outward
 * each frame. Because its value is read during composition, this scope recomposes on every frame
 * and hands a fresh brush to onAnimationView.
 */
package com.bratera.app.common.features.old.compose.uikit

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.bratera.app.common.features.R

@Composable
fun ShimmerLoading(onAnimationView: @Composable (brush: Brush) -> Unit) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Each copy keeps the resource colour's alpha but replaces its RGB with a grey. The order
        // light, mid, darker, light makes a darker band pass through the light background.
        val colors: List<Color> = listOf(
            colorResource(id = R.color.background_shimmer).copy(red = .9f, green = .9f, blue = .9f),
            colorResource(id = R.color.background_shimmer).copy(red = .8f, green = .8f, blue = .8f),
            colorResource(id = R.color.background_shimmer).copy(red = .5f, green = .5f, blue = .5f),
            colorResource(id = R.color.background_shimmer).copy(red = .9f, green = .9f, blue = .9f),
        )

        val transition = rememberInfiniteTransition()
        // The value rises from 0 to 4500 over 1200 ms with FastOutSlowIn easing. Restart then
        // jumps it back to 0, so the sweep always runs in the same direction.
        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = 4500f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1200, easing = FastOutSlowInEasing
                ), repeatMode = RepeatMode.Restart
            )
        )

        // Gradient runs from the origin to the animated point, sweeping across the box.
        val brush: Brush = Brush.linearGradient(
            colors,
            start = Offset(0f, 0f),
            end = Offset(translateAnimation.value, translateAnimation.value)
        )

        // At a value of 1000, the four colours spread along the diagonal from (0,0) to
        // (1000,1000). Beyond that point, the default clamp tiling fills the area with the last
        // light grey.
        onAnimationView(brush)
    }
}
