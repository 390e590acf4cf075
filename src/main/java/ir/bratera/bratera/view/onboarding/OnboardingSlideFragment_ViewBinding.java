/*
 * Fills OnboardingSlideFragment's image field and two text fields from a given root view, and
 * clears them on unbind. The constructor throws if any of the three IDs is missing under that view
 * or has the wrong type.
 */
package ir.bratera.bratera.view.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class OnboardingSlideFragment_ViewBinding implements Unbinder {
  private OnboardingSlideFragment target;

  @UiThread
  public OnboardingSlideFragment_ViewBinding(OnboardingSlideFragment target, View source) {
    this.target = target;

    // source is the slide view inflated in onCreateView, which passes it to ButterKnife.bind.
    target.ivOnboardingImage = Utils.findRequiredViewAsType(source, R.id.onboarding_slide_image_imageview, "field 'ivOnboardingImage'", ImageView.class);
    target.tvOnboardingSlideTitle = Utils.findRequiredViewAsType(source, R.id.onboarding_slide_title_textview, "field 'tvOnboardingSlideTitle'", TextView.class);
    target.tvOnboardingSlideText = Utils.findRequiredViewAsType(source, R.id.onboarding_slide_text_textview, "field 'tvOnboardingSlideText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingSlideFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOnboardingImage = null;
    target.tvOnboardingSlideTitle = null;
    target.tvOnboardingSlideText = null;
  }
}
