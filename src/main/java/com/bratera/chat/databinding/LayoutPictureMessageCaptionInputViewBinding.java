/*
 * Gives typed access to the caption input layout, a RelativeLayout root holding an EditText, an
 * ImageButton and a ProgressBar. inflate builds the view tree and passes its root to bind. bind
 * resolves the three children by id in that order and fails on the first one that is absent; only
 * bind builds instances, so all fields are non-null.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutPictureMessageCaptionInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPictureMessageCaption;

  @NonNull
  public final ImageButton ibSendPictureMessage;

  @NonNull
  public final ProgressBar pbSendPictureMessageProgress;

  private LayoutPictureMessageCaptionInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPictureMessageCaption, @NonNull ImageButton ibSendPictureMessage,
      @NonNull ProgressBar pbSendPictureMessageProgress) {
    this.rootView = rootView;
    this.etPictureMessageCaption = etPictureMessageCaption;
    this.ibSendPictureMessage = ibSendPictureMessage;
    this.pbSendPictureMessageProgress = pbSendPictureMessageProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureMessageCaptionInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureMessageCaptionInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is always the layout's own root, which bind
    // needs; attachment to the parent happens afterwards, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.layout_picture_message_caption_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureMessageCaptionInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw path, with id still set to the missing child.
    missingId: {
      id = R.id.etPictureMessageCaption;
      EditText etPictureMessageCaption = ViewBindings.findChildViewById(rootView, id);
      if (etPictureMessageCaption == null) {
        break missingId;
      }

      id = R.id.ibSendPictureMessage;
      ImageButton ibSendPictureMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibSendPictureMessage == null) {
        break missingId;
      }

      id = R.id.pbSendPictureMessageProgress;
      ProgressBar pbSendPictureMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSendPictureMessageProgress == null) {
        break missingId;
      }

      // rootView is cast, not searched for, so a root of another class throws ClassCastException
      // here.
      return new LayoutPictureMessageCaptionInputViewBinding((RelativeLayout) rootView,
          etPictureMessageCaption, ibSendPictureMessage, pbSendPictureMessageProgress);
    }
    // Example: a layout missing only ibSendPictureMessage passes the first check, breaks at the
    // second and throws naming that id; the progress bar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
