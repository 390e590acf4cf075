/*
 * Holds typed references to the views of the fragment_change_courier_method_dialog layout, whose
 * root is a ConstraintLayout. The views are two app buttons, a plain View, an AppCompatImageView,
 * a RadioGroup and a BodyBoldTextView title. inflate inflates the layout, optionally attaches it
 * to a parent, and delegates to bind. bind finds the six views by ID in order, and either builds
 * the binding or throws naming the first ID it could not find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class FragmentChangeCourierMethodDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type; the other views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeOutlinedButton buttonChangeCourierMethodCancel;

  @NonNull
  public final XLargeFillButton buttonChangeCourierMethodOk;

  /**
   * Declared as a plain View, so callers get only the base View API here, and any view class with
   * this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final RadioGroup radioGroupChangeCourierMethod;

  @NonNull
  public final BodyBoldTextView textChangeCourierMethodTitle;

  /**
   * Private constructor; only bind creates instances, after confirming each view is non-null.
   */
  private FragmentChangeCourierMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeOutlinedButton buttonChangeCourierMethodCancel,
      @NonNull XLargeFillButton buttonChangeCourierMethodOk, @NonNull View divider,
      @NonNull AppCompatImageView line, @NonNull RadioGroup radioGroupChangeCourierMethod,
      @NonNull BodyBoldTextView textChangeCourierMethodTitle) {
    this.rootView = rootView;
    this.buttonChangeCourierMethodCancel = buttonChangeCourierMethodCancel;
    this.buttonChangeCourierMethodOk = buttonChangeCourierMethodOk;
    this.divider = divider;
    this.line = line;
    this.radioGroupChangeCourierMethod = radioGroupChangeCourierMethod;
    this.textChangeCourierMethodTitle = textChangeCourierMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCourierMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is inflated detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCourierMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root, not the parent, so bind always receives
    // this layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_change_courier_method_dialog, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCourierMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; breaking out of this block leaves it set to the ID
    // whose view was null.
    missingId: {
      id = R.id.buttonChangeCourierMethodCancel;
      XLargeOutlinedButton buttonChangeCourierMethodCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCourierMethodCancel == null) {
        break missingId;
      }

      id = R.id.buttonChangeCourierMethodOk;
      XLargeFillButton buttonChangeCourierMethodOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCourierMethodOk == null) {
        break missingId;
      }

      // The IDs divider and line are generic names; each lookup searches only under this rootView,
      // so the same names in other layouts do not interfere.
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

      id = R.id.radioGroupChangeCourierMethod;
      RadioGroup radioGroupChangeCourierMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupChangeCourierMethod == null) {
        break missingId;
      }

      id = R.id.textChangeCourierMethodTitle;
      BodyBoldTextView textChangeCourierMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChangeCourierMethodTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentChangeCourierMethodDialogBinding((ConstraintLayout) rootView,
          buttonChangeCourierMethodCancel, buttonChangeCourierMethodOk, divider, line,
          radioGroupChangeCourierMethod, textChangeCourierMethodTitle);
    }
    // Example: when both buttons and the divider are found but line is not, id equals R.id.line,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
