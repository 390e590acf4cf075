/*
 * Binds the fragment_violence_report layout. The inflate overloads build the tree and pass its
 * FrameLayout root to bind, which finds five child views by id in a fixed order. bind then either
 * returns an instance holding them or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.chat.R;

public final class FragmentViolenceReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view3;

  /**
   * Private; every argument reaches it only after bind has confirmed it is non-null.
   */
  private FragmentViolenceReportBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCancel, @NonNull EpoxyRecyclerView recyclerview,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViolenceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViolenceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
    // keeping the return value the layout root. The addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_violence_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViolenceReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On a missing view the break skips the constructor, with id still set. For example, if
    // toolbar is absent, img_cancel and recyclerview were already found, txt_title and view3 are
    // never searched, and the message names toolbar.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, so a root of another type passes every lookup
      // and then fails with a ClassCastException.
      return new FragmentViolenceReportBinding((FrameLayout) rootView, imgCancel, recyclerview,
          toolbar, txtTitle, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
