/*
 * Binds one settlement-transaction row to typed final fields: a ConstraintLayout root holding a
 * nested ConstraintLayout, a Guideline, an expand image button and four text views. The inflate
 * overloads build the view hierarchy and hand its root to bind. bind checks the seven required
 * children by id in a fixed order and builds the instance only when all of them are present;
 * otherwise it throws with the resource name of the first absent one. The constructor is private
 * and only bind calls it, so a constructed instance never holds a null field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ViewSettlementTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSettlementTransactionItemRoot;

  @NonNull
  public final ConstraintLayout constraintSettlementTransactionRoot;

  @NonNull
  public final Guideline guideSettlementTransactionDate;

  @NonNull
  public final AppCompatImageButton imageSettlementTransactionExpand;

  @NonNull
  public final MaterialTextView textSettlementTransactionDate;

  @NonNull
  public final MaterialTextView textSettlementTransactionDescription;

  @NonNull
  public final MaterialTextView textSettlementTransactionTitle;

  @NonNull
  public final MaterialTextView textSettlementTransactionValue;

  private ViewSettlementTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSettlementTransactionItemRoot,
      @NonNull ConstraintLayout constraintSettlementTransactionRoot,
      @NonNull Guideline guideSettlementTransactionDate,
      @NonNull AppCompatImageButton imageSettlementTransactionExpand,
      @NonNull MaterialTextView textSettlementTransactionDate,
      @NonNull MaterialTextView textSettlementTransactionDescription,
      @NonNull MaterialTextView textSettlementTransactionTitle,
      @NonNull MaterialTextView textSettlementTransactionValue) {
    this.rootView = rootView;
    this.constraintSettlementTransactionItemRoot = constraintSettlementTransactionItemRoot;
    this.constraintSettlementTransactionRoot = constraintSettlementTransactionRoot;
    this.guideSettlementTransactionDate = guideSettlementTransactionDate;
    this.imageSettlementTransactionExpand = imageSettlementTransactionExpand;
    this.textSettlementTransactionDate = textSettlementTransactionDate;
    this.textSettlementTransactionDescription = textSettlementTransactionDescription;
    this.textSettlementTransactionTitle = textSettlementTransactionTitle;
    this.textSettlementTransactionValue = textSettlementTransactionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettlementTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettlementTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand below. This keeps the value passed to bind the layout's
    // root, which bind casts to ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_settlement_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettlementTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the most recent lookup's id. For example, if the item root and guideline are
    // found but the expand button is absent, id is R.id.image_SettlementTransaction_expand at the
    // throw, and the four text lookups are skipped.
    missingId: {
      id = R.id.constraint_SettlementTransaction_itemRoot;
      ConstraintLayout constraintSettlementTransactionItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintSettlementTransactionItemRoot == null) {
        break missingId;
      }

      // The cast uses the root itself, with no lookup. A root of another type fails here with
      // ClassCastException, after the item root lookup has already succeeded.
      ConstraintLayout constraintSettlementTransactionRoot = (ConstraintLayout) rootView;

      id = R.id.guide_SettlementTransaction_date;
      Guideline guideSettlementTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (guideSettlementTransactionDate == null) {
        break missingId;
      }

      id = R.id.image_SettlementTransaction_expand;
      AppCompatImageButton imageSettlementTransactionExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementTransactionExpand == null) {
        break missingId;
      }

      id = R.id.text_SettlementTransaction_date;
      MaterialTextView textSettlementTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementTransactionDate == null) {
        break missingId;
      }

      id = R.id.text_SettlementTransaction_description;
      MaterialTextView textSettlementTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementTransactionDescription == null) {
        break missingId;
      }

      id = R.id.text_SettlementTransaction_title;
      MaterialTextView textSettlementTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementTransactionTitle == null) {
        break missingId;
      }

      id = R.id.text_SettlementTransaction_value;
      MaterialTextView textSettlementTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementTransactionValue == null) {
        break missingId;
      }

      return new ViewSettlementTransactionBinding((ConstraintLayout) rootView,
          constraintSettlementTransactionItemRoot, constraintSettlementTransactionRoot,
          guideSettlementTransactionDate, imageSettlementTransactionExpand,
          textSettlementTransactionDate, textSettlementTransactionDescription,
          textSettlementTransactionTitle, textSettlementTransactionValue);
    }
    // Reports the name of the failing id, in package:type/entry form, taken from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence with a NullPointerException, so any layout missing one of the seven ids
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
