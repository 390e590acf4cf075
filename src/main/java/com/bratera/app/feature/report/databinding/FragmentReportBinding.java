/*
 * Binds the report screen layout: a ConstraintLayout root with a toolbar, title, back image,
 * divider and loading view. It also holds three included sections, each wrapped in its own
 * binding. bind looks up every direct reference in a fixed order. Each included section's root is
 * passed to that section's own bind before the next lookup. The first id not found ends binding
 * with a NullPointerException naming it. Callers switch among the selection, bug-report and
 * suggest-feature sections through the nested bindings.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.LoadingCustomView;
import com.bratera.app.feature.report.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingCustomView loadingView;

  /**
   * A binding for an included layout, not a view; its root and children are reached through it.
   */
  @NonNull
  public final ReportBugLayoutBinding reportBugView;

  @NonNull
  public final ReportSelectionLayoutTypeBinding selectionView;

  @NonNull
  public final SuggestFeatureLayoutBinding suggestFeatureView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only path that supplies these already-checked references.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgBack, @NonNull LoadingCustomView loadingView,
      @NonNull ReportBugLayoutBinding reportBugView,
      @NonNull ReportSelectionLayoutTypeBinding selectionView,
      @NonNull SuggestFeatureLayoutBinding suggestFeatureView, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgBack = imgBack;
    this.loadingView = loadingView;
    this.reportBugView = reportBugView;
    this.selectionView = selectionView;
    this.suggestFeatureView = suggestFeatureView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind needs, while a
    // given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run top to bottom and the first missing id breaks out with id left pointing at it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingCustomView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reportBugView;
      View reportBugView = ViewBindings.findChildViewById(rootView, id);
      if (reportBugView == null) {
        break missingId;
      }
      // The included section is bound right after its root is found, so its own lookups run before
      // selectionView is searched.
      ReportBugLayoutBinding binding_reportBugView = ReportBugLayoutBinding.bind(reportBugView);

      id = R.id.selectionView;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }
      ReportSelectionLayoutTypeBinding binding_selectionView = ReportSelectionLayoutTypeBinding.bind(selectionView);

      id = R.id.suggestFeatureView;
      View suggestFeatureView = ViewBindings.findChildViewById(rootView, id);
      if (suggestFeatureView == null) {
        break missingId;
      }
      SuggestFeatureLayoutBinding binding_suggestFeatureView = SuggestFeatureLayoutBinding.bind(suggestFeatureView);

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

      // The cast requires a ConstraintLayout root; another type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentReportBinding((ConstraintLayout) rootView, divider, imgBack, loadingView,
          binding_reportBugView, binding_selectionView, binding_suggestFeatureView, toolbar,
          txtTitle);
    }
    // Only reached by a break; the message carries the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
