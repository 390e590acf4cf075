/*
 * Fills the fragment's three view fields from its inflated layout and wires the back image to
 * onBackButtonClick. Each lookup fails with an error naming the field or method if the id is
 * absent or the view has the wrong type.
 */
package ir.bratera.bratera.view.settlementreport;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class SettlementListFragment_ViewBinding implements Unbinder {

  public SettlementListFragment_ViewBinding(SettlementListFragment target, View source) {
    target.srlSettlementList =
      Utils.findRequiredViewAsType(
        source,
        R.id.srl_settlement_list,
        "field 'srlSettlementList'",
        SwipeRefreshLayout.class);
    target.rvSettlementList =
      Utils.findRequiredViewAsType(
        source, R.id.rv_settlement_list, "field 'rvSettlementList'", RecyclerView.class);
    target.pbSettlementListLoading =
      Utils.findRequiredViewAsType(
        source,
        R.id.pb_settlement_list_loading,
        "field 'pbSettlementListLoading'",
        ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_view_back, "method 'onBackButtonClick'");
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a double tap within the same frame triggers only one back action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(View clickedView) {
          target.onBackButtonClick();
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
