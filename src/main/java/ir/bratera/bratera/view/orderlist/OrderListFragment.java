/*
 * Shows a tab bar and pager of order list pages, with a toolbar search field that filters the page
 * on the selected tab. The pager adapter, its tabs and a debounced text-change subscription are
 * built once in onViewCreated. Typed text is sent to whichever page getSelectedFragment returns at
 * that moment. The searchViewVisible field decides whether text events act at all, and the toggle
 * button flips it. Pages report their counts back through updateTabCount, which rewrites the tab
 * labels.
 */
package ir.bratera.bratera.view.orderlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.orderlist.adapter.OrderPagesAdapter;

import java.util.concurrent.TimeUnit;

public class OrderListFragment extends BaseFragment implements FilteredOrderListFragment.CallBack {
    @BindView(R.id.et_searchInOrders)
    EditText etSearchInOrders;
    @BindView(R.id.ib_toggleOrderListSearchView)
    ImageButton ibToggleOrderListSearchView;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private Disposable searchInOrdersDisposable;
    private boolean searchViewVisible;

    /**
     * Returns the adapter's page for the selected tab position, or null while the pager, its
     * adapter or the tab bar is not yet available. Callers check isAdded and isDetached on the
     * result themselves.
     */
    private FilteredOrderListFragment getSelectedFragment() {
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter() instanceof OrderPagesAdapter && tabs != null) {
            return ((OrderPagesAdapter) viewPager.getAdapter()).getItem(tabs.getSelectedTabPosition());

        }
        return null;
    }

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    /**
     * Writes into the tab's custom view (tab_item). If that view has no R.id.tab_text child, nothing changes.
     */
    private void setTabTitle(int index, String text) {
        View v = tabs.getTabAt(index).view;
        TextView tv = v.findViewById(R.id.tab_text);
        if (tv != null) tv.setText(text);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    /**
     * The adapter must be on the pager before setupWithViewPager, so that tabs are created from
     * its pages. Those tabs then get custom views, which setTabTitle depends on.
     */
    private void setupOrderTabs() {
        final OrderPagesAdapter orderPagesAdapter = setupTabsPagerAdapter();
        tabs.setupWithViewPager(viewPager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Swaps each default tab view for the adapter's layout, which holds the R.id.tab_text
            // label that setTabTitle writes into.
            tabs.getTabAt(i).setCustomView(orderPagesAdapter.getTabView(i));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Logs the title of the newly selected page under a fixed event name.
                logEvent("orderListTabSelected", orderPagesAdapter.getPageTitle(tabs.getSelectedTabPosition()).toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //set active tab to running tab
        tabs.getTabAt(1).select();


    }

    private void setupSearchViewEditText() {
        // Debounce emits only after the text has been still for 500 ms, so fast typing yields one
        // search. Debounce emits off the main thread by default, hence observeOn before the page
        // is touched.
        searchInOrdersDisposable = RxTextView.textChanges(etSearchInOrders)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // The page may not be attached yet or any longer, and calling into it then is
                    // skipped.
                    if (getSelectedFragment() == null || !getSelectedFragment().isAdded() || getSelectedFragment().isDetached())
                        return;
                    // Length is checked before trimming, so only text of 4 or more characters
                    // searches. For example "abc" is ignored, but "abc " passes and searches for
                    // "abc".
                    if (searchViewVisible && charSequence.length() > 3) {
                        getSelectedFragment().search(charSequence.toString().trim());
                    }
                    // Only fully empty text drops the filter; 1 to 3 characters leave the current
                    // filter as it is.
                    if (searchViewVisible && charSequence.length() == 0) {
                        getSelectedFragment().removeSearchFilter();
                    }
                });
    }

    private OrderPagesAdapter setupTabsPagerAdapter() {
        final OrderPagesAdapter orderPagesAdapter = new OrderPagesAdapter(getContext(), getChildFragmentManager(), this);
        // Keeps up to two pages on each side of the current one alive, so their lists are not
        // rebuilt when tabs switch.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(orderPagesAdapter);
        return orderPagesAdapter;
    }

    private void toggleSearchViewKeyboardVisibility(boolean visible) {
        if (getActivity() == null) return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (visible) {
            // Focus comes first so the forced keyboard opens for the search field.
            etSearchInOrders.requestFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else {
            imm.hideSoftInputFromWindow(etSearchInOrders.getWindowToken(), 0);
        }
    }

    /**
     * The field is updated first because the debounced subscriber reads it. When hiding, the
     * filter has to be removed here: the empty-text event from clearing the field arrives with
     * searchViewVisible already false, so the subscriber ignores it.
     */
    private void toggleSearchViewVisibility(boolean searchViewVisible) {
        this.searchViewVisible = searchViewVisible;
        etSearchInOrders.setVisibility(searchViewVisible ? View.VISIBLE : View.GONE);
        tvToolbarTitle.setVisibility(searchViewVisible ? View.GONE : View.VISIBLE);
        ibToggleOrderListSearchView.setImageResource(searchViewVisible ? R.drawable.ic_clear : R.drawable.ic_search);
        if (!searchViewVisible) {
            // removeSearchFilter runs only if something was typed. Closing an empty search leaves
            // the page alone.
            if (!etSearchInOrders.getText().toString().isEmpty()) {
                if (getSelectedFragment() != null && getSelectedFragment().isAdded() && !getSelectedFragment().isDetached())
                    getSelectedFragment().removeSearchFilter();
            }
            etSearchInOrders.setText(null);
        }
        toggleSearchViewKeyboardVisibility(searchViewVisible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the text-change subscription so it stops calling into pages after the fragment is
        // gone.
        if (searchInOrdersDisposable != null && !searchInOrdersDisposable.isDisposed()) {
            searchInOrdersDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment leaves the foreground, even if search stays
        // open.
        toggleSearchViewKeyboardVisibility(false);
    }

    @OnClick(R.id.ib_toggleOrderListSearchView)
    void onToggleOrderListSearchViewButtonClick() {
        toggleSearchViewVisibility(!searchViewVisible);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs, adapter and search subscription are set up only when the inherited isNew flag is
        // true; otherwise the view is left as it is.
        if (isNew) {
            setupSearchViewEditText();
            setupOrderTabs();
            ibToggleOrderListSearchView.setImageResource(R.drawable.ic_search);
        }
    }

    @Override
    public void updateTabCount(long size, FilteredOrderListFragment.TabCode tabCode) {
        // PROCESSING maps to tab 1 with the sendings title, and every other code maps to tab 0
        // with the finished title. For example, size 5 for PROCESSING gives the sendings title + "
        // (5) ", while size 0 shows the bare title.
        int index = (tabCode == FilteredOrderListFragment.TabCode.PROCESSING) ? 1 : 0;
        String tabTitle = getString((index == 1) ? R.string.sendings : R.string.finished);
        setTabTitle(index, size > 0 ? tabTitle + " (" + String.valueOf(size) + ") " : tabTitle);
    }

}
