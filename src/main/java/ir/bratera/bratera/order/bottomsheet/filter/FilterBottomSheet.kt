package ir.bratera.bratera.order.bottomsheet.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory.OrderFilter
import ir.bratera.bratera.order.bottomsheet.filter.SortFactory.Sort
import ir.bratera.bratera.order.bottomsheet.filter.call.SortAdapterCallBack
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetDividerItem
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetFilterHeader
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetRadioDateRangeItem
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetRadioSortItem
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetSwitchItem
import ir.bratera.bratera.order.bottomsheet.filter.model.DateRange
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabCode
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabType

class FilterBottomSheet() : BottomSheetDialogFragment(), SortAdapterCallBack {

    /**
     * CallBack interface to implement calling in different activities or fragments
     */
    interface FilterBottomSheetCallBack {

        /**
         * This method will be called when user presses apply or remove filters button or selects a sort
         */
        fun onBottomSheetDismiss(
            filters: ArrayList<Filter>,
            orderFilters: ArrayList<OrderFilter>,
            sort: Sort?,
            dateRange: DateRange?
        )
    }

    /**
     * These maps are static, so selections outlive any one sheet and are shared by every instance.
     * Each tab keeps its own entry because entries are keyed by TabCode.
     */
    companion object {

        @JvmStatic
        val orderFilters: HashMap<TabCode, ArrayList<OrderFilter>> = HashMap()

        @JvmStatic
        val sort: HashMap<TabCode, Sort> = HashMap()

        @JvmStatic
        val dateRange: HashMap<TabCode, DateRange?> = HashMap()

        private fun closedDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(
                OrderFilterFactory.createIsNotSettledFilter().filter,
                OrderFilterFactory.createDefinitiveDissatisfactionFilter().filter,
                OrderFilterFactory.createIsSettledFilter().filter,
                OrderFilterFactory.createCanceledBeforePostingFilter().filter
            )

        private fun deadLineDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(OrderFilterFactory.createDeadlineIsReachedFilter().filter)

        private fun newDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(OrderFilterFactory.createNewOrderFilter().filter)

        private fun problemDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(OrderFilterFactory.createProblemIsReportedFilter().filter)


        private fun processingDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(
                OrderFilterFactory.createPreparationInProgressFilter().filter,
                OrderFilterFactory.createNewOrderFilter().filter,
                OrderFilterFactory.createDeadlineIsReachedFilter().filter,
                OrderFilterFactory.createWaitingForPostmanFilter().filter,
                OrderFilterFactory.createPostedFilter().filter
            )

        private fun requestsDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(
                OrderFilterFactory.createProblemIsReportedFilter().filter,
                OrderFilterFactory.createCancelRequestFromCustomerFilter().filter,
                OrderFilterFactory.createOverdueAgreementCustomerFilter().filter,
                OrderFilterFactory.createOverdueAgreementRequestFromVendorFilter().filter,
                OrderFilterFactory.createDeadlineIsMissedFilter().filter
            )

        private fun satisfiedDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(OrderFilterFactory.createIsSatisfiedFilter().filter)

        private fun unsatisfiedRegistrationDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(OrderFilterFactory.createUnsatisfiedRegistrationFilter().filter)

        private fun unsettledDefaultFilters(): ArrayList<OrderFilter> =
            arrayListOf(OrderFilterFactory.createIsNotSettledFilter().filter)

        /**
         * This method returns default filters based on passed tab code
         *
         * If passed tab code is not supported this method will return empty list
         *
         * @param tabCode passed tab code
         *
         * @return default filter list as arraylist of OrderFilter
         */
        @JvmStatic
        fun getDefaultFilters(tabCode: TabCode): ArrayList<OrderFilter> {

            // Every call builds a new list, so callers may change the result without affecting
            // other tabs.
            return when (tabCode) {

                TabCode.PROCESSING -> processingDefaultFilters()

                TabCode.REQUESTS -> requestsDefaultFilters()

                TabCode.CLOSED -> closedDefaultFilters()

                TabCode.UNSETTLED_ORDERS -> unsettledDefaultFilters()

                TabCode.SATISFIED_ORDERS -> satisfiedDefaultFilters()

                TabCode.UNSATISFIED_REGISTRATION_ORDERS -> unsatisfiedRegistrationDefaultFilters()

                TabCode.DEADLINE_ORDERS -> deadLineDefaultFilters()

                TabCode.NEW_ORDERS -> newDefaultFilters()

                TabCode.PROBLEM_ORDERS -> problemDefaultFilters()

                // POSTED uses the enum value directly, while the other tabs go through the
                // factory.
                TabCode.POSTED
                -> arrayListOf(OrderFilterFactory.OrderFilter.POSTED)

                else -> arrayListOf()
            }

        }

        /**
         * This method creates items for sort list
         *
         * If you want to add new item to sort list add it in this method
         *
         * @return new list of bottom sheet items
         */
        @JvmStatic
        fun initSortData(): ArrayList<Any> {

            val items: ArrayList<Any> = arrayListOf()

            // NewToOldSort is preselected to match the default the constructor stores for a new
            // tab.
            items.add(BottomSheetRadioSortItem(true, SortFactory.NewToOldSort()))
            items.add(BottomSheetRadioSortItem(false, SortFactory.OldToNewSort()))
            return items
        }

        /**
         * This method creates items for unsatisfied registration tab filter list
         *
         * If you want to add new item to filter list add it in this method
         *
         * @return new list of bottom sheet items
         */
        @JvmStatic
        fun initNotSatisfiedFilterData(): ArrayList<Any> = arrayListOf()

        /**
         * This method creates items for satisfied tab filter list
         *
         * If you want to add new item to filter list add it in this method
         *
         * @return new list of bottom sheet items
         */
        @JvmStatic
        fun initSatisfiedFilterData(): ArrayList<Any> = arrayListOf()

        /**
         * This method creates items for unsettled orders tab filter list
         *
         * If you want to add new item to filter list add it in this method
         *
         * @return new list of bottom sheet items
         */
        @JvmStatic
        fun initUnsettledFilterData(): ArrayList<Any> = arrayListOf()

        /**
         * This method creates items for processing tab filter list
         *
         * If you want to add new item to filter list add it in this method
         *
         * @return new list of bottom sheet items
         */
        @JvmStatic
        fun initProcessingFilterData(
            vendorHasPostGatewayContract: Boolean?
        ): ArrayList<Any> {

            val items: ArrayList<Any> = arrayListOf()

            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createNewOrderFilter()))
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createPreparationInProgressFilter()))
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createDeadlineIsReachedFilter()))
            // A null contract flag is treated as false, so the waiting-for-postman switch is only
            // offered when the flag is true.
            if (vendorHasPostGatewayContract == true)
                items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createWaitingForPostmanFilter()))
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createPostedFilter()))
            items.add(BottomSheetDividerItem())
            items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastMonthDateRange()))
            items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastThreeMonthDateRange()))
            items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastSixMonthDateRange()))
            return items
        }

        /**
         * This method creates items for requests tab filter list
         *
         * If you want to add new item to filter list add it in this method
         *
         * @return new list of bottom sheet items
         */
        @JvmStatic
        fun initRequestsFilterData(): ArrayList<Any> {

            val items: ArrayList<Any> = arrayListOf()

            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createDeadlineIsMissedFilter()))
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createProblemIsReportedFilter()))
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createCancelRequestFromCustomerFilter()))
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createOverdueAgreementCustomerFilter()))
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createOverdueAgreementRequestFromVendorFilter()))
            items.add(BottomSheetDividerItem())
            items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastMonthDateRange()))
            items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastThreeMonthDateRange()))
            items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastSixMonthDateRange()))
            return items
        }
    }

    /**
     * This must be assigned by the host before any apply or sort selection.
     */
    lateinit var callBack: FilterBottomSheetCallBack

    private var tabCode: TabCode = TabCode.NONE

    private var tabType: TabType = TabType.NONE

    /**
     * Typed as Any because it mixes switch, radio and divider items.
     */
    private var bottomSheetFilterItems: ArrayList<Any> = arrayListOf()

    lateinit var filters: ArrayList<Filter>

    lateinit var adapter: FilterAdapter

    private var isNewAccountingOn: Boolean = false

    private var bottomSheetFilterHeader: BottomSheetFilterHeader? = null
    private var vendorHasPostGatewayContract: Boolean? = null

    constructor(
        tabCode: TabCode,
        tabType: TabType,
        bottomSheetFilterHeader: BottomSheetFilterHeader,
        vendorHasPostGatewayContract: Boolean?,
        isNewAccountingOn: Boolean = false
    ) : this() {

        this.tabCode = tabCode

        this.isNewAccountingOn = isNewAccountingOn

        this.tabType = tabType

        this.bottomSheetFilterHeader = bottomSheetFilterHeader

        this.vendorHasPostGatewayContract = vendorHasPostGatewayContract

        // The existing selection is kept, so reopening a tab shows what was chosen before. Only a
        // missing entry is seeded, which guarantees a list for applyFilters to read.
        if (orderFilters[tabCode] == null)
            orderFilters[tabCode] = arrayListOf()

        if (sort[tabCode] == null)
            sort[tabCode] = SortFactory.NewToOldSort()

        // The date range is always reset on construction, unlike filters and sort, so a range only
        // lasts until the sheet is built again.
        dateRange[tabCode] = null

    }

    private fun addCustomerSatisfaction(items: ArrayList<Any>) {
        // With new accounting, the single satisfaction switch replaces the settled and not-settled
        // pair. The closed list then has one switch fewer before the divider.
        if (isNewAccountingOn)
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createCustomerSatisfactionFilter()))
        else {
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createIsNotSettledFilter()))
            items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createIsSettledFilter()))
        }
    }

    private fun applyFilters() {

        // This relies on the constructor having stored a list for tabCode, because the !! throws
        // if the entry is absent. callBack must be set before this runs, or the lateinit read
        // throws.
        callBack.onBottomSheetDismiss(
            filters,
            orderFilters[tabCode]!!,
            sort[tabCode],
            dateRange[tabCode]
        )

    }

    /**
     * This method creates items for closed tab filter list
     *
     * If you want to add new item to filter list add it in this method
     *
     * @return new list of bottom sheet items
     */
    private fun initClosedFilterData(): ArrayList<Any> {

        val items: ArrayList<Any> = arrayListOf()

        items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createCanceledBeforePostingFilter()))
        addCustomerSatisfaction(items)
        items.add(BottomSheetSwitchItem(false, OrderFilterFactory.createDefinitiveDissatisfactionFilter()))
        items.add(BottomSheetDividerItem())
        items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastMonthDateRange()))
        items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastThreeMonthDateRange()))
        items.add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastSixMonthDateRange()))
        return items
    }

    private fun setBottomSheetItems(force: Boolean) {
        // Items are built once per instance unless forced, so later calls keep any existing list.
        if (force || bottomSheetFilterItems.size == 0) {

            bottomSheetFilterItems =
                when (tabType) {
                    TabType.FILTER -> {

                        when (tabCode) {
                            TabCode.PROCESSING -> {
                                initProcessingFilterData(vendorHasPostGatewayContract)
                            }
                            TabCode.REQUESTS -> {
                                initRequestsFilterData()
                            }
                            TabCode.CLOSED -> {
                                initClosedFilterData()
                            }
                            TabCode.UNSETTLED_ORDERS -> {
                                initUnsettledFilterData()
                            }
                            TabCode.SATISFIED_ORDERS -> {
                                initSatisfiedFilterData()
                            }
                            TabCode.UNSATISFIED_REGISTRATION_ORDERS
                            -> {
                                initNotSatisfiedFilterData()
                            }
                            else -> arrayListOf()
                        }

                    }
                    TabType.SORT -> initSortData()
                    else -> arrayListOf()
                }
        }

    }


    /**
     * This method initialise recyclerview
     *
     * @param dialog to find views from
     */
    private fun initRecyclerView(dialog: Dialog) {
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.filter_bottom_sheet_list_recyclerview)
        // The calls are null-safe, so a layout without the list leaves nothing bound, but the
        // adapter is still notified.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
    }


    private fun setHeader(dialog: Dialog) {
        // With no header, the icon and texts keep their layout defaults. When a header is set, all
        // three views must exist in the layout.
        bottomSheetFilterHeader?.let {
            dialog.findViewById<ImageView>(R.id.filter_bottom_sheet_icon)!!.setImageResource(it.image)
            dialog.findViewById<TextView>(R.id.filter_bottom_sheet_title)!!.text = it.title
            dialog.findViewById<TextView>(R.id.filter_bottom_sheet_text)!!.text = it.text
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system (after a rotation or a restore) has lost its tab, type and callback, so it
        // closes itself.
        if (savedInstanceState != null) dismiss()

        // Plain filters start empty on every creation and are not kept across sheets like the
        // static maps.
        filters = arrayListOf()

        // Items must exist before the adapter, which is given this list.
        setBottomSheetItems(false)

        // onCreate runs before onCreateDialog, so the adapter is ready when initRecyclerView and
        // the listeners use it.
        adapter = FilterAdapter(tabCode, bottomSheetFilterItems, this)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The content is set before any findViewById below, which would otherwise return null.
        dialog.setContentView(R.layout.filter_bottom_sheet)

        dialog.setOnShowListener {
            val bottomSheetDialog =
                it as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the content and carries the
            // behavior.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            // The sheet is forced open fully so longer lists are not cut off at the default peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            adapter.notifyDataSetChanged()
        }

        dialog.findViewById<View>(R.id.apply_order_list_filters_button)?.setOnClickListener {
            applyFilters()
            dismiss()
        }

        // Removing filters resets every tab, not just the current one.
        dialog.findViewById<View>(R.id.remove_order_list_filters_button)?.setOnClickListener {
            // clear date range hashmap
            dateRange.clear()
            // clear filters list
            filters.clear()
            // clear selected filters in every tab
            for (key in orderFilters.keys)
                // Keys are kept with empty lists rather than removed, so the !! in applyFilters
                // still finds an entry.
                orderFilters[key] = arrayListOf()
            // clear sort hashmap
            sort.clear()

            // Forced, because the item list was already built once and would otherwise be kept as
            // is.
            setBottomSheetItems(true)

            applyFilters()

            dismiss()
        }

        when (tabType) {
            TabType.SORT -> {
                // Sort sheets hide the apply/remove buttons, since selecting a sort already
                // applies it.
                dialog.findViewById<View>(R.id.filter_button_container)?.visibility = View.GONE
            }
            else -> {
            }
        }

        initRecyclerView(dialog)

        setHeader(dialog)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The adapter is refreshed before the dialog is torn down by super.
        adapter.notifyDataSetChanged()
        super.onDismiss(dialog)
    }

    override fun setOnFilterItemSelected(
        tabCode: TabCode,
        filter: OrderFilter,
        position: Int,
        isSelected: Boolean
    ) {

        // The filter, position and isSelected arguments are ignored. The tab's whole selection is
        // replaced with the adapter's current state, under the tabCode passed in rather than the
        // field.
        orderFilters[tabCode] = adapter.getSelectedItems()
    }

    override fun setOnSortItemSelected(selectedSort: Sort) {

        // Choosing a sort applies and dismisses immediately, so the sort sheet needs no apply
        // button.
        sort[tabCode] = selectedSort

        applyFilters()
        dismiss()
    }

    override fun setOnDateRangeSelected(tabCode: TabCode, selectedDateRange: DateRange) {

        // The range is only stored here. It reaches the callback when apply is pressed, unlike a
        // sort, which applies at once.
        dateRange[tabCode] = selectedDateRange
    }
}
