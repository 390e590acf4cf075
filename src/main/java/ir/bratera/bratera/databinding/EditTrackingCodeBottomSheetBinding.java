/*
 * Turns the tracking-code sheet layout into an object with typed handles for its cancel button,
 * send button and text field. Both inflate overloads end in bind. bind looks the three children up
 * in a fixed order and either builds the binding with all of them or throws naming the first one
 * it could not find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;

/**
 * Binds the sheet that edits the tracking code of a posted order.
 */
public final class EditTrackingCodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeOutlinedButton buttonCancel;

  @NonNull
  public final XLargeFillButton buttonSend;

  @NonNull
  public final SimpleTextField edtTrackingCode;

  /**
   * Reached only from bind, after each view has been checked for null.
   */
  private EditTrackingCodeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeOutlinedButton buttonCancel,
      @NonNull XLargeFillButton buttonSend,
      @NonNull SimpleTextField edtTrackingCode) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSend = buttonSend;
    this.edtTrackingCode = edtTrackingCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTrackingCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTrackingCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately so that bind always receives the sheet's root.
    View root = inflater.inflate(R.layout.edit_tracking_code_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTrackingCodeBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error message after the block names the view that was
    // not found.
    int id;
    missingId: {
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

      id = R.id.edtTrackingCode;
      SimpleTextField edtTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (edtTrackingCode == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EditTrackingCodeBottomSheetBinding((ConstraintLayout) rootView, buttonCancel, buttonSend, edtTrackingCode);
    }
    // Example: with buttonCancel and buttonSend present but edtTrackingCode absent, id is
    // R.id.edtTrackingCode and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
