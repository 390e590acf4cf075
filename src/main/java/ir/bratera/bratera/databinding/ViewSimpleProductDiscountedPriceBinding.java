/*
 * Binds the view_simple_product_discounted_price layout: a ConstraintLayout root holding a
 * BrateraEditText, a SwitchCompat, an inner ConstraintLayout and three AppCompatTextView fields.
 * inflate builds the tree and hands it to bind. bind resolves six children by id, takes the root
 * by cast, and either builds the binding or throws, naming the first missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BrateraEditText;

public final class ViewSimpleProductDiscountedPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BrateraEditText, so a view with id bet of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final BrateraEditText bet;

  /**
   * Found by id among the root's descendants, so it is never the layout root. The root itself is
   * rootName.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Same object as rootView; bind supplies it by cast.
   */
  @NonNull
  public final ConstraintLayout rootName;

  @NonNull
  public final SwitchCompat switchEnable;

  @NonNull
  public final AppCompatTextView textResultCurrency;

  @NonNull
  public final AppCompatTextView textResultLabel;

  @NonNull
  public final AppCompatTextView textResultValue;

  /**
   * Stores arguments in the order bind passes them. The three AppCompatTextView parameters share a
   * type, so swapping two would still compile.
   */
  private ViewSimpleProductDiscountedPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrateraEditText bet, @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout rootName,
      @NonNull SwitchCompat switchEnable, @NonNull AppCompatTextView textResultCurrency,
      @NonNull AppCompatTextView textResultLabel, @NonNull AppCompatTextView textResultValue) {
    this.rootView = rootView;
    this.bet = bet;
    this.clRoot = clRoot;
    this.rootName = rootName;
    this.switchEnable = switchEnable;
    this.textResultCurrency = textResultCurrency;
    this.textResultLabel = textResultLabel;
    this.textResultValue = textResultValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductDiscountedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductDiscountedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. Attaching happens below, so root stays the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.view_simple_product_discounted_price, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductDiscountedPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the throw after the block names the view that
    // failed.
    missingId: {
      id = R.id.bet;
      BrateraEditText bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById cannot return the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, once bet and clRoot are found.
      ConstraintLayout rootName = (ConstraintLayout) rootView;

      id = R.id.switchEnable;
      SwitchCompat switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.textResultCurrency;
      AppCompatTextView textResultCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textResultCurrency == null) {
        break missingId;
      }

      id = R.id.textResultLabel;
      AppCompatTextView textResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (textResultLabel == null) {
        break missingId;
      }

      id = R.id.textResultValue;
      AppCompatTextView textResultValue = ViewBindings.findChildViewById(rootView, id);
      if (textResultValue == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null.
      return new ViewSimpleProductDiscountedPriceBinding((ConstraintLayout) rootView, bet, clRoot,
          rootName, switchEnable, textResultCurrency, textResultLabel, textResultValue);
    }
    // With only the switch absent, this names "ir.bratera.bratera:id/switchEnable". Earlier
    // lookups that succeeded are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
