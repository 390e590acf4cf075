/*
 * Wraps the fragment_simple_product_price layout so its root and six required child views can be
 * reached as typed final fields instead of repeated id lookups. The inflate overloads build the
 * view tree and pass its root to bind. bind checks every required id before the private
 * constructor runs, so a returned binding never holds a null child, and a layout that lacks any of
 * them fails with an exception.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductDiscountedPriceView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductPriceHelpView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductPriceView;

public final class FragmentSimpleProductPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmAndContinue;

  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SimpleProductDiscountedPriceView spdpv;

  @NonNull
  public final SimpleProductPriceHelpView spphv;

  @NonNull
  public final SimpleProductPriceView sppv;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentSimpleProductPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirmAndContinue, @NonNull CardView cardViewBottom,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull SimpleProductDiscountedPriceView spdpv, @NonNull SimpleProductPriceHelpView spphv,
      @NonNull SimpleProductPriceView sppv) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.cardViewBottom = cardViewBottom;
    this.progressBar = progressBar;
    this.spdpv = spdpv;
    this.spphv = spphv;
    this.sppv = sppv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the parent only supplies layout parameters;
    // attaching is done below so that bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_simple_product_price, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleProductPriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The id variable holds the id last tried, so breaking out of this block leaves it naming the
    // view that was not found. For example, if only spphv is absent, the first four lookups
    // succeed, id is then set to R.id.spphv, and the error names that id.
    missingId: {
      id = R.id.buttonConfirmAndContinue;
      MaterialButton buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.cardViewBottom;
      CardView cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spdpv;
      SimpleProductDiscountedPriceView spdpv = ViewBindings.findChildViewById(rootView, id);
      if (spdpv == null) {
        break missingId;
      }

      id = R.id.spphv;
      SimpleProductPriceHelpView spphv = ViewBindings.findChildViewById(rootView, id);
      if (spphv == null) {
        break missingId;
      }

      id = R.id.sppv;
      SimpleProductPriceView sppv = ViewBindings.findChildViewById(rootView, id);
      if (sppv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root itself to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentSimpleProductPriceBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, cardViewBottom, progressBar, spdpv, spphv, sppv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like ":id/spphv" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
