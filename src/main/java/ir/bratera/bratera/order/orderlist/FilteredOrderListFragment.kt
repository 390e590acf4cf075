/*
 * Shows a refreshable, searchable list of orders for one tab code or one settlement id, and can
 * report each tab's total count to its host through CallBack. On first view creation it reads its
 * arguments, builds the recycler adapter, and pushes the tab code, sort order and settlement
 * filter into OrderListViewModel before it observes the order LiveData. Later filter and sort
 * choices come back through onBottomSheetDismiss, which stores them on the view model and
 * refetches. The view model's data state drives the progress bar, the empty view, the filter count
 * label and the tab count, and debounced search text is routed to the same view model.
 */
package ir.bratera.bratera.order.orderlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.jakewharton.rxbinding2.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.MergeBaseFragment
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.databinding.FragmentFilteredOrderListBinding
import ir.bratera.bratera.order.bottomsheet.filter.FilterBottomSheet
import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory
import ir.bratera.bratera.order.bottomsheet.filter.SortFactory
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetFilterHeader
import ir.bratera.bratera.order.bottomsheet.filter.model.DateRange
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.order.orderdetail.OrderFragment
import ir.bratera.bratera.order.orderlist.adapter.OrderListAdapter
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.showcase.ShowCaseHelper
import ir.bratera.bratera.viewmodel.ShowCaseViewModel
import ir.bratera.bratera.webview.WebViewFragment
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(MergeBaseFragment::class)
class FilteredOrderListFragment :
    Hilt_FilteredOrderListFragment<FragmentFilteredOrderListBinding>(FragmentFilteredOrderListBinding::inflate),
    OrderListAdapter.OrderListListener, FilterBottomSheet.FilterBottomSheetCallBack {

    /**
     * Built only in setupRecyclerView and only when an activity is present; while it is null, list
     * submissions and show-case updates are skipped.
     */
    private var adapter: OrderListAdapter? = null
    private var callBack: CallBack? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Null until onCreateView sets it to false, so the non-null assertions used later rely on
     * onCreateView running first.
     */
    private var searchViewVisible: Boolean? = null
    private val viewModel: OrderListViewModel by viewModels()
    private var settlementId: String? = null
    private var sortOrder: SortFactory.SortOrder? = null
    private var searchInOrdersDisposable: Disposable? = null
    /**
     * Stays NONE unless the arguments carry a tab code. It decides whether a filter sheet exists,
     * which default filters are loaded and whether counts are reported.
     */
    private var tabCode = TabCode.NONE
    private var showCaseViewModel: ShowCaseViewModel? = null
    private var filterBottomSheet: FilterBottomSheet? = null
    private var sortBottomSheet: FilterBottomSheet? = null
    /**
     * The last LiveData handed to the observer, kept so its observers can be removed before a
     * newer list source is observed.
     */
    private var observedOrderLiveData: LiveData<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup steps run only when isNew is true, while the two container click listeners
        // below are set on every call. The show-case view model comes first because the adapter
        // reads its flag, and initView runs while tabCode is still NONE, so the filter bar starts
        // hidden until checkArguments decides.
        if (isNew) {
            showCaseViewModel = ViewModelProvider(this).get(ShowCaseViewModel::class.java)
            initView()
            checkArguments()
            setupRecyclerView()
            observeDataState()
            setupSearchViewEditText()
            toggleSearchViewVisibility(searchViewVisible!!)
            // A pull-to-refresh only refetches while the fragment is attached; the spinner is
            // cleared later by the order list observer.
            binding?.orderListSwiperefreshlayout?.setOnRefreshListener {
                if (isAdded && !isDetached) viewModel.reFetch()
            }
            binding?.toggleOrderListSearchViewImagebutton?.setOnClickListener { onToggleOrderListSearchViewButtonClick() }
        }

        binding?.filtersContainerLinearlayout?.setOnClickListener {
            showFilters()
        }

        binding?.sortOrderContainerLinearlayout?.setOnClickListener {
            showSortItems()
        }

    }

    /**
     * On the first call this creates the filter sheet, seeds the view model with the tab's default
     * filters and observes the list; on later calls it only re-observes a fresh list from the view
     * model.
     */
    private fun initFilterBottomSheet(sort: SortFactory.Sort?) {
        val isNewAccounting =
            mainViewModel?.featureFlagsRepository?.getAccountingConfig()?.newAccounting ?: false
        if (filterBottomSheet == null) {
            filterBottomSheet = FilterBottomSheet(
                tabCode,
                TabType.FILTER,
                BottomSheetFilterHeader(
                    resources.getString(R.string.filters),
                    resources.getString(R.string.filter_bottomsheet_text),
                    R.drawable.ic_order_filter
                ), false, isNewAccounting
            )
            filterBottomSheet!!.callBack = this
            // The non-null assertion requires FilterBottomSheet.orderFilters to hold an entry for
            // the current tab code.
            viewModel.setDefaultOrderFilters(FilterBottomSheet.orderFilters[tabCode]!!)
            getOrderList()
        } else {
            getOrderList()
        }

    }

    /**
     * The sort sheet is created lazily on the first tap and then reused, keeping the selections it
     * holds.
     */
    private fun initSortBottomSheet() {
        if (sortBottomSheet == null) {
            sortBottomSheet = FilterBottomSheet(
                tabCode,
                TabType.SORT,
                BottomSheetFilterHeader(
                    resources.getString(R.string.sort),
                    resources.getString(R.string.sort_bottomsheet_text),
                    R.drawable.ic_sort_order
                ), false
            )
            sortBottomSheet!!.callBack = this
        }
    }


    private fun showFilters() {
        // The isAdded check stops a second show while the sheet is already on screen; for tab NONE
        // no sheet exists, so the tap does nothing.
        if (filterBottomSheet != null && !filterBottomSheet!!.isAdded) {
            filterBottomSheet!!.show(childFragmentManager, "filter")
        }
    }

    private fun showSortItems() {
        // For tab NONE the sort sheet is never created, so the show below is skipped.
        if (tabCode != TabCode.NONE) initSortBottomSheet()
        if (sortBottomSheet != null && !sortBottomSheet!!.isAdded) {
            sortBottomSheet!!.show(
                childFragmentManager,
                "filter"
            )
        }
    }

    override fun onOrderClick(orderId: Int, hashId: String) {
        mainViewModel?.pushFragment(OrderFragment.newInstance(hashId, orderId))
        logEvent("oderListItemClicked", orderId.toString())
    }

    override fun onOrderFinancialReport(orderId: Int) {
        trackersViewModel?.logEventAction("order_item_report_click")
        // The order id is passed as the invoice query parameter of the report page opened in the
        // web view.
        val url = "https://vendor.shop.example/financials/report?invoiceId=$orderId"
        mainViewModel?.pushFragment(WebViewFragment.newInstance(url))
    }

    override fun onOrderConversationClick(userId: Int, userHashId: String) {
        // Any exception while building or pushing the chat screen is caught, and the click is then
        // not logged.
        try {
            mainViewModel?.pushFragment(
                ChatContainerFragment.newInstance(
                    null,
                    userHashId,
                    userId.toLong(),
                    null,
                    MessageSourceScreen.FilteredOrderList
                )
            )
            logEvent("orderListCustomerConversationClicked", userId.toString())
        } catch (e: Exception) {
            // opening the conversation is best effort
        }
    }

    override fun onOrderCheckShowCase(view: View) {
        activity?.let { safeActivity ->
            showCaseViewModel?.let { vm ->
                ShowCaseHelper.showCase(
                    safeActivity,
                    view,
                    ShowCaseHelper.ShapePrompt.RECTANGLE,
                    R.string.show_case_order_detail_title,
                    R.string.show_case_order_detail_text,
                    object : ShowCaseHelper.ShowCaseCallback {
                        // Both finishing and dismissing the prompt clear the adapter flag and
                        // persist the choice, so the order-detail prompt is not shown again.
                        override fun onFinished() {
                            adapter?.needShowCaseOrderDetail = false
                            vm.setShowCaseOrderDetail()
                        }

                        override fun onStateDismissed() {
                            adapter?.needShowCaseOrderDetail = false
                            vm.setShowCaseOrderDetail()
                        }
                    })
            }
        }
    }

    private fun checkArguments() {
        arguments?.let {
            // A settlement list adds the id as a filter only when it is non-empty, but the title
            // and the hidden filter bar apply whenever the key holds a string.
            if (it.getString(KEY_SETTLEMENT_ID) != null) {
                settlementId = it.getString(KEY_SETTLEMENT_ID)
                if (!settlementId.isNullOrEmpty()) {
                    viewModel.addSettlementIdFilter(settlementId!!)
                }
                setToolbarTitle(getString(R.string.order_list_by_settlement_id, settlementId))
                binding?.orderListFiltersContainerLinearlayout?.visibility = View.GONE
            }
            // A missing key falls back to NONE; a present value is cast straight to TabCode.
            tabCode = if (it.containsKey(TAB_CODE)) it[TAB_CODE] as TabCode else TabCode.NONE
            sortOrder =
                if (it.containsKey(SORT_ORDER)) it[SORT_ORDER] as SortFactory.SortOrder? else SortFactory.SortOrder.ASC
            when (tabCode) {
                // These tabs always hide the filter bar; other tabs show it unless the list is
                // scoped to a settlement.
                TabCode.SATISFIED_ORDERS,
                TabCode.UNSATISFIED_REGISTRATION_ORDERS,
                TabCode.NEW_ORDERS,
                TabCode.PROBLEM_ORDERS,
                TabCode.DEADLINE_ORDERS,
                TabCode.UNSETTLED_ORDERS -> binding?.orderListFiltersContainerLinearlayout?.visibility =
                    View.GONE
                else -> if (settlementId == null) {
                    binding?.orderListFiltersContainerLinearlayout?.visibility = View.VISIBLE
                }
            }
            if (sortOrder != null) {
                // The view model takes a boolean where true means ascending.
                viewModel.setSortOrder(if (sortOrder == SortFactory.SortOrder.ASC) true else false)
            }
            // The tab code reaches the view model before any list is requested, so the first fetch
            // already uses it.
            viewModel.setViewModelTabCode(tabCode)
            // Only tabs other than NONE get a filter sheet; NONE observes the list directly.
            if (tabCode != TabCode.NONE)
                initFilterBottomSheet(null)
            else
                getOrderList()
        }
    }

    private fun initView() {
        binding?.orderListFiltersContainerLinearlayout?.visibility =
            if (tabCode == TabCode.NONE) View.GONE else View.VISIBLE
    }

    private fun observeDataState() {
        // The observer is bound to the fragment's own lifecycle, and null states are ignored.
        viewModel.getDataState().observe(this) { dataState ->
            if (dataState != null) {
                when (dataState) {
                    DataState.LOADING -> {
                        binding?.orderListLoadingProgressProgressbar?.visibility = View.VISIBLE
                        toggleNoOrdersEmptyViewVisibility(false)
                    }
                    DataState.LOADED -> {
                        binding?.orderListLoadingProgressProgressbar?.visibility = View.GONE
                        toggleNoOrdersEmptyViewVisibility(false)
                        // The count is forwarded to the host tab only when a CallBack is set and
                        // the tab is not NONE.
                        updateTotalCount(viewModel.getTotalCount())

                        // Refreshes the filter label from the stored date range and the tab's
                        // current filter list after every successful load.
                        showFiltersCount(
                            viewModel.dateRange,
                            FilterBottomSheet.orderFilters[tabCode]!!
                        )
                    }
                    DataState.EMPTY -> {
                        binding?.orderListLoadingProgressProgressbar?.visibility = View.GONE
                        toggleNoOrdersEmptyViewVisibility(true)
                        // Empty and failed loads both report a zero count to the host.
                        updateTotalCount(0)
                    }
                    DataState.FAILED -> {
                        binding?.orderListLoadingProgressProgressbar?.visibility = View.GONE
                        showToast(getString(R.string.err_fetching_data_failed))
                        updateTotalCount(0)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        if (activity != null) {
            linearLayoutManager = LinearLayoutManager(activity)
            binding?.orderListRecyclerview?.layoutManager = linearLayoutManager
            // The show-case flag defaults to true when no show-case view model exists; the adapter
            // also gets the chat flag and the tab code.
            adapter = OrderListAdapter(
                this,
                showCaseViewModel?.needShowCaseOrderDetail() ?: true,
                viewModel.chatFeatureFlag(),
                requireActivity(),
                tabCode
            )
            binding?.orderListRecyclerview?.adapter = adapter
        }
    }


    private fun setupSearchViewEditText() {
        // Text changes are debounced by 500 ms, so only the text left after a pause is handled. A
        // search fires when the raw text is longer than three characters and the field is visible;
        // for example "  ab " has length 5 and searches for "ab". Clearing the visible field
        // removes the search filter.
        searchInOrdersDisposable =
            RxTextView.textChanges(binding?.searchInOrdersEdittext!!).debounce(500, TimeUnit.MILLISECONDS)
                .subscribe { charSequence ->
                    if (searchViewVisible!! && charSequence.length > 3) {
                        // strips spaces and control characters from both ends
                        val text = charSequence.toString().trim { it <= ' ' }
                        search(text)
                    }
                    if (searchViewVisible!! && charSequence.isEmpty()) removeSearchFilter()
                }
    }

    private fun showFiltersCount(
        dateRange: DateRange?,
        orderFilter: ArrayList<OrderFilterFactory.OrderFilter>
    ) {
        // A set date range counts as one extra filter: two order filters plus a date range gives a
        // label ending in "(3)".
        val filterCount = if (dateRange == null) orderFilter.size else (orderFilter.size + 1)
        if (filterCount > 0) {
            val filterText = getString(R.string.filters) + " (${filterCount}) "
            binding?.filtersTitle?.text = filterText
            binding?.hasFilterImage?.visibility = View.VISIBLE
        } else {
            binding?.filtersTitle?.text = getString(R.string.filters)
            // With no filters the indicator becomes invisible rather than gone, so it keeps its
            // space in the layout.
            binding?.hasFilterImage?.visibility = View.INVISIBLE
        }
    }

    private fun toggleNoOrdersEmptyViewVisibility(visible: Boolean) {
        // The message and icon are set on every call, including when the empty view is being
        // hidden.
        binding?.orderListEmptyViewLinearlayout?.root?.visibility =
            if (visible) View.VISIBLE else View.GONE
        binding?.orderListEmptyViewLinearlayout?.apply {
            emptyViewMessageTextview.setText(R.string.no_orders)
            emptyViewIconIcontextview.setText(R.string.icon_material_order)
        }
    }

    private fun onToggleOrderListSearchViewButtonClick() {
        toggleSearchViewVisibility(!searchViewVisible!!)
    }

    private fun toggleSearchViewVisibility(visible: Boolean) {
        // Hiding the field clears its text, removing the search filter only when there was text so
        // an empty field does not cause a refetch. The debounced emission caused by clearing is
        // ignored because searchViewVisible is already false.
        searchViewVisible = visible
        binding?.searchInOrdersEdittext?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.toggleOrderListSearchViewImagebutton?.setImageResource(if (visible) R.drawable.ic_cancel else R.drawable.ic_search)
        if (!visible) {
            if (binding?.searchInOrdersEdittext?.text.toString().isNotEmpty()) removeSearchFilter()
            binding?.searchInOrdersEdittext?.setText(null)
        }
        toggleSearchViewKeyboardVisibility(visible)
    }

    private fun toggleSearchViewKeyboardVisibility(visible: Boolean) {
        activity?.let {
            val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (inputManager != null) {
                if (visible) {
                    // Focus is moved to the search field before the keyboard is forced open, so
                    // typing goes into that field.
                    binding?.searchInOrdersEdittext?.let { view -> view.requestFocus() }
                    inputManager.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                } else {
                    inputManager.hideSoftInputFromWindow(
                        binding?.searchInOrdersEdittext?.windowToken,
                        0
                    )
                }
            }
        }
    }

    private fun updateTotalCount(totalCount: Long) {
        // Tab NONE lists never report counts, and nothing is sent until a host registers a
        // CallBack.
        if (callBack != null && tabCode != TabCode.NONE) callBack!!.updateTabCount(
            totalCount,
            tabCode
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding and stops the search subscription so no further text events are
        // handled.
        binding = null
        if (searchInOrdersDisposable != null && !searchInOrdersDisposable!!.isDisposed) searchInOrdersDisposable!!.dispose()
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun shouldHandleBackPress(): Boolean {
        // While the list has items and its first item is not fully visible, a back press scrolls
        // to the top and returns false; once the top is fully visible it returns true.
        if (view != null && linearLayoutManager != null && linearLayoutManager!!.childCount != 0 && linearLayoutManager!!.findFirstCompletelyVisibleItemPosition() != 0) {
            binding?.orderListRecyclerview?.smoothScrollToPosition(0)
            return false
        }
        return true
    }

    private fun getOrderList() {
        val orderLiveData = viewModel.getOrderList()
        // Removing the old source's observers keeps a single LiveData feeding the adapter after
        // filters are rebuilt.
        observedOrderLiveData?.removeObservers(this)
        observedOrderLiveData = orderLiveData
        orderLiveData?.observe(
            this,
            Observer { list ->
                binding?.orderListSwiperefreshlayout?.let {
                    // Every new list ends a pull-to-refresh spinner, asks MainActivity to refresh
                    // its new-order count and is handed to the paged adapter.
                    if (it.isRefreshing) {
                        it.isRefreshing = false
                    }
                }
                if ((activity != null) and (activity is MainActivity)) (activity as MainActivity).getNewOrdersCount()
                adapter?.submitList(list)
            })
    }

    fun removeSearchFilter() {
        // Removal is skipped when the fragment is not attached, while search below forwards the
        // keyword unconditionally.
        if (isAdded && !isDetached)
            viewModel.removeSearchFilter()
    }

    fun search(keyword: String) {
        viewModel.handleSearch(keyword)
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    interface CallBack {
        /**
         * Receives a tab's total after each load, or zero after an empty or failed load.
         */
        fun updateTabCount(count: Long, tabCode: TabCode?)
    }

    /**
     * Carried through the arguments bundle as a Serializable and used as the key for each tab's
     * default filters in FilterBottomSheet.
     */
    enum class TabCode {
        NONE,
        PROCESSING,
        CLOSED,
        REQUESTS,
        UNSETTLED_ORDERS,
        SATISFIED_ORDERS,
        UNSATISFIED_REGISTRATION_ORDERS,
        DEADLINE_ORDERS,
        NEW_ORDERS,
        PROBLEM_ORDERS,
        POSTED
    }

    /**
     * Each value maps to its own tab code in the matching newInstance factory.
     */
    enum class Satisfaction {
        KEY_SHOW_SATISFIED_ORDERS,
        KEY_SHOW_UNSATISFIED_REGISTRATION_ORDERS,
    }

    /**
     * Tells a FilterBottomSheet whether it edits filters or the sort.
     */
    enum class TabType {
        NONE,
        SORT,
        FILTER,
    }

    override fun onBottomSheetDismiss(
        filters: ArrayList<Filter>,
        orderFilters: ArrayList<OrderFilterFactory.OrderFilter>,
        sort: SortFactory.Sort?,
        dateRange: DateRange?
    ) {
        // The date range and filters are stored before the fragment checks that it is attached, so
        // the view model keeps them even when the view work below is skipped.
        viewModel.dateRange = dateRange
        viewModel.setDefaultOrderFilters(orderFilters)
        if (isAdded && !isDetached) {
            initFilterBottomSheet(sort)
            binding?.sortOrderTitle?.text = sort?.title
            // Only OldToNewSort counts as ascending; any other sort, including null, is stored as
            // descending.
            sortOrder =
                if (sort == SortFactory.OldToNewSort()) SortFactory.SortOrder.ASC else SortFactory.SortOrder.DESC
            // The sort icon is flipped vertically when the sort converts to true.
            binding?.sortOrderImage?.scaleY = if (SortFactory.Sort.convertSortToBoolean(sort)) -1f else 1f
            showFiltersCount(dateRange, orderFilters)
            // Refetches with the sheet's filters, order filters, sort flag and date range all at
            // once.
            viewModel.reFetch(
                filters,
                orderFilters,
                SortFactory.Sort.convertSortToBoolean(sort),
                dateRange
            )
            logEvent("orderListFilterApplied", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Defaults are set before the view is inflated so onViewCreated and the search handler see
        // non-null values; an existing value is kept when the view is recreated.
        if (searchViewVisible == null) searchViewVisible = false
        if (sortOrder == null) sortOrder = SortFactory.SortOrder.ASC
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun changeSortOrder() {
        // Flips between ascending and descending, passes the result to the view model as a boolean
        // and refetches.
        sortOrder = if (sortOrder == SortFactory.SortOrder.ASC) SortFactory.SortOrder.DESC else SortFactory.SortOrder.ASC
        viewModel.setSortOrder(sortOrder == SortFactory.SortOrder.ASC)
        viewModel.reFetch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the order-status request code triggers a refetch, and only while
        // attached.
        if (resultCode == Activity.RESULT_OK && requestCode == CHANGE_ORDER_STATUS_REQUEST_CODE) {
            if (isAdded && !isDetached) {
                viewModel.reFetch()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses.
        toggleSearchViewKeyboardVisibility(false)
    }

    companion object {
        private const val KEY_SETTLEMENT_ID = "settlementId"
        private const val TAB_CODE = "tabCode"
        private const val SORT_ORDER = "sortOrder"
        private const val CHANGE_ORDER_STATUS_REQUEST_CODE = 1
        /**
         * Both arguments are stored as given, including null.
         */
        fun newInstance(tabCode: TabCode?, sortOrder: SortFactory.SortOrder?): FilteredOrderListFragment {
            val bundle = Bundle()
            bundle.putSerializable(TAB_CODE, tabCode)
            bundle.putSerializable(SORT_ORDER, sortOrder)
            val fragment = FilteredOrderListFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Settlement lists always use tab NONE and descending order.
         */
        fun newInstance(settlementId: String?): FilteredOrderListFragment {
            val bundle = Bundle()
            bundle.putString(KEY_SETTLEMENT_ID, settlementId)
            bundle.putSerializable(TAB_CODE, TabCode.NONE)
            bundle.putSerializable(SORT_ORDER, SortFactory.SortOrder.DESC)
            val fragment = FilteredOrderListFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * True opens the unsettled-orders tab; false opens an unscoped NONE list, both in
         * descending order.
         */
        fun newInstance(showUnsettledOrders: Boolean): FilteredOrderListFragment {
            val bundle = Bundle()
            bundle.putSerializable(
                TAB_CODE,
                if (showUnsettledOrders) TabCode.UNSETTLED_ORDERS else TabCode.NONE
            )
            bundle.putSerializable(SORT_ORDER, SortFactory.SortOrder.DESC)
            val fragment = FilteredOrderListFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Maps the satisfaction choice to its tab code, with descending order.
         */
        fun newInstance(satisfactionOrders: Satisfaction): FilteredOrderListFragment {
            val bundle = Bundle()
            bundle.putSerializable(
                TAB_CODE, when (satisfactionOrders) {
                    Satisfaction.KEY_SHOW_SATISFIED_ORDERS -> TabCode.SATISFIED_ORDERS
                    Satisfaction.KEY_SHOW_UNSATISFIED_REGISTRATION_ORDERS -> TabCode.UNSATISFIED_REGISTRATION_ORDERS
                }
            )
            bundle.putSerializable(SORT_ORDER, SortFactory.SortOrder.DESC)
            val fragment = FilteredOrderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
