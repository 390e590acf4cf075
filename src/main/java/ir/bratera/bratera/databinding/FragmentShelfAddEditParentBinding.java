/*
 * Gives typed access to the fragment_shelf_add_edit_parent layout: a FrameLayout root holding a
 * container frame, a loading view and a cover view. The inflate methods build the tree and pass it
 * to bind, which requires all three views and throws naming the first one absent, checking the
 * container, then the loading view, then the cover.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;

public final class FragmentShelfAddEditParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmlytContainer;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final View viewBlackCover;

  /**
   * Private; only bind creates instances, after all three lookups have returned non-null views.
   */
  private FragmentShelfAddEditParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmlytContainer, @NonNull LoadingCustomView loading,
      @NonNull View viewBlackCover) {
    this.rootView = rootView;
    this.frmlytContainer = frmlytContainer;
    this.loading = loading;
    this.viewBlackCover = viewBlackCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfAddEditParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfAddEditParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root is returned; the parent, if any, still supplies
    // layout params, and attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.fragment_shelf_add_edit_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfAddEditParentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.frmlyt_container;
      FrameLayout frmlytContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlytContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCustomView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.view_black_cover;
      // Typed as plain View, so only its presence under this id is checked, not its class.
      View viewBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackCover == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentShelfAddEditParentBinding((FrameLayout) rootView, frmlytContainer, loading,
          viewBlackCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
