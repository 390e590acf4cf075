/*
 * Renders a bottom navigation bar with a divider line on top and a sliding indicator above the
 * selected item. The selected item reports its measured x position and width through
 * onGloballyPositioned; these values are mirrored for RTL and animated, and a small rounded box is
 * drawn at that spot. Tapping an item stores its index in the shared selection state and passes
 * the item's route key to navigate.
 */
package com.bratera.app.uikit.compose.navigationBar

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
fun BrateraBottomNavigation(
    navigate: ((String) -> Unit)? = {},
    onBackSelectedIndex: MutableState<Int> = mutableIntStateOf(0),
    navItems: MutableState<List<BottomNavItem>>
) {
    // Keeps the state object that was passed in on the first composition, so the writes in onClick
    // land in the caller's onBackSelectedIndex and the caller can read or set the selection from
    // outside.
    val selectedItem = rememberSaveable { onBackSelectedIndex }

    // These three measurements start at 0.dp, so nothing is drawn for the indicator until the
    // first layout pass has reported real sizes.
    var totalWidth by remember { mutableStateOf(0.dp) }
    var selectedItemX by remember { mutableStateOf(0.dp) }
    var selectedItemWidth by remember { mutableStateOf(0.dp) }

    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    // In RTL the indicator is placed from the start edge, so mirror the item position
    val adjustedSelectedItemX = remember(selectedItemX, selectedItemWidth, totalWidth, layoutDirection) {
        // Example: totalWidth 400.dp, selected item at x 80.dp with width 80.dp gives 400 - (80 +
        // 80) = 240.dp from the start (right) edge. positionInParent always measures from the
        // left, while the start edge in RTL is on the right.
        if (layoutDirection == LayoutDirection.Rtl) {
            totalWidth - (selectedItemX + selectedItemWidth)
        } else {
            selectedItemX
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // The full bar width is needed only for the RTL mirroring above.
                totalWidth = with(density) { it.size.width.toDp() }
            },
        contentAlignment = Alignment.Center
    ) {
        BrateraBaseBottomNavigation(
            contentColor = MaterialTheme.colorScheme.onPrimary,
            containerColor = BrateraTheme.colorScheme.whiteSurface,
            tonalElevation = 0.dp,
            modifier = Modifier
                .drawBehind {
                    // The dimen is converted to pixels because drawLine takes its stroke width in
                    // px. The line runs along y = 0, so it forms a divider across the whole top
                    // edge.
                    val strokeWidth = with(density) { BrateraTheme.dimens.defaultDimens.width_1.toPx() }
                    drawLine(
                        color = BrateraTheme.colorScheme.divider,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = strokeWidth
                    )
                },
        ) {
            // Items are built in list order, and each index is what gets compared with and stored
            // in selectedItem.
            navItems.value.forEachIndexed { index, item ->
                var modifier: Modifier = Modifier

                // Only the currently selected item gets the positioning callback. When the
                // selection moves, the newly selected item reports its bounds on the next layout,
                // and the indicator animates there.
                if (selectedItem.value == index) {
                    modifier = modifier.onGloballyPositioned {
                        selectedItemWidth = with(density) { it.size.width.toDp() }
                        selectedItemX = with(density) { it.positionInParent().x.toDp() }
                    }
                }

                // When an item is selected, its icon switches to foucsedIcon if one is set and
                // otherwise stays on the regular icon. The selection is updated before navigate is
                // called, and navigation is skipped when navigate is null.
                BrateraBottomNavigationItem(
                    selected = selectedItem.value == index,
                    onClick = {
                        selectedItem.value = index
                        navigate?.invoke(item.routeKey)
                    },
                    icon = {
                        Icon(
                            imageVector = if (selectedItem.value == index) item.foucsedIcon ?: item.icon else item.icon,
                            contentDescription = stringResource(item.label)
                        )
                    },
                    modifier = modifier,
                    label = { Text(text = stringResource(item.label)) },
                    alwaysShowLabel = true
                )
            }
        }

        // Position and width animate separately over the same 300 ms, so the indicator slides and
        // resizes together when it moves between items of different widths.
        val animatedSelectedItemX by animateDpAsState(
            targetValue = adjustedSelectedItemX,
            animationSpec = tween(durationMillis = 300)
        )

        val animatedSelectedItemWidth by animateDpAsState(
            targetValue = selectedItemWidth,
            animationSpec = tween(durationMillis = 300)
        )

        // This check keeps a zero-width indicator from being drawn at the start edge before the
        // first layout has reported real sizes.
        if (selectedItemWidth > 0.dp && selectedItemX >= 0.dp && totalWidth > 0.dp) {
            // Aligned to TopStart and shifted with the lambda offset, which follows layout
            // direction. In RTL a positive x moves the indicator left from the right edge, which
            // matches the mirrored value.
            Box(
                modifier = Modifier
                    .offset {
                        // We use the animated X position here
                        IntOffset(animatedSelectedItemX.roundToPx(), 0)
                    }
                    .width(animatedSelectedItemWidth)
                    .height(BrateraTheme.dimens.bottomBarDimens.bottomBarIndicatorHeight)
                    .clip(
                        RoundedCornerShape(
                            topStart = BrateraTheme.dimens.cornerDimens.corner_2,
                            topEnd = BrateraTheme.dimens.cornerDimens.corner_2,
                        )
                    )
                    .background(BrateraTheme.colorScheme.primarySurface)
                    .align(Alignment.TopStart)
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_2)
            )
        }
    }
}


/**
 * Shows five items with the default navigate and selection index 0. Two of the items have no
 * foucsedIcon, so they keep their regular icon when selected.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) =
    BrateraTheme {
        BrateraBottomNavigation(
            navItems = mutableStateOf(
                listOf(
                    BottomNavItem(
                        title = "اصلی",
                        icon = commonHomeLine,
                        foucsedIcon = commonHomeFill,
                        route = ""
                    ),
                    BottomNavItem(
                        title = "تعاملات من",
                        icon = commonHeartLine,
                        foucsedIcon = commonHeartFill,
                        route = ""
                    ),
                    BottomNavItem(
                        title = "فروشگاه",
                        icon = commonBrateraLine,
                        route = ""
                    ),
                    BottomNavItem(
                        title = "پیام‌ها",
                        icon = commonMessageLine,
                        foucsedIcon = commonMessageFill,
                        route = ""
                    ),
                    BottomNavItem(
                        title = "سایر",
                        icon = commonMenuLine,
                        route = ""
                    )
                )
            )
        )
    }
