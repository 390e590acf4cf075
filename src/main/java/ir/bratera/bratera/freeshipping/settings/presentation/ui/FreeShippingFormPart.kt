/*
 * Renders the free-shipping settings block: an on/off switch, a price field, a product-selection
 * button and, when the switch is on, a paginated horizontal strip of excluded products. Data flows
 * one way from the parameters into the uikit widgets. Switch changes, text edits, button clicks,
 * load-more requests and removals go back through callbacks, and the composable never changes the
 * data it was given. The only state it keeps is the switch position, which decides whether the
 * price field is editable and whether the strip is drawn. Two preview composables feed it sample
 * data and show each callback as a short toast.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductRow
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductRow.Loading
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductRow.Product
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel
import ir.bratera.bratera.uikit_compose.ButtonWithDescriptionAndTitle
import ir.bratera.bratera.uikit_compose.HorizontalListWithPagination
import ir.bratera.bratera.uikit_compose.PriceTextFieldWithTitleAndCaption
import ir.bratera.bratera.uikit_compose.ProductCancelableTag
import ir.bratera.bratera.uikit_compose.SwitchTextRowView
import ir.bratera.bratera.uikit_compose.showShortToast

/**
 * Stateless apart from the switch. The caller owns the text value, the button's enabled flag and
 * the excluded rows, and must update excludedProductRows itself for additions, removals or new
 * pages to appear. The two color parameters only style the price field; the divider uses its own
 * fixed color.
 */
