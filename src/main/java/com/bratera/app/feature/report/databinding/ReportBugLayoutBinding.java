/*
 * Wraps the report_bug_layout view tree in an object holding direct, typed references to fourteen
 * of its descendant views, so callers read fields instead of repeating lookups. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind finds each child by ID
 * in a fixed order and constructs the instance only when every one is present. A missing child
 * aborts with a NullPointerException naming the resource, so a returned binding never holds a null
 * field, and the root must be a ConstraintLayout because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.spinner.Spinner;
import com.bratera.app.feature.report.R;
import com.bratera.app.uikit.component.core.button.BSButton;

/**
 * Instances come only from bind, since the constructor is private; the fields are final, so the
 * references stay fixed even if the view tree is later changed.
 */
public final class ReportBugLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final BSButton btnSubmit;

  @NonNull
  public final BSButton btnSupport;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout imgUpload;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final Spinner spnReport;

  @NonNull
  public final TextView txtTitleUpload;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final ConstraintLayout uploadContainer;

  /**
   * Stores the views found by bind and checks nothing itself, relying on bind to pass only
   * non-null references.
   */
  private ReportBugLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull BSButton btnSubmit,
      @NonNull BSButton btnSupport, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull LinearLayout imageContainer, @NonNull ImageView img, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout imgUpload, @NonNull LinearLayout questionsContainer,
      @NonNull Spinner spnReport, @NonNull TextView txtTitleUpload, @NonNull TextView txtUpload,
      @NonNull ConstraintLayout uploadContainer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSubmit = btnSubmit;
    this.btnSupport = btnSupport;
    this.container = container;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.img = img;
    this.imgIcon = imgIcon;
    this.imgUpload = imgUpload;
    this.questionsContainer = questionsContainer;
    this.spnReport = spnReport;
    this.txtTitleUpload = txtTitleUpload;
    this.txtUpload = txtUpload;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs; the parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.report_bug_layout, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBugLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block id names the absent
    // view; for example, if btnSubmit is missing the block exits with id = R.id.btnSubmit and the
    // twelve later lookups never run.
    missingId: {
      id = R.id.btnContainer;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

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

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ConstraintLayout imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.spnReport;
      Spinner spnReport = ViewBindings.findChildViewById(rootView, id);
      if (spnReport == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ReportBugLayoutBinding((ConstraintLayout) rootView, btnContainer, btnSubmit,
          btnSupport, container, divider, imageContainer, img, imgIcon, imgUpload,
          questionsContainer, spnReport, txtTitleUpload, txtUpload, uploadContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
