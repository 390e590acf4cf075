/*
 * Binds the layout_spinner_item layout, whose root is a single AppCompatRadioButton. No child
 * lookup is done: bind checks for null and casts the root, and rb and getRoot refer to the same
 * button. Because nothing is looked up, this binding never throws the missing-id error used by the
 * other bindings; it fails only on a null or wrongly typed root.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.bratera.app.common.features.R;

public final class LayoutSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  /**
   * This field is the root itself, so changing the text or checked state through rb also changes
   * what getRoot returns.
   */
  @NonNull
  public final AppCompatRadioButton rb;

  private LayoutSpinnerItemBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton rb) {
    this.rootView = rootView;
    this.rb = rb;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached button with no parent, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated button, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_spinner_item, parent, false);
    if (attachToParent) {
      // This line requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerItemBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so without this check a null root would produce a
    // binding whose fields are null. The explicit throw stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    AppCompatRadioButton rb = (AppCompatRadioButton) rootView;

    return new LayoutSpinnerItemBinding((AppCompatRadioButton) rootView, rb);
  }
}
