/*
 * Binds views of FilteredOrderListFragment's layout to its fields by id, and sends clicks on the
 * filter container and the sort button to showFilters and showSortItems.
 */
package ir.bratera.bratera.view.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;

public class FilteredOrderListFragment_ViewBinding implements Unbinder {
  public FilteredOrderListFragment_ViewBinding(FilteredOrderListFragment target, View source) {
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rlOrderListFiltersContainer = Utils.findRequiredViewAsType(source, R.id.order_filter_sort_container, "field 'rlOrderListFiltersContainer'", LinearLayout.class);
    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.order_list_swipe_to_refresh, "field 'srlOrderList'", SwipeRefreshLayout.class);
    target.pbOrderListLoadingProgress = Utils.findRequiredViewAsType(source, R.id.order_list_loading_progress, "field 'pbOrderListLoadingProgress'", ProgressBar.class);
    target.llOrderListEmptyView = Utils.findRequiredViewAsType(source, R.id.order_list_no_order_messages_container, "field 'llOrderListEmptyView'", LinearLayout.class);
    target.itvEmptyViewIcon = Utils.findRequiredViewAsType(source, R.id.iconTextView, "field 'itvEmptyViewIcon'", IconTextView.class);
    target.tvEmptyViewMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_list_no_order_message, "field 'tvEmptyViewMessage'", TextView.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.order_list_recyclerview, "field 'rvOrderList'", RecyclerView.class);
    // These bar views are bound even when checkArguments later hides their container, so the
    // layout must always include them.
    target.sortOrderTitle = Utils.findRequiredViewAsType(source, R.id.sort_title, "field 'sortOrderTitle'", TextView.class);
    target.sortOrderImage = Utils.findRequiredViewAsType(source, R.id.sort_icon, "field 'sortOrderImage'", ImageView.class);
    target.filtersTitle = Utils.findRequiredViewAsType(source, R.id.filters_title, "field 'filtersTitle'", TextView.class);
    target.filtersImage = Utils.findRequiredViewAsType(source, R.id.filters_icon, "field 'filtersImage'", ImageView.class);
    target.hasFilterImage = Utils.findRequiredViewAsType(source, R.id.has_filter_icon, "field 'hasFilterImage'", ImageView.class);
    // The local view is reused for each click target; only presence is required here, not a type.
    view = Utils.findRequiredView(source, R.id.filters_icon_container, "method 'showFilters'");
    // DebouncingOnClickListener drops extra taps that arrive before the previous click has been
    // handled, so one quick double tap opens one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'showSortItems'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSortItems();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
