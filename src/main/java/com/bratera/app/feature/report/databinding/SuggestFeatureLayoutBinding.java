/*
 * Binds the suggest_feature_layout tree, rooted at a ConstraintLayout, to six typed child
 * references, among them a Spinner and a BSButton. The inflate overloads build the tree and pass
 * its root to bind, which finds each child by ID in declaration order. If any is absent, bind
 * throws a NullPointerException naming the first missing ID, so a returned binding never has null
 * fields.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.spinner.Spinner;
import com.bratera.app.feature.report.R;
import com.bratera.app.uikit.component.core.button.BSButton;

/**
 * Only bind creates instances, through the private constructor, and the public fields are final,
 * so each reference is set once.
 */
public final class SuggestFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final BSButton btnSubmit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout questionsContainer;

  /**
   * Typed as the project's Spinner class; bind assigns whatever view carries R.id.spnSuggest
   * without checking its runtime type beyond the generic return.
   */
  @NonNull
  public final Spinner spnSuggest;

  private SuggestFeatureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull BSButton btnSubmit,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull LinearLayout questionsContainer, @NonNull Spinner spnSuggest) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.divider = divider;
    this.questionsContainer = questionsContainer;
    this.spnSuggest = spnSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not the parent; the parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.suggest_feature_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestFeatureLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is written before every lookup, so after a break it holds the ID that failed; for
    // example, a missing divider leaves id = R.id.divider and skips the two later lookups.
    missingId: {
      id = R.id.btnContainer;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      BSButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.spnSuggest;
      Spinner spnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (spnSuggest == null) {
        break missingId;
      }

      // Runs only once all six lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SuggestFeatureLayoutBinding((ConstraintLayout) rootView, btnContainer, btnSubmit,
          container, divider, questionsContainer, spnSuggest);
    }
    // Converts the failing ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
