/*
 * Inflates or wraps the search_product_group_card layout and exposes its child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which finds each required child by id in a fixed order and hands them to the private
 * constructor. bind can also wrap a view inflated elsewhere. If any of the ten lookups fails,
 * construction stops with an exception naming that id, so an instance exists only when every child
 * was found.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.complex.productcard.price.ProductVerticalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class SearchProductGroupCardBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned through getRoot; bind fills it by casting the
   * view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView picture1;

  @NonNull
  public final AppCompatImageView picture2;

  @NonNull
  public final AppCompatImageView picture3;

  @NonNull
  public final ConstraintLayout pictureConstrain;

  @NonNull
  public final Guideline pictureGuideline1;

  @NonNull
  public final Guideline pictureGuideline2;

  @NonNull
  public final ProductVerticalPriceComponent priceHorizontalComponent;

  @NonNull
  public final ProductTitleComponent titleTextView;

  @NonNull
  public final BSTextView vendorComponent;

  private SearchProductGroupCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView picture1,
      @NonNull AppCompatImageView picture2, @NonNull AppCompatImageView picture3,
      @NonNull ConstraintLayout pictureConstrain, @NonNull Guideline pictureGuideline1,
      @NonNull Guideline pictureGuideline2,
      @NonNull ProductVerticalPriceComponent priceHorizontalComponent,
      @NonNull ProductTitleComponent titleTextView, @NonNull BSTextView vendorComponent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.pictureConstrain = pictureConstrain;
    this.pictureGuideline1 = pictureGuideline1;
    this.pictureGuideline2 = pictureGuideline2;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.titleTextView = titleTextView;
    this.vendorComponent = vendorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static SearchProductGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params are built for that
    // parent's type, while attaching happens separately below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.search_product_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static SearchProductGroupCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and a failed lookup breaks out with it still set, so
    // the message below names the first missing view in this order. For example, if picture1 and
    // picture3 are both absent, the search stops at picture1 and reports it.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id; each null jumps past the return to the error path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.picture1;
      AppCompatImageView picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.picture2;
      AppCompatImageView picture2 = ViewBindings.findChildViewById(rootView, id);
      if (picture2 == null) {
        break missingId;
      }

      id = R.id.picture3;
      AppCompatImageView picture3 = ViewBindings.findChildViewById(rootView, id);
      if (picture3 == null) {
        break missingId;
      }

      id = R.id.pictureConstrain;
      ConstraintLayout pictureConstrain = ViewBindings.findChildViewById(rootView, id);
      if (pictureConstrain == null) {
        break missingId;
      }

      id = R.id.pictureGuideline1;
      Guideline pictureGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (pictureGuideline1 == null) {
        break missingId;
      }

      id = R.id.pictureGuideline2;
      Guideline pictureGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (pictureGuideline2 == null) {
        break missingId;
      }

      id = R.id.priceHorizontalComponent;
      ProductVerticalPriceComponent priceHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
      if (priceHorizontalComponent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ProductTitleComponent titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vendorComponent;
      BSTextView vendorComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendorComponent == null) {
        break missingId;
      }

      // This line runs only when all ten lookups succeeded. The cast requires rootView itself to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new SearchProductGroupCardBinding((ConstraintLayout) rootView, guideline, picture1,
          picture2, picture3, pictureConstrain, pictureGuideline1, pictureGuideline2,
          priceHorizontalComponent, titleTextView, vendorComponent);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
