/*
 * Dialog that lists the sort options and stores the chosen one in ProductListViewModel.
 * onCreateView inflates the layout and binds the RecyclerView field. onViewCreated then fetches
 * the view model scoped to the hosting activity, so it is the same instance the activity gets for
 * that class, and builds the list seeded with its current sort. A row tap comes back through
 * onSortOptionSelected, which stores the option and closes the dialog.
 */
package ir.bratera.bratera.view.productlist.sortdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.viewmodel.productlist.ProductListSortOption;
import ir.bratera.bratera.viewmodel.productlist.ProductListViewModel;

public class ProductListSortOptionsDialogFragment extends AppCompatDialogFragment implements ProductListSortOptionsListener {
    /**
     * Assigned only in onViewCreated, and only when an activity is attached; it stays null
     * otherwise.
     */
    private ProductListViewModel productListViewModel;

    @BindView(R.id.rvProductListSortOptions)
    RecyclerView rvProductListSortOptions;

    private void setupSortOptionsList(ProductListSortOption currentSortOption) {
        rvProductListSortOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProductListSortOptions.setAdapter(new ProductListSortOptionsAdapter(currentSortOption, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_product_list_sort_options, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onSortOptionSelected(ProductListSortOption sortOption) {
        // The option is stored before dismissing. dismissAllowingStateLoss avoids the exception a
        // plain dismiss would throw once the host's state has been saved.
        productListViewModel.setCurrentSort(sortOption);
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an activity there is no view model to read, so the list is left without an
        // adapter.
        if (getActivity() != null) {
            productListViewModel = ViewModelProviders
                    .of(getActivity())
                    .get(ProductListViewModel.class);
            setupSortOptionsList(productListViewModel.getCurrentSort());
        }
    }
}
