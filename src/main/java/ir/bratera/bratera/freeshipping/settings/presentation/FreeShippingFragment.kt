/*
 * Hosts the free-shipping settings form as a Compose screen inside a fragment and turns every user
 * action into a FreeShippingIntent sent to FreeShippingViewModel. The fragment renders whatever
 * uiState the view model emits, and reacts to a few state flags by showing a toast, popping the
 * fragment or showing and hiding the cancel-alert bottom sheet. Form data is requested once in
 * onCreate, while the excluded-product lists are requested each time the view is created. Most
 * callbacks also log an analytics event through trackersViewModel, and the two select-products
 * buttons push FreeShippingExcludedProductsFragment for the matching area.
 */
package ir.bratera.bratera.freeshipping.settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.freeshipping.excluded_products.presentation.FreeShippingExcludedProductsFragment
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingExcludedArea
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingExcludedProductsInitialModel
import ir.bratera.bratera.freeshipping.settings.presentation.intent.FreeShippingIntent
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingInitialModel
import ir.bratera.bratera.freeshipping.settings.presentation.ui.FreeShippingScreen
import ir.bratera.bratera.uikit_compose.CancelAlertBottomSheet
import ir.bratera.bratera.uikit_compose.showShortToast
import ir.bratera.bratera.webview.WebViewUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseComposeFragment::class)
class FreeShippingFragment :
    Hilt_FreeShippingFragment(),
    IFragmentBackPress {
    /**
     * Scoped to this fragment, so the same view model and its uiState survive view recreation
     * while the fragment stays alive.
     */
    private val viewModel: FreeShippingViewModel by viewModels()
    /**
     * Starts as a default model and is replaced in onCreate only when the arguments carry one.
     */
    private var initialModel: FreeShippingInitialModel = FreeShippingInitialModel()

    companion object {
        private const val KEY_FREE_SHIPPING_INITIAL_MODEL = "free_shipping_initial_model"

        @JvmStatic
        fun newInstance(initialModel: FreeShippingInitialModel): FreeShippingFragment {
            val fragment = FreeShippingFragment().apply {
                arguments = Bundle()
            }
            // Passing the model through arguments rather than a constructor lets the fragment
            // framework restore it when it recreates the fragment.
            fragment.arguments?.putParcelable(KEY_FREE_SHIPPING_INITIAL_MODEL, initialModel)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null-safe on both the arguments and the parcelable: if either is missing, the default
        // model from the field initializer is kept.
        arguments?.getParcelable<FreeShippingInitialModel>(KEY_FREE_SHIPPING_INITIAL_MODEL)?.let {
            initialModel = it
        }
        // Sent from onCreate, so the form data is requested once per fragment creation and not
        // again when only the view is rebuilt.
        viewModel.sendIntent(FreeShippingIntent.LoadFormInitialData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                renderScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so both excluded-product lists are requested again each
        // time the view is recreated.
        viewModel.sendIntent(FreeShippingIntent.LoadExcludedProducts)
    }

    @Composable
    fun renderScreen() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val uiState by viewModel.uiState.collectAsState()

        // Keyed on the vendor identifier, so the display event is logged once per distinct
        // non-blank value; the blank value before data arrives is skipped. The event carries
        // viewModel.vendorID, not the form's identifier.
        LaunchedEffect(uiState.formData.vendorIdentifier) {
            if (uiState.formData.vendorIdentifier.isNotBlank()) {
                trackersViewModel?.logEventWithID(
                    "free_shipping_form_displayed",
                    viewModel.vendorID
                )
            }
        }

        // Read here during composition because stringResource is composable and cannot be called
        // inside the LaunchedEffect body.
        val savedSuccessfullyText = stringResource(R.string.changes_saved_successfully)
        // Restarts whenever the confirmed flag changes; only a change to true shows the toast and
        // pops the screen, so a false value does nothing.
        LaunchedEffect(uiState.saveFormFetchState.confirmed) {
            if (uiState.saveFormFetchState.confirmed) {
                context.showShortToast(savedSuccessfullyText)
                popBack()
            }
        }

        // confirmValueChange runs before the sheet moves. If the sheet is being hidden by the user
        // while the alert is still marked visible, CancelAlertAction(false) is sent so uiState
        // matches. Returning false for HalfExpanded means the sheet only settles as hidden or
        // expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden && uiState.isCancelAlertVisible) {
                    viewModel.sendIntent(FreeShippingIntent.CancelAlertAction(false))
                }
                it != ModalBottomSheetValue.HalfExpanded
            }
        )

        // Drives the sheet from uiState on every recomposition. The isVisible checks mean show or
        // hide is launched only when the sheet and the state disagree, rather than on every
        // recomposition.
        if (uiState.isCancelAlertVisible) {
            if (!sheetState.isVisible) {
                coroutineScope.launch {
                    sheetState.show()
                }
            }
        } else {
            if (sheetState.isVisible) {
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        }

        // Pops the fragment when the view model requests navigation back, for example after the
        // cancel alert is confirmed.
        LaunchedEffect(uiState.shouldNavigateBack) {
            if (uiState.shouldNavigateBack) {
                popBack()
            }
        }

        // The sheet holds only the cancel alert. Cancel sends CancelAlertAction(false) and confirm
        // sends CancelAlertAction(true); both log their own event first, and the view model
        // decides what follows.
        ModalBottomSheetLayout(
            sheetContent = {
                CancelAlertBottomSheet(
                    onCancelButtonClick = {
                        trackersViewModel?.logEventWithID(
                            "free_shipping_back_canceled",
                            viewModel.vendorID
                        )
                        viewModel.sendIntent(FreeShippingIntent.CancelAlertAction(false))
                    },
                    onConfirmButtonClick = {
                        trackersViewModel?.logEventWithID(
                            "free_shipping_back_confirmed",
                            viewModel.vendorID
                        )
                        viewModel.sendIntent(FreeShippingIntent.CancelAlertAction(true))
                    }
                )
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            sheetBackgroundColor = Color.Transparent
        ) {
            // Resolved in composition and passed down as the help row title.
            val shippingCostInfoText = stringResource(R.string.how_is_the_shipping_cost_calculated)
            // Each callback follows the same pattern: optionally log an event with the vendor ID,
            // then send one intent. The switch callbacks log the new enabled value, the remove
            // callbacks log the product id, and vendorID falls back to an empty string in
            // attribute maps. The select-products callbacks also push the excluded-products
            // fragment for the matching area, HomeCity or Iran. Typed amounts are sent as raw
            // text, leaving parsing to the view model.
            FreeShippingScreen(
                uiState = uiState,
                onBackButtonPressed = {
                    trackersViewModel?.logEventWithID(
                        "free_shipping_back_click",
                        viewModel.vendorID
                    )
                    viewModel.sendIntent(FreeShippingIntent.BackButtonClick)
                },
                helpTitle = shippingCostInfoText,
                onHelpRowClicked = {
                    WebViewUtils.openLinkChromeCustomTab(
                        context,
                        "https://vendor.example/hints/shipping"
                    )
                },
                onRetryClick = { viewModel.sendIntent(FreeShippingIntent.RetryButtonClicked) },
                onHomeCitySwitchCheckedChange = { isEnabled ->
                    trackersViewModel?.logEventWithAttributes(
                        "free_shipping_same_city_switch_status",
                        hashMapOf<String, Any>(
                            "vendor_id" to viewModel.vendorID.orEmpty(),
                            "is_enabled" to isEnabled,
                        )
                    )

                    viewModel.sendIntent(FreeShippingIntent.HomeCitySwitchButtonClicked(isEnabled))
                },
                onHomeCityTextEntered = { text ->
                    viewModel.sendIntent(FreeShippingIntent.HomeCityMinimumShippingAmountEntered(text))
                },
                onHomeCitySelectProductsButtonClicked = {
                    trackersViewModel?.logEventWithID(
                        "free_shipping_same_city_select_products_click",
                        viewModel.vendorID
                    )

                    viewModel.sendIntent(
                        FreeShippingIntent.HomeCitySelectProductsButtonClicked
                    )
                    mainViewModel?.pushFragment(
                        FreeShippingExcludedProductsFragment.newInstance(
                            FreeShippingExcludedProductsInitialModel(
                                FreeShippingExcludedArea.HomeCity
                            )
                        )
                    )
                },
                onIranSwitchCheckedChange = { isEnabled ->
                    trackersViewModel?.logEventWithAttributes(
                        "free_shipping_iran_switch_status",
                        hashMapOf<String, Any>(
                            "vendor_id" to viewModel.vendorID.orEmpty(),
                            "is_enabled" to isEnabled,
                        )
                    )

                    viewModel.sendIntent(FreeShippingIntent.IranSwitchButtonClicked(isEnabled))
                },
                onIranTextEntered = { text ->
                    viewModel.sendIntent(FreeShippingIntent.IranMinimumShippingAmountEntered(text))
                },
                onIranSelectProductsButtonClicked = {
                    trackersViewModel?.logEventWithID(
                        "free_shipping_iran_select_products_click",
                        viewModel.vendorID
                    )

                    viewModel.sendIntent(FreeShippingIntent.IranSelectProductsButtonClicked)
                    mainViewModel?.pushFragment(
                        FreeShippingExcludedProductsFragment.newInstance(
                            FreeShippingExcludedProductsInitialModel(
                                FreeShippingExcludedArea.Iran
                            )
                        )
                    )
                },
                onSaveButtonClick = {
                    trackersViewModel?.logEventWithID(
                        "free_shipping_save_click",
                        viewModel.vendorID
                    )

                    viewModel.sendIntent(FreeShippingIntent.SaveButtonClicked)
                },
                onCancelButtonClick = {
                    viewModel.sendIntent(FreeShippingIntent.CancelButtonClicked)
                },
                onLoadMoreExcludedProductsFromHomeCity = {
                    viewModel.sendIntent(FreeShippingIntent.LoadMoreExcludedProductsFromHomeCity)
                },
                onLoadMoreExcludedProductsFromIran = {
                    viewModel.sendIntent(FreeShippingIntent.LoadMoreExcludedProductsFromIran)
                },
                onRemoveProductFromHomeCity = { product ->
                    trackersViewModel?.logEventWithAttributes(
                        "free_shipping_same_city_remove_excluded_product_click",
                        hashMapOf<String, Any>(
                            "vendor_id" to viewModel.vendorID.orEmpty(),
                            "product_id" to product.id
                        )
                    )

                    viewModel.sendIntent(
                        FreeShippingIntent.RemoveProductFromHomeCityList(
                            product
                        )
                    )
                },
                onRemoveProductFromIran = { product ->
                    trackersViewModel?.logEventWithAttributes(
                        "free_shipping_iran_remove_excluded_product_click",
                        hashMapOf<String, Any>(
                            "vendor_id" to viewModel.vendorID.orEmpty(),
                            "product_id" to product.id
                        )
                    )

                    viewModel.sendIntent(FreeShippingIntent.RemoveProductFromIranList(product))
                }
            )
        }

        // Composed after the sheet layout so it is drawn on top of it, and only while the alert is
        // shown. A tap sends the same CancelAlertAction(false) as the sheet's cancel button.
        if (uiState.isCancelAlertVisible) {
            // Transparent area above the sheet; a tap there dismisses the cancel alert.
            androidx.compose.material.Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 200.dp)
                    .pointerInput("onDismiss") {
                        // The constant key "onDismiss" keeps this gesture detector running across
                        // recompositions instead of restarting it.
                        detectTapGestures(onTap = {
                            viewModel.sendIntent(FreeShippingIntent.CancelAlertAction(false))
                        })
                    },
                color = Color.Transparent
            ) {}
        }

    }

    /**
     * Navigation goes through mainViewModel; if it is null, the call does nothing.
     */
    private fun popBack() {
        mainViewModel?.popFragment()
    }

    /**
     * The view is built in onCreateView as a ComposeView, so no layout resource id is supplied.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    /**
     * Routes the system back press through the same BackButtonClick intent as the on-screen back
     * button, so the view model can decide between showing the cancel alert and navigating back.
     * The intent is sent before false is returned to the caller.
     */
    override fun shouldHandleBackPress(): Boolean {
        viewModel.sendIntent(FreeShippingIntent.BackButtonClick)
        return false
    }
}
