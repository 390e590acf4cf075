/*
 * Binds a spinner-style field layout made of an icon, two nested constraint layouts, and header,
 * optional, required, selection and error text views. Both inflate overloads create the view and
 * funnel into bind. bind resolves all eight children in field order and builds the binding only if
 * every one is found. The binding keeps no state beyond these final references, so bind can
 * rebuild it from the same root at any time.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class LayoutSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * This container is looked up by id under the root, unlike getRoot(), which returns the root
   * view passed to bind.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * findChildViewById is generic, so this lookup is cast to CaptionMediumTextView while the other
   * labels take body or extended-body classes. A layout that puts a different view class under
   * this id throws ClassCastException rather than the missing-view error.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must be non-null,
    // since the view is then added with addView.
    View root = inflater.inflate(R.layout.layout_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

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

      // This is reached only once all eight lookups succeed. The root is cast, so a root view of
      // another class throws ClassCastException here.
      return new LayoutSpinnerBinding((ConstraintLayout) rootView, ivIcon, layoutContent,
          layoutHeader, tvError, tvHeader, tvOptional, tvRequired, tvSelection);
    }
    // For example, if ivIcon and layoutContent exist but layoutHeader does not, the block breaks
    // on the third lookup with id set to R.id.layoutHeader. No binding object is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
