/*
 * Gives typed access to the features_layout_spinner layout: an icon, two nested ConstraintLayouts
 * and five text views in several text styles. Both inflate overloads produce a root and pass it to
 * bind. bind looks up each of the eight children by id in a fixed order and builds the binding
 * only when all are present. Otherwise it throws, naming the first missing id. Callers use the
 * returned fields to update the header, selection, required and optional labels and the error text
 * on the one bound root.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.bratera.app.common.features.old.uikit.textview.body.BodyBoldTextView;
import com.bratera.app.common.features.old.uikit.textview.body.BodyMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class LayoutSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every other public view field is final and non-null once bind returns, so callers can
   * use them without null checks.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CaptionMediumTextView tvError;

  @NonNull
  public final BodyMediumTextView tvHeader;

  @NonNull
  public final BodyMediumTextView tvOptional;

  @NonNull
  public final ExtendBodyRegularTextView tvRequired;

  @NonNull
  public final BodyBoldTextView tvSelection;

  private LayoutSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutHeader, @NonNull CaptionMediumTextView tvError,
      @NonNull BodyMediumTextView tvHeader, @NonNull BodyMediumTextView tvOptional,
      @NonNull ExtendBodyRegularTextView tvRequired, @NonNull BodyBoldTextView tvSelection) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.tvOptional = tvOptional;
    this.tvRequired = tvRequired;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name features_layout_spinner does not match the class name. Renaming that
    // layout file changes this constant, and the binding must follow it.
    View root = inflater.inflate(R.layout.features_layout_spinner, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted as long as attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order sets which id the error reports when several are missing. For example, if
    // both tvError and tvSelection are absent, the message names tvError because it is checked
    // first.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // layoutContent and layoutHeader are found as descendants by id and are distinct from the
      // root, which is passed separately to the constructor.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvError;
      CaptionMediumTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      BodyMediumTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      BodyMediumTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      ExtendBodyRegularTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      BodyBoldTextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed. A wrong root
      // type therefore surfaces as ClassCastException, not as a missing-id error.
      return new LayoutSpinnerBinding((ConstraintLayout) rootView, ivIcon, layoutContent,
          layoutHeader, tvError, tvHeader, tvOptional, tvRequired, tvSelection);
    }
    // getResourceName renders the failing id in its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
