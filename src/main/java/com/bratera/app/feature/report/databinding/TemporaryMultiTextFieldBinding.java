/*
 * Binds the temporary_multi_text_field tree, rooted at a ConstraintLayout, to its one
 * MultilineTextField child. bind looks it up by ID and throws a NullPointerException naming that
 * ID if it is absent.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.textfield.MultilineTextField;
import com.bratera.app.feature.report.R;

public final class TemporaryMultiTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, because bind returns only after the lookup succeeded.
   */
  @NonNull
  public final MultilineTextField edt;

  private TemporaryMultiTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultilineTextField edt) {
    this.rootView = rootView;
    this.edt = edt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryMultiTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryMultiTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.temporary_multi_text_field, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryMultiTextFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With a single lookup, the only ID the exception can report is R.id.edt.
    missingId: {
      id = R.id.edt;
      MultilineTextField edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TemporaryMultiTextFieldBinding((ConstraintLayout) rootView, edt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
