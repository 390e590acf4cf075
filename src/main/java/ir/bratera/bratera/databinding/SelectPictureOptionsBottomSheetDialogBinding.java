/*
 * Wraps the select_picture_options_bottom_sheet_dialog layout and exposes its close image, a
 * spacer view and three text options as typed, final fields. inflate builds the tree and hands its
 * root to bind. bind finds the five children in declaration order and constructs the binding only
 * if every one is present. Otherwise it throws, naming the first missing id. getRoot returns the
 * ConstraintLayout root for the bottom sheet to display.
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
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class SelectPictureOptionsBottomSheetDialogBinding implements ViewBinding {
  /**
   * bind casts the supplied root to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Held only as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final BodyMediumTextView txtChangeMainPicture;

  @NonNull
  public final BodyMediumTextView txtDelete;

  @NonNull
  public final BodyMediumTextView txtSelectAsMainPicture;

  private SelectPictureOptionsBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull View space,
      @NonNull BodyMediumTextView txtChangeMainPicture, @NonNull BodyMediumTextView txtDelete,
      @NonNull BodyMediumTextView txtSelectAsMainPicture) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.space = space;
    this.txtChangeMainPicture = txtChangeMainPicture;
    this.txtDelete = txtDelete;
    this.txtSelectAsMainPicture = txtSelectAsMainPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPictureOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPictureOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params and does not attach it, so
    // bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.select_picture_options_bottom_sheet_dialog, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPictureOptionsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // id is set before each lookup. If txtDelete is missing, control leaves the block with id
    // equal to R.id.txtDelete, and txtSelectAsMainPicture is never searched.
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

      id = R.id.txtChangeMainPicture;
      BodyMediumTextView txtChangeMainPicture = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeMainPicture == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      BodyMediumTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtSelectAsMainPicture;
      BodyMediumTextView txtSelectAsMainPicture = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAsMainPicture == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root of any other type throws
      // ClassCastException at this cast.
      return new SelectPictureOptionsBottomSheetDialogBinding((ConstraintLayout) rootView, imgClose,
          space, txtChangeMainPicture, txtDelete, txtSelectAsMainPicture);
    }
    // Converts the numeric id to its resource name, so the exception identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
