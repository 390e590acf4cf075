/*
 * Binds the bs_main_toolbar layout: a ConstraintLayout root containing three image views, an inner
 * ConstraintLayout and a text view. inflate produces the tree, bind looks up the five children by
 * ID in a fixed order, and the private constructor stores them in final fields. A missing child
 * stops bind with a NullPointerException naming that child's ID, so an instance is never built
 * with unset fields.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsMainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downloadAppImageView;

  @NonNull
  public final AppCompatImageView imageSearchImageView;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * Typed as ConstraintLayout, so callers get ConstraintLayout methods without a cast. The layout
   * must declare a ConstraintLayout under this ID, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final BSTextView searchTextView;

  private BsMainToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downloadAppImageView,
      @NonNull AppCompatImageView imageSearchImageView,
      @NonNull AppCompatImageView logoImageView,
      @NonNull ConstraintLayout searchBoxLinearLayout,
      @NonNull BSTextView searchTextView) {
    this.rootView = rootView;
    this.downloadAppImageView = downloadAppImageView;
    this.imageSearchImageView = imageSearchImageView;
    this.logoImageView = logoImageView;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in the inflater call so the new root is returned rather than the
    // parent. It is added by hand below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMainToolbarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.downloadAppImageView;
      // The five lookups run in this order, and a break carries out whichever ID was assigned just
      // before it.
      AppCompatImageView downloadAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadAppImageView == null) {
        break missingId;
      }

      id = R.id.imageSearchImageView;
      AppCompatImageView imageSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.searchBoxLinearLayout;
      ConstraintLayout searchBoxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      BSTextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all five lookups succeed.
      return new BsMainToolbarBinding((ConstraintLayout) rootView, downloadAppImageView,
          imageSearchImageView, logoImageView, searchBoxLinearLayout, searchTextView);
    }
    // Example: if only searchTextView is missing, the first four lookups pass, id ends as
    // R.id.searchTextView, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
