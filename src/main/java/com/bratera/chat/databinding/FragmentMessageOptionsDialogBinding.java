/*
 * Gives typed access to the views of the fragment_message_options_dialog layout: four FrameLayouts
 * and a BaseTextView title under a ConstraintLayout root. Both inflate overloads create the layout
 * and hand its root to bind. bind resolves the five IDs in a fixed order and constructs the
 * binding only once every one is found, so callers never see a null field. A missing ID makes bind
 * throw a NullPointerException carrying that ID's resource name, and no binding is built.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class FragmentMessageOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCopyMessage;

  @NonNull
  public final FrameLayout btnDeleteMessage;

  @NonNull
  public final FrameLayout btnReplyMessage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BaseTextView tvMessageOptionsDialogTitle;

  /**
   * Private, so instances exist only through bind, after each view has been checked for null.
   */
  private FragmentMessageOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCopyMessage, @NonNull FrameLayout btnDeleteMessage,
      @NonNull FrameLayout btnReplyMessage, @NonNull FrameLayout frameLayout,
      @NonNull BaseTextView tvMessageOptionsDialogTitle) {
    this.rootView = rootView;
    this.btnCopyMessage = btnCopyMessage;
    this.btnDeleteMessage = btnDeleteMessage;
    this.btnReplyMessage = btnReplyMessage;
    this.frameLayout = frameLayout;
    this.tvMessageOptionsDialogTitle = tvMessageOptionsDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, and the optional addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOptionsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Any null lookup breaks to the throw after the block; the return inside the block is the only
    // normal exit.
    missingId: {
      id = R.id.btnCopyMessage;
      // The generic lookup casts to FrameLayout on assignment, so a view with this ID but another
      // type throws ClassCastException instead of the missing-view error.
      FrameLayout btnCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyMessage == null) {
        break missingId;
      }

      id = R.id.btnDeleteMessage;
      FrameLayout btnDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMessage == null) {
        break missingId;
      }

      id = R.id.btnReplyMessage;
      FrameLayout btnReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyMessage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Checked last, so if it and btnCopyMessage were both missing, only btnCopyMessage would be
      // named.
      id = R.id.tvMessageOptionsDialogTitle;
      BaseTextView tvMessageOptionsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOptionsDialogTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups succeed, so a root of
      // another type fails here.
      return new FragmentMessageOptionsDialogBinding((ConstraintLayout) rootView, btnCopyMessage,
          btnDeleteMessage, btnReplyMessage, frameLayout, tvMessageOptionsDialogTitle);
    }
    // id holds the ID that broke the block, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
