/*
 * Draws a right-to-left sort panel with a drag bar, a title row with a close icon, two tabs, a
 * help banner and a radio list for whichever tab is selected. The selected tab is held in local
 * composition state and starts from defaultTabIndex. Changing it swaps both the help text and the
 * list below. Tab 0 shows productListSortList. Tab 1 shows vendorPageProductListSortList, overlays
 * a loader while uiState reports loading, and adds a row that calls changeOrdersByHandRowClicked.
 * A preview at the end builds sample lists and opens on tab 1.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSortInitialModel
import ir.bratera.bratera.uikit_compose.RadioButtonList
import ir.bratera.bratera.uikit_compose.RadioListItem

/**
 * Stateless toward its caller except for the tab choice. The lists, the loading flag and both
 * callbacks come from outside, and clicks only call back up, so list selection and closing are
 * handled by the caller.
 */
@Composable
fun ProductListSortScreen(
    uiState: ProductListSortBottomSheetUIState,
    defaultTabIndex: Int = 0,
    productListSortList: List<RadioListItem>,
    vendorPageProductListSortList: List<RadioListItem>,
    onCloseButtonClick: () -> Unit,
    changeOrdersByHandRowClicked: () -> Unit
) {
    // remember has no keys, so defaultTabIndex is read only on the first composition. If a later
    // recomposition passes a different value, the tab already shown stays selected.
    val tabIndex = remember { mutableStateOf(defaultTabIndex) }
    // The order here fixes the indices that the when blocks below switch on: index 0 is the
    // for_you tab and index 1 is the for_your_customers tab.
    val tabs = listOf(stringResource(R.string.for_you), stringResource(R.string.for_your_customers))


    // Forces right-to-left layout whatever the device locale. Every Start alignment below
    // therefore lands on the right, and SpaceBetween rows put their first child on the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Only the top two corners are rounded. The background is drawn before the padding, so the
        // white fill also covers the 8dp top and 14dp bottom padding.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    Color.White,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(top = 8.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The Int overload of RoundedCornerShape takes a percentage, so 100 gives fully round
            // ends. On this 3dp-tall bar the corner radius is clamped to 1.5dp.
            Box(
                Modifier
                    .width(48.dp)
                    .height(3.dp)
                    .background(Color(0xFFE5E5E5), RoundedCornerShape(100))
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // With SpaceBetween under RTL, the title sits at the right edge and the close icon at
            // the left, both inside the 24dp horizontal padding.
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.sort_products_arrangement),
                    Modifier
                        .wrapContentWidth()
                        .padding(2.dp)
                        .align(Alignment.CenterVertically),
                    colorResource(R.color.black),
                    14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start
                )
                // contentDescription is null, so accessibility services get no label for this
                // icon. Tapping it only forwards to onCloseButtonClick.
                Image(
                    painter = painterResource(R.drawable.ic_close_rebrand_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            onCloseButtonClick()
                        },
                    colorFilter = ColorFilter.tint(
                        colorResource(R.color.black_gray_white_700)
                    )
                )
            }
            Spacer(modifier = Modifier.height(12.dp))

            // The indicator and each Tab read the same tabIndex state, and a Tab click writes it.
            // That write recomposes the indicator position, the bold title weight, the help text
            // and the list below in one pass. The 20dp padding is applied after
            // tabIndicatorOffset, so the 4dp bar is 40dp narrower than its tab.
            TabRow(
                selectedTabIndex = tabIndex.value,
                backgroundColor = Color.White,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier
                            .tabIndicatorOffset(tabPositions[tabIndex.value])
                            .padding(horizontal = 20.dp),
                        height = 4.dp,
                        color = Color(0xFF1C2575)
                    )
                },
                tabs = {
                    tabs.forEachIndexed { index, title ->
                        Tab(
                            selected = tabIndex.value == index,
                            onClick = { tabIndex.value = index },
                            text = {
                                Text(
                                    text = title,
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                    fontSize = 14.sp,
                                    fontWeight = if (tabIndex.value == index) FontWeight.Bold else FontWeight.W500,
                                    fontFamily = anjomanFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            },
                            selectedContentColor = Color(0xFF1C2575),
                            unselectedContentColor = Color(0xFF7F7F7F)
                        )
                    }
                }
            )

            // Picks the banner text from the same index as the list below, so the help text always
            // matches the list that is shown.
            val helpText = when (tabIndex.value) {
                0 -> stringResource(R.string.product_list_sort_help)
                1 -> stringResource(R.string.vendor_page_product_list_sort_help)
                else -> ""
            }

            // The background comes before the padding, so the tint fills the full width and the
            // whole 14dp vertical padding, not just the text bounds.
            Text(
                text = helpText,
                Modifier
                    .fillMaxWidth()
                    .background(color = Color(0xFFEEF5FB))
                    .padding(horizontal = 24.dp, vertical = 14.dp)
                    .align(Alignment.CenterHorizontally),
                Color(0xFF565564),
                14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start
            )


            // Only the branch for the current index is composed. The other tab's list leaves
            // composition and comes back when its tab is chosen again.
            when (tabIndex.value) {
                0 -> {
                    RadioButtonList(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 24.dp),
                        productListSortList
                    )
                }

                1 -> {
                    Column(
                        Modifier
                            .padding(horizontal = 24.dp)
                            .align(Alignment.CenterHorizontally),
                        Arrangement.Center,
                        Alignment.Start
                    ) {
                        // Centre alignment makes the Box stack its children, so the loader is
                        // drawn centred on top of the vendor list rather than beside it.
                        Box(Modifier.align(Alignment.CenterHorizontally), Alignment.Center) {
                            RadioButtonList(
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                vendorPageProductListSortList
                            )
                            // The list stays composed while the flag is true, and the loader only
                            // overlays it. Tab 0 never reads this flag.
                            if (uiState.submitVendorPageSortUIState.showLoading) {
                                BrateraLoadingView(72, 72)
                            }
                        }
                        Divider(thickness = 1.dp, color = Color(0xFFE5E5E5))
                        // clickable is applied after padding(top = 14.dp), so the 14dp gap under
                        // the divider is outside the tap area. Only the text and icon band calls
                        // changeOrdersByHandRowClicked.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 14.dp)
                                .clickable { changeOrdersByHandRowClicked() },
                            Arrangement.SpaceBetween,
                            Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.change_arrangement_by_self),
                                color = colorResource(R.color.black),
                                fontSize = 14.sp,
                                fontFamily = anjomanFontFamily,
                                fontWeight = FontWeight.W400
                            )
                            // Width is fixed at 24dp while the height follows the painter's size.
                            // Unlike the close icon, it has a content description for
                            // accessibility.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_left),
                                contentDescription = "برو",
                                modifier = Modifier.width(24.dp),
                                tint = Color(0xFF565564)
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}

