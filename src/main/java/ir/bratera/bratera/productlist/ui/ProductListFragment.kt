/*
 * Runs the vendor's product list screen: it loads products in pages of 20 through the
 * activity-scoped ProductListViewModel and shows them in a load-more RecyclerView. A load chains
 * up to three requests: the product count while the cached count is 0, then the product statuses
 * while none are cached, then the page itself. The flags isLoadingData, isLoadingForEndOfList and
 * hasReceivedAllProduct are shared by the load, load-more, refresh and error paths, and decide
 * whether a page is dropped, appended or replaces the list. Each emission of the view model's
 * reFetch clears the adapter and reloads from offset 0. A select mode lets the user pick products,
 * or all of them, and hands them to BulkActionFragment; a chain of show-case prompts walks through
 * add product, manage products and item options.
 */
package ir.bratera.bratera.productlist.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import ir.bratera.bratera.R
import ir.bratera.bratera.bulkactions.bulkaction.BulkActionFragment
import ir.bratera.bratera.bulkactions.bulkaction.BulkActionListener
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.databinding.FragmentProductListBinding
import ir.bratera.bratera.misc.NpaLinearLayoutManager
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.data.mapper.ProductMapper
import ir.bratera.bratera.product.data.model.ProductStatus
import ir.bratera.bratera.productChangeCount.ChangeProductCountFragment
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.productfilter.ProductFilterFragment
import ir.bratera.bratera.productfilter.ProductFilterFragmentListener
import ir.bratera.bratera.productlist.model.ProductStatisticsFetchStatus
import ir.bratera.bratera.productlist.model.SimpleProductModel
import ir.bratera.bratera.productlist.model.VendorProductsRepoModel
import ir.bratera.bratera.productlist.ui.sortdialog.ProductListSortOptionsDialogFragment
import ir.bratera.bratera.productlist.vm.ProductListFilter
import ir.bratera.bratera.productlist.vm.ProductListViewModel
import ir.bratera.bratera.productsChangeOrder.ChangeProductsOrderActivity
import ir.bratera.bratera.productsChangePrice.ChangeProductsPriceActivity
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui.SelectShelfFragment
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment.ShelfListFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.LoadMoreRecyclerView
import ir.bratera.bratera.view.showcase.ShowCaseHelper
import ir.bratera.bratera.viewmodel.ShowCaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Every observer here uses the fragment itself as lifecycle owner, which is what this lint check
 * flags; such observers stay attached until the fragment is destroyed, not only its view.
 */
