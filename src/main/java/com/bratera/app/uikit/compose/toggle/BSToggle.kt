package com.bratera.app.uikit.compose.toggle

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Top-level vals are read once, when this file's class is first loaded. Changes to the theme
 * dimens after that are not seen here.
 */
internal val ThumbDiameter = BrateraTheme.dimens.toggleDimens.thumbSize
internal val SwitchWidth = BrateraTheme.dimens.toggleDimens.trackWidth
internal val SwitchHeight = BrateraTheme.dimens.toggleDimens.trackHeight
/**
 * Gap between the thumb and the track edge on each side; for example, a 24dp track with a 20dp
 * thumb leaves 2dp above and below.
 */
internal val ThumbPadding = (SwitchHeight - ThumbDiameter) / 2

/**
 * SnapSpec jumps straight to its target, while the tween takes 300 ms.
 */
internal val SnapSpec = SnapSpec<Float>()
internal val AnimationSpec = TweenSpec<Float>(durationMillis = 300)

@Composable
fun BSToggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier
            .width(BrateraTheme.dimens.toggleDimens.width)
            .height(BrateraTheme.dimens.toggleDimens.height)
            .padding(BrateraTheme.dimens.toggleDimens.padding),
        enabled = enabled,
    )
}

@Preview(showBackground = true)
@Composable
private fun BSTogglePreview() {
    // BSToggle reads BrateraTheme dimens and colours, so the preview needs the theme around it.
    BrateraTheme {
        BSToggle(
            checked = true,
            onCheckedChange = {},
        )
    }
}

/**
 * Two-state switch with a track and a thumb.
 *
 * @param checked whether or not this component is checked
 * @param onCheckedChange called when this component is clicked. When null, the switch is not
 * toggleable.
 * @param modifier the [Modifier] to be applied to this switch
 * @param thumbContent optional content to show inside the thumb, for example, an icon.
 * @param enabled controls the enabled state of this switch. When `false`, this composable will not
 * be clickable.
 * @param colors [SwitchColors] that will be used to determine the color of the thumb and track
 * in different states. See [SwitchDefaults.colors].
 * @param interactionSource the [MutableInteractionSource] for this switch. A remembered instance
 * is created when null.
 */
@Composable
private fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    interactionSource: MutableInteractionSource? = null
) {
    // The remembered fallback keeps one source across recompositions. The same source feeds
    // toggleable and the thumb, so the thumb can react to press state.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    // With no callback, nothing is toggleable and no minimum touch size is added, so the switch
    // only displays its state.
    val minim = if (onCheckedChange != null) {
        val toggleableModifier =
            Modifier.toggleable(
                value = checked,
                onValueChange = onCheckedChange,
                enabled = enabled,
                role = Role.Switch,
                interactionSource = interactionSource,
                indication = null
            )
        // The minimum size comes before toggleable so the enlarged area also takes the clicks.
        // indication = null means no ripple is drawn.
        Modifier
            .minimumInteractiveComponentSize()
            .then(toggleableModifier)
    } else {
        Modifier
    }

    // The caller's modifier comes first, so BSToggle's fixed width, height and padding bound the
    // switch. wrapContentSize then centres it inside any larger touch area.
    val inner = modifier
        .then(minim)
        .wrapContentSize(Alignment.Center)

    SwitchImpl(
        checked = checked,
        enabled = enabled,
        colors = colors,
        thumbContent = thumbContent,
        modifier = inner.fillMaxWidth().fillMaxHeight(),
        interactionSource = interactionSource,
        shape = CircleShape,
    )
}

