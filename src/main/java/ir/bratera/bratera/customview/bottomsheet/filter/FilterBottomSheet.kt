/*
 * Shows a bottom-sheet dialog of order-list filter switches, date-range radios or sort options,
 * chosen by tab code, and reports the choices to a callback. The constructor stores the tab,
 * header and vendor flag. onCreate builds the item list and the FilterAdapter, and onCreateDialog
 * wires the layout, buttons and RecyclerView around that adapter. Row taps come back through
 * SortAdapterCallBack: switches refresh the selected OrderFilter list, date radios set the date
 * range, and a sort choice applies at once. Selected order filters and the date range live in the
 * companion, so every instance shares them and they outlive a dismissed sheet.
 */
package ir.bratera.bratera.customview.bottomsheet.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import ir.bratera.bratera.R
import ir.bratera.bratera.customview.bottomsheet.filter.call.SortAdapterCallBack
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetDividerItem
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetFilterHeader
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetRadioDateRangeItem
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetRadioSortItem
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetSwitchItem
import ir.bratera.bratera.customview.bottomsheet.filter.model.DateRange
import ir.bratera.bratera.customview.bottomsheet.filter.model.Sort
import ir.bratera.bratera.view.orderlist.FilteredOrderListFragment
import ir.bratera.graphql.type.Filters

class FilterBottomSheet() : BottomSheetDialogFragment(), SortAdapterCallBack {
    /**
     * With the default NONE, setBottomSheetItems takes its else branch and the sheet gets no rows.
     */
    private var tabCode: FilteredOrderListFragment.TabCode = FilteredOrderListFragment.TabCode.NONE
    /**
     * Created in onCreate over the row list; the show listener, onDismiss and
     * setOnFilterItemSelected all read it, so none of them may run before onCreate.
     */
    lateinit var adapter: FilterAdapter
    /**
     * Mixed row models (switch, date radio, sort radio, divider) for the adapter; it starts empty
     * so the first setBottomSheetItems call fills it.
     */
    private var bottomSheetFilterItems: ArrayList<Any> = arrayListOf()
    private var bottomSheetFilterHeader: BottomSheetFilterHeader? = null
    /**
     * Must be assigned before apply, remove or a sort tap, or applyFilters throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callBack: FilterBottomSheetCallBack
    private var sort: Sort? = null
    /**
     * Set to a new empty list in onCreate and cleared by the remove button; applyFilters passes it
     * on as it stands.
     */
    lateinit var filters: ArrayList<Filters>
    /**
     * Only true adds the waiting-for-postman switch; null and false both leave it out.
     */
    private var vendorHasPostGatewayContract: Boolean? = null


    companion object {
        /**
         * Shared by all instances. Each switch tap replaces it with the adapter's selection, and
         * the remove button clears it in place.
         */
        private var orderFilters: ArrayList<OrderFilterFactory.OrderFilter> = arrayListOf()
        /**
         * Shared by all instances and holds the last date radio chosen on any sheet; it is null
         * again after the remove button.
         */
        private var dateRange: DateRange? = null

        @JvmStatic
        fun getDefaultFilters(tabCode: FilteredOrderListFragment.TabCode): ArrayList<OrderFilterFactory.OrderFilter> {
            return when (tabCode) {
                FilteredOrderListFragment.TabCode.PROCESSING -> processingDefaultFilters()
                FilteredOrderListFragment.TabCode.DEADLINE_ORDERS -> deadLineDefaultFilters()
                FilteredOrderListFragment.TabCode.NEW_ORDERS -> newDefaultFilters()
                FilteredOrderListFragment.TabCode.PROBLEM_ORDERS -> problemDefaultFilters()
                FilteredOrderListFragment.TabCode.CLOSED -> closedDefaultFilters()
                FilteredOrderListFragment.TabCode.UNSETTLED_ORDERS -> unsettledDefaultFilters()
                FilteredOrderListFragment.TabCode.UNSATISFIED_REGISTRATION_ORDERS -> unsatisfiedRegistrationDefaultFilters()
                FilteredOrderListFragment.TabCode.SATISFIED_ORDERS -> satisfiedDefaultFilters()
                else -> arrayListOf()

            }
        }

        /**
         * Returns the live companion list, not a copy, so a caller that clears or adds to it
         * changes the shared selection.
         */
        fun getOrderFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return orderFilters
        }

