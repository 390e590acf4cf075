/*
 * Gives typed access to the item_highlight layout: an AppCompatImageView and a TextView under a
 * ConstraintLayout root. The inflate overloads inflate that layout and hand the root to bind. bind
 * finds the two children by id and reuses the root for the third field, so the object exposes two
 * distinct child views plus the root twice. A missing child ends bind with an exception naming it.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView highlightPicImageview;

  @NonNull
  public final TextView highlightTitleTextview;

  /**
   * Refers to the same view as rootView. Despite its name it is typed and cast as a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  private ItemHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView highlightPicImageview, @NonNull TextView highlightTitleTextview,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout) {
    this.rootView = rootView;
    this.highlightPicImageview = highlightPicImageview;
    this.highlightTitleTextview = highlightTitleTextview;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added afterwards with
    // addView, so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is looked up first and the title second. The first of these that is absent
      // decides the id reported in the error.
      id = R.id.highlightPicImageview;
      AppCompatImageView highlightPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightPicImageview == null) {
        break missingId;
      }

      id = R.id.highlightTitleTextview;
      TextView highlightTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitleTextview == null) {
        break missingId;
      }

      // This field comes from the root, not an id lookup, so it can never send control to the
      // missing-view branch. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      return new ItemHighlightBinding((ConstraintLayout) rootView, highlightPicImageview,
          highlightTitleTextview, itemCategoriesParentLinearlayout);
    }
    // Reached only by a break. id names the child that was not found and becomes the text of the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
