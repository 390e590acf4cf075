/*
 * Wraps the text message layout: a LinearLayout root with the message text view, a time-and-seen
 * frame, the time view and the seen-status icon. inflate produces the tree and forwards it to
 * bind, which resolves each child by ID into a final field. Callers then fill those views
 * directly. Every field of a returned binding is non-null, because bind throws rather than return
 * a partial binding.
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

public final class LayoutTextMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameTimeAndSeen;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTextView messageTextView;

  @NonNull
  public final MessageTimeView messageTimeView;

  private LayoutTextMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameTimeAndSeen,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTextView messageTextView, @NonNull MessageTimeView messageTimeView) {
    this.rootView = rootView;
    this.frameTimeAndSeen = frameTimeAndSeen;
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
  public static LayoutTextMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while parent still provides layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.layout_text_message_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextMessageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still set
    // to the ID that was not found.
    missingId: {
      id = R.id.frame_timeAndSeen;
      LinearLayout frameTimeAndSeen = ViewBindings.findChildViewById(rootView, id);
      if (frameTimeAndSeen == null) {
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
      return new LayoutTextMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
          messageSeenStatusIconView, messageTextView, messageTimeView);
    }
    // For example, if the frame and icon are found but messageTextView is absent, the break leaves
    // id at R.id.messageTextView, and the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
