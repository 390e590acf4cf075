/*
 * Binds the fragment_saved_product_reviews layout, which has a RelativeLayout root, to an
 * immutable set of view references. One of these references is a nested binding for an included
 * empty-state layout. inflate creates the tree, optionally adds the root to a parent, and calls
 * bind. bind checks four children in a fixed order and throws NullPointerException with the
 * resource name of the first one it cannot find.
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

public final class FragmentSavedProductReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this holds a LayoutEmptyViewBinding. Callers reach the included
   * layout's views through that binding, not through a bare View.
   */
  @NonNull
  public final LayoutEmptyViewBinding layoutEmptyReviews;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerSavedProductReviews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutReviews;

  private FragmentSavedProductReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyViewBinding layoutEmptyReviews, @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerSavedProductReviews,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutReviews) {
    this.rootView = rootView;
    this.layoutEmptyReviews = layoutEmptyReviews;
    this.progressBarLoading = progressBarLoading;
    this.recyclerSavedProductReviews = recyclerSavedProductReviews;
    this.swipeRefreshLayoutReviews = swipeRefreshLayoutReviews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off during inflation, so the returned View is the layout's root. The
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_saved_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedProductReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutEmptyReviews;
      // The included layout is first found as a plain View by its id, and only then wrapped.
      View layoutEmptyReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyReviews == null) {
        break missingId;
      }
      // LayoutEmptyViewBinding.bind runs before progressBarLoading is checked. Any failure inside
      // that nested bind therefore surfaces before the later lookups in this method.
      LayoutEmptyViewBinding binding_layoutEmptyReviews = LayoutEmptyViewBinding.bind(layoutEmptyReviews);

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerSavedProductReviews;
      RecyclerView recyclerSavedProductReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSavedProductReviews == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutReviews;
      SwipeRefreshLayout swipeRefreshLayoutReviews = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutReviews == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all four lookups succeed. A root of
      // another type then throws ClassCastException.
      return new FragmentSavedProductReviewsBinding((RelativeLayout) rootView,
          binding_layoutEmptyReviews, progressBarLoading, recyclerSavedProductReviews,
          swipeRefreshLayoutReviews);
    }
    // id holds whichever id failed last. For example, if swipeRefreshLayoutReviews alone is
    // missing, the first three checks pass, id equals R.id.swipeRefreshLayoutReviews, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
