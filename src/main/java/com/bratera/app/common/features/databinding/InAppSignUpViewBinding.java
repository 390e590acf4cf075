/*
 * Gives typed access to the in_app_sign_up_view layout: one image view, four text views and the
 * root ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the five children by id in order and throws naming the first one it cannot find. The root
 * is exposed twice, through getRoot and through inAppSignUpViewConstraintLayout, and both refer to
 * the same view object.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;

public final class InAppSignUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView InAppSignUpDescTextView;

  @NonNull
  public final AppCompatImageView InAppSignUpImageView;

  @NonNull
  public final AppCompatTextView InAppSignUpTitleTextView;

  @NonNull
  public final AppCompatTextView inAppSignUpEnterTextView;

  @NonNull
  public final AppCompatTextView inAppSignUpLoginTextView;

  /**
   * bind does not search for this view. It casts the root again, so this field and getRoot return
   * the same object, and changing either one changes the other.
   */
  @NonNull
  public final ConstraintLayout inAppSignUpViewConstraintLayout;

  private InAppSignUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView InAppSignUpDescTextView,
      @NonNull AppCompatImageView InAppSignUpImageView,
      @NonNull AppCompatTextView InAppSignUpTitleTextView,
      @NonNull AppCompatTextView inAppSignUpEnterTextView,
      @NonNull AppCompatTextView inAppSignUpLoginTextView,
      @NonNull ConstraintLayout inAppSignUpViewConstraintLayout) {
    this.rootView = rootView;
    this.InAppSignUpDescTextView = InAppSignUpDescTextView;
    this.InAppSignUpImageView = InAppSignUpImageView;
    this.InAppSignUpTitleTextView = InAppSignUpTitleTextView;
    this.inAppSignUpEnterTextView = inAppSignUpEnterTextView;
    this.inAppSignUpLoginTextView = inAppSignUpLoginTextView;
    this.inAppSignUpViewConstraintLayout = inAppSignUpViewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppSignUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the inflated root rather than the
    // parent. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.in_app_sign_up_view, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppSignUpViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order. On the first null, control leaves the block with id
    // holding that view's id. For example, if only the login text view is absent, the four earlier
    // lookups succeed and the error names inAppSignUpLoginTextView.
    missingId: {
      id = R.id.InAppSignUpDescTextView;
      AppCompatTextView InAppSignUpDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (InAppSignUpDescTextView == null) {
        break missingId;
      }

      id = R.id.InAppSignUpImageView;
      AppCompatImageView InAppSignUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (InAppSignUpImageView == null) {
        break missingId;
      }

      id = R.id.InAppSignUpTitleTextView;
      AppCompatTextView InAppSignUpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (InAppSignUpTitleTextView == null) {
        break missingId;
      }

      id = R.id.inAppSignUpEnterTextView;
      AppCompatTextView inAppSignUpEnterTextView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpEnterTextView == null) {
        break missingId;
      }

      id = R.id.inAppSignUpLoginTextView;
      AppCompatTextView inAppSignUpLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpLoginTextView == null) {
        break missingId;
      }

      // The root itself fills this field rather than a looked-up child. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after the five child lookups have
      // passed.
      ConstraintLayout inAppSignUpViewConstraintLayout = (ConstraintLayout) rootView;

      return new InAppSignUpViewBinding((ConstraintLayout) rootView, InAppSignUpDescTextView,
          InAppSignUpImageView, InAppSignUpTitleTextView, inAppSignUpEnterTextView,
          inAppSignUpLoginTextView, inAppSignUpViewConstraintLayout);
    }
    // This is reached only by a break, so id holds the view that was missing when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
