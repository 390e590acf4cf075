/*
 * Holds typed references to the views of the dashboard trend posts card, whose root is a CardView
 * that is also exposed as cvRoot. inflate builds R.layout.layout_dashboard_trend_posts and hands
 * the tree to bind, which checks eight required ids in a fixed order. A missing id ends the
 * lookups and raises a NullPointerException carrying that id's resource name. Errors are shown
 * through the plain tvError text view here, so no nested binding is built.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class LayoutDashboardTrendPostsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ContentLoadingProgressBar clpbLoading;

  /**
   * Filled with the root view itself, so it is the same instance getRoot returns.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopLink;

  @NonNull
  public final RecyclerView rvTrendPosts;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTopLinkTitle;

  private LayoutDashboardTrendPostsBinding(@NonNull CardView rootView,
      @NonNull ContentLoadingProgressBar clpbLoading, @NonNull CardView cvRoot,
      @NonNull LinearLayout llData, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopLink,
      @NonNull RecyclerView rvTrendPosts, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTopLinkTitle) {
    this.rootView = rootView;
    this.clpbLoading = clpbLoading;
    this.cvRoot = cvRoot;
    this.llData = llData;
    this.llTop = llTop;
    this.llTopLink = llTopLink;
    this.rvTrendPosts = rvTrendPosts;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvTopLinkTitle = tvTopLinkTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardTrendPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and its root layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardTrendPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_dashboard_trend_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardTrendPostsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so if rvTrendPosts is missing, id is R.id.rvTrendPosts
    // when the block is left.
    missingId: {
      id = R.id.clpbLoading;
      ContentLoadingProgressBar clpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (clpbLoading == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a CardView, but only after
      // clpbLoading was found.
      CardView cvRoot = (CardView) rootView;

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopLink;
      LinearLayout llTopLink = ViewBindings.findChildViewById(rootView, id);
      if (llTopLink == null) {
        break missingId;
      }

      id = R.id.rvTrendPosts;
      RecyclerView rvTrendPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendPosts == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLinkTitle;
      MaterialTextView tvTopLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLinkTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the argument order must match the
      // constructor, since several fields share a type.
      return new LayoutDashboardTrendPostsBinding((CardView) rootView, clpbLoading, cvRoot, llData,
          llTop, llTopLink, rvTrendPosts, tvError, tvTitle, tvTopLinkTitle);
    }
    // Names the first missing view in lookup order, in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
