/*
 * Binds the bs_snackbar layout, exposing its close and title texts, description, icon, inner
 * ConstraintLayout and Material LinearProgressIndicator as typed fields. inflate builds the tree
 * from the layout resource and hands the root to bind. bind looks up all six children by id in a
 * fixed order and either constructs an instance around the LinearLayoutCompat root or throws,
 * naming the first id missing. The constructor is private and reached only through bind, so every
 * field of an instance is a view found in the same tree.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BsSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSTextView closeTextView;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * This is a child found by id under the root, distinct from the root itself, which is a
   * LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * The declared type is the Material progress indicator, so the view found under this id must be
   * one, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final BSTextView titleTextView;

  private BsSnackbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSTextView closeTextView, @NonNull BSTextView descriptionTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull ConstraintLayout parentConstrain,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.parentConstrain = parentConstrain;
    this.progressIndicator = progressIndicator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached snackbar view with no layout params taken from a container. The caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by addView below. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.bs_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSnackbarBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // There are six lookups, and each one that comes back null breaks out of this block to the
    // throw. Only a full set of views reaches the return.
    missingId: {
      id = R.id.closeTextView;
      BSTextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast of the root comes after all six lookups. A root that is not a LinearLayoutCompat
      // therefore fails here with ClassCastException, but only when no id was missing.
      return new BsSnackbarBinding((LinearLayoutCompat) rootView, closeTextView, descriptionTextView,
          iconImageView, parentConstrain, progressIndicator, titleTextView);
    }
    // The id reported is the first one missing in check order. For example, if the close,
    // description and icon views are found but parentConstrain is not, the message names
    // parentConstrain, and the progress indicator and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
