/*
 * Binds the layout that lists orders that cannot be settled. It uses the same progress bar,
 * swipe-refresh and toolbarContainer ids as the settlement screen, plus its own list id. Either
 * inflate method builds the layout from its resource and hands the root to bind. bind resolves
 * each child in order, wraps the toolbar in a nested LayoutBaseToolbarBinding, and returns an
 * instance only if every view exists. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentSettlementCanNotSettleOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewSettlementCanNotSettleOrderList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the nested binding for the included toolbar, so callers reach the toolbar's inner views
   * through this object rather than through ids of this layout.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  private FragmentSettlementCanNotSettleOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewSettlementCanNotSettleOrderList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutBaseToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewSettlementCanNotSettleOrderList = recyclerViewSettlementCanNotSettleOrderList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementCanNotSettleOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementCanNotSettleOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root even when a parent is given;
    // attachment, if requested, follows through addView.
    View root = inflater.inflate(R.layout.fragment_settlement_can_not_settle_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementCanNotSettleOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids like progressBar are shared with other layouts, but the lookup is scoped to views
      // under rootView, so only this layout's instances match.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewSettlementCanNotSettleOrderList;
      RecyclerView recyclerViewSettlementCanNotSettleOrderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSettlementCanNotSettleOrderList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after the toolbar view itself was found; the nested bind then checks the
      // toolbar's own required views.
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      return new FragmentSettlementCanNotSettleOrderListBinding((RelativeLayout) rootView,
          progressBar, recyclerViewSettlementCanNotSettleOrderList, swipeRefresh,
          binding_toolbarContainer);
    }
    // Since id is overwritten just before each lookup, it still holds the failed id here; if only
    // the list is missing, the message names recyclerViewSettlementCanNotSettleOrderList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
