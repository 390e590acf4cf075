/*
 * Connects the bottom_sheet_quantity_all_changed layout to seven typed child fields, including two
 * buttons, buttonYes and buttonCancel. Both inflate overloads lead to bind. bind resolves each
 * child by ID in declaration order and builds the binding around the ConstraintLayout root only
 * when every lookup succeeds. Callers get the sheet through getRoot and each child through its
 * final field. A missing ID raises an exception carrying the ID's resource name, so no partly
 * bound instance is ever returned.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class BottomSheetQuantityAllChangedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendBodyRegularTextView bodyMediumTextView;

  /**
   * Outlined button, declared as a different class from the filled buttonYes. The layout must use
   * exactly this type for the ID, or the lookup's result will not fit the field.
   */
  @NonNull
  public final XLargeOutlinedButton buttonCancel;

  @NonNull
  public final XLargeFillButton buttonYes;

  @NonNull
  public final Divider dividerButton;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final BodyBoldTextView textTitle;

  private BottomSheetQuantityAllChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendBodyRegularTextView bodyMediumTextView,
      @NonNull XLargeOutlinedButton buttonCancel, @NonNull XLargeFillButton buttonYes,
      @NonNull Divider dividerButton, @NonNull AppCompatImageView imageClose,
      @NonNull LinearLayoutCompat layHeader, @NonNull BodyBoldTextView textTitle) {
    this.rootView = rootView;
    this.bodyMediumTextView = bodyMediumTextView;
    this.buttonCancel = buttonCancel;
    this.buttonYes = buttonYes;
    this.dividerButton = dividerButton;
    this.imageClose = imageClose;
    this.layHeader = layHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuantityAllChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuantityAllChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never auto-attached, so its layout params match
    // parent either way. Attaching is decided only by attachToParent, and a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_quantity_all_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuantityAllChangedBinding bind(@NonNull View rootView) {
    // The labeled block works as an early exit: any null lookup breaks out to the throw below. The
    // variable id tells that code which ID failed. Order matters for the message. With
    // button_cancel and image_close both absent, only button_cancel is reported.
    int id;
    missingId: {
      id = R.id.bodyMediumTextView;
      ExtendBodyRegularTextView bodyMediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyMediumTextView == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      XLargeOutlinedButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_yes;
      XLargeFillButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.divider_button;
      Divider dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All seven lookups were non-null to get here. The root is cast to ConstraintLayout, and a
      // different root type throws ClassCastException.
      return new BottomSheetQuantityAllChangedBinding((ConstraintLayout) rootView,
          bodyMediumTextView, buttonCancel, buttonYes, dividerButton, imageClose, layHeader,
          textTitle);
    }
    // Resolves the failing ID to its resource name, such as package:id/button_cancel, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
