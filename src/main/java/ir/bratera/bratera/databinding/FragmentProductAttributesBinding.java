/*
 * Turns the fragment_product_attributes layout into a typed handle for its ConstraintLayout root
 * and eight named children, among them two large buttons, a RecyclerView, a MultilineTextField and
 * a ProductEditorHintsView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks each id in turn and either builds the handle or throws naming the first missing one.
 * Callers reach the views only through the final public fields and getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.ProductEditorHintsView;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;
import ir.bratera.bratera.uikit.textfield.MultilineTextField;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class FragmentProductAttributesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeFillButton buttonConfirmAndContinue;

  @NonNull
  public final LargeOutlinedButton buttonSaveAndExit;

  /**
   * A nested ConstraintLayout found by id. It is separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final BodyBoldTextView msgErrorChooseCategoryFirst;

  @NonNull
  public final DesignSystemToolbarView opaToolbar;

  @NonNull
  public final ProductEditorHintsView productHintsView;

  @NonNull
  public final RecyclerView recyclerviewProductProperty;

  @NonNull
  public final MultilineTextField tilDescription;

  private FragmentProductAttributesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButton buttonConfirmAndContinue,
      @NonNull LargeOutlinedButton buttonSaveAndExit, @NonNull ConstraintLayout layoutBottom,
      @NonNull BodyBoldTextView msgErrorChooseCategoryFirst,
      @NonNull DesignSystemToolbarView opaToolbar,
      @NonNull ProductEditorHintsView productHintsView,
      @NonNull RecyclerView recyclerviewProductProperty,
      @NonNull MultilineTextField tilDescription) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.layoutBottom = layoutBottom;
    this.msgErrorChooseCategoryFirst = msgErrorChooseCategoryFirst;
    this.opaToolbar = opaToolbar;
    this.productHintsView = productHintsView;
    this.recyclerviewProductProperty = recyclerviewProductProperty;
    this.tilDescription = tilDescription;
  }

  /**
   * Returns the inflated root, which is what a caller adds to the view hierarchy; the child fields
   * all live beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which suits a caller that adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAttributesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Lookups run in field order and each one sets id first, so a break leaves id at the failing
    // view. With the first three views present and msgErrorChooseCategoryFirst absent, the
    // exception names msgErrorChooseCategoryFirst.
    missingId: {
      id = R.id.buttonConfirmAndContinue;
      LargeFillButton buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.buttonSaveAndExit;
      LargeOutlinedButton buttonSaveAndExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAndExit == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.msgErrorChooseCategoryFirst;
      BodyBoldTextView msgErrorChooseCategoryFirst = ViewBindings.findChildViewById(rootView, id);
      if (msgErrorChooseCategoryFirst == null) {
        break missingId;
      }

      id = R.id.opaToolbar;
      DesignSystemToolbarView opaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (opaToolbar == null) {
        break missingId;
      }

      id = R.id.productHintsView;
      ProductEditorHintsView productHintsView = ViewBindings.findChildViewById(rootView, id);
      if (productHintsView == null) {
        break missingId;
      }

      id = R.id.recyclerviewProductProperty;
      RecyclerView recyclerviewProductProperty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProductProperty == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      MultilineTextField tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProductAttributesBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, buttonSaveAndExit, layoutBottom, msgErrorChooseCategoryFirst,
          opaToolbar, productHintsView, recyclerviewProductProperty, tilDescription);
    }
    // getResourceName maps the numeric id to package:type/entry form for the message, so a missing
    // tilDescription is reported by a name ending in id/tilDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
