/*
 * Binds the voice message layout, finding the play button, the media player container, the seek
 * bar and the time and seen-status views under one RelativeLayout root. inflate inflates the
 * layout resource and delegates to bind. bind checks each child in turn and constructs the binding
 * only when all five exist. A missing child stops the process with a NullPointerException that
 * carries the child's resource name, so a layout edit that removes or renames one of these ids
 * fails on the first bind.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;

public final class LayoutVoiceMessageViewBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibPlayVoiceMessage;

  @NonNull
  public final LinearLayout llMediaPlayer;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  @NonNull
  public final SeekBar sbPointOfVoiceMessage;

  /**
   * Private constructor. bind is the only caller, and it passes only views it found.
   */
  private LayoutVoiceMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibPlayVoiceMessage, @NonNull LinearLayout llMediaPlayer,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull SeekBar sbPointOfVoiceMessage) {
    this.rootView = rootView;
    this.ibPlayVoiceMessage = ibPlayVoiceMessage;
    this.llMediaPlayer = llMediaPlayer;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.sbPointOfVoiceMessage = sbPointOfVoiceMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. Attaching is done by
    // hand afterwards when requested.
    View root = inflater.inflate(R.layout.layout_voice_message_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceMessageViewBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the message after a break names the first missing view.
    int id;
    // A break on any null skips straight to the exception. Normal completion exits through the
    // return at the end of the block.
    missingId: {
      id = R.id.ibPlayVoiceMessage;
      ImageButton ibPlayVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVoiceMessage == null) {
        break missingId;
      }

      id = R.id.llMediaPlayer;
      LinearLayout llMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llMediaPlayer == null) {
        break missingId;
      }

      id = R.id.messageSeenStatusIconView;
      MessageSeenStatusIconView messageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      MessageTimeView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      id = R.id.sbPointOfVoiceMessage;
      SeekBar sbPointOfVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbPointOfVoiceMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutVoiceMessageViewBinding((RelativeLayout) rootView, ibPlayVoiceMessage,
          llMediaPlayer, messageSeenStatusIconView, messageTimeView, sbPointOfVoiceMessage);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
