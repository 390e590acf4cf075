/*
 * Shows the product-list filter form as a Compose screen and returns the chosen filters to the
 * fragment that opened it. newInstance stores the initial model in the arguments and registers the
 * caller as the target fragment. onCreate reads the model back, onViewCreated hands it to the view
 * model together with the resolved error texts, and renderScreen turns each user action into an
 * intent. Applying goes through the view model: the filters are reported to onDoFilters, and the
 * screen pops, only when a later state sets shouldDoFilter. Remove all and Cancel act directly.
 */
package ir.bratera.bratera.productlist.productfilter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseFragment
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.productfilter.ProductListFilterIntent
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterErrorStrings
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterInitialModel

@AndroidEntryPoint(BaseFragment::class)
class ProductListFilterFragment : Hilt_ProductListFilterFragment() {

    companion object {
        private const val KEY_PRODUCTS_FILTER_INITIAL_MODEL = "products_filter_initial_model"

        /**
         * Bounds for each range field. Here they only fill the min/max error texts; for example,
         * the price minimum error is formatted with 1000 and the stock maximum error with
         * 2147483647.
         */
        const val PRICE_MIN = 1_000
        const val PRICE_MAX = 999_999_999
        const val STOCK_MIN = 0
        const val STOCK_MAX = Int.MAX_VALUE
        const val PREPARATION_DAY_MIN = 0
        const val PREPARATION_DAY_MAX = 30

        @JvmStatic
        fun newInstance(
            initialModel: ProductListFilterInitialModel,
            productFilterFragmentListener: ProductFilterFragmentListener
        ) = ProductListFilterFragment().apply {
            // The model goes in as a Parcelable argument, so onCreate can still read it after the
            // system recreates the fragment.
            arguments = Bundle().apply {
                putParcelable(KEY_PRODUCTS_FILTER_INITIAL_MODEL, initialModel)
            }
            // A listener that is not a Fragment becomes a null target. The listener getter then
            // returns null, and both callbacks are skipped without any error.
            setTargetFragment(productFilterFragmentListener as? Fragment, 0)
        }
    }

    /**
     * The caller, kept as this screen's target fragment: a screen the system recreates reports to
     * the recreated caller, and no caller is held past its screen.
     */
    private val listener: ProductFilterFragmentListener?
        get() = targetFragment as? ProductFilterFragmentListener

    /**
     * This default model stays in use when the arguments hold no model under the key.
     */
    private var initialModel = ProductListFilterInitialModel()

    private val viewModel: ProductListFilterViewModel by viewModels()

    val layoutResId: Int
        get() = 0

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<ProductListFilterInitialModel>(KEY_PRODUCTS_FILTER_INITIAL_MODEL)
            ?.let {
                initialModel = it
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView whose content is renderScreen, so no layout resource is
        // inflated.
        return ComposeView(inflater.context).apply {
            setContent {
                renderScreen()
            }
        }
    }

    override fun onDestroyView() {
        // Idle is sent before super.onDestroyView, on every view teardown, including ones where
        // the fragment instance itself survives.
        viewModel.sendIntent(ProductListFilterIntent.Idle)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so the view model receives initialModel again each time.
        // Each error text is resolved from resources with its bound; for example, the preparation
        // maximum error is formatted with 30.
        viewModel.sendIntent(
            ProductListFilterIntent.SetFormInitialData(initialModel, ProductListFilterErrorStrings(
                priceMinError = getString(R.string.error_price_min, PRICE_MIN),
                priceMaxError = getString(R.string.error_price_max, PRICE_MAX),
                preparationDayMinError = getString(
                    R.string.error_preparation_time_min,
                    PREPARATION_DAY_MIN
                ),
                preparationDayMaxError = getString(
                    R.string.error_preparation_time_max,
                    PREPARATION_DAY_MAX
                ),
                stockMinError = getString(R.string.error_quantity_min, STOCK_MIN),
                stockMaxError = getString(R.string.error_quantity_max, STOCK_MAX),
                stockRangeError = getString(R.string.error_stock_range),
                priceRangeError = getString(R.string.error_price_range),
                preparationDayRangeError = getString(R.string.error_preparation_day_range)
            )
        )
        )
    }

    @Composable
    fun renderScreen() {
        // collectAsState makes this composable re-run whenever the view model emits a new state.
        val uiState = viewModel.uiState.collectAsState()

        // Observe Actions side-effect
        if (uiState.value.shouldDoFilter) {
            // The form values are read from the same state that set shouldDoFilter, and null
            // bounds are passed on unchanged.
            listener?.onDoFilters(
                selectedStatusList = uiState.value.filterForm.selectedStatusList,
                priceFrom = uiState.value.filterForm.priceFrom,
                priceTo = uiState.value.filterForm.priceTo,
                preparationDayFrom = uiState.value.filterForm.preparationDayFrom,
                preparationDayTo = uiState.value.filterForm.preparationDayTo,
                stockFrom = uiState.value.filterForm.stockFrom,
                stockTo = uiState.value.filterForm.stockTo
            )
            // Popping comes after the callback, so the listener is reached while this fragment
            // still has it as its target.
            mainViewModel?.popFragment()
        }

        // Switch and range callbacks are each forwarded as a matching intent. Remove all skips the
        // view model: it logs, asks the listener to clear the filters and pops right away. Apply
        // only logs, hides the keyboard and sends DoFilterClicked, so its callback depends on the
        // shouldDoFilter branch above.
        ProductListFilterScreen(
            uiState = uiState.value,
            onCancelButtonPressed = { mainViewModel?.popFragment() },
            onRejectedProductsSwitchClicked = { viewModel.sendIntent(ProductListFilterIntent.RejectedProductsSwitchClicked(it)) },
            onUnpublishedProductsSwitchClicked = { viewModel.sendIntent(ProductListFilterIntent.UnpublishedProductsSwitchClicked(it)) },
            onUnderReviewProductsSwitchClicked = { viewModel.sendIntent(ProductListFilterIntent.UnderReviewProductsSwitchClicked(it)) },
            onUnLawfulProductsSwitchClicked = { viewModel.sendIntent(ProductListFilterIntent.UnLawfulProductsSwitchClicked(it)) },
            onStockRangeValuesChanged = { viewModel.sendIntent(ProductListFilterIntent.StockRangeValuesEntered(it)) },
            onPriceRangeValuesChanged = { viewModel.sendIntent(ProductListFilterIntent.PriceRangeValuesEntered(it)) },
            onPreparationDayRangeValuesChanged = { viewModel.sendIntent(ProductListFilterIntent.PreparationDayRangeValuesEntered(it)) },
            onRemoveAllClicked = {
                logEventFilterProductList("productListRemoveFilterClicked", null)
                listener?.removeAllFilters()
                mainViewModel?.popFragment()
            },
            onDoFilterClicked = {
                logEventFilterProductList("productListApplyFilterClicked", null)
                activity?.let { Utils.hideKeyboard(it) }
                viewModel.sendIntent(ProductListFilterIntent.DoFilterClicked)
            }
        )
    }

    /**
     * Passes straight through to the base logEvent; both callers here pass a null id.
     */
    private fun logEventFilterProductList(event: String, id: String?) {
        logEvent(event, id)
    }
}