/**
 * Builds a static instance for the design preview with a passthrough uiState, a second positional
 * argument of 1 that opens the vendor tab, and no-op callbacks.
 */
@Preview("v28_sample")
@Composable
fun ProductListSortScreenPreview() {
    // In each sample list the item with id 2 passes the checked drawable and the others pass the
    // unchecked one, so the preview shows one selected row per tab. The titles repeat because only
    // the layout is being previewed.
    return ProductListSortScreen(
        uiState = ProductListSortBottomSheetUIState(
            ProductListSortInitialModel.empty(), BaseUIState.loading()
        ),
        1,
        productListSortList = listOf(
            RadioListItem(
                id = 1,
                title = "به ترتیب بیشترین تخفیف",
                R.drawable.ic_checkbox_rebrand_unchecked,
                action = { })
            ,
            RadioListItem(
                id = 2,
                title = "به ترتیب بیشترین تخفیف",
                R.drawable.ic_checkbox_rebrand_checked,
                action = { })
            ,
            RadioListItem(
                id = 3,
                title = "به ترتیب بیشترین تخفیف",
                R.drawable.ic_checkbox_rebrand_unchecked,
                action = { })
        ), listOf(
            RadioListItem(
                id = 1,
                title = "به ترتیب پرفروش‌ترین محصولات",
                R.drawable.ic_checkbox_rebrand_unchecked,
                action = { })
            ,
            RadioListItem(
                id = 2,
                title = "به ترتیب پرفروش‌ترین محصولات",
                R.drawable.ic_checkbox_rebrand_checked,
                action = { })
            , RadioListItem(
                id = 3,
                title = "به ترتیب پرفروش‌ترین محصولات",
                R.drawable.ic_checkbox_rebrand_unchecked,
                action = { })
        ),
        onCloseButtonClick = {

        },
        changeOrdersByHandRowClicked = { },
    )
}
