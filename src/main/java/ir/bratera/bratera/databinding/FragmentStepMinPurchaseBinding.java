/*
 * Holds typed references to one root LinearLayoutCompat, four MaterialCardView children and one
 * BrateraEditText, so a fragment can reach them without repeating id lookups. Both inflate
 * overloads build the tree from R.layout.fragment_step_min_purchase and pass it to bind. bind
 * resolves every child by id and only then calls the private constructor, and it can also be
 * called on a tree inflated elsewhere. Fields are final, so a binding never changes after bind
 * returns it.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BrateraEditText;

public final class FragmentStepMinPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardFiftyThousand;

  @NonNull
  public final MaterialCardView cardOneHundredThousand;

  @NonNull
  public final MaterialCardView cardTenThousand;

  @NonNull
  public final MaterialCardView cardTwentyThousand;

  @NonNull
  public final BrateraEditText editTextPrice;

  /**
   * Private, so bind is the only caller, and it runs only after all five lookups succeed; that is
   * what makes every field non-null.
   */
  private FragmentStepMinPurchaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardFiftyThousand,
      @NonNull MaterialCardView cardOneHundredThousand,
      @NonNull MaterialCardView cardTenThousand,
      @NonNull MaterialCardView cardTwentyThousand, @NonNull BrateraEditText editTextPrice) {
    this.rootView = rootView;
    this.cardFiftyThousand = cardFiftyThousand;
    this.cardOneHundredThousand = cardOneHundredThousand;
    this.cardTenThousand = cardTenThousand;
    this.cardTwentyThousand = cardTwentyThousand;
    this.editTextPrice = editTextPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepMinPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepMinPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching the view; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_step_min_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepMinPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the failing id. Lookups run
    // in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.cardFiftyThousand;
      MaterialCardView cardFiftyThousand = ViewBindings.findChildViewById(rootView, id);
      if (cardFiftyThousand == null) {
        break missingId;
      }

      id = R.id.cardOneHundredThousand;
      MaterialCardView cardOneHundredThousand = ViewBindings.findChildViewById(rootView, id);
      if (cardOneHundredThousand == null) {
        break missingId;
      }

      id = R.id.cardTenThousand;
      MaterialCardView cardTenThousand = ViewBindings.findChildViewById(rootView, id);
      if (cardTenThousand == null) {
        break missingId;
      }

      id = R.id.cardTwentyThousand;
      MaterialCardView cardTwentyThousand = ViewBindings.findChildViewById(rootView, id);
      if (cardTwentyThousand == null) {
        break missingId;
      }

      id = R.id.editTextPrice;
      BrateraEditText editTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree handed to bind has a root that is not a
      // LinearLayoutCompat.
      return new FragmentStepMinPurchaseBinding((LinearLayoutCompat) rootView, cardFiftyThousand,
          cardOneHundredThousand, cardTenThousand, cardTwentyThousand, editTextPrice);
    }
    // Converts the numeric id to its resource name for the message. For example, a tree without
    // cardTenThousand is reported after both earlier cards were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
