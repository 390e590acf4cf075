/*
 * Gives typed access to the three views of the fragment_onboarding_slide layout: an image view and
 * two text views under a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind finds each view by ID below that root and builds the binding through the private
 * constructor. The binding holds final references only, set once at construction.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class FragmentOnboardingSlideBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, the same type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView onboardingSlideImageImageview;

  @NonNull
  public final TextView onboardingSlideTextTextview;

  @NonNull
  public final TextView onboardingSlideTitleTextview;

  private FragmentOnboardingSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView onboardingSlideImageImageview,
      @NonNull TextView onboardingSlideTextTextview,
      @NonNull TextView onboardingSlideTitleTextview) {
    this.rootView = rootView;
    this.onboardingSlideImageImageview = onboardingSlideImageImageview;
    this.onboardingSlideTextTextview = onboardingSlideTextTextview;
    this.onboardingSlideTitleTextview = onboardingSlideTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_onboarding_slide, parent, false);
    // Requires a non-null parent in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A missing view jumps past the return to the throw, where id names it, for example
    // "ir.bratera.bratera:id/onboarding_slide_title_textview".
    missingId: {
      // The image is looked up first, so when the image and a text view are both missing only the
      // image ID is reported.
      id = R.id.onboarding_slide_image_imageview;
      SelectableRoundedImageView onboardingSlideImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSlideImageImageview == null) {
        break missingId;
      }

      id = R.id.onboarding_slide_text_textview;
      TextView onboardingSlideTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSlideTextTextview == null) {
        break missingId;
      }

      id = R.id.onboarding_slide_title_textview;
      TextView onboardingSlideTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSlideTitleTextview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentOnboardingSlideBinding((ConstraintLayout) rootView,
          onboardingSlideImageImageview, onboardingSlideTextTextview, onboardingSlideTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
