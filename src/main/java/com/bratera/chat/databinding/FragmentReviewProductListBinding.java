/*
 * Binds the views of a product list review layout, rooted in a LinearLayout, to typed fields: two
 * MaterialButtons, two ConstraintLayouts, a Guideline, two image views, two progress bars, an
 * EpoxyRecyclerView, a toolbar and two plain views. Either inflate method creates the tree and
 * passes its root to bind. bind resolves each id in order, throws on the first one it cannot find,
 * and otherwise hands every view to the private constructor. getRoot returns the LinearLayout root
 * for display.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.chat.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReviewProductListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout frmlytSend;

  @NonNull
  public final ConstraintLayout guideView;

  /**
   * A Guideline is a view in the tree too, so bind must find it like any other child or the whole
   * bind fails.
   */
  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView lamp;

  /**
   * prgLoading and progressBar are bound from two different ids, so they are separate ProgressBar
   * instances.
   */
  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * view and view2 are typed as plain View, so only the id is checked, not the class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private FragmentReviewProductListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull MaterialButton btnSend,
      @NonNull ConstraintLayout frmlytSend, @NonNull ConstraintLayout guideView,
      @NonNull Guideline guideline70, @NonNull ImageView imgBack, @NonNull ImageView lamp,
      @NonNull ProgressBar prgLoading, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerview, @NonNull Toolbar toolbar, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSend = btnSend;
    this.frmlytSend = frmlytSend;
    this.guideView = guideView;
    this.guideline70 = guideline70;
    this.imgBack = imgBack;
    this.lamp = lamp;
    this.prgLoading = prgLoading;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, parent-dependent layout parameters on the root are not applied and the
    // result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not the parent; bind needs that root
    // to search its children.
    View root = inflater.inflate(R.layout.fragment_review_product_list, parent, false);
    if (attachToParent) {
      // A parent must be supplied when attaching; the root is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewProductListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      // Ids here mix camelCase (btnClear, guideView) and snake_case (img_back, progress_bar)
      // names, so a renamed id in the layout must match exactly for its lookup to succeed.
      id = R.id.btnClear;
      // The view is cast to MaterialButton on assignment; a plain Button with this id throws
      // ClassCastException here.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.frmlyt_send;
      ConstraintLayout frmlytSend = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSend == null) {
        break missingId;
      }

      id = R.id.guideView;
      ConstraintLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lamp;
      ImageView lamp = ViewBindings.findChildViewById(rootView, id);
      if (lamp == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Must be an EpoxyRecyclerView, not just any RecyclerView, for this assignment to succeed.
      EpoxyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast requires a LinearLayout root.
      return new FragmentReviewProductListBinding((LinearLayout) rootView, btnClear, btnSend,
          frmlytSend, guideView, guideline70, imgBack, lamp, prgLoading, progressBar, recyclerview,
          toolbar, view, view2);
    }
    // Only the first missing id in lookup order is reported: if lamp is the first absent view, the
    // message names the lamp resource even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
