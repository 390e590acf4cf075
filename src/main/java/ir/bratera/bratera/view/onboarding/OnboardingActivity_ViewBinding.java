/*
 * Wires OnboardingActivity's views and click handlers by resource ID. The constructor looks up the
 * pager, the next button and the indicator, and fills the activity's fields. It also sets
 * debouncing click listeners that call goToNextSlide and skip. unbind reverses all of this by
 * clearing the fields and listeners, and it may run only once.
 */
package ir.bratera.bratera.view.onboarding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import ir.bratera.bratera.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  private View skipButtonView;

  private View goToNextSlideButtonView;

  @UiThread
  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    // Uses the window's decor view as the search root, so the views must belong to the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    target.vpOnboardingSlidesContainer = Utils.findRequiredViewAsType(source, R.id.onboarding_slides_container_viewpager, "field 'vpOnboardingSlidesContainer'", ViewPager.class);
    // If a required view is missing, the exception message includes this description string, which
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.go_to_next_onboarding_slide_button, "field 'btnGoToNextOnboardingSlide' and method 'goToNextSlide'");
    target.btnGoToNextOnboardingSlide = Utils.castView(view, R.id.go_to_next_onboarding_slide_button, "field 'btnGoToNextOnboardingSlide'", Button.class);
    goToNextSlideButtonView = view;
    // The debouncing listener ignores a click that arrives too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToNextSlide();
      }
    });
    target.pivOnboardingViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_viewpager_indicator_pageindicatorview, "field 'pivOnboardingViewPagerIndicator'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.skip_onboarding_button, "method 'skip'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.skip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingActivity target = this.target;
    // Clearing target first makes a second unbind fail at once, before it touches views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpOnboardingSlidesContainer = null;
    target.btnGoToNextOnboardingSlide = null;
    target.pivOnboardingViewPagerIndicator = null;

    // Removing the listeners drops the references to the activity that they hold through the
    // captured target.
    goToNextSlideButtonView.setOnClickListener(null);
    goToNextSlideButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
