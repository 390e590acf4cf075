/*
 * Connects the private chat row layout to twelve typed view references, the image views, the
 * containers and six text views. Both inflate overloads build R.layout.row_chat_private and hand
 * the root to bind. bind finds each view below the root by id and stops at the first one missing,
 * throwing an exception that names it. Only a complete lookup produces an instance, so every
 * public field is non-null for the holder's whole lifetime. Callers fill these views themselves;
 * this class only keeps the references.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class RowChatPrivateBinding implements ViewBinding {
  /**
   * The row's root LinearLayout, as passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmlytSeenStatus;

  @NonNull
  public final ImageView imgSeenStatus;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView imgVendorIcon;

  @NonNull
  public final LinearLayout lnlytName;

  @NonNull
  public final LinearLayout lnlytSpecifications;

  @NonNull
  public final BaseTextView txtSearchedMessage;

  @NonNull
  public final BaseTextView txtTime;

  @NonNull
  public final BaseTextView txtUnseenMessageCount;

  @NonNull
  public final BaseTextView txtUserName;

  @NonNull
  public final BaseTextView txtUserTag;

  @NonNull
  public final BaseTextView txtVendorName;

  private RowChatPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frmlytSeenStatus, @NonNull ImageView imgSeenStatus,
      @NonNull ImageView imgUserPhoto, @NonNull ImageView imgVendorIcon,
      @NonNull LinearLayout lnlytName, @NonNull LinearLayout lnlytSpecifications,
      @NonNull BaseTextView txtSearchedMessage, @NonNull BaseTextView txtTime,
      @NonNull BaseTextView txtUnseenMessageCount, @NonNull BaseTextView txtUserName,
      @NonNull BaseTextView txtUserTag, @NonNull BaseTextView txtVendorName) {
    this.rootView = rootView;
    this.frmlytSeenStatus = frmlytSeenStatus;
    this.imgSeenStatus = imgSeenStatus;
    this.imgUserPhoto = imgUserPhoto;
    this.imgVendorIcon = imgVendorIcon;
    this.lnlytName = lnlytName;
    this.lnlytSpecifications = lnlytSpecifications;
    this.txtSearchedMessage = txtSearchedMessage;
    this.txtTime = txtTime;
    this.txtUnseenMessageCount = txtUnseenMessageCount;
    this.txtUserName = txtUserName;
    this.txtUserTag = txtUserTag;
    this.txtVendorName = txtVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays unattached and has no parent to resolve its root
    // layout params. It suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Passing false keeps the inflater from
    // attaching the view and from returning the parent in place of the row.
    View root = inflater.inflate(R.layout.row_chat_private, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatPrivateBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. After a break it still names the absent view, which the error
    // message depends on.
    int id;
    // The checks run in a fixed order and the first null ends the block. A layout missing both
    // frmlyt_seen_status and txt_time reports only frmlyt_seen_status.
    missingId: {
      id = R.id.frmlyt_seen_status;
      // Returns null when no view below rootView carries this id.
      FrameLayout frmlytSeenStatus = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSeenStatus == null) {
        break missingId;
      }

      id = R.id.img_seen_status;
      ImageView imgSeenStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSeenStatus == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.img_vendor_icon;
      ImageView imgVendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVendorIcon == null) {
        break missingId;
      }

      id = R.id.lnlyt_name;
      LinearLayout lnlytName = ViewBindings.findChildViewById(rootView, id);
      if (lnlytName == null) {
        break missingId;
      }

      id = R.id.lnlyt_specifications;
      LinearLayout lnlytSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (lnlytSpecifications == null) {
        break missingId;
      }

      id = R.id.txt_searched_message;
      BaseTextView txtSearchedMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchedMessage == null) {
        break missingId;
      }

      id = R.id.txt_time;
      BaseTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_unseen_message_count;
      BaseTextView txtUnseenMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnseenMessageCount == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      BaseTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_tag;
      BaseTextView txtUserTag = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTag == null) {
        break missingId;
      }

      id = R.id.txt_vendor_name;
      BaseTextView txtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorName == null) {
        break missingId;
      }

      // bind accepts only a LinearLayout as the root; any other root type throws
      // ClassCastException here.
      return new RowChatPrivateBinding((LinearLayout) rootView, frmlytSeenStatus, imgSeenStatus,
          imgUserPhoto, imgVendorIcon, lnlytName, lnlytSpecifications, txtSearchedMessage, txtTime,
          txtUnseenMessageCount, txtUserName, txtUserTag, txtVendorName);
    }
    // Uses the resources of the passed view to name the missing id in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
