/*
 * Gives typed access to four child views of the report_selection_layout_type tree, whose root is a
 * LinearLayout. The inflate overloads build the tree and hand its root to bind, which looks up
 * bugReportContainer, imgBug, imgFeature and suggestContainer in that order. The binding is built
 * only if all four are found; otherwise bind throws a NullPointerException naming the first absent
 * ID.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;

public final class ReportSelectionLayoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bugReportContainer;

  @NonNull
  public final ImageView imgBug;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final ConstraintLayout suggestContainer;

  /**
   * Private, so every instance comes from bind with all four references non-null.
   */
  private ReportSelectionLayoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bugReportContainer, @NonNull ImageView imgBug,
      @NonNull ImageView imgFeature, @NonNull ConstraintLayout suggestContainer) {
    this.rootView = rootView;
    this.bugReportContainer = bugReportContainer;
    this.imgBug = imgBug;
    this.imgFeature = imgFeature;
    this.suggestContainer = suggestContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.report_selection_layout_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order of lookups decides which ID is reported when several views are absent: only the
    // first one in this sequence is named.
    missingId: {
      id = R.id.bugReportContainer;
      ConstraintLayout bugReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (bugReportContainer == null) {
        break missingId;
      }

      id = R.id.imgBug;
      ImageView imgBug = ViewBindings.findChildViewById(rootView, id);
      if (imgBug == null) {
        break missingId;
      }

      id = R.id.imgFeature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.suggestContainer;
      ConstraintLayout suggestContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout; it runs only
      // after all children were found.
      return new ReportSelectionLayoutTypeBinding((LinearLayout) rootView, bugReportContainer,
          imgBug, imgFeature, suggestContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
