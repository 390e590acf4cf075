/*
 * Gives typed access to the views of the custom_button_layout resource. inflate builds the view
 * tree and passes its root to bind, which looks up six required descendants by ID and stores them,
 * with the root, in final fields. bind can also be called on a tree inflated elsewhere, as long as
 * its root is a FrameLayout. The fields are assigned once in the constructor, so each keeps the
 * same view for the binding's lifetime, and a missing view stops construction with an exception
 * rather than leaving a null field.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.google.android.material.textview.MaterialTextView;

public final class CustomButtonLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its static type is FrameLayout because bind
   * casts the passed view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout customButtonLayoutButton;

  @NonNull
  public final AppCompatImageView customButtonLayoutCenterImageView;

  @NonNull
  public final ProgressBar customButtonLayoutProgressBar;

  @NonNull
  public final ConstraintLayout customButtonLayoutRootConstraintLayout;

  @NonNull
  public final AppCompatImageView customButtonLayoutSideImageView;

  @NonNull
  public final MaterialTextView customButtonLayoutTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private CustomButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout customButtonLayoutButton,
      @NonNull AppCompatImageView customButtonLayoutCenterImageView,
      @NonNull ProgressBar customButtonLayoutProgressBar,
      @NonNull ConstraintLayout customButtonLayoutRootConstraintLayout,
      @NonNull AppCompatImageView customButtonLayoutSideImageView,
      @NonNull MaterialTextView customButtonLayoutTextView) {
    this.rootView = rootView;
    this.customButtonLayoutButton = customButtonLayoutButton;
    this.customButtonLayoutCenterImageView = customButtonLayoutCenterImageView;
    this.customButtonLayoutProgressBar = customButtonLayoutProgressBar;
    this.customButtonLayoutRootConstraintLayout = customButtonLayoutRootConstraintLayout;
    this.customButtonLayoutSideImageView = customButtonLayoutSideImageView;
    this.customButtonLayoutTextView = customButtonLayoutTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the inflater returns the layout's root rather than the parent. The addView
    // below then attaches it. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, break leaves the
    // labelled block with id still set to that view's ID, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.customButtonLayoutButton;
      ConstraintLayout customButtonLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutButton == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutCenterImageView;
      AppCompatImageView customButtonLayoutCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutCenterImageView == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutProgressBar;
      ProgressBar customButtonLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutRootConstraintLayout;
      ConstraintLayout customButtonLayoutRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutSideImageView;
      AppCompatImageView customButtonLayoutSideImageView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutSideImageView == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutTextView;
      MaterialTextView customButtonLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout, even when all six
      // children were found.
      return new CustomButtonLayoutBinding((FrameLayout) rootView, customButtonLayoutButton,
          customButtonLayoutCenterImageView, customButtonLayoutProgressBar,
          customButtonLayoutRootConstraintLayout, customButtonLayoutSideImageView,
          customButtonLayoutTextView);
    }
    // Reached only through a break. Example: if only the progress bar is absent, id equals
    // R.id.customButtonLayoutProgressBar and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
