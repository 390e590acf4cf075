/*
 * Wraps a layout whose root is a single BodyMediumTextView with no child views, so bind has
 * nothing to look up and only checks and casts the root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class LayoutCitySelectorCityItemBinding implements ViewBinding {
  @NonNull
  private final BodyMediumTextView rootView;

  private LayoutCitySelectorCityItemBinding(@NonNull BodyMediumTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BodyMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectorCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectorCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_city_selector_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectorCityItemBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would reject a null root early, so this explicit check
    // does; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new LayoutCitySelectorCityItemBinding((BodyMediumTextView) rootView);
  }
}
