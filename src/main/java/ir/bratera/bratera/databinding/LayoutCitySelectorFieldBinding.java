/*
 * Binds a ConstraintLayout row made of a MaterialButton and a BodyMediumTextView title. Both
 * inflate overloads produce the view and delegate to bind, which finds the button first and the
 * title second and throws NullPointerException with the resource name of the first one that is
 * absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class LayoutCitySelectorFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSelect;

  @NonNull
  public final BodyMediumTextView textTitle;

  private LayoutCitySelectorFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSelect, @NonNull BodyMediumTextView textTitle) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectorFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectorFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row rather than parent; attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_city_selector_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectorFieldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path after
    // the closing brace.
    missingId: {
      id = R.id.button_select;
      MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      // Reached only after the button is found, so if both are missing, only the button's id is
      // reported.
      id = R.id.text_title;
      BodyMediumTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new LayoutCitySelectorFieldBinding((ConstraintLayout) rootView, buttonSelect,
          textTitle);
    }
    // id is whichever lookup failed last, so the message names that child's resource, for example
    // the text_title id when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
