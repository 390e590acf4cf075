/*
 * Binds the three views of the fragment_variation_selector layout (a progress bar, a list and a
 * toolbar) to typed fields. The inflate overloads create the layout and pass it to bind. bind
 * finds each child by id, casts the root to ConstraintLayout and builds the binding. A missing
 * child aborts with a NullPointerException naming its id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;

public final class FragmentVariationSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbVariationSelector;

  @NonNull
  public final RecyclerView rvVariationSelector;

  @NonNull
  public final DesignSystemToolbarView wpqToolbar;

  /**
   * Only bind calls this constructor, after all three lookups have succeeded, so no field is ever
   * null.
   */
  private FragmentVariationSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbVariationSelector, @NonNull RecyclerView rvVariationSelector,
      @NonNull DesignSystemToolbarView wpqToolbar) {
    this.rootView = rootView;
    this.pbVariationSelector = pbVariationSelector;
    this.rvVariationSelector = rvVariationSelector;
    this.wpqToolbar = wpqToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVariationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here, because the inflater is told not to
    // attach; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_variation_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariationSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If pbVariationSelector is present but rvVariationSelector is absent, the break leaves id at
    // R.id.rvVariationSelector and wpqToolbar is never looked up.
    missingId: {
      id = R.id.pbVariationSelector;
      ProgressBar pbVariationSelector = ViewBindings.findChildViewById(rootView, id);
      if (pbVariationSelector == null) {
        break missingId;
      }

      id = R.id.rvVariationSelector;
      RecyclerView rvVariationSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvVariationSelector == null) {
        break missingId;
      }

      id = R.id.wpqToolbar;
      DesignSystemToolbarView wpqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wpqToolbar == null) {
        break missingId;
      }

      // Binding a tree whose root is not a ConstraintLayout ends in ClassCastException here, not
      // in the missing-view error below.
      return new FragmentVariationSelectorBinding((ConstraintLayout) rootView,
          pbVariationSelector, rvVariationSelector, wpqToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
