/*
 * Binds the bs_toggle layout, a FrameLayout root holding one required SwitchMaterial under
 * scToggle, so callers reach the switch through a typed field instead of doing their own lookups.
 * Both inflate overloads inflate the layout and pass the result to bind, which is also the entry
 * point for a view inflated elsewhere.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BsToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial scToggle;

  private BsToggleBinding(@NonNull FrameLayout rootView, @NonNull SwitchMaterial scToggle) {
    this.rootView = rootView;
    this.scToggle = scToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done on the next lines rather than by the inflater. With attachToRoot true the
    // inflater would return the parent, not the layout's own root, and bind would then look in the
    // wrong view.
    View root = inflater.inflate(R.layout.bs_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsToggleBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.scToggle;
      SwitchMaterial scToggle = ViewBindings.findChildViewById(rootView, id);
      if (scToggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new BsToggleBinding((FrameLayout) rootView, scToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
