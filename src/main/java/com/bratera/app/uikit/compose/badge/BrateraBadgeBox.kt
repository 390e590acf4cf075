/*
 * Draws small badges and places them over the corner of other content. BrateraBadge paints a
 * tinted box of at least a minimum size, and it can hold optional content shown in a given color
 * and text style. BrateraBadgedBox measures its anchor content and its badge, then places the
 * badge near the anchor's top-end corner. It records window bounds after each positioning so that,
 * on the next placement pass, it can pull the badge back inside an ancestor's right and top edges.
 */
package com.bratera.app.uikit.compose.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlin.math.roundToInt

/**
 * Horizontal padding that BrateraBadge adds only when it has content, so a badge with content is
 * wider than its minimum size.
 */
val BrateraBadgeWithContentHorizontalPadding: Dp = 2.dp
/**
 * The BrateraBadgedBox offsets below apply only to a badge wider than the minimum badge size. A
 * badge with no content uses BadgeOffset instead.
 */
val BrateraBadgeWithContentHorizontalOffset: Dp = 10.dp
val BrateraBadgeWithContentVerticalOffset: Dp = 12.dp
val BadgeOffset: Dp = 0.dp

@Composable
fun BrateraBadge(
    modifier: Modifier = Modifier,
    containerColor: Color = BrateraTheme.colorScheme.primarySurface,
    containerShape: Shape = RoundedCornerShape(CornerSize(BrateraTheme.dimens.cornerDimens.corner_2)),
    textStyle: TextStyle = BrateraTextStyle.body_Small_Medium,
    minSize: Dp = BrateraTheme.dimens.badgeDimens.badgeSize_10,
    contentColor: Color = BrateraTheme.colorScheme.lightSurface,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    // Without content the Row gets no padding and stays a square of minSize with the container
    // shape. With content it grows around the padded children and keeps them centered.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = minSize, minHeight = minSize)
            .background(containerColor, containerShape)
            .then(
                if (content != null) {
                    Modifier.padding(
                        horizontal = BrateraBadgeWithContentHorizontalPadding,
                    )
                } else {
                    Modifier
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (content != null) {
            // The content inherits contentColor and textStyle, so text inside the badge needs no
            // colors or styles of its own.
            BrateraProvideContentColorTextStyle(
                contentColor,
                textStyle
            ) { content() }
        }
    }
}


@Composable
fun BrateraBadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // These hold the layout's window position and an ancestor's bounds, and onGloballyPositioned
    // writes them. Because the placement block reads them, each update runs placement again. The
    // infinite starting values make both pulls positive, so nothing moves before the first real
    // measurement.
    val layoutAbsoluteLeft = remember { mutableFloatStateOf(0f) }
    val layoutAbsoluteTop = remember { mutableFloatStateOf(0f) }

    val greatGrandParentAbsoluteRight = remember { mutableFloatStateOf(Float.POSITIVE_INFINITY) }
    val greatGrandParentAbsoluteTop = remember { mutableFloatStateOf(Float.NEGATIVE_INFINITY) }

    val layoutDirection = LocalLayoutDirection.current
    // The policy is rebuilt when the layout direction changes, because the badge's x position is
    // worked out by hand for each direction.
    val measurePolicy = remember(layoutDirection) {
        MeasurePolicy { measurables, constraints ->
            val badgePlaceable = measurables.first { it.layoutId == "badge" }
                .measure(constraints.copy(minHeight = 0))
            val anchorPlaceable = measurables.first { it.layoutId == "anchor" }
                .measure(constraints)

            val firstBaseline = anchorPlaceable[FirstBaseline]
            val lastBaseline = anchorPlaceable[LastBaseline]
            // The layout takes the anchor's size and forwards its baselines, so rows align to the
            // anchor's text. The badge may draw outside these bounds.
            layout(anchorPlaceable.width, anchorPlaceable.height, mapOf(
                FirstBaseline to firstBaseline,
                LastBaseline to lastBaseline
            )) {
                // A badge with no content measures exactly the minimum size, and any padded
                // content makes it wider. That extra width selects the larger offsets.
                val hasContent = badgePlaceable.width > BrateraTheme.dimens.badgeDimens.badgeSize_10.roundToPx()
                val horizontalOffset = if (hasContent) {
                    BrateraBadgeWithContentHorizontalOffset
                } else {
                    BadgeOffset
                }
                val verticalOffset = if (hasContent) {
                    BrateraBadgeWithContentVerticalOffset
                } else {
                    BadgeOffset
                }

                anchorPlaceable.placeRelative(0, 0)
                // The badge is placed with place, not placeRelative, so the direction is handled
                // here. In Ltr it starts offset pixels left of the anchor's right edge. In Rtl the
                // x value is negative, so the badge sits left of the anchor's left edge and
                // overlaps by the offset.
                val badgeXOffset = when (layoutDirection) {
                    LayoutDirection.Ltr -> anchorPlaceable.width - horizontalOffset.roundToPx()
                    LayoutDirection.Rtl -> horizontalOffset.roundToPx() - badgePlaceable.width
                }

                //Get the actual position of your badge w.r.t. root-container
                val actualTopLeftX: Float = layoutAbsoluteLeft.floatValue +
                        badgeXOffset +
                        badgePlaceable.width

                val actualTopLeftY: Float =
                    layoutAbsoluteTop.floatValue +
                            0

                //Check if parent-great-grandparent boundary is crossed
                val requiredXPull = greatGrandParentAbsoluteRight.floatValue - actualTopLeftX
                val requiredYPull =
                    actualTopLeftY - greatGrandParentAbsoluteTop.floatValue

                // A negative pull means the badge passes the ancestor's right edge, and adding it
                // shifts the badge left. With an ancestor right of 340 and the 350 above, the pull
                // is -10, so x goes from 30 to 20.
                val parentCorrectedXOffsetIfRequired =
                    if (requiredXPull < 0)
                        badgeXOffset +
                                requiredXPull.roundToInt()
                    else
                        badgeXOffset

                // If the layout's top is above the ancestor's top, the badge moves down by that
                // difference.
                val parentCorrectedYOffsetIfRequired =
                    if (requiredYPull < 0)
                        0 -
                                requiredYPull.roundToInt()
                    else
                        0

                badgePlaceable.place(
                    parentCorrectedXOffsetIfRequired,
                    parentCorrectedYOffsetIfRequired,
                )
            }
        }
    }

    Layout(
        content = {
            Box(Modifier.layoutId("anchor"), contentAlignment = Alignment.Center) {
                content()
            }
            Box(Modifier.layoutId("badge"), contentAlignment = Alignment.TopStart) {
                badge()
            }
        },
        modifier = modifier.onGloballyPositioned { coordinates ->
            val actualRect = coordinates.boundsInWindow()
            layoutAbsoluteLeft.floatValue = actualRect.left
            layoutAbsoluteTop.floatValue = actualRect.top

            // The reference is found by going up two layout parents and then one more parent. When
            // that chain ends in null, the last recorded values, or the infinite defaults, stay in
            // use.
            val greatGrandParent = coordinates.parentLayoutCoordinates?.parentLayoutCoordinates?.parentCoordinates
            if (greatGrandParent != null) {
                val greatGrandParentActualRect = greatGrandParent.boundsInWindow()
                greatGrandParentAbsoluteRight.floatValue = greatGrandParentActualRect.right
                greatGrandParentAbsoluteTop.floatValue = greatGrandParentActualRect.top
            }
        },
        measurePolicy = measurePolicy
    )
}

@Composable
internal fun BrateraProvideContentColorTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
) {
    // Fields that textStyle leaves unset keep the values from the surrounding LocalTextStyle.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}
