/*
 * Builds a vertically scrolling free-shipping settings form with two sections of the same shape,
 * each drawn by FreeShippingFormPart. The first section is wired to the home-city parameters and
 * the second to the Iran parameters, with gray dividers between and after them. Apart from scroll
 * position, the form keeps no state of its own. Switch state, text, enabled flags and
 * excluded-product lists all arrive as parameters, and every user action leaves through a
 * callback, so the caller owns the state and must pass new values back to change what is shown. A
 * preview renders it with sample values and toast-showing callbacks.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductRow
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel
import ir.bratera.bratera.uikit_compose.showShortToast

/**
 * Parameters come in home-city and Iran pairs, and each pair feeds one FreeShippingFormPart. The
 * home-city caption default interpolates homeCityName, which Kotlin allows because that parameter
 * is declared earlier. The default is evaluated per call, so a new name gives a new caption unless
 * the caller overrides it. Border and caption colors default to fixed grays, and callers may
 * replace them per section.
 */
@Composable
fun FreeShippingForm(
    homeCityName: String,
    isHomeCitySwitchChecked: Boolean,
    isHomeCitySelectProductsButtonEnabled: Boolean,
    isIranSelectProductsButtonEnabled: Boolean,
    homeCityTextFieldCaption: String = "Ш§ЪҜЩҮ ШіЩҒШ§ШұШҙ Щ…ШҙШӘШұЫҢШҢ ШЁЫҢШҙ Ш§ШІ Ш§ЫҢЩҶ Щ…ШЁЩ„Шә ШЁШ§ШҙЩҮШҢ Ш§ШұШіШ§Щ„Шҙ ШЁЩҮ $homeCityName ШұШ§ЫҢЪҜШ§ЩҶ Щ…ЫҢвҖҢШҙЩҮ.",
    iranTextFieldCaption: String = "Ш§ЪҜЩҮ ШіЩҒШ§ШұШҙ Щ…ШҙШӘШұЫҢШҢ ШЁЫҢШҙ Ш§ШІ Ш§ЫҢЩҶ Щ…ШЁЩ„Шә ШЁШ§ШҙЩҮШҢ Ш§ШұШіШ§Щ„Шҙ ШЁЩҮ Ш§ЫҢШұШ§ЩҶ ШұШ§ЫҢЪҜШ§ЩҶ Щ…ЫҢвҖҢШҙЩҮ.",
    homeCityTextFieldBorderColor: Color = Color(0xFFCCCCCC),
    iranTextFieldBorderColor: Color = Color(0xFFCCCCCC),
    homeCityCaptionColor: Color = Color(0xFF999999),
    iranCaptionColor: Color = Color(0xFF999999),
    onHomeCitySwitchCheckedChange: (Boolean) -> Unit,
    homeCityTextFieldInitialText: String,
    onHomeCityTextEntered: (String) -> Unit,
    onHomeCitySelectProductsButtonClicked: () -> Unit,
    isIranSwitchChecked: Boolean,
    onIranSwitchCheckedChange: (Boolean) -> Unit,
    iranTextFieldInitialText: String,
    onIranTextEntered: (String) -> Unit,
    onIranSelectProductsButtonClicked: () -> Unit,
    excludedProductsFromHomeCity: List<ExcludedProductRow>,
    excludedProductsFromIran: List<ExcludedProductRow>,
    onLoadMoreExcludedProductsFromHomeCity: () -> Unit,
    onLoadMoreExcludedProductsFromIran: () -> Unit,
    onRemoveProductFromHomeCity: (ExcludedProductUIModel) -> Unit,
    onRemoveProductFromIran: (ExcludedProductUIModel) -> Unit,
) {
    // Remembered so the scroll offset survives recomposition; a plain ScrollState created here
    // would reset to the top every time any parameter changed.
    val verticalScrollState = rememberScrollState()
    // Because verticalScroll wraps the whole column, both sections and their excluded-product rows
    // scroll together as one page rather than separately.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(
                state = verticalScrollState,
            ),
    ) {
        // The 24dp padding applies only inside this Box, which is why the divider after it can
        // still reach the screen edges.
        Box(
            modifier = Modifier
                .padding(24.dp),
        ) {
            // The switch title, button title and button description are built from homeCityName,
            // so they change whenever that name changes. The callbacks are passed through
            // unchanged, so each event reaches the caller exactly as the part reports it.
            FreeShippingFormPart(
                isSwitchOn = isHomeCitySwitchChecked,
                isSelectProductsButtonEnabled = isHomeCitySelectProductsButtonEnabled,
                onSwitchCheckedChange = onHomeCitySwitchCheckedChange,
                switchTitle = "Ш§ШұШіШ§Щ„ ШұШ§ЫҢЪҜШ§ЩҶ ШЁЩҮ $homeCityName",
                textFieldInitialText = homeCityTextFieldInitialText,
                textFieldCaption = homeCityTextFieldCaption,
                txtFieldBorderColor = homeCityTextFieldBorderColor,
                textFieldCaptionColor = homeCityCaptionColor,
                onTextEntered = onHomeCityTextEntered,
                selectProductsButtonTitle = "Щ…ШӯШөЩҲЩ„Ш§ШӘЫҢ Ъ©ЩҮ Ш§ШұШіШ§Щ„ ШұШ§ЫҢЪҜШ§ЩҶ ШЁЩҮ $homeCityName ЩҶШҜШ§ШұЩҶ",
                selectProductsButtonDescription = "Щ…ШӯШөЩҲЩ„Ш§ШӘЫҢ ШұШ§ Ъ©ЩҮ ЩҶЩ…ЫҢвҖҢШ®ЩҲШ§ЫҢ Ш§ШұШіШ§Щ„ ШұШ§ЫҢЪҜШ§ЩҶ ШЁЩҮ $homeCityName ШҜШ§ШҙШӘЩҮ ШЁШ§ШҙЩҶШҢ Ш§ЩҶШӘШ®Ш§ШЁ Ъ©ЩҶ. ШЁШ§ Ш§ЫҢЩҶ Ъ©Ш§ШұШҢ ЩҮШІЫҢЩҶЩҮ Ш§ШұШіШ§Щ„ Ш§ЩҲЩҶвҖҢЩҮШ§ШҢ Щ…Ш·Ш§ШЁЩӮ ШЁШ§ ШӘЩҶШёЫҢЩ…Ш§ШӘ Ш§ШөЩ„ЫҢ ЩҮШІЫҢЩҶЩҮ Ш§ШұШіШ§Щ„ ШәШұЩҒЩҮвҖҢШӘ ШЁШұШ§ЫҢ Щ…ШҙШӘШұЫҢ Щ…ШӯШ§ШіШЁЩҮ Щ…ЫҢвҖҢШҙЩҮ.",
                onSelectProductsButtonClicked = onHomeCitySelectProductsButtonClicked,
                excludedProductRows = excludedProductsFromHomeCity,
                onLoadMoreExcludedProducts = onLoadMoreExcludedProductsFromHomeCity,
                onRemoveProduct = onRemoveProductFromHomeCity,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Placed outside the padded boxes with a bare Modifier, so the 8dp band spans the full
        // column width and separates the two sections.
        Divider(
            modifier = Modifier,
            color = Color(0xFFE5E5E5),
            thickness = 8.dp,
        )
        // Mirrors the home-city section but takes the Iran parameters; its titles are fixed text
        // and do not depend on homeCityName.
        Box(
            modifier = Modifier.padding(24.dp),
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            FreeShippingFormPart(
                isSwitchOn = isIranSwitchChecked,
                isSelectProductsButtonEnabled = isIranSelectProductsButtonEnabled,
                onSwitchCheckedChange = onIranSwitchCheckedChange,
                switchTitle = "Ш§ШұШіШ§Щ„ ШұШ§ЫҢЪҜШ§ЩҶ ШЁЩҮ Ш§ЫҢШұШ§ЩҶ",
                textFieldInitialText = iranTextFieldInitialText,
                textFieldCaption = iranTextFieldCaption,
                txtFieldBorderColor = iranTextFieldBorderColor,
                textFieldCaptionColor = iranCaptionColor,
                onTextEntered = onIranTextEntered,
                selectProductsButtonTitle = "Щ…ШӯШөЩҲЩ„Ш§ШӘЫҢ Ъ©ЩҮ Ш§ШұШіШ§Щ„ ШұШ§ЫҢЪҜШ§ЩҶ ШЁЩҮ Ш§ЫҢШұШ§ЩҶ ЩҶШҜШ§ШұЩҶ",
                selectProductsButtonDescription = "Щ…ШӯШөЩҲЩ„Ш§ШӘЫҢ ШұШ§ Ъ©ЩҮ ЩҶЩ…ЫҢвҖҢШ®ЩҲШ§ЫҢ Ш§ШұШіШ§Щ„ ШұШ§ЫҢЪҜШ§ЩҶ ШЁЩҮ Ш§ЫҢШұШ§ЩҶ ШҜШ§ШҙШӘЩҮ ШЁШ§ШҙЩҶШҢ Ш§ЩҶШӘШ®Ш§ШЁ Ъ©ЩҶ. ШЁШ§ Ш§ЫҢЩҶ Ъ©Ш§ШұШҢ ЩҮШІЫҢЩҶЩҮ Ш§ШұШіШ§Щ„ Ш§ЩҲЩҶвҖҢЩҮШ§ШҢ Щ…Ш·Ш§ШЁЩӮ ШЁШ§ ШӘЩҶШёЫҢЩ…Ш§ШӘ Ш§ШөЩ„ЫҢ ЩҮШІЫҢЩҶЩҮ Ш§ШұШіШ§Щ„ ШәШұЩҒЩҮвҖҢШӘ ШЁШұШ§ЫҢ Щ…ШҙШӘШұЫҢ Щ…ШӯШ§ШіШЁЩҮ Щ…ЫҢвҖҢШҙЩҮ.",
                onSelectProductsButtonClicked = onIranSelectProductsButtonClicked,
                excludedProductRows = excludedProductsFromIran,
                onLoadMoreExcludedProducts = onLoadMoreExcludedProductsFromIran,
                onRemoveProduct = onRemoveProductFromIran,
            )
        }
        // The thicker 32dp band closes the form, so the scrolled content ends on a gray strip
        // instead of directly after the last section.
        Divider(
            modifier = Modifier,
            color = Color(0xFFE5E5E5),
            thickness = 32.dp,
        )
    }
}

/**
 * Shows the home-city switch on and the Iran switch off. Both excluded-product lists are empty, so
 * no product rows are drawn, and the load-more and remove callbacks are no-ops.
 */
@Preview
@Composable
fun FreeShippingFormPreview() {
    // Read here in composable scope because CompositionLocal values can only be read during
    // composition, while the lambdas below run later on user events and reuse this captured
    // context.
    val context = LocalContext.current
    // The home-city field starts empty and the Iran field starts with "800,000", so both the blank
    // and pre-filled field states appear. Captions and colors fall back to their defaults.
    FreeShippingForm(
        homeCityName = "Ш§ШЁШұШ§ЩҮЫҢЩ… ШўШЁШ§ШҜ",
        isHomeCitySwitchChecked = true,
        isHomeCitySelectProductsButtonEnabled = true,
        isIranSelectProductsButtonEnabled = true,
        homeCityTextFieldInitialText = "",
        isIranSwitchChecked = false,
        iranTextFieldInitialText = "800,000",
        excludedProductsFromHomeCity = emptyList(),
        excludedProductsFromIran = emptyList(),
        onLoadMoreExcludedProductsFromHomeCity = {},
        onLoadMoreExcludedProductsFromIran = {},
        onRemoveProductFromHomeCity = {},
        onRemoveProductFromIran = {},
        onHomeCityTextEntered = { text -> context.showShortToast("onHomeCityTextEntered = $text") },
        onHomeCitySwitchCheckedChange = { isChecked -> context.showShortToast("onHomeCitySwitchCheckedChange = $isChecked") },
        onHomeCitySelectProductsButtonClicked = { context.showShortToast("onHomeCitySelectProductsButtonClicked") },
        onIranTextEntered = { text -> context.showShortToast("onIranTextEntered = $text") },
        onIranSwitchCheckedChange = { isChecked -> context.showShortToast("onIranSwitchCheckedChange = $isChecked") },
        onIranSelectProductsButtonClicked = { context.showShortToast("onIranSelectProductsButtonClicked") },
    )
}
