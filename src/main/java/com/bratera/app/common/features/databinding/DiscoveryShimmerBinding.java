/*
 * Maps the discovery_shimmer layout to a binding that holds four ConstraintLayout sections and an
 * ImageView, alongside its ConstraintLayout root. inflate creates the tree and routes it through
 * bind, and bind can also be called on a tree built elsewhere. bind requires all five views; the
 * first one it cannot find ends the lookup with an exception naming that ID.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;

public final class DiscoveryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ConstraintLayout constrain2;

  @NonNull
  public final ConstraintLayout constrain3;

  @NonNull
  public final ImageView img;

  private DiscoveryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrain, @NonNull ConstraintLayout constrain1,
      @NonNull ConstraintLayout constrain2, @NonNull ConstraintLayout constrain3,
      @NonNull ImageView img) {
    // Each view is stored once here, so later calls reuse these references without searching the
    // tree again.
    this.rootView = rootView;
    this.constrain = constrain;
    this.constrain1 = constrain1;
    this.constrain2 = constrain2;
    this.constrain3 = constrain3;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.discovery_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryShimmerBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the error after the labelled block names the exact
    // view that was absent.
    int id;
    missingId: {
      // The four sections are checked in numeric order before img, which fixes which ID is
      // reported when more than one is missing.
      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.constrain1;
      ConstraintLayout constrain1 = ViewBindings.findChildViewById(rootView, id);
      if (constrain1 == null) {
        break missingId;
      }

      id = R.id.constrain2;
      ConstraintLayout constrain2 = ViewBindings.findChildViewById(rootView, id);
      if (constrain2 == null) {
        break missingId;
      }

      id = R.id.constrain3;
      ConstraintLayout constrain3 = ViewBindings.findChildViewById(rootView, id);
      if (constrain3 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root class causes a
      // ClassCastException here.
      return new DiscoveryShimmerBinding((ConstraintLayout) rootView, constrain, constrain1,
          constrain2, constrain3, img);
    }
    // Example: if only constrain2 is missing, id holds R.id.constrain2 and the message ends with
    // its package:id/constrain2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
