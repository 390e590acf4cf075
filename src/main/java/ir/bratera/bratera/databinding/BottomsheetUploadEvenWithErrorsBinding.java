/*
 * Wraps the bottomsheet_upload_even_with_errors view tree so callers reach its six child views as
 * typed final fields instead of repeated id lookups. Both inflate overloads build the tree and
 * pass it to bind. bind resolves each child by id and then either constructs the binding or throws
 * a NullPointerException naming the first id it could not find. The constructor is private, so
 * bind is the only way to get an instance, and every field is set once and holds a non-null view.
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
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class BottomsheetUploadEvenWithErrorsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed ConstraintLayout because bind casts the given root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeOutlinedButton buttonCancel;

  @NonNull
  public final XLargeFillButton buttonOk;

  @NonNull
  public final Divider dividerButton;

  @NonNull
  public final AppCompatImageView imgErrorIls;

  @NonNull
  public final View space;

  @NonNull
  public final ExtendBodyRegularTextView txtErrors;

  private BottomsheetUploadEvenWithErrorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeOutlinedButton buttonCancel, @NonNull XLargeFillButton buttonOk,
      @NonNull Divider dividerButton, @NonNull AppCompatImageView imgErrorIls,
      @NonNull View space, @NonNull ExtendBodyRegularTextView txtErrors) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.imgErrorIls = imgErrorIls;
    this.space = space;
    this.txtErrors = txtErrors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetUploadEvenWithErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetUploadEvenWithErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters are built for that
    // container. Attaching is done by hand below, so parent may be null only when attachToParent
    // is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_upload_even_with_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetUploadEvenWithErrorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break it still names the view that was
      // not found. Because the lookups run in this fixed order, when several views are absent only
      // the earliest one, starting with button_cancel, is reported.
      id = R.id.button_cancel;
      XLargeOutlinedButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      XLargeFillButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.divider_button;
      Divider dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.img_error_ils;
      AppCompatImageView imgErrorIls = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIls == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txt_errors;
      ExtendBodyRegularTextView txtErrors = ViewBindings.findChildViewById(rootView, id);
      if (txtErrors == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BottomsheetUploadEvenWithErrorsBinding((ConstraintLayout) rootView, buttonCancel,
          buttonOk, dividerButton, imgErrorIls, space, txtErrors);
    }
    // For example, if only img_error_ils is absent, the first four lookups succeed and id holds
    // R.id.img_error_ils at the break. getResourceName turns that int into its resource name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
