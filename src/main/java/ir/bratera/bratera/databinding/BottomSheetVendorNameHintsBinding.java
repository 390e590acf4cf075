/*
 * Holds typed references to the views of the bottom_sheet_vendor_name_hints layout, whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and end in bind. bind finds each
 * of the six child views by ID and passes them all to the private constructor, so every public
 * field is set once and is non-null from then on. If any view is absent, bind throws a
 * NullPointerException that names the first missing ID.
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
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class BottomSheetVendorNameHintsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeOutlinedButton buttonOk;

  @NonNull
  public final Divider dividerButton;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final LinearLayoutCompat layHints;

  @NonNull
  public final BodyBoldTextView textTitle;

  private BottomSheetVendorNameHintsBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeOutlinedButton buttonOk, @NonNull Divider dividerButton,
      @NonNull AppCompatImageView imageClose, @NonNull LinearLayoutCompat layHeader,
      @NonNull LinearLayoutCompat layHints, @NonNull BodyBoldTextView textTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.imageClose = imageClose;
    this.layHeader = layHeader;
    this.layHints = layHints;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVendorNameHintsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVendorNameHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params, which is why false is
    // passed here. Attaching happens separately through addView, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_vendor_name_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVendorNameHintsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below. id is
    // assigned before each lookup, so at the break it still holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.button_ok;
      XLargeOutlinedButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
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

      id = R.id.lay_hints;
      LinearLayoutCompat layHints = ViewBindings.findChildViewById(rootView, id);
      if (layHints == null) {
        break missingId;
      }

      id = R.id.text_title;
      BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new BottomSheetVendorNameHintsBinding((ConstraintLayout) rootView, buttonOk,
          dividerButton, imageClose, layHeader, layHints, textTitle);
    }
    // Example: if button_ok and divider_button are found but image_close is not, id still holds
    // R.id.image_close. getResourceName then turns it into the full package:id/image_close name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
