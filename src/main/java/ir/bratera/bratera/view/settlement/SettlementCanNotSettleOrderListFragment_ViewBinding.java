/*
 * Connects SettlementCanNotSettleOrderListFragment to its inflated layout. The constructor finds
 * the progress bar, refresh layout and list by id and writes them into the fragment's fields, then
 * wires a clickable view to the fragment's back method. Each lookup is required and fails, naming
 * the quoted field or method, when the view is absent.
 */
package ir.bratera.bratera.view.settlement;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettlementCanNotSettleOrderListFragment_ViewBinding implements Unbinder {
    public SettlementCanNotSettleOrderListFragment_ViewBinding(SettlementCanNotSettleOrderListFragment target, View view) {
        target.viewProgressLoading = Utils.findRequiredViewAsType(view, 2131363086, "field 'viewProgressLoading'", ProgressBar.class);
        target.viewRefresh = Utils.findRequiredViewAsType(view, 2131363170, "field 'viewRefresh'", SwipeRefreshLayout.class);
        target.viewRecycler = Utils.findRequiredViewAsType(view, 2131363144, "field 'viewRecycler'", RecyclerView.class);

        final View view2 = Utils.findRequiredView(view, 2131362517, "method 'back'");
        // The debouncing listener ignores a repeat click that arrives before the first one is
        // handled, so a fast double tap does not call back twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
