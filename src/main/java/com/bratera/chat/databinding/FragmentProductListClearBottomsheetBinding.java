/*
 * Binds the views of a bottom sheet layout with a FrameLayout root to typed fields: two buttons, a
 * LinearLayout, a toolbar, two text views and two plain views. inflate creates the tree and passes
 * its root to bind; bind finds each child by id in a fixed order and, if all are present, calls
 * the private constructor. If any is absent, bind throws with that view's resource name instead of
 * returning a partial binding.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class FragmentProductListClearBottomsheetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; typed as FrameLayout because bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout frmlytSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * view3 and view8 are bound as plain View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view8;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FragmentProductListClearBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnClose, @NonNull LinearLayout frmlytSend,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull View view3, @NonNull View view8) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.frmlytSend = frmlytSend;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.view3 = view3;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListClearBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListClearBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent;
    // the parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_product_list_clear_bottomsheet, parent, false);
    if (attachToParent) {
      // Attaching requires a parent; the root becomes its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListClearBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the missing view's id here for the message
    // below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.frmlyt_send;
      // Unlike the other lookups, this result is cast to LinearLayout; a view with this id of
      // another class throws ClassCastException here.
      LinearLayout frmlytSend = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSend == null) {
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

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentProductListClearBottomsheetBinding((FrameLayout) rootView, btnCancel,
          btnClose, frmlytSend, toolbar, txtTitle, txtTitle2, view3, view8);
    }
    // If, for example, every view up to toolbar exists but txt_title does not, id holds the
    // txt_title id and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
