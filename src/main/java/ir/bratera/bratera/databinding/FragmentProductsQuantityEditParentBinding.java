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

/**
 * Holds the container, loading view and black cover of fragment_products_quantity_edit_parent. All
 * fields are non-null, since bind throws before construction when any is missing.
 */
public final class FragmentProductsQuantityEditParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmlytContainer;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final View viewBlackCover;

  private FragmentProductsQuantityEditParentBinding(@NonNull FrameLayout rootView,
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
  public static FragmentProductsQuantityEditParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsQuantityEditParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.fragment_products_quantity_edit_parent, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsQuantityEditParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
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
      View viewBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackCover == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentProductsQuantityEditParentBinding((FrameLayout) rootView, frmlytContainer,
          loading, viewBlackCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