@Composable
fun FreeShippingFormPart(
    isSwitchOn: Boolean,
    isSelectProductsButtonEnabled: Boolean,
    onSwitchCheckedChange: (Boolean) -> Unit,
    switchTitle: String,
    textFieldInitialText: String,
    textFieldCaption: String,
    txtFieldBorderColor: Color = Color(0xFFCCCCCC),
    textFieldCaptionColor: Color = Color(0xFF999999),
    onTextEntered: (String) -> Unit,
    selectProductsButtonTitle: String,
    selectProductsButtonDescription: String,
    onSelectProductsButtonClicked: () -> Unit,
    excludedProductRows: List<ExcludedProductRow>,
    onLoadMoreExcludedProducts: () -> Unit,
    onRemoveProduct: (ExcludedProductUIModel) -> Unit,
) {
    // Holds the switch position across recomposition and saved-instance restore. isSwitchOn is
    // read only to seed it on first composition, because rememberSaveable has no keys here. A
    // different isSwitchOn passed later does not change it, so from then on only the user's own
    // toggles move the switch.
    val isSwitchOnLocal = rememberSaveable { mutableStateOf(isSwitchOn) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The local state is written before the caller is notified. This way field enablement and
        // strip visibility change in the same recomposition, even if the caller ignores the
        // callback.
        SwitchTextRowView(
            title = switchTitle,
            onCheckedChange = { isChecked ->
                isSwitchOnLocal.value = isChecked
                onSwitchCheckedChange(isChecked)
            },
            isChecked = isSwitchOnLocal.value
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Editable only while the switch is on. The title comes from a string resource, while the
        // caption and colors come from the caller. The field receives only initialText, and each
        // edit is forwarded unchanged to onTextEntered.
        PriceTextFieldWithTitleAndCaption(
            title = stringResource(R.string.free_shipping_text_field_title),
            isTextFieldEnabled = isSwitchOnLocal.value,
            initialText = textFieldInitialText,
            txtFieldBorderColor = txtFieldBorderColor,
            caption = textFieldCaption,
            captionColor = textFieldCaptionColor,
            onValueChange = onTextEntered,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Divider(
            thickness = 1.dp,
            color = Color(0xFFE5E5E5)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Not tied to the switch: its enabled flag, title, description and click handler come
        // straight from the parameters. The caller therefore decides whether products can be
        // selected while free shipping is off.
        ButtonWithDescriptionAndTitle(
            buttonIsEnabled = isSelectProductsButtonEnabled,
            title = selectProductsButtonTitle,
            description = selectProductsButtonDescription,
            buttonText = stringResource(R.string.selectProducts),
            onClicked = onSelectProductsButtonClicked,
        )

        // Both conditions must hold. With the switch off, the strip is hidden even if rows exist,
        // and an empty list draws neither the strip nor its 24dp top spacer. For example, the
        // disabled preview passes ten products plus a Loading row, yet nothing below the button is
        // drawn.
        if (isSwitchOnLocal.value && excludedProductRows.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))

            // Each row is drawn by the when below. onLoadMore is passed through untouched, so
            // HorizontalListWithPagination decides when more is requested, and fetching and
            // appending rows is left to the caller.
            HorizontalListWithPagination(
                items = excludedProductRows,
                onLoadMore = onLoadMoreExcludedProducts,
                itemView = { row ->
                    when (row) {
                        // Loading is used as a value here and in the previews, so it is matched by
                        // equality rather than by type. It shows a spinner wherever it sits in the
                        // list, at the start or the end as the two previews show.
                        ExcludedProductRow.Loading -> {
                            BrateraLoadingView()
                        }

                        is ExcludedProductRow.Product -> {
                            // A tap on the tag does nothing. Cancelling forwards the
                            // product's model to onRemoveProduct, and the tag stays until the
                            // caller drops that row.
                            ProductCancelableTag(
                                item = row.rowData,
                                onClick = {},
                                onRemoveClick = {
                                    onRemoveProduct(row.rowData)
                                }
                            )
                        }

                        is ExcludedProductRow.Error -> {
                            // Error rows are not shown in the list
                        }

                        else -> {}
                    }
                }
            )
        }
    }
}


/**
 * Sample with the switch on, so the strip is visible. It starts with a Loading row followed by ten
 * products, which puts the spinner at the head of the list. The load-more and remove callbacks are
 * empty, so cancelling a tag leaves it in place.
 */
@Composable
fun FreeShippingHomeCityEnabledPreview() {
    // Captured during composition so the callback lambdas, which run later on user events, can
    // still show toasts.
    val context = LocalContext.current
    // Only the required text and callback parameters are set; both color parameters keep their
    // defaults.
    FreeShippingFormPart(
        isSwitchOn = true,
        isSelectProductsButtonEnabled = true,
        onSwitchCheckedChange = {
            showShortToast(
                context = context,
                text = "onSwitchCheckedChange = $it",
            )
        },
        switchTitle = "ارسال رایگان به فلان شهر یا کشور",
        textFieldInitialText = "800,000",
        textFieldCaption = "کپشن مربوط  به تکست فیلد",
        onTextEntered = {
            showShortToast(
                context = context,
                text = "onTextEntered = $it",
            )
        },
        selectProductsButtonTitle = "عنوان این قسمت",
        selectProductsButtonDescription = "توضیحات این قسمت که ممکن است چندین خط باشد و نباید مهم باشد و چند خطی را باید نمایش بدهد",
        onSelectProductsButtonClicked = {
            showShortToast(
                context = context,
                text = "onSelectProductsButtonClicked",
            )
        },
        excludedProductRows = listOf(
            Loading,
            Product(
                ExcludedProductUIModel(
                    id = 1L,
                    name = "محصول یک",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 2L,
                    name = "محصول دو",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 3L,
                    name = "محصول سه",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 4L,
                    name = "محصول چهار",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 5L,
                    name = "محصول ۵",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 6L,
                    name = "محصول ۶",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 7L,
                    name = "محصول ۷",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 8L,
                    name = "محصول ۸",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 9L,
                    name = "محصول ۹",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 10L,
                    name = "محصول دهم",
                    photoUrl = ""
                )
            ),
        ),
        onLoadMoreExcludedProducts = {

        },
        onRemoveProduct = {

        }
    )
}

/**
 * Sample with the switch off and an empty price text. The price field is disabled, and although
 * the rows end with a Loading entry, the strip is not drawn at all because the switch is off. The
 * select-products button stays enabled, since its flag is independent of the switch.
 */
@Composable
fun FreeShippingHomeCityDisabledPreview() {
    val context = LocalContext.current
    // Uses the same callbacks and texts as the enabled sample, so only the switch, the initial
    // text and the position of the Loading row differ between the two.
    FreeShippingFormPart(
        isSwitchOn = false,
        isSelectProductsButtonEnabled = true,
        onSwitchCheckedChange = {
            showShortToast(
                context = context,
                text = "onSwitchCheckedChange = $it",
            )
        },
        switchTitle = "ارسال رایگان به فلان شهر یا کشور",
        textFieldInitialText = "",
        textFieldCaption = "کپشن مربوط به تکست فیلد",
        onTextEntered = {
            showShortToast(
                context = context,
                text = "onTextEntered = $it",
            )
        },
        selectProductsButtonTitle = "عنوان این قسمت",
        selectProductsButtonDescription = "توضیحات این قسمت که ممکن است چندین خط باشد و نباید مهم باشد و چند خطی را باید نمایش بدهد",
        onSelectProductsButtonClicked = {
            showShortToast(
                context = context,
                text = "onSelectProductsButtonClicked",
            )
        },
        excludedProductRows = listOf(
            Product(
                ExcludedProductUIModel(
                    id = 1L,
                    name = "محصول یک",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 2L,
                    name = "محصول دو",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 3L,
                    name = "محصول سه",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 4L,
                    name = "محصول چهار",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 5L,
                    name = "محصول ۵",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 6L,
                    name = "محصول ۶",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 7L,
                    name = "محصول ۷",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 8L,
                    name = "محصول ۸",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 9L,
                    name = "محصول ۹",
                    photoUrl = ""
                )
            ),
            Product(
                ExcludedProductUIModel(
                    id = 10L,
                    name = "محصول دهم",
                    photoUrl = ""
                )
            ),
            Loading
        ),
        onLoadMoreExcludedProducts = {

        },
        onRemoveProduct = {

        }
    )
}
