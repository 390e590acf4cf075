/*
 * Binds the fragment_step_condition layout: a ScrollView root holding three LinearLayoutCompat
 * rows and three MaterialRadioButtons, whose names come in three pairs (first purchase, min
 * purchase, per product). bind looks up all three rows before any radio button. The binding exists
 * only when all six are found, and the inflate overloads produce the tree and delegate to bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ir.bratera.bratera.R;

public final class FragmentStepConditionBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot with its concrete type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutFirstPurchase;

  @NonNull
  public final LinearLayoutCompat linearLayoutMinPurchase;

  @NonNull
  public final LinearLayoutCompat linearLayoutPerProduct;

  @NonNull
  public final MaterialRadioButton radioButtonFirstPurchase;

  @NonNull
  public final MaterialRadioButton radioButtonMinPurchase;

  @NonNull
  public final MaterialRadioButton radioButtonPerProduct;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private FragmentStepConditionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat linearLayoutFirstPurchase,
      @NonNull LinearLayoutCompat linearLayoutMinPurchase,
      @NonNull LinearLayoutCompat linearLayoutPerProduct,
      @NonNull MaterialRadioButton radioButtonFirstPurchase,
      @NonNull MaterialRadioButton radioButtonMinPurchase,
      @NonNull MaterialRadioButton radioButtonPerProduct) {
    this.rootView = rootView;
    this.linearLayoutFirstPurchase = linearLayoutFirstPurchase;
    this.linearLayoutMinPurchase = linearLayoutMinPurchase;
    this.linearLayoutPerProduct = linearLayoutPerProduct;
    this.radioButtonFirstPurchase = radioButtonFirstPurchase;
    this.radioButtonMinPurchase = radioButtonMinPurchase;
    this.radioButtonPerProduct = radioButtonPerProduct;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root layout
    // parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching, if asked for, is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_step_condition, parent, false);
    // parent must be non-null in this branch, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepConditionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this block lands at the error code with id naming the lookup that failed. With
    // radioButtonMinPurchase missing, the three rows and radioButtonFirstPurchase are found, id is
    // set to R.id.radioButtonMinPurchase, and that name appears in the exception;
    // radioButtonPerProduct is never tried.
    missingId: {
      id = R.id.linearLayoutFirstPurchase;
      LinearLayoutCompat linearLayoutFirstPurchase = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstPurchase == null) {
        break missingId;
      }

      id = R.id.linearLayoutMinPurchase;
      LinearLayoutCompat linearLayoutMinPurchase = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMinPurchase == null) {
        break missingId;
      }

      id = R.id.linearLayoutPerProduct;
      LinearLayoutCompat linearLayoutPerProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPerProduct == null) {
        break missingId;
      }

      id = R.id.radioButtonFirstPurchase;
      MaterialRadioButton radioButtonFirstPurchase = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFirstPurchase == null) {
        break missingId;
      }

      id = R.id.radioButtonMinPurchase;
      MaterialRadioButton radioButtonMinPurchase = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMinPurchase == null) {
        break missingId;
      }

      id = R.id.radioButtonPerProduct;
      MaterialRadioButton radioButtonPerProduct = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPerProduct == null) {
        break missingId;
      }

      // Casting to ScrollView requires the inflated root to be that type, or a ClassCastException
      // follows.
      return new FragmentStepConditionBinding((ScrollView) rootView, linearLayoutFirstPurchase,
          linearLayoutMinPurchase, linearLayoutPerProduct, radioButtonFirstPurchase,
          radioButtonMinPurchase, radioButtonPerProduct);
    }
    // The failing id becomes a package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
