/*
 * Shows a bottom sheet, built with Compose inside a dialog fragment, where the user picks how a
 * product list is sorted. newInstance puts the initial model in the arguments and sets the
 * selection callback as a field. onViewCreated sends that model to the view model, and the view
 * model's state drives renderScreen. Picking a product sort calls the callback and closes the
 * sheet. Picking a different vendor-page sort sends an intent to the view model, and a confirmed
 * submission opens a success sheet.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseBottomSheetFragment
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSort
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSortInitialModel
import ir.bratera.bratera.productsChangeOrder.ui.ChangeProductsOrderFragment
import ir.bratera.bratera.uikit_compose.RadioListItem
import ir.bratera.bratera.uikit_compose.fragments.SuccessAlertBottomSheetFragment

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ProductListSortBottomSheetFragment : Hilt_ProductListSortBottomSheetFragment() {

    /**
     * Read lazily from the arguments. It falls back to ProductListSortInitialModel.empty() when
     * the arguments or the entry are missing, so the SetInitialData intent always gets a non-null
     * model.
     */
    private val initialModel by lazy {
        arguments?.getParcelable<ProductListSortInitialModel>(KEY_PRODUCTS_SORT_INITIAL_MODEL)
            ?: ProductListSortInitialModel.empty()
    }

    private val viewModel: ProductListSortBottomSheetViewModel by viewModels()

    private var sortSelectedListener: ((ProductListSort) -> Unit)? = null

    companion object {
        private const val KEY_PRODUCTS_SORT_INITIAL_MODEL = "products_sort_initial_model"

        @JvmStatic
        fun newInstance(
            model: ProductListSortInitialModel,
            sortOptionSelectedListener: (ProductListSort) -> Unit
        ) = ProductListSortBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_PRODUCTS_SORT_INITIAL_MODEL, model)
            }
            sortSelectedListener = sortOptionSelectedListener
        }
    }

    @Composable
    private fun renderScreen() {
        val uiState = viewModel.uiState.collectAsState().value

        // Keyed on errorState, so the snackbar shows once for each new error value rather than on
        // every recomposition. Disabled and other error kinds do nothing, and a String error with
        // a null message is ignored.
        LaunchedEffect(uiState.submitVendorPageSortUIState.errorState) {
        uiState.submitVendorPageSortUIState.errorState.let {
            when (it) {
                is BaseUIState.ErrorState.Disabled -> {}
                is BaseUIState.ErrorState.String -> {
                    it.stringMessage?.let { message ->
                        showErrorSnackBar(message)
                    }
                }
                else -> {}
            }
        }
        }

        // These strings are resolved here, outside LaunchedEffect, because stringResource is
        // composable and cannot be called from the effect's coroutine. The description falls back
        // to an empty title when no vendor-page sort is selected.
        val successTitle = stringResource(R.string.vendor_page_arrangment_new)
        val successMessage = stringResource(R.string.vendor_page_arrangment_changed)
        val successDescription = stringResource(
            R.string.now_your_customers_see_new_arangement,
            uiState.uiModel.selectedVendorPageSort?.title ?: ""
        )
        // Runs whenever the confirmed flag changes value, but the success sheet opens only when
        // the flag is true.
        LaunchedEffect(uiState.submitVendorPageSortUIState.confirmed) {
            if (uiState.submitVendorPageSortUIState.confirmed)
                SuccessAlertBottomSheetFragment.getInstance(
                    title = successTitle,
                    message = successMessage,
                    description = successDescription
                ).show(childFragmentManager, "SuccessAlertBottomSheetFragment")
        }

        // The checked icon is chosen by comparing titleId, not id. The tap action looks up the
        // item by id with first, which throws if no item matches. The ids come from this same
        // list, so a match is expected. After the lookup, the action reports the choice to the
        // callback and closes the sheet.
        val productSortListItems = uiState.uiModel.sortList.map {
                RadioListItem(
                    id = it.id,
                    title = stringResource(it.titleId),
                    imageID = if (uiState.uiModel.selectedSort.titleId == it.titleId)
                        R.drawable.ic_checkbox_rebrand_checked else R.drawable.ic_checkbox_rebrand_unchecked,
                    action = { id ->
                        val selectItem = uiState.uiModel.sortList.first { item -> item.id == id }
                        sortSelectedListener?.invoke(selectItem)
                        dismissAllowingStateLoss()
                    }
                )
            }

        // Here the checked icon is chosen by id. Tapping the already selected entry sends nothing,
        // and the sheet stays open in both cases.
        val vendorPageSortListItems = uiState.uiModel.vendorPageSortList.map {
            RadioListItem(
                id = it.id,
                title = it.title,
                imageID = if (uiState.uiModel.selectedVendorPageSort?.id == it.id)
                    R.drawable.ic_checkbox_rebrand_checked else R.drawable.ic_checkbox_rebrand_unchecked,
                action = { id ->
                    if (uiState.uiModel.selectedVendorPageSort?.id != it.id)
                        viewModel.sendIntent(
                            ProductListSortBottomSheetIntent.VendorPageSortSelected(
                                selectedVendorPageSort = uiState.uiModel.vendorPageSortList.first { it.id == id }
                            )
                        )
                }
            )
        }

        // The manual-order row pushes ChangeProductsOrderFragment through mainViewModel only when
        // that is non-null, passing an empty callback, and then closes this sheet either way.
        ProductListSortScreen(
            uiState = uiState,
            productListSortList = productSortListItems,
            vendorPageProductListSortList = vendorPageSortListItems,
            onCloseButtonClick = {
                dismissAllowingStateLoss()
            },
            changeOrdersByHandRowClicked = {
                mainViewModel?.pushFragment(
                    ChangeProductsOrderFragment.newInstance() {}
                )
                dismissAllowingStateLoss()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle only if it is called before the dialog is created, which
        // is why the call sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null, giving no view, when the fragment has no context.
        return context?.let {
            ComposeView(it).apply {
                setBackgroundResource(R.drawable.bg_bottom_sheet)
                setContent {
                    renderScreen()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after the view exists. It is sent again on every onViewCreated, including after the
        // view is recreated.
        viewModel.sendIntent(ProductListSortBottomSheetIntent.SetInitialData(initialModel))
    }
}
