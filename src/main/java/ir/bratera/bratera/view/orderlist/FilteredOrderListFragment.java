/*
 * Shows the order list for one tab, backed by OrderListViewModel, whose LiveData feeds the
 * adapter, the progress and empty views, and a tab-count callback. Arguments set by newInstance
 * (tab, sort order, optional settlementId) are read in onViewCreated. They set the view model's
 * sort and default filters and hide the filter/sort bar for fixed-scope tabs. Two bottom sheets,
 * one for filters and one for sort, are created on first click. Both report back through
 * onBottomSheetDismiss, which updates the bar labels and refetches with the chosen filters. Pull
 * to refresh, an OK activity result for request code 1, and search calls also trigger refetches.
 */
package ir.bratera.bratera.view.orderlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.customview.bottomsheet.filter.FilterBottomSheet;
import ir.bratera.bratera.customview.bottomsheet.filter.OrderFilterFactory;
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetFilterHeader;
import ir.bratera.bratera.customview.bottomsheet.filter.model.DateRange;
import ir.bratera.bratera.customview.bottomsheet.filter.model.Sort;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.MainActivity;
import ir.bratera.bratera.view.conversation.ConversationContainerFragment;
import ir.bratera.bratera.view.orderlist.adapter.OrderListAdapter;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.bratera.viewmodel.orders.orderlist.OrderListViewModel;
import ir.bratera.graphql.type.Filters;

import java.util.ArrayList;

/**
 * Acts as the listener for adapter item clicks and as the dismiss callback for both bottom sheets.
 */
public class FilteredOrderListFragment extends BaseFragment implements OrderListAdapter.OrderListListener, FilterBottomSheet.FilterBottomSheetCallBack {

    @BindView(R.id.order_filter_sort_container) LinearLayout rlOrderListFiltersContainer;
    @BindView(R.id.order_list_swipe_to_refresh) SwipeRefreshLayout srlOrderList;
    @BindView(R.id.order_list_loading_progress) ProgressBar pbOrderListLoadingProgress;
    @BindView(R.id.order_list_no_order_messages_container) LinearLayout llOrderListEmptyView;
    @BindView(R.id.iconTextView) IconTextView itvEmptyViewIcon;
    @BindView(R.id.tv_order_list_no_order_message) TextView tvEmptyViewMessage;
    @BindView(R.id.order_list_recyclerview) RecyclerView rvOrderList;

    private SortOrder sortOrder;
    /**
     * Stays null when the fragment has no arguments, because only checkArguments assigns it.
     */
    private TabCode tabCode;
    private String settlementId;

    @BindView(R.id.sort_title) TextView sortOrderTitle;
    @BindView(R.id.sort_icon) ImageView sortOrderImage;
    @BindView(R.id.filters_title) TextView filtersTitle;
    @BindView(R.id.filters_icon) ImageView filtersImage;
    @BindView(R.id.has_filter_icon) ImageView hasFilterImage;

    private OrderListViewModel viewModel;
    private OrderListAdapter adapter;
    /**
     * Both sheets are built lazily and keep this fragment as their callback, so dismissing either
     * one ends in onBottomSheetDismiss.
     */
    private FilterBottomSheet filterBottomSheet;
    private FilterBottomSheet sortBottomSheet;
    private ShowCaseViewModel showCaseViewModel;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Null until the contract query answers; initFilterBottomSheet checks it to decide between
     * building at once or waiting for the answer.
     */
    private Boolean vendorHasPostGatewayContract;

