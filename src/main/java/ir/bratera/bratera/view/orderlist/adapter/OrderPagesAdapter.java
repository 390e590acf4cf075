/*
 * Supplies the two tabs of the order list screen, each a FilteredOrderListFragment filtered by tab
 * code and sorted in descending order. Position 1 holds the processing orders and every other
 * position the closed ones, and titles, tab views and fragments all follow this same mapping. Each
 * fragment is created on first request and kept, and the callback given to the adapter is handed
 * to both.
 */
package ir.bratera.bratera.view.orderlist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bratera.chat.R;

import ir.bratera.bratera.view.orderlist.FilteredOrderListFragment;

public class OrderPagesAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private FilteredOrderListFragment closedFragment;
    private FilteredOrderListFragment processingFragment;
    /**
     * Kept so it can be passed to each fragment when that fragment is first created.
     */
    private FilteredOrderListFragment.CallBack callBack;


    public OrderPagesAdapter(Context context, FragmentManager fm, FilteredOrderListFragment.CallBack callBack) {
        super(fm);
        mContext = context;
        this.callBack = callBack;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 1 (the PROCESSING orders) gets the in-progress title. Every other position gets the finished one.
        if (position == 1) {
            return mContext.getResources().getString(R.string.in_progress);
        }
        return mContext.getResources().getString(R.string.finished);
    }

    public View getTabView(int position) {
        // Inflated without a parent, so the layout params set on the root in XML are not applied.
        // The caller places the returned view into its tab.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        TextView tab = v.findViewById(R.id.tab_text);
        tab.setText(getPageTitle(position));
        return v;
    }

    @Override
    public FilteredOrderListFragment getItem(int position) {
        if (position == 1) {
            // Created once and reused. Later calls return the same instance with its callback
            // already set.
            if (processingFragment == null) {
                processingFragment = FilteredOrderListFragment.newInstance(FilteredOrderListFragment.TabCode.PROCESSING,
                        FilteredOrderListFragment.SortOrder.DESC);
                processingFragment.setCallBack(callBack);
            }
            return processingFragment;
        } else {
            // Position 0, and any other position except 1, gets the closed-orders fragment.
            if (closedFragment == null) {
                closedFragment = FilteredOrderListFragment.newInstance(FilteredOrderListFragment.TabCode.CLOSED,
                        FilteredOrderListFragment.SortOrder.DESC);
                closedFragment.setCallBack(callBack);
            }
            return closedFragment;
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two branches of getItem and the two tab titles.
        return 2;
    }
}
