/*
 * Inflates or wraps the search_product_metro_card layout and exposes three child views as final
 * fields: a horizontal price component, a thumbnail and a title. The inflate overloads inflate the
 * layout, optionally attach it, and pass the root to bind. bind finds each child by id and builds
 * the binding only if all three are present, otherwise it throws with the first absent id.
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
import com.bratera.app.uikit.component.complex.productcard.price.ProductHorizontalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.thumbnail.ProductThumbnailComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;

public final class SearchProductMetroCardBinding implements ViewBinding {
  /**
   * The card's root, filled by casting the view given to bind and handed back through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductHorizontalPriceComponent priceHorizontalComponent;

  @NonNull
  public final ProductThumbnailComponent thumbnailComponent;

  @NonNull
  public final ProductTitleComponent titleTextView;

  private SearchProductMetroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductHorizontalPriceComponent priceHorizontalComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView) {
    this.rootView = rootView;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.thumbnailComponent = thumbnailComponent;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductMetroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductMetroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent. The
    // attach is done afterward only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.search_product_metro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductMetroCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the first id not found; with
    // titleTextView alone absent, the message names titleTextView.
    int id;
    missingId: {
      id = R.id.priceHorizontalComponent;
      ProductHorizontalPriceComponent priceHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
      if (priceHorizontalComponent == null) {
        break missingId;
      }

      id = R.id.thumbnailComponent;
      ProductThumbnailComponent thumbnailComponent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailComponent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ProductTitleComponent titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only once all three children are found; rootView must itself be a ConstraintLayout
      // for this cast to succeed.
      return new SearchProductMetroCardBinding((ConstraintLayout) rootView,
          priceHorizontalComponent, thumbnailComponent, titleTextView);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
