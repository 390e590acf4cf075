/*
 * Binds thirteen child views of the view_order_detail_timeline_postman layout to typed public
 * fields: an edit text with its input layout, a submit button, a progress bar, two nested
 * LinearLayouts and several text views. inflate creates the tree and passes its root to bind. bind
 * resolves every id in a fixed order, stops at the first one that is absent and reports it.
 * Otherwise it casts the root to LinearLayout and calls the private constructor. Nothing here
 * reads or changes what the views show; callers work with the returned fields.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BrateraTextInputEditText;
import ir.bratera.bratera.view.widget.BrateraTextInputLayout;
import ir.bratera.bratera.view.widget.UnderlineTextView;

public final class ViewOrderDetailTimelinePostmanBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; it is typed as LinearLayout because
   * bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonPostmanSubmitParcelCollection;

  @NonNull
  public final BrateraTextInputEditText editTextPostmanWeight;

  /**
   * layoutPostmanCalculatedCourierCost and layoutPostmanWeight are LinearLayouts nested below the
   * root and are separate objects from rootView.
   */
  @NonNull
  public final LinearLayout layoutPostmanCalculatedCourierCost;

  @NonNull
  public final LinearLayout layoutPostmanWeight;

  @NonNull
  public final ProgressBar progressBarPostman;

  @NonNull
  public final MaterialTextView textPostmanCalculatedCourierCostLabel;

  @NonNull
  public final MaterialTextView textPostmanCalculatedCourierCostMessage;

  @NonNull
  public final MaterialTextView textPostmanCalculatedCourierMainCostValue;

  @NonNull
  public final MaterialTextView textPostmanCourierMethod;

  @NonNull
  public final MaterialTextView textPostmanCourierMethodLabel;

  @NonNull
  public final MaterialTextView textPostmanLabel;

  @NonNull
  public final UnderlineTextView textPostmanLinkPostInvoice;

  @NonNull
  public final BrateraTextInputLayout tilPostmanWeight;

  private ViewOrderDetailTimelinePostmanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPostmanSubmitParcelCollection,
      @NonNull BrateraTextInputEditText editTextPostmanWeight,
      @NonNull LinearLayout layoutPostmanCalculatedCourierCost,
      @NonNull LinearLayout layoutPostmanWeight, @NonNull ProgressBar progressBarPostman,
      @NonNull MaterialTextView textPostmanCalculatedCourierCostLabel,
      @NonNull MaterialTextView textPostmanCalculatedCourierCostMessage,
      @NonNull MaterialTextView textPostmanCalculatedCourierMainCostValue,
      @NonNull MaterialTextView textPostmanCourierMethod,
      @NonNull MaterialTextView textPostmanCourierMethodLabel,
      @NonNull MaterialTextView textPostmanLabel,
      @NonNull UnderlineTextView textPostmanLinkPostInvoice,
      @NonNull BrateraTextInputLayout tilPostmanWeight) {
    this.rootView = rootView;
    this.buttonPostmanSubmitParcelCollection = buttonPostmanSubmitParcelCollection;
    this.editTextPostmanWeight = editTextPostmanWeight;
    this.layoutPostmanCalculatedCourierCost = layoutPostmanCalculatedCourierCost;
    this.layoutPostmanWeight = layoutPostmanWeight;
    this.progressBarPostman = progressBarPostman;
    this.textPostmanCalculatedCourierCostLabel = textPostmanCalculatedCourierCostLabel;
    this.textPostmanCalculatedCourierCostMessage = textPostmanCalculatedCourierCostMessage;
    this.textPostmanCalculatedCourierMainCostValue = textPostmanCalculatedCourierMainCostValue;
    this.textPostmanCourierMethod = textPostmanCourierMethod;
    this.textPostmanCourierMethodLabel = textPostmanCourierMethodLabel;
    this.textPostmanLabel = textPostmanLabel;
    this.textPostmanLinkPostInvoice = textPostmanLinkPostInvoice;
    this.tilPostmanWeight = tilPostmanWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received and cast; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelinePostmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelinePostmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs; with
    // a non-null parent, the root still gets layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_postman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelinePostmanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Each lookup overwrites id before it searches, so when the block is left, id names exactly
    // the view that failed, and the views after it are never looked up.
    missingId: {
      id = R.id.buttonPostmanSubmitParcelCollection;
      MaterialButton buttonPostmanSubmitParcelCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostmanSubmitParcelCollection == null) {
        break missingId;
      }

      id = R.id.editTextPostmanWeight;
      // editTextPostmanWeight and tilPostmanWeight are each looked up from the root, because the
      // search reaches views at any depth below it and not only direct children.
      BrateraTextInputEditText editTextPostmanWeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostmanWeight == null) {
        break missingId;
      }

      id = R.id.layoutPostmanCalculatedCourierCost;
      LinearLayout layoutPostmanCalculatedCourierCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostmanCalculatedCourierCost == null) {
        break missingId;
      }

      id = R.id.layoutPostmanWeight;
      LinearLayout layoutPostmanWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostmanWeight == null) {
        break missingId;
      }

      id = R.id.progressBarPostman;
      // As with every lookup, the declared type fixes the cast: a view with this id that is not a
      // ProgressBar throws ClassCastException instead of returning null.
      ProgressBar progressBarPostman = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPostman == null) {
        break missingId;
      }

      id = R.id.textPostmanCalculatedCourierCostLabel;
      MaterialTextView textPostmanCalculatedCourierCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPostmanCalculatedCourierCostLabel == null) {
        break missingId;
      }

      id = R.id.textPostmanCalculatedCourierCostMessage;
      MaterialTextView textPostmanCalculatedCourierCostMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPostmanCalculatedCourierCostMessage == null) {
        break missingId;
      }

      id = R.id.textPostmanCalculatedCourierMainCostValue;
      MaterialTextView textPostmanCalculatedCourierMainCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textPostmanCalculatedCourierMainCostValue == null) {
        break missingId;
      }

      id = R.id.textPostmanCourierMethod;
      MaterialTextView textPostmanCourierMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPostmanCourierMethod == null) {
        break missingId;
      }

      id = R.id.textPostmanCourierMethodLabel;
      MaterialTextView textPostmanCourierMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPostmanCourierMethodLabel == null) {
        break missingId;
      }

      id = R.id.textPostmanLabel;
      MaterialTextView textPostmanLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPostmanLabel == null) {
        break missingId;
      }

      id = R.id.textPostmanLinkPostInvoice;
      UnderlineTextView textPostmanLinkPostInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textPostmanLinkPostInvoice == null) {
        break missingId;
      }

      id = R.id.tilPostmanWeight;
      BrateraTextInputLayout tilPostmanWeight = ViewBindings.findChildViewById(rootView, id);
      if (tilPostmanWeight == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout. Argument order must
      // match the constructor's parameter list, because several arguments share the
      // MaterialTextView type and a swap would still compile.
      return new ViewOrderDetailTimelinePostmanBinding((LinearLayout) rootView,
          buttonPostmanSubmitParcelCollection, editTextPostmanWeight,
          layoutPostmanCalculatedCourierCost, layoutPostmanWeight, progressBarPostman,
          textPostmanCalculatedCourierCostLabel, textPostmanCalculatedCourierCostMessage,
          textPostmanCalculatedCourierMainCostValue, textPostmanCourierMethod,
          textPostmanCourierMethodLabel, textPostmanLabel, textPostmanLinkPostInvoice,
          tilPostmanWeight);
    }
    // If a layout lacks both textPostmanLabel and tilPostmanWeight, only textPostmanLabel is
    // reported, since it is looked up earlier; getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the view's name and is thrown before any instance exists, so no partly
    // bound object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