@SuppressLint("FragmentLiveDataObserve")
class ProductListFragment : RefactorBaseFragment<FragmentProductListBinding>(),
    ProductListListener, ProductFilterFragmentListener, BulkActionListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Created only in the first onViewCreated of a new instance; every show-case call checks it
     * for null because of that.
     */
    private var showCaseViewModel: ShowCaseViewModel? = null
    /**
     * Scoped to the host activity through Koin, so statuses, productsCount and applied filters
     * outlive this fragment's view and are kept across reloads.
     */
    private val viewModel: ProductListViewModel by sharedViewModel()

    /**
     * Runs on every onViewCreated, unlike the one-time setup, so the enabled state of add, group
     * edit, sort, filter and search is worked out again each time the view is rebuilt.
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
     * Starts at most one prompt; the add-product prompt is preferred, and its callbacks then chain
     * on to the manage and more-options prompts. Called after each successful page load.
     */
    private fun checkNeedShowCase() {
        if (showCaseViewModel?.needShowCaseAddProduct() == true) {
            showCaseAddProduct()
        } else if (showCaseViewModel?.needShowCaseMoreProductOptions() == true) {
            showCaseMoreProductOptions()
        }
    }

    /**
     * Enabling and tinting go together; the tint is skipped when no context is attached, while
     * isEnabled is still set.
     */
    private fun clickableConfirmGroupEditMode(enable: Boolean) {
        binding.buttonConfirmSelection.isEnabled = enable
        if (context != null) {
            binding.buttonConfirmSelection.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(), if (enable) R.color.vendorBlue else R.color.lighterGrey
            )
        }
    }

    /**
     * Statuses are fetched only while viewModel.statuses is null; once mapped and cached, later
     * loads go straight to getProducts. If the statuses fail, no products are requested, and the
     * retry layout replaces the list.
     */
    private fun getFiltersAndProducts(limit: Int, offset: Int) {
        if (viewModel.statuses == null) {
            viewModel.productStatuses.observe(
                this, CustomObserver(object : CustomObserver.ResultListener<List<ProductStatus>?> {
                    override fun onException(e: Exception) {
                        setupError()
                        binding.productListRetryRoot.visible()
                        binding.productListRecyclerview.gone()
                    }

                    override fun onSuccess(data: List<ProductStatus>?) {
                        // The second argument is true only when the search flag is off and
                        // mustShowTopBar() holds.
                        ProductMapper().mapProductStatusList2ProductFilterStatusList(
                            data,
                            !viewModel.isProductFlagProductSearchActive() && viewModel.mustShowTopBar()

                        ).also {
                            viewModel.statuses = it
                            setupViewFilterImage()
                            // The page is requested only after the statuses are cached and the
                            // filter badge is updated, using the same limit and offset that
                            // loadData received.
                            getProducts(limit, offset)
                        }
                    }
                })
            )
        } else {
            getProducts(limit, offset)
        }
    }

    /**
     * The result both ends the single-flight load started in loadData and decides how the page
     * reaches the adapter: it is appended for load-more and replaces the data otherwise. An empty
     * page marks the end of the list, and only at offset 0 does it clear the adapter and show an
     * empty layout.
     */
    private fun getProducts(limit: Int, offset: Int) {
        viewModel.getProductList(limit, offset).observe(
            this, CustomObserver(object : CustomObserver.ResultListener<VendorProductsRepoModel?> {
                override fun onException(e: Exception) {
                    setupError()
                    handleApiException(e)
                }

                override fun onSuccess(data: VendorProductsRepoModel?) {
                    // Cleared before the null check, so a null result still unblocks the next
                    // loadData call.
                    isLoadingData = false
                    binding.productListLoadingProgressProgressbar.gone()
                    if (data != null) {
                        if (binding.productListSwiperefreshlayout.isRefreshing) {
                            binding.productListSwiperefreshlayout.isRefreshing =
                                false
                        }
                        // A page with totalCount 0 leaves the last known total in place, so the
                        // "select all" label and select-all bulk action keep their earlier count.
                        if (data.totalCount > 0) {
                            totalCount = data.totalCount
                            binding.textSelectAllProduct.text =
                                getString(R.string.product_list_select_all_product, totalCount)
                        }
                        checkNeedShowCase()
                        // Any non-empty page marks the list as having rows, which the more-options
                        // show case needs.
                        if (data.productList.isNotEmpty()) {
                            listHasItem = true
                            if (adapter != null) {
                                // Load-more pages are added to the end and the flag is reset; any
                                // other load replaces the whole data set with this page.
                                if (isLoadingForEndOfList) {
                                    isLoadingForEndOfList = false
                                    adapter?.addData(data.productList)
                                } else {
                                    adapter?.data = data.productList.toMutableList()
                                    binding.textSelectAllProduct.text =
                                        getString(R.string.product_list_select_all_product, data.totalCount)
                                }
                                if (binding.productListRecyclerview.visibility == View.GONE) binding.productListRecyclerview.visible()
                            }
                        } else {
                            // An empty page past offset 0 only means the end was reached, so rows
                            // already shown stay; at offset 0 the list is cleared and an empty
                            // state shown.
                            if (offset == 0) {
                                if (adapter != null) {
                                    adapter?.clearData()
                                }
                                // The empty layout with filters is chosen when any filter is
                                // applied or the search field has non-blank text, otherwise the
                                // plain empty layout set up by setupEmptyState.
                                if (viewModel.anyFilterApplied() || !binding.editTextSearchProduct.text.isNullOrBlank()) binding.rlEmptyWithFilters.visible()
                                else binding.rlEmpty.visible()
                            }
                            // Stops further load-more calls until a load from offset 0 resets it.
                            // Example: loadMore(39) requests offset 40; an empty answer there sets
                            // this flag.
                            hasReceivedAllProduct = true
                            isLoadingForEndOfList = false
                        }
                    }
                }
            })
        )
    }

    /**
     * Single-flight guard: a call made while a load is running is dropped, not queued.
     * isLoadingData is cleared only by getProducts' success path or by setupError.
     */
    private fun loadData(limit: Int, offset: Int, progressbarEnable: Boolean) {
        if (isLoadingData) return
        isLoadingData = true
        if (progressbarEnable) binding.productListLoadingProgressProgressbar.visible()
        // Offset 0 is a fresh load, so the end-of-list flag is reset and the retry and empty
        // layouts are hidden before the request.
        if (offset == 0) {
            hasReceivedAllProduct = false
            binding.productListRetryRoot.gone()
            binding.rlEmptyWithFilters.gone()
            binding.rlEmpty.gone()
        }
        setupTopBar()
        setupViewFilterImage()
        // The count is requested only while the cached value is 0, with the fixed PagingParams(1,
        // 10); once stored it is not fetched again.
        if (viewModel.productsCount == 0) {
            viewModel.loadProductsCount(PagingParams(1, 10))
                .observe(this, CustomObserver(object : CustomObserver.ResultListener<Int?> {
                    override fun onException(e: Exception) {
                        setupError()
                        handleApiException(e)
                    }

                    // A null count leaves productsCount at 0, so the count is requested again on
                    // the next load; the products are loaded either way.
                    override fun onSuccess(productsCount: Int?) {
                        productsCount?.let {
                            viewModel.productsCount = it
                            setupTopBar()
                        }
                        getFiltersAndProducts(limit, offset)
                    }
                }))
        } else {
            getFiltersAndProducts(limit, offset)
        }
    }

    /**
     * Thin wrapper over the base fragment's logEvent, used for every analytics event on this
     * screen.
     */
    private fun logEventProductList(event: String, id: String?) {
        logEvent(event, id)
    }

    /**
     * When isProductFlagAddProductActive() is true the editor is not opened and a fixed toast is
     * shown. Request code 2 makes onActivityResult reload the list on RESULT_OK.
     */
    private fun onAddProductButtonClick() {
        if (activity != null) {
            if (!viewModel.isProductFlagAddProductActive()) {
                startActivityForResult(
                    Intent(requireActivity(), ProductEditorActivity::class.java), 2
                )
            } else showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
        }
    }

    /**
     * Select-all takes precedence: only totalCount is handed to the bulk action then, not the
     * rows. With no selection at all nothing happens.
     */
    private fun onButtonConfirmSelectionClick() {
        logEventProductList("productListGroupEditApplySelectionClicked", null)
        if (adapter != null) {
            if (adapter!!.selectAll) startEditGroupAllMode(groupEditMode)
            else if (adapter!!.dataSelected.isNotEmpty()) startEditGroup(
                groupEditMode, adapter!!.dataSelected
            )
        }
    }

    private fun onButtonDisableSelectionClick() {
        setSelectMode(false)
    }

    /**
     * Goes through the reFetch LiveData, so the setupReFetch observer clears the adapter and
     * reloads from offset 0.
     */
    private fun onButtonRetryWithFilter() {
        viewModel.reFetch()
    }

    /**
     * The same flag check also guards the history entry in the options spinner.
     */
    private fun onGroupEditingProductsButtonClick() {
        if (!viewModel.isProductFlagGroupEditActive()) {
            logEventProductList("productListGroupEditClicked", null)
            showGroupEditingProductsDialog()
        } else showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
    }

    private fun onImageButtonCloseSearchClick() {
        resetSearch()
    }

    /**
     * Search, filter and sort are all gated by the same isProductFlagProductSearchActive() check.
     */
    private fun onSearchInProductsButtonClick() {
        if (!viewModel.isProductFlagProductSearchActive()) {
            searchViewVisibility(true)
            toggleSearchViewKeyboardVisibility(true)
        } else showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
    }

    /**
     * The filter screen gets this fragment as listener; its onClickPerform callback refreshes the
     * filter badge and reloads.
     */
    private fun onShowProductListFiltersDialogButtonClick() {
        if (!viewModel.isProductFlagProductSearchActive()) {
            logEventProductList("productListFilterClicked", null)
            ProductFilterFragment().apply {
                setListener(this@ProductListFragment)
                this@ProductListFragment.mainViewModel?.pushFragment(this)
            }
        } else showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
    }

    /**
     * The sort dialog is shown in the child fragment manager; nothing here reads its result.
     */
    private fun onShowProductListSortDialogButtonClick() {
        if (!viewModel.isProductFlagProductSearchActive()) {
            logEventProductList("productListSortClicked", null)
            ProductListSortOptionsDialogFragment().show(childFragmentManager, null)
        } else showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
    }

    /**
     * Toggles select-all and keeps both counters and the confirm button in step. With totalCount
     * 350, turning it on shows 350 selected and enables confirm, even though picking rows one by
     * one disables confirm above 100.
     */
    private fun onTextSelectAllProductClick() {
        if (adapter != null) {
            if (adapter!!.selectAll) {
                adapter!!.selectAll = false
                binding.textSelectAllProduct.text =
                    getString(R.string.product_list_select_all_product, totalCount)
                binding.textSelectedProduct.text =
                    getString(R.string.product_list_selected_product, 0)
                clickableConfirmGroupEditMode(false)
            } else {
                adapter!!.selectAll = true
                binding.textSelectAllProduct.setText(R.string.product_list_delete_all_select)
                binding.textSelectedProduct.text =
                    getString(R.string.product_list_selected_product, totalCount)
                clickableConfirmGroupEditMode(true)
            }
        }
    }

    /**
     * Shown when a publish change returns true; the list is reloaded only once the user presses
     * the neutral button, not when the dialog first appears.
     */
    private fun productInCheckQueue() {
        if (context != null) {
            AlertDialog.Builder(requireContext()).let {
                it.setMessage(R.string.product_in_check_queue_description)
                it.setNeutralButton(R.string.i_realized) { dialog, _ ->
                    dialog?.dismiss()
                    viewModel.reFetch()
                }
                it.create()
            }.also { alertDialog ->
                alertDialog.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                alertDialog.show()
                // Read after show(), since the dialog's buttons are created when it is shown;
                // before that getButton returns null.
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(resources.getColor(R.color.darkSecondary))
            }
        }
    }

    /**
     * Hides the search bar and, only when a SEARCH filter is applied, removes it and reloads; a
     * search box with text but no applied filter triggers no request.
     */
    private fun resetSearch() {
        searchViewVisibility(false)
       viewModel.apply {
            if (isFilterApplied(ProductListFilter.SEARCH)) {
                removeFilter(ProductListFilter.SEARCH)
                reFetch()
            }
        }

        toggleSearchViewKeyboardVisibility(false)
        // Cleared last, after the filter is removed and the keyboard hidden.
        binding.editTextSearchProduct.setText("")
    }

    /**
     * Position 0 also means "nothing to restore", so returning from editing the first row never
     * scrolls. The scroll is posted 50 ms later on the main looper, and the position is reset
     * after use.
     */
    private fun scrollToSpecificPositionAfterEditProduct() {
        if (binding.productListRecyclerview != null && layoutManager != null && clickedPosition != 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.productListRecyclerview.scrollToPosition(clickedPosition)
                clickedPosition = 0
            }, 50)
        }
    }

    /**
     * The search toolbar and the main toolbar are always shown one at a time.
     */
    private fun searchViewVisibility(visible: Boolean) {
        binding.searchLayoutToolbar.visibility = if (visible) View.VISIBLE else View.GONE
        binding.mainLayoutToolbar.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Switches every toolbar, action bar, floating button and bottom card between normal and
     * select layouts. Entering select mode also closes the search bar.
     */
    private fun setSelectMode(selectMode: Boolean) {
        binding.productListRecyclerview.isEnabled = !selectMode
        adapter?.selectMode = selectMode
        searchViewVisibility(false)
        binding.frameLayoutContainerProductListGlobalOptions.visibility = if (selectMode) View.GONE else View.VISIBLE
        binding.imageButtonSearchInProducts.visibility = if (selectMode) View.GONE else View.VISIBLE
        binding.constraintLayoutSelectModeActionBar.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.linearLayoutProductListActionBar.visibility = if (selectMode) View.GONE else View.VISIBLE
        binding.addProductFloatingactionbutton.visibility = if (selectMode) View.GONE else View.VISIBLE
        binding.cardViewBottom.visibility = if (selectMode) View.VISIBLE else View.GONE
        // The bottom navigation is hidden while selecting, and shown again on exit.
        fragmentNavigation?.setBottomNavigationVisibility(!selectMode, true)
        // Leaving select mode also resets search, which reloads if a search filter was applied,
        // and resets the counters to totalCount and 0 with confirm disabled.
        if (!selectMode) {
            resetSearch()
            clickableConfirmGroupEditMode(false)
            binding.textSelectAllProduct.text =
                getString(R.string.product_list_select_all_product, totalCount)
            binding.textSelectedProduct.text =
                getString(R.string.product_list_selected_product, 0)
        }
    }

    private fun setupButtons() {
        if (activity != null) {
            setupFabAddProduct()
        }
    }

    /**
     * Shows how many products are still needed; at 0 or below the text view is hidden.
     */
    private fun setupEmptyState() {
        if (viewModel.numberOfProductsMustAddedToActiveVendor > 0) {
            binding.mtvEmptyText.text = resources.getString(
                R.string.add_x_products_to_activate_your_vendor,
                viewModel.numberOfProductsMustAddedToActiveVendor
            )
        } else binding.mtvEmptyText.gone()
    }

    /**
     * Undoes every flag a load sets, so a failed request never leaves loadData blocked or a
     * spinner running.
     */
    private fun setupError() {
        isLoadingForEndOfList = false
        if (binding.productListSwiperefreshlayout.isRefreshing) binding.productListSwiperefreshlayout.isRefreshing =
            false
        isLoadingData = false
        binding.productListLoadingProgressProgressbar.gone()
    }

    private fun setupFabAddProduct() {
        binding.addProductFloatingactionbutton.setImageDrawable(
            IconDrawable(requireActivity(), MaterialIcons.md_add).actionBarSize()
                .colorRes(R.color.colorTextLight)
        )
        // The button is disabled when isProductFlagAddProductActive() is true, matching the click
        // handler's check.
        if (viewModel.isProductFlagAddProductActive()) Utils.disableFAB(binding.addProductFloatingactionbutton)
        else Utils.enableFAB(binding.addProductFloatingactionbutton)
    }

    private fun setupFilterViews() {
        if (viewModel.isProductFlagProductSearchActive()) {
            Utils.disableImageView(binding.ivFilter)
            Utils.disableTextView(binding.btvFilter)
        } else {
            Utils.enableImageView(binding.ivFilter)
            Utils.enableTextView(binding.btvFilter)
        }
    }

    /**
     * A Spinner reports its initial selection through onItemSelected once it gets an adapter;
     * resetting this flag makes onItemSelected ignore that first call.
     */
    private fun setupGlobalOptions() {
        binding.run {
            shouldHandleSpinnerItemSelection = false
            customSpinnerProductListGlobalOptions.adapter = GlobalOptionsAdapter(
                requireContext(),
                resources.getStringArray(R.array.product_list_global_options)
            )
            customSpinnerProductListGlobalOptions.onItemSelectedListener = this@ProductListFragment
        }
    }

    private fun setupGroupEditViews() {
        if (viewModel.isProductFlagGroupEditActive()) {
            Utils.disableImageView(binding.ivGroupEdit)
            Utils.disableTextView(binding.btvGroupEdit)
        } else {
            Utils.enableImageView(binding.ivGroupEdit)
            Utils.enableTextView(binding.btvGroupEdit)
        }
    }

    /**
     * Needs an activity; without one neither layout manager nor adapter is created, and the
     * adapter-dependent code elsewhere checks for null.
     */
    private fun setupRecyclerView() {
        if (activity != null) {
            layoutManager = NpaLinearLayoutManager(activity!!)
            binding.productListRecyclerview.layoutManager = layoutManager
            binding.productListRecyclerview.setHasFixedSize(true)
            adapter = ProductListAdapter(this)
            binding.productListRecyclerview.adapter = adapter
            binding.productListRecyclerview.setOnLoadMoreListener(object :
                LoadMoreRecyclerView.LoadMoreListener {
                override fun loadMore(lastPosition: Int) {
                    // Load-more is skipped during a swipe refresh and after the last page.
                    // Example: lastPosition 19 requests 20 items from offset 20, appended because
                    // isLoadingForEndOfList is set first.
                    if (!binding.productListSwiperefreshlayout.isRefreshing && !hasReceivedAllProduct) {
                        isLoadingForEndOfList = true
                        loadData(
                            20, lastPosition + 1, true
                        )
                    }
                }
            })
        }
    }

    /**
     * Every reFetch emission drops append mode, clears the rows and reloads from offset 0 with the
     * progress bar.
     */
    private fun setupReFetch() {
        viewModel.reFetch.observe(this) {
            isLoadingForEndOfList = false
            if (adapter != null) {
                adapter?.clearData()
            }
            loadData(20, 0, true)
        }
    }

    private fun setupSearchViews() {
        if (viewModel.isProductFlagProductSearchActive()) {
            Utils.disableImageView(binding.imageButtonSearchInProducts)
        } else {
            Utils.enableImageView(binding.imageButtonSearchInProducts)
        }

        // Add Search text change TextWatchers
        binding.editTextSearchProduct.apply {
            // Search text changes are handled by SearchTextChangeWatcher, which gets the field and
            // this fragment.
            addTextChangedListener(SearchTextChangeWatcher(this, this@ProductListFragment))
        }
        // Resets the selected-count label to 0 as part of the toolbar setup.
        binding.textSelectedProduct.text = getString(R.string.product_list_selected_product, 0)
    }

    private fun setupSortViews() {
        if (viewModel.isProductFlagProductSearchActive()) {
            Utils.disableImageView(binding.ivSort)
            Utils.disableTextView(binding.btvSort)
        } else {
            Utils.enableImageView(binding.ivSort)
            Utils.enableTextView(binding.btvSort)
        }
    }

    private fun setupToolbar() {
        setToolbarTitle(R.string.product_list)
        setupGlobalOptions()
        setupSearchViews()
    }

    /**
     * The action bar and spacer are only ever made visible here, never hidden; the enable state of
     * group edit, sort and filter is refreshed on each load.
     */
    private fun setupTopBar() {
        if (viewModel.mustShowTopBar()) {
            binding.linearLayoutProductListActionBar.visible()
            binding.space.visibility = View.VISIBLE
        }
        setupGroupEditViews()
        setupSortViews()
        setupFilterViews()
    }

    private fun showAddProductIfNeed() {
        // getBoolean returns false when the key is missing, so the null check only fails when the
        // fragment has no arguments bundle.
        if (arguments?.getBoolean(SHOW_ADD_PRODUCT) != null && requireArguments().getBoolean(
                SHOW_ADD_PRODUCT
            )
        ) {
            onAddProductButtonClick()
        }
    }

    /**
     * Runs only when the floating button is on screen. Finishing or dismissing both mark this
     * prompt as seen and move on to the manage prompt if still needed.
     */
    private fun showCaseAddProduct() {
        if (activity != null && binding.addProductFloatingactionbutton.isShown) {
            ShowCaseHelper.showCase(
                activity!!,
                binding.addProductFloatingactionbutton,
                ShowCaseHelper.ShapePrompt.CIRCLE,
                R.string.show_case_add_product_title,
                R.string.show_case_add_product_text,
                object : ShowCaseHelper.ShowCaseCallback {
                    override fun onFinished() {
                        if (showCaseViewModel != null) showCaseViewModel!!.setShowCaseAddProduct()
                        if (showCaseViewModel?.needShowCaseManageProduct() == true) showCaseManageProduct()
                    }

                    override fun onStateDismissed() {
                        if (showCaseViewModel != null) showCaseViewModel!!.setShowCaseAddProduct()
                        if (showCaseViewModel?.needShowCaseManageProduct() == true) showCaseManageProduct()
                    }
                })
        }
    }

    private fun showCaseManageProduct() {
        // Points at the group edit control; both endings mark it seen and move on to the
        // more-options prompt.
        if (activity != null && binding.linearLayoutGroupEditingGroupProduct.isShown) {
            ShowCaseHelper.showCase(
                activity!!,
                binding.linearLayoutGroupEditingGroupProduct,
                ShowCaseHelper.ShapePrompt.RECTANGLE,
                R.string.show_case_manage_product_title,
                R.string.show_case_manage_product_text,
                object : ShowCaseHelper.ShowCaseCallback {
                    override fun onFinished() {
                        if (showCaseViewModel != null) showCaseViewModel!!.setShowCaseManageProduct()
                        if (showCaseViewModel?.needShowCaseMoreProductOptions() == true) showCaseMoreProductOptions()
                    }

                    override fun onStateDismissed() {
                        if (showCaseViewModel != null) showCaseViewModel!!.setShowCaseManageProduct()
                        if (showCaseViewModel?.needShowCaseMoreProductOptions() == true) showCaseMoreProductOptions()
                    }
                })
        }
    }

    private fun showCaseMoreProductOptions() {
        // Targets the options view of the first visible row, and only when that row's holder is a
        // ProductItemViewHolder; otherwise nothing is shown and the prompt stays pending.
        if (activity != null && listHasItem && binding.productListRecyclerview.childCount > 0) {
            binding.productListRecyclerview.getChildViewHolder(binding.productListRecyclerview.getChildAt(0))
                .let { viewHolder -> if (viewHolder is ProductItemViewHolder) viewHolder else null }
                ?.let {
                    ShowCaseHelper.showCase(activity!!,
                        it.productListItemOptions,
                        ShowCaseHelper.ShapePrompt.CIRCLE, R.string.show_case_more_product_options_title,
                        R.string.show_case_more_product_options_text, object : ShowCaseHelper.ShowCaseCallback {
                            override fun onFinished() {
                                if (showCaseViewModel != null) showCaseViewModel!!.setShowCaseMoreProductOptions()
                            }

                            override fun onStateDismissed() {
                                if (showCaseViewModel != null) showCaseViewModel!!.setShowCaseMoreProductOptions()
                            }
                        })
                }
        }
    }

    /**
     * The keyboard is hidden before the dialog opens. Order and price open activities with request
     * code 1, so RESULT_OK reloads the list.
     */
    private fun showGroupEditingProductsDialog() {
        toggleSearchViewKeyboardVisibility(false)
        if (activity != null && context != null) {
            Dialog(activity!!).apply {
                setContentView(
                    LayoutInflater.from(
                        requireContext()
                    ).inflate(
                        R.layout.product_list_edit_group_dialog, binding.productListContainer, false
                    )
                )
                // The transparent window background lets the inflated layout's own shape show.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                findViewById<View>(R.id.textChangeProductsOrder).setOnClickListener {
                    startActivityForResult(
                        Intent(requireActivity(), ChangeProductsOrderActivity::class.java), 1
                    )
                    dismiss()
                }
                findViewById<View>(R.id.textPriceAndDiscountPrice).setOnClickListener {
                    // The price screen is blocked by the price-lock flag, which shows a fixed
                    // toast instead.
                    if (!viewModel.isProductFlagPriceLockActive()) {
                        startActivityForResult(
                            Intent(requireActivity(), ChangeProductsPriceActivity::class.java), 1
                        )
                        dismiss()
                    } else showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
                }
                findViewById<View>(R.id.textProductsQuantity).setOnClickListener {
                    // The quantity screen is pushed as a fragment with this as its target and
                    // request code 1.
                    ChangeProductCountFragment.newInstance().apply {
                        setTargetFragment(this@ProductListFragment, 1)
                        this@ProductListFragment.mainViewModel?.pushFragment(this)
                    }
                    dismiss()
                }
                // Preparation time is the only option that enters select mode; the chosen mode is
                // kept for the confirm button.
                findViewById<View>(R.id.textPreparationTime).setOnClickListener {
                    logEventProductList("productListGroupEditPreparationTimeClicked", null)
                    groupEditMode = GroupEditMode.PREPARATION_TIME
                    setSelectMode(true)
                    dismiss()
                }
                findViewById<View>(R.id.imageButtonCloseDialog).setOnClickListener { dismiss() }
                show()
            }
        }
    }

    private fun showShareDialog(
        productId: String?, productName: String?, productPictureUrl: String?, productPrice: Long
    ) {
        ShareProductDialogFragment.newInstance(
            productName, productId, productPictureUrl, productPrice
        ).show(childFragmentManager, null)
        // The share action is logged only after the dialog is shown, and only when the trackers
        // view model exists.
        trackersViewModel?.logEventAction("shareProductButton")
    }

    /**
     * Only PREPARATION_TIME maps to a bulk action; any other or null mode produces nothing. The
     * listener makes completion or cancel leave select mode.
     */
    private fun startEditGroup(groupEditMode: GroupEditMode?, data: List<SimpleProductModel>) {
        when (groupEditMode) {
            GroupEditMode.PREPARATION_TIME -> BulkActionPreparationTime()
            else -> null
        }?.let { mode ->
            BulkActionFragment.newInstance(mode, data).apply {
                listener = this@ProductListFragment
                this@ProductListFragment.mainViewModel?.pushFragment(this)
            }
        }
    }

    /**
     * Same mapping as startEditGroup, but the bulk action gets totalCount in place of a list of
     * products.
     */
    private fun startEditGroupAllMode(groupEditMode: GroupEditMode?) {
        when (groupEditMode) {
            GroupEditMode.PREPARATION_TIME -> BulkActionPreparationTime()
            else -> null
        }?.let { mode ->
            BulkActionFragment.newInstance(mode, totalCount).apply {
                listener = this@ProductListFragment
                this@ProductListFragment.mainViewModel?.pushFragment(this)
            }
        }
    }

    /**
     * Showing focuses the search field first, then forces the soft keyboard; hiding uses the
     * field's window token.
     */
    private fun toggleSearchViewKeyboardVisibility(visible: Boolean) {
        if (activity != null) {
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (visible) {
                binding.editTextSearchProduct.requestFocus()
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            } else imm.hideSoftInputFromWindow(binding.editTextSearchProduct.windowToken, 0)

        }
    }

    //region LifeCycle Methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request codes 1 (group edit screens) and 2 (add or duplicate) reload the whole list;
            // 3 (opening a product) only replaces the clicked row with the returned model and
            // scrolls back, with no network request.
            when (requestCode) {
                1 -> viewModel.reFetch()
                2 -> viewModel.reFetch()
                3 -> {
                    val dataSerializable = data?.getSerializableExtra("productItemData")
                    // Anything other than a SimpleProductModel under "productItemData" leaves the
                    // row unchanged.
                    if (dataSerializable is SimpleProductModel) {
                        adapter?.setItemData(
                            dataSerializable, clickedPosition
                        )
                        scrollToSpecificPositionAfterEditProduct()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One-time setup for a new instance; the recycler and adapter are created before the first
        // load because getProducts writes into the adapter, and the reFetch observer is added
        // after that load.
        if (isNew && (activity != null)) {
            showCaseViewModel = ViewModelProvider(this).get(ShowCaseViewModel::class.java)
            setupToolbar()
            setupEmptyState()
            setupButtons()
            setupRecyclerView()
            loadData(20, 0, true)
            setupReFetch()
            showAddProductIfNeed()
        }
        // Runs on every view creation, including when isNew is false.
        checkFeatureFlags()

        binding.run {
            // Swipe refresh reloads from offset 0 without the progress bar; the page replaces the
            // rows since load-more is skipped while refreshing.
            productListSwiperefreshlayout.setOnRefreshListener { loadData(20, 0, false) }
            imageButtonSearchInProducts.setOnClickListener { onSearchInProductsButtonClick() }
            imageButtonCloseSearch.setOnClickListener { onImageButtonCloseSearchClick() }
            linearLayoutFilterProduct.setOnClickListener { onShowProductListFiltersDialogButtonClick() }
            linearLayoutSortProduct.setOnClickListener { onShowProductListSortDialogButtonClick() }
            linearLayoutGroupEditingGroupProduct.setOnClickListener { onGroupEditingProductsButtonClick() }
            addProductFloatingactionbutton.setOnClickListener { onAddProductButtonClick() }
            textSelectAllProduct.setOnClickListener { onTextSelectAllProductClick() }
            buttonDisableSelection.setOnClickListener { onButtonDisableSelectionClick() }
            buttonConfirmSelection.setOnClickListener { onButtonConfirmSelectionClick() }
            productListRetry.setOnClickListener { onButtonRetryWithFilter() }
        }
    }
    //endregion

    //region Listeners
    override fun onCanceled() {
        // Both BulkActionListener callbacks, cancel here and completion below, simply leave select
        // mode.
        setSelectMode(false)
    }

    /**
     * Ignored during select-all. Counts only checked rows among loaded data: 100 enables confirm,
     * 101 disables it and shows the warning toast, 0 disables it.
     */
    override fun onCheckedChange() {
        if (adapter != null) {
            if (!adapter!!.selectAll) {
                val selectedMutableList = adapter?.data?.filter { it.isChecked } ?: emptyList()
                binding.textSelectedProduct.text = getString(
                    R.string.product_list_selected_product, selectedMutableList.size
                )
                if (selectedMutableList.isNotEmpty()) {
                    if (selectedMutableList.size > 100) {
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
     * Called by the filter screen; the badge is updated at once, then the list reloads from offset
     * 0.
     */
    override fun onClickPerform() {
        setupViewFilterImage()
        viewModel.reFetch()
    }

    override fun onCompleteAction() {
        setSelectMode(false)
    }

    override fun onAddToShelfButtonClick(productId: String) {
        // The id is parsed with toLong(), which throws NumberFormatException for a non-numeric id.
        mainViewModel?.pushFragment(SelectShelfFragment.newInstance(productId.toLong()))
    }

    /**
     * A true result means the product went into a check queue and the reload waits for the dialog;
     * false reloads at once.
     */
    override fun onChangeProductPublishStatus(productId: String, shouldPublish: Boolean) {
        viewModel.updateProductStatus(productId, shouldPublish)
            .observe(this, CustomObserver(object : CustomObserver.ResultListener<Boolean> {
                override fun onException(e: Exception) {
                    handleApiException(e)
                }

                override fun onSuccess(data: Boolean) {
                    val isProductForRevision = data
                    if (isProductForRevision) {
                        productInCheckQueue()
                    } else {
                        viewModel.reFetch()
                    }
                }
            }))
    }

    /**
     * Opens the editor in duplicate mode with request code 2, so RESULT_OK reloads the list; the
     * same add-product flag blocks it.
     */
    override fun onDuplicateProductButtonClick(productId: String) {
        if (!viewModel.isProductFlagAddProductActive()) {
            if (activity != null) {
                startActivityForResult(
                    Intent(
                        requireActivity(), ProductEditorActivity::class.java
                    ).apply {
                        putExtra("duplicateMode", true)
                        putExtra("productId", productId)
                    }, 2
                )

            }
        } else showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Swallows the first call after setupGlobalOptions, which is the spinner's initial
        // selection, not a user choice.
        if (!shouldHandleSpinnerItemSelection) {
            shouldHandleSpinnerItemSelection = true
        } else {
            // Position 0 opens the shelf list, position 1 the bulk action history; other positions
            // do nothing.
            when (position) {
                0 -> {
                    mainViewModel?.pushFragment(ShelfListFragment.newInstance())
                }
                1 -> {
                    if (!viewModel.isProductFlagGroupEditActive()) {
                        if (mainViewModel != null) mainViewModel?.pushFragment(
                            BulkActionHistoryFragment()
                        )
                    } else showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * The position is kept for request code 3, where the returned model replaces this row and the
     * list scrolls back to it.
     */
    override fun onProductClick(productId: String, position: Int) {
        if (activity != null) {
            clickedPosition = position
            val intent = Intent(requireActivity(), ProductEditorActivity::class.java)
            intent.putExtra("productId", productId)
            startActivityForResult(intent, 3)
        }
    }

    override fun onShareProductButtonClick(product: SimpleProductModel) {
        product.run {
            // Nothing happens when the name or id is empty. The toman price is preferred;
            // otherwise a positive rial price is converted with Utils.rialToToman, and zero or
            // negative prices show a toast.
            if (!product.name.isNullOrEmpty() && !product.id.isNullOrEmpty()) {
                if (product.priceByToman > 0) {
                    showShareDialog(product.id, product.name, product.pictureUrl, product.priceByToman)
                } else if (product.price > 0) {
                    showShareDialog(product.id, product.name,product.pictureUrl, Utils.rialToToman(product.price))
                } else showToast(R.string.msg_share_product_problem_value)
            }
        }
    }

    override fun onStatsProductButtonClick(item: SimpleProductModel) {
        // The row is marked FETCHING and redrawn before the request, and
        // StatsProductResultListener handles the result for this item.
        item.statisticsFetchState = ProductStatisticsFetchStatus.FETCHING
        adapter?.let { adapter?.updateItem(item) }
        viewModel.fetchStats(item).observe(this, CustomObserver(StatsProductResultListener(item, this)))

    }

    override fun onZeroProductQuantityButtonClick(productId: String) {
        // Any success reloads the list, whatever Boolean value comes back; failures go to
        // handleApiException.
        viewModel.zeroProductQuantity(productId)
            .observe(this, CustomObserver(object : CustomObserver.ResultListener<Boolean?> {
                override fun onException(e: Exception) {
                    handleApiException(e)
                }

                override fun onSuccess(data: Boolean?) {
                    viewModel.reFetch()
                }
            }))
    }
    //endregion

    fun setupViewFilterImage() {
        // Public, and called before each load and after filter changes so the badge matches
        // anyFilterApplied().
        if (viewModel.anyFilterApplied()) binding.hasFilterImage.visible()
        else binding.hasFilterImage.gone()
    }

    // region Extends Methods
    override fun shouldHandleBackPress(): Boolean {
        if (view != null) {
            // Back press is handled in steps: scroll to the top if the first row isn't fully
            // visible, then close a focused search, then leave select mode. Each returns false
            // after acting; only when none applies is the base class result used.
            if (layoutManager != null && !(layoutManager?.childCount == 0 || layoutManager?.findFirstCompletelyVisibleItemPosition() == 0)) {
                binding.productListRecyclerview.scrollToPosition(0)
                return false
            }
            if (binding.editTextSearchProduct.hasFocus()) {
                resetSearch()
                return false
            }
            if (adapter?.selectMode == true) {
                setSelectMode(false)
                return false
            }
        }
        return super.shouldHandleBackPress()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentProductListBinding {
        // Inflated without attaching to the container; the base fragment owns the binding.
        return FragmentProductListBinding.inflate(inflater, container, false)
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }
    //endregion

    //region Variables
    private var isLoadingForEndOfList = false
    /**
     * Set when a page comes back empty; reset only by a load from offset 0.
     */
    private var hasReceivedAllProduct = false
    /**
     * True from the start of loadData until success or setupError; while set, new loads are
     * dropped.
     */
    private var isLoadingData = false
    /**
     * Last positive total from the server, used by the select-all labels and the select-all bulk
     * action.
     */
    private var totalCount = 0
    private var groupEditMode: GroupEditMode? = null
    private var layoutManager: NpaLinearLayoutManager? = null
    private var listHasItem = false
    /**
     * False right after the spinner gets its adapter, so that first automatic callback is ignored.
     */
    private var shouldHandleSpinnerItemSelection = false
    /**
     * Position of the last opened product; 0 doubles as "no position to restore".
     */
    private var clickedPosition = 0
    /**
     * Null until setupRecyclerView runs with an activity attached.
     */
    internal var adapter: ProductListAdapter? = null
    //endregion

    companion object {
        // Bundle Keys
        private const val SHOW_ADD_PRODUCT = "showAddProduct"

        /**
         * The flag is stored in the arguments so showAddProductIfNeed can open the editor on first
         * creation.
         */
        @JvmStatic
        fun newInstance(showAddProduct: Boolean): ProductListFragment {
            val args = Bundle()
            args.putBoolean(SHOW_ADD_PRODUCT, showAddProduct)
            val fragment = ProductListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
