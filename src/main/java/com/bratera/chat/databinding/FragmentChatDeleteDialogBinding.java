/*
 * Gives typed access to the views of the fragment_chat_delete_dialog layout, so callers never look
 * up ids themselves. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds nine required child views by id and hands them, with the root, to the private
 * constructor. Every reference is final and set once, so one instance stays tied to one inflated
 * tree, and getRoot returns the ConstraintLayout to show. If any listed id is absent, bind throws
 * rather than returning a partly filled binding.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class FragmentChatDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView baseTextView;

  @NonNull
  public final BaseTextView baseTextView2;

  @NonNull
  public final RelativeLayout cancelDeleteMessages;

  @NonNull
  public final RelativeLayout deleteMessages;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentChatDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView baseTextView, @NonNull BaseTextView baseTextView2,
      @NonNull RelativeLayout cancelDeleteMessages, @NonNull RelativeLayout deleteMessages,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.baseTextView = baseTextView;
    this.baseTextView2 = baseTextView2;
    this.cancelDeleteMessages = cancelDeleteMessages;
    this.deleteMessages = deleteMessages;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here. The parent still goes in so the inflater
    // can build layout params for the root, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_chat_delete_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDeleteDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first in this order
      // is reported, starting with baseTextView.
      id = R.id.baseTextView;
      BaseTextView baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = R.id.baseTextView2;
      BaseTextView baseTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView2 == null) {
        break missingId;
      }

      id = R.id.cancelDeleteMessages;
      RelativeLayout cancelDeleteMessages = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteMessages == null) {
        break missingId;
      }

      id = R.id.deleteMessages;
      RelativeLayout deleteMessages = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessages == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast needs the bound tree's root to be a ConstraintLayout; any other root type throws
      // a ClassCastException here.
      return new FragmentChatDeleteDialogBinding((ConstraintLayout) rootView, baseTextView,
          baseTextView2, cancelDeleteMessages, deleteMessages, imageView2, imageView3, view3, view4,
          view5);
    }
    // Turns the numeric id into its resource name. For example, a missing view5 is reported as
    // "Missing required view with ID: <package>:id/view5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
