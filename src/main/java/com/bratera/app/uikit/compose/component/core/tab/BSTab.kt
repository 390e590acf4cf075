/*
 * Draws a row of tabs whose selection is fully controlled by the caller. BSTab picks a fixed
 * TabRow or a ScrollableTabRow and builds one Tab per item, filled by TabContent. It draws the
 * selected position with IndicatorTab and the bottom line with Divider. No selection is stored
 * here: a click only reports its index through onTabSelected, and the highlight moves only when
 * the caller passes a new selectedTabIndex. Colours and dimensions come from the two file-level
 * theme values, which every composable in the file shares.
 */
package com.bratera.app.uikit.compose.component.core.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.badge.BrateraBadge
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * Top-level value initialized once and used by every composable in this file for its colours.
 */
val colors: BrateraColorSchema = BrateraTheme.colorScheme
/**
 * Default dimension set that supplies every padding, height and thickness below except the dot
 * badge size.
 */
val dimens: BrateraDefaultDimens = BrateraTheme.dimens.defaultDimens

/**
 * *BrateraTab* is a tab component that can be either [isScrollable] or not, and can hold multiple [TabItem],
 * you can control the tabs by changing [tabItems] and [selectedTabIndex].
 *
 * [onTabSelected] is triggered when each tab is selected.
 *
 * Examples:
 * ```
 * BSTab(
 *   tabItems = List(50) {
 *      TabItem(tabName = "Tab${it}")
 *   },
 *   isScrollable = false,
 *   selectedTabIndex = 5
 *  ) {
 *     selectedTabIndex =  it
 *  }
 * ```
 *
 * @param modifier: The modifier to be applied to the tab.
 * @param tabItems: A list of [TabItem].
 * @param selectedTabIndex: The index of the selected tab.
 * @param isScrollable: A boolean which identifies if the tab row is scrollable or not.
 * @param onTabSelected: A callback function that is triggered when each [TabItem] is selected.
 *
 * @see TabPreview
 * */

@Composable
fun BSTab(
    modifier: Modifier = Modifier,
    tabItems: List<TabItem>,
    selectedTabIndex: Int,
    isScrollable: Boolean = false,
    onTabSelected: (Int) -> Unit
) {
    // Kept across recompositions and rebuilt only when a modifier unequal to the previous one
    // arrives. The background comes after the caller's modifier, so the white surface fills
    // whatever size the caller's chain leaves.
    val finalModifier = remember(modifier) {
        modifier
            .wrapContentWidth()
            .background(color = colors.whiteSurface)
    }
    // The two branches differ only in the row type. TabRow splits its width equally among the
    // tabs, while ScrollableTabRow gives each tab its own width and scrolls when they overflow,
    // which suits long lists such as the fifty tabs in the doc example.
    if (!isScrollable) {
        // The indicator lambda indexes the tab positions directly, so selectedTabIndex must lie in
        // 0 until tabItems.size; with four items, index 4 has no position.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = finalModifier,
            containerColor = colors.whiteSurface,
            contentColor = colors.paragraphText2,
            indicator = {
                IndicatorTab(it[selectedTabIndex])
            },
            divider = {
                Divider()
            },
            tabs = {
                tabItems.forEachIndexed { index, item ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = { onTabSelected(index) },
                        modifier = Modifier.fillMaxSize(),
                        content = {
                            TabContent(item, selectedTabIndex == index)
                        }
                    )
                }
            }
        )
    } else {
        // The same index precondition holds here, and this row also scrolls to bring the selected
        // tab into view.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = finalModifier,
            containerColor = colors.whiteSurface,
            contentColor = colors.paragraphText2,
            indicator = {
                IndicatorTab(it[selectedTabIndex])
            },
            divider = {
                Divider()
            },
            tabs = {
                tabItems.forEachIndexed { index, item ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = { onTabSelected(index) },
                        modifier = Modifier.fillMaxSize(),
                        content = {
                            TabContent(item, selectedTabIndex == index)
                        }
                    )
                }
            }
        )
    }
}

@Composable
internal fun Divider() {
    // Line drawn beneath the whole row, width_1 thick in the divider colour.
    HorizontalDivider(
        thickness = dimens.width_1,
        color = colors.divider
    )
}

@Composable
private fun IndicatorTab(tabPosition: TabPosition) {
    // tabIndicatorOffset places and sizes the box at the selected tab's left edge and width. The
    // horizontal padding then insets the bar, so a tab 100 wide gets a bar 100 minus twice
    // padding_8 wide, and the background fills only that inset area with rounded top corners.
    Box(
        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }
            .padding(horizontal = dimens.padding_8)
            .background(
                color = colors.primaryIcon,
                shape = RoundedCornerShape(topEnd = dimens.padding_48, topStart = dimens.padding_48)
            )
            .fillMaxWidth()
            .height(dimens.padding_4)
    )
}

@Composable
internal fun TabContent(tabItem: TabItem, isSelected: Boolean) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(vertical = dimens.padding_12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is optional. When set, it sits before the label and is tinted primaryText when
        // selected, like the label, but defaultIcon rather than paragraphText2 when not.
        tabItem.icon?.let { iconRes ->
            val painter: Painter = painterResource(id = iconRes)
            BrateraIcon(
                painter = painter,
                contentDescription = null,
                tint = if (isSelected) {
                    colors.primaryText
                } else {
                    colors.defaultIcon
                }
            )
        }
        // The start padding of padding_4 separates the label from the icon, or from the row edge
        // when there is no icon.
        Text(
            text = tabItem.tabName,
            modifier = Modifier.padding(
                start = dimens.padding_4,
                end = dimens.padding_8
            ),
            color = if (isSelected) colors.primaryText else colors.paragraphText2,
            style = BrateraTextStyle.heading4_Medium,
            textAlign = TextAlign.Center
        )

        // The count badge appears whenever badgeNumber is non-null, so zero is still shown, as on
        // the preview's first tab. Its fill follows the selection state, while the digits stay
        // white.
        tabItem.badgeNumber?.let { number ->
            BrateraBadge(
                containerColor = if (isSelected)
                    colors.primaryText
                else
                    colors.darkSurface,
                textStyle = BrateraTextStyle.body_Small_Medium,
                minSize = dimens.padding_16,
                modifier = Modifier.padding(start = dimens.padding_4)
            ) {
                Text(
                    text = number.toString(),
                    style = BrateraTextStyle.caption_Small_Medium,
                    color = colors.whiteText
                )
            }
        }

        // Small dot badge without content
        if (tabItem.tabNode) {
            // The dot is independent of badgeNumber, so an item can show both the count and the
            // dot.
            BrateraBadge(
                minSize = BrateraTheme.dimens.badgeDimens.badgeSize_6,
                containerShape = CircleShape
            )
        }
    }
}

@Preview
@Composable
fun TabPreview() {
    BrateraTheme {
        // Four identical tabs with badges 0 to 3, and the second tab selected. The empty callback
        // means clicks never move the selection in the preview.
        BSTab(
            tabItems = List(4) {
                TabItem(
                    tabName = "Some tab",
                    icon = R.drawable.icon_bratera_larg,
                    badgeNumber = it,
                    tabNode = false
                )
            },
            isScrollable = false,
            selectedTabIndex = 1
        ) {

        }
    }
}
