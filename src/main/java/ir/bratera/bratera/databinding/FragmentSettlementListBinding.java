/*
 * Binds the settlement list layout, exposing its progress bar, list, swipe-refresh container and
 * an included toolbar through final fields. inflate turns the layout resource into views,
 * optionally adds the root to a parent, and passes the root to bind. bind resolves each id in
 * order and turns the toolbar view into a nested LayoutBaseToolbarBinding. It throws on the first
 * missing view, so a returned instance always holds every view.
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

public final class FragmentSettlementListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbarSettlementList;

  @NonNull
  public final RecyclerView recyclerviewSettlementList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSettlementList;

  /**
   * The nested toolbar binding; its root is the view found by the toolbarSettlementList id.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarSettlementList;

  private FragmentSettlementListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbarSettlementList,
      @NonNull RecyclerView recyclerviewSettlementList,
      @NonNull SwipeRefreshLayout swipeRefreshSettlementList,
      @NonNull LayoutBaseToolbarBinding toolbarSettlementList) {
    this.rootView = rootView;
    this.progressbarSettlementList = progressbarSettlementList;
    this.recyclerviewSettlementList = recyclerviewSettlementList;
    this.swipeRefreshSettlementList = swipeRefreshSettlementList;
    this.toolbarSettlementList = toolbarSettlementList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot into its
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every call inflates a fresh view tree, so each binding returned from inflate owns views no
    // other binding refers to.
    View root = inflater.inflate(R.layout.fragment_settlement_list, parent, false);
    if (attachToParent) {
      // addView is used instead of attachToRoot true, so the root handed to bind stays the
      // layout's own root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressbarSettlementList;
      ProgressBar progressbarSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSettlementList == null) {
        break missingId;
      }

      id = R.id.recyclerviewSettlementList;
      RecyclerView recyclerviewSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSettlementList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshSettlementList;
      SwipeRefreshLayout swipeRefreshSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSettlementList == null) {
        break missingId;
      }

      // Only the presence of the toolbar view is checked here; its type is left to the nested bind
      // below.
      id = R.id.toolbarSettlementList;
      View toolbarSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettlementList == null) {
        break missingId;
      }
      // Errors raised inside the nested bind are not caught, so they surface from this method as
      // they are.
      LayoutBaseToolbarBinding binding_toolbarSettlementList = LayoutBaseToolbarBinding.bind(toolbarSettlementList);

      return new FragmentSettlementListBinding((RelativeLayout) rootView,
          progressbarSettlementList, recyclerviewSettlementList, swipeRefreshSettlementList,
          binding_toolbarSettlementList);
    }
    // A null from any lookup ends here; if the progress bar alone is missing, for instance, the
    // message ends with id/progressbarSettlementList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
