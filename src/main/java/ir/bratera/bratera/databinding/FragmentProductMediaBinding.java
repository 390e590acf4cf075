/*
 * Wraps the views of the fragment_product_media layout in one object whose typed, non-null fields
 * give callers the two bottom buttons, their container, the toolbar, the hints view and spmv
 * without repeated lookups. Both inflate overloads end in bind, which resolves the six child views
 * by ID in a fixed order. It calls the private constructor only once every one of them was found.
 * If any is absent, binding stops with a NullPointerException that names the first missing ID, so
 * a half-filled instance never exists.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.ProductEditorHintsView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediasView;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;

public final class FragmentProductMediaBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind obtains it by casting its argument, so the view
   * passed to bind must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeFillButton buttonConfirmAndContinue;

  @NonNull
  public final LargeOutlinedButton buttonSaveAndExit;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final DesignSystemToolbarView pmToolbar;

  @NonNull
  public final ProductEditorHintsView productHintsView;

  @NonNull
  public final SimpleProductMediasView spmv;

  private FragmentProductMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButton buttonConfirmAndContinue,
      @NonNull LargeOutlinedButton buttonSaveAndExit, @NonNull ConstraintLayout layoutBottom,
      @NonNull DesignSystemToolbarView pmToolbar, @NonNull ProductEditorHintsView productHintsView,
      @NonNull SimpleProductMediasView spmv) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.layoutBottom = layoutBottom;
    this.pmToolbar = pmToolbar;
    this.productHintsView = productHintsView;
    this.spmv = spmv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is inflated without a container, and the caller
    // adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of the parent,
    // which bind needs; attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.fragment_product_media, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored before its lookup so a break leaves id on the view that failed; if
      // buttonConfirmAndContinue is found but buttonSaveAndExit is not, id holds
      // R.id.buttonSaveAndExit when the block exits.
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

      id = R.id.pmToolbar;
      DesignSystemToolbarView pmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pmToolbar == null) {
        break missingId;
      }

      id = R.id.productHintsView;
      ProductEditorHintsView productHintsView = ViewBindings.findChildViewById(rootView, id);
      if (productHintsView == null) {
        break missingId;
      }

      id = R.id.spmv;
      SimpleProductMediasView spmv = ViewBindings.findChildViewById(rootView, id);
      if (spmv == null) {
        break missingId;
      }

      return new FragmentProductMediaBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, buttonSaveAndExit, layoutBottom, pmToolbar, productHintsView,
          spmv);
    }
    // getResourceName turns the int ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
