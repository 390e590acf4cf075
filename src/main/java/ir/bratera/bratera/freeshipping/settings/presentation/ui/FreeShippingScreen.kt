/*
 * Renders the free-shipping settings page: a fixed header and help row, then a form area whose
 * loading, error and empty overlays come from two fetch states in the UI state, the initial
 * form-data fetch and the save fetch. The screen holds no state of its own. Every enabled flag,
 * caption and error text is derived from uiState on each recomposition, and every user event is
 * handed to a caller-supplied lambda. The form and the save bar below it are laid out
 * right-to-left.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.compose.theme.CustomBrateraTheme
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel
import ir.bratera.bratera.freeshipping.settings.presentation.state.FreeShippingUIState
import ir.bratera.bratera.uikit_compose.FilledButton
import ir.bratera.bratera.uikit_compose.HelpRowView
import ir.bratera.bratera.uikit_compose.PageHeaderView
import kotlin.text.isBlank

/**
 * Most callbacks are passed straight through to FreeShippingForm or the save button. The back and
 * help callbacks are wrapped in new lambdas before being handed to the header and help row.
 */
@Composable
fun FreeShippingScreen(
    uiState: FreeShippingUIState,
    onBackButtonPressed: () -> Unit,
    helpTitle: String,
    onHelpRowClicked: () -> Unit,
    onRetryClick: () -> Unit,
    onHomeCitySwitchCheckedChange: (Boolean) -> Unit,
    onHomeCityTextEntered: (String) -> Unit,
    onHomeCitySelectProductsButtonClicked: () -> Unit,
    onIranSwitchCheckedChange: (Boolean) -> Unit,
    onIranTextEntered: (String) -> Unit,
    onIranSelectProductsButtonClicked: () -> Unit,
    onSaveButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onLoadMoreExcludedProductsFromHomeCity: () -> Unit,
    onLoadMoreExcludedProductsFromIran: () -> Unit,
    onRemoveProductFromHomeCity: (ExcludedProductUIModel) -> Unit,
    onRemoveProductFromIran: (ExcludedProductUIModel) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and help row are composed outside CustomBrateraTheme, so its loading, error
        // and empty flags do not govern them.
        PageHeaderView(
            title = stringResource(id = R.string.free_shipping_settings),
            onBackButtonIconPressed = { onBackButtonPressed() }
        )

        Divider(
            color = Color(0xFFE5E5E5),
            thickness = 1.dp
        )

        HelpRowView(title = helpTitle, onRowClick = { onHelpRowClicked() })

        // The 8dp thickness makes this a section separator, unlike the 1dp hairlines elsewhere on
        // the page.
        Divider(
            color = Color(0xFFE5E5E5),
            thickness = 8.dp
        )

        // Only the initial fetch drives the full-area loading state. A save in progress is shown
        // inline instead, as a spinner in place of the save button further down.
        val showLoading = uiState.formInitialDataFetchState.showLoading
        // The empty state appears if either the initial fetch or the save fetch reports empty.
        val showEmpty =
            uiState.formInitialDataFetchState.showEmpty || uiState.saveFormFetchState.showEmpty
        // An error is shown when either fetch has an error state other than Disabled. This matches
        // errorMessage below, which is empty only when both are Disabled.
        val showError =
            uiState.formInitialDataFetchState.errorState !is BaseUIState.ErrorState.Disabled
                    || uiState.saveFormFetchState.errorState !is BaseUIState.ErrorState.Disabled

        // The initial-fetch error takes precedence. If both fetches fail, the initial fetch's
        // message is shown. The save error's message appears only when the initial fetch has no
        // error.
        val errorMessage =
            when (val state = uiState.formInitialDataFetchState.errorState) {
                is BaseUIState.ErrorState.Disabled -> {
                    when (val saveFormState = uiState.saveFormFetchState.errorState) {
                        is BaseUIState.ErrorState.Disabled -> ""
                        is BaseUIState.ErrorState.Res -> stringResource(id = saveFormState.resMessage)
                        is BaseUIState.ErrorState.String -> saveFormState.stringMessage
                    }
                }

                is BaseUIState.ErrorState.Res -> {
                    // Res errors carry a string resource id, resolved here in the current locale.
                    // String errors carry ready text.
                    stringResource(id = state.resMessage)
                }

                is BaseUIState.ErrorState.String -> {
                    state.stringMessage
                }
            }

        CustomBrateraTheme(
            isLoading = showLoading,
            isError = showError,
            errorMessage = errorMessage,
            isEmpty = showEmpty,
            content = {
                // The form is always laid out right-to-left
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // Inner column holding the scrollable-height form above the fixed save bar.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The weight with fill = false lets the form take at most the height left
                        // after the save bar is measured, without stretching when its content is
                        // shorter. This keeps the save bar on screen below the form.
                        Box(
                            modifier = Modifier.weight(1f, fill = false),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Each select-products button is enabled only when its part's switch
                            // is on and its minimum amount is not blank. For example, with the
                            // home-city part enabled and minimumShippingAmountToHomeCity "", the
                            // button stays disabled. The home-city caption resource is formatted
                            // with homeCityName as its argument, while the Iran caption takes no
                            // argument.
                            FreeShippingForm(
                                homeCityName = uiState.formData.homeCityName,
                                isHomeCitySwitchChecked = uiState.formData.isHomeCityPartEnabled,
                                isHomeCitySelectProductsButtonEnabled = uiState.formData.isHomeCityPartEnabled && !uiState.formData.minimumShippingAmountToHomeCity.isBlank(),
                                isIranSelectProductsButtonEnabled = uiState.formData.isIranPartEnabled && !uiState.formData.minimumShippingAmountToIran.isBlank(),
                                homeCityTextFieldCaption = stringResource(
                                    id = uiState.formData.homeCityCaption,
                                    uiState.formData.homeCityName
                                ),
                                iranTextFieldCaption = stringResource(id = uiState.formData.iranCaption),
                                homeCityTextFieldBorderColor = uiState.formData.homeCityTextFieldBorderColor,
                                iranTextFieldBorderColor = uiState.formData.iranTextFieldBorderColor,
                                homeCityCaptionColor = uiState.formData.homeCityCaptionColor,
                                iranCaptionColor = uiState.formData.iranCaptionColor,
                                onHomeCitySwitchCheckedChange = onHomeCitySwitchCheckedChange,
                                homeCityTextFieldInitialText = uiState.formData.initialData.homeCityTextFieldInitialText,
                                onHomeCityTextEntered = onHomeCityTextEntered,
                                onHomeCitySelectProductsButtonClicked = onHomeCitySelectProductsButtonClicked,
                                isIranSwitchChecked = uiState.formData.isIranPartEnabled,
                                onIranSwitchCheckedChange = onIranSwitchCheckedChange,
                                iranTextFieldInitialText = uiState.formData.initialData.iranTextFieldInitialText,
                                onIranTextEntered = onIranTextEntered,
                                onIranSelectProductsButtonClicked = onIranSelectProductsButtonClicked,
                                excludedProductsFromHomeCity = uiState.excludedProductRowsFromHomeCity,
                                excludedProductsFromIran = uiState.excludedProductRowsFromIran,
                                onLoadMoreExcludedProductsFromHomeCity = onLoadMoreExcludedProductsFromHomeCity,
                                onLoadMoreExcludedProductsFromIran = onLoadMoreExcludedProductsFromIran,
                                onRemoveProductFromHomeCity = onRemoveProductFromHomeCity,
                                onRemoveProductFromIran = onRemoveProductFromIran
                            )
                        }

                        // Save bar, separated from the form by a 1dp hairline.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Divider(
                                color = Color(0xFFE5E5E5),
                                thickness = 1.dp
                            )

                            // The save bar's content is padded and centred horizontally in the
                            // column.
                            Box(
                                modifier = Modifier
                                    .padding(vertical = 12.dp, horizontal = 24.dp)
                                    .align(Alignment.CenterHorizontally),
                                contentAlignment = Alignment.TopStart) {
                                // While the save fetch is loading, a 75dp-high box with a spinner
                                // replaces the button. Because the button is not composed at that
                                // point, onSaveButtonClick cannot be triggered again until the
                                // save fetch stops loading.
                                if (uiState.saveFormFetchState.showLoading){
                                    Box(
                                        modifier = Modifier.height(75.dp),
                                        contentAlignment = Alignment.TopStart) {
                                        BrateraLoadingView()
                                    }
                                }else{
                                    // The button fills the width left inside the 24dp horizontal
                                    // padding and calls onSaveButtonClick directly.
                                    FilledButton(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        title = stringResource(R.string.save),
                                        verticalPadding = 12.dp,
                                        radius = 8.dp,
                                        onClicked = onSaveButtonClick
                                    )
                                }
                            }
                        }
                    }
                }
            },
            onRetryClick = onRetryClick
        )
    }
}
