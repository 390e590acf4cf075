/*
 * Shows a paged, swipe-refreshable list of orders that cannot be settled yet. loadMore is the
 * LoadMoreListener callback handed to SettlementAdapter, and it starts a view-model query for a
 * limit and offset. Each non-empty page is mapped to SettlementOrder rows and appended, while an
 * empty page sets dataIsOver so later requests stop. A swipe clears dataIsOver and the adapter's
 * rows. Clicks on order and settlement rows push the matching detail fragment through the main
 * view model, and the back control pops this one.
 */
package ir.bratera.bratera.view.settlement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.orderlist.OrderFragment;
import ir.bratera.bratera.view.settlement.order.SettlementOrder;
import ir.bratera.bratera.view.settlement.order.SettlementOrderView;
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView;
import ir.bratera.bratera.viewmodel.settlement.SettlementViewModel;
import ir.bratera.graphql.GetCanNotSettleOrdersQuery;

import java.util.List;

public class SettlementCanNotSettleOrderListFragment extends BaseFragment implements SettlementOrderView.SettlementOrderListener, SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener, SettlementAdapter.LoadMoreListener {
    private SettlementViewModel viewModel;
    private SettlementAdapter adapter;
    /**
     * Set once a page comes back empty. While it is true, getCanNotSettleOrders returns at once,
     * so no page is requested until a swipe clears it.
     */
    private boolean dataIsOver = false;
    @BindView(2131363086)
    ProgressBar viewProgressLoading;
    @BindView(2131363170)
    SwipeRefreshLayout viewRefresh;
    @BindView(2131363144)
    RecyclerView viewRecycler;

    @Override
    protected int getLayoutResId() {
        return 2131558588;
    }

    private void disableRefresh() {
        // Stops the spinner only if one is showing. Both result callbacks call this, so a page
        // that a swipe triggered also ends the spinner.
        if (viewRefresh.isRefreshing()) viewRefresh.setRefreshing(false);
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void getCanNotSettleOrders(int limit, int offset) {
        // The end check runs before the progress bar is shown, so no spinner appears for a request
        // that will not be made.
        if (dataIsOver) return;
        viewProgressLoading.setVisibility(View.VISIBLE);
        // The observer is tied to the fragment rather than its view lifecycle, which is why the
        // lint check is suppressed. Each call registers a new observer on the LiveData the view
        // model returns.
        viewModel.getCanNotSettleOrders(limit, offset).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<GetCanNotSettleOrdersQuery.Item>>() {
            @Override
            public void onException(Exception exception) {
                disableRefresh();
                viewProgressLoading.setVisibility(View.GONE);
                handleApiException(exception);
            }

            @Override
            public void onSuccess(List<GetCanNotSettleOrdersQuery.Item> items) {
                disableRefresh();
                // Results are applied only while the fragment is attached to an activity.
                // Otherwise the page is dropped, but the progress bar is still hidden below.
                if (getActivity() != null) {
                    // An empty page marks the end of the data. For example, with limit 10, a call
                    // at offset 30 that returns nothing sets dataIsOver, and every later loadMore
                    // is ignored.
                    if (!items.isEmpty()) {
                        if (adapter != null) {
                            // The view model maps raw query items to adapter rows. A null result
                            // is skipped rather than passed to the adapter.
                            List<SettlementOrder> settlementOrders = viewModel.getCanNotSettleOrders(items);
                            if (settlementOrders != null) adapter.addData(settlementOrders);
                        }
                    } else dataIsOver = true;
                }
                viewProgressLoading.setVisibility(View.GONE);
            }
        }));
    }

    private void setupRecycler() {
        viewRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewRecycler.setItemAnimator(null);
        viewRecycler.setAdapter(adapter);
    }

    @OnClick
    void back() {
        getMainViewModel().popFragment();
    }

    @Override
    public void loadMore(int limit, int offset) {
        getCanNotSettleOrders(limit, offset);
    }

    @Override
    public void onOrderClick(String id, String orderId) {
        // Both ids must be present, but only orderId is passed to the order screen.
        if (id != null && orderId != null)
            getMainViewModel().pushFragment(OrderFragment.newInstance(orderId));
    }

    @Override
    public void onSettlementClick(String id, String date, String value) {
        // The value is formatted as a Toman price here, so SettlementFragment receives and shows
        // it already formatted.
        if (id != null && date != null && value != null)
            getMainViewModel().pushFragment(SettlementFragment.newInstance(
                    id,
                    date,
                    Utils.getFormattedPriceWithToman(getContext(), value)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only when BaseFragment's isNew flag is set, so the view model, adapter and
        // refresh listener are built only under that flag.
        if (isNew) {
            viewModel = new ViewModelProvider(this).get(SettlementViewModel.class);
            if (getContext() != null) {
                // The adapter must exist before setupRecycler attaches it. This fragment serves as
                // its order, unsettled-product and load-more listener, and it passes null where
                // SettlementFragment passes its mode flag.
                adapter = new SettlementAdapter(null, this, this, this);
                setToolbarTitle(2131887074);
                setupRecycler();
                // Clearing dataIsOver before removing the rows means getCanNotSettleOrders will
                // send requests again.
                viewRefresh.setOnRefreshListener(() -> {
                    dataIsOver = false;
                    adapter.removeData();
                });
            }
        }
    }
}
