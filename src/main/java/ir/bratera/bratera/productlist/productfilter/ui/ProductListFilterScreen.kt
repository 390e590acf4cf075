/*
 * Draws a product-list filter panel from one ProductListFilterUIState and sends every user action
 * out through callbacks, keeping no filter state of its own. Data flows one way: values from
 * uiState.uiModel fill the switches, the range fields and the button enabled flags, and each
 * change goes out through the matching lambda so the caller can build a new state and recompose. A
 * fixed header sits above a scrollable body of three switches and three from/to ranges, with a
 * do-filter and remove-all button row at the bottom.
 */
package ir.bratera.bratera.productlist.productfilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.R
import ir.bratera.bratera.productlist.productfilter.ProductListFilterUIState
import ir.bratera.bratera.uikit_compose.PageHeaderView
import ir.bratera.bratera.uikit_compose.PriceRangeTextFields
import ir.bratera.bratera.uikit_compose.RangeTextFields
import ir.bratera.bratera.uikit_compose.SaveCancelButtonsRow
import ir.bratera.bratera.uikit_compose.SwitchTextRowView

/**
 * The caller owns all state: switch callbacks get the new checked value, and range callbacks get a
 * Pair<String, String> of text from the range widget.
 */
@Composable
fun ProductListFilterScreen(
    uiState: ProductListFilterUIState,
    onCancelButtonPressed: () -> Unit,
    onRejectedProductsSwitchClicked: (isChecked: Boolean) -> Unit,
    onUnpublishedProductsSwitchClicked: (isChecked: Boolean) -> Unit,
    onUnderReviewProductsSwitchClicked: (isChecked: Boolean) -> Unit,
    onUnLawfulProductsSwitchClicked: (isChecked: Boolean) -> Unit,
    onStockRangeValuesChanged: (values: Pair<String, String>) -> Unit,
    onPriceRangeValuesChanged: (values: Pair<String, String>) -> Unit,
    onPreparationDayRangeValuesChanged: (values: Pair<String, String>) -> Unit,
    onRemoveAllClicked: () -> Unit,
    onDoFilterClicked: () -> Unit
) {
    // Spacing: 10dp inside the under-review row, 16dp above each range section, and 24dp for the
    // horizontal margins and below each range section.
    val smallPadding = 10.dp
    val normalPadding = 16.dp
    val bigPadding = 24.dp
    // rememberScrollState keeps the scroll offset across recompositions, so a new uiState from
    // typing in a field does not reset the scroll position.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header shows a close icon, and pressing it calls onCancelButtonPressed.
        PageHeaderView(
            icon = painterResource(id = R.drawable.ic_close_rebrand_gray),
            title = stringResource(id = R.string.filtering),
            onBackButtonIconPressed = onCancelButtonPressed
        )
        Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)

        // Forces right-to-left layout inside this block whatever the device locale, so
        // Alignment.Start puts content on the right edge. The header above sits outside this
        // provider and keeps the inherited direction.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            // Column measures weighted children after unweighted ones, so the button row below
            // gets its height first and this body fills only the space left. verticalScroll,
            // applied after the padding, lets the content scroll inside that bounded slot when it
            // overflows.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, false)
                    .background(Color.White)
                    .padding(horizontal = bigPadding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The switch's displayed state comes only from the uiModel flag, and the toggled
                // value goes straight to the callback.
                SwitchTextRowView(
                    title = stringResource(id = R.string.rejected_products),
                    isChecked = uiState.uiModel.isRejectedProductsSwitchON,
                    onCheckedChange = onRejectedProductsSwitchClicked
                )
                Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
                // Only this middle switch row gets vertical padding, which spaces it from the
                // dividers above and below.
                SwitchTextRowView(
                    modifier = Modifier.padding(vertical = smallPadding),
                    title = stringResource(id = R.string.under_review_products),
                    isChecked = uiState.uiModel.isUnderReviewSwitchON,
                    onCheckedChange = onUnderReviewProductsSwitchClicked
                )
                Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
                SwitchTextRowView(
                    title = stringResource(id = R.string.unlawful_products),
                    isChecked = uiState.uiModel.isUnLawfulSwitchON,
                    onCheckedChange = onUnLawfulProductsSwitchClicked
                )
                Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
                Spacer(modifier = Modifier.height(normalPadding))
                // orEmpty turns a null bound into empty text, so stockFrom = 5 and stockTo = null
                // give "5" and "". The error texts also come from uiModel, so validation lives in
                // the state the caller supplies.
                RangeTextFields(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.stock),
                    fromInitialText = uiState.uiModel.stockFrom?.toString().orEmpty(),
                    toInitialText = uiState.uiModel.stockTo?.toString().orEmpty(),
                    fromPlaceHolderText = stringResource(id = R.string.from),
                    toPlaceHolderText = stringResource(id = R.string.until),
                    fromErrorText = uiState.uiModel.stockFromError,
                    toErrorText = uiState.uiModel.stockToError,
                    unitText = stringResource(id = R.string.number),
                    onRangeValuesChanged = onStockRangeValuesChanged
                )
                Spacer(modifier = Modifier.height(bigPadding))
                Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
                Spacer(modifier = Modifier.height(normalPadding))
                // Follows the stock range pattern, but this widget takes no title or unit
                // arguments. Each price bound is shown with its type's default toString form.
                PriceRangeTextFields(
                    modifier = Modifier.fillMaxWidth(),
                    fromInitialText = uiState.uiModel.priceFrom?.toString().orEmpty(),
                    toInitialText = uiState.uiModel.priceTo?.toString().orEmpty(),
                    fromPlaceHolderText = stringResource(id = R.string.from),
                    toPlaceHolderText = stringResource(id = R.string.until),
                    fromErrorText = uiState.uiModel.priceFromError,
                    toErrorText = uiState.uiModel.priceToError,
                    onRangeValuesChanged = onPriceRangeValuesChanged
                )
                Spacer(modifier = Modifier.height(bigPadding))
                Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
                Spacer(modifier = Modifier.height(normalPadding))
                // Preparation time is given in days and uses the same null-to-empty mapping as the
                // other ranges.
                RangeTextFields(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.preparation_time),
                    fromInitialText = uiState.uiModel.preparationDayFrom?.toString().orEmpty(),
                    toInitialText = uiState.uiModel.preparationDayTo?.toString().orEmpty(),
                    fromPlaceHolderText = stringResource(id = R.string.from),
                    toPlaceHolderText = stringResource(id = R.string.until),
                    fromErrorText = uiState.uiModel.preparationDayFromError,
                    toErrorText = uiState.uiModel.preparationDayToError,
                    unitText = stringResource(id = R.string.day),
                    onRangeValuesChanged = onPreparationDayRangeValuesChanged
                )
                Spacer(modifier = Modifier.height(bigPadding))
                Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
            }
            // This divider and the button row sit outside the scrolling column, so they stay fixed
            // below it while the filters scroll.
            Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
            // The save slot is wired to onDoFilterClicked and the cancel slot to
            // onRemoveAllClicked. Both buttons take their enabled state from uiModel flags rather
            // than from anything computed here.
            SaveCancelButtonsRow(
                modifier = Modifier.background(Color.White),
                saveButtonTitle = stringResource(id = R.string.do_filter),
                cancelButtonTitle = stringResource(id = R.string.remove_all),
                isLoading = false,
                isSaveButtonEnabled = uiState.uiModel.isDoFilterButtonEnabled,
                isRemoveButtonEnabled = uiState.uiModel.isRemoveAllFiltersButtonEnabled,
                onSaveButtonClick = onDoFilterClicked,
                onCancelButtonClick = onRemoveAllClicked
            )
        }
    }
}

/**
 * Renders the screen with ProductListFilterUIState.initial() and no-op callbacks, so any
 * interaction leaves the displayed state unchanged.
 */
@Composable
fun productListFilterScreenPreview() {
    ProductListFilterScreen(
        uiState = ProductListFilterUIState.initial(),
        onCancelButtonPressed = {},
        onRejectedProductsSwitchClicked = {},
        onUnpublishedProductsSwitchClicked = {},
        onUnderReviewProductsSwitchClicked = {},
        onUnLawfulProductsSwitchClicked = {},
        onStockRangeValuesChanged = {},
        onPriceRangeValuesChanged = {},
        onPreparationDayRangeValuesChanged = {},
        onRemoveAllClicked = {},
        onDoFilterClicked = {}
    )
}
