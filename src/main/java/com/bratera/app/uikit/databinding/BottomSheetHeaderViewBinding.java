/*
 * Wraps the bottom_sheet_header_view layout in a holder exposing three BSTextViews for title,
 * description and action, an AppCompatImageView div and the root ConstraintLayout. inflate creates
 * the tree and hands its root to bind. bind looks up the children by id in order and builds the
 * holder only if all are present; otherwise it throws a NullPointerException carrying the missing
 * resource name.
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

public final class BottomSheetHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView actionTextView;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView div;

  /**
   * Refers to the root view itself, not a child; bind assigns it by cast.
   */
  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  private BottomSheetHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView actionTextView, @NonNull BSTextView descriptionTextView,
      @NonNull AppCompatImageView div, @NonNull ConstraintLayout searchBoxLinearLayout,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.descriptionTextView = descriptionTextView;
    this.div = div;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes layout params; the explicit addView follows when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break out of the labelled block leaves the id of
    // the first missing view for the message.
    int id;
    missingId: {
      id = R.id.actionTextView;
      BSTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.div;
      AppCompatImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // The root is reused as searchBoxLinearLayout without a lookup, so this field can never be
      // the reason bind fails.
      ConstraintLayout searchBoxLinearLayout = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BottomSheetHeaderViewBinding((ConstraintLayout) rootView, actionTextView,
          descriptionTextView, div, searchBoxLinearLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
