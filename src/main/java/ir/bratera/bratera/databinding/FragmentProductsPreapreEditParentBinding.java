/*
 * Inflates the fragment_products_preapre_edit_parent layout, whose root is a FrameLayout, and
 * binds three descendants: an inner FrameLayout, a LoadingCustomView and a plain View. The inflate
 * overloads feed bind, which resolves the ids in order. bind either constructs the binding or
 * throws a NullPointerException naming the first id not found.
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

public final class FragmentProductsPreapreEditParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmlytContainer;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final View viewBlackCover;

  private FragmentProductsPreapreEditParentBinding(@NonNull FrameLayout rootView,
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
  public static FragmentProductsPreapreEditParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsPreapreEditParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the layout root. A requested attach
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_products_preapre_edit_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsPreapreEditParentBinding bind(@NonNull View rootView) {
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
      // Typed as a plain View, so a view of any class with this id is accepted and no cast can
      // fail at this step.
      View viewBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackCover == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new FragmentProductsPreapreEditParentBinding((FrameLayout) rootView, frmlytContainer,
          loading, viewBlackCover);
    }
    // Reached only after a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
