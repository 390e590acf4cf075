/*
 * Turns the fragment_product_edit_variation layout into a typed handle for its ConstraintLayout
 * root, two large buttons, a nested bottom ConstraintLayout, a RecyclerView and a toolbar. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up the five ids in order
 * and either returns a fully filled instance or throws, naming the first id not found.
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
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;

public final class FragmentProductEditVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeFillButton buttonConfirmAndContinue;

  @NonNull
  public final LargeOutlinedButton buttonSaveAndExit;

  /**
   * A nested ConstraintLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final DesignSystemToolbarView wpqToolbar;

  private FragmentProductEditVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButton buttonConfirmAndContinue,
      @NonNull LargeOutlinedButton buttonSaveAndExit, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rvVariants, @NonNull DesignSystemToolbarView wpqToolbar) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.layoutBottom = layoutBottom;
    this.rvVariants = rvVariants;
    this.wpqToolbar = wpqToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductEditVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductEditVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_edit_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductEditVariationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found. With rvVariants absent, the checks stop there and wpqToolbar is never looked up.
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

      id = R.id.rvVariants;
      RecyclerView rvVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvVariants == null) {
        break missingId;
      }

      id = R.id.wpqToolbar;
      DesignSystemToolbarView wpqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wpqToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProductEditVariationBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, buttonSaveAndExit, layoutBottom, rvVariants, wpqToolbar);
    }
    // Converts the failing id to its resource name, one ending in id/rvVariants for example, so
    // the exception reads by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
