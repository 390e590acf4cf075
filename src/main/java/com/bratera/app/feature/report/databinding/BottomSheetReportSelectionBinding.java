/*
 * Binds the report-selection bottom sheet layout to typed references for its ConstraintLayout root
 * and fourteen child views. Both inflate overloads end in bind, which looks up each child by
 * resource id in a fixed order. It either builds the binding or throws on the first id it cannot
 * find. The binding keeps nothing but these view references, so it is only useful while that view
 * tree is. Callers show getRoot and reach the children through the public fields.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.LoadingCustomView;
import com.bratera.app.feature.report.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BottomSheetReportSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnTechnicalIssue;

  @NonNull
  public final ConstraintLayout btnViolation;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBug;

  @NonNull
  public final ImageView imgShaking;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView line;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private BottomSheetReportSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnTechnicalIssue, @NonNull ConstraintLayout btnViolation,
      @NonNull LinearLayout container2, @NonNull LinearLayout container3,
      @NonNull LinearLayout containerFirst, @NonNull ImageView imgArrow, @NonNull ImageView imgBug,
      @NonNull ImageView imgShaking, @NonNull ImageView imgWarning,
      @NonNull SwitchMaterial itemSwitch, @NonNull TextView line,
      @NonNull LoadingCustomView loading, @NonNull AppCompatTextView txtClose,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTechnicalIssue = btnTechnicalIssue;
    this.btnViolation = btnViolation;
    this.container2 = container2;
    this.container3 = container3;
    this.containerFirst = containerFirst;
    this.imgArrow = imgArrow;
    this.imgBug = imgBug;
    this.imgShaking = imgShaking;
    this.imgWarning = imgWarning;
    this.itemSwitch = itemSwitch;
    this.line = line;
    this.loading = loading;
    this.txtClose = txtClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static BottomSheetReportSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return the parent instead of the layout's own root. Passing the parent still lets it supply
    // layout params for the root before the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_report_selection, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path, and control
    // reaches the return only when all fourteen lookups succeed. Lookup order decides which id is
    // reported when several are missing: if both btnViolation and txtTitle are absent,
    // btnViolation is named.
    missingId: {
      id = R.id.btnTechnicalIssue;
      // findChildViewById searches below the root rather than the root itself, and yields null
      // when no view with this id exists there.
      ConstraintLayout btnTechnicalIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnTechnicalIssue == null) {
        break missingId;
      }

      id = R.id.btnViolation;
      ConstraintLayout btnViolation = ViewBindings.findChildViewById(rootView, id);
      if (btnViolation == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.containerFirst;
      LinearLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBug;
      ImageView imgBug = ViewBindings.findChildViewById(rootView, id);
      if (imgBug == null) {
        break missingId;
      }

      id = R.id.imgShaking;
      ImageView imgShaking = ViewBindings.findChildViewById(rootView, id);
      if (imgShaking == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCustomView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BottomSheetReportSelectionBinding((ConstraintLayout) rootView, btnTechnicalIssue,
          btnViolation, container2, container3, containerFirst, imgArrow, imgBug, imgShaking,
          imgWarning, itemSwitch, line, loading, txtClose, txtTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
