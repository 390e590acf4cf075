/*
 * Wires the activity_video_uploader layout to typed fields. inflate builds the view tree from the
 * layout resource, may add it to a parent, and then hands the root to bind. bind looks up all ten
 * required children by id and passes them, with the root, to the private constructor. A binding
 * exists only when every child was found; otherwise bind throws, so no public field is ever null
 * on an instance. Instances only hold references and keep no other state.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoUploaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot; bind casts the given view to LinearLayout,
   * so a root of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioFrameLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText edtxtCaption;

  @NonNull
  public final FrameLayout frmlytSend;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rltlytSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaseTextView txtReceiverName;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is already non-null; it
   * stores references and checks nothing itself.
   */
  private ActivityVideoUploaderBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioFrameLayout aspectRatioFrameLayout, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnSend, @NonNull EditText edtxtCaption,
      @NonNull FrameLayout frmlytSend, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rltlytSend,
      @NonNull Toolbar toolbar, @NonNull BaseTextView txtReceiverName) {
    this.rootView = rootView;
    this.aspectRatioFrameLayout = aspectRatioFrameLayout;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.edtxtCaption = edtxtCaption;
    this.frmlytSend = frmlytSend;
    this.playerView = playerView;
    this.progressbar = progressbar;
    this.rltlytSend = rltlytSend;
    this.toolbar = toolbar;
    this.txtReceiverName = txtReceiverName;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUploaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; a non-null parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_video_uploader, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUploaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order and the first miss ends the block. For example, if both btn_back
    // and toolbar are absent, id still holds R.id.btn_back on exit, so only that name is reported.
    missingId: {
      id = R.id.aspectRatioFrameLayout;
      // The generic lookup is assigned to a typed local, so a view with this id but another class
      // throws ClassCastException here rather than reaching the missingId path.
      AspectRatioFrameLayout aspectRatioFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtxt_caption;
      EditText edtxtCaption = ViewBindings.findChildViewById(rootView, id);
      if (edtxtCaption == null) {
        break missingId;
      }

      id = R.id.frmlyt_send;
      FrameLayout frmlytSend = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSend == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rltlyt_send;
      RelativeLayout rltlytSend = ViewBindings.findChildViewById(rootView, id);
      if (rltlytSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_receiver_name;
      BaseTextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityVideoUploaderBinding((LinearLayout) rootView, aspectRatioFrameLayout,
          btnBack, btnSend, edtxtCaption, frmlytSend, playerView, progressbar, rltlytSend, toolbar,
          txtReceiverName);
    }
    // id holds the value set just before the failing lookup; getResourceName turns it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
