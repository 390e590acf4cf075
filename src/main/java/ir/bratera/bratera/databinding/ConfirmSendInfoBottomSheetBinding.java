/*
 * Binds the confirm_send_info_bottom_sheet layout: a ConstraintLayout root with cancel and send
 * buttons, a divider, an image and a title text view. inflate creates the views and routes them
 * through bind. bind resolves the five children in a fixed order and only then calls the private
 * constructor. A missing child ends binding with a NullPointerException that names its ID.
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
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyMediumTextView;

public final class ConfirmSendInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeOutlinedButton buttonCancel;

  @NonNull
  public final XLargeFillButton buttonSend;

  /**
   * Typed as a plain View, so any widget class in the layout satisfies this field. Only the
   * generic View API is available through it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final ExtendBodyMediumTextView title;

  private ConfirmSendInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeOutlinedButton buttonCancel, @NonNull XLargeFillButton buttonSend,
      @NonNull View divider, @NonNull AppCompatImageView line,
      @NonNull ExtendBodyMediumTextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSend = buttonSend;
    this.divider = divider;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSendInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSendInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the root take the parent's layout params without being attached yet. The
    // attach step is the explicit addView that follows.
    View root = inflater.inflate(R.layout.confirm_send_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSendInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break from any of the five checks carries the ID
    // that failed to the code after the block.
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

      // Because the expected type is View, this check fails only when the ID is absent, never
      // because of the widget's class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      ExtendBodyMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached when all five views exist. The cast throws a ClassCastException unless the layout
      // root is a ConstraintLayout.
      return new ConfirmSendInfoBottomSheetBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSend, divider, line, title);
    }
    // Example: if buttonCancel and buttonSend are found but divider is not, the message names
    // R.id.divider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
