/*
 * Binds the item_customer layout, whose root is a MaterialCardView, to typed fields for a
 * checkbox, a titles ConstraintLayout, four Guidelines and three MaterialTextViews. The inflate
 * overloads build the layout and delegate to bind. bind casts the root, then looks up each child
 * by id in order, and returns through the private constructor only when all nine lookups succeed.
 * The first lookup that returns null ends the block, and the id it left behind is turned into a
 * resource name for the NullPointerException message.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemCustomerBinding implements ViewBinding {
  /**
   * Root of the layout. It is cast from the view given to bind, so a root that is not a
   * MaterialCardView raises ClassCastException before any lookup.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView cardViewProductItem;

  @NonNull
  public final MaterialCheckBox checkboxSelect;

  @NonNull
  public final ConstraintLayout constraintLayoutTitles;

  @NonNull
  public final Guideline guidelineLastPurchaseLeft;

  @NonNull
  public final Guideline guidelineLastPurchaseRight;

  @NonNull
  public final Guideline guidelinePurchaseCountLeft;

  @NonNull
  public final Guideline guidelinePurchaseCountRight;

  @NonNull
  public final MaterialTextView textLastPurchase;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textPurchaseCount;

  /**
   * Only bind calls this, and only once every required view has been found.
   */
  private ItemCustomerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewProductItem, @NonNull MaterialCheckBox checkboxSelect,
      @NonNull ConstraintLayout constraintLayoutTitles,
      @NonNull Guideline guidelineLastPurchaseLeft,
      @NonNull Guideline guidelineLastPurchaseRight,
      @NonNull Guideline guidelinePurchaseCountLeft,
      @NonNull Guideline guidelinePurchaseCountRight, @NonNull MaterialTextView textLastPurchase,
      @NonNull MaterialTextView textName, @NonNull MaterialTextView textPurchaseCount) {
    this.rootView = rootView;
    this.cardViewProductItem = cardViewProductItem;
    this.checkboxSelect = checkboxSelect;
    this.constraintLayoutTitles = constraintLayoutTitles;
    this.guidelineLastPurchaseLeft = guidelineLastPurchaseLeft;
    this.guidelineLastPurchaseRight = guidelineLastPurchaseRight;
    this.guidelinePurchaseCountLeft = guidelinePurchaseCountLeft;
    this.guidelinePurchaseCountRight = guidelinePurchaseCountRight;
    this.textLastPurchase = textLastPurchase;
    this.textName = textName;
    this.textPurchaseCount = textPurchaseCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root is unattached, and the caller adds
   * it to a hierarchy.
   */
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root, which bind expects to be a
    // MaterialCardView. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break leaves the block early and falls through to the error code below, so the return
    // inside is reached only by a full pass.
    missingId: {
      // This first step needs no id, because the root cast cannot yield null. id is still
      // unassigned here, which is fine because no break comes before the first id assignment.
      MaterialCardView cardViewProductItem = (MaterialCardView) rootView;

      id = R.id.checkboxSelect;
      // If this id belongs to a view of another class, the cast fails with ClassCastException
      // rather than the missing-view error.
      MaterialCheckBox checkboxSelect = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTitles;
      ConstraintLayout constraintLayoutTitles = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitles == null) {
        break missingId;
      }

      id = R.id.guidelineLastPurchaseLeft;
      Guideline guidelineLastPurchaseLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLastPurchaseLeft == null) {
        break missingId;
      }

      id = R.id.guidelineLastPurchaseRight;
      Guideline guidelineLastPurchaseRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLastPurchaseRight == null) {
        break missingId;
      }

      id = R.id.guidelinePurchaseCountLeft;
      Guideline guidelinePurchaseCountLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelinePurchaseCountLeft == null) {
        break missingId;
      }

      id = R.id.guidelinePurchaseCountRight;
      Guideline guidelinePurchaseCountRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelinePurchaseCountRight == null) {
        break missingId;
      }

      id = R.id.textLastPurchase;
      MaterialTextView textLastPurchase = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textLastPurchase == null) {
        break missingId;
      }

      id = R.id.textName;
      MaterialTextView textName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPurchaseCount;
      MaterialTextView textPurchaseCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseCount == null) {
        break missingId;
      }

      return new ItemCustomerBinding((MaterialCardView) rootView, cardViewProductItem,
          checkboxSelect, constraintLayoutTitles, guidelineLastPurchaseLeft,
          guidelineLastPurchaseRight, guidelinePurchaseCountLeft, guidelinePurchaseCountRight,
          textLastPurchase, textName, textPurchaseCount);
    }
    // id names the failed step. For example, a layout lacking textName breaks right after id =
    // R.id.textName, so getResourceName yields that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
