/*
 * Wraps the R.layout.view_order_detail_timeline_send_warning layout as a set of typed, final
 * references to its child views, with a LinearLayout as the root. Both inflate methods inflate the
 * layout and pass the result to bind. bind looks up every required child by id in a fixed order
 * and calls the private constructor only after all of them are found, so a binding never exists
 * with a missing view. If any lookup fails, bind throws with the resource name of the first absent
 * id. Callers reach the root through getRoot and read the children straight from the public
 * fields.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BrateraTextInputAdornmentLayout;
import ir.bratera.bratera.view.widget.UnderlineTextView;

public final class ViewOrderDetailTimelineSendWarningBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is private and is handed out only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a descendant of the root that bind found under the R.id of the
   * same name. All are final and assigned once in the constructor, and bind never passes null for
   * any of them.
   */
  @NonNull
  public final BrateraTextInputAdornmentLayout btialSendWarningWeight;

  @NonNull
  public final MaterialButton buttonCancelOrderSendWarning;

  @NonNull
  public final MaterialButton buttonSendWarningHaveSendingIssue;

  @NonNull
  public final AppCompatImageButton buttonSendWarningOpenBarcodeScanner;

  @NonNull
  public final MaterialButton buttonSendWarningRequestParcelCollection;

  @NonNull
  public final MaterialButton buttonSendWarningSent;

  @NonNull
  public final ImageView imageSendWarningCalculatedCourierCostWarningIcon;

  @NonNull
  public final LinearLayout layoutSendWarningCalculatedCourierCost;

  @NonNull
  public final ConstraintLayout layoutSendWarningTrackerBox;

  @NonNull
  public final LinearLayout linearSendWarningCalculatedCourierCostWarning;

  @NonNull
  public final ProgressBar progressBarSendWarning;

  @NonNull
  public final MaterialTextView textSendWarningCalculatedCourierCostLabel;

  @NonNull
  public final MaterialTextView textSendWarningCalculatedCourierCostMessage;

  @NonNull
  public final MaterialTextView textSendWarningCalculatedCourierCostWarningLabel;

  @NonNull
  public final MaterialTextView textSendWarningCalculatedCourierMainCostValue;

  @NonNull
  public final UnderlineTextView textSendWarningChangeCourierMethod;

  @NonNull
  public final MaterialTextView textSendWarningCourierMethod;

  @NonNull
  public final MaterialTextView textSendWarningCourierMethodLabel;

  @NonNull
  public final MaterialTextView textSendWarningLabel;

  @NonNull
  public final TextInputEditText textSendWarningTrackingCode;

  @NonNull
  public final TextInputLayout textSendWarningTrackingCodeLayout;

  /**
   * Private, so instances come only from bind after it has checked every view; the parameters
   * follow the field order one for one.
   */
  private ViewOrderDetailTimelineSendWarningBinding(@NonNull LinearLayout rootView,
      @NonNull BrateraTextInputAdornmentLayout btialSendWarningWeight,
      @NonNull MaterialButton buttonCancelOrderSendWarning,
      @NonNull MaterialButton buttonSendWarningHaveSendingIssue,
      @NonNull AppCompatImageButton buttonSendWarningOpenBarcodeScanner,
      @NonNull MaterialButton buttonSendWarningRequestParcelCollection,
      @NonNull MaterialButton buttonSendWarningSent,
      @NonNull ImageView imageSendWarningCalculatedCourierCostWarningIcon,
      @NonNull LinearLayout layoutSendWarningCalculatedCourierCost,
      @NonNull ConstraintLayout layoutSendWarningTrackerBox,
      @NonNull LinearLayout linearSendWarningCalculatedCourierCostWarning,
      @NonNull ProgressBar progressBarSendWarning,
      @NonNull MaterialTextView textSendWarningCalculatedCourierCostLabel,
      @NonNull MaterialTextView textSendWarningCalculatedCourierCostMessage,
      @NonNull MaterialTextView textSendWarningCalculatedCourierCostWarningLabel,
      @NonNull MaterialTextView textSendWarningCalculatedCourierMainCostValue,
      @NonNull UnderlineTextView textSendWarningChangeCourierMethod,
      @NonNull MaterialTextView textSendWarningCourierMethod,
      @NonNull MaterialTextView textSendWarningCourierMethodLabel,
      @NonNull MaterialTextView textSendWarningLabel,
      @NonNull TextInputEditText textSendWarningTrackingCode,
      @NonNull TextInputLayout textSendWarningTrackingCodeLayout) {
    this.rootView = rootView;
    this.btialSendWarningWeight = btialSendWarningWeight;
    this.buttonCancelOrderSendWarning = buttonCancelOrderSendWarning;
    this.buttonSendWarningHaveSendingIssue = buttonSendWarningHaveSendingIssue;
    this.buttonSendWarningOpenBarcodeScanner = buttonSendWarningOpenBarcodeScanner;
    this.buttonSendWarningRequestParcelCollection = buttonSendWarningRequestParcelCollection;
    this.buttonSendWarningSent = buttonSendWarningSent;
    this.imageSendWarningCalculatedCourierCostWarningIcon = imageSendWarningCalculatedCourierCostWarningIcon;
    this.layoutSendWarningCalculatedCourierCost = layoutSendWarningCalculatedCourierCost;
    this.layoutSendWarningTrackerBox = layoutSendWarningTrackerBox;
    this.linearSendWarningCalculatedCourierCostWarning = linearSendWarningCalculatedCourierCostWarning;
    this.progressBarSendWarning = progressBarSendWarning;
    this.textSendWarningCalculatedCourierCostLabel = textSendWarningCalculatedCourierCostLabel;
    this.textSendWarningCalculatedCourierCostMessage = textSendWarningCalculatedCourierCostMessage;
    this.textSendWarningCalculatedCourierCostWarningLabel = textSendWarningCalculatedCourierCostWarningLabel;
    this.textSendWarningCalculatedCourierMainCostValue = textSendWarningCalculatedCourierMainCostValue;
    this.textSendWarningChangeCourierMethod = textSendWarningChangeCourierMethod;
    this.textSendWarningCourierMethod = textSendWarningCourierMethod;
    this.textSendWarningCourierMethodLabel = textSendWarningCourierMethodLabel;
    this.textSendWarningLabel = textSendWarningLabel;
    this.textSendWarningTrackingCode = textSendWarningTrackingCode;
    this.textSendWarningTrackingCodeLayout = textSendWarningTrackingCodeLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, as the ViewBinding contract expects.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes get no parent to
   * resolve against; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewOrderDetailTimelineSendWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional unless attachToParent is true, because the attachment step below calls
   * addView on it directly.
   */
  @NonNull
  public static ViewOrderDetailTimelineSendWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout's root rather than parent, and bind needs
    // that root; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_send_warning, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, and this is the only attachment step, so a null
      // parent fails here when attachToParent is true.
      parent.addView(root);
    }
    // The lookups also run on freshly inflated views, so a layout that lacks an expected id throws
    // at inflation time.
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineSendWarningBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so it still holds the id that was not found when the
    // block is left early; this is why it is declared outside the labeled block.
    int id;
    // This labeled block works as a forward jump: every failed lookup breaks out to the error path
    // below, and full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // The lookups run in this fixed order, so when several ids are missing only the first one
      // here is reported. findChildViewById searches the descendants of rootView, and its generic
      // result is cast to the declared local type on assignment. A view of another class under
      // this id therefore raises ClassCastException instead of the missing-id error.
      id = R.id.btialSendWarningWeight;
      BrateraTextInputAdornmentLayout btialSendWarningWeight = ViewBindings.findChildViewById(rootView, id);
      if (btialSendWarningWeight == null) {
        break missingId;
      }

      id = R.id.buttonCancelOrderSendWarning;
      MaterialButton buttonCancelOrderSendWarning = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrderSendWarning == null) {
        break missingId;
      }

      id = R.id.buttonSendWarningHaveSendingIssue;
      MaterialButton buttonSendWarningHaveSendingIssue = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendWarningHaveSendingIssue == null) {
        break missingId;
      }

      id = R.id.buttonSendWarningOpenBarcodeScanner;
      AppCompatImageButton buttonSendWarningOpenBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendWarningOpenBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.buttonSendWarningRequestParcelCollection;
      MaterialButton buttonSendWarningRequestParcelCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendWarningRequestParcelCollection == null) {
        break missingId;
      }

      id = R.id.buttonSendWarningSent;
      MaterialButton buttonSendWarningSent = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendWarningSent == null) {
        break missingId;
      }

      id = R.id.imageSendWarningCalculatedCourierCostWarningIcon;
      ImageView imageSendWarningCalculatedCourierCostWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSendWarningCalculatedCourierCostWarningIcon == null) {
        break missingId;
      }

      id = R.id.layoutSendWarningCalculatedCourierCost;
      LinearLayout layoutSendWarningCalculatedCourierCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendWarningCalculatedCourierCost == null) {
        break missingId;
      }

      // Only the view with this id is checked; the children of this container are not checked here
      // unless they appear in their own lookups.
      id = R.id.layoutSendWarningTrackerBox;
      ConstraintLayout layoutSendWarningTrackerBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendWarningTrackerBox == null) {
        break missingId;
      }

      id = R.id.linearSendWarningCalculatedCourierCostWarning;
      LinearLayout linearSendWarningCalculatedCourierCostWarning = ViewBindings.findChildViewById(rootView, id);
      if (linearSendWarningCalculatedCourierCostWarning == null) {
        break missingId;
      }

      // Each remaining lookup repeats the same pattern: set the id, find the view, break on null.
      // Adding a view to this binding means adding one such step, one field and one constructor
      // argument, all in matching order.
      id = R.id.progressBarSendWarning;
      ProgressBar progressBarSendWarning = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSendWarning == null) {
        break missingId;
      }

      id = R.id.textSendWarningCalculatedCourierCostLabel;
      MaterialTextView textSendWarningCalculatedCourierCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningCalculatedCourierCostLabel == null) {
        break missingId;
      }

      id = R.id.textSendWarningCalculatedCourierCostMessage;
      MaterialTextView textSendWarningCalculatedCourierCostMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningCalculatedCourierCostMessage == null) {
        break missingId;
      }

      id = R.id.textSendWarningCalculatedCourierCostWarningLabel;
      MaterialTextView textSendWarningCalculatedCourierCostWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningCalculatedCourierCostWarningLabel == null) {
        break missingId;
      }

      id = R.id.textSendWarningCalculatedCourierMainCostValue;
      MaterialTextView textSendWarningCalculatedCourierMainCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningCalculatedCourierMainCostValue == null) {
        break missingId;
      }

      id = R.id.textSendWarningChangeCourierMethod;
      UnderlineTextView textSendWarningChangeCourierMethod = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningChangeCourierMethod == null) {
        break missingId;
      }

      id = R.id.textSendWarningCourierMethod;
      MaterialTextView textSendWarningCourierMethod = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningCourierMethod == null) {
        break missingId;
      }

      id = R.id.textSendWarningCourierMethodLabel;
      MaterialTextView textSendWarningCourierMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningCourierMethodLabel == null) {
        break missingId;
      }

      id = R.id.textSendWarningLabel;
      MaterialTextView textSendWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningLabel == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are looked up separately by id; bind does not check
      // that one is nested inside the other.
      id = R.id.textSendWarningTrackingCode;
      TextInputEditText textSendWarningTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningTrackingCode == null) {
        break missingId;
      }

      id = R.id.textSendWarningTrackingCodeLayout;
      TextInputLayout textSendWarningTrackingCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSendWarningTrackingCodeLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one children were found. The cast to LinearLayout happens
      // here, so a root of another class fails with ClassCastException only after every lookup has
      // succeeded.
      return new ViewOrderDetailTimelineSendWarningBinding((LinearLayout) rootView,
          btialSendWarningWeight, buttonCancelOrderSendWarning, buttonSendWarningHaveSendingIssue,
          buttonSendWarningOpenBarcodeScanner, buttonSendWarningRequestParcelCollection,
          buttonSendWarningSent, imageSendWarningCalculatedCourierCostWarningIcon,
          layoutSendWarningCalculatedCourierCost, layoutSendWarningTrackerBox,
          linearSendWarningCalculatedCourierCostWarning, progressBarSendWarning,
          textSendWarningCalculatedCourierCostLabel, textSendWarningCalculatedCourierCostMessage,
          textSendWarningCalculatedCourierCostWarningLabel,
          textSendWarningCalculatedCourierMainCostValue, textSendWarningChangeCourierMethod,
          textSendWarningCourierMethod, textSendWarningCourierMethodLabel, textSendWarningLabel,
          textSendWarningTrackingCode, textSendWarningTrackingCodeLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. This
    // local String can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException carrying the id's name, thrown from bind and so
    // also from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
