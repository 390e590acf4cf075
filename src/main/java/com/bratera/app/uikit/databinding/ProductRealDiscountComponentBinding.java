/*
 * Holds typed references to the ConstraintLayout root of the product_real_discount_component
 * layout and ten of its children: seven text views, the crossed and main price views, and an inner
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and is the only caller of the private constructor, so every instance holds only
 * non-null views. A layout that lacks any of these ids fails inside bind with a
 * NullPointerException naming the first absent id, not later when a field is read.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductCrossedPrice;
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductMainPrice;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductRealDiscountComponentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so callers can keep the
   * binding and read its views without further lookups.
   */
  @NonNull
  public final BSTextView colonHourTextView;

  @NonNull
  public final BSTextView colonminTextView;

  @NonNull
  public final BSTextView countTextView;

  @NonNull
  public final ProductCrossedPrice crossedPrice;

  @NonNull
  public final BSTextView hourTextView;

  @NonNull
  public final ProductMainPrice mainPrice;

  @NonNull
  public final BSTextView minTextView;

  @NonNull
  public final BSTextView offBadgeTextView;

  @NonNull
  public final ConstraintLayout priceConstrain;

  @NonNull
  public final BSTextView secTextView;

  /**
   * Private so that instances come only from bind, after every child lookup has returned a view.
   */
  private ProductRealDiscountComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView colonHourTextView, @NonNull BSTextView colonminTextView,
      @NonNull BSTextView countTextView, @NonNull ProductCrossedPrice crossedPrice,
      @NonNull BSTextView hourTextView, @NonNull ProductMainPrice mainPrice,
      @NonNull BSTextView minTextView, @NonNull BSTextView offBadgeTextView,
      @NonNull ConstraintLayout priceConstrain, @NonNull BSTextView secTextView) {
    this.rootView = rootView;
    this.colonHourTextView = colonHourTextView;
    this.colonminTextView = colonminTextView;
    this.countTextView = countTextView;
    this.crossedPrice = crossedPrice;
    this.hourTextView = hourTextView;
    this.mainPrice = mainPrice;
    this.minTextView = minTextView;
    this.offBadgeTextView = offBadgeTextView;
    this.priceConstrain = priceConstrain;
    this.secTextView = secTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ProductRealDiscountComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRealDiscountComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only supplies layout
    // params, and attaching is done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.product_real_discount_component, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRealDiscountComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Lookups run in this fixed order, so when several ids are absent the error reports the
    // earliest one. For example, if both countTextView and secTextView are missing, the message
    // names countTextView.
    missingId: {
      id = R.id.colonHourTextView;
      BSTextView colonHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (colonHourTextView == null) {
        break missingId;
      }

      id = R.id.colonminTextView;
      BSTextView colonminTextView = ViewBindings.findChildViewById(rootView, id);
      if (colonminTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      BSTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.crossedPrice;
      ProductCrossedPrice crossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (crossedPrice == null) {
        break missingId;
      }

      id = R.id.hourTextView;
      BSTextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.mainPrice;
      ProductMainPrice mainPrice = ViewBindings.findChildViewById(rootView, id);
      if (mainPrice == null) {
        break missingId;
      }

      id = R.id.minTextView;
      BSTextView minTextView = ViewBindings.findChildViewById(rootView, id);
      if (minTextView == null) {
        break missingId;
      }

      id = R.id.offBadgeTextView;
      BSTextView offBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (offBadgeTextView == null) {
        break missingId;
      }

      id = R.id.priceConstrain;
      ConstraintLayout priceConstrain = ViewBindings.findChildViewById(rootView, id);
      if (priceConstrain == null) {
        break missingId;
      }

      id = R.id.secTextView;
      BSTextView secTextView = ViewBindings.findChildViewById(rootView, id);
      if (secTextView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new ProductRealDiscountComponentBinding((ConstraintLayout) rootView, colonHourTextView,
          colonminTextView, countTextView, crossedPrice, hourTextView, mainPrice, minTextView,
          offBadgeTextView, priceConstrain, secTextView);
    }
    // Reached only through a break, so id still holds the failed lookup's id. getResourceName
    // turns that integer into its full resource name, which makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
