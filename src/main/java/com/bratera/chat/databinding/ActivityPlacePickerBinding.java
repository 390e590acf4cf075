/*
 * Binds the place picker layout to typed fields: inflate builds R.layout.activity_place_picker,
 * bind finds two CardViews, a FloatingActionButton, a Toolbar and two TextViews by id below the
 * ConstraintLayout root, and the private constructor stores them. Only a complete set produces an
 * instance. The first absent id raises a NullPointerException carrying its resource name.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPlacePickerBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the root to that type when it builds the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlacePickerFooter;

  @NonNull
  public final CardView cvPlacePickerToolbar;

  /**
   * From the Material components library. bind requires the view with id placePickerFab to be of
   * this type.
   */
  @NonNull
  public final FloatingActionButton placePickerFab;

  @NonNull
  public final Toolbar placePickerToolbar;

  @NonNull
  public final TextView tvPlacePickerTitle;

  @NonNull
  public final TextView tvSetSelectedLocation;

  private ActivityPlacePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlacePickerFooter, @NonNull CardView cvPlacePickerToolbar,
      @NonNull FloatingActionButton placePickerFab, @NonNull Toolbar placePickerToolbar,
      @NonNull TextView tvPlacePickerTitle, @NonNull TextView tvSetSelectedLocation) {
    this.rootView = rootView;
    this.cvPlacePickerFooter = cvPlacePickerFooter;
    this.cvPlacePickerToolbar = cvPlacePickerToolbar;
    this.placePickerFab = placePickerFab;
    this.placePickerToolbar = placePickerToolbar;
    this.tvPlacePickerTitle = tvPlacePickerTitle;
    this.tvSetSelectedLocation = tvSetSelectedLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root LayoutParams from the XML are not applied and the view is
   * returned unattached.
   */
  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, then attaches by hand only when asked. attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return with id still set to the failing id.
    // For example, a missing tvPlacePickerTitle leaves id equal to R.id.tvPlacePickerTitle, and
    // the tvSetSelectedLocation check never runs.
    missingId: {
      id = R.id.cvPlacePickerFooter;
      CardView cvPlacePickerFooter = ViewBindings.findChildViewById(rootView, id);
      if (cvPlacePickerFooter == null) {
        break missingId;
      }

      id = R.id.cvPlacePickerToolbar;
      CardView cvPlacePickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvPlacePickerToolbar == null) {
        break missingId;
      }

      id = R.id.placePickerFab;
      FloatingActionButton placePickerFab = ViewBindings.findChildViewById(rootView, id);
      if (placePickerFab == null) {
        break missingId;
      }

      id = R.id.placePickerToolbar;
      Toolbar placePickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (placePickerToolbar == null) {
        break missingId;
      }

      id = R.id.tvPlacePickerTitle;
      TextView tvPlacePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacePickerTitle == null) {
        break missingId;
      }

      id = R.id.tvSetSelectedLocation;
      TextView tvSetSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSelectedLocation == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so a missing child is reported before a
      // wrong root type.
      return new ActivityPlacePickerBinding((ConstraintLayout) rootView, cvPlacePickerFooter,
          cvPlacePickerToolbar, placePickerFab, placePickerToolbar, tvPlacePickerTitle,
          tvSetSelectedLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
