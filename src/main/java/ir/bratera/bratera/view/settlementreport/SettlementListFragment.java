/*
 * Lists settlements in a screen whose view model is scoped to this fragment. On view creation it
 * attaches the paged adapter and observes two streams from the view model: the loading state,
 * which toggles the progress bar, and the paged list, which is handed to the adapter. Pull to
 * refresh asks the view model to fetch again, and the next list delivered stops the refresh
 * spinner. Tapping a row pushes a detail fragment through the main view model.
 */
package ir.bratera.bratera.view.settlementreport;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.settlement.SettlementFragment;
import ir.bratera.bratera.viewmodel.SettlementListViewModel;

public class SettlementListFragment extends BaseFragment implements SettlementListAdapter.SettlementListListener {

    @BindView(R.id.srl_settlement_list)
    SwipeRefreshLayout srlSettlementList;
    @BindView(R.id.rv_settlement_list)
    RecyclerView rvSettlementList;
    @BindView(R.id.pb_settlement_list_loading)
    ProgressBar pbSettlementListLoading;

    private SettlementListAdapter adapter;
    private SettlementListViewModel viewModel;

    private void observeDataState() {
        viewModel.getDataState().observe(getViewLifecycleOwner(), dataState -> {
            if (dataState != null) {
                switch (dataState) {
                    case LOADING:
                        pbSettlementListLoading.setVisibility(View.VISIBLE);
                        break;
                    // An empty result only hides the progress bar, and no separate empty message
                    // is shown here.
                    case EMPTY:
                    case LOADED:
                        pbSettlementListLoading.setVisibility(View.GONE);
                        break;
                    case FAILED:
                        pbSettlementListLoading.setVisibility(View.GONE);
                        showToast(2131886437);
                        break;
                }
            }
        });
    }

    private void setupRecyclerView() {
        rvSettlementList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SettlementListAdapter(this);
        rvSettlementList.setAdapter(adapter);
    }

    @OnClick(R.id.image_view_back)
    void onBackButtonClick() {
        getMainViewModel().popFragment();
    }

    @Override
    public void onShowOrdersForSettlementClick(String id, String paidAt, String amount) {
        // Skipped when the fragment has no context, since formatting the amount needs one.
        if (getContext() != null) {
            // The raw rial amount from the row is converted and formatted with the toman unit
            // here, so the detail screen receives display text rather than a number.
            getMainViewModel().pushFragment(SettlementFragment.newInstance(id, paidAt, Utils.getFormattedPriceWithToman(getContext(), Utils.rialToToman(amount))));
        }
    }

    @Override
    protected int getLayoutResId() {
        return 2131558589;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(2131887089);

        // Scoped to this fragment, so the same instance is returned for as long as the fragment
        // lives, including when its view is recreated.
        viewModel = new ViewModelProvider(this).get(SettlementListViewModel.class);

        setupRecyclerView();
        observeDataState();

        viewModel.getSettlementList().observe(getViewLifecycleOwner(), items -> {
            // Any list delivery ends a pull-to-refresh that is in progress.
            if (srlSettlementList.isRefreshing()) {
                srlSettlementList.setRefreshing(false);
            }
            adapter.submitList(items);
        });

        srlSettlementList.setOnRefreshListener(() -> viewModel.reFetch());
    }
}
