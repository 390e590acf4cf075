/*
 * Binds the views of the fragment_unsaved_product_reviews layout to typed fields, either by
 * inflating that layout or by wrapping a view tree that already exists. Both inflate overloads end
 * in bind. bind looks up seven required children by id in a fixed order, casts the root to
 * RelativeLayout and passes everything to the private constructor. The included empty-state view
 * is wrapped in its own LayoutEmptyViewBinding instead of being exposed as a plain view. A missing
 * id stops the lookups and throws a NullPointerException naming that id, so a returned binding has
 * every field filled.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.LoadMoreRecyclerView;

/**
 * Instances come only from bind, so each public field is final, non-null and fixed for the life of
 * the binding; nothing here updates them if the view tree changes later.
 */
public final class FragmentUnsavedProductReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonTryAgain;

  /**
   * Holds the binding built from the included empty-state view, not that view itself.
   */
  @NonNull
  public final LayoutEmptyViewBinding layoutEmptyReviews;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final LoadMoreRecyclerView recyclerUnsavedProductReviews;

  @NonNull
  public final RelativeLayout relativeLayoutNoConnection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutReviews;

  @NonNull
  public final MaterialTextView textNoConnection;

  private FragmentUnsavedProductReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonTryAgain, @NonNull LayoutEmptyViewBinding layoutEmptyReviews,
      @NonNull ProgressBar progressBarLoading,
      @NonNull LoadMoreRecyclerView recyclerUnsavedProductReviews,
      @NonNull RelativeLayout relativeLayoutNoConnection,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutReviews,
      @NonNull MaterialTextView textNoConnection) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.layoutEmptyReviews = layoutEmptyReviews;
    this.progressBarLoading = progressBarLoading;
    this.recyclerUnsavedProductReviews = recyclerUnsavedProductReviews;
    this.relativeLayoutNoConnection = relativeLayoutNoConnection;
    this.swipeRefreshLayoutReviews = swipeRefreshLayoutReviews;
    this.textNoConnection = textNoConnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsavedProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsavedProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params here
    // and addView below does the attaching; with attachToParent true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_unsaved_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsavedProductReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks straight out to the error code after this block, so reaching the
    // return means all seven views were found. For example, if buttonTryAgain is found but
    // layoutEmptyReviews is not, id still holds R.id.layoutEmptyReviews at the break and the later
    // ids are never checked.
    missingId: {
      id = R.id.buttonTryAgain;
      MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.layoutEmptyReviews;
      View layoutEmptyReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyReviews == null) {
        break missingId;
      }
      // The empty-state view is wrapped as soon as it is found, before the remaining lookups run.
      LayoutEmptyViewBinding binding_layoutEmptyReviews =
          LayoutEmptyViewBinding.bind(layoutEmptyReviews);

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerUnsavedProductReviews;
      LoadMoreRecyclerView recyclerUnsavedProductReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnsavedProductReviews == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNoConnection;
      RelativeLayout relativeLayoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNoConnection == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutReviews;
      SwipeRefreshLayout swipeRefreshLayoutReviews = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutReviews == null) {
        break missingId;
      }

      id = R.id.textNoConnection;
      MaterialTextView textNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (textNoConnection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a tree with another root type
      // fails with ClassCastException even after every lookup has succeeded.
      return new FragmentUnsavedProductReviewsBinding((RelativeLayout) rootView, buttonTryAgain,
          binding_layoutEmptyReviews, progressBarLoading, recyclerUnsavedProductReviews,
          relativeLayoutNoConnection, swipeRefreshLayoutReviews, textNoConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
