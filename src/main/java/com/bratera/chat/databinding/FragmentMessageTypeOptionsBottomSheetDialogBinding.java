/*
 * Gives typed access to the views of the fragment_message_type_options_bottom_sheet_dialog layout:
 * six AppCompatButtons and a FrameLayout under a ConstraintLayout root. Either inflate overload
 * builds the layout and passes its root to bind. bind resolves the seven IDs in a fixed order and
 * only then calls the private constructor, so every field of a returned binding is non-null. The
 * first unresolved ID ends bind with a NullPointerException naming it, and no binding is created.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class FragmentMessageTypeOptionsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton frameCamera;

  @NonNull
  public final AppCompatButton frameGallery;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatButton frameRequestConsent;

  @NonNull
  public final AppCompatButton frameRequestReview;

  @NonNull
  public final AppCompatButton frameVendorProduct;

  @NonNull
  public final AppCompatButton frameVideo;

  /**
   * Only bind calls this, and only after confirming each of the seven views exists.
   */
  private FragmentMessageTypeOptionsBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton frameCamera, @NonNull AppCompatButton frameGallery,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatButton frameRequestConsent,
      @NonNull AppCompatButton frameRequestReview, @NonNull AppCompatButton frameVendorProduct,
      @NonNull AppCompatButton frameVideo) {
    this.rootView = rootView;
    this.frameCamera = frameCamera;
    this.frameGallery = frameGallery;
    this.frameLayout = frameLayout;
    this.frameRequestConsent = frameRequestConsent;
    this.frameRequestReview = frameRequestReview;
    this.frameVendorProduct = frameVendorProduct;
    this.frameVideo = frameVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageTypeOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageTypeOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; parent, if given, only supplies
    // its layout params until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_message_type_options_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageTypeOptionsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A null lookup breaks to the throw after the block, while success returns from inside it, so
    // the two outcomes cannot both happen.
    missingId: {
      id = R.id.frame_camera;
      // Assignment casts the generic result to AppCompatButton, so a view with this ID but another
      // class throws ClassCastException, not the missing-view error.
      AppCompatButton frameCamera = ViewBindings.findChildViewById(rootView, id);
      if (frameCamera == null) {
        break missingId;
      }

      id = R.id.frame_gallery;
      AppCompatButton frameGallery = ViewBindings.findChildViewById(rootView, id);
      if (frameGallery == null) {
        break missingId;
      }

      // Lookups follow this order, so if frameLayout and frame_video were both absent, the error
      // would name frameLayout.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameRequestConsent;
      AppCompatButton frameRequestConsent = ViewBindings.findChildViewById(rootView, id);
      if (frameRequestConsent == null) {
        break missingId;
      }

      id = R.id.frameRequestReview;
      AppCompatButton frameRequestReview = ViewBindings.findChildViewById(rootView, id);
      if (frameRequestReview == null) {
        break missingId;
      }

      id = R.id.frame_vendorProduct;
      AppCompatButton frameVendorProduct = ViewBindings.findChildViewById(rootView, id);
      if (frameVendorProduct == null) {
        break missingId;
      }

      id = R.id.frame_video;
      AppCompatButton frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      // The root cast comes only after all seven lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentMessageTypeOptionsBottomSheetDialogBinding((ConstraintLayout) rootView,
          frameCamera, frameGallery, frameLayout, frameRequestConsent, frameRequestReview,
          frameVendorProduct, frameVideo);
    }
    // getResourceName turns the ID left by the failing lookup into its full resource name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
