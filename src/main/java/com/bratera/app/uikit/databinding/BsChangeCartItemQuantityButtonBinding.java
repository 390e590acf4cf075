/*
 * Binds the bs_change_cart_item_quantity_button layout, whose root is a MaterialCardView holding a
 * text view, minus and plus icons and a loading view. inflate produces the view tree and passes it
 * to bind. bind searches for the four children by ID and returns a binding whose root and
 * parentLayout are the same card view. A missing child ends in a NullPointerException naming its
 * ID.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.card.MaterialCardView;

public final class BsChangeCartItemQuantityButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BSTextView buttonText;

  @NonNull
  public final AppCompatImageView iconMinus;

  @NonNull
  public final AppCompatImageView iconPlus;

  /**
   * Alias of the root card view, not a separate child, so bind has no lookup for it.
   */
  @NonNull
  public final MaterialCardView parentLayout;

  @NonNull
  public final BSLoading progressBar;

  private BsChangeCartItemQuantityButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull BSTextView buttonText, @NonNull AppCompatImageView iconMinus,
      @NonNull AppCompatImageView iconPlus, @NonNull MaterialCardView parentLayout,
      @NonNull BSLoading progressBar) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.iconMinus = iconMinus;
    this.iconPlus = iconPlus;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsChangeCartItemQuantityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent: the root gets no parent-derived
    // LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsChangeCartItemQuantityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_change_cart_item_quantity_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsChangeCartItemQuantityButtonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonText;
      BSTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.iconMinus;
      AppCompatImageView iconMinus = ViewBindings.findChildViewById(rootView, id);
      if (iconMinus == null) {
        break missingId;
      }

      id = R.id.iconPlus;
      AppCompatImageView iconPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlus == null) {
        break missingId;
      }

      // Taken from the root by cast because the child search does not match the root itself. id
      // keeps R.id.iconPlus here but is overwritten before the next possible break.
      MaterialCardView parentLayout = (MaterialCardView) rootView;

      id = R.id.progressBar;
      BSLoading progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BsChangeCartItemQuantityButtonBinding((MaterialCardView) rootView, buttonText,
          iconMinus, iconPlus, parentLayout, progressBar);
    }
    // Reached only through a break, so id is always the ID whose lookup just returned null, for
    // instance R.id.progressBar when only the loading view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
