/*
 * Holds typed references to the views of the activity_preview_ui_kit layout: a ConstraintLayout
 * root with a BSTabLayout and a ViewPager2. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each child by id and builds the holder only when all of them are
 * found.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.tablayout.BSTabLayout;

public final class ActivityPreviewUiKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTabLayout tb;

  @NonNull
  public final ViewPager2 vp;

  private ActivityPreviewUiKitBinding(@NonNull ConstraintLayout rootView, @NonNull BSTabLayout tb,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tb = tb;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewUiKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewUiKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params; attaching happens
    // separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_ui_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewUiKitBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found,
    // and the exception message carries its resource name.
    int id;
    missingId: {
      id = R.id.tb;
      BSTabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityPreviewUiKitBinding((ConstraintLayout) rootView, tb, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
