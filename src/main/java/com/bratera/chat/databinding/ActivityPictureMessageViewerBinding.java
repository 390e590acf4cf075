/*
 * Binds the picture message viewer layout: inflate builds
 * R.layout.activity_picture_message_viewer, bind resolves the back button, the PhotoView, the
 * toolbar and three BaseTextViews by id, and the private constructor keeps them in public final
 * fields. The root RelativeLayout also serves as the container field, so
 * rlPictureMessageViewerContainer and getRoot return one object. A missing id ends bind with a
 * NullPointerException that names it, so a returned instance has every field set.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPictureMessageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibPictureMessageViewerBack;

  @NonNull
  public final PhotoView ivPictureMessageViewer;

  /**
   * Same object as rootView, because bind assigns it from the cast root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout rlPictureMessageViewerContainer;

  @NonNull
  public final Toolbar tbPictureMessageViewerToolbar;

  @NonNull
  public final BaseTextView tvPictureMessageCaption;

  @NonNull
  public final BaseTextView tvPictureMessageDate;

  @NonNull
  public final BaseTextView tvPictureMessageSenderName;

  private ActivityPictureMessageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibPictureMessageViewerBack, @NonNull PhotoView ivPictureMessageViewer,
      @NonNull RelativeLayout rlPictureMessageViewerContainer,
      @NonNull Toolbar tbPictureMessageViewerToolbar, @NonNull BaseTextView tvPictureMessageCaption,
      @NonNull BaseTextView tvPictureMessageDate,
      @NonNull BaseTextView tvPictureMessageSenderName) {
    this.rootView = rootView;
    this.ibPictureMessageViewerBack = ibPictureMessageViewerBack;
    this.ivPictureMessageViewer = ivPictureMessageViewer;
    this.rlPictureMessageViewerContainer = rlPictureMessageViewerContainer;
    this.tbPictureMessageViewerToolbar = tbPictureMessageViewerToolbar;
    this.tvPictureMessageCaption = tvPictureMessageCaption;
    this.tvPictureMessageDate = tvPictureMessageDate;
    this.tvPictureMessageSenderName = tvPictureMessageSenderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureMessageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation. Attaching is done afterwards by
   * addView, which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityPictureMessageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_message_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureMessageViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it holds the first missing id in this
    // order: back button, PhotoView, toolbar, caption, date, sender name.
    missingId: {
      id = R.id.ibPictureMessageViewerBack;
      ImageButton ibPictureMessageViewerBack = ViewBindings.findChildViewById(rootView, id);
      if (ibPictureMessageViewerBack == null) {
        break missingId;
      }

      id = R.id.ivPictureMessageViewer;
      PhotoView ivPictureMessageViewer = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureMessageViewer == null) {
        break missingId;
      }

      // No lookup and no break here: the root itself is taken as the container. A root that is not
      // a RelativeLayout fails at this cast with ClassCastException, before the toolbar is
      // checked.
      RelativeLayout rlPictureMessageViewerContainer = (RelativeLayout) rootView;

      id = R.id.tbPictureMessageViewerToolbar;
      Toolbar tbPictureMessageViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbPictureMessageViewerToolbar == null) {
        break missingId;
      }

      id = R.id.tvPictureMessageCaption;
      BaseTextView tvPictureMessageCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMessageCaption == null) {
        break missingId;
      }

      id = R.id.tvPictureMessageDate;
      BaseTextView tvPictureMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMessageDate == null) {
        break missingId;
      }

      id = R.id.tvPictureMessageSenderName;
      BaseTextView tvPictureMessageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMessageSenderName == null) {
        break missingId;
      }

      return new ActivityPictureMessageViewerBinding((RelativeLayout) rootView,
          ibPictureMessageViewerBack, ivPictureMessageViewer, rlPictureMessageViewerContainer,
          tbPictureMessageViewerToolbar, tvPictureMessageCaption, tvPictureMessageDate,
          tvPictureMessageSenderName);
    }
    // Turns the int id into its qualified resource name for the message. For example, when only
    // the date view is absent, the message ends with the entry tvPictureMessageDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
