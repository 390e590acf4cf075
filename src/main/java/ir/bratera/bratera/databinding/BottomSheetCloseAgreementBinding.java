/*
 * Binds the bottom_sheet_close_agreement layout, a ConstraintLayout root with a title, a message,
 * a divider and two buttons, to typed fields. inflate inflates the layout detached, optionally
 * adds it to parent and hands the root to bind. bind resolves the five children in field order and
 * either returns a fully populated instance or throws on the first id it cannot find.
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
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class BottomSheetCloseAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonCancel and buttonOk are different classes, one outlined and one filled. If the layout
   * gave either id to a view of the other class, bind would throw ClassCastException at that
   * lookup.
   */
  @NonNull
  public final XLargeOutlinedButton buttonCancel;

  @NonNull
  public final XLargeFillButton buttonOk;

  @NonNull
  public final Divider dividerButton;

  @NonNull
  public final ExtendBodyRegularTextView textMessage;

  @NonNull
  public final BodyBoldTextView textTitle;

  /**
   * The constructor is private and is reached only from bind after all five lookups succeed, so no
   * field is ever null.
   */
  private BottomSheetCloseAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeOutlinedButton buttonCancel, @NonNull XLargeFillButton buttonOk,
      @NonNull Divider dividerButton, @NonNull ExtendBodyRegularTextView textMessage,
      @NonNull BodyBoldTextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCloseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCloseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the ConstraintLayout that bind casts. parent
    // only supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_close_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCloseAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids use the layout's snake_case names, such as R.id.button_cancel, while the fields
      // are camelCase. The field name alone does not give the resource name to search for.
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

      id = R.id.text_message;
      ExtendBodyRegularTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetCloseAgreementBinding((ConstraintLayout) rootView, buttonCancel,
          buttonOk, dividerButton, textMessage, textTitle);
    }
    // Example message: "Missing required view with ID: ir.bratera.bratera:id/button_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