@Composable
private fun SwitchImpl(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    colors: SwitchColors,
    thumbContent: (@Composable () -> Unit)?,
    interactionSource: InteractionSource,
    shape: Shape,
) {

    // Track, thumb and border colours each depend on both enabled and checked.
    val trackColor = colors.trackColor(enabled, checked)
    val thumbColor = colors.thumbColor(enabled, checked)
    // A 0.dp border equals Dp.Hairline, which Compose draws as a one-pixel stroke rather than
    // nothing.
    val borderColor = colors.borderColor(enabled, checked)

    // Track
    Box(
        modifier
            .border(
                0.dp,
                borderColor,
                CircleShape,
            )
            .background(trackColor, CircleShape)
            .innerShadow()
        ,
        contentAlignment = Alignment.TopStart,
    ) {
        // Thumb
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .then(ThumbElement(interactionSource, checked))
                .dropShadow()
                .background(thumbColor, shape),
            contentAlignment = Alignment.Center
        ) {
            // The icon colour is only resolved when there is thumb content; it reaches the content
            // through LocalContentColor.
            thumbContent?.let {
                val iconColor = colors.iconColor(enabled, checked)
                CompositionLocalProvider(LocalContentColor provides iconColor, content = it)
            }
        }
    }
}

/**
 * drawBehind paints before the rest of the chain, so putting this ahead of background() keeps the
 * shadow under the thumb.
 */
private fun Modifier.dropShadow(
    // Match your thumb shape (CircleShape for a round thumb)
    shape: Shape = CircleShape,
    color: Color = Color.Black.copy(alpha = 0.15f),
    offsetY: Dp = 1.dp,
    offsetX: Dp = 0.dp,
): Modifier = this.drawBehind {
    // Create an outline from your thumb shape within the actual size
    val outline = shape.createOutline(
        size = Size(size.width, size.height),
        layoutDirection = layoutDirection,
        density = this
    )

    // Paint for the drop shadow
    val shadowPaint = Paint().apply {
        this.color = color
    }

    // The translate must be wrapped in save/restore so the offset does not shift the thumb
    // background drawn after this.
    val canvas = this.drawContext.canvas

    canvas.save()
    canvas.translate(offsetX.toPx(), offsetY.toPx())
    canvas.drawOutline(outline = outline, paint = shadowPaint)
    canvas.restore()
}

/**
 * Draws an inner shadow over the content in the outline of [shape],
 * using an offscreen layer and DST_OUT.
 */
private fun Modifier.innerShadow(
    shape: Shape = CircleShape,
    color: Color = Color.Black.copy(alpha = 0.30f),
    offsetY: Dp = 1.dp,      // push the shadow down a bit
    offsetX: Dp = 0.dp
): Modifier = this.drawWithContent {
    // 1) Draw the composable content first
    this.drawContent()

    // 2) Prepare a Compose Canvas (not the platform Canvas)
    val canvas = drawContext.canvas

    // 3) Build outline of the shape for current size
    val outline = shape.createOutline(
        size = Size(size.width, size.height),
        layoutDirection = layoutDirection,
        density = this
    )

    // 4) Paint for the inner shadow mask + blend to create the cutout
    val p = Paint().apply { this.color = color }

    // 5) Save layer and blend so that drawing with DST_OUT leaves an inner ring
    canvas.saveLayer(size.toRect(), p)

    // a) First draw the outline in the shadow color
    canvas.drawOutline(outline = outline, paint = p)

    // b) Switch to DST_OUT to erase the outline, leaving a “hollow” ring
    val framework = p.asFrameworkPaint()
    // DST_OUT removes what the layer already holds wherever this paint draws, so the second
    // outline cuts the first one out.
    framework.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    p.color = Color.Black  // ensure alpha channel is solid for erase

    // c) Offset the hole to create a shadow falloff direction
    // By offsetting before erasing, the visible ring appears near the top (good for inset look)
    canvas.translate(offsetX.toPx(), offsetY.toPx())
    // Because the erasing outline is shifted by offsetY, only a crescent of the shadow colour
    // about offsetY high stays visible along the top edge. The restore below also undoes this
    // translate.
    canvas.drawOutline(outline = outline, paint = p)

    // 6) Restore to finish the layer, then pop
    canvas.restore()
}
