/*
 * Binds fragment_chat_search, whose root is a FrameLayout rather than a ConstraintLayout. The root
 * holds two FrameLayout containers, two EpoxyRecyclerViews and two BaseTextView hints. inflate
 * builds the tree and calls bind, which checks the six children by id in a fixed order and then
 * builds the binding. getRoot, the constructor and bind's cast all use FrameLayout, so changing
 * the layout's root type means changing all three.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class FragmentChatSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An EpoxyRecyclerView from the Epoxy library; this class attaches no controller or models to
   * it.
   */
  @NonNull
  public final EpoxyRecyclerView contactsRecyclerview;

  @NonNull
  public final FrameLayout frmlytContactsContainer;

  @NonNull
  public final FrameLayout frmlytMessagesContainer;

  @NonNull
  public final EpoxyRecyclerView messagesRecyclerview;

  @NonNull
  public final BaseTextView txtContactsHint;

  @NonNull
  public final BaseTextView txtMessagesHint;

  private FragmentChatSearchBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView contactsRecyclerview,
      @NonNull FrameLayout frmlytContactsContainer,
      @NonNull FrameLayout frmlytMessagesContainer,
      @NonNull EpoxyRecyclerView messagesRecyclerview, @NonNull BaseTextView txtContactsHint,
      @NonNull BaseTextView txtMessagesHint) {
    this.rootView = rootView;
    this.contactsRecyclerview = contactsRecyclerview;
    this.frmlytContactsContainer = frmlytContactsContainer;
    this.frmlytMessagesContainer = frmlytMessagesContainer;
    this.messagesRecyclerview = messagesRecyclerview;
    this.txtContactsHint = txtContactsHint;
    this.txtMessagesHint = txtMessagesHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_chat_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The contacts views are checked before the messages views. If both lists are missing, the
      // error names contacts_recyclerview.
      id = R.id.contacts_recyclerview;
      EpoxyRecyclerView contactsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerview == null) {
        break missingId;
      }

      id = R.id.frmlyt_contacts_container;
      FrameLayout frmlytContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlytContactsContainer == null) {
        break missingId;
      }

      id = R.id.frmlyt_messages_container;
      FrameLayout frmlytMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlytMessagesContainer == null) {
        break missingId;
      }

      id = R.id.messages_recyclerview;
      EpoxyRecyclerView messagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_contacts_hint;
      BaseTextView txtContactsHint = ViewBindings.findChildViewById(rootView, id);
      if (txtContactsHint == null) {
        break missingId;
      }

      id = R.id.txt_messages_hint;
      BaseTextView txtMessagesHint = ViewBindings.findChildViewById(rootView, id);
      if (txtMessagesHint == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; a layout with any other root type throws a
      // ClassCastException.
      return new FragmentChatSearchBinding((FrameLayout) rootView, contactsRecyclerview,
          frmlytContactsContainer, frmlytMessagesContainer, messagesRecyclerview, txtContactsHint,
          txtMessagesHint);
    }
    // For example, a missing txt_messages_hint yields "Missing required view with ID:
    // <package>:id/txt_messages_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
