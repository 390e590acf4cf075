/*
 * Binds the shake-report bottom sheet layout to typed references for its ConstraintLayout root and
 * eleven child views, including the cancel and submit buttons and a switch. Each inflate overload
 * inflates the layout and hands its root to bind. bind resolves the children in a fixed order and
 * either constructs the binding or throws NullPointerException naming the first absent id. Apart
 * from these references the binding holds no state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.CustomButtonLayout;
import com.bratera.app.common.features.old.uikit.LoadingCustomView;
import com.bratera.app.feature.report.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BottomSheetReportShakeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which is the type bind casts the inflated root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnCancel;

  @NonNull
  public final CustomButtonLayout btnSubmit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView divider;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView line;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance is built by bind from views already checked for null.
   */
  private BottomSheetReportShakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnCancel, @NonNull CustomButtonLayout btnSubmit,
      @NonNull LinearLayout container, @NonNull TextView divider, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgPhone,
      @NonNull SwitchMaterial itemSwitch, @NonNull TextView line, @NonNull LoadingCustomView loading,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.divider = divider;
    this.guideline2 = guideline2;
    this.imgClose = imgClose;
    this.imgPhone = imgPhone;
    this.itemSwitch = itemSwitch;
    this.line = line;
    this.loading = loading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; the parent,
    // when given, still provides the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_report_shake, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportShakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // The first null lookup breaks out of this block, leaving id set to the failing resource, so
    // later views are never searched. If btnCancel is missing, only btnCancel is reported even
    // when others are missing too.
    missingId: {
      id = R.id.btnCancel;
      CustomButtonLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButtonLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // A Guideline is a view in the hierarchy, so it is looked up and required like the visible
      // children.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomSheetReportShakeBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          container, divider, guideline2, imgClose, imgPhone, itemSwitch, line, loading, txtTitle);
    }
    // Only reachable by a break; the resource name makes the error point to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
