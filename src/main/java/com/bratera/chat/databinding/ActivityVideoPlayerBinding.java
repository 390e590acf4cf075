/*
 * Binds the video player layout: inflate builds R.layout.activity_video_player, bind resolves the
 * ExoPlayer AspectRatioFrameLayout and PlayerView plus a back button and a Toolbar under a
 * LinearLayout root, and the private constructor keeps them in public final fields. The first
 * absent id stops bind with a NullPointerException that names it.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioFrameLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioFrameLayout aspectRatioFrameLayout, @NonNull ImageButton btnBack,
      @NonNull PlayerView playerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aspectRatioFrameLayout = aspectRatioFrameLayout;
    this.btnBack = btnBack;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as the single-argument form, but with a parent for LayoutParams. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order aspect ratio frame, back button, player view, toolbar. id tracks the
    // current check, so the thrown message names whichever view failed first.
    missingId: {
      id = R.id.aspectRatioFrameLayout;
      AspectRatioFrameLayout aspectRatioFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioFrameLayout == null) {
        break missingId;
      }

      // Shares the btn_back id with the photo upload layout. The search covers only views below
      // this rootView, so matches in other view trees do not affect it.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((LinearLayout) rootView, aspectRatioFrameLayout,
          btnBack, playerView, toolbar);
    }
    // Only reached after a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
