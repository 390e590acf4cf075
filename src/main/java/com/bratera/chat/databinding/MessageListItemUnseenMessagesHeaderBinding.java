/*
 * Binds the unseen messages header item, whose entire layout is a single BaseTextView root, so no
 * children are looked up. inflate inflates the resource and passes the view to bind. bind rejects
 * null and casts the root, so callers set the header text directly on getRoot.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class MessageListItemUnseenMessagesHeaderBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  /**
   * The root is the only view, so it is the only state this binding holds.
   */
  private MessageListItemUnseenMessagesHeaderBinding(@NonNull BaseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemUnseenMessagesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemUnseenMessagesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while returning
    // the text view itself.
    View root = inflater.inflate(R.layout.message_list_item_unseen_messages_header, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemUnseenMessagesHeaderBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null root is rejected here with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BaseTextView.
    return new MessageListItemUnseenMessagesHeaderBinding((BaseTextView) rootView);
  }
}
