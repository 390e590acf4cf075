/*
 * Builds an animated gradient brush for shimmer placeholders and hands it to a caller-supplied
 * composable, which paints its own shapes with it. An infinite transition moves the gradient's end
 * point along the diagonal from the origin to (4500, 4500) every 1200 ms and then jumps back. Each
 * frame of that animation recomposes the box and passes a fresh brush. The file also adds a
 * modifier that can stop nested scrolling below it.
 */
package ir.bratera.bratera.common.compose.uikit

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import ir.bratera.bratera.R

@Composable
fun ShimmerLoading(
    onAnimationView: @Composable (brush: Brush) -> Unit,
) {
    BoxWithConstraints(
        Modifier.fillMaxSize()
    ) {
        // Each color keeps the resource's alpha but replaces its RGB with a fixed gray, going
        // light, mid, dark, then light again, so a darker streak runs through the band.
        val shimmerColors = listOf(
            colorResource(id = R.color.background_shimmer).copy(
                red = 0.9f,
                green = 0.9f,
                blue = 0.9f
            ),
            colorResource(id = R.color.background_shimmer).copy(
                red = 0.8f,
                green = 0.8f,
                blue = 0.8f
            ),
            colorResource(id = R.color.background_shimmer).copy(
                red = 0.5f,
                green = 0.5f,
                blue = 0.5f
            ),
            colorResource(id = R.color.background_shimmer).copy(
                red = 0.9f,
                green = 0.9f,
                blue = 0.9f
            ),
        )

        val transition = rememberInfiniteTransition()
        // Reading this delegated state inside the box makes the box recompose as the value
        // changes.
        val translateAnimation by transition.animateFloat(
            initialValue = 0f,
            targetValue = 4500f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Restart
            )
        )

        // Start stays at the origin while end moves: at 1000 the four colors spread from (0, 0) to
        // (1000, 1000), and past that point the last color continues.
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(0f, 0f),
            end = Offset(x = translateAnimation, y = translateAnimation)
        )

        onAnimationView(brush)

    }
}

@Composable
@Preview
fun ShimmerLoadingPreview() {
    // The lambda draws nothing, so this preview shows an empty box.
    ShimmerLoading {

    }
}
/**
 * When enabled is false, onPreScroll claims the whole delta before any scrollable below this
 * modifier moves, so that child does not scroll. When it is true, it claims Offset.Zero and
 * scrolling passes through unchanged.
 */
fun Modifier.scrollEnabled(enabled: Boolean) =
    nestedScroll(object : NestedScrollConnection {
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset = if (enabled) Offset.Zero else available
    })
