/*
 * Binds the bottom sheet layout for adding tracking information under a LinearLayout root. Its
 * views are text fields for a freight number and a phone number, an add-image button with an error
 * caption, hint text and image, a flexbox container, a scroll view, and send and cancel buttons.
 * inflate creates the layout and passes its root to bind. bind resolves each of the fourteen child
 * views by id in a fixed order and only then builds the binding through the private constructor. A
 * missing child ends bind with a NullPointerException naming it, so a returned binding never holds
 * a null field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;

public final class AddTrackingInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout addImageButtonsContainer;

  @NonNull
  public final AppCompatImageView btnAddImage;

  @NonNull
  public final XLargeOutlinedButton buttonCancel;

  @NonNull
  public final XLargeFillButton buttonSend;

  /**
   * Typed as plain View, so the layout may use any view class here without a cast failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SimpleTextField edtFreightNumber;

  @NonNull
  public final SimpleTextField edtPhoneNumber;

  /**
   * Bound like the other views, so it must exist in the layout even when no error is shown, or
   * bind throws.
   */
  @NonNull
  public final CaptionMediumTextView errorAddImage;

  @NonNull
  public final AppCompatImageView imgHint;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final BodyBoldTextView title;

  @NonNull
  public final BodyRegularTextView txtHint;

  @NonNull
  public final BodyMediumTextView txtImageTitle;

  /**
   * Private and reached only from bind once every lookup has passed.
   */
  private AddTrackingInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout addImageButtonsContainer, @NonNull AppCompatImageView btnAddImage,
      @NonNull XLargeOutlinedButton buttonCancel, @NonNull XLargeFillButton buttonSend,
      @NonNull View divider, @NonNull SimpleTextField edtFreightNumber,
      @NonNull SimpleTextField edtPhoneNumber, @NonNull CaptionMediumTextView errorAddImage,
      @NonNull AppCompatImageView imgHint, @NonNull AppCompatImageView line,
      @NonNull NestedScrollView nestedScrollView, @NonNull BodyBoldTextView title,
      @NonNull BodyRegularTextView txtHint, @NonNull BodyMediumTextView txtImageTitle) {
    this.rootView = rootView;
    this.addImageButtonsContainer = addImageButtonsContainer;
    this.btnAddImage = btnAddImage;
    this.buttonCancel = buttonCancel;
    this.buttonSend = buttonSend;
    this.divider = divider;
    this.edtFreightNumber = edtFreightNumber;
    this.edtPhoneNumber = edtPhoneNumber;
    this.errorAddImage = errorAddImage;
    this.imgHint = imgHint;
    this.line = line;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.txtHint = txtHint;
    this.txtImageTitle = txtImageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTrackingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are ignored and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTrackingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true with a null parent throws a
    // NullPointerException from parent.addView.
    View root = inflater.inflate(R.layout.add_tracking_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTrackingInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A return inside this block skips the throw below, and any break leaves id at the view that
    // failed. For example, a layout without txtHint breaks with id set to R.id.txtHint after the
    // first twelve lookups have passed.
    missingId: {
      id = R.id.addImageButtonsContainer;
      FlexboxLayout addImageButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addImageButtonsContainer == null) {
        break missingId;
      }

      id = R.id.btnAddImage;
      AppCompatImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      XLargeOutlinedButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      XLargeFillButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById returns null for an absent id instead of throwing, and each null check
      // here relies on that.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtFreightNumber;
      SimpleTextField edtFreightNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtFreightNumber == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      SimpleTextField edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.errorAddImage;
      CaptionMediumTextView errorAddImage = ViewBindings.findChildViewById(rootView, id);
      if (errorAddImage == null) {
        break missingId;
      }

      id = R.id.imgHint;
      AppCompatImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      BodyBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtHint;
      BodyRegularTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtImageTitle;
      BodyMediumTextView txtImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout last, so a different root type throws ClassCastException only after
      // every child has been found.
      return new AddTrackingInfoBottomSheetBinding((LinearLayout) rootView,
          addImageButtonsContainer, btnAddImage, buttonCancel, buttonSend, divider,
          edtFreightNumber, edtPhoneNumber, errorAddImage, imgHint, line, nestedScrollView, title,
          txtHint, txtImageTitle);
    }
    // The resource name gives a readable message instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
