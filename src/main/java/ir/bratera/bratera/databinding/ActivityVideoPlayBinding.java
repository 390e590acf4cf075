/*
 * Binds the video playback screen's layout: a player view, a play image, a progress bar and a time
 * text, all under a ConstraintLayout root. inflate creates the layout and passes it to bind. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.bratera.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityVideoPlayImgPlay;

  /**
   * Refers to the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout activityVideoPlayLayoutRoot;

  @NonNull
  public final PlayerView activityVideoPlayPlayer;

  @NonNull
  public final ProgressBar activityVideoPlayProgressBar;

  @NonNull
  public final TextView activityVideoPlayTextTime;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityVideoPlayImgPlay,
      @NonNull ConstraintLayout activityVideoPlayLayoutRoot, @NonNull PlayerView activityVideoPlayPlayer,
      @NonNull ProgressBar activityVideoPlayProgressBar, @NonNull TextView activityVideoPlayTextTime) {
    this.rootView = rootView;
    this.activityVideoPlayImgPlay = activityVideoPlayImgPlay;
    this.activityVideoPlayLayoutRoot = activityVideoPlayLayoutRoot;
    this.activityVideoPlayPlayer = activityVideoPlayPlayer;
    this.activityVideoPlayProgressBar = activityVideoPlayProgressBar;
    this.activityVideoPlayTextTime = activityVideoPlayTextTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the root's layout params are ignored and the
   * caller must place the view.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation and attaching happens afterwards;
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.activityVideoPlay_img_play;
      ImageView activityVideoPlayImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoPlayImgPlay == null) {
        break missingId;
      }

      // The root carries this id, so it is taken by a cast instead of a child lookup and has no
      // null check; a root of another type throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout activityVideoPlayLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.activityVideoPlay_player;
      PlayerView activityVideoPlayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoPlayPlayer == null) {
        break missingId;
      }

      id = R.id.activityVideoPlay_progressBar;
      ProgressBar activityVideoPlayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoPlayProgressBar == null) {
        break missingId;
      }

      id = R.id.activityVideoPlay_text_time;
      TextView activityVideoPlayTextTime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoPlayTextTime == null) {
        break missingId;
      }

      // The cast repeats the one above, so both root arguments are the same object.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, activityVideoPlayImgPlay,
          activityVideoPlayLayoutRoot, activityVideoPlayPlayer, activityVideoPlayProgressBar,
          activityVideoPlayTextTime);
    }
    // id still holds the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