    /**
     * Set by the owner through setCallBack; while it is null, tab counts are dropped.
     */
    private CallBack callBack;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_filtered_order_list_legacy;
    }

    /**
     * Must run after initView. initView makes the bar visible for every tab except NONE, and this
     * method then hides it for fixed tabs and settlement lists; reversing the order would show the
     * bar again.
     */
    private void checkArguments() {
        if (getArguments() != null) {
            if (getArguments().getString("settlementId")!= null)
            {
                settlementId = getArguments().getString("settlementId");
                // An empty settlementId still sets the title and hides the bar, but adds no
                // settlement filter.
                if (!TextUtils.isEmpty(settlementId)){
                    getViewModel().addSettlementIdFilter(settlementId);
                }
                setToolbarTitle(getString(R.string.label_settlement_filter, settlementId));
                rlOrderListFiltersContainer.setVisibility(View.GONE);

            }

            // Missing keys fall back to NONE and ASC; for example, newInstance(Satisfaction)
            // always stores DESC.
            tabCode = (getArguments().containsKey("tabCode")) ? (TabCode) getArguments().get("tabCode") : TabCode.NONE;
            sortOrder =(getArguments().containsKey("sortOrder")) ? (SortOrder) getArguments().get("sortOrder") :SortOrder.ASC ;

            // The filter/sort bar is hidden for NONE and for tabs that have a fixed scope.
            if (tabCode.equals(TabCode.NONE) || tabCode.equals(TabCode.UNSETTLED_ORDERS) || tabCode.equals(TabCode.SATISFIED_ORDERS)
                    || tabCode.equals(TabCode.UNSATISFIED_REGISTRATION_ORDERS) || tabCode.equals(TabCode.DEADLINE_ORDERS)
                    ||tabCode.equals(TabCode.NEW_ORDERS) ||tabCode.equals(TabCode.PROBLEM_ORDERS))
                rlOrderListFiltersContainer.setVisibility(View.GONE);

            getViewModel().setSortOrder(sortOrder);
            // These defaults are the same ones onBottomSheetDismiss falls back to when the user
            // clears every order filter.
            getViewModel().setDefaultOrderFilters(FilterBottomSheet.getDefaultFilters(tabCode));
        }
    }

    /**
     * Keeps the answer so that a later initFilterBottomSheet can build its sheet at once. It reads
     * the viewModel field directly, so the assignment in onViewCreated has to come first.
     */
    private void fetchVendorHasPostGatewayContract() {
        viewModel.hasPostGatewayContract().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean hasPostGatewayContract) {
                vendorHasPostGatewayContract = hasPostGatewayContract;
            }

            @Override
            public void onException(Exception e) {

            }
        }));
    }

    private void getOrderList() {
        // For each delivered list, the refresh spinner stops, MainActivity re-reads the new-orders
        // count, and the list goes to the adapter. The adapter stays null if no activity existed
        // when setupRecyclerView ran.
        getViewModel().getOrderList().observe(this, orderItemDTOS -> {
            if (srlOrderList.isRefreshing()) srlOrderList.setRefreshing(false);
            if (getActivity() != null && getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).getNewOrdersCount();
            if (adapter != null)
                adapter.submitList(orderItemDTOS);
        });
    }

    /**
     * Fetches lazily from the provider scoped to this fragment, so this call and the one in
     * onViewCreated return the same instance.
     */
    private OrderListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
        }
        return viewModel;
    }
    /**
     * Builds the sheet only once, so a sort passed on later calls is ignored.
     */
    private void initFilterBottomSheet(Sort sort) {
        if (filterBottomSheet == null ) {
            BottomSheetFilterHeader bottomSheetFilterHeader = new BottomSheetFilterHeader(
                    getResources().getString(R.string.label_order_filtering),
                    getResources().getString(R.string.label_reset_all_filters),
                    R.drawable.close
            );
            // When the flag is still unknown, the sheet is built inside the observer. If that
            // answer arrives after showFilters has made its null check, the click shows nothing.
            if(vendorHasPostGatewayContract != null){
                filterBottomSheet = new FilterBottomSheet(tabCode,  bottomSheetFilterHeader , vendorHasPostGatewayContract);
                filterBottomSheet.setSort(sort);
                filterBottomSheet.callBack = this;
            }else {
                viewModel.hasPostGatewayContract().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasPostGatewayContract) {
                        vendorHasPostGatewayContract = hasPostGatewayContract;
                        filterBottomSheet = new FilterBottomSheet(tabCode,  bottomSheetFilterHeader , vendorHasPostGatewayContract);
                        filterBottomSheet.setSort(sort);
                        filterBottomSheet.callBack = FilteredOrderListFragment.this;
                    }

                    // The sheet is also built on failure, so filtering stays available with the
                    // flag left unset.
                    @Override
                    public void onException(Exception e) {
                        filterBottomSheet = new FilterBottomSheet(tabCode,  bottomSheetFilterHeader , vendorHasPostGatewayContract);
                        filterBottomSheet.setSort(sort);
                        filterBottomSheet.callBack = FilteredOrderListFragment.this;
                    }
                }));
            }
        }
    }
    /**
     * Builds the sheet once with TabCode.SORT and the contract flag fixed at false; unlike the
     * filter sheet, no Sort is handed to it.
     */
    private void initSortBottomSheet(){
        if (sortBottomSheet == null){
            BottomSheetFilterHeader bottomSheetFilterHeader = new BottomSheetFilterHeader(
                    getResources().getString(R.string.label_order_sort_title),
                    getResources().getString(R.string.label_order_sort_des),
                    R.drawable.sort_data_icon
            );
            sortBottomSheet = new FilterBottomSheet(TabCode.SORT,  bottomSheetFilterHeader , false);
            sortBottomSheet.callBack = this;


        }
    }

    private void initView() {
        rlOrderListFiltersContainer.setVisibility(tabCode == TabCode.NONE ?
                View.GONE :
                View.VISIBLE);
    }

    /**
     * Both enums go in as Serializable and are read back by checkArguments.
     */
    public static FilteredOrderListFragment newInstance(TabCode tabCode, SortOrder sortOrder) {
        Bundle args = new Bundle();
        args.putSerializable("tabCode", tabCode);
        args.putSerializable("sortOrder", sortOrder);
        FilteredOrderListFragment fragment = new FilteredOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * LOADED reports the view model's total, while EMPTY and FAILED report 0, so the tab badge
     * never keeps a stale count. LOADED also hides the empty view, as its LOADING may never be seen
     * (posted states can merge). A null state is ignored.
     */
    private void observeDataState() {
        getViewModel().getDataState().observe(this, dataState -> {
            if (dataState != null) {
                switch (dataState) {
                    case LOADING:
                        pbOrderListLoadingProgress.setVisibility(View.VISIBLE);
                        toggleNoOrdersEmptyViewVisibility(false);
                        break;
                    case LOADED:
                        pbOrderListLoadingProgress.setVisibility(View.GONE);
                        toggleNoOrdersEmptyViewVisibility(false);
                        updateTotalCount(getViewModel().getTotalCount());
                        break;
                    case EMPTY:
                        pbOrderListLoadingProgress.setVisibility(View.GONE);
                        toggleNoOrdersEmptyViewVisibility(true);
                        updateTotalCount(0);
                        break;
                    // Unlike the other states, FAILED leaves the empty view as it was and only
                    // shows a toast.
                    case FAILED:
                        pbOrderListLoadingProgress.setVisibility(View.GONE);
                        showToast(R.string.server_error_message);
                        updateTotalCount(0);
                        break;
                }
            }
        });
    }

    /**
     * Needs showCaseViewModel set beforehand, because the adapter is given whether the
     * order-detail showcase should be shown.
     */
    private void setupRecyclerView() {
        if (getActivity() != null) {
            linearLayoutManager = new LinearLayoutManager(getActivity());
            rvOrderList.setLayoutManager(linearLayoutManager);
            adapter = new OrderListAdapter(this, showCaseViewModel.needShowCaseOrderDetail());
            rvOrderList.setAdapter(adapter);
        }
    }

    private void showFiltersCount(DateRange dateRange,ArrayList<OrderFilterFactory.OrderFilter> orderFilters) {
        // The date range counts as one filter. For example, a set date range plus two order
        // filters gives 3, shown as the label with " (3) " and the dot icon. orderFilters must not
        // be null.
        int totalFilterCount = ((dateRange == null) ? 0 : 1) + orderFilters.size();
        if(totalFilterCount > 0){
            filtersTitle.setText(getString(R.string.label_order_filtering) + " ("+totalFilterCount+") ");
            hasFilterImage.setVisibility(View.VISIBLE);
        }else{
            filtersTitle.setText(getString(R.string.label_order_filtering));
            // INVISIBLE rather than GONE keeps the icon's space in the bar.
            hasFilterImage.setVisibility(View.INVISIBLE);
        }

    }

    private void toggleNoOrdersEmptyViewVisibility(boolean visible) {
        llOrderListEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvEmptyViewMessage.setText(R.string.text_no_order_list);
        itvEmptyViewIcon.setText(R.string.icon_font_icon_empty_order_list);
    }

    private void updateTotalCount(long totalCount) {
        // Tabs with no count slot (NONE) and the case with no owner callback are skipped.
        if (callBack != null && tabCode != TabCode.NONE)
            callBack.updateTabCount(totalCount, tabCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1 with RESULT_OK refetches, and only while the fragment is still
            // attached.
            if (requestCode == 1) {
                if (isAdded() && !isDetached()) {
                    getViewModel().reFetch();
                }
            }
        }
    }



    @Override
    public void onBottomSheetDismiss(ArrayList<Filters> selectedFilters,ArrayList<OrderFilterFactory.OrderFilter> selectedOrderFilters,Sort sort ,DateRange selectedDateRanges ) {
        if(!isAdded() || isDetached())
        {
            return;
        }

        // If the filter sheet does not exist yet, it is created here with the chosen sort, so a
        // dismiss of the sort sheet prepares it.
        initFilterBottomSheet(sort);
        sortOrderTitle.setText(sort.getTitle());
        // Flips the sort icon vertically for ascending; for example, dir "asc" gives scaleY -1 and
        // anything else gives 1.
        sortOrderImage.setScaleY("asc".equals(sort.getSort().dir()) ? -1 : 1);

        showFiltersCount(selectedDateRanges, selectedOrderFilters);

        // This runs after showFiltersCount, so the badge shows 0 while the fetch still uses the
        // tab's default filters.
        if (selectedOrderFilters.size() == 0)
            selectedOrderFilters = FilterBottomSheet.getDefaultFilters(tabCode);

        getViewModel().reFetch(
                selectedFilters,
                selectedOrderFilters,
                OrderListViewModel.convertSort(sort),
                selectedDateRanges
        );

        logEvent("orderListFilterApplied",null);
    }


    @Override
    public void onOrderClick(String orderId, String orderIdentifier) {
        // Navigation uses the identifier, while the logged event carries the id.
        getMainViewModel().pushFragment(OrderFragment.newInstance(orderIdentifier));
        logEvent("oderListItemClicked", orderId);
    }

    @Override
    public void onOrderConvarsationClick(String orderId, String orderIdentifier) {
        try {
            getMainViewModel().pushFragment(ConversationContainerFragment.newInstance(orderIdentifier, null));
            logEvent("orderListCustomerConversationClicked",orderId);
        } catch (Exception ignored) {}
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs only while the inherited isNew flag is set, which keeps observers and
        // listeners from being registered again on a later onViewCreated.
        if (isNew) {
            viewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
            showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);

            initView(); // Shows or hides the filter/sort container
            checkArguments(); // Reads the provided arguments and adjusts the list accordingly
            setupRecyclerView(); // Prepares the recyclerview and its adapter
            getOrderList(); // Passes received order pages to the adapter
            observeDataState(); // Updates progress, empty view and tab count by loading state
            fetchVendorHasPostGatewayContract();

            // Supports pull to refresh
            srlOrderList.setOnRefreshListener(() -> {
                // Refresh gestures that arrive after the fragment leaves its host are ignored.
                if (!isAdded() || isDetached())
                {
                    return;
                }

                getViewModel().reFetch();
            });

        }
    }

    public void removeSearchFilter() {
        // Same attachment guard as the refresh listener; search, below, has no such check.
        if(!isAdded() || isDetached())
        {
            return;
        }
        getViewModel().removeSearchFilter();
    }

    public void search(String search) {
        getViewModel().handleSearch(search);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean shouldHandleBackPress() {
        // When the list has rows and is not at the top, the first back press smoothly scrolls to
        // row 0 and returns false. For example, with row 5 first fully visible, one press scrolls
        // up, and the next press, now at row 0, goes to the base handling.
        if (getView() != null && linearLayoutManager != null && linearLayoutManager.getChildCount() != 0) {
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                rvOrderList.smoothScrollToPosition(0);
                return false;
            } else return super.shouldHandleBackPress();
        } else return super.shouldHandleBackPress();

    }

    /**
     * Each constant carries the lowercase string returned by getSort.
     */
    public enum SortOrder {
        ASC("asc"),
        DESC("desc");
        private String sort;

        SortOrder(String sort) {
            this.sort = sort;
        }

        public String getSort() {
            return sort;
        }
    }

    @OnClick(R.id.filters_icon_container)
    void showFilters(){
        // For NONE no sheet is built, so the null check below keeps the click a no-op.
        if(tabCode != TabCode.NONE)
            initFilterBottomSheet(null);  // the bottom sheet is not created for TabCode.NONE
        // The isAdded check keeps a repeated tap from showing a sheet that is already on screen.
        if(filterBottomSheet != null && !filterBottomSheet.isAdded())
        {
            filterBottomSheet.show(getChildFragmentManager(),"filter");
        }
    }


    @OnClick(R.id.sort_button)
    void showSortItems(){
        if(tabCode != TabCode.NONE)
            initSortBottomSheet();  // the bottom sheet is not created for TabCode.NONE
        if(sortBottomSheet != null && !sortBottomSheet.isAdded())
        {
            // Uses the same "filter" tag as the filter sheet.
            sortBottomSheet.show(getChildFragmentManager(),"filter");
        }
    }


    public static FilteredOrderListFragment newInstance(Satisfaction satisfaction) {

        Bundle args = new Bundle();

        // Every value other than KEY_SHOW_SATISFIED_ORDERS, null included, maps to
        // UNSATISFIED_REGISTRATION_ORDERS.
        args.putSerializable("tabCode",
                satisfaction == Satisfaction.KEY_SHOW_SATISFIED_ORDERS ?
                        TabCode.SATISFIED_ORDERS :
                        TabCode.UNSATISFIED_REGISTRATION_ORDERS);

        args.putSerializable("sortOrder", SortOrder.DESC);
        FilteredOrderListFragment fragment = new FilteredOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * SORT only identifies the sort bottom sheet.
     */
    public enum TabCode {
        NONE, PROCESSING, CLOSED, UNSETTLED_ORDERS, SATISFIED_ORDERS, UNSATISFIED_REGISTRATION_ORDERS, SORT,
        DEADLINE_ORDERS,NEW_ORDERS,PROBLEM_ORDERS
    }

    public enum Satisfaction {
        KEY_SHOW_SATISFIED_ORDERS, KEY_SHOW_UNSATISFIED_REGISTRATION_ORDERS
    }

    /**
     * Receives the total for a tab whenever the data state reaches LOADED, EMPTY or FAILED.
     */
    public interface CallBack {
        void updateTabCount(long totalCount, TabCode tabCode);
    }

}
