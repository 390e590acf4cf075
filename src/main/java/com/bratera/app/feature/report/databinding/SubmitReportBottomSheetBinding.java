/*
 * Binds the submit_report_bottom_sheet tree, rooted at a LinearLayoutCompat, to its ComposeView
 * and an ImageView field named line. bind finds composeView first, then line, and throws a
 * NullPointerException naming the first one missing.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;

public final class SubmitReportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A View host for Compose content; this binding only holds the reference and sets no content on
   * it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView line;

  private SubmitReportBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeView, @NonNull ImageView line) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs rather
    // than the parent.
    View root = inflater.inflate(R.layout.submit_report_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitReportBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; it runs only after both lookups
      // succeed.
      return new SubmitReportBottomSheetBinding((LinearLayoutCompat) rootView, composeView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
