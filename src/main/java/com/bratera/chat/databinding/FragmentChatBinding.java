/*
 * Binds the fragment_chat layout, whose FrameLayout root holds the chat toolbar, message list and
 * input, and several overlay views. inflate creates the tree and passes the root to bind. bind
 * looks up thirteen required ids in a fixed order; twelve become typed fields directly. The
 * productAttachment view is passed to LayoutProductAttachmentBinding.bind, and the field stores
 * that nested binding. Any id that is not found makes bind throw instead of returning, so every
 * field is non-null once an instance exists.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.chat.presentation.customview.ChatToolbarView;
import com.bratera.chat.chat.presentation.customview.CustomerStatusView;
import com.bratera.chat.chat.presentation.customview.MessageInputView;
import com.bratera.chat.chat.presentation.customview.MessageListView;
import com.bratera.chat.chat.presentation.customview.UnblockUserButtonView;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so a layout with another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DockLinearLayout;

  @NonNull
  public final ChatToolbarView chatToolbarView;

  @NonNull
  public final ConstraintLayout cnslytChatFragmentContainer;

  @NonNull
  public final CustomerStatusView customerStatusView;

  @NonNull
  public final CardView cvChatToolbar;

  @NonNull
  public final FrameLayout frmlytChildFragmentContainer;

  @NonNull
  public final ImageView ivVoiceEllipse;

  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final MessageListView messageListView;

  /**
   * Holds the binding built from the view with id productAttachment, not the view itself; the
   * views inside it are reached through this object.
   */
  @NonNull
  public final LayoutProductAttachmentBinding productAttachment;

  @NonNull
  public final Toolbar tbChatList;

  @NonNull
  public final UnblockUserButtonView unblockUserButtonView;

  @NonNull
  public final ImageView voiceTooltipView;

  /**
   * Called only by bind after every lookup and the nested bind succeeded; it stores references and
   * does no checks.
   */
  private FragmentChatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout DockLinearLayout, @NonNull ChatToolbarView chatToolbarView,
      @NonNull ConstraintLayout cnslytChatFragmentContainer,
      @NonNull CustomerStatusView customerStatusView, @NonNull CardView cvChatToolbar,
      @NonNull FrameLayout frmlytChildFragmentContainer, @NonNull ImageView ivVoiceEllipse,
      @NonNull MessageInputView messageInputView, @NonNull MessageListView messageListView,
      @NonNull LayoutProductAttachmentBinding productAttachment, @NonNull Toolbar tbChatList,
      @NonNull UnblockUserButtonView unblockUserButtonView, @NonNull ImageView voiceTooltipView) {
    this.rootView = rootView;
    this.DockLinearLayout = DockLinearLayout;
    this.chatToolbarView = chatToolbarView;
    this.cnslytChatFragmentContainer = cnslytChatFragmentContainer;
    this.customerStatusView = customerStatusView;
    this.cvChatToolbar = cvChatToolbar;
    this.frmlytChildFragmentContainer = frmlytChildFragmentContainer;
    this.ivVoiceEllipse = ivVoiceEllipse;
    this.messageInputView = messageInputView;
    this.messageListView = messageListView;
    this.productAttachment = productAttachment;
    this.tbChatList = tbChatList;
    this.unblockUserButtonView = unblockUserButtonView;
    this.voiceTooltipView = voiceTooltipView;
  }

  /**
   * Returns FrameLayout instead of View, so callers need no cast for layout-specific calls.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The first miss ends the block. With ivVoiceEllipse and voiceTooltipView both absent, id
    // still holds R.id.ivVoiceEllipse on exit, and only that name is reported.
    missingId: {
      id = R.id.DockLinearLayout;
      // Each typed assignment casts the generic lookup result, so a view with this id but another
      // class throws ClassCastException here rather than taking the missingId path.
      LinearLayout DockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (DockLinearLayout == null) {
        break missingId;
      }

      id = R.id.chatToolbarView;
      ChatToolbarView chatToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarView == null) {
        break missingId;
      }

      id = R.id.cnslyt_chat_fragment_container;
      ConstraintLayout cnslytChatFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cnslytChatFragmentContainer == null) {
        break missingId;
      }

      id = R.id.customerStatusView;
      CustomerStatusView customerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (customerStatusView == null) {
        break missingId;
      }

      id = R.id.cvChatToolbar;
      CardView cvChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvChatToolbar == null) {
        break missingId;
      }

      id = R.id.frmlyt_child_fragment_container;
      FrameLayout frmlytChildFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlytChildFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivVoiceEllipse;
      ImageView ivVoiceEllipse = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceEllipse == null) {
        break missingId;
      }

      id = R.id.messageInputView;
      MessageInputView messageInputView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.productAttachment;
      // Fetched as a plain View because its content is handled by a separate binding class; only
      // its presence is checked here.
      View productAttachment = ViewBindings.findChildViewById(rootView, id);
      if (productAttachment == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces before tbChatList
      // and the later ids are checked.
      LayoutProductAttachmentBinding binding_productAttachment = LayoutProductAttachmentBinding.bind(productAttachment);

      id = R.id.tbChatList;
      Toolbar tbChatList = ViewBindings.findChildViewById(rootView, id);
      if (tbChatList == null) {
        break missingId;
      }

      id = R.id.unblockUserButtonView;
      UnblockUserButtonView unblockUserButtonView = ViewBindings.findChildViewById(rootView, id);
      if (unblockUserButtonView == null) {
        break missingId;
      }

      id = R.id.voiceTooltipView;
      ImageView voiceTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTooltipView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups and the nested bind succeeded; the nested binding,
      // not the raw view, goes to the constructor.
      return new FragmentChatBinding((FrameLayout) rootView, DockLinearLayout, chatToolbarView,
          cnslytChatFragmentContainer, customerStatusView, cvChatToolbar,
          frmlytChildFragmentContainer, ivVoiceEllipse, messageInputView, messageListView,
          binding_productAttachment, tbChatList, unblockUserButtonView, voiceTooltipView);
    }
    // Expands the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
