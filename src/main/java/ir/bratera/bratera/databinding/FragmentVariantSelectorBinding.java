/*
 * Binds the views of the fragment_variant_selector layout to typed fields: a toolbar, a search
 * field, two lists and a bottom area with two buttons. Both inflate overloads inflate the layout
 * and then call bind. bind looks up seven required children in turn, casts the root to
 * ConstraintLayout and builds the binding through the private constructor. The first lookup that
 * returns null ends the search and raises a NullPointerException carrying that view's resource
 * name, so a binding either has every field set or is never created.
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
import ir.bratera.bratera.uikit.button.large.LargeFillButtonCenterIcon;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButtonCenterIcon;
import ir.bratera.bratera.uikit.textfield.ClickableIconTextField;

/**
 * The private constructor is reached only through bind, which fills every field, so callers can
 * use each field without a null check.
 */
public final class FragmentVariantSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeFillButtonCenterIcon buttonConfirmAndContinue;

  @NonNull
  public final LargeOutlinedButtonCenterIcon buttonSaveAndExit;

  @NonNull
  public final ClickableIconTextField etSearch;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvSelectableVariants;

  /**
   * Both lists have the RecyclerView type, so only their ids tell them apart; if the two ids were
   * swapped in the layout, this code would not notice.
   */
  @NonNull
  public final RecyclerView rvSelectedVariants;

  @NonNull
  public final DesignSystemToolbarView wpqToolbar;

  private FragmentVariantSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButtonCenterIcon buttonConfirmAndContinue,
      @NonNull LargeOutlinedButtonCenterIcon buttonSaveAndExit,
      @NonNull ClickableIconTextField etSearch, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rvSelectableVariants, @NonNull RecyclerView rvSelectedVariants,
      @NonNull DesignSystemToolbarView wpqToolbar) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.etSearch = etSearch;
    this.layoutBottom = layoutBottom;
    this.rvSelectableVariants = rvSelectableVariants;
    this.rvSelectedVariants = rvSelectedVariants;
    this.wpqToolbar = wpqToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVariantSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no container layout params, and the returned root is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariantSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes layout params;
    // attachToParent true then adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_variant_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariantSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The ids are checked in the order written, so if several are missing the message names only
    // the first, say buttonConfirmAndContinue, and leaves the rest unchecked.
    missingId: {
      id = R.id.buttonConfirmAndContinue;
      LargeFillButtonCenterIcon buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.buttonSaveAndExit;
      LargeOutlinedButtonCenterIcon buttonSaveAndExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAndExit == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClickableIconTextField etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rvSelectableVariants;
      RecyclerView rvSelectableVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectableVariants == null) {
        break missingId;
      }

      id = R.id.rvSelectedVariants;
      RecyclerView rvSelectedVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedVariants == null) {
        break missingId;
      }

      id = R.id.wpqToolbar;
      DesignSystemToolbarView wpqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wpqToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new FragmentVariantSelectorBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, buttonSaveAndExit, etSearch, layoutBottom, rvSelectableVariants,
          rvSelectedVariants, wpqToolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
