/*
 * Wraps the message-list layout and exposes typed references to its scroll-to-bottom button,
 * new-message image and RecyclerView. Both inflate overloads produce a root view and hand it to
 * bind. bind looks up each child by id and throws on the first one it cannot find; otherwise it
 * builds one holder whose fields are set once.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutMessageListViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, so this is the view
   * callers place in a hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibScrollToBottom;

  @NonNull
  public final ImageView imgNewMessageReceived;

  @NonNull
  public final RecyclerView rvMessageList;

  private LayoutMessageListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibScrollToBottom, @NonNull ImageView imgNewMessageReceived,
      @NonNull RecyclerView rvMessageList) {
    this.rootView = rootView;
    this.ibScrollToBottom = ibScrollToBottom;
    this.imgNewMessageReceived = imgNewMessageReceived;
    this.rvMessageList = rvMessageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters for root; the addView below
    // does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ibScrollToBottom;
      ImageButton ibScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (ibScrollToBottom == null) {
        break missingId;
      }

      id = R.id.img_new_message_received;
      ImageView imgNewMessageReceived = ViewBindings.findChildViewById(rootView, id);
      if (imgNewMessageReceived == null) {
        break missingId;
      }

      id = R.id.rvMessageList;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout.
      return new LayoutMessageListViewBinding((RelativeLayout) rootView, ibScrollToBottom,
          imgNewMessageReceived, rvMessageList);
    }
    // For example, if ibScrollToBottom is found but img_new_message_received is absent, id still
    // holds the second id here, and the message ends with a name of the form
    // package:id/img_new_message_received.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
