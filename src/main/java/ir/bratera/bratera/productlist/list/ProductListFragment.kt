/*
 * Shows a paginated list of products with search, filters, sorting, quick-access filters and
 * multi-select group editing, getting its data from a view model and reacting to the results. On
 * first creation, onViewCreated wires up the toolbar, the recycler view and the refetch observer,
 * then loads page one. Later loads come from scrolling, pull-to-refresh or the view model's
 * refetch signal, and each one passes through loadProducts. loadProducts guards on isLoadingData
 * and ends in getProductsWithVariants, which sends results to the adapter or to one of the empty
 * or error panels. Child screens report back through listener callbacks and activity results,
 * which either rewrite one row or trigger a full refetch.
 */
package ir.bratera.bratera.productlist.list

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.banuser.BanBottomSheetFragment
import ir.bratera.bratera.banuser.UserBannedType
import ir.bratera.bratera.bulkactions.bulkaction.BulkActionFragment
import ir.bratera.bratera.bulkactions.bulkaction.BulkActionListener
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.FragmentProductListBinding
import ir.bratera.bratera.databinding.ProductListMoreOptionsDialogBinding
import ir.bratera.bratera.misc.NpaLinearLayoutManager
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.productlist.GroupEditMode
import ir.bratera.bratera.productlist.list.model.ProductPublishFetchStatus
import ir.bratera.bratera.productlist.list.model.ProductStatisticsFetchStatus
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.productlist.list.model.ZeroStockModel
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilter
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterInitialModel
import ir.bratera.bratera.productlist.productfilter.model.ProductListQuickAccessFilterEnum
import ir.bratera.bratera.productlist.productfilter.ui.ProductFilterFragmentListener
import ir.bratera.bratera.productlist.productfilter.ui.ProductListFilterFragment
import ir.bratera.bratera.productlist.quick_access_filter.QuickAccessFilterUIModel
import ir.bratera.bratera.productlist.quick_access_filter.QuickFilterBottomSheetFragment
import ir.bratera.bratera.productlist.quick_access_filter.QuickFilterBottomSheetFragmentListener
import ir.bratera.bratera.productlist.quick_access_filter.QuickFilterBottomSheetInitialModel
import ir.bratera.bratera.productlist.share_product_dialog.ShareProductDialogFragment
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListCache
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSort
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSortInitialModel
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.VendorPageProductListSort
import ir.bratera.bratera.productlist.sort_bottom_sheet.ui.ProductListSortBottomSheetFragment
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui.SelectShelfFragment
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment.ShelfListFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.LoadMoreRecyclerView
import ir.bratera.bratera.webview.WebViewFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Suppresses the lint check on observing LiveData with the fragment itself as lifecycle owner. The
 * publish, statistics, zero-stock, archive and refetch observers below all pass `this` as the
 * owner.
 */