        /**
         * Seven filters; waiting-for-postman is included whatever the vendor flag, unlike the
         * processing rows built by initProcessingFilterData.
         */
        private fun processingDefaultFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return arrayListOf<OrderFilterFactory.OrderFilter>().apply {
                add(OrderFilterFactory.createPreparationInProgressFilter().filter)
                add(OrderFilterFactory.createNewOrderFilter().filter)
                add(OrderFilterFactory.createDeadlineIsReachedFilter().filter)
                add(OrderFilterFactory.createDeadlineIsMissedFilter().filter)
                add(OrderFilterFactory.createWaitingForPostmanFilter().filter)
                add(OrderFilterFactory.createPostedFilter().filter)
                add(OrderFilterFactory.createProblemIsReportedFilter().filter)

            }
        }

        private fun deadLineDefaultFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return arrayListOf<OrderFilterFactory.OrderFilter>().apply {
                add(OrderFilterFactory.createDeadlineIsReachedFilter().filter)
            }
        }

        private fun newDefaultFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return arrayListOf<OrderFilterFactory.OrderFilter>().apply {
                add(OrderFilterFactory.createNewOrderFilter().filter)
            }
        }

        private fun problemDefaultFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return arrayListOf<OrderFilterFactory.OrderFilter>().apply {
                add(OrderFilterFactory.createProblemIsReportedFilter().filter)
            }
        }

        /**
         * The same three filters as the closed-tab switches, but listed in a different order.
         */
        private fun closedDefaultFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return arrayListOf<OrderFilterFactory.OrderFilter>().apply {
                add(OrderFilterFactory.createIsNotSettledFilter().filter)
                add(OrderFilterFactory.createIsSettledFilter().filter)
                add(OrderFilterFactory.createCanceledBeforePostingFilter().filter)
            }
        }


        private fun unsettledDefaultFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return arrayListOf<OrderFilterFactory.OrderFilter>().apply {
                add(OrderFilterFactory.createIsNotSettledFilter().filter)
            }
        }


        private fun unsatisfiedRegistrationDefaultFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return arrayListOf<OrderFilterFactory.OrderFilter>().apply {
                add(OrderFilterFactory.createUnsatisfiedRegistrationFilter().filter)
            }
        }


        private fun satisfiedDefaultFilters(): ArrayList<OrderFilterFactory.OrderFilter> {
            return arrayListOf<OrderFilterFactory.OrderFilter>().apply {
                add(OrderFilterFactory.createIsSatisfiedFilter().filter)
            }
        }



        /**
         * Two radios, with new-to-old preselected, which matches the sort that onCreate assigns.
         */
        fun initSortData(): ArrayList<Any> {
            return arrayListOf<Any>().apply {
                add(BottomSheetRadioSortItem(true, SortFactory.createNewToOldSort()))
                add(BottomSheetRadioSortItem(false, SortFactory.createOldToNewSort()))
            }
        }

        /**
         * Rows go switches (all off), then a divider, then three unselected date radios. With a
         * null or false flag that is six switches + 1 divider + 3 radios = 10 rows; with true it
         * is 11.
         */
        fun initProcessingFilterData(vendorHasPostGatewayContract: Boolean?): ArrayList<Any> {
            return arrayListOf<Any>().apply {
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createNewOrderFilter()))
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createPreparationInProgressFilter()))
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createDeadlineIsReachedFilter()))
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createDeadlineIsMissedFilter()))
                if(vendorHasPostGatewayContract != null){
                    if(vendorHasPostGatewayContract){
                        add(BottomSheetSwitchItem(false, OrderFilterFactory.createWaitingForPostmanFilter()))
                    }
                }
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createPostedFilter()))
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createProblemIsReportedFilter()))
                add(BottomSheetDividerItem())
                add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastMonthDateRange()))
                add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastThreeMonthDateRange()))
                add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastSixMonthDateRange()))
            }
        }

        /**
         * This tab, and the two below it, have no rows, so their sheet shows only the header and
         * the buttons.
         */
        fun initUnsettledFilterData(): ArrayList<Any> {
            return arrayListOf()
        }

        fun initSatisfiedFilterData(): ArrayList<Any> {
            return arrayListOf()
        }

        fun initNotSatisfiedFilterData(): ArrayList<Any> {
            return arrayListOf()
        }

        /**
         * Same layout as the processing rows: three switches, a divider and the three date radios.
         */
        fun initClosedFilterData(): ArrayList<Any> {
            return arrayListOf<Any>().apply {
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createCanceledBeforePostingFilter()))
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createIsNotSettledFilter()))
                add(BottomSheetSwitchItem(false, OrderFilterFactory.createIsSettledFilter()))
                add(BottomSheetDividerItem())
                add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastMonthDateRange()))
                add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastThreeMonthDateRange()))
                add(BottomSheetRadioDateRangeItem(false, DateRangeFactory.createLastSixMonthDateRange()))
            }
        }

        /**
         * Writes the shared companion range, so it can be called without an instance; the remove
         * button uses it to reset the range to null.
         */
        fun setDateRange(range: DateRange?) {
            dateRange = range
        }
    }

    /**
     * These values are kept only in fields, not in the fragment arguments. When the framework
     * re-creates the fragment it uses the empty primary constructor, which leaves TabCode.NONE and
     * no header.
     */
    constructor(
        tabCode: FilteredOrderListFragment.TabCode,
        bottomSheetFilterHeader: BottomSheetFilterHeader,
        vendorHasPostGatewayContract: Boolean?
    ) : this() {
        this.tabCode = tabCode
        this.bottomSheetFilterHeader = bottomSheetFilterHeader
        this.vendorHasPostGatewayContract = vendorHasPostGatewayContract
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system (after a rotation or a restore) has lost its tab, header and callback, so it
        // closes itself.
        if (savedInstanceState != null) dismiss()
        // Renewed on every onCreate, so these filters do not carry over between sheets, unlike the
        // companion order filters and date range.
        filters = arrayListOf()
        sort = SortFactory.createNewToOldSort()
        // Passing false still builds the rows here, because a fresh instance's list is empty.
        setBottomSheetItems(false)
        adapter = FilterAdapter(bottomSheetFilterItems, this)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.filter_bottom_sheet)

        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // Finds the sheet container that the material dialog creates, so its behavior can be
            // forced open.
            val bottomSheet: FrameLayout =
                d.findViewById<View>(com.bratera.chat.R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Refreshes the rows each time the dialog is shown.
            adapter.notifyDataSetChanged()
        }

        // Reports the current selections, then closes.
        dialog.findViewById<MaterialButton>(R.id.apply_order_list_filters_button)
            ?.setOnClickListener { _ ->
                run {
                    applyFilters()
                    dismiss()
                }
            }

        // Shared state is cleared before applyFilters runs, so the callback receives a null range
        // and empty filter lists. setBottomSheetItems(true) then assigns a freshly built,
        // all-unselected row list to the field.
        dialog.findViewById<MaterialButton>(R.id.remove_order_list_filters_button)
            ?.setOnClickListener { _ ->
                run {
                    setDateRange(null)
                    filters.clear()
                    getOrderFilters().clear()
                    setBottomSheetItems(true)
                    applyFilters()
                    dismiss()
                }
            }

        // The sort sheet has no apply or remove buttons; a tap on a sort row applies through
        // setOnSortItemSelected instead.
        if (tabCode == FilteredOrderListFragment.TabCode.SORT){
            dialog.findViewById<LinearLayout>(R.id.filter_button_container)?.visibility = View.GONE
        }

        initRecyclerView(dialog)
        setHeader(dialog)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The adapter is notified before the base class finishes the dismissal.
        adapter.notifyDataSetChanged()
        super.onDismiss(dialog)
    }

    private fun applyFilters() {
        // Passes the companion order filters and date range by reference, together with this
        // instance's filters and sort.
        callBack.onBottomSheetDismiss(filters, orderFilters, sort, dateRange)
    }

    private fun setBottomSheetItems(clear: Boolean) {
        // Rebuilds only when forced or when the list is empty. For a processing tab, the first
        // call builds 10 or 11 rows, and a later call with false keeps them. Tabs whose data is
        // empty rebuild on every call.
        if (clear || bottomSheetFilterItems.size == 0) {
            bottomSheetFilterItems = when (tabCode) {
                FilteredOrderListFragment.TabCode.PROCESSING -> initProcessingFilterData(
                    vendorHasPostGatewayContract
                )

                FilteredOrderListFragment.TabCode.CLOSED -> initClosedFilterData()
                FilteredOrderListFragment.TabCode.UNSETTLED_ORDERS -> initUnsettledFilterData()
                FilteredOrderListFragment.TabCode.SATISFIED_ORDERS -> initSatisfiedFilterData()
                FilteredOrderListFragment.TabCode.UNSATISFIED_REGISTRATION_ORDERS -> initNotSatisfiedFilterData()
                FilteredOrderListFragment.TabCode.SORT -> initSortData()

                else -> {
                    arrayListOf()
                }
            }
        }
    }

    private fun initRecyclerView(dialog: Dialog) {
        // The same view is looked up twice; if the layout lacks it, both assignments are skipped.
        dialog.findViewById<RecyclerView>(R.id.filter_bottom_sheet_list_recyclerview)?.layoutManager =
            LinearLayoutManager(context)
        dialog.findViewById<RecyclerView>(R.id.filter_bottom_sheet_list_recyclerview)?.adapter =
            adapter
        adapter.notifyDataSetChanged()
    }

    private fun setHeader(dialog: Dialog) {
        // Without a header, the icon and both texts keep whatever the layout defines.
        bottomSheetFilterHeader?.let {
            dialog.findViewById<ImageView>(R.id.filter_bottom_sheet_icon)?.setImageResource(it.image)
            dialog.findViewById<TextView>(R.id.filter_bottom_sheet_title)?.text = it.title
            dialog.findViewById<TextView>(R.id.filter_bottom_sheet_text)?.text = it.text
        }
    }

    override fun setOnDateRangeSelected(dateRange: DateRange?) {
        // The Companion qualifier is needed because the parameter has the same name as the
        // companion property.
        Companion.dateRange = dateRange
    }

    override fun setOnFilterItemSelected(
        filter: OrderFilterFactory.OrderFilter,
        adapterPosition: Int,
        isSelected: Boolean
    ) {
        // The parameters are ignored. The whole selection is read back from the adapter, so the
        // shared list always reflects every switch and not just the one tapped.
        orderFilters = adapter.getSelectedItems()
    }

    override fun setOnSortItemSelected(sort: Sort?) {
        // A sort choice applies and closes the sheet immediately, with no apply button involved.
        this.sort = sort
        applyFilters()
        dismiss()
    }

    /**
     * Takes effect only if called after onCreate, since onCreate sets the sort to new-to-old; a null
     * sort leaves the one the sheet holds.
     */
    fun setSort(sort: Sort?) {
        if (sort != null) this.sort = sort
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called on apply, on remove and on a sort tap. The orderFilters and dateRange it receives are
     * the shared companion values, so a later remove on any sheet clears the same orderFilters
     * list in place.
     */
    interface FilterBottomSheetCallBack {
        fun onBottomSheetDismiss(
            filters: ArrayList<Filters>,
            orderFilters: ArrayList<OrderFilterFactory.OrderFilter>,
            sort: Sort?,
            dateRange: DateRange?
        )
    }
}
