/*
 * Binds the fragment_simple_product_weight layout, which has a ConstraintLayout root and five
 * required children: a button, a bottom card and three custom widget views, each exposed as a
 * final field. The inflate overloads create the tree and delegate to bind. bind resolves each
 * child by id and builds the binding only when all five are present.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductNetWeightView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductPackagedWeightView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductPreparationDaysView;

public final class FragmentSimpleProductWeightBinding implements ViewBinding {
  /**
   * Reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmAndContinue;

  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final SimpleProductNetWeightView spnwv;

  @NonNull
  public final SimpleProductPreparationDaysView sppdv;

  @NonNull
  public final SimpleProductPackagedWeightView sppwv;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentSimpleProductWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirmAndContinue, @NonNull CardView cardViewBottom,
      @NonNull SimpleProductNetWeightView spnwv, @NonNull SimpleProductPreparationDaysView sppdv,
      @NonNull SimpleProductPackagedWeightView sppwv) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.cardViewBottom = cardViewBottom;
    this.spnwv = spnwv;
    this.sppdv = sppdv;
    this.sppwv = sppwv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleProductWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which yields a detached root with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleProductWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done manually below, so the returned view is the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_simple_product_weight, parent, false);
    // A true flag with a null parent fails on this call, so callers asking for attachment must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleProductWeightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // On any failed lookup, control jumps past the return to the error code with id still holding
    // the id that failed. For instance, a missing sppdv leaves id equal to R.id.sppdv after
    // buttonConfirmAndContinue, cardViewBottom and spnwv were found.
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

      id = R.id.spnwv;
      SimpleProductNetWeightView spnwv = ViewBindings.findChildViewById(rootView, id);
      if (spnwv == null) {
        break missingId;
      }

      id = R.id.sppdv;
      SimpleProductPreparationDaysView sppdv = ViewBindings.findChildViewById(rootView, id);
      if (sppdv == null) {
        break missingId;
      }

      id = R.id.sppwv;
      SimpleProductPackagedWeightView sppwv = ViewBindings.findChildViewById(rootView, id);
      if (sppwv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSimpleProductWeightBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, cardViewBottom, spnwv, sppdv, sppwv);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
