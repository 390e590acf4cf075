/*
 * Wraps the select_picture_source_bottom_sheet_dialog layout and gives typed access to its close
 * image, a spacer, a title and two text options. The inflate overloads build the tree from the
 * layout resource and delegate to bind. bind checks the five children in a fixed order and either
 * returns a fully populated binding or throws with the name of the first missing one. getRoot
 * returns the ConstraintLayout root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyBoldTextView;

public final class SelectPictureSourceBottomSheetDialogBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so this layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final View space;

  @NonNull
  public final BodyBoldTextView tvTitle;

  @NonNull
  public final ExtendBodyBoldTextView txtFromCamera;

  @NonNull
  public final ExtendBodyBoldTextView txtFromGallery;

  private SelectPictureSourceBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull View space, @NonNull BodyBoldTextView tvTitle,
      @NonNull ExtendBodyBoldTextView txtFromCamera, @NonNull ExtendBodyBoldTextView txtFromGallery) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.space = space;
    this.tvTitle = tvTitle;
    this.txtFromCamera = txtFromCamera;
    this.txtFromGallery = txtFromGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPictureSourceBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPictureSourceBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.select_picture_source_bottom_sheet_dialog, parent, false);
    // Requires a non-null parent in this branch; a null one throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPictureSourceBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // Lookups follow declaration order and record their id first. If tvTitle is absent, the block
    // is left with id equal to R.id.tvTitle, and txtFromCamera and txtFromGallery are not
    // searched.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtFromCamera;
      ExtendBodyBoldTextView txtFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtFromCamera == null) {
        break missingId;
      }

      id = R.id.txtFromGallery;
      ExtendBodyBoldTextView txtFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtFromGallery == null) {
        break missingId;
      }

      // Only reached when all five children were found, so every field of the new binding is
      // non-null.
      return new SelectPictureSourceBottomSheetDialogBinding((ConstraintLayout) rootView, imgClose,
          space, tvTitle, txtFromCamera, txtFromGallery);
    }
    // Resource name lookup makes the failure message name the missing view instead of showing its
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
