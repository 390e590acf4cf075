/*
 * Binds the bs_counter_view layout: a ConstraintLayout root with a caption, an edit text, a
 * loading view, an inner ConstraintLayout and, for each of minus and plus, a divider, a
 * FrameLayout and an image view. inflate builds the tree, and bind resolves each of the ten
 * children by ID, in alphabetical order of ID name, before the private constructor stores them. If
 * any is missing, bind throws instead of returning a partial binding, so code reading these fields
 * can rely on all of them being non-null.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsCounterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView captionTextView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final BSLoading loading;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * plusDivider.
   */
  @NonNull
  public final View minusDivider;

  @NonNull
  public final FrameLayout minusFrameLayout;

  @NonNull
  public final AppCompatImageView minusImageView;

  /**
   * A child ConstraintLayout found by ID, distinct from the root. parentLinear is the root.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * The same object as rootView and getRoot, even though it is a separate field.
   */
  @NonNull
  public final ConstraintLayout parentLinear;

  @NonNull
  public final View plusDivider;

  @NonNull
  public final FrameLayout plusFrameLayout;

  @NonNull
  public final AppCompatImageView plusImageView;

  private BsCounterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView captionTextView, @NonNull AppCompatEditText editText,
      @NonNull BSLoading loading, @NonNull View minusDivider,
      @NonNull FrameLayout minusFrameLayout, @NonNull AppCompatImageView minusImageView,
      @NonNull ConstraintLayout parentConstrain, @NonNull ConstraintLayout parentLinear,
      @NonNull View plusDivider, @NonNull FrameLayout plusFrameLayout,
      @NonNull AppCompatImageView plusImageView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.editText = editText;
    this.loading = loading;
    this.minusDivider = minusDivider;
    this.minusFrameLayout = minusFrameLayout;
    this.minusImageView = minusImageView;
    this.parentConstrain = parentConstrain;
    this.parentLinear = parentLinear;
    this.plusDivider = plusDivider;
    this.plusFrameLayout = plusFrameLayout;
    this.plusImageView = plusImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here. Attaching is done separately below and
    // throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.bs_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsCounterViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.captionTextView;
      BSTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loading;
      BSLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.minusDivider;
      // Any view class matches here since the target type is View. The typed lookups around it
      // fail with ClassCastException, not the missing-view error, if the view found has a
      // different class.
      View minusDivider = ViewBindings.findChildViewById(rootView, id);
      if (minusDivider == null) {
        break missingId;
      }

      id = R.id.minusFrameLayout;
      FrameLayout minusFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (minusFrameLayout == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      AppCompatImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since the child search skips the root. id
      // is not changed, so a failure below still reports the right ID.
      ConstraintLayout parentLinear = (ConstraintLayout) rootView;

      id = R.id.plusDivider;
      View plusDivider = ViewBindings.findChildViewById(rootView, id);
      if (plusDivider == null) {
        break missingId;
      }

      id = R.id.plusFrameLayout;
      FrameLayout plusFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusFrameLayout == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      AppCompatImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      return new BsCounterViewBinding((ConstraintLayout) rootView, captionTextView, editText,
          loading, minusDivider, minusFrameLayout, minusImageView, parentConstrain, parentLinear,
          plusDivider, plusFrameLayout, plusImageView);
    }
    // Example: with every view present except plusFrameLayout, the lookups pass through
    // plusDivider, id becomes R.id.plusFrameLayout and the break lands here. The message carries
    // that resource name, and plusImageView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
