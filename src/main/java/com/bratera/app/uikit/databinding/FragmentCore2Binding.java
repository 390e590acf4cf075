/*
 * Binds fragment_core2, whose NestedScrollView root must contain a LinearLayout under linearLayout
 * and a BSButton under resetBtn. The inflate overloads inflate the layout and then call bind. Bind
 * finds both children in order and builds the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class FragmentCore2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BSButton resetBtn;

  private FragmentCore2Binding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull BSButton resetBtn) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. The inflater then
    // returns the scroll view itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_core2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCore2Binding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      // linearLayout is checked first. If both children were missing, only the linearLayout id
      // would appear in the error.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      BSButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentCore2Binding((NestedScrollView) rootView, linearLayout, resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
