/*
 * Holds typed references to the views of the fragment_vendor_product_list layout, so callers reach
 * them without their own findViewById calls. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up seventeen required children by id in a fixed
 * order. It stops at the first one absent and throws a NullPointerException naming it; otherwise
 * it passes the root and all seventeen children to the private constructor. The instance keeps
 * only final references, so it reflects the tree it was bound to and does not query it again.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.chat.R;
import com.bratera.chat.base.BrateraTextView;

public final class FragmentVendorProductListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the root to LinearLayout, so a layout
   * with a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView cardLimit;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout frmlytSend;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  @NonNull
  public final BrateraTextView textLimit;

  @NonNull
  public final BrateraTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BrateraTextView txtSelected;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind or inflate, which have already confirmed every
   * argument was found; it just stores each reference.
   */
  private FragmentVendorProductListBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSend, @NonNull LinearLayout buttonLayout, @NonNull CardView cardLimit,
      @NonNull EditText editSearch, @NonNull LinearLayout frmlytSend, @NonNull ImageView imageView7,
      @NonNull ImageView imgBack, @NonNull ImageView imgSearch, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerview, @NonNull BrateraTextView textLimit,
      @NonNull BrateraTextView textTitle, @NonNull Toolbar toolbar,
      @NonNull BrateraTextView txtSelected, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSend = btnSend;
    this.buttonLayout = buttonLayout;
    this.cardLimit = cardLimit;
    this.editSearch = editSearch;
    this.frmlytSend = frmlytSend;
    this.imageView7 = imageView7;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.textLimit = textLimit;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.txtSelected = txtSelected;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the layout's root element that need a parent to build
   * LayoutParams are not applied, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentVendorProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's
    // LayoutParams for the parent's type. It also makes the call return the layout's root rather
    // than parent, so bind always gets the right view; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_vendor_product_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root keeps the LayoutParams made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but rootView must be the layout's root:
   * findChildViewById searches only beneath rootView's children and never matches rootView itself.
   */
  @NonNull
  public static FragmentVendorProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the constructor call and falls through to the error code, with id still
    // holding the failing lookup's value. For example, if btn_clear is found but btn_send is
    // absent, id equals R.id.btn_send and none of the fifteen later lookups run.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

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

      id = R.id.card_limit;
      CardView cardLimit = ViewBindings.findChildViewById(rootView, id);
      if (cardLimit == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.frmlyt_send;
      LinearLayout frmlytSend = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSend == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.text_limit;
      BrateraTextView textLimit = ViewBindings.findChildViewById(rootView, id);
      if (textLimit == null) {
        break missingId;
      }

      id = R.id.text_title;
      BrateraTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_selected;
      BrateraTextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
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

      return new FragmentVendorProductListBinding((LinearLayout) rootView, btnClear, btnSend,
          buttonLayout, cardLimit, editSearch, frmlytSend, imageView7, imgBack, imgSearch,
          progressBar, recyclerview, textLimit, textTitle, toolbar, txtSelected, view, view2);
    }
    // getResourceName gives the qualified "package:type/entry" form, so the example above yields a
    // message ending in "id/btn_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
