/*
 * Shows a paged list of product counts for editing and sends the edited list back in one request.
 * onViewCreated wires the view model, buttons and list, then loads the first page of 15, and the
 * scroll listener loads more pages, each appended to the adapter. The submit button sends the
 * adapter's whole item list. Success reports RESULT_OK to the target fragment, if any, and pops
 * this screen, while an error or a validation message re-enables the button.
 */
package ir.bratera.bratera.view.changeproductcount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.bratera.product.data.model.ProductCount;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.databinding.FragmentChangeProductCountBinding;
import ir.bratera.bratera.misc.EndlessRecyclerViewScrollListener;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.ChangeProductCountViewModel;

import java.util.List;

public class ChangeProductCountFragment extends BaseFragment {

    private ChangeProductCountViewModel productCountViewModel;
    private FragmentChangeProductCountBinding binding;
    private ProductCountListAdapter productCountListAdapter;

    public static ChangeProductCountFragment newInstance() {
        return new ChangeProductCountFragment();
    }

    private void configListProductCountEditor() {
        productCountListAdapter = new ProductCountListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.productPriceListRecyclerview.setLayoutManager(linearLayoutManager);
        binding.productPriceListRecyclerview.setAdapter(productCountListAdapter);
        binding.productPriceListRecyclerview.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The count already loaded becomes the second argument. After the first 15 rows
                // this asks for (15, 15), then (15, 30).
                getProductPriceList(new PagingParams(15L, totalItemsCount));
            }
        });
    }

    /**
     * Each call observes a fresh result on the view's lifecycle. Both outcomes hide the bar, and
     * only success appends rows, so a failed page leaves the list as it was.
     */
    private void getProductPriceList(PagingParams pagingParams) {
        binding.productCountProgressbar.setVisibility(View.VISIBLE);
        productCountViewModel.getProductCountList(pagingParams).observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<List<ProductCount>>() {
            @Override
            public void onException(Exception ex) {
                binding.productCountProgressbar.setVisibility(View.GONE);
                handleApiException(ex);
            }

            @Override
            public void onSuccess(List<ProductCount> data) {
                binding.productCountProgressbar.setVisibility(View.GONE);
                productCountListAdapter.addItems(data);
            }
        }));
    }

    @Override
    protected int getLayoutResId() {
        return 2131558511;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs here, before onViewCreated casts baseBinding to this screen's binding type.
        enableDataBinding();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only when isNew is set and an activity is attached. Otherwise this call
        // assigns none of the view model, binding or adapter fields.
        if (isNew) {
            if (getActivity() != null) {
                productCountViewModel = new ViewModelProvider(this).get(ChangeProductCountViewModel.class);
                binding = (FragmentChangeProductCountBinding) baseBinding;
                binding.setViewModel(productCountViewModel);
                setupBackButton();
                setupChangeProductCountButton();
                configListProductCountEditor();
                // The first page is 15 items from position 0. It must come after
                // configListProductCountEditor, whose adapter receives the result.
                getProductPriceList(new PagingParams(15L, 0L));
                observeValidationMessages();
            }
        }
    }

    private void observeValidationMessages() {
        // Each validation message restores the submit button, which the submit click disabled, and
        // is shown as a toast.
        productCountViewModel.getValidationMessage().observe(getViewLifecycleOwner(), message -> {
            toggleChangeProductsPriceProgressbarVisibility(false);
            showToast(message);
        });
    }

    private void setupBackButton() {
        setupBackButton(binding.imageBackButton);
        binding.imageBackButton.setOnClickListener(v -> getMainViewModel().popFragment());
    }

    private void setupChangeProductCountButton() {
        binding.changeProductsCount.setOnClickListener(v -> {
            // The button is disabled before the request starts, so it takes no second tap while
            // the list is being sent.
            toggleChangeProductsPriceProgressbarVisibility(true);
            productCountViewModel.changeProductsCount(productCountListAdapter.getItems()).observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                @Override
                public void onException(Exception ex) {
                    toggleChangeProductsPriceProgressbarVisibility(false);
                    handleApiException(ex);
                }

                @Override
                public void onSuccess(Boolean success) {
                    toggleChangeProductsPriceProgressbarVisibility(false);
                    showToast(2131886716);
                    // If a target fragment is set, it gets RESULT_OK with its request code and no
                    // data. The screen is popped either way.
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                    }
                    getMainViewModel().popFragment();
                }
            }));
        });
    }

    /**
     * While visible, the button shows a spinning icon and is disabled. Otherwise it shows the done
     * icon and accepts taps again.
     */
    final void toggleChangeProductsPriceProgressbarVisibility(boolean visible) {
        binding.changeProductsCount.setText(visible ? "{fa-spinner spin}" : "{md-done}");
        binding.changeProductsCount.setEnabled(!visible);
    }
}
