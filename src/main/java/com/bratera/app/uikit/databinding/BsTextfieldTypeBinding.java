/*
 * Wraps the bs_textfield_type layout, whose root must be a LinearLayout, and keeps a typed
 * reference to its one required child, typeTextView. Callers either inflate the layout through one
 * of the inflate overloads, which always end in bind, or pass an already inflated view straight to
 * bind. Bind fails at once with a NullPointerException naming the missing id, so a binding never
 * holds a null field.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTextfieldTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSTextView typeTextView;

  private BsTextfieldTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BSTextView typeTextView) {
    this.rootView = rootView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false: the view gets no layout params from a
   * parent and stays detached.
   */
  @NonNull
  public static BsTextfieldTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTextfieldTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards only on request.
    // A non-null parent still lets the inflater build layout params that suit it. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bs_textfield_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTextfieldTypeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.typeTextView;
      BSTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      return new BsTextfieldTypeBinding((LinearLayout) rootView, typeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
