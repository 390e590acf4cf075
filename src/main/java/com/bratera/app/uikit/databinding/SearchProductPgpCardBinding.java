/*
 * Inflates or wraps the search_product_pgp_card layout, whose root is a LinearLayout, and exposes
 * six child views as final fields: avatar, card, price, rating and two text views. The inflate
 * overloads inflate the layout, attach it only when asked, and delegate to bind. bind resolves the
 * children by id in a fixed order and builds the binding only when all six are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.complex.productcard.price.ProductHorizontalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.rate.ProductRateComponent;
import com.bratera.app.uikit.component.core.avatar.BSAvatar;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class SearchProductPgpCardBinding implements ViewBinding {
  /**
   * Unlike the other card bindings, this root is a LinearLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSAvatar avatarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProductHorizontalPriceComponent priceComponent;

  @NonNull
  public final BSTextView productTitleTextView;

  @NonNull
  public final ProductRateComponent rateComponent;

  @NonNull
  public final BSTextView vendorNameTextView;

  private SearchProductPgpCardBinding(@NonNull LinearLayout rootView,
      @NonNull BSAvatar avatarView, @NonNull CardView cardView,
      @NonNull ProductHorizontalPriceComponent priceComponent,
      @NonNull BSTextView productTitleTextView, @NonNull ProductRateComponent rateComponent,
      @NonNull BSTextView vendorNameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.priceComponent = priceComponent;
    this.productTitleTextView = productTitleTextView;
    this.rateComponent = rateComponent;
    this.vendorNameTextView = vendorNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductPgpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductPgpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, and addView below
    // performs the attach. Passing true with a null parent fails at addView, so parent is required
    // in that case.
    View root = inflater.inflate(R.layout.search_product_pgp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductPgpCardBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved, so a break leaves the first unresolved one for the error
    // message. For example, if avatarView is present but cardView and rateComponent are not,
    // cardView is reported.
    int id;
    missingId: {
      id = R.id.avatarView;
      BSAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      // Each lookup searches the views beneath rootView by id, so a child found here does not
      // depend on where it sits in the tree; a null result ends the search.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.priceComponent;
      ProductHorizontalPriceComponent priceComponent = ViewBindings.findChildViewById(rootView, id);
      if (priceComponent == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      BSTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateComponent;
      ProductRateComponent rateComponent = ViewBindings.findChildViewById(rootView, id);
      if (rateComponent == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      BSTextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      // Runs only when all six views were found. The cast requires rootView itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new SearchProductPgpCardBinding((LinearLayout) rootView, avatarView, cardView,
          priceComponent, productTitleTextView, rateComponent, vendorNameTextView);
    }
    // Maps the missing numeric id to its resource name, which the NullPointerException message
    // then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
