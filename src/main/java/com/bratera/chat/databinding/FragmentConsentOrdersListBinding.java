/*
 * Gives typed access to the views of the fragment_consent_orders_list layout, so callers can reach
 * its buttons, toolbar, progress bar and list without their own ID lookups. Both inflate overloads
 * create the layout and hand its root to bind. bind looks up the twelve child IDs in a fixed order
 * and builds an instance only after all are found, and a caller that already has an inflated tree
 * can call bind directly. Every field is final and set once by the private constructor, so a
 * returned binding never holds a null view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.chat.R;

public final class FragmentConsentOrdersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout frmlytSend;

  @NonNull
  public final ConstraintLayout guideView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView lamp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private so that bind is the only way in, and bind passes each argument only after checking it
   * is not null.
   */
  private FragmentConsentOrdersListBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSend, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout frmlytSend, @NonNull ConstraintLayout guideView,
      @NonNull ImageView imgBack, @NonNull ImageView lamp, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerview, @NonNull Toolbar toolbar, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSend = btnSend;
    this.buttonLayout = buttonLayout;
    this.frmlytSend = frmlytSend;
    this.guideView = guideView;
    this.imgBack = imgBack;
    this.lamp = lamp;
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
  public static FragmentConsentOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from, so the
    // root's own layout attributes take effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // while parent, when given, still supplies that root's layout params.
    View root = inflater.inflate(R.layout.fragment_consent_orders_list, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentOrdersListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below; when all twelve succeed, the
    // return inside the block leaves the method, so the throw is reached only for a missing view.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById is generic, so its result is cast to Button on assignment; a view with
      // this ID but another type throws ClassCastException, not the missing-view error.
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // Lookups run in this order, so if both btn_send and lamp were absent, the error would name
      // btn_send.
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.frmlyt_send;
      LinearLayout frmlytSend = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSend == null) {
        break missingId;
      }

      id = R.id.guideView;
      ConstraintLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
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

      // The root cast runs only after every lookup passes, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentConsentOrdersListBinding((LinearLayout) rootView, btnClear, btnSend,
          buttonLayout, frmlytSend, guideView, imgBack, lamp, progressBar, recyclerview, toolbar,
          view, view2);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message says which view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
