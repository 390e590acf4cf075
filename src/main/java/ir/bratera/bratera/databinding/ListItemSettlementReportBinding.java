/*
 * Binds one settlement report list item whose root is a CardView, holding its inner
 * ConstraintLayout, a Guideline, an expand image button and three MaterialTextViews. inflate
 * builds the list_item_settlement_report layout and passes its root to bind, which finds the six
 * children in a fixed order. bind calls the private constructor only when all of them are present.
 * A missing child stops bind with a NullPointerException carrying that child's resource name, and
 * the resulting fields are final and tied to that one view tree.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ListItemSettlementReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintItemSettlementReport;

  /**
   * A layout helper rather than a visible widget, yet still required: bind fails if its id is
   * absent.
   */
  @NonNull
  public final Guideline guideLineItemSettlementReport;

  @NonNull
  public final AppCompatImageButton imageExpandItemSettlementReport;

  @NonNull
  public final MaterialTextView textDateItemSettlementReport;

  @NonNull
  public final MaterialTextView textTitleItemSettlementReport;

  @NonNull
  public final MaterialTextView textValueItemSettlementReport;

  /**
   * Private, so instances come only from bind, after each of the six children has been checked for
   * null.
   */
  private ListItemSettlementReportBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintItemSettlementReport,
      @NonNull Guideline guideLineItemSettlementReport,
      @NonNull AppCompatImageButton imageExpandItemSettlementReport,
      @NonNull MaterialTextView textDateItemSettlementReport,
      @NonNull MaterialTextView textTitleItemSettlementReport,
      @NonNull MaterialTextView textValueItemSettlementReport) {
    this.rootView = rootView;
    this.constraintItemSettlementReport = constraintItemSettlementReport;
    this.guideLineItemSettlementReport = guideLineItemSettlementReport;
    this.imageExpandItemSettlementReport = imageExpandItemSettlementReport;
    this.textDateItemSettlementReport = textDateItemSettlementReport;
    this.textTitleItemSettlementReport = textTitleItemSettlementReport;
    this.textValueItemSettlementReport = textValueItemSettlementReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container; prefer the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static ListItemSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params while still
    // returning this item's own root for bind.
    View root = inflater.inflate(R.layout.list_item_settlement_report, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true. The root is added before bind
      // runs, so a missing child throws after the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettlementReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.constraintItemSettlementReport;
      // The lookup covers the descendants of rootView, not rootView itself, and the result is cast
      // to ConstraintLayout here. A view with this id but another class throws ClassCastException
      // instead of counting as missing.
      ConstraintLayout constraintItemSettlementReport = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemSettlementReport == null) {
        break missingId;
      }

      id = R.id.guideLineItemSettlementReport;
      Guideline guideLineItemSettlementReport = ViewBindings.findChildViewById(rootView, id);
      if (guideLineItemSettlementReport == null) {
        break missingId;
      }

      id = R.id.imageExpandItemSettlementReport;
      AppCompatImageButton imageExpandItemSettlementReport = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandItemSettlementReport == null) {
        break missingId;
      }

      id = R.id.textDateItemSettlementReport;
      MaterialTextView textDateItemSettlementReport = ViewBindings.findChildViewById(rootView, id);
      if (textDateItemSettlementReport == null) {
        break missingId;
      }

      id = R.id.textTitleItemSettlementReport;
      MaterialTextView textTitleItemSettlementReport = ViewBindings.findChildViewById(rootView, id);
      if (textTitleItemSettlementReport == null) {
        break missingId;
      }

      id = R.id.textValueItemSettlementReport;
      MaterialTextView textValueItemSettlementReport = ViewBindings.findChildViewById(rootView, id);
      if (textValueItemSettlementReport == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other root class throws ClassCastException at this
      // cast even when all six children were found.
      return new ListItemSettlementReportBinding((CardView) rootView,
          constraintItemSettlementReport, guideLineItemSettlementReport,
          imageExpandItemSettlementReport, textDateItemSettlementReport,
          textTitleItemSettlementReport, textValueItemSettlementReport);
    }
    // Resolves the id of the lookup that failed to its full name, of the form package:id/entry,
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
