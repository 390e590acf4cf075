/*
 * Shows one settlement's accounting summary, its transactions and its paged orders, in one of two
 * modes. Without a settlementId argument it queries the orders and transactions that can be
 * settled; with one it queries those already settled under that id. Setup fills the summary and
 * starts the transactions request. While that request runs, loadMore calls from the adapter are
 * held in waitingLoadMoreData, and checkWaitingLoadMore replays them when it ends. A swipe clears
 * the end flag, bumps ordersRequestId so stale order pages are ignored, reloads the summary and
 * transactions, and clears the rows.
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
import ir.bratera.bratera.view.settlement.accountingdetails.SettlementAccountingDetails;
import ir.bratera.bratera.view.settlement.order.SettlementOrder;
import ir.bratera.bratera.view.settlement.order.SettlementOrderView;
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView;
import ir.bratera.bratera.view.settlement.settlementTransaction.SettlementTransaction;
import ir.bratera.bratera.viewmodel.settlement.SettlementViewModel;
import ir.bratera.graphql.GetCanSettleOrdersQuery;
import ir.bratera.graphql.GetCanSettleTransactionsQuery;
import ir.bratera.graphql.GetSettledOrdersQuery;
import ir.bratera.graphql.GetSettledTransactionsQuery;

import java.util.List;

public class SettlementFragment extends BaseFragment implements SettlementOrderView.SettlementOrderListener,
        SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener, SettlementAdapter.LoadMoreListener {
    private SettlementViewModel viewModel;
    private SettlementAdapter adapter;
    /**
     * Set when an order page comes back empty. After that, getOrders returns without sending a
     * request until a swipe clears the flag.
     */
    private boolean dataIsOver = false;
    // Bumped on swipe-refresh so that order pages requested before it are ignored.
    private int ordersRequestId = 0;
    /**
     * True from the start of a transactions request until its callback runs. While it is set,
     * loadMore stores its request instead of sending it.
     */
    private boolean transactionsIsLoading = false;
    /**
     * Holds at most one deferred loadMore. A second call while transactions are loading overwrites
     * the first, so only the latest limit and offset are replayed.
     */
    private WaitingLoadMoreData waitingLoadMoreData;
    /**
     * These are filled from the arguments by checkArguments. A null settlementId selects
     * can-settle mode for every query, the title and the adapter flag.
     */
    private String settlementId, settlementDate, settlementValue;
    @BindView(2131363085)
    ProgressBar viewProgressLoading;
    @BindView(2131363169)
    SwipeRefreshLayout viewRefresh;
    @BindView(2131363141)
    RecyclerView viewRecycler;

    @Override
    protected int getLayoutResId() {
        return 2131558587;
    }

    /**
     * This factory leaves settlementId null, so the fragment opens in can-settle mode with only
     * the displayed value supplied.
     */
    public static SettlementFragment newInstance(
            String settlementValue) {

        Bundle args = new Bundle();
        args.putString("settlementValue", settlementValue);

        SettlementFragment fragment = new SettlementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens settled mode for one settlement. onSettlementClick in both fragments calls this with
     * an already formatted price as settlementValue.
     */
    public static SettlementFragment newInstance(
            String settlementId,
            String settlementDate,
            String settlementValue) {

        Bundle args = new Bundle();
        args.putString("settlementId", settlementId);
        args.putString("settlementDate", settlementDate);
        args.putString("settlementValue", settlementValue);

        SettlementFragment fragment = new SettlementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys must match those the factories write. A missing key leaves its field unchanged,
     * which is null on a new instance.
     */
    private void checkArguments() {
        if (getArguments() != null) {
            if (getArguments().getString("settlementId") != null)
                settlementId = getArguments().getString("settlementId");
            if (getArguments().getString("settlementDate") != null)
                settlementDate = getArguments().getString("settlementDate");
            if (getArguments().getString("settlementValue") != null)
                settlementValue = getArguments().getString("settlementValue");
        }
    }

    /**
     * Runs after the transactions request ends, whether it succeeded or failed. A waiting page
     * request is cleared before getOrders runs so that it is sent only once. With nothing waiting,
     * the spinner and refresh indicator are stopped here, because the transactions callbacks leave
     * them running.
     */
    private void checkWaitingLoadMore() {
        if (waitingLoadMoreData != null) {
            int limit = waitingLoadMoreData.limit;
            int offset = waitingLoadMoreData.offset;
            waitingLoadMoreData = null;
            getOrders(limit, offset);
        } else {
            disableRefresh();
            viewProgressLoading.setVisibility(View.GONE);
        }
    }

    private void disableRefresh() {
        if (viewRefresh.isRefreshing()) viewRefresh.setRefreshing(false);
    }

    /**
     * Builds the summary row from the arguments alone, with no request. The title text is chosen
     * by whether settlementId is null, and the value is the passed string shown as given.
     */
    private void getAccountingDetails() {
        SettlementAccountingDetails settlementAccountingDetails = new SettlementAccountingDetails();
        settlementAccountingDetails.setTitle(settlementId == null
                ? "\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u062a\u0633\u0648\u06cc\u0647"
                : "\u0645\u0628\u0644\u063a \u0648\u0627\u0631\u06cc\u0632 \u0634\u062f\u0647");
        settlementAccountingDetails.setValue(settlementValue);
        if (adapter != null) adapter.setSettlementAccountingDetails(settlementAccountingDetails);
    }

    /**
     * The summary is set first, then the transactions query follows the same settled or can-settle
     * split that getOrders uses.
     */
    private void getAccountingDetailsAndTransactions() {
        getAccountingDetails();
        if (settlementId != null) getSettledTransactions();
        else getCanSettleTransactions();
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void getCanSettleOrders(int limit, int offset) {
        // Captures the request generation at send time. Both callbacks compare it with the current
        // ordersRequestId, so a page requested before a swipe is dropped; for example, captured 0
        // while the current value is now 1.
        final int requestId = ordersRequestId;
        viewModel.getCanSettleOrders(limit, offset).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<GetCanSettleOrdersQuery.Item>>() {
            @Override
            public void onException(Exception exception) {
                // Stale errors are ignored too, so a failure from the old list does not stop the
                // refresh indicator of the new load.
                if (requestId != ordersRequestId) return;
                disableRefresh();
                viewProgressLoading.setVisibility(View.GONE);
                handleApiException(exception);
            }

            @Override
            public void onSuccess(List<GetCanSettleOrdersQuery.Item> items) {
                if (requestId != ordersRequestId) return;
                disableRefresh();
                if (getActivity() != null) {
                    // An empty page ends paging: nothing is added, and later getOrders calls
                    // return early.
                    if (!items.isEmpty()) {
                        if (adapter != null) {
                            List<SettlementOrder> settlementOrders = viewModel.getCanSettleOrders(items);
                            if (settlementOrders != null) adapter.addData(settlementOrders);
                        }
                    } else dataIsOver = true;
                }
                viewProgressLoading.setVisibility(View.GONE);
            }
        }));
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void getCanSettleTransactions() {
        // The flag is set before the request goes out, so any loadMore that arrives meanwhile is
        // queued rather than sent.
        transactionsIsLoading = true;
        viewProgressLoading.setVisibility(View.VISIBLE);
        viewModel.getCanSettleTransactions().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<GetCanSettleTransactionsQuery.ReportItem>>() {
            @Override
            public void onException(Exception exception) {
                // Errors still clear the loading flag and run checkWaitingLoadMore, so a queued
                // page is not left stuck behind a failed transactions request.
                handleApiException(exception);
                transactionsIsLoading = false;
                checkWaitingLoadMore();
            }

            @Override
            public void onSuccess(List<GetCanSettleTransactionsQuery.ReportItem> items) {
                // Results are mapped only while the fragment is attached. Detached results are
                // dropped, but the loading flag is still cleared below.
                if (getActivity() != null) {
                    if (adapter != null) {
                        List<SettlementTransaction> transactions = viewModel.getCanSettleTransactions(items);
                        // A null or empty mapping leaves the adapter's current transactions
                        // unchanged.
                        if (transactions != null && !transactions.isEmpty())
                            adapter.setSettlementTransactions(transactions);
                    }
                }
                transactionsIsLoading = false;
                checkWaitingLoadMore();
            }
        }));
    }

    private void getOrders(int limit, int offset) {
        // Checks the end flag before showing the spinner, then routes by mode. Both order queries
        // share ordersRequestId and dataIsOver.
        if (dataIsOver) return;
        viewProgressLoading.setVisibility(View.VISIBLE);
        if (settlementId == null) getCanSettleOrders(limit, offset);
        else getSettledOrders(limit, offset);
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void getSettledOrders(int limit, int offset) {
        // Uses the same stale-page guard as getCanSettleOrders, with settlementId added to the
        // query.
        final int requestId = ordersRequestId;
        viewModel.getSettledOrders(settlementId, limit, offset).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<GetSettledOrdersQuery.Item>>() {
            @Override
            public void onException(Exception exception) {
                if (requestId != ordersRequestId) return;
                disableRefresh();
                viewProgressLoading.setVisibility(View.GONE);
                handleApiException(exception);
            }

            @Override
            public void onSuccess(List<GetSettledOrdersQuery.Item> items) {
                if (requestId != ordersRequestId) return;
                disableRefresh();
                if (getActivity() != null) {
                    if (!items.isEmpty()) {
                        if (adapter != null) {
                            List<SettlementOrder> settlementOrders = viewModel.getSettledOrders(items);
                            if (settlementOrders != null) adapter.addData(settlementOrders);
                        }
                    } else dataIsOver = true;
                }
                viewProgressLoading.setVisibility(View.GONE);
            }
        }));
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void getSettledTransactions() {
        // Mirrors getCanSettleTransactions but is scoped to settlementId. Both success and failure
        // end in checkWaitingLoadMore.
        transactionsIsLoading = true;
        viewProgressLoading.setVisibility(View.VISIBLE);
        viewModel.getSettledTransactions(settlementId).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<GetSettledTransactionsQuery.ReportItem>>() {
            @Override
            public void onException(Exception exception) {
                handleApiException(exception);
                transactionsIsLoading = false;
                checkWaitingLoadMore();
            }

            @Override
            public void onSuccess(List<GetSettledTransactionsQuery.ReportItem> items) {
                if (getActivity() != null) {
                    if (adapter != null) {
                        List<SettlementTransaction> transactions = viewModel.getSettledTransactions(items);
                        if (transactions != null && !transactions.isEmpty())
                            adapter.setSettlementTransactions(transactions);
                    }
                }
                transactionsIsLoading = false;
                checkWaitingLoadMore();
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

    /**
     * For example, if the adapter asks for limit 10 at offset 0 while transactions are still
     * loading, the pair is stored and checkWaitingLoadMore sends it when the transactions callback
     * runs. Otherwise the request goes straight to getOrders.
     */
    @Override
    public void loadMore(int limit, int offset) {
        // orders wait until the transactions request has finished
        if (!transactionsIsLoading) getOrders(limit, offset);
        else waitingLoadMoreData = new WaitingLoadMoreData(limit, offset);
    }

    @Override
    public void onOrderClick(String id, String orderId) {
        if (id != null && orderId != null)
            getMainViewModel().pushFragment(OrderFragment.newInstance(orderId));
    }

    @Override
    public void onSettlementClick(String id, String date, String value) {
        // Opens a nested settled view of the clicked settlement. The value is formatted here, so
        // the new fragment displays it as passed.
        if (id != null && date != null && value != null)
            getMainViewModel().pushFragment(SettlementFragment.newInstance(
                    id,
                    date,
                    Utils.getFormattedPriceWithToman(getContext(), value)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only under BaseFragment's isNew flag. Arguments are read first because the
        // title, the adapter and the first requests all depend on settlementId.
        if (isNew) {
            viewModel = new ViewModelProvider(this).get(SettlementViewModel.class);
            checkArguments();
            if (getContext() != null) {
                // In settled mode the title uses the formatted settlement date, or an empty
                // argument when no date was passed, so the format string always receives one
                // value.
                if (settlementId == null) setToolbarTitle(2131887079);
                else
                    if (settlementDate != null && !settlementDate.isEmpty())
                        setToolbarTitle(getString(2131887078, Utils.getFormattedDate(Utils.getTimestampFromDate(settlementDate))));
                    else setToolbarTitle(getString(2131887078, ""));
                // The Boolean tells the adapter which mode it is showing. The fragment also serves
                // as its order, unsettled-product and load-more listener.
                adapter = new SettlementAdapter(settlementId == null, this, this, this);
                setupRecycler();
                // Only the summary and transactions are requested here. Order pages start when the
                // adapter calls loadMore.
                getAccountingDetailsAndTransactions();
                // The order of steps matters. dataIsOver and the request counter are reset before
                // the reload, so pages from the old list are ignored, and transactionsIsLoading is
                // already set again when removeData runs, so new loadMore calls wait for the new
                // transactions.
                viewRefresh.setOnRefreshListener(() -> {
                    dataIsOver = false;
                    ordersRequestId++;
                    getAccountingDetailsAndTransactions();
                    adapter.removeData();
                });
            }
        }
    }

    /**
     * Holds the limit and offset of one deferred loadMore call until checkWaitingLoadMore replays
     * it.
     */
    static class WaitingLoadMoreData {
        int limit, offset;

        public WaitingLoadMoreData(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
        }
    }
}
