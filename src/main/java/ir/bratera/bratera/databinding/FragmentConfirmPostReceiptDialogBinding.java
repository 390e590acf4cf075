/*
 * Binds the post-receipt confirmation dialog layout to typed fields. inflate builds the view tree
 * from fragment_confirm_post_receipt_dialog and passes its root to bind. bind finds two buttons
 * and six text views in a fixed order and hands them to the private constructor. Any binding that
 * exists holds all eight views; a missing one makes bind throw with that view's resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentConfirmPostReceiptDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons are typed as plain Button, so each ID must resolve to a Button or a subclass
   * of it.
   */
  @NonNull
  public final Button cancelConfirmPostReceiptDialogButton;

  @NonNull
  public final Button confirmPostReceiptButton;

  @NonNull
  public final TextView postReceiptCostTextview;

  @NonNull
  public final TextView postReceiptDateTextview;

  @NonNull
  public final TextView postReceiptTrackingCodeTextview;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * itself does no checking.
   */
  private FragmentConfirmPostReceiptDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelConfirmPostReceiptDialogButton, @NonNull Button confirmPostReceiptButton,
      @NonNull TextView postReceiptCostTextview, @NonNull TextView postReceiptDateTextview,
      @NonNull TextView postReceiptTrackingCodeTextview, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancelConfirmPostReceiptDialogButton = cancelConfirmPostReceiptDialogButton;
    this.confirmPostReceiptButton = confirmPostReceiptButton;
    this.postReceiptCostTextview = postReceiptCostTextview;
    this.postReceiptDateTextview = postReceiptDateTextview;
    this.postReceiptTrackingCodeTextview = postReceiptTrackingCodeTextview;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPostReceiptDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPostReceiptDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root; it is attached afterwards
    // only on request. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_confirm_post_receipt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPostReceiptDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup skip the remaining ones and jump to the throw with
    // id set to the failing ID.
    missingId: {
      id = R.id.cancel_confirm_post_receipt_dialog_button;
      Button cancelConfirmPostReceiptDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmPostReceiptDialogButton == null) {
        break missingId;
      }

      id = R.id.confirm_post_receipt_button;
      Button confirmPostReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPostReceiptButton == null) {
        break missingId;
      }

      id = R.id.post_receipt_cost_textview;
      TextView postReceiptCostTextview = ViewBindings.findChildViewById(rootView, id);
      if (postReceiptCostTextview == null) {
        break missingId;
      }

      id = R.id.post_receipt_date_textview;
      TextView postReceiptDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (postReceiptDateTextview == null) {
        break missingId;
      }

      id = R.id.post_receipt_tracking_code_textview;
      TextView postReceiptTrackingCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (postReceiptTrackingCodeTextview == null) {
        break missingId;
      }

      // textView11, textView13 and textView9 are checked in that order. If textView11 and
      // textView9 are both missing, only textView11's name is reported.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The layout's root must be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      return new FragmentConfirmPostReceiptDialogBinding((ConstraintLayout) rootView,
          cancelConfirmPostReceiptDialogButton, confirmPostReceiptButton, postReceiptCostTextview,
          postReceiptDateTextview, postReceiptTrackingCodeTextview, textView11, textView13,
          textView9);
    }
    // Reached only through a break. The resource name replaces the bare integer ID in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