@SuppressLint("FragmentLiveDataObserve")
@AndroidEntryPoint(RefactorBaseFragment::class)
class ProductListFragment : Hilt_ProductListFragment<FragmentProductListBinding>(), ProductListListener,
    ProductFilterFragmentListener, BulkActionListener, AdapterView.OnItemSelectedListener {

    /**
     * Set when loadProducts starts a request. It is cleared on success, on failure and by the
     * refetch handler. While it is true, every further loadProducts call returns at once, so a
     * pull-to-refresh that arrives during a page load is dropped rather than queued.
     */
    private var isLoadingData = false
    /**
     * The coroutine collecting the current product flow. It is cancelled only by the refetch
     * handler, so that results of an older request cannot land in a list that was just cleared.
     */
    private var productsJob: Job? = null
    /**
     * True while the pending request is a next page. It tells the success branch to append rows
     * instead of replacing the adapter data. It is reset on success, on an empty page, on error
     * and on refetch.
     */
    private var isLoadingForEndOfList = false
    /**
     * Set once any response carries an empty product list; it stops loadMore from requesting more
     * pages. Only a load at FIRST_OFFSET_DATA sets it back to false.
     */
    private var hasReceivedAllProduct = false
    /**
     * The last positive total reported by the server. It feeds the select-all labels and is the
     * count handed to the bulk action screen in select-all mode. A response with total zero leaves
     * the old value in place.
     */
    private var totalCount = 0
    /**
     * Adapter position of the product opened in the editor. onActivityResult uses it to write the
     * edited row back, and scrollToSpecificPositionAfterEditProduct scrolls to it and then resets
     * it to 0.
     */
    private var clickedPosition = 0
    /**
     * Kept so shouldHandleBackPress can ask which item is the first completely visible one.
     */
    private var layoutManager: NpaLinearLayoutManager? = null
    /**
     * Read when the selection is confirmed. Only PREPARATION_TIME leads to a bulk action screen;
     * any other value, including null, makes the confirm button do nothing.
     */
    private var groupEditMode: GroupEditMode? = null
    /**
     * Reset to false by setupGlobalOptions so that the spinner's first onItemSelected call is
     * swallowed. onItemSelected then flips it to true.
     */
    private var shouldHandleSpinnerItemSelection = false
    private var quickFilterBottomSheetFragment: QuickFilterBottomSheetFragment? = null
    /**
     * Kept so setupSearchViews can remove the previous watcher before adding a new one. That
     * method runs from both setupToolbar and checkFeatureFlags, and without the removal each call
     * would stack another listener on the same field.
     */
    private var searchTextWatcher: SearchTextWatcher? = null

    /**
     * Created in setupRecyclerView only when an activity is attached. Every use goes through a
     * safe call, so actions that run before it exists are silent no-ops.
     */
    internal var adapter: ProductListAdapter? = null

    /**
     * Fragment-scoped view model used only to archive products.
     */
    private val productsArchiveViewModel: ProductArchiveViewModel by viewModels()

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity. Its filter,
     * sort, status and search state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    internal val viewModel: ProductListViewModel by sharedViewModel()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentProductListBinding {
        return FragmentProductListBinding.inflate(inflater, container, false)
    }

    /**
     * Starts collecting UI state on every view creation. The toolbar, recycler view, first page,
     * quick filters and refetch observer are set up only when isNew is true and an activity is
     * attached; feature-flag styling and click listeners are reapplied every time.
     * setupRecyclerView must run before loadProducts: a successful non-empty response is ignored
     * while the adapter is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()

        if (isNew && activity != null) {
            setupToolbar()
            setupButtons()
            setupRecyclerView()
            loadProducts(LIMIT_DATA, FIRST_OFFSET_DATA, true)
            loadQuickAccessFilters()
            setupReFetch()
            showAddProductIfNeed()
        }
        checkFeatureFlags()
        handleActions()
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    /**
     * Reapplies the enabled or disabled look of the add button, group edit, sort, filter and
     * search controls from the view model's flags. It does nothing when the fragment is detached.
     */
    private fun checkFeatureFlags() {
        if (activity != null) {
            setupFabAddProduct()
            setupGroupEditViews()
            setupSortViews()
            setupFilterViews()
            setupSearchViews()
        }
    }

    /**
     * Passes each UI state from the view model to render.
     */
    private fun listenToStates() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            render(state)
        }
    }

    private fun loadQuickAccessFilters() {
        viewModel.sendIntent(ProductListIntent.LoadQuickAccessFilters)
    }

    /**
     * When the KEY_SHOW_ADD_PRODUCT argument is true, the add-product flow opens right after the
     * first load has started. That flow still goes through the same flag and ban checks as the
     * floating button. Missing arguments or a false value do nothing.
     */
    private fun showAddProductIfNeed() {
        arguments?.getBoolean(KEY_SHOW_ADD_PRODUCT)?.let {
            if (it) {
                onAddProductButtonClick()
            }
        }
    }

    private fun logEventProductList(event: String, id: String? = null) {
        logEvent(event, id)
    }

    /**
     * Attaches all click listeners and colours the add button according to the ban state. A banned
     * user still gets a clickable button in grey tones; tapping it shows the ban sheet instead of
     * opening the editor.
     */
    private fun handleActions() {
        binding.run {
            // Pull-to-refresh reloads page one without the progress bar, because the swipe
            // indicator already shows progress. It is ignored if a load is already running.
            productListSwiperefreshlayout.setOnRefreshListener {
                loadProducts(
                    limit = LIMIT_DATA,
                    offset = FIRST_OFFSET_DATA,
                    progressbarEnable = false
                )
            }

            imageButtonSearchInProducts.setOnClickListener {
                onSearchInProductsButtonClick()
            }
            imageButtonCloseSearch.setOnClickListener {
                onImageButtonCloseSearchClick()
            }

            linearLayoutFilterProduct.setOnClickListener {
                onShowProductListFiltersDialogButtonClick()
            }
            linearLayoutSortProduct.setOnClickListener {
                onShowProductListSortDialogButtonClick()
            }
            linearLayoutGroupEditingGroupProduct.setOnClickListener {
                onGroupEditingProductsButtonClick()
            }
            if (viewModel.isBannedInBusiness()) {
                addProductFloatingactionbutton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.snow_white2
                        )
                    )
                addProductFloatingactionbutton.textColor(R.color.BlackGrayWhite_200)
                addProductFloatingactionbutton.iconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blackGrayWhite300
                    )
                )
            } else
                addProductFloatingactionbutton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bratera_vendor
                        )
                    )
            addProductFloatingactionbutton.setOnClickListener {
                onAddProductButtonClick()
            }

            textSelectAllProduct.setOnClickListener {
                onTextSelectAllProductClick()
            }
            buttonDisableSelection.setOnClickListener {
                onButtonDisableSelectionClick()
            }
            buttonConfirmSelection.setOnClickListener {
                onButtonConfirmSelectionClick()
            }

            // Retry goes through reFetch rather than loadProducts. The refetch observer then
            // cancels the running job and clears the loading flags, and only after that does it
            // reload.
            rlListError.btnTryAgain.setOnClickListener { onButtonRetryWithFilter() }

        }
    }

    /**
     * A true isProductFlagProductSearchActive blocks the feature and shows a toast. The
     * add-product and group-edit flags work the same way, with true meaning the feature is
     * unavailable.
     */
    private fun onSearchInProductsButtonClick() {
        if (viewModel.isProductFlagProductSearchActive) {
            showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
        } else {
            searchViewVisibility(true)
            toggleSearchViewKeyboardVisibility(true)
        }
    }

    private fun onImageButtonCloseSearchClick() {
        resetSearch()
    }

    /**
     * Opens the filter sheet prefilled from the view model's current ranges. Price bounds are
     * stored in rial and converted with Utils.rialToToman for the sheet. Null ranges leave the
     * fields empty, and a null status list becomes empty. Applying or clearing comes back through
     * onDoFilters or removeAllFilters.
     */
    private fun onShowProductListFiltersDialogButtonClick() {
        if (viewModel.isProductFlagProductSearchActive) {
            showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
        } else {
            logEventProductList("productListFilterClicked")

            val bottomSheetFragment = ProductListFilterFragment.newInstance(
                ProductListFilterInitialModel(
                    selectedStatusList = viewModel.selectedStatusList.orEmpty(),
                    priceFrom = viewModel.price?.start()?.let { Utils.rialToToman(it) },
                    priceTo = viewModel.price?.end()?.let { Utils.rialToToman(it) },
                    preparationDayFrom = viewModel.preparationDay?.start(),
                    preparationDayTo = viewModel.preparationDay?.end(),
                    stockFrom = viewModel.stock?.start(),
                    stockTo = viewModel.stock?.end()
                ),
                productFilterFragmentListener = this
            )
            viewModel.sendIntent(ProductListIntent.Idle)
            mainViewModel?.pushFragment(bottomSheetFragment)
        }

    }

    /**
     * Offers six fixed sort options plus the vendor-page sort list from the view model. The
     * selected vendor-page sort is read from ProductListCache and rebuilt from its id and title. A
     * choice is only forwarded to setCurrentSort; this method starts no reload itself.
     */
    private fun onShowProductListSortDialogButtonClick() {
        if (viewModel.isProductFlagProductSearchActive) {
            showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
        } else {
            logEventProductList("productListSortClicked")

            val fragment = ProductListSortBottomSheetFragment.newInstance(
                model = ProductListSortInitialModel(
                    sortList = listOf(
                        ProductListSort.VendorScreenArrangement,
                        ProductListSort.LowestPrice,
                        ProductListSort.HighestPrice,
                        ProductListSort.Newest,
                        ProductListSort.LowestStock,
                        ProductListSort.Name
                    ),
                    selectedSort = viewModel.getCurrentSort(),
                    vendorPageSortList = viewModel.getVendorPageProductSortList(),
                    selectedVendorPageSort = ProductListCache.productListSelectedSortForVendorPage?.let {
                        VendorPageProductListSort(it.id, it.title)
                    }
                ),
                sortOptionSelectedListener = { selectedSort ->
                    viewModel.setCurrentSort(selectedSort)
                }
            )

            fragment.show(childFragmentManager, null)
        }
    }

    /**
     * Three gates apply in order: an attached activity, the add-product flag, then the ban check.
     * Only past all three is the editor started with ADD_PRODUCT_REQUEST_CODE, and an OK result
     * then refetches the list in onActivityResult.
     */
    private fun onAddProductButtonClick() {
        if (activity != null) {
            if (viewModel.isProductFlagAddProductActive) {
                showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
            } else {
                if (viewModel.isBannedInBusiness()) {
                    BanBottomSheetFragment.newInstance(UserBannedType.BUSINESS)
                        .show(childFragmentManager, "")
                } else {
                    val intent = Intent(activity, ProductEditorActivity::class.java)
                    startActivityForResult(intent, ADD_PRODUCT_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * Opens the more-options dialog rather than entering select mode directly.
     */
    private fun onGroupEditingProductsButtonClick() {
        if (viewModel.isProductFlagGroupEditActive) {
            showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
        } else {
            logEventProductList("productListGroupEditClicked")

            showMoreProductOptionsDialog()
        }
    }

    private fun onButtonDisableSelectionClick() {
        setSelectMode(false)
    }

    /**
     * Flips the adapter's select-all flag. The labels use totalCount, the server total, rather
     * than the loaded rows, because select-all acts on every product. For example, with totalCount
     * 57 the label reads 57 selected and confirm is enabled; toggling back shows 0 and disables
     * confirm. onCheckedChange ignores individual checks while select-all is on.
     */
    private fun onTextSelectAllProductClick() {
        adapter?.let {
            if (it.selectAll) {
                it.selectAll = false
                binding.textSelectAllProduct.text =
                    getString(R.string.product_list_select_all_product, totalCount)
                binding.textSelectedProduct.text =
                    getString(R.string.product_list_selected_product, 0)
                clickableConfirmGroupEditMode(false)
            } else {
                it.selectAll = true
                binding.textSelectAllProduct.setText(R.string.product_list_delete_all_select)
                binding.textSelectedProduct.text =
                    getString(R.string.product_list_selected_product, totalCount)
                clickableConfirmGroupEditMode(true)
            }
        }
    }

    /**
     * In select-all mode the bulk action receives only the total count. Otherwise it receives the
     * checked rows, and with nothing checked the tap does nothing.
     */
    private fun onButtonConfirmSelectionClick() {
        logEventProductList("productListGroupEditApplySelectionClicked")
        adapter?.let {
            if (it.selectAll) {
                startEditGroupAllMode(groupEditMode)
            } else if (it.getDataSelected().isNotEmpty()) {
                startEditGroup(groupEditMode, it.getDataSelected())
            }
        }
    }

    private fun onButtonRetryWithFilter() {
        viewModel.reFetch()
    }

    private fun setupToolbar() {
        setToolbarTitle(R.string.product_list)
        setupGlobalOptions()
        setupSearchViews()
    }

    private fun setupButtons() {
        if (activity != null) {
            setupFabAddProduct()
        }
    }

    /**
     * Does nothing when detached. Showing focuses the search field first, then forces the soft
     * keyboard up. Hiding uses the field's window token.
     */
    private fun toggleSearchViewKeyboardVisibility(show: Boolean) {
        val activity = activity ?: return
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            binding.editTextSearchProduct.requestFocus()
            inputMethodManager.showSoftInput(binding.editTextSearchProduct, InputMethodManager.SHOW_FORCED)
        } else
            inputMethodManager.hideSoftInputFromWindow(binding.editTextSearchProduct.windowToken, 0)
    }

    /**
     * Hides the search bar. The search filter is removed and a refetch started only if that filter
     * was applied, so closing an unused search bar does not reload. The text is cleared after the
     * filter removal.
     */
    private fun resetSearch() {
        searchViewVisibility(false)
        if (viewModel.isFilterApplied(ProductListFilter.SEARCH)) {
            viewModel.removeFilter(ProductListFilter.SEARCH)
            viewModel.reFetch()
        }
        toggleSearchViewKeyboardVisibility(false)
        binding.editTextSearchProduct.setText("")
    }

    /**
     * Sets the search icon's look from the flag and replaces the text watcher. Safe to call
     * repeatedly, since the old watcher is detached first. It also resets the selected-count label
     * to 0.
     */
    private fun setupSearchViews() {
        if (viewModel.isProductFlagProductSearchActive) {
            Utils.disableImageView(binding.imageButtonSearchInProducts)
        } else {
            Utils.enableImageView(binding.imageButtonSearchInProducts)
        }
        searchTextWatcher?.let { binding.editTextSearchProduct.removeTextChangedListener(it) }
        searchTextWatcher = SearchTextWatcher(
            binding.editTextSearchProduct,
            this
        )
        binding.editTextSearchProduct.addTextChangedListener(searchTextWatcher)
        binding.textSelectedProduct.text = getString(R.string.product_list_selected_product, 0)
    }

    /**
     * The search bar and the main toolbar are mutually exclusive: exactly one is visible.
     */
    private fun searchViewVisibility(isVisible: Boolean) {
        binding.searchLayoutToolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.mainLayoutToolbar.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * The filter indicator is shown whenever the view model reports any applied filter.
     */
    private fun setupViewFilterImage() {
        if (viewModel.anyFilterApplied()) {
            binding.hasFilterImage.visible()
        } else
            binding.hasFilterImage.gone()
    }

    private fun setupFilterViews() {
        if (viewModel.isProductFlagProductSearchActive) {
            Utils.disableImageView(binding.ivFilter)
            Utils.disableTextView(binding.btvFilter)
        } else {
            Utils.enableImageView(binding.ivFilter)
            Utils.enableTextView(binding.btvFilter)
        }
    }

    private fun setupSortViews() {
        if (viewModel.isProductFlagProductSearchActive) {
            Utils.disableImageView(binding.ivSort)
            Utils.disableTextView(binding.btvSort)
        } else {
            Utils.enableImageView(binding.ivSort)
            Utils.enableTextView(binding.btvSort)
        }
    }

    private fun setupGroupEditViews() {
        if (viewModel.isProductFlagGroupEditActive) {
            Utils.disableImageView(binding.ivGroupEdit)
            Utils.disableTextView(binding.btvGroupEdit)
        } else {
            Utils.enableImageView(binding.ivGroupEdit)
            Utils.enableTextView(binding.btvGroupEdit)
        }
    }

    /**
     * Shrinks the extended add button on downward scrolls and extends it on upward scrolls; a zero
     * dy changes nothing. A new scroll listener is added on each call. The button is then enabled
     * or disabled from the add-product flag.
     */
    private fun setupFabAddProduct() {
        binding.productListRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && binding.addProductFloatingactionbutton.isExtended) {
                    binding.addProductFloatingactionbutton.shrink()
                }
                if (dy < 0) {
                    binding.addProductFloatingactionbutton.extend()
                }
            }
        })

        if (viewModel.isProductFlagAddProductActive) {
            Utils.disableFAB(binding.addProductFloatingactionbutton)
        } else {
            Utils.enableFAB(binding.addProductFloatingactionbutton)
        }
    }

    /**
     * The flag is cleared before the adapter and listener are attached. The spinner's initial
     * selection calls onItemSelected once, and that call must not open the history screen.
     */
    private fun setupGlobalOptions() {
        binding.run {
            shouldHandleSpinnerItemSelection = false
            customSpinnerProductListGlobalOptions.adapter = GlobalOptionsSpinnerAdapter(
                requireContext(),
                resources.getStringArray(R.array.product_list_global_options)
            )
            customSpinnerProductListGlobalOptions.onItemSelectedListener = this@ProductListFragment
        }
    }

    /**
     * Uses NpaLinearLayoutManager and a fixed-size list. Nothing is set up when no activity is
     * attached, which leaves the adapter null.
     */
    private fun setupRecyclerView() {
        activity?.let {
            layoutManager =
                NpaLinearLayoutManager(it)

            binding.run {
                productListRecyclerview.layoutManager = layoutManager
                productListRecyclerview.setHasFixedSize(true)
                adapter = ProductListAdapter(
                    this@ProductListFragment
                )
                productListRecyclerview.adapter = adapter
                productListRecyclerview.setOnLoadMoreListener(object :
                    LoadMoreRecyclerView.LoadMoreListener {
                    // The next offset is the last visible position plus one. For example, with
                    // rows 0 to 19 loaded and row 19 visible, it requests limit 20 from offset 20.
                    // No request is made while the swipe refresh is running or after a page came
                    // back empty.
                    override fun loadMore(lastVisibleItemPosition: Int) {
                        if (!binding.productListSwiperefreshlayout.isRefreshing && !hasReceivedAllProduct) {
                            isLoadingForEndOfList = true
                            loadProducts(
                                LIMIT_DATA,
                                lastVisibleItemPosition + 1,
                                true
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Recounts checked rows across the whole adapter data on each toggle. Confirm is enabled for 1
     * to 100 checked rows. At 101 or more it is disabled and a warning toast appears, and at 0 it
     * is disabled. Nothing is recounted in select-all mode.
     */
    override fun onCheckedChange() {
        adapter?.run {
            if (!selectAll) {
                var countChecked = 0
                data.forEach {
                    if (it.isChecked) {
                        countChecked++
                    }
                }
                binding.textSelectedProduct.text =
                    getString(R.string.product_list_selected_product, countChecked)
                if (countChecked > 0) {
                    if (countChecked > 100) {
                        clickableConfirmGroupEditMode(false)
                        showToast(R.string.product_list_warning_select_count)
                    } else {
                        clickableConfirmGroupEditMode(true)
                    }
                } else {
                    clickableConfirmGroupEditMode(false)
                }
            }
        }
    }

    /**
     * The tint is applied only when a context exists, because requireContext would throw on a
     * detached fragment. The enabled state is set either way.
     */
    private fun clickableConfirmGroupEditMode(enable: Boolean) {
        binding.buttonConfirmSelection.run {
            isEnabled = enable
            if (this@ProductListFragment.context != null) {
                val color = if (enable) R.color.vendorBlue else R.color.lighterGrey
                backgroundTintList = ContextCompat.getColorStateList(requireContext(), color)
            }
        }
    }

    /**
     * Switches between the normal bar and the select-mode bar, hides the add button and the bottom
     * navigation in select mode, and disables the recycler view. Leaving select mode resets
     * search, which may refetch, disables confirm and resets both counters. Entering it does not
     * reset the counters.
     */
    private fun setSelectMode(selectMode: Boolean) {
        binding.productListRecyclerview.isEnabled = !selectMode
        adapter?.selectMode = selectMode
        searchViewVisibility(false)
        binding.frameLayoutContainerProductListGlobalOptions.visibility = View.GONE
        binding.imageButtonSearchInProducts.visibility = if (selectMode) View.GONE else View.VISIBLE
        binding.constraintLayoutSelectModeActionBar.visibility =
            if (selectMode) View.VISIBLE else View.GONE
        binding.linearLayoutProductListActionBar.visibility =
            if (selectMode) View.GONE else View.VISIBLE
        binding.addProductFloatingactionbutton.visibility =
            if (selectMode) View.GONE else View.VISIBLE
        binding.cardViewBottom.visibility =
            if (selectMode) View.VISIBLE else View.GONE

        fragmentNavigation?.setBottomNavigationVisibility(!selectMode, true)

        if (!selectMode) {
            resetSearch()
            clickableConfirmGroupEditMode(false)
            binding.textSelectAllProduct.text =
                getString(R.string.product_list_select_all_product, totalCount)
            binding.textSelectedProduct.text =
                getString(R.string.product_list_selected_product, 0)
        }
    }

    /**
     * Sets a default status list only while the view model's list is null: empty when
     * KEY_SHOW_ALL_PRODUCTS is true, otherwise only AVAILABLE. Because the view model is shared
     * with the activity, this default is chosen at most once per view model. The filter indicator
     * is refreshed afterwards because the default may count as a filter.
     */
    private fun getStatusListThenProducts(limit: Int, offset: Int) {
        if (viewModel.selectedStatusList == null) {
            if (arguments != null && requireArguments().getBoolean(KEY_SHOW_ALL_PRODUCTS)) {
                viewModel.selectedStatusList = emptyList()
            } else {
                viewModel.selectedStatusList = listOf(AppEnums.ProductStatusEnum.AVAILABLE)
            }
        }

        setupViewFilterImage()

        getProductsWithVariants(limit, offset)
    }

    /**
     * The isLoadingData guard makes overlapping calls no-ops. A first-page load also re-enables
     * pagination and hides the error and empty panels; later pages leave them as they are. The top
     * bar is shown on every load.
     */
    private fun loadProducts(limit: Int, offset: Int, progressbarEnable: Boolean) {
        if (isLoadingData)
            return
        isLoadingData = true
        if (progressbarEnable)
            binding.productListLoadingProgressProgressbar.visible()

        if (offset == FIRST_OFFSET_DATA) {
            hasReceivedAllProduct = false
            binding.rlListError.root.gone()
            binding.rlEmptyFilters.gone()
            binding.rlEmpty.gone()
        }
        setupTopBar()
        setupViewFilterImage()

        getStatusListThenProducts(limit, offset)
    }

    /**
     * Collects the product flow in lifecycleScope. A thrown exception is shown as a generic
     * message, and a Failure shows its own error. On Success, loading is cleared and the list is
     * either filled or replaced by the matching empty panel. The offset captured here decides
     * whether an empty result counts as an empty first page.
     */
    private fun getProductsWithVariants(limit: Int, offset: Int) {
        productsJob = viewModel
            .getProductListWithVariants(limit, offset)
            .catch {
                it.printStackTrace()
                showGetProductListError(DomainErrorHolder.ShowMessage())
            }
            .onEach { state ->
                if (state is DomainData.Failure) {
                    showGetProductListError(state.error)
                } else if (state is DomainData.Success) {
                    isLoadingData = false
                    binding.run {
                        productListLoadingProgressProgressbar.gone()
                        if (productListSwiperefreshlayout.isRefreshing) {
                            productListSwiperefreshlayout.isRefreshing = false
                        }

                        rlListError.root.gone()

                        // A zero total leaves totalCount and its labels unchanged. For example,
                        // after filtering down to nothing, the select-all label still shows the
                        // earlier total.
                        if (state.data.totalCount > 0) {
                            totalCount = state.data.totalCount
                            viewModel.productsCount = totalCount
                            setupTopBar()
                            textSelectAllProduct.text =
                                getString(
                                    R.string.product_list_select_all_product,
                                    totalCount
                                )
                        }
                    }
                    // Rows are applied only when the adapter exists. Otherwise the response is
                    // dropped, apart from the counters already updated above.
                    if (state.data.productList.isNotEmpty()) {
                        if (adapter != null) {
                            binding.run {
                                rlEmpty.gone()
                                rlEmptySearch.gone()
                                rlEmptyFilters.gone()
                                productListRecyclerview.visible()
                            }

                            // Page loads append, and every other load replaces the adapter data
                            // and relabels select-all with this response's total.
                            if (isLoadingForEndOfList) {
                                isLoadingForEndOfList = false
                                adapter?.addData(
                                    state.data.productList
                                )
                            } else {
                                adapter?.data = state.data.productList.toMutableList()
                                binding.textSelectAllProduct.text =
                                    getString(
                                        R.string.product_list_select_all_product,
                                        state.data.totalCount
                                    )
                            }
                        }
                    } else {
                        // Only an empty first page clears the list and picks a panel. The
                        // search-empty panel needs both an applied search filter and non-blank
                        // text. Otherwise any applied filter shows the filter-empty panel, and
                        // with no filter the plain empty panel is shown.
                        if (offset == FIRST_OFFSET_DATA) {
                            if (adapter != null) {
                                adapter?.clearData()
                            }

                            binding.productListRecyclerview.gone()

                            if (viewModel.isFilterApplied(ProductListFilter.SEARCH) && !binding.editTextSearchProduct.text.isBlank()) {
                                binding.run {
                                    rlEmpty.gone()
                                    rlEmptySearch.visible()
                                    rlEmptyFilters.gone()
                                }
                            } else if (viewModel.anyFilterApplied()) {
                                binding.run {
                                    rlEmpty.gone()
                                    rlEmptySearch.gone()
                                    rlEmptyFilters.visible()
                                }
                            } else {
                                binding.run {
                                    rlEmpty.visible()
                                    rlEmptySearch.gone()
                                    rlEmptyFilters.gone()
                                }
                            }
                        }
                        // Any empty response, even on a later page, marks the list complete and
                        // stops loadMore.
                        hasReceivedAllProduct = true
                        isLoadingForEndOfList = false
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Shows the action bar, the quick-filter row and the spacer, then reapplies the flag styling
     * of group edit, sort and filter.
     */
    private fun setupTopBar() {
        binding.run {
            linearLayoutProductListActionBar.visible()
            quickAccessFilterList.visible()
            space.visible()
        }
        setupGroupEditViews()
        setupSortViews()
        setupFilterViews()
    }

    /**
     * Clears both loading flags so the next load is allowed. It hides the list and every empty
     * panel, then shows the error panel with the message from the base exception handler. Its
     * retry button leads back through reFetch.
     */
    private fun showGetProductListError(e: Exception) {
        isLoadingData = false
        isLoadingForEndOfList = false

        binding.run {
            productListLoadingProgressProgressbar.gone()
            if (productListSwiperefreshlayout.isRefreshing) {
                productListSwiperefreshlayout.isRefreshing = false
            }
            productListRecyclerview.gone()
            rlEmpty.gone()
            rlEmptySearch.gone()
            rlEmptyFilters.gone()
            rlListError.root.visible()
            val message: String = baseExceptionHandler.handleException(e)
            rlListError.txtErrorTitle.text = message
            rlListError.btnTryAgain.visible()
        }
    }

    /**
     * Quick-filter rows are rebuilt on every state. A shouldDoFilter state starts a refetch, and a
     * selected quick-filter type opens its sheet.
     */
    private fun render(uiState: ProductListUIState) {
        renderQuickFilterRows(uiState.rows)

        if (uiState.shouldDoFilter) {
            updateListByFilters()
        }

        uiState.selectedQuickFilterType?.let {
            renderSelectedQuickFilter(it)
        }
    }

    private fun updateListByFilters() {
        setupViewFilterImage()
        viewModel.reFetch()
    }

    /**
     * Builds an initial model for the inventory, price or preparation type; any other type opens
     * no sheet. Prices are again converted from rial with Utils.rialToToman. Idle is sent after
     * handling whether or not a sheet opened. The sheet's apply and remove callbacks send intents
     * carrying the captured type.
     */
    private fun renderSelectedQuickFilter(selectedQuickFilterType: ProductListQuickAccessFilterEnum) {
        fun showFilterBottomSheet(initialModel: QuickFilterBottomSheetInitialModel) {
            quickFilterBottomSheetFragment = QuickFilterBottomSheetFragment.newInstance(
                initialModel = initialModel,
                quickFilterBottomSheetFragmentListener = object : QuickFilterBottomSheetFragmentListener {
                    override fun onDoFilter(valuePair: Pair<Int, Int>) {
                        viewModel.sendIntent(
                            ProductListIntent.FilterRangeValueApplied(
                                selectedQuickFilterType = selectedQuickFilterType,
                                valuePair = valuePair
                            )
                        )
                    }

                    override fun removeFilter() {
                        viewModel.sendIntent(
                            ProductListIntent.QuickFilterRemoved(selectedQuickFilterType)
                        )
                    }
                }
            )
            quickFilterBottomSheetFragment?.show(childFragmentManager, null)
        }

        val initialModel = when (selectedQuickFilterType) {
            ProductListQuickAccessFilterEnum.INVENTORY -> {
                QuickFilterBottomSheetInitialModel.Stock(
                    stockFrom = viewModel.stock?.start(),
                    stockTo = viewModel.stock?.end()
                )
            }

            ProductListQuickAccessFilterEnum.PRICE -> {
                QuickFilterBottomSheetInitialModel.Price(
                    priceFrom = viewModel.price?.start()?.let { Utils.rialToToman(it) },
                    priceTo = viewModel.price?.end()?.let { Utils.rialToToman(it) }
                )
            }

            ProductListQuickAccessFilterEnum.PREPARATION -> {
                QuickFilterBottomSheetInitialModel.PreparationDay(
                    preparationDayFrom = viewModel.preparationDay?.start(),
                    preparationDayTo = viewModel.preparationDay?.end()
                )
            }

            else -> {
                null
            }
        }

        if (initialModel != null)
            showFilterBottomSheet(initialModel)

        viewModel.sendIntent(ProductListIntent.Idle)
    }

    /**
     * Rebuilds the quick-filter row models from the given rows, with this fragment as their
     * listener.
     */
    private fun renderQuickFilterRows(rows: List<QuickAccessFilterUIModel>) {
        binding.quickAccessFilterList.withModels {
            QuickFilterRowsModels(
                rows = rows,
                productListListener = this@ProductListFragment

            )
        }
    }

    /**
     * Records the clicked position before launching the editor for that product id. The edited
     * result is written back in onActivityResult under EDIT_PRODUCT_REQUEST_CODE.
     */
    override fun onProductClick(productId: String, position: Int) {
        if (activity != null) {
            clickedPosition = position

            val intent = Intent(activity, ProductEditorActivity::class.java)
            intent.putExtra("productId", productId)
            startActivityForResult(intent, EDIT_PRODUCT_REQUEST_CODE)
        }
    }

    private fun showShelfList() {
        val fragment = ShelfListFragment.newInstance()
        mainViewModel?.pushFragment(fragment)
    }

    /**
     * Hides the keyboard, then offers three entries: batch update in a web view, the shelf list,
     * and archived products in a web view with an ArchivedProductsListener bound to this fragment.
     * Each entry navigates first and then dismisses the dialog.
     */
    private fun showMoreProductOptionsDialog() {
        toggleSearchViewKeyboardVisibility(false)
        val dialogProductListOptionsBinding =
            ProductListMoreOptionsDialogBinding.inflate(layoutInflater)
        val dialog = CustomBottomSheet(dialogProductListOptionsBinding)
        dialogProductListOptionsBinding.run {
            imageButtonCloseDialog.setOnClickListener { dialog.dismiss() }
            textGroupEditProducts.setOnClickListener {
                openBatchUpdate()
                dialog.dismiss()
            }

            textProductShelf.setOnClickListener {
                showShelfList()
                dialog.dismiss()
            }

            textArchivedProducts.setOnClickListener {
                val fragment =
                    WebViewFragment.newInstance("https://vendor.shop.example/archived-products")
                fragment.setListener(
                    ArchivedProductsListener(
                        fragment = this@ProductListFragment,
                    )
                )
                fragmentNavigation?.pushFragment(fragment)
                dialog.dismiss()
            }

            dialog.show(childFragmentManager, null)
        }
    }


    /**
     * Only PREPARATION_TIME creates a bulk action; other modes do nothing. This fragment becomes
     * the listener, so cancel or completion leaves select mode.
     */
    private fun startEditGroup(groupEditMode: GroupEditMode?, data: List<SimpleProductModel>) {
        val mode: BulkActionPreparationTime? =
            if (groupEditMode == GroupEditMode.PREPARATION_TIME) BulkActionPreparationTime() else null
        if (mode != null) {
            val bulkActionFragment = BulkActionFragment.newInstance(mode, data)
            bulkActionFragment.listener = this
            mainViewModel?.pushFragment(bulkActionFragment)
        }
    }

    /**
     * Same as startEditGroup, but the bulk action receives totalCount instead of a list of
     * products.
     */
    private fun startEditGroupAllMode(groupEditMode: GroupEditMode?) {
        val mode: BulkActionPreparationTime? =
            if (groupEditMode == GroupEditMode.PREPARATION_TIME) BulkActionPreparationTime() else null
        if (mode != null) {
            val bulkActionFragment = BulkActionFragment.newInstance(mode, totalCount)
            bulkActionFragment.listener = this
            mainViewModel?.pushFragment(bulkActionFragment)
        }
    }

    /**
     * Passes the name before the id to the share dialog, then logs the share action through the
     * trackers view model when one exists.
     */
    private fun showShareDialog(
        productId: String,
        productName: String,
        productImage: String,
        productPrice: Long
    ) {
        ShareProductDialogFragment.newInstance(
            productName,
            productId,
            productImage,
            productPrice
        ).show(childFragmentManager, null)

        getTrackersViewModel()?.logEventAction("shareProductButton")
    }

    /**
     * Does nothing unless both name and id are non-empty. The price comes from priceByToman when
     * it is positive, otherwise from the rial price converted with Utils.rialToToman. For example,
     * priceByToman 0 with a positive price uses the converted value. When both are zero, a toast
     * explains that the product has no price to share.
     */
    override fun onShareProductButtonClick(product: SimpleProductModel) {
        val productName: String = product.name
        val productId: String = product.id
        val productImage: String = product.pictureUrl
        val productPrice = product.priceByToman

        if (productName.isNotEmpty() && productId.isNotEmpty()) {
            if (productPrice > 0) {
                showShareDialog(productId, productName, productImage, productPrice.toLong())
            } else if (product.price > 0) {
                showShareDialog(
                    productId,
                    productName,
                    productImage,
                    Utils.rialToToman(product.price).toLong()
                )
            } else {
                showToast(R.string.msg_share_product_problem_value)
            }
        }
    }

    /**
     * The product id must be numeric, because Kotlin's toLong throws NumberFormatException
     * otherwise.
     */
    override fun onAddToShelfButtonClick(productId: String) {
        mainViewModel?.pushFragment(SelectShelfFragment.newInstance(productId.toLong()))
    }

    /**
     * Marks the item as FETCHING and redraws its row before the request, so the row shows progress
     * at once. The same item object is handed to ProductPublishStatusListener, which handles the
     * result.
     */
    override fun onChangeProductPublishStatus(item: SimpleProductModel, shouldPublish: Boolean) {
        item.apply {
            productPublishFetchStatus = ProductPublishFetchStatus.FETCHING
        }
        adapter?.updateItem(item)

        viewModel
            .updateProductStatus(item.id, shouldPublish)
            .observe(this, CustomObserver(ProductPublishStatusListener(item, this@ProductListFragment)))
    }

    /**
     * Same pattern as the publish toggle: the row shows FETCHING immediately, and
     * ProductStatisticsListener handles the returned statistics for that item.
     */
    override fun onStatisticsButtonClick(item: SimpleProductModel) {
        item.apply {
            statisticsFetchState = ProductStatisticsFetchStatus.FETCHING
        }
        adapter?.updateItem(item)
        viewModel
            .fetchStats(item)
            .observe(this, CustomObserver(ProductStatisticsListener(item, this)))
    }

    /**
     * A successful zero-stock request reloads the whole list rather than updating one row; a
     * failure is shown in a snackbar.
     */
    override fun onZeroProductQuantityButtonClick(productId: String) {
        viewModel
            .zeroProductQuantity(productId)
            .observe(
                this,
                CustomObserver(
                    object : CustomObserver.ResultListener<ZeroStockModel> {
                        override fun onSuccess(data: ZeroStockModel?) {
                            viewModel.reFetch()
                        }

                        override fun onException(e: Exception) {
                            handleApiExceptionWithSnackBar(e)
                        }
                    }
                )
            )
    }

    /**
     * Forwards every value unchanged as one AllFiltersApplied intent. Any reload arrives later
     * through a UI state with shouldDoFilter set.
     */
    override fun onDoFilters(
        selectedStatusList: List<AppEnums.ProductStatusEnum>,
        priceFrom: Int?,
        priceTo: Int?,
        preparationDayFrom: Int?,
        preparationDayTo: Int?,
        stockFrom: Int?,
        stockTo: Int?
    ) {
        viewModel.sendIntent(
            ProductListIntent.AllFiltersApplied(
                selectedStatusList = selectedStatusList,
                stockFrom = stockFrom,
                stockTo = stockTo,
                priceFrom = priceFrom,
                priceTo = priceTo,
                preparationDayFrom = preparationDayFrom,
                preparationDayTo = preparationDayTo
            )
        )
    }

    override fun removeAllFilters() {
        viewModel.sendIntent(ProductListIntent.AllFiltersRemoved)
    }


    /**
     * Only RESULT_OK is handled. An add result refetches everything. An edit result replaces the
     * row at clickedPosition with the SimpleProductModel from KEY_PRODUCT_ITEM_DATA and scrolls to
     * it; a missing or different extra updates nothing. Any OK result, even with an unknown
     * request code, refreshes the dashboard.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADD_PRODUCT_REQUEST_CODE -> {
                    viewModel.reFetch()
                }

                EDIT_PRODUCT_REQUEST_CODE -> {
                    val simpleProductModel = data?.getSerializableExtra(KEY_PRODUCT_ITEM_DATA)

                    if (simpleProductModel is SimpleProductModel) {
                        adapter?.setItemData(
                            simpleProductModel,
                            clickedPosition
                        )
                        scrollToSpecificPositionAfterEditProduct()
                    }
                }
            }

            mainViewModel?.refreshDashboard()
        }
    }

    /**
     * Scrolls after a 50 ms delay on the main looper, once setItemData has been applied, and then
     * resets clickedPosition. Position 0 is skipped because the list is assumed to be at the top
     * already.
     */
    private fun scrollToSpecificPositionAfterEditProduct() {
        if (binding.productListRecyclerview != null && layoutManager != null) {
            if (clickedPosition != 0) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.productListRecyclerview.scrollToPosition(clickedPosition)
                    clickedPosition = 0
                }, 50)
            }
        }
    }

    /**
     * Handles one step per back press in this order: scroll to the top, leave a focused search,
     * then leave select mode. For example, in select mode with a scrolled list, the first press
     * scrolls up and the second exits select mode. Only when no step applies does the base class
     * decide.
     */
    override fun shouldHandleBackPress(): Boolean {

        if (view != null) {

            // Scroll to top if not already at the top
            if (layoutManager != null && layoutManager!!.childCount != 0 && layoutManager?.findFirstCompletelyVisibleItemPosition() != 0) {
                binding.productListRecyclerview.scrollToPosition(0)
                return false
            }

            // Clear search and return false if in search mode
            if (binding.editTextSearchProduct?.hasFocus() == true) {
                resetSearch()
                return false
            }

            // Disable selected mode and return false
            if (adapter?.selectMode == true) {
                setSelectMode(false)
                return false
            }
        }
        return super.shouldHandleBackPress()
    }

    /**
     * The product id is converted with toInt, which throws on non-numeric text. An exception
     * result is shown through handleApiException, and success reloads the list.
     */
    override fun onAddProductToArchive(productId: String) {
        productsArchiveViewModel
            .addProductsToArchive(listOf(productId.toInt()))
            .observe(this) {
                if (it.hasException()) {
                    handleApiException(it.exception!!)
                } else {
                    viewModel.reFetch()
                }
            }
    }

    /**
     * Blocked by the add-product flag. Otherwise it opens the editor in duplicate mode with the
     * source id, under ADD_PRODUCT_REQUEST_CODE, so an OK result reloads the list.
     */
    override fun onDuplicateProductButtonClick(productId: String) {
        if (viewModel.isProductFlagAddProductActive) {
            showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
        } else {
            if (activity != null) {
                val intent = Intent(activity, ProductEditorActivity::class.java)
                intent.putExtra("duplicateMode", true)
                intent.putExtra("productId", productId)
                startActivityForResult(intent, ADD_PRODUCT_REQUEST_CODE)
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The first selection is fired by the spinner setup itself and is ignored
        if (!shouldHandleSpinnerItemSelection) {
            shouldHandleSpinnerItemSelection = true
            return
        }
        if (viewModel.isProductFlagGroupEditActive) {
            showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
        } else {
            mainViewModel?.pushFragment(BulkActionHistoryFragment())
        }
    }

    /**
     * Both bulk action callbacks leave select mode, which also resets search and the selection
     * counters.
     */
    override fun onCanceled() {
        setSelectMode(false)
    }

    override fun onCompleteAction() {
        setSelectMode(false)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Registered only in the isNew branch, so once per fragment instance. Each refetch signal
     * cancels the running collection and clears both loading flags so the guard in loadProducts
     * passes. It then empties the adapter and loads the first page with the progress bar.
     */
    private fun setupReFetch() {
        viewModel.getReFetch().observe(this) {
            productsJob?.cancel()
            isLoadingData = false
            isLoadingForEndOfList = false
            adapter?.clearData()
            loadProducts(
                limit = LIMIT_DATA,
                offset = FIRST_OFFSET_DATA,
                progressbarEnable = true
            )
        }
    }

    private fun openBatchUpdate() {
        fragmentNavigation?.pushFragment(
            WebViewFragment.newInstance("vendor.shop.example/bulk-action")
        )
    }

    /**
     * Does nothing when detached. It shows a right-to-left dialog whose single button dismisses it
     * and reloads the list. The button colour is set after show because AlertDialog creates its
     * buttons only when shown.
     */
    internal fun productInCheckQueue() {
        context?.let {
            val alertDialog =
                AlertDialog.Builder(it) // Creating dialog box
            alertDialog.setMessage(R.string.product_in_check_queue_description)
            alertDialog.setNeutralButton(R.string.i_realized)
            { dialog, _ ->
                dialog?.dismiss()
                viewModel.reFetch()
            }
            val dialog = alertDialog.create()
            dialog.window?.decorView?.layoutDirection =
                View.LAYOUT_DIRECTION_RTL
            dialog.show()
            val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            neutralButton?.setTextColor(resources.getColor(R.color.darkSecondary))
        }
    }

    /**
     * LIMIT_DATA is the page size, and FIRST_OFFSET_DATA marks a first-page load, which resets
     * pagination and panels. The two request codes keep add and edit results apart in
     * onActivityResult.
     */
    companion object {
        const val FIRST_OFFSET_DATA = 0
        private const val KEY_SHOW_ADD_PRODUCT = "showAddProduct"
        private const val KEY_SHOW_ALL_PRODUCTS = "showAllProducts"
        const val LIMIT_DATA = 20
        const val KEY_PRODUCT_ITEM_DATA = "productItemData"
        private const val ADD_PRODUCT_REQUEST_CODE = 2
        private const val EDIT_PRODUCT_REQUEST_CODE = 3

        /**
         * Stores both flags as arguments. showAddProduct opens the editor on first load.
         * showAllProducts only matters while the shared view model's status list is still null.
         */
        @JvmStatic
        fun newInstance(
            showAddProduct: Boolean,
            showAllProducts: Boolean = false
        ): ProductListFragment {
            val args = Bundle()
            args.putBoolean(KEY_SHOW_ADD_PRODUCT, showAddProduct)
            args.putBoolean(KEY_SHOW_ALL_PRODUCTS, showAllProducts)
            val fragment = ProductListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
