/*
 * Binds the layout_chat_options_menu layout, whose LinearLayout root holds five AppCompatButton
 * children and a FrameLayout. The inflate overloads build the tree and pass the root to bind,
 * which finds the six views by id in declaration order. The first absent view ends the search and
 * is named in a thrown NullPointerException; otherwise all six go to the private constructor. The
 * instance holds only view references and sets no listeners, so the caller attaches any click
 * handling.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutChatOptionsMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is cast from the bound view only after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBlockUser;

  @NonNull
  public final AppCompatButton btnConversationRules;

  @NonNull
  public final AppCompatButton btnDeleteChat;

  @NonNull
  public final AppCompatButton btnOpenVendorLink;

  @NonNull
  public final AppCompatButton btnViolenceReport;

  @NonNull
  public final FrameLayout frameLayout;

  private LayoutChatOptionsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBlockUser, @NonNull AppCompatButton btnConversationRules,
      @NonNull AppCompatButton btnDeleteChat, @NonNull AppCompatButton btnOpenVendorLink,
      @NonNull AppCompatButton btnViolenceReport, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.btnBlockUser = btnBlockUser;
    this.btnConversationRules = btnConversationRules;
    this.btnDeleteChat = btnDeleteChat;
    this.btnOpenVendorLink = btnOpenVendorLink;
    this.btnViolenceReport = btnViolenceReport;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent and
    // keeps the return value the root itself. addView then attaches it only when attachToParent is
    // true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.layout_chat_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatOptionsMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example of the early exit: if btnDeleteChat is missing, btnBlockUser and
    // btnConversationRules have already been found and the last three lookups are skipped. id
    // still holds R.id.btnDeleteChat for the message.
    missingId: {
      id = R.id.btnBlockUser;
      AppCompatButton btnBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockUser == null) {
        break missingId;
      }

      id = R.id.btnConversationRules;
      AppCompatButton btnConversationRules = ViewBindings.findChildViewById(rootView, id);
      if (btnConversationRules == null) {
        break missingId;
      }

      id = R.id.btnDeleteChat;
      AppCompatButton btnDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteChat == null) {
        break missingId;
      }

      id = R.id.btnOpenVendorLink;
      AppCompatButton btnOpenVendorLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVendorLink == null) {
        break missingId;
      }

      id = R.id.btnViolenceReport;
      AppCompatButton btnViolenceReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViolenceReport == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new LayoutChatOptionsMenuBinding((LinearLayout) rootView, btnBlockUser,
          btnConversationRules, btnDeleteChat, btnOpenVendorLink, btnViolenceReport, frameLayout);
    }
    // For that example, getResourceName returns the qualified form ending in "id/btnDeleteChat",
    // which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
