package ir.bratera.bratera.view.commentstab.productreviewlist;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.bratera.bratera.R;
import ir.bratera.bratera.databinding.FragmentProductReviewListBinding;
import ir.bratera.bratera.databinding.TabProductReviewsBinding;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.viewmodel.productreviews.ProductReviewsViewModel;

/**
 * Screen with two tabs of product reviews in a ViewPager. The selected tab is kept in the view
 * model so it can be restored after onStop drops the pager adapter.
 */
public class ProductReviewListFragment extends BaseFragment {
    private Tabs selectedTab;
    private ProductReviewsViewModel viewModel;
    private FragmentProductReviewListBinding binding;
    private ProductReviewPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * The system uses this constructor when it recreates the fragment. selectedTab is then null
     * and no initial jump is made.
     */
    public ProductReviewListFragment() {
    }

    public ProductReviewListFragment(Tabs selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    protected int getLayoutResId() {
        return 2131558576;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only when isNew is true. Otherwise the binding, adapter and mediator from the
        // earlier pass are kept.
        if (isNew) {
            setToolbarTitle(2131886676);
            binding = FragmentProductReviewListBinding.bind(view);
            viewModel = new ViewModelProvider(this).get(ProductReviewsViewModel.class);
            fragmentManager = getChildFragmentManager();
            pagerAdapter = new ProductReviewPagerAdapter(viewModel, fragmentManager, getLifecycle());

            binding.toolbarContainer.imageBackButton.setOnClickListener(v -> getMainViewModel().popFragment());
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            binding.tabLayout.addTab(binding.tabLayout.newTab());

            binding.viewpager.setAdapter(pagerAdapter);

            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                    (tab, position) -> initTabs(tab, position));
            tabLayoutMediator.attach();

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // This stored position is what onResume restores.
                    viewModel.getSelectedTab().setValue(binding.tabLayout.getSelectedTabPosition());
                    TextView tvTabTitle = tab.getCustomView().findViewById(R.id.text_title);
                    if (tvTabTitle != null) {
                        String title = tvTabTitle.getText().toString();
                        logEvent("productReviewListTabSelected", title);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            if (selectedTab != null) {
                // The Handler posts to the current thread's looper, so the page change runs on a
                // later main-loop pass, after this setup returns.
                new Handler().postDelayed(() -> binding.viewpager.setCurrentItem(selectedTab.position), 1);
            }
        }
    }

    private void initTabs(TabLayout.Tab tab, int position) {
        Context context = getContext();
        if (context != null) {
            switch (position) {
                // Case 0 falls through into case 1. The getCustomView null check stops the second
                // block from replacing the first tab's view.
                case 0:
                    if (tab.getCustomView() == null) {
                        TabProductReviewsBinding tabBinding = TabProductReviewsBinding.inflate(LayoutInflater.from(context));
                        tab.setCustomView(tabBinding.getRoot());
                        tabBinding.textTitle.setText(2131887237);
                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                        viewModel.getUnsavedReviewsCount().observe(lifecycleOwner, count -> {
                            // The badge is shown only for positive counts. A count of 150 shows
                            // the capped string, and 7 shows "7".
                            if (count > 0) {
                                tabBinding.constraintLayoutUnreadItemsCount.setVisibility(View.VISIBLE);
                                String text = count > 99 ? context.getString(2131886701) : String.valueOf(count);
                                tabBinding.textUnreadItemsCount.setText(text);
                            }
                        });
                    }
                case 1:
                    if (tab.getCustomView() == null) {
                        TabProductReviewsBinding tabBinding = TabProductReviewsBinding.inflate(LayoutInflater.from(context));
                        tab.setCustomView(tabBinding.getRoot());
                        tabBinding.textTitle.setText(2131887235);
                    }
                default:
                    //do nothing
            }
        }
    }

    /**
     * position is the pager page index that each tab opens.
     */
    public enum Tabs {
        UNSAVED_REVIEWS(0),
        SAVED_REVIEWS(1);
        private final int position;

        Tabs(int position) {
            this.position = position;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getMainViewModel().toggleBottomMenuVisibility(false);
        // onStop sets the adapter to null, so it is put back here. Detaching the mediator around
        // the page change and attaching it again rebuilds the tabs at the restored page.
        if (binding != null && binding.viewpager.getAdapter() == null)
            if (pagerAdapter != null && tabLayoutMediator != null) {
                binding.viewpager.setAdapter(pagerAdapter);
                int currentTabPosition = viewModel.getSelectedTab().getValue();
                if (binding.viewpager.getCurrentItem() != currentTabPosition) {
                    tabLayoutMediator.detach();
                    binding.viewpager.setCurrentItem(currentTabPosition);
                    tabLayoutMediator.attach();
                }
            }
    }

    @Override
    public void onStop() {
        super.onStop();
        getMainViewModel().toggleBottomMenuVisibility(true);
        if (binding != null && fragmentManager != null) {
            // Removing the adapter drops the child page fragments. executePendingTransactions
            // applies those removals now instead of later.
            binding.viewpager.setAdapter(null);
            fragmentManager.executePendingTransactions();
        }
    }
}
