/*
 * Binds the views of the activity_report_technical_issue layout to typed public fields, so callers
 * can reach them without their own id lookups. inflate creates the view tree and passes its root
 * to bind. bind finds all twenty-one child views by id and builds the binding through the private
 * constructor. It fails with NullPointerException naming the first missing id, so a binding exists
 * only when every view was found. getRoot returns the ConstraintLayout at the top of the tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.LoadingCustomView;
import com.bratera.app.feature.report.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityReportTechnicalIssueBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot(), which returns it typed as
   * ConstraintLayout instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final BSButton btnSubmit;

  @NonNull
  public final BSButton btnSupport;

  @NonNull
  public final MaterialCheckBox chbScreenShot;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgScreenShot;

  @NonNull
  public final ConstraintLayout imgUpload;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleUpload;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final ConstraintLayout uploadContainer;

  /**
   * Private, so bind is the only way to create a binding, and each view it passes in has already
   * been checked for null.
   */
  private ActivityReportTechnicalIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull BSButton btnSubmit,
      @NonNull BSButton btnSupport, @NonNull MaterialCheckBox chbScreenShot,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull View dividerTop,
      @NonNull LinearLayout imageContainer, @NonNull ImageView img, @NonNull ImageView imgBack,
      @NonNull ImageView imgIcon, @NonNull ImageView imgScreenShot,
      @NonNull ConstraintLayout imgUpload, @NonNull ConstraintLayout layoutContainer,
      @NonNull LoadingCustomView loading, @NonNull LinearLayout questionsContainer,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull TextView txtTitleUpload,
      @NonNull TextView txtUpload, @NonNull ConstraintLayout uploadContainer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSubmit = btnSubmit;
    this.btnSupport = btnSupport;
    this.chbScreenShot = chbScreenShot;
    this.container = container;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.imageContainer = imageContainer;
    this.img = img;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgScreenShot = imgScreenShot;
    this.imgUpload = imgUpload;
    this.layoutContainer = layoutContainer;
    this.loading = loading;
    this.questionsContainer = questionsContainer;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtTitleUpload = txtTitleUpload;
    this.txtUpload = txtUpload;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied.
   */
  @NonNull
  public static ActivityReportTechnicalIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTechnicalIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the inflated root, and bind needs the root. Passing the parent still lets
    // the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_report_technical_issue, parent, false);
    // Attaching is done by hand here. A true flag with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so the same id checks apply whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityReportTechnicalIssueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.btnContainer;
      // findChildViewById searches below rootView for the id, and the result is assigned to the
      // declared type. A view of another class under this id therefore fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are missing the error names the earliest
      // one in this sequence, for example btnContainer before btnSubmit.
      id = R.id.btnSubmit;
      BSButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      BSButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.chbScreenShot;
      MaterialCheckBox chbScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (chbScreenShot == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgScreenShot;
      ImageView imgScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenShot == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ConstraintLayout imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCustomView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleUpload;
      TextView txtTitleUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUpload == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.uploadContainer;
      ConstraintLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root itself is cast here, so
      // binding a tree whose root is not a ConstraintLayout throws ClassCastException.
      return new ActivityReportTechnicalIssueBinding((ConstraintLayout) rootView, btnContainer,
          btnSubmit, btnSupport, chbScreenShot, container, divider, dividerTop, imageContainer,
          img, imgBack, imgIcon, imgScreenShot, imgUpload, layoutContainer, loading,
          questionsContainer, toolbar, txtTitle, txtTitleUpload, txtUpload, uploadContainer);
    }
    // id still holds the lookup that failed, for example R.id.imgBack when that view is absent.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers see the
    // failure at bind time and not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
