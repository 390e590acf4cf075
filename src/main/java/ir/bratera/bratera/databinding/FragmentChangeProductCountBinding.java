/*
 * Binds the views of the fragment_change_product_count layout, rooted in a RelativeLayout, to ten
 * typed final fields. The flow is inflate, then bind, then the private constructor. bind tries
 * each ID in alphabetical order of its name and stops at the first view it cannot find. It then
 * throws a NullPointerException naming that ID, so a returned binding always has every field set.
 * Callers inflate once, keep the instance for the fragment's view lifetime and read the public
 * fields directly.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconButton;

import ir.bratera.bratera.R;

public final class FragmentChangeProductCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconButton changeProductsCount;

  @NonNull
  public final ConstraintLayout headerManagePriceConstraint;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ProgressBar productCountProgressbar;

  @NonNull
  public final RecyclerView recyclerviewProductPrice;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDiscountedProductPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final CardView toolbar;

  private FragmentChangeProductCountBinding(@NonNull RelativeLayout rootView,
      @NonNull IconButton changeProductsCount,
      @NonNull ConstraintLayout headerManagePriceConstraint, @NonNull ImageButton imageBackButton,
      @NonNull ProgressBar productCountProgressbar, @NonNull RecyclerView recyclerviewProductPrice,
      @NonNull View separator, @NonNull TextView textDiscountedProductPrice,
      @NonNull TextView textProductName, @NonNull TextView textToolbarTitle,
      @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.changeProductsCount = changeProductsCount;
    this.headerManagePriceConstraint = headerManagePriceConstraint;
    this.imageBackButton = imageBackButton;
    this.productCountProgressbar = productCountProgressbar;
    this.recyclerviewProductPrice = recyclerviewProductPrice;
    this.separator = separator;
    this.textDiscountedProductPrice = textDiscountedProductPrice;
    this.textProductName = textProductName;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProductCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProductCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attach decision rests only on
    // attachToParent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_change_product_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProductCountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null from any lookup jumps to the code after this block with id left at that lookup's ID.
    // For example, if headerManagePriceConstraint and imageBackButton are present but
    // productCountProgressbar is absent, id is R.id.productCountProgressbar.
    missingId: {
      id = R.id.changeProductsCount;
      IconButton changeProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (changeProductsCount == null) {
        break missingId;
      }

      id = R.id.headerManagePriceConstraint;
      ConstraintLayout headerManagePriceConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerManagePriceConstraint == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.productCountProgressbar;
      ProgressBar productCountProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (productCountProgressbar == null) {
        break missingId;
      }

      id = R.id.recyclerviewProductPrice;
      RecyclerView recyclerviewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProductPrice == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textDiscountedProductPrice;
      TextView textDiscountedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountedProductPrice == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires rootView to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentChangeProductCountBinding((RelativeLayout) rootView, changeProductsCount,
          headerManagePriceConstraint, imageBackButton, productCountProgressbar,
          recyclerviewProductPrice, separator, textDiscountedProductPrice, textProductName,
          textToolbarTitle, toolbar);
    }
    // getResourceName maps the stored numeric ID to its resource name, so the message reads as
    // package:id/entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
