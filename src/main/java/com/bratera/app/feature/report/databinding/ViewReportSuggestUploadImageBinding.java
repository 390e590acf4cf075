/*
 * Binds the view_report_suggest_upload_image tree, rooted at a ConstraintLayout, to two children:
 * an AppCompatImageView and a ShapeableImageView. The inflate overloads build the tree and pass
 * its root to bind, which finds imageButtonRemoveReviewPicture first and imageReviewPicture
 * second. If either is absent it throws a NullPointerException naming the first missing ID, so a
 * returned binding holds both references.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewReportSuggestUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null after bind, so callers can use it without checks for as long as they hold
   * the binding.
   */
  @NonNull
  public final AppCompatImageView imageButtonRemoveReviewPicture;

  @NonNull
  public final ShapeableImageView imageReviewPicture;

  private ViewReportSuggestUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageButtonRemoveReviewPicture,
      @NonNull ShapeableImageView imageReviewPicture) {
    this.rootView = rootView;
    this.imageButtonRemoveReviewPicture = imageButtonRemoveReviewPicture;
    this.imageReviewPicture = imageReviewPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportSuggestUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportSuggestUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.view_report_suggest_upload_image, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportSuggestUploadImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup lets the exception below name this view if the search returns
      // null.
      id = R.id.imageButtonRemoveReviewPicture;
      AppCompatImageView imageButtonRemoveReviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRemoveReviewPicture == null) {
        break missingId;
      }

      id = R.id.imageReviewPicture;
      ShapeableImageView imageReviewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewPicture == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewReportSuggestUploadImageBinding((ConstraintLayout) rootView,
          imageButtonRemoveReviewPicture, imageReviewPicture);
    }
    // getResourceName turns the failing numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
