/*
 * Collects the eight child views of the fragment_product_name layout into final fields behind a
 * single object, among them spnv, spnhv, the category toolbar and the llCategoryRoot linear
 * layout. Callers reach it through either inflate overload, which both hand the inflated root to
 * bind, or through bind directly on a view they already hold. bind checks the views one by one in
 * declaration order and builds the instance only when none is null. Otherwise it throws a
 * NullPointerException carrying the first missing ID's resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.ProductEditorHintsView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductNameHelpView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductNameView;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;

public final class FragmentProductNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeFillButton buttonConfirmAndContinue;

  @NonNull
  public final LargeOutlinedButton buttonSaveAndExit;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * The lookup in bind assigns the found view straight to this type, so a view with this ID that
   * is of another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout llCategoryRoot;

  @NonNull
  public final ProductEditorHintsView productHintsView;

  @NonNull
  public final SimpleProductNameHelpView spnhv;

  @NonNull
  public final SimpleProductNameView spnv;

  @NonNull
  public final DesignSystemToolbarView toolbarSelectCategory;

  private FragmentProductNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButton buttonConfirmAndContinue,
      @NonNull LargeOutlinedButton buttonSaveAndExit, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout llCategoryRoot, @NonNull ProductEditorHintsView productHintsView,
      @NonNull SimpleProductNameHelpView spnhv, @NonNull SimpleProductNameView spnv,
      @NonNull DesignSystemToolbarView toolbarSelectCategory) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.layoutBottom = layoutBottom;
    this.llCategoryRoot = llCategoryRoot;
    this.productHintsView = productHintsView;
    this.spnhv = spnhv;
    this.spnv = spnv;
    this.toolbarSelectCategory = toolbarSelectCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the new root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not parent, while parent can still
    // shape its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_product_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductNameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // Order matters for the error: if llCategoryRoot is missing, the lookups for
      // productHintsView, spnhv, spnv and toolbarSelectCategory never run, and the message names
      // llCategoryRoot even if those views are absent too.
      id = R.id.llCategoryRoot;
      LinearLayout llCategoryRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryRoot == null) {
        break missingId;
      }

      id = R.id.productHintsView;
      ProductEditorHintsView productHintsView = ViewBindings.findChildViewById(rootView, id);
      if (productHintsView == null) {
        break missingId;
      }

      id = R.id.spnhv;
      SimpleProductNameHelpView spnhv = ViewBindings.findChildViewById(rootView, id);
      if (spnhv == null) {
        break missingId;
      }

      id = R.id.spnv;
      SimpleProductNameView spnv = ViewBindings.findChildViewById(rootView, id);
      if (spnv == null) {
        break missingId;
      }

      id = R.id.toolbarSelectCategory;
      DesignSystemToolbarView toolbarSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectCategory == null) {
        break missingId;
      }

      // All eight lookups returned non-null by this point, and the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentProductNameBinding((ConstraintLayout) rootView, buttonConfirmAndContinue,
          buttonSaveAndExit, layoutBottom, llCategoryRoot, productHintsView, spnhv, spnv,
          toolbarSelectCategory);
    }
    // Converts the last ID assigned before the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
