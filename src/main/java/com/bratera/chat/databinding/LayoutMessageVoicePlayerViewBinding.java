/*
 * Wraps the voice-player layout and exposes typed references to its play and trash buttons, its
 * SeekBar and its time text. Inflation always ends in bind, which checks the four children by id
 * in declaration order. It throws an exception naming the first absent child; otherwise it builds
 * a holder whose fields are set once.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutMessageVoicePlayerViewBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat; bind casts its argument to this type, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibPlayVoiceMessage;

  @NonNull
  public final ImageButton ibVoicePlayerToTrash;

  /**
   * Held as a SeekBar, so callers can read and set its progress directly without a cast.
   */
  @NonNull
  public final SeekBar sbPointOfVoiceMessage;

  @NonNull
  public final TextView voiceTime;

  private LayoutMessageVoicePlayerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibPlayVoiceMessage, @NonNull ImageButton ibVoicePlayerToTrash,
      @NonNull SeekBar sbPointOfVoiceMessage, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.ibPlayVoiceMessage = ibPlayVoiceMessage;
    this.ibVoicePlayerToTrash = ibVoicePlayerToTrash;
    this.sbPointOfVoiceMessage = sbPointOfVoiceMessage;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageVoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives root no container layout parameters and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageVoicePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets root carry that parent's layout parameters;
    // the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_message_voice_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageVoicePlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The play button is checked first, so its id is the one reported when it and later views
      // are all absent.
      id = R.id.ibPlayVoiceMessage;
      ImageButton ibPlayVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVoiceMessage == null) {
        break missingId;
      }

      id = R.id.ibVoicePlayerToTrash;
      ImageButton ibVoicePlayerToTrash = ViewBindings.findChildViewById(rootView, id);
      if (ibVoicePlayerToTrash == null) {
        break missingId;
      }

      id = R.id.sbPointOfVoiceMessage;
      SeekBar sbPointOfVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbPointOfVoiceMessage == null) {
        break missingId;
      }

      id = R.id.voiceTime;
      // Cast to TextView on assignment, so a view with this id of another class throws
      // ClassCastException rather than returning null.
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      return new LayoutMessageVoicePlayerViewBinding((LinearLayoutCompat) rootView,
          ibPlayVoiceMessage, ibVoicePlayerToTrash, sbPointOfVoiceMessage, voiceTime);
    }
    // For example, if only voiceTime is missing, the first three lookups pass, id holds
    // R.id.voiceTime, and the NullPointerException names it in the form package:id/voiceTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
