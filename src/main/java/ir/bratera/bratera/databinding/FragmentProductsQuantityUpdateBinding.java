/*
 * Binds the fragment_products_quantity_update layout to an immutable holder of its views. The
 * views match those of the preapre-update binding, except that the "all" field and its layout are
 * allQuantity and allQuantityLayout. Callers use inflate, which creates the tree and calls bind,
 * or call bind directly on a root they already have. bind returns only when all six looked-up
 * children exist and the root is a ConstraintLayout. Otherwise it throws, and no partial instance
 * escapes.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.textfield.FullTextField;

public final class FragmentProductsQuantityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullTextField allQuantity;

  @NonNull
  public final ConstraintLayout allQuantityLayout;

  @NonNull
  public final SwitchCompat changeAllSwitch;

  /**
   * Holds the root view itself and not a child, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final XLargeFillButton saveButton;

  @NonNull
  public final DesignSystemToolbarView toolbar;

  private FragmentProductsQuantityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullTextField allQuantity, @NonNull ConstraintLayout allQuantityLayout,
      @NonNull SwitchCompat changeAllSwitch, @NonNull ConstraintLayout frameLayout2,
      @NonNull RecyclerView recycler, @NonNull XLargeFillButton saveButton,
      @NonNull DesignSystemToolbarView toolbar) {
    this.rootView = rootView;
    this.allQuantity = allQuantity;
    this.allQuantityLayout = allQuantityLayout;
    this.changeAllSwitch = changeAllSwitch;
    this.frameLayout2 = frameLayout2;
    this.recycler = recycler;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsQuantityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root is then still detached, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsQuantityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, inflate would return the parent, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_products_quantity_update, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation and before bind, has the same result as attaching
      // during inflation, but keeps the root as the value handed to bind. A null parent with
      // attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsQuantityUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allQuantity;
      FullTextField allQuantity = ViewBindings.findChildViewById(rootView, id);
      if (allQuantity == null) {
        break missingId;
      }

      id = R.id.allQuantityLayout;
      ConstraintLayout allQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (allQuantityLayout == null) {
        break missingId;
      }

      id = R.id.changeAllSwitch;
      SwitchCompat changeAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (changeAllSwitch == null) {
        break missingId;
      }

      // The root is reused through a cast, so this step sets no id. A failure here shows up as
      // ClassCastException rather than the missing-view message.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save_button;
      XLargeFillButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignSystemToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all six lookups have returned non-null. The root cast is repeated for the
      // private rootView field.
      return new FragmentProductsQuantityUpdateBinding((ConstraintLayout) rootView, allQuantity,
          allQuantityLayout, changeAllSwitch, frameLayout2, recycler, saveButton, toolbar);
    }
    // The message names only the first missing id in lookup order. For example, if
    // allQuantityLayout is missing, the later checks for recycler, save_button and toolbar never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
