/*
 * Binds the settlement screen layout: a progress bar, a swipe-to-refresh container, a list and an
 * included toolbar. bind looks the views up by id in turn, stopping at the first absent one with a
 * NullPointerException that names it. The toolbar is found as a plain View and wrapped in its own
 * LayoutBaseToolbarBinding, so its inner views are reached through that nested object. inflate
 * only creates the views and delegates to bind.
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

public final class FragmentSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSettlement;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding rather than a view; its own views are reached through it, and its root is the
   * view found by the toolbarContainer id.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  private FragmentSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerSettlement,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutBaseToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerSettlement = recyclerSettlement;
    this.swipeRefresh = swipeRefresh;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerSettlement;
      RecyclerView recyclerSettlement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettlement == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind call below.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Any failure in the nested bind propagates out of this method unchanged, so the error can
      // concern a view inside the toolbar rather than one of this layout's ids.
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      // The root must be a RelativeLayout, otherwise this cast throws after all the lookups have
      // passed.
      return new FragmentSettlementBinding((RelativeLayout) rootView, progressBar, recyclerSettlement,
          swipeRefresh, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
