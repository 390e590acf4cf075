/*
 * Gives typed access to one inflated layout: its ConstraintLayout root, two MaterialButtons, an
 * AppCompatImageView and a MaterialTextView. Inflating through either inflate overload always goes
 * through bind, which is also the entry point for a view inflated elsewhere. bind checks the four
 * children in a fixed order (cancel_button, close_bottom_sheet, confirm_send_with_delay_button,
 * then confirm_send_with_delay_description) and stops at the first one that is missing. The
 * private constructor runs only when all four are found, so each public field is set once and is
 * never null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

/**
 * Binds the sheet that confirms a send-with-delay request.
 */
public final class BottomSheetConfirmSendWithDelayRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final MaterialButton confirmSendWithDelayButton;

  @NonNull
  public final MaterialTextView confirmSendWithDelayDescription;

  private BottomSheetConfirmSendWithDelayRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton,
      @NonNull AppCompatImageView closeBottomSheet,
      @NonNull MaterialButton confirmSendWithDelayButton,
      @NonNull MaterialTextView confirmSendWithDelayDescription) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeBottomSheet = closeBottomSheet;
    this.confirmSendWithDelayButton = confirmSendWithDelayButton;
    this.confirmSendWithDelayDescription = confirmSendWithDelayDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmSendWithDelayRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmSendWithDelayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when the caller asked to attach, because adding
    // the view is done separately below. The parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_send_with_delay_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmSendWithDelayRequestBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls to the error path. The String
    // declared after it may share the label's name because labels and variables live in separate
    // namespaces.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.confirm_send_with_delay_button;
      MaterialButton confirmSendWithDelayButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendWithDelayButton == null) {
        break missingId;
      }

      id = R.id.confirm_send_with_delay_description;
      MaterialTextView confirmSendWithDelayDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendWithDelayDescription == null) {
        break missingId;
      }

      return new BottomSheetConfirmSendWithDelayRequestBinding((ConstraintLayout) rootView, cancelButton, closeBottomSheet, confirmSendWithDelayButton, confirmSendWithDelayDescription);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // close_bottom_sheet is absent, the message ends in id/close_bottom_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
