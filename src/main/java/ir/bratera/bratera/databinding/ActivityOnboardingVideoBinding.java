/*
 * Binds the activity_onboarding_video layout: bind() looks up the next button, an inner
 * ConstraintLayout, a FrameLayout and a VideoView, in that order. It builds the binding around the
 * root ConstraintLayout only if all four exist. Both inflate overloads end in bind(), so every
 * binding has all four views set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityOnboardingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayoutOnBoarding;

  @NonNull
  public final VideoView videoView;

  private ActivityOnboardingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayoutOnBoarding, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constraintLayout = constraintLayout;
    this.frameLayoutOnBoarding = frameLayoutOnBoarding;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for it without
    // adding the view; the add below happens only on request.
    View root = inflater.inflate(R.layout.activity_onboarding_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, and the first null breaks out of the
    // block, so later views are not searched. For example, if buttonNext is found but
    // constraintLayout is absent, id is R.id.constraintLayout when control reaches the throw.
    missingId: {
      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutOnBoarding;
      FrameLayout frameLayoutOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOnBoarding == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityOnboardingVideoBinding((ConstraintLayout) rootView, buttonNext,
          constraintLayout, frameLayoutOnBoarding, videoView);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
