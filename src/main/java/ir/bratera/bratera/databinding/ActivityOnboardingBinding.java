/*
 * Binds the onboarding screen's views under a FrameLayout root: a ViewPager for the slides, a
 * PageIndicatorView from the com.rd library, two buttons and a plain separator View. Callers get
 * an instance through inflate, which builds the activity_onboarding layout, or through bind on an
 * existing tree; inflate always ends in bind. bind resolves all five views by id and throws a
 * NullPointerException naming the first one absent. A returned instance therefore has every field
 * non-null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import ir.bratera.bratera.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button goToNextOnboardingSlideButton;

  /**
   * Typed only as View, so the lookup accepts any widget class found at this id.
   */
  @NonNull
  public final View onboardingSeparatorView;

  @NonNull
  public final ViewPager onboardingSlidesContainerViewpager;

  @NonNull
  public final PageIndicatorView onboardingViewpagerIndicatorPageindicatorview;

  @NonNull
  public final Button skipOnboardingButton;

  private ActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull Button goToNextOnboardingSlideButton, @NonNull View onboardingSeparatorView,
      @NonNull ViewPager onboardingSlidesContainerViewpager,
      @NonNull PageIndicatorView onboardingViewpagerIndicatorPageindicatorview,
      @NonNull Button skipOnboardingButton) {
    this.rootView = rootView;
    this.goToNextOnboardingSlideButton = goToNextOnboardingSlideButton;
    this.onboardingSeparatorView = onboardingSeparatorView;
    this.onboardingSlidesContainerViewpager = onboardingSlidesContainerViewpager;
    this.onboardingViewpagerIndicatorPageindicatorview = onboardingViewpagerIndicatorPageindicatorview;
    this.skipOnboardingButton = skipOnboardingButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives an unparented root and must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the layout's own root. With true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Lookups run in field order. For example, if the ViewPager is missing, the break leaves id at
    // onboarding_slides_container_viewpager, and the indicator and skip button are never searched.
    missingId: {
      id = R.id.go_to_next_onboarding_slide_button;
      Button goToNextOnboardingSlideButton = ViewBindings.findChildViewById(rootView, id);
      if (goToNextOnboardingSlideButton == null) {
        break missingId;
      }

      id = R.id.onboarding_separator_view;
      View onboardingSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSeparatorView == null) {
        break missingId;
      }

      id = R.id.onboarding_slides_container_viewpager;
      ViewPager onboardingSlidesContainerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSlidesContainerViewpager == null) {
        break missingId;
      }

      id = R.id.onboarding_viewpager_indicator_pageindicatorview;
      PageIndicatorView onboardingViewpagerIndicatorPageindicatorview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewpagerIndicatorPageindicatorview == null) {
        break missingId;
      }

      id = R.id.skip_onboarding_button;
      Button skipOnboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (skipOnboardingButton == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; any other root type throws a ClassCastException here.
      return new ActivityOnboardingBinding((FrameLayout) rootView, goToNextOnboardingSlideButton,
          onboardingSeparatorView, onboardingSlidesContainerViewpager,
          onboardingViewpagerIndicatorPageindicatorview, skipOnboardingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
