/*
 * Holds typed references to the views of the view_order_detail_timeline_send layout so callers can
 * reach its buttons, texts, tracking-code input and cost section without repeated lookups.
 * Instances come only from bind, either directly on an already inflated view or through inflate,
 * which inflates the layout resource and hands its root to bind. bind looks up twenty-two child
 * views in a fixed order and either builds the instance from all of them or throws, naming the
 * first id it could not find. The instance keeps no other state, and every reference stays fixed
 * for its life.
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

/**
 * Implements ViewBinding so generic code can call getRoot; the class is final and its constructor
 * private, so bind is the single place instances are created.
 */
public final class ViewOrderDetailTimelineSendBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as LinearLayout because bind casts the root to
   * that type, so a layout whose root is another view class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public final view reference is set once by the constructor; after bind returns, all are
   * non-null, because bind never constructs while any lookup result is null.
   */
  @NonNull
  public final BrateraTextInputAdornmentLayout btialSendWeight;

  @NonNull
  public final MaterialButton buttonCancelOrderSend;

  @NonNull
  public final MaterialButton buttonSendHaveSendingIssue;

  @NonNull
  public final AppCompatImageButton buttonSendOpenBarcodeScanner;

  @NonNull
  public final MaterialButton buttonSendRequestParcelCollection;

  @NonNull
  public final MaterialButton buttonSendSent;

  @NonNull
  public final ImageView imageSendCalculatedCourierCostWarningIcon;

  @NonNull
  public final LinearLayout layoutSendCalculatedCourierCost;

  @NonNull
  public final ConstraintLayout layoutSendTrackerBox;

  @NonNull
  public final LinearLayout linearSendCalculatedCourierCostWarning;

  @NonNull
  public final ProgressBar progressBarSend;

  @NonNull
  public final MaterialTextView textSendCalculatedCourierCostLabel;

  @NonNull
  public final MaterialTextView textSendCalculatedCourierCostMessage;

  @NonNull
  public final MaterialTextView textSendCalculatedCourierCostWarningLabel;

  @NonNull
  public final MaterialTextView textSendCalculatedCourierMainCostValue;

  @NonNull
  public final UnderlineTextView textSendChangeCourierMethod;

  @NonNull
  public final MaterialTextView textSendCourierMethod;

  @NonNull
  public final MaterialTextView textSendCourierMethodLabel;

  @NonNull
  public final MaterialTextView textSendLabel;

  @NonNull
  public final MaterialTextView textSendRemainingDays;

  @NonNull
  public final TextInputEditText textSendTrackingCode;

  @NonNull
  public final TextInputLayout textSendTrackingCodeLayout;

  private ViewOrderDetailTimelineSendBinding(@NonNull LinearLayout rootView,
      @NonNull BrateraTextInputAdornmentLayout btialSendWeight,
      @NonNull MaterialButton buttonCancelOrderSend,
      @NonNull MaterialButton buttonSendHaveSendingIssue,
      @NonNull AppCompatImageButton buttonSendOpenBarcodeScanner,
      @NonNull MaterialButton buttonSendRequestParcelCollection,
      @NonNull MaterialButton buttonSendSent,
      @NonNull ImageView imageSendCalculatedCourierCostWarningIcon,
      @NonNull LinearLayout layoutSendCalculatedCourierCost,
      @NonNull ConstraintLayout layoutSendTrackerBox,
      @NonNull LinearLayout linearSendCalculatedCourierCostWarning,
      @NonNull ProgressBar progressBarSend,
      @NonNull MaterialTextView textSendCalculatedCourierCostLabel,
      @NonNull MaterialTextView textSendCalculatedCourierCostMessage,
      @NonNull MaterialTextView textSendCalculatedCourierCostWarningLabel,
      @NonNull MaterialTextView textSendCalculatedCourierMainCostValue,
      @NonNull UnderlineTextView textSendChangeCourierMethod,
      @NonNull MaterialTextView textSendCourierMethod,
      @NonNull MaterialTextView textSendCourierMethodLabel,
      @NonNull MaterialTextView textSendLabel, @NonNull MaterialTextView textSendRemainingDays,
      @NonNull TextInputEditText textSendTrackingCode,
      @NonNull TextInputLayout textSendTrackingCodeLayout) {
    // Plain assignments with no validation; the parameter order must match bind's constructor
    // call, since many parameters share the type MaterialTextView and a swap would still compile.
    this.rootView = rootView;
    this.btialSendWeight = btialSendWeight;
    this.buttonCancelOrderSend = buttonCancelOrderSend;
    this.buttonSendHaveSendingIssue = buttonSendHaveSendingIssue;
    this.buttonSendOpenBarcodeScanner = buttonSendOpenBarcodeScanner;
    this.buttonSendRequestParcelCollection = buttonSendRequestParcelCollection;
    this.buttonSendSent = buttonSendSent;
    this.imageSendCalculatedCourierCostWarningIcon = imageSendCalculatedCourierCostWarningIcon;
    this.layoutSendCalculatedCourierCost = layoutSendCalculatedCourierCost;
    this.layoutSendTrackerBox = layoutSendTrackerBox;
    this.linearSendCalculatedCourierCostWarning = linearSendCalculatedCourierCostWarning;
    this.progressBarSend = progressBarSend;
    this.textSendCalculatedCourierCostLabel = textSendCalculatedCourierCostLabel;
    this.textSendCalculatedCourierCostMessage = textSendCalculatedCourierCostMessage;
    this.textSendCalculatedCourierCostWarningLabel = textSendCalculatedCourierCostWarningLabel;
    this.textSendCalculatedCourierMainCostValue = textSendCalculatedCourierMainCostValue;
    this.textSendChangeCourierMethod = textSendChangeCourierMethod;
    this.textSendCourierMethod = textSendCourierMethod;
    this.textSendCourierMethodLabel = textSendCourierMethodLabel;
    this.textSendLabel = textSendLabel;
    this.textSendRemainingDays = textSendRemainingDays;
    this.textSendTrackingCode = textSendTrackingCode;
    this.textSendTrackingCodeLayout = textSendTrackingCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so a caller adding it to a hierarchy
    // gets the layout's real root view.
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the layout_ attributes on the layout's root are not resolved
    // against a parent, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, because LayoutInflater
    // returns the parent rather than the new view when it attaches; inflating detached keeps root
    // as the layout's own root for bind to cast, while passing parent still gives root layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_send, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; addView appends root as the last
      // child of parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while root is already added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout; rootView must be a LinearLayout, or the
   * final cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ViewOrderDetailTimelineSendBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the throw
    // below; id always holds the id currently being looked up, so after a break it names the view
    // that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest is reported; for example, if btialSendWeight is found but
      // buttonCancelOrderSend is not, id becomes R.id.buttonCancelOrderSend and no later view is
      // searched.
      id = R.id.btialSendWeight;
      // findChildViewById searches the views under rootView for this id, and the result is cast to
      // the declared type here, so a view of the wrong class under this id fails with
      // ClassCastException rather than with the missing-view error.
      BrateraTextInputAdornmentLayout btialSendWeight = ViewBindings.findChildViewById(rootView, id);
      if (btialSendWeight == null) {
        break missingId;
      }

      id = R.id.buttonCancelOrderSend;
      MaterialButton buttonCancelOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrderSend == null) {
        break missingId;
      }

      id = R.id.buttonSendHaveSendingIssue;
      MaterialButton buttonSendHaveSendingIssue = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendHaveSendingIssue == null) {
        break missingId;
      }

      id = R.id.buttonSendOpenBarcodeScanner;
      AppCompatImageButton buttonSendOpenBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendOpenBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.buttonSendRequestParcelCollection;
      MaterialButton buttonSendRequestParcelCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRequestParcelCollection == null) {
        break missingId;
      }

      id = R.id.buttonSendSent;
      MaterialButton buttonSendSent = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendSent == null) {
        break missingId;
      }

      id = R.id.imageSendCalculatedCourierCostWarningIcon;
      ImageView imageSendCalculatedCourierCostWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSendCalculatedCourierCostWarningIcon == null) {
        break missingId;
      }

      id = R.id.layoutSendCalculatedCourierCost;
      LinearLayout layoutSendCalculatedCourierCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendCalculatedCourierCost == null) {
        break missingId;
      }

      id = R.id.layoutSendTrackerBox;
      ConstraintLayout layoutSendTrackerBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendTrackerBox == null) {
        break missingId;
      }

      id = R.id.linearSendCalculatedCourierCostWarning;
      LinearLayout linearSendCalculatedCourierCostWarning = ViewBindings.findChildViewById(rootView, id);
      if (linearSendCalculatedCourierCostWarning == null) {
        break missingId;
      }

      id = R.id.progressBarSend;
      ProgressBar progressBarSend = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSend == null) {
        break missingId;
      }

      id = R.id.textSendCalculatedCourierCostLabel;
      MaterialTextView textSendCalculatedCourierCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSendCalculatedCourierCostLabel == null) {
        break missingId;
      }

      id = R.id.textSendCalculatedCourierCostMessage;
      MaterialTextView textSendCalculatedCourierCostMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSendCalculatedCourierCostMessage == null) {
        break missingId;
      }

      id = R.id.textSendCalculatedCourierCostWarningLabel;
      MaterialTextView textSendCalculatedCourierCostWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSendCalculatedCourierCostWarningLabel == null) {
        break missingId;
      }

      id = R.id.textSendCalculatedCourierMainCostValue;
      MaterialTextView textSendCalculatedCourierMainCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textSendCalculatedCourierMainCostValue == null) {
        break missingId;
      }

      id = R.id.textSendChangeCourierMethod;
      UnderlineTextView textSendChangeCourierMethod = ViewBindings.findChildViewById(rootView, id);
      if (textSendChangeCourierMethod == null) {
        break missingId;
      }

      id = R.id.textSendCourierMethod;
      MaterialTextView textSendCourierMethod = ViewBindings.findChildViewById(rootView, id);
      if (textSendCourierMethod == null) {
        break missingId;
      }

      id = R.id.textSendCourierMethodLabel;
      MaterialTextView textSendCourierMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSendCourierMethodLabel == null) {
        break missingId;
      }

      id = R.id.textSendLabel;
      MaterialTextView textSendLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSendLabel == null) {
        break missingId;
      }

      id = R.id.textSendRemainingDays;
      MaterialTextView textSendRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (textSendRemainingDays == null) {
        break missingId;
      }

      // The input field and its surrounding layout are checked as two separate ids, so both need
      // their own id in the layout for bind to succeed.
      id = R.id.textSendTrackingCode;
      TextInputEditText textSendTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (textSendTrackingCode == null) {
        break missingId;
      }

      id = R.id.textSendTrackingCodeLayout;
      TextInputLayout textSendTrackingCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSendTrackingCodeLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded; the cast of rootView is the one
      // check here that the null tests do not cover.
      return new ViewOrderDetailTimelineSendBinding((LinearLayout) rootView, btialSendWeight,
          buttonCancelOrderSend, buttonSendHaveSendingIssue, buttonSendOpenBarcodeScanner,
          buttonSendRequestParcelCollection, buttonSendSent,
          imageSendCalculatedCourierCostWarningIcon, layoutSendCalculatedCourierCost,
          layoutSendTrackerBox, linearSendCalculatedCourierCostWarning, progressBarSend,
          textSendCalculatedCourierCostLabel, textSendCalculatedCourierCostMessage,
          textSendCalculatedCourierCostWarningLabel, textSendCalculatedCourierMainCostValue,
          textSendChangeCourierMethod, textSendCourierMethod, textSendCourierMethodLabel,
          textSendLabel, textSendRemainingDays, textSendTrackingCode, textSendTrackingCodeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance and
    // need no null check on the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
