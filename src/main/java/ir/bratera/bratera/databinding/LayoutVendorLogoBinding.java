/*
 * Holds the vendor-logo layout: a ConstraintLayout root with a ShapeableImageView and an upload
 * progress bar. inflate builds the tree and delegates to bind. bind requires both children,
 * reporting the first missing one by resource name, before it calls the private constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;

public final class LayoutVendorLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivVendorLogo;

  @NonNull
  public final ProgressBar uploadLogoProgressBar;

  private LayoutVendorLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivVendorLogo, @NonNull ProgressBar uploadLogoProgressBar) {
    this.rootView = rootView;
    this.ivVendorLogo = ivVendorLogo;
    this.uploadLogoProgressBar = uploadLogoProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, matching the cast that bind applies.
    return rootView;
  }

  @NonNull
  public static LayoutVendorLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVendorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. parent only contributes
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_vendor_logo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVendorLogoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivVendorLogo;
      ShapeableImageView ivVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorLogo == null) {
        break missingId;
      }

      // If ivVendorLogo exists but this progress bar does not, id holds R.id.uploadLogoProgressBar
      // when the block breaks.
      id = R.id.uploadLogoProgressBar;
      ProgressBar uploadLogoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogoProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutVendorLogoBinding((ConstraintLayout) rootView, ivVendorLogo,
          uploadLogoProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
