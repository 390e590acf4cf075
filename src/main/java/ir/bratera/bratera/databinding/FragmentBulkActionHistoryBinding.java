/*
 * Ties the fragment_bulk_action_history layout, under a RelativeLayout root, to a progress bar, a
 * RecyclerView, a SwipeRefreshLayout and an included toolbar. The toolbar is kept as a nested
 * LayoutBaseToolbarBinding. Both inflate overloads end in bind, which requires all four children
 * and builds the nested toolbar binding before constructing the instance.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentBulkActionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressFragmentBulkActionHistory;

  @NonNull
  public final RecyclerView recyclerFragmentBulkActionHistory;

  @NonNull
  public final SwipeRefreshLayout swipeFragmentBulkActionHistory;

  /**
   * Holds the included toolbar's binding rather than its view, so the toolbar's own fields are
   * reached through this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarFragmentBulkActionHistory;

  /**
   * Private, so an instance comes only from bind once all four children are found. It stores the
   * references unchanged.
   */
  private FragmentBulkActionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar progressFragmentBulkActionHistory,
      @NonNull RecyclerView recyclerFragmentBulkActionHistory,
      @NonNull SwipeRefreshLayout swipeFragmentBulkActionHistory,
      @NonNull LayoutBaseToolbarBinding toolbarFragmentBulkActionHistory) {
    this.rootView = rootView;
    this.progressFragmentBulkActionHistory = progressFragmentBulkActionHistory;
    this.recyclerFragmentBulkActionHistory = recyclerFragmentBulkActionHistory;
    this.swipeFragmentBulkActionHistory = swipeFragmentBulkActionHistory;
    this.toolbarFragmentBulkActionHistory = toolbarFragmentBulkActionHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkActionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params. Attach stays false so the call
    // returns the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_bulk_action_history, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkActionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup searches the whole tree below the root, so the list may sit inside the refresh
    // layout and still be found, even though it is checked before the refresh layout.
    missingId: {
      id = R.id.progress_FragmentBulkActionHistory;
      ContentLoadingProgressBar progressFragmentBulkActionHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressFragmentBulkActionHistory == null) {
        break missingId;
      }

      id = R.id.recycler_FragmentBulkActionHistory;
      RecyclerView recyclerFragmentBulkActionHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragmentBulkActionHistory == null) {
        break missingId;
      }

      id = R.id.swipe_FragmentBulkActionHistory;
      SwipeRefreshLayout swipeFragmentBulkActionHistory = ViewBindings.findChildViewById(rootView, id);
      if (swipeFragmentBulkActionHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_FragmentBulkActionHistory;
      View toolbarFragmentBulkActionHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragmentBulkActionHistory == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, bypassing the
      // missing-id message below.
      LayoutBaseToolbarBinding binding_toolbarFragmentBulkActionHistory = LayoutBaseToolbarBinding.bind(toolbarFragmentBulkActionHistory);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentBulkActionHistoryBinding((RelativeLayout) rootView,
          progressFragmentBulkActionHistory, recyclerFragmentBulkActionHistory,
          swipeFragmentBulkActionHistory, binding_toolbarFragmentBulkActionHistory);
    }
    // The id is the first missing view's, so an absent refresh layout gives a message ending in
    // :id/swipe_FragmentBulkActionHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
