/*
 * Wraps the layout used for unsupported messages. Its LinearLayout root holds two MessageTextView
 * children, messageDownload and messageTextView, plus the time-and-seen frame, the time view and
 * the seen-status icon. inflate builds the tree and passes it to bind, which finds each child by
 * ID and stores it in a final field. A returned binding has all five fields set, and a missing
 * child makes bind throw.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;

public final class LayoutUnsupportedMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameTimeAndSeen;

  /**
   * messageDownload has the same type as messageTextView, so only their IDs tell the two apart.
   */
  @NonNull
  public final MessageTextView messageDownload;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTextView messageTextView;

  @NonNull
  public final MessageTimeView messageTimeView;

  private LayoutUnsupportedMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameTimeAndSeen, @NonNull MessageTextView messageDownload,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTextView messageTextView, @NonNull MessageTimeView messageTimeView) {
    this.rootView = rootView;
    this.frameTimeAndSeen = frameTimeAndSeen;
    this.messageDownload = messageDownload;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTextView = messageTextView;
    this.messageTimeView = messageTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnsupportedMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnsupportedMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below, so the view joins parent at
    // most once.
    View root = inflater.inflate(R.layout.layout_unsupported_message_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnsupportedMessageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in the order frame, download, seen icon, text, time, and the first
    // one missing ends the search.
    missingId: {
      id = R.id.frame_timeAndSeen;
      LinearLayout frameTimeAndSeen = ViewBindings.findChildViewById(rootView, id);
      if (frameTimeAndSeen == null) {
        break missingId;
      }

      id = R.id.messageDownload;
      MessageTextView messageDownload = ViewBindings.findChildViewById(rootView, id);
      if (messageDownload == null) {
        break missingId;
      }

      id = R.id.messageSeenStatusIconView;
      MessageSeenStatusIconView messageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      MessageTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      MessageTimeView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutUnsupportedMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
          messageDownload, messageSeenStatusIconView, messageTextView, messageTimeView);
    }
    // For example, if both messageDownload and messageTextView are absent, only messageDownload is
    // reported. Its lookup comes second, so it breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
